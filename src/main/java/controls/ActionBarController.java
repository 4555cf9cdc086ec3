/*
 * Pairs an action bar with the handler whose update refreshes it. ActionBarListener only keeps a
 * reference back to its owning controller.
 */
package controls;

/** Controls an action bar, updated through its handler. */
public final class ActionBarController {
    public final UpdateHandler handler;

    public ActionBarController(UpdateHandler handler) {
        this.handler = handler;
    }

    public interface UpdateHandler {
        void update();
    }

    public static final class ActionBarListener {
        public final ActionBarController owner;

        public ActionBarListener(ActionBarController owner) {
            this.owner = owner;
        }
    }
}
