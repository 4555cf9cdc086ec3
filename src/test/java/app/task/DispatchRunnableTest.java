/*
 * Calls DispatchRunnable directly with one payload and an integer task type per call, then checks
 * what the matching branch is expected to change on that payload or on Android state. Type codes 0
 * to 28 and 99 are each paired with the payload classes they serve. Robolectric supplies the
 * context, views, activity and system services. Listener output lands in got, which is rebuilt
 * with each test instance, so ordered checks see only that test's calls.
 */
package app.task;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.*;

import androidx.appcompat.widget.*;
import androidx.camera.core.*;
import androidx.lifecycle.*;
import androidx.media3.exoplayer.dash.*;
import androidx.media3.exoplayer.smoothstreaming.*;
import applocale.*;
import camera.*;
import camera.CameraController.CameraState;
import com.hiennv.flutter_callkit_incoming.*;
import controls.*;
import futures.*;
import io.flutter.plugin.platform.*;
import io.sentry.android.core.anr.*;
import io.sentry.android.core.internal.util.*;
import io.sentry.android.replay.*;
import io.sentry.android.replay.screenshot.*;
import io.sentry.flutter.*;
import io.sentry.metrics.*;
import media.*;
import observable.*;
import registry.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

import work.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * Runs synchronously on the caller, so side effects show on the next line and thrown
     * exceptions reach the test, as assertThrows below needs.
     */
    private static void run(Object payload, int taskType) {
        new DispatchRunnable(payload, taskType).run();
    }

    @Test
    public void cachedImageIsAnalyzedOnce() {
        c_2 cache = new c_2();
        cache.x = new e_2();
        // y aliases x, so the branch must clear both; the second run then finds nothing cached and
        // analyzed keeps one entry.
        cache.y = cache.x;
        run(cache, 0);
        run(cache, 0);
        assertTrue(cache.analyzed.size() == 1 && cache.x == null && cache.y == null);
    }

    @Test
    public void futuresAreCancelled() {
        CompletableFuture<Object> held = new CompletableFuture<>();
        // Type 2 must leave a bare CompletableFuture running; it is cancelled later through
        // FutureHolder under type 1.
        run(held, 2);
        assertFalse(held.isCancelled());
        run(new FutureHolder(held), 1);
        // The one-hour delay keeps it pending, so only the type 3 run can cancel it.
        ScheduledFuture<?> scheduled = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        run(scheduled, 3);
        assertTrue(held.isCancelled() && scheduled.isCancelled());
    }

    @Test
    public void completerResultIsTrue() {
        ScheduledCompleterJob job = new ScheduledCompleterJob();
        run(job, 4);
        // getNow(false) gives false while incomplete, so this needs result completed with true.
        assertTrue(job.result.getNow(false));
    }

    @Test
    public void retryCancelsItsRequestOnlyWithNothingPending() {
        RetryController.RetryState retry = new RetryController.RetryState();
        retry.callback = new RetryCallback();
        retry.pending = "pending";
        FutureBridge.PendingResult request = retry.request = new FutureBridge.PendingResult();
        CompletableFuture<Object> future = new CompletableFuture<>();
        request.future = new FutureBridge.TrackedFuture(future);
        request.source = "source";
        // First run with pending set: only the callback is cancelled and pending cleared; request
        // and future stay live.
        run(retry, 5);
        assertTrue(retry.callback.cancelled && retry.pending == null && !request.cancelled && !future.isCancelled());
        // pending is now null, so the run cancels request and future and drops the future and
        // source references.
        run(retry, 5);
        assertTrue(request.cancelled && future.isCancelled() && request.future == null && request.source == null);
        request.future = new FutureBridge.TrackedFuture(CompletableFuture.completedFuture(null));
        run(retry, 5);
        assertNotNull(request.future);
    }

    @Test
    public void dashFailureIsKeptInC() {
        DashMediaSource dash = new DashMediaSource();
        // manifest is null, so E throws IllegalStateException, which is expected as the cause of
        // the IOException kept in C.
        run(dash, 6);
        assertTrue(dash.C.getCause() instanceof IllegalStateException);
        dash.manifest = "manifest";
        // processed goes from 0, as the first call threw before counting, to 1.
        run(dash, 6);
        assertEquals(1, dash.processed);
    }

    @Test
    public void viewsBecomeInvisible() {
        View view = new View(RuntimeEnvironment.getApplication());
        run(new ArrayList<>(List.of(view)), 7);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void lifecycleSendsPauseAndStopWhenNothingRuns() {
        ProcessLifecycleOwner idle = new ProcessLifecycleOwner();
        ProcessLifecycleOwner started = new ProcessLifecycleOwner();
        ProcessLifecycleOwner resumed = new ProcessLifecycleOwner();
        // The chain sets only started.a and resumed.b to 1; a nonzero a holds back ON_STOP, and a
        // nonzero b holds back both events.
        started.a = resumed.b = 1;
        run(idle, 8);
        run(started, 8);
        run(resumed, 8);
        assertEquals("[ON_PAUSE, ON_STOP] [ON_PAUSE] []", idle.f.events + " " + started.f.events + " " + resumed.f.events);
        assertTrue(idle.d && !started.d);
    }

    @Test
    public void liveReplayStateIsReady() {
        ReplayState state = new ReplayState();
        state.listener = got::add;
        run(state, 11);
        // Once released, a further run must not call the listener.
        state.released = true;
        run(state, 11);
        assertEquals(List.of(state), got);
    }

    @Test
    public void storedAppLocalesReachTheLocaleManagerOnce() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleManager locales = context.getSystemService(LocaleManager.class);
        PackageManager packages = context.getPackageManager();
        ComponentName holder = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        // commit writes synchronously, so the tag is stored before the branch reads it.
        context.getSharedPreferences("app_locales", Context.MODE_PRIVATE).edit().putString("locales", "fr-FR").commit();
        AppLocaleManager delegate = new AppLocaleManager(context);
        run(context, 12);
        assertEquals("fr-FR", locales.getApplicationLocales().toLanguageTags());
        // 1 is COMPONENT_ENABLED_STATE_ENABLED, set by the first run.
        assertTrue(packages.getComponentEnabledSetting(holder) == 1 && AppLocaleManager.initialized);
        // After de-DE is chosen, neither a repeat run nor one with the holder reset to default may
        // restore fr-FR.
        locales.setApplicationLocales(LocaleList.forLanguageTags("de-DE"));
        run(context, 12);
        packages.setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        run(context, 12);
        assertEquals("de-DE", locales.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void toolbarActionBarAndCounter() {
        Toolbar toolbar = new Toolbar();
        run(toolbar, 20);
        run(new ActionBarController.ActionBarListener(new ActionBarController(() -> got.add("update"))), 21);
        CounterHolder counter = new CounterHolder();
        run(counter, 22);
        assertTrue(toolbar.overflowMenuShown && got.size() == 1 && counter.count == -1);
    }

    /**
     * Sets state and errorCode, runs type 23 and returns the new state; errorHandler.attempts
     * carries over between calls.
     */
    private static CameraState configAndClose(CameraController camera, CameraState state, int errorCode) {
        camera.state = state;
        camera.errorCode = errorCode;
        run(camera, 23);
        return camera.state;
    }

    @Test
    public void configAndCloseReopensOrClosesByState() {
        CameraController camera = new CameraController();
        // Both flags start true so the first call shows that leaving PENDING_OPEN clears them.
        camera.closeAfterConfig = camera.openPending = true;
        assertEquals(CameraState.OPENING, configAndClose(camera, CameraState.PENDING_OPEN, 0));
        assertFalse(camera.closeAfterConfig || camera.openPending);
        assertEquals(CameraState.OPENING, configAndClose(camera, CameraState.CLOSING, 0));
        // In REOPENING a nonzero error code reopens and counts one attempt; with code 0 the next
        // call ends in INITIALIZED.
        assertEquals(CameraState.OPENING, configAndClose(camera, CameraState.REOPENING, 4));
        assertEquals(1, camera.errorHandler.attempts);
        assertEquals(CameraState.INITIALIZED, configAndClose(camera, CameraState.REOPENING, 0));
        assertEquals(CameraState.OPENED, configAndClose(camera, CameraState.OPENED, 0));
        camera.useCases.add("preview");
        // With a use case attached, the same CLOSING input must throw.
        assertThrows(IllegalStateException.class, () -> configAndClose(camera, CameraState.CLOSING, 0));
    }

    @Test
    public void reopenOnlyFromOpening() {
        CameraController camera = new CameraController();
        // Subscribed before the first setState, so got lists each later state in order.
        camera.getInfo().getState().i(got::add);
        Object task = new CameraController.CameraSession.CameraReopenTask(new CameraController.CameraSession(camera));
        camera.setState(CameraState.OPENED);
        // From OPENED the task must change nothing and leave attempts at 0.
        run(task, 24);
        camera.setState(CameraState.OPENING);
        run(task, 24);
        assertEquals(List.of(CameraState.OPENED, CameraState.OPENING, CameraState.REOPENING, CameraState.OPENING), got);
        assertEquals(1, camera.errorHandler.attempts);
    }

    @Test
    public void pipelineSetAndSessions() {
        CameraController camera = new CameraController();
        camera.state = CameraState.OPENED;
        run(new CameraPipeline.CameraStopper(new CameraPipeline(camera)), 25);
        assertEquals(CameraState.INITIALIZED, camera.state);
        // Its callback adds 0 to got; exactly one 0 is expected, ahead of both handles.
        ObservableSet<String> set = new ObservableSet<>(() -> got.add(0));
        set.add("a");
        run(set, 26);
        assertTrue(set.isEmpty());
        CaptureSessionHandle first = new CaptureSessionHandle(got::add);
        CaptureSessionHandle second = new CaptureSessionHandle(got::add);
        // LinkedHashSet keeps insertion order, so the handles must report to got first, then
        // second.
        run(new LinkedHashSet<>(List.of(first, second)), 27);
        assertEquals(List.of(0, first, second), got);
    }

    @Test
    public void processingSessionIsDeInitializedAndEntriesRemoved() {
        run(new ProcessingSession(7, () -> got.add("deInit")), 28);
        SessionRegistryEntry entry = new SessionRegistryEntry();
        // sessions is static, so the code 99 run must remove this entry or it stays for later
        // tests.
        ProcessingSession.sessions.add(entry);
        run(entry, 99);
        assertTrue(got.size() == 1 && ProcessingSession.sessions.isEmpty());
    }

    @Test
    public void delegatingCasesReachTheirTargets() {
        // Created through Robolectric so finish() is reflected by isFinishing().
        CallkitIncomingActivity activity = Robolectric.buildActivity(CallkitIncomingActivity.class).create().get();
        run(activity, 9);
        SsMediaSource ss = new SsMediaSource();
        run(ss, 10);
        PlatformViewsController views = new PlatformViewsController();
        // A null view under key 1 suffices; the whole map is expected to be emptied.
        views.views.put(1, null);
        run(views, 13);
        AnrProfilingIntegration anr = new AnrProfilingIntegration();
        run(anr, 14);
        AndroidConnectionStatusProvider status = new AndroidConnectionStatusProvider();
        status.cachedStatus = "connected";
        run(status, 15);
        ReplayIntegration replay = new ReplayIntegration();
        run(replay, 16);
        PixelCopyStrategy pixels = new PixelCopyStrategy();
        run(pixels, 17);
        SentryFlutterReplayRecorder recorder = new SentryFlutterReplayRecorder();
        recorder.config = new ScreenshotRecorderConfig();
        run(recorder, 18);
        MetricsBatchProcessor metrics = new MetricsBatchProcessor();
        metrics.pending.add("metric");
        run(metrics, 19);
        assertTrue(activity.isFinishing() && ss.manifestLoads == 1 && views.views.isEmpty() && anr.profiling);
        assertTrue(status.cachedStatus == null && replay.frames == 1 && pixels.screenshots == 1 && recorder.config == null);
        assertEquals(List.of("metric"), metrics.sent);
    }
}
