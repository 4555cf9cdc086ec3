// Stand-in for an obfuscated CameraX callback.
package androidx.camera.core;

public interface g_2 {
    void a();
}
