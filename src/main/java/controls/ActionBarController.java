package controls;

/** Controls an action bar, updated through its handler. */
public final class ActionBarController {
    public final UpdateHandler handler;

    public ActionBarController(UpdateHandler handler) {
        this.handler = handler;
    }

    /** Updates the action bar. */
    public interface UpdateHandler {
        void update();
    }

    /** Listens for its owner's action bar. */
    public static final class ActionBarListener {
        public final ActionBarController owner;

        public ActionBarListener(ActionBarController owner) {
            this.owner = owner;
        }
    }
}
