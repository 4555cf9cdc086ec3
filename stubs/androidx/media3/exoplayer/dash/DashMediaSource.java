// Stand-in for media3's DashMediaSource: only what the dispatchers call.
package androidx.media3.exoplayer.dash;

import java.io.IOException;

/** A DASH source that processes its loaded manifest; C keeps a failure. */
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
