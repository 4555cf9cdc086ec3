// Stand-in for media3's DashMediaSource.
package androidx.media3.exoplayer.dash;

import java.io.IOException;

public class DashMediaSource {
    public IOException C;
    public Object manifest;
    public int processed;

    public void E(boolean scheduleRefresh) {
        if (manifest == null) {
            throw new IllegalStateException("No manifest loaded");
        }
        processed++;
    }
}
