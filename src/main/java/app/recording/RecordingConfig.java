/*
 * Holds an immutable output path, sample rate and channel count. The encoder factory reads these
 * to build both the output file and the audio format.
 */
package app.recording;

/** Where and how to record. */
public final class RecordingConfig {
    public final String path;
    public final int sampleRate;
    public final int channelCount;

    public RecordingConfig(String path, int sampleRate, int channelCount) {
        this.path = path;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
