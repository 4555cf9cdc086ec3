/*
 * Wraps one deferred action as a Runnable, so code that queues work can pass a single object in
 * place of many small task classes. The constructor stores a selector and two untyped values.
 * run() switches on the selector and casts both values to the types that branch expects. A value
 * of the wrong type therefore fails only when the task runs, not when it is built. Any throwable
 * from a branch leaves run() unchanged, even a checked one that Runnable cannot declare.
 */
package app.dispatch;

import C.z0_2;

import camera.CameraController;
import app.capture.CaptureCallback;
import app.capture.CapturePipeline;
import app.capture.CaptureTracker;
import app.common.VideoDimensions;
import app.encoder.AudioEncoder;
import app.events.PendingEvent;
import app.function.ResultConsumer;
import app.imagewriter.ImageReleaseListener;
import app.media.DecoderStats;
import app.media.RendererEvent;
import app.media.RendererHost;
import app.metrics.PlaybackMetricsReporter;
import app.playback.RendererEventTask;
import app.player.PendingCallback;
import app.player.WakeLockHolder;
import app.player.WifiLockHolder;
import app.recorder.AudioCaptureSource;
import app.recorder.RecorderState;
import app.recording.RecordingSession;
import app.scanner.BarcodeEventHandler;
import app.scanner.BarcodeResultHandler;
import app.task.SessionStateListener;
import app.task.SurfaceResult;
import app.threads.ThreadChecks;
import app.tuple.ValuePair;
import checks.CameraAssert;
import app.video.VideoEventListener;
import app.video.VideoOutput;

import android.app.Activity;
import android.media.ImageWriter;
import android.media.MediaFormat;
import android.media.metrics.PlaybackMetrics;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.view.Surface;

import androidx.fragment.app.L_2;

import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryLevel;
import io.sentry.SentryWrapper;
import io.sentry.android.core.ActivityFramesTracker;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ScreenshotRecorderConfig;
import io.sentry.android.replay.util.ReplayExecutorService;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.protocol.SentryId;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.tika.embedder.ExternalEmbedder;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on the two captured values.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 each pick a case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Usually the receiver of the action, such as a listener, holder or session. Its required type
     * depends on kind and is checked only by the cast in run().
     */
    public final Object component;
    /**
     * Argument passed to the action, cast per kind. Only the second-value path of kind 1 checks it
     * for null.
     */
    public final Object arg1;

    /**
     * No validation happens here: a mismatched kind and value pair is stored as given and surfaces
     * as a ClassCastException from run().
     */
    public DispatchTask(int kind, Object component, Object arg1) {
        this.kind = kind;
        this.component = component;
        this.arg1 = arg1;
    }

    @Override
    public void run() {
        // Catches every throwable from the branches so the sneaky rethrow below can pass checked
        // exceptions out of a method that declares none.
        try {
            switch (kind) {
                case 0: ((EventReceiver) component).receive((PendingEvent) arg1); return;
                case 1: {
                    androidx.camera.core.g_2 first = (androidx.camera.core.g_2) component;
                    androidx.camera.core.g_2 second = (androidx.camera.core.g_2) arg1;
                    first.a();
                    // The second value is optional, so only the first is guaranteed to have a()
                    // called.
                    if (second != null) {
                        second.a();
                    }
                    return;
                }
                case 2: ((SessionStateListener) component).onStateChanged((z0_2.d_2) arg1); return;
                case 3: ((ResultConsumer) component).accept(new SurfaceResult(4, (Surface) arg1)); return;
                case 4: {
                    CaptureCallback callback = (CaptureCallback) component;
                    // The image is held as AutoCloseable so this branch can close it directly when
                    // the capture was aborted.
                    AutoCloseable image = (androidx.camera.core.e_2) arg1;
                    CaptureTracker tracker = callback.tracker;
                    ThreadChecks.check();
                    // An aborted tracker has no consumer left for the image, so it is closed here
                    // rather than leaked. Otherwise ownership passes to the task queued below.
                    if (tracker.aborted) {
                        image.close();
                    } else {
                        // Requires the request's future to be done already. If it is not, the
                        // assertion fails before finish() runs and before the image is handed on.
                        CameraAssert.checkState("onImageCaptured() must be called before onFinalResult()",
                                tracker.request.future.isDone());
                        tracker.finish();
                        CapturePipeline pipeline = tracker.pipeline;
                        // The pipeline's own executor takes the result work, so it runs there and
                        // not on the thread that ran this task.
                        pipeline.executor().execute(new ResultTask(4, pipeline, image));
                    }
                    return;
                }
                case 5: ((CameraController) component).getInfo().getState().i((androidx.lifecycle.v_2) arg1); return;
                case 6: {
                    EventChannel.EventSink eventSink = ((BarcodeEventHandler) component).eventSink;
                    // With no sink attached, the error is silently dropped.
                    if (eventSink != null) {
                        eventSink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) arg1, null);
                    }
                    return;
                }
                case 7: {
                    BarcodeResultHandler handler = (BarcodeResultHandler) component;
                    MethodChannel.Result pendingResult = handler.pendingResult;
                    if (pendingResult != null) {
                        pendingResult.error("MOBILE_SCANNER_BARCODE_ERROR", (String) arg1, null);
                    }
                    // Cleared even when it was already null. A Flutter MethodChannel.Result may be
                    // answered only once, so keeping it could lead to a second reply.
                    handler.pendingResult = null;
                    return;
                }
                case 8: {
                    PendingCallback callback = (PendingCallback) component;
                    // Pre-decrement counts down one arrival per run. For example, remaining 3
                    // needs three runs, and only the third, which reaches exactly zero, calls
                    // complete with that run's argument.
                    if (--callback.remaining == 0) {
                        callback.complete(arg1);
                    }
                    return;
                }
                case 9: {
                    WakeLockHolder.LockState state = (WakeLockHolder.LockState) component;
                    AtomicBoolean shouldRelease = (AtomicBoolean) arg1;
                    // The flag is read and the lock released while holding the state's monitor.
                    // Other code that synchronizes on the same state cannot interleave between the
                    // check and the release.
                    synchronized (state) {
                        if (shouldRelease.get()) {
                            PowerManager.WakeLock wakeLock = state.wakeLock;
                            if (wakeLock != null) {
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
                case 10: {
                    WifiLockHolder.LockState state = (WifiLockHolder.LockState) component;
                    AtomicBoolean shouldRelease = (AtomicBoolean) arg1;
                    // Same pattern as the wake lock branch: flag check and release happen under
                    // the state's monitor, and a null lock is skipped.
                    synchronized (state) {
                        if (shouldRelease.get()) {
                            WifiManager.WifiLock wifiLock = state.wifiLock;
                            if (wifiLock != null) {
                                wifiLock.release();
                            }
                        }
                    }
                    return;
                }
                case 11: ((ImageReleaseListener) component).onImageReleased((ImageWriter) arg1); return;
                case 12: ((PlaybackMetricsReporter) component).playbackSession.reportPlaybackMetrics((PlaybackMetrics) arg1); return;
                case 13: {
                    RecordingSession session = (RecordingSession) component;
                    CountDownLatch latch = (CountDownLatch) arg1;
                    AudioCaptureSource source = null;
                    AudioEncoder encoder = null;
                    try {
                        // The factory returns the encoder and the media format as a pair. The
                        // format is then used to configure the capture source.
                        ValuePair created = session.encoderFactory().createEncoder(session.config, session);
                        // The encoder is handed to release() as soon as it exists
                        encoder = (AudioEncoder) created.first;
                        MediaFormat format = (MediaFormat) created.second;
                        source = new AudioCaptureSource(session.config, format);
                        // Recording starts before the encoder, and both start before the session
                        // is marked as recording.
                        source.audioRecord.startRecording();
                        encoder.start();
                        session.audioSource = source;
                        session.recording.set(true);
                        session.paused.set(false);
                        // Releasing the pause lock lets a later acquire in the loop block until
                        // something releases it again.
                        session.pauseLock.release();
                        session.callback.stateNotifier.publish(RecorderState.RECORD);
                        // This first countDown signals a waiter that startup succeeded and
                        // recording state is published.
                        latch.countDown();
                        // Loops until the session reports it is no longer active, reading and
                        // encoding one buffer per pass.
                        while (session.isActive()) {
                            // Pausing applies only while an owner is set. The loop publishes PAUSE
                            // and then blocks on the lock. After waking it rechecks from the top
                            // instead of reading straight away.
                            if (session.owner != null && session.paused.get()) {
                                session.callback.stateNotifier.publish(RecorderState.PAUSE);
                                session.pauseLock.acquire();
                                continue;
                            }
                            byte[] buffer = source.read();
                            // An empty read is skipped, so the encoder never receives a
                            // zero-length buffer.
                            if (buffer.length == 0) {
                                continue;
                            }
                            encoder.encode(buffer);
                        }
                    } catch (Exception e) {
                        // Failures during setup or recording go to the callback instead of
                        // escaping, so the finally block still runs.
                        session.callback.onError(e);
                    } finally {
                        // Counting down again here releases a waiter even when setup threw before
                        // the first countDown. On the success path the latch simply receives one
                        // more countDown.
                        latch.countDown();
                        session.audioSource = null;
                        // Either argument may still be null when the failure came before it was
                        // created.
                        session.release(source, encoder);
                    }
                    return;
                }
                case 14: {
                    RendererEventTask task = (RendererEventTask) component;
                    RendererEvent event = (RendererEvent) arg1;
                    RendererHost.Connection connection = task.connection;
                    connection.host.eventHandler.handle(event);
                    return;
                }
                // Kinds 15 through 26 forward both values, unchanged except for casts, to static
                // helpers of the named library classes.
                case 15: ExternalEmbedder.a((InputStream) component, (OutputStream) arg1); return;
                case 16: {
                    L_2 controller = (androidx.fragment.app.d_2) component;
                    L_2.c_2 operation = (L_2.c_2) arg1;
                    controller.a(operation);
                    return;
                }
                case 17: FlutterCallkitIncomingPlugin.EventCallbackHandler.a((FlutterCallkitIncomingPlugin.EventCallbackHandler) component, (Map) arg1); return;
                case 18: SentryWrapper.a((IScopes) component, (Runnable) arg1); return;
                case 19: ActivityFramesTracker.b((ActivityFramesTracker) component, (Activity) arg1); return;
                case 20: SentryFrameMetricsCollector.a((SentryFrameMetricsCollector) component, (ILogger) arg1); return;
                case 21: NdkScopeObserver.j((NdkScopeObserver) component, (String) arg1); return;
                case 22: ReplayExecutorService.a((Runnable) component, (ReplayExecutorService) arg1); return;
                case 23: PersistingScopeObserver.f((PersistingScopeObserver) component, (SentryId) arg1); return;
                case 24: PersistingScopeObserver.k((PersistingScopeObserver) component, (SentryLevel) arg1); return;
                case 25: PersistingScopeObserver.d((PersistingScopeObserver) component, (Collection) arg1); return;
                case 26: SentryFlutterReplayRecorder.f((SentryFlutterReplayRecorder) component, (ScreenshotRecorderConfig) arg1); return;
                case 27: ((VideoOutput.Listener) component).onVideoSizeChanged((VideoDimensions) arg1); return;
                case 28: {
                    VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) component;
                    DecoderStats stats = (DecoderStats) arg1;
                    VideoEventListener listener = dispatcher.listener;
                    listener.onEnabled(stats);
                    return;
                }
                // Reached for kind 29 and for every value outside 0 through 28, so an unexpected
                // kind is treated as a decoder-release event.
                default: {
                    VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) component;
                    String decoderName = (String) arg1;
                    VideoEventListener listener = dispatcher.listener;
                    listener.onReleased(decoderName);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime. Called with T inferred as
        // RuntimeException, this rethrows the original object unchanged, checked exceptions
        // included.
        throw (T) thrown;
    }
}
