package app.imagewriter;

import android.media.ImageWriter;

/** Told when an image writer releases an image. */
public interface ImageReleaseListener {
    void onImageReleased(ImageWriter writer);
}
