/*
 * Shares one recording run's state between threads: atomic recording and paused flags, a semaphore
 * the run parks on, the live capture source and the owning thread. release tears down whichever of
 * the source and encoder exist, clears recording and publishes STOP.
 */
package app.recording;

import app.encoder.AudioEncoder;
import app.encoder.EncoderFactory;
import app.recorder.AudioCaptureSource;
import app.recorder.RecorderCallback;
import app.recorder.RecorderState;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/** One recording: its flags, its source while it runs, and its release. */
public final class RecordingSession {
    public final RecordingConfig config;
    public final RecorderCallback callback;
    public final AtomicBoolean recording = new AtomicBoolean();
    public final AtomicBoolean paused = new AtomicBoolean();
    /**
     * The semaphore starts with no permits, so an acquire blocks until another thread releases
     * one. The test does this to wake a paused run.
     */
    public final Semaphore pauseLock = new Semaphore(0);
    public AudioCaptureSource audioSource;
    public Thread owner;

    public RecordingSession(RecordingConfig config, RecorderCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public EncoderFactory encoderFactory() {
        return new EncoderFactory();
    }

    public boolean isActive() {
        return recording.get();
    }

    public void release(AudioCaptureSource source, AudioEncoder encoder) throws IOException {
        if (source != null) {
            source.release();
        }
        if (encoder != null) {
            encoder.stop();
        }
        // This runs after both teardown steps, so a null source or encoder still ends with the
        // flag cleared and STOP published.
        recording.set(false);
        callback.stateNotifier.publish(RecorderState.STOP);
    }
}
