/*
 * One Runnable type whose behaviour is picked by kind: 0 through 20 each have a case, and
 * everything else takes a default. The target is cast to the type each branch expects, so kind and
 * target must be paired correctly or run throws ClassCastException. The larger branches do the
 * following: recreate an activity, write a joined string list to shared preferences, flush a batch
 * under a lock, close a capture session, drain a list of pending entries, and settle a side sheet
 * drag. Case 16 queues a new instance of kind 15 on the session's executor, so those two steps run
 * in that order.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import D1.l_2;

import E3.B_2;

import L2.o_2;

import P3.m_2;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.util.Preconditions;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.o0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main.EidMainTaskRunnable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import o3.H_2;

import u.P0_2;
import u.S_2;
import u.U0_2;
import u.V0_2;
import u.W0_2;
import u.u0_2;

// Runs one of several small tasks on the target, chosen by kind.
public final class SelfieTaskRunnable implements Runnable {
    /**
     * Values outside 0 to 20 all take the default branch, which casts target to B_2.
     */
    public final int kind;
    /**
     * This must be of the type the chosen branch casts to.
     */
    public final Object target;

    public SelfieTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SelfiePreviewFragment.runDeferred((SelfiePreviewFragment) this.target);
                return;
            case 1:
                {
                    Activity activity = (Activity) this.target;
                    // A finishing activity is left as it is and nothing is recreated.
                    if (!activity.isFinishing()) {
                        Handler mainHandler = e0.d_2.g;
                        Method relaunchMethod = e0.d_2.f;
                        int sdk = Build.VERSION.SDK_INT;
                        boolean recreated = false;
                        if (sdk >= Build.VERSION_CODES.P) {
                            activity.recreate();
                            recreated = true;
                        } else if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) && (e0.d_2.e != null || e0.d_2.d != null)) {
                            // Relaunch through the activity thread; any failure falls back to a plain recreate.
                            try {
                                Object token = e0.d_2.c.get(activity);
                                // A null token or a null thread skips straight to the fallback
                                // recreate.
                                Object activityThread = token != null ? e0.d_2.b.get(activity) : null;
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    e0.c_2 callbacks = new e0.c_2(activity);
                                    // The callbacks are registered and a task holding them is
                                    // posted before the relaunch call, so that task is queued
                                    // ahead of the one posted in finally.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    mainHandler.post(new l_2(21, callbacks, token));
                                    try {
                                        if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                                            // Only API 26 and 27 invoke the method reflectively
                                            // with the token and fixed arguments; other levels
                                            // below 28 call recreate here instead.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Being in finally, this task is posted whether or not the
                                        // relaunch throws.
                                        mainHandler.post(new l_2(22, application, callbacks));
                                    }
                                    // This is set only after a normal return. If the call throws,
                                    // the catch below leaves it false and the plain recreate at
                                    // the end runs.
                                    recreated = true;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 2:
                ((io.flutter.plugin.platform.i) this.target).d(false);
                return;
            case 3:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 4:
                {
                    C3.c_2 queue = (C3.c_2) this.target;
                    // Joining and committing happen under the lock on queue.d, so any writer that
                    // takes the same lock cannot change the collection midway.
                    synchronized (queue.d) {
                        SharedPreferences.Editor editor = queue.a.edit();
                        String preferenceKey = queue.b;
                        StringBuilder builder = new StringBuilder();
                        for (String item : queue.d) {
                            builder.append(item);
                            // Each item is followed by the separator queue.c. Items a and b with
                            // separator "," give "a,b," with a trailing separator, and an empty
                            // collection gives an empty string.
                            builder.append(queue.c);
                        }
                        // commit writes synchronously, so the value is stored by the time this
                        // branch returns.
                        editor.putString(preferenceKey, builder.toString()).commit();
                    }
                    return;
                }
            case 5:
                {
                    H_2 request = (H_2) this.target;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                    // The pending task is completed with null after the warning; trySetResult does
                    // not throw if the task was already completed.
                    request.b.trySetResult(null);
                    return;
                }
            case 6:
                ((m_2) this.target).notImplemented();
                return;
            case 7:
                ((CameraDevice) this.target).close();
                return;
            case 8:
                {
                    o0_2 pending = (o0_2) this.target;
                    // The whole branch is skipped when pending.b is set. Otherwise the check
                    // throws IllegalStateException unless pending.d.f.L is 6 or 7.
                    if (!pending.b) {
                        Preconditions.checkState(pending.d.f.L == 7 || pending.d.f.L == 6);
                        if (pending.d.c()) {
                            pending.d.f.v(true);
                        } else {
                            pending.d.f.w(true);
                        }
                    }
                    return;
                }
            case 9:
                ((S_2) this.target).i.c();
                return;
            case 10:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
            case 11:
                {
                    u0_2 batcher = (u0_2) this.target;
                    synchronized (batcher.a) {
                        // An empty batch is never passed to n. The finally clears the list even
                        // when n throws, so a failed batch is discarded rather than kept for the
                        // next run.
                        if (!batcher.b.isEmpty()) {
                            try {
                                batcher.n(batcher.b);
                            } finally {
                                batcher.b.clear();
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Sessions are visited in insertion order, and c is called on each one through
                    // its V0_2 type with the session itself as the argument.
                    Iterator iterator = ((LinkedHashSet) this.target).iterator();
                    while (iterator.hasNext()) {
                        U0_2 session = (U0_2) iterator.next();
                        ((V0_2) session).c(session);
                    }
                    return;
                }
            case 13:
                {
                    P0_2 session = (P0_2) this.target;
                    Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + session.o + ")");
                    session.a.deInitSession();
                    return;
                }
            case 14:
                {
                    DeferrableSurface surface = (DeferrableSurface) this.target;
                    P0_2.p.remove(surface);
                    return;
                }
            case 15:
                {
                    V0_2 session = (V0_2) this.target;
                    session.g(session);
                    return;
                }
            case 16:
                {
                    W0_2 session = (W0_2) this.target;
                    session.q("Session call super.close()");
                    // q runs before this check, so it is still called when session.g is null. The
                    // check then throws NullPointerException before anything is registered or
                    // closed.
                    Preconditions.checkNotNull(session.g, "Need to call openCaptureSession before using this API.");
                    o_2 sessionRepository = session.b;
                    // The session is added to sessionRepository.d, under the lock on
                    // sessionRepository.b, before the underlying capture session is closed.
                    synchronized (sessionRepository.b) {
                        sessionRepository.d.add(session);
                    }
                    ((CameraCaptureSession) ((l4.c_2) session.g.b).b).close();
                    // Kind 15 calls g on the session, so g runs on the session.d executor and only
                    // after close has been called.
                    session.d.execute(new SelfieTaskRunnable(15, session));
                    return;
                }
            case 17:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 18:
                {
                    u1.g_2 work = (u1.g_2) this.target;
                    w1.c_2 executor = work.d;
                    // The work item is wrapped in an EidMainTaskRunnable of kind 22 and passed to
                    // its own executor, work.d, through l.
                    EidMainTaskRunnable task = new EidMainTaskRunnable(22, work);
                    ((v1.g_2) executor).l(task);
                    return;
                }
            case 19:
                ((v.o_2) this.target).b.onCameraAccessPrioritiesChanged();
                return;
            case 20:
                {
                    y3.e_2 owner = (y3.e_2) this.target;
                    ArrayList pending = owner.f;
                    // Entries run from the front one at a time and are removed only after run
                    // returns, so an entry that throws stays at the head. The loop stops once
                    // owner.l is non-null and leaves the remaining entries queued.
                    while (!pending.isEmpty() && owner.l == null) {
                        ((z3.d_2) pending.get(0)).a.run();
                        pending.remove(0);
                    }
                    return;
                }
            default:
                {
                    B_2 tracker = (B_2) this.target;
                    tracker.a = false;
                    SideSheetBehavior behavior = tracker.d;
                    ViewDragHelper dragHelper = behavior.j;
                    // While the drag helper keeps settling, tracker.b() is called again with the
                    // same state. Otherwise the state is applied only when behavior.i is 2.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        tracker.b(tracker.b);
                    } else if (behavior.i == 2) {
                        behavior.setStateInternal(tracker.b);
                    }
                    return;
                }
        }
    }
}
