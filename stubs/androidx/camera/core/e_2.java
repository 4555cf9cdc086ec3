// Stand-in for CameraX's image proxy.
package androidx.camera.core;

public class e_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
