package app.video;

import app.common.VideoDimensions;

/** Where video is drawn. */
public interface VideoOutput {
    /** Told when the video size changes. */
    interface Listener {
        void onVideoSizeChanged(VideoDimensions size);
    }
}
