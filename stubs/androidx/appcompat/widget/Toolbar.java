// Stand-in for appcompat's Toolbar.
package androidx.appcompat.widget;

public class Toolbar {
    public boolean overflowMenuShown;

    public void m() {
        overflowMenuShown = true;
    }
}
