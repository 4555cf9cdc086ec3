package app.encoder;

import android.media.MediaFormat;

import app.recording.RecordingConfig;
import app.recording.RecordingSession;
import app.tuple.ValuePair;

/** Makes the encoder of a recording and the format it takes. */
public final class EncoderFactory {
    public ValuePair createEncoder(RecordingConfig config, RecordingSession session) {
        MediaFormat format = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_RAW, config.sampleRate, config.channelCount);
        return new ValuePair(new AudioEncoder(config.path), format);
    }
}
