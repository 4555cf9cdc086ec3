// Stand-in for appcompat's Toolbar: only what the dispatchers call.
package androidx.appcompat.widget;

/** A toolbar whose overflow menu can be shown. */
public class Toolbar {
    public boolean overflowMenuShown;

    public void m() {
        overflowMenuShown = true;
    }
}
