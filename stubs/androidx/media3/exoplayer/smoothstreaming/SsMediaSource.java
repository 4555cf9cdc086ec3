// Stand-in for media3's SsMediaSource.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
    public int manifestLoads;

    public void B() {
        manifestLoads++;
    }
}
