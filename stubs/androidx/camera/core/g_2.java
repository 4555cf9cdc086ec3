// Stand-in for an obfuscated CameraX callback: only what the dispatchers call.
package androidx.camera.core;

/** An action run by DispatchTask kind 1. */
public interface g_2 {
    void a();
}
