// Stand-in for CameraX's image proxy: only what the dispatchers call.
package androidx.camera.core;

/** A captured image that can be closed. */
public class e_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
