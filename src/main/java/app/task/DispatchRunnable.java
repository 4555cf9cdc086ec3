package app.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.hiennv.flutter_callkit_incoming.CallkitIncomingActivity;

import io.flutter.plugin.platform.PlatformViewsController;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.AndroidConnectionStatusProvider;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.metrics.MetricsBatchProcessor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledFuture;

import applocale.AppLocaleManager;
import applocale.AppLocaleStorage;
import camera.CameraController;
import camera.CameraPipeline;
import camera.CaptureSessionHandle;
import camera.ProcessingSession;
import checks.CameraAssert;
import collection.CompactSet;
import collection.IndexedIterator;
import controls.ActionBarController;
import controls.CounterHolder;
import futures.FutureBridge;
import localelist.LocaleSupportChecker;
import localelist.Locales;
import localelist.PlatformLocales;
import media.ReplayRecorder;
import media.ReplayState;
import observable.ObservableSet;
import registry.SessionRegistryEntry;
import work.RetryCallback;
import work.RetryController;
import work.ScheduledCompleterJob;

/**
 * Runs one of several deferred actions, chosen by {@link #taskType}, on {@link #payload}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each pick a specific action, and any other value,
     * negative ones included, falls to the default branch that removes a SessionRegistryEntry.
     */
    public final int taskType;
    /**
     * Each branch casts this to a different type, so taskType and payload must be paired
     * correctly. A mismatch throws ClassCastException when run executes, not when the object is
     * built; only case 2 never touches it.
     */
    public final Object payload;

    /**
     * Arguments come payload first, then the type. For example, new DispatchRunnable(controller,
     * 23) makes run finish the camera config-and-close step on that controller.
     */
    public DispatchRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Most branches return directly; cases 2 and 3 break out of the switch instead, which ends
        // run the same way.
        switch (taskType) {
            case 0: {
                androidx.camera.core.c_2 analyzer = (androidx.camera.core.c_2) payload;
                // Reading and clearing y and x happen while holding the lock on w, and f is called
                // inside that lock too. So by Java monitor rules, other code synchronizing on the
                // same w never sees these fields half-updated.
                synchronized (analyzer.w) {
                    analyzer.y = null;
                    androidx.camera.core.e_2 image = analyzer.x;
                    // x is cleared before being passed to f, so if this runs again with nothing
                    // newly stored, x is null and f is not called a second time.
                    if (image != null) {
                        analyzer.x = null;
                        analyzer.f(image);
                    }
                }
                return;
            }
            case 1:
                ((FutureHolder) payload).future.cancel(true);
                return;
            case 2:
                // No action, and payload is not read, so a null payload is harmless here.
                break;
            case 3:
                ((ScheduledFuture<?>) payload).cancel(true);
                break;
            case 4: {
                ScheduledCompleterJob sc = (ScheduledCompleterJob) payload;
                sc.expired = true;
                sc.complete();
                return;
            }
            case 5: {
                RetryController.RetryState retry = (RetryController.RetryState) payload;
                // A set callback is cancelled first, whether or not a pending value exists.
                RetryCallback cb = retry.callback;
                if (cb != null) {
                    cb.cancel();
                }
                // The request is cancelled only when nothing is pending. It is marked cancelled
                // even if it has no future, or its future refuses cancellation.
                if (retry.pending == null) {
                    FutureBridge.PendingResult req = retry.request;
                    req.cancelled = true;
                    FutureBridge.TrackedFuture future = req.future;
                    // The source, future and listener references are dropped only when cancel
                    // reports success. If cancel returns false, for instance for an
                    // already-completed future, they stay in place.
                    if (future != null && future.mResolveable.cancel(true)) {
                        req.source = null;
                        req.future = null;
                        req.listener = null;
                    }
                }
                // Cleared on every path, so a second run finds pending null and goes on to cancel
                // the request.
                retry.pending = null;
                return;
            }
            case 6: {
                DashMediaSource dash = (DashMediaSource) payload;
                // getClass throws NullPointerException for a null payload before E is reached.
                dash.getClass();
                try {
                    dash.E(false);
                } catch (Exception ex) {
                    dash.C = new IOException(ex);
                }
                return;
            }
            case 7:
                androidx.fragment.app.C_2.c(View.INVISIBLE, (ArrayList) payload);
                return;
            case 8: {
                ProcessLifecycleOwner pl = (ProcessLifecycleOwner) payload;
                androidx.lifecycle.o_2 registry = pl.f;
                // The ON_PAUSE check comes first. So when b and a are both 0 in one run, ON_PAUSE
                // and then ON_STOP are both passed to f. ON_STOP also needs c, which this run sets
                // or which may already be true.
                if (pl.b == 0) {
                    pl.c = true;
                    registry.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (pl.a == 0 && pl.c) {
                    registry.f(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    pl.d = true;
                }
                return;
            }
            // Delegates to a static method of the payload's own class; the runnable adds no checks
            // of its own.
            case 9:
                CallkitIncomingActivity.a((CallkitIncomingActivity) payload);
                return;
            case 10:
                ((SsMediaSource) payload).B();
                return;
            case 11: {
                ReplayState replayState = (ReplayState) payload;
                // Once released is true, onReady is skipped. The getClass call makes a missing
                // listener fail with NullPointerException rather than being skipped quietly.
                if (!replayState.released) {
                    ReplayRecorder.ReplayListener listener = replayState.listener;
                    listener.getClass();
                    listener.onReady(replayState);
                }
                return;
            }
            case 12: {
                Context context = (Context) payload;
                // Below API 33 (TIRAMISU) the whole sync is skipped, but initialized is still set
                // at the end, so the flag means the same either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    final ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");

                    // Hand the stored app locales to the framework once, then mark the holder service enabled.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        Locales locales;
                        // When supported, current locales come from the "locale" system service
                        // reached through the first delegate still alive with a non-null context.
                        // Cleared weak references and context-less delegates are skipped; if none
                        // qualifies, locales stays EMPTY.
                        if (LocaleSupportChecker.isSupported()) {
                            Object localeManager = null;
                            CompactSet<WeakReference<AppLocaleManager>> delegates = AppLocaleManager.delegates;
                            IndexedIterator<WeakReference<AppLocaleManager>> iterator = delegates.new ElementIterator();
                            while (iterator.hasNext()) {
                                AppLocaleManager delegate = iterator.next().get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = delegate.getContext();
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                LocaleList list = AppLocaleManager.LocaleApi.getLocales(localeManager);
                                locales = new Locales(new PlatformLocales(list));
                            } else {
                                locales = Locales.EMPTY;
                            }
                        } else {
                            // Otherwise the in-memory requestedLocales is used, with null treated
                            // as empty.
                            locales = AppLocaleManager.requestedLocales;
                            if (locales == null) {
                                locales = Locales.EMPTY;
                            }
                        }
                        // Stored locales are pushed to the framework only when the list gathered
                        // above is empty, so an existing non-empty list is left untouched. An
                        // empty list plus a stored tag means forLanguageTag of that tag is applied
                        // through setLocales.
                        if (locales.impl.list.isEmpty()) {
                            String currentLocales = AppLocaleStorage.getStoredLocale(context);
                            Object lm = context.getSystemService("locale");
                            if (lm != null) {
                                AppLocaleManager.LocaleApi.setLocales(lm, AppLocaleManager.LocaleTagHelper.forLanguageTag(currentLocales));
                            }
                        }
                        // The component is enabled even when nothing was written, with
                        // DONT_KILL_APP so the process keeps running. Because the check above
                        // reads this setting, later runs skip the whole block.
                        context.getPackageManager()
                                .setComponentEnabledSetting(
                                        componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path: pre-33 devices, an already-enabled component, and after a
                // completed sync.
                AppLocaleManager.initialized = true;
                return;
            }
            // Cases 13 to 19 each pass the payload to a static method of its own class; any checks
            // live in those methods.
            case 13:
                PlatformViewsController.b((PlatformViewsController) payload);
                return;
            case 14:
                AnrProfilingIntegration.a((AnrProfilingIntegration) payload);
                return;
            case 15:
                AndroidConnectionStatusProvider.c((AndroidConnectionStatusProvider) payload);
                return;
            case 16:
                ReplayIntegration.b((ReplayIntegration) payload);
                return;
            case 17:
                PixelCopyStrategy.d((PixelCopyStrategy) payload);
                return;
            case 18:
                SentryFlutterReplayRecorder.e((SentryFlutterReplayRecorder) payload);
                return;
            case 19:
                MetricsBatchProcessor.a((MetricsBatchProcessor) payload);
                return;
            case 20:
                ((Toolbar) payload).m();
                return;
            case 21:
                ((ActionBarController.ActionBarListener) payload).owner.handler.update();
                return;
            case 22:
                ((CounterHolder) payload).count--;
                return;
            case 23: {
                CameraController cc = (CameraController) payload;
                // Both flags are cleared before the state is inspected, so every branch below,
                // including the logging-only one, leaves them false.
                cc.closeAfterConfig = false;
                cc.openPending = false;
                cc.logDebug("OpenCameraConfigAndClose is done, state: " + cc.state, null);
                CameraController.CameraState state = cc.state;
                // PENDING_OPEN and CLOSING reopen the camera and require no use cases. REOPENING
                // reopens through errorHandler when errorCode is non-zero, and closes otherwise. Any
                // other state is only logged.
                if (state != CameraController.CameraState.PENDING_OPEN && state != CameraController.CameraState.CLOSING) {
                    if (state != CameraController.CameraState.REOPENING) {
                        cc.logDebug("OpenCameraConfigAndClose finished while in state: " + cc.state, null);
                    } else {
                        int errorCode = cc.errorCode;
                        if (errorCode != 0) {
                            cc.logDebug("OpenCameraConfigAndClose in error: ".concat(CameraController.errorName(errorCode)), null);
                            cc.errorHandler.reopen();
                        } else {
                            cc.closeInternal(false);
                        }
                    }
                } else {
                    // Checks, with a null message, that no use cases remain before reopenCamera is
                    // called.
                    CameraAssert.check(null, cc.useCases.isEmpty());
                    cc.reopenCamera();
                }
                return;
            }
            case 24: {
                CameraController.CameraSession.CameraReopenTask reopenTask = (CameraController.CameraSession.CameraReopenTask) payload;
                // The camera is reopened only if the controller is still OPENING when this task
                // runs; any other state just produces a log line.
                if (reopenTask.session.controller.state
                        != CameraController.CameraState.OPENING) {
                    reopenTask.session.controller.logDebug(
                            "Camera skip reopen at state: " + reopenTask.session.controller.state, null);
                } else {
                    reopenTask.session.controller.logDebug("Camera onError timeout, reopen it.", null);
                    // The state becomes REOPENING before errorHandler.reopen is called, so the
                    // handler runs with the controller already in that state.
                    reopenTask.session.controller.setState(CameraController.CameraState.REOPENING);
                    reopenTask.session.controller.errorHandler.reopen();
                }
                return;
            }
            case 25: {
                CameraPipeline.CameraStopper stopper = (CameraPipeline.CameraStopper) payload;
                stopper.target.stop();
                return;
            }
            case 26:
                ((ObservableSet) payload).clear();
                return;
            case 27:
                // Visits sessions in the set's insertion order, handing each to its own callback;
                // an empty set does nothing.
                for (CaptureSessionHandle session : (LinkedHashSet<CaptureSessionHandle>) payload) {
                    session.getCallback().handle(session);
                }
                return;
            case 28: {
                ProcessingSession processingSession = (ProcessingSession) payload;
                // The session id is logged before deInit, so the line is written even if deInit
                // throws.
                DebugLog.log("ProcessingCaptureSession", "== deInitSession (id=" + processingSession.sessionId + ")");
                processingSession.captureSession.deInit();
                return;
            }
            default:
                // Reached for any taskType outside 0 to 28; removes the entry from the static
                // ProcessingSession.sessions collection.
                SessionRegistryEntry entry = (SessionRegistryEntry) payload;
                ProcessingSession.sessions.remove(entry);
                return;
        }
    }

}
