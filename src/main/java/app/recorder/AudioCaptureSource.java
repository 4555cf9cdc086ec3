/*
 * Opens a microphone recorder with 16-bit samples at the format's sample rate and channel layout.
 * Each read hands out a fresh copy of the bytes it returned.
 */
package app.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import app.recording.RecordingConfig;

import java.util.Arrays;

/** Reads 16-bit PCM from the microphone. */
public final class AudioCaptureSource {
    public final AudioRecord audioRecord;
    private final byte[] buffer;

    public AudioCaptureSource(RecordingConfig config, MediaFormat format) {
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Only a channel count of exactly one maps to mono; any other value, including zero or
        // six, records stereo.
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // The platform's smallest buffer for this rate and layout sizes both the recorder and the
        // read buffer that every read reuses.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channels,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        buffer = new byte[bufferSize];
    }

    public byte[] read() {
        int count = audioRecord.read(buffer, 0, buffer.length);
        // Copying keeps the returned data intact when the next read overwrites buffer. A count of
        // zero or below yields an empty array.
        return count > 0 ? Arrays.copyOf(buffer, count) : new byte[0];
    }

    public void release() {
        audioRecord.stop();
        audioRecord.release();
    }
}
