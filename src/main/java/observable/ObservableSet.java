package observable;

import java.util.LinkedHashSet;

/** A set that tells its observer when it is cleared. */
public class ObservableSet<E> extends LinkedHashSet<E> {
    private final Runnable onChanged;

    public ObservableSet(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void clear() {
        super.clear();
        onChanged.run();
    }
}
