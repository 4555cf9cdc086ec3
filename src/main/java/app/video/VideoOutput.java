package app.video;

import app.common.VideoDimensions;

/** Where video is drawn. */
public interface VideoOutput {
    interface Listener {
        void onVideoSizeChanged(VideoDimensions size);
    }
}
