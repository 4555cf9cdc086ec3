// Stand-in for media3's SsMediaSource: only what the dispatchers call.
package androidx.media3.exoplayer.smoothstreaming;

/** A SmoothStreaming source that counts its manifest loads. */
public class SsMediaSource {
    public int manifestLoads;

    public void B() {
        manifestLoads++;
    }
}
