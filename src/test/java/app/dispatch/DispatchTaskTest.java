/*
 * Robolectric tests that run DispatchTask with each kind number on a chosen target and argument.
 * Each test checks, through the shared got list or the target's own fields, that the right target
 * received the right argument. The kinds cover listener callbacks, paired actions, capture
 * completion, camera observation, barcode errors, countdowns, locks, metrics, microphone
 * recording, stream copying and library delegations.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.media.*;
import android.media.metrics.*;
import android.net.wifi.*;
import android.os.*;
import android.view.*;

import C.*;
import androidx.camera.core.*;
import androidx.fragment.app.*;
import androidx.lifecycle.*;
import app.capture.*;
import app.common.*;
import app.events.*;
import app.function.*;
import app.imagewriter.*;
import app.media.*;
import app.metrics.*;
import app.playback.*;
import app.player.*;
import app.recorder.*;
import app.recording.*;
import app.recording.RecordingSession;
import app.scanner.*;
import app.task.*;
import app.video.*;
import camera.*;
import com.hiennv.flutter_callkit_incoming.*;
import io.flutter.plugin.common.*;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.internal.util.*;
import io.sentry.android.ndk.*;
import io.sentry.android.replay.*;
import io.sentry.android.replay.util.*;
import io.sentry.cache.*;
import io.sentry.flutter.*;
import io.sentry.protocol.*;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * The list is thread-safe because the recording test adds to it from the owner thread while
     * the test thread reads it.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();
    /**
     * success records the event itself, and error records the code and message joined by a colon,
     * so assertions compare plain strings.
     */
    private final EventChannel.EventSink sink = new EventChannel.EventSink() {
        public void success(Object event) {
            got.add(event);
        }

        public void error(String code, String message, Object details) {
            got.add(code + ": " + message);
        }
    };

    /**
     * Each task runs on the test thread, so its results are in got as soon as run returns.
     */
    private static void run(int kind, Object component, Object arg1) {
        new DispatchTask(kind, component, arg1).run();
    }

    @Test
    public void listenersGetTheirValue() {
        PendingEvent event = new PendingEvent();
        z0_2.d_2 state = new z0_2.d_2();
        Surface surface = new Surface(new SurfaceTexture(false));
        ImageWriter writer = ImageWriter.newInstance(surface, 1);
        VideoDimensions size = new VideoDimensions(640, 480);
        VideoEventListener.Dispatcher dispatcher = new VideoEventListener.Dispatcher(new VideoEventListener() {
            public void onEnabled(DecoderStats stats) {
                got.add("enabled");
            }

            public void onReleased(String decoderName) {
                got.add(decoderName);
            }
        });
        // Each kind hands its argument to its target's single callback. Kind 3 wraps the surface
        // in a result, and the consumer records its code and whether the surface is the same
        // instance.
        run(0, (EventReceiver) got::add, event);
        run(2, (SessionStateListener) got::add, state);
        run(3, (ResultConsumer) result -> got.add(result.code + " " + (result.surface == surface)), surface);
        run(11, (ImageReleaseListener) got::add, writer);
        run(27, (VideoOutput.Listener) got::add, size);
        // Kinds 28 and 99 both reach the dispatcher's listener, as onEnabled and as onReleased
        // with the string.
        run(28, dispatcher, new DecoderStats());
        run(99, dispatcher, "decoder");
        assertEquals(List.of(event, state, "4 true", writer, size, "enabled", "decoder"), got);
    }

    @Test
    public void bothActionsRunAndANullSecondIsSkipped() {
        // Kind 1 runs the component's action and then the argument's action, and a null second
        // action is skipped without failing.
        run(1, (g_2) () -> got.add("first"), (g_2) () -> got.add("second"));
        run(1, (g_2) () -> got.add("only"), null);
        assertEquals(List.of("first", "second", "only"), got);
    }

    @Test
    public void captureHandsTheImageOnOrClosesIt() {
        // The direct executor keeps the hand-off on the test thread, and the pipeline's output
        // records every image it receives.
        CapturePipeline pipeline = new CapturePipeline(Runnable::run, got::add);
        // A completed request future lets the final result go ahead. early's future never
        // completes, which triggers the state check whose message is asserted below.
        FutureHolder done = new FutureHolder(CompletableFuture.completedFuture(null));
        CaptureTracker tracker = new CaptureTracker(done, pipeline);
        CaptureTracker aborted = new CaptureTracker(done, pipeline);
        CaptureTracker early = new CaptureTracker(new FutureHolder(new CompletableFuture<>()), pipeline);
        // The image of an aborted tracker must be closed, and the tracker must stay unfinished.
        aborted.aborted = true;
        e_2 image = new e_2();
        e_2 dropped = new e_2();
        run(4, new CaptureCallback(tracker), image);
        run(4, new CaptureCallback(aborted), dropped);
        Exception e = assertThrows(IllegalStateException.class, () -> run(4, new CaptureCallback(early), new e_2()));
        assertEquals("onImageCaptured() must be called before onFinalResult()", e.getMessage());
        // Only the normal capture finishes its tracker and passes its image on unclosed.
        assertTrue(tracker.finished && !image.closed && dropped.closed && !aborted.finished && !early.finished);
        assertEquals(List.of(image), got);
    }

    @Test
    public void cameraStateObserverSeesLaterStates() {
        CameraController controller = new CameraController();
        // The observer is attached before any state change, and the single expected entry shows
        // that only the reopen's OPENING arrives.
        run(5, controller, (v_2) got::add);
        controller.reopenCamera();
        assertEquals(List.of(CameraController.CameraState.OPENING), got);
    }

    @Test
    public void barcodeErrorsReachSinkAndPendingResult() {
        BarcodeEventHandler events = new BarcodeEventHandler();
        BarcodeResultHandler results = new BarcodeResultHandler();
        // With no sink and no pending result attached, these errors are dropped without throwing.
        run(6, events, "lost");
        run(7, results, "lost");
        events.eventSink = sink;
        // The pending result records only the message, and the task clears it after replying,
        // which assertNull checks.
        results.pendingResult = (MethodChannel.Result) (code, message, details) -> got.add(message);
        run(6, events, "blurred");
        run(7, results, "torn");
        assertNull(results.pendingResult);
        // Kind 6 reports through the sink under a scanner error code, while kind 7 passes only the
        // message to the result.
        assertEquals(List.of("MOBILE_SCANNER_BARCODE_ERROR: blurred", "torn"), got);
    }

    @Test
    public void countdownCompletesOnceWithItsOwnValue() {
        // With a count of two, the first run only counts down, the second fires with its own
        // value, and the third fires nothing.
        PendingCallback callback = new PendingCallback(2, got::add);
        run(8, callback, "first");
        run(8, callback, "second");
        run(8, callback, "third");
        assertEquals(List.of("second"), got);
    }

    @Test
    public void locksAreReleasedOnlyWhileRequested() {
        Context context = RuntimeEnvironment.getApplication();
        WakeLockHolder.LockState wake = new WakeLockHolder.LockState();
        WifiLockHolder.LockState wifi = new WifiLockHolder.LockState();
        // Runs made before the locks exist must not fail on the null fields.
        run(9, wake, new AtomicBoolean(true));
        run(10, wifi, new AtomicBoolean(true));
        wake.wakeLock = context.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        wifi.wifiLock = context.getSystemService(WifiManager.class).createWifiLock("test");
        wake.wakeLock.acquire();
        wifi.wifiLock.acquire();
        // A false flag leaves held locks alone, and a later true releases both.
        run(9, wake, new AtomicBoolean(false));
        run(10, wifi, new AtomicBoolean(false));
        assertTrue(wake.wakeLock.isHeld() && wifi.wifiLock.isHeld());
        run(9, wake, new AtomicBoolean(true));
        run(10, wifi, new AtomicBoolean(true));
        assertFalse(wake.wakeLock.isHeld() || wifi.wifiLock.isHeld());
    }

    @Test
    public void metricsReachThePlaybackSession() {
        // A dynamic proxy implements the metrics service and records the second argument of each
        // call, which is where the reported metrics arrive.
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMediaMetricsManager.class}, (proxy, method, args) -> {
                    got.add(args[1]);
                    return null;
                });
        PlaybackMetrics metrics = new PlaybackMetrics.Builder().build();
        run(12, new PlaybackMetricsReporter(new PlaybackSession("id", new MediaMetricsManager(service, 0))), metrics);
        assertEquals(List.of(metrics), got);
    }

    @Test
    public void recordingWritesTheMicrophoneUntilStopped() throws Exception {
        File file = File.createTempFile("recording", ".pcm");
        RecorderCallback.StateNotifier notifier = new RecorderCallback.StateNotifier();
        notifier.eventSink = sink;
        RecordingSession session = new RecordingSession(new RecordingConfig(file.getPath(), 16000, 1), new RecorderCallback(notifier));
        // Each read writes 7 into the buffer, but getAndSet turns paused on, so only the first
        // read reports one byte and every later read reports zero.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                buffer[offset] = 7;
                return session.paused.getAndSet(true) ? 0 : 1;
            }
        });
        // The task counts the latch down once recording starts, and by then RECORD must already be
        // the first event.
        CountDownLatch latch = new CountDownLatch(1);
        session.owner = new Thread(new DispatchTask(13, session, latch));
        session.owner.start();
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals("RECORD", got.get(0));
        for (int i = 0; i < 500 && !got.contains("PAUSE"); i++) {
            Thread.sleep(10);
        }
        // recording is cleared before the permit is released, so the woken owner finds the run
        // over and finishes.
        session.recording.set(false);
        session.pauseLock.release();
        session.owner.join(5000);
        assertTrue(got.get(got.size() - 1).equals("STOP") && session.audioSource == null);
        // Only the single byte from the first read reaches the file, so the zero-byte reads add
        // nothing.
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(file.toPath()));
        // Scanning the process's open descriptors shows that the output file was closed.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
        got.clear();
        // A path under a regular file cannot be opened, so the task reports the error, publishes
        // STOP and still counts the latch down.
        run(13, new RecordingSession(new RecordingConfig(file + "/none", 16000, 1), new RecorderCallback(notifier)),
                latch = new CountDownLatch(1));
        assertEquals(0, latch.getCount());
        assertEquals(List.of("RECORDER_ERROR: " + file + "/none (Not a directory)", "STOP"), got);
    }

    @Test
    public void rendererEventReachesTheHostsHandler() {
        RendererEvent event = new RendererEvent();
        run(14, new RendererEventTask(new RendererHost.Connection(new RendererHost(got::add))), event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void inputIsCopiedToOutput() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(15, new ByteArrayInputStream(new byte[] {1, 2, 3}), out);
        assertArrayEquals(new byte[] {1, 2, 3}, out.toByteArray());
    }

    @Test
    public void delegatingKindsReachTheirTargets() throws Exception {
        L_2.c_2 operation = new L_2.c_2();
        FlutterCallkitIncomingPlugin.EventCallbackHandler callkit = new FlutterCallkitIncomingPlugin.EventCallbackHandler();
        callkit.eventSink = sink;
        IScopes scopes = new IScopes() { };
        ActivityFramesTracker frames = new ActivityFramesTracker();
        SentryFrameMetricsCollector collector = new SentryFrameMetricsCollector();
        NdkScopeObserver ndk = new NdkScopeObserver();
        ndk.tags.put("os", "android");
        Path dir = Files.createTempDirectory("scope");
        PersistingScopeObserver observer = new PersistingScopeObserver(dir.toFile());
        SentryFlutterReplayRecorder recorder = new SentryFlutterReplayRecorder();
        run(16, new androidx.fragment.app.d_2(), operation);
        run(17, callkit, Map.of());
        // The runnable records whatever is current while it runs, which is expected to be scopes.
        // A check below shows current is null again afterwards.
        run(18, scopes, (Runnable) () -> got.add(SentryWrapper.current));
        run(19, frames, new Activity());
        run(20, collector, new ILogger() { });
        run(21, ndk, "os");
        run(22, (Runnable) () -> got.add("task"), new ReplayExecutorService());
        // Kinds 23 to 25 each write one file under dir, read back below as replay, level and
        // fingerprint.
        run(23, observer, new SentryId("abc"));
        run(24, observer, SentryLevel.INFO);
        run(25, observer, List.of("x"));
        run(26, recorder, new ScreenshotRecorderConfig());
        assertEquals(List.of(Map.of(), scopes, "task"), got);
        assertTrue(operation.applied && SentryWrapper.current == null && frames.activities.size() == 1);
        assertTrue(collector.logger != null && ndk.tags.isEmpty() && recorder.config != null);
        assertEquals("abc INFO [x]", Files.readString(dir.resolve("replay")) + " " + Files.readString(dir.resolve("level"))
                + " " + Files.readString(dir.resolve("fingerprint")));
    }
}
