/*
 * Wraps a controller so that stop closes it without aborting, which leaves the state at
 * INITIALIZED. CameraStopper only holds the pipeline it targets.
 */
package camera;

/** Runs a controller's camera; stopping it closes the camera. */
public final class CameraPipeline {
    private final CameraController controller;

    public CameraPipeline(CameraController controller) {
        this.controller = controller;
    }

    public void stop() {
        controller.closeInternal(false);
    }

    public static final class CameraStopper {
        public final CameraPipeline target;

        public CameraStopper(CameraPipeline target) {
            this.target = target;
        }
    }
}
