/*
 * Exercises SelfieTaskRunnable, which takes an integer kind and a target object and, when run,
 * performs that kind's action on the target. Each test builds targets from small helper classes
 * and from Android, CameraX and Material types that Robolectric provides. It runs one kind through
 * the run helper, then checks the recorded calls or the changed fields. The kinds covered complete
 * a request task, clear a screen flash, deinitialize a session processor, remove a deferred
 * surface, forward a camera callback, recreate an activity, save a string queue, hand on a batch,
 * drain a task queue, close a capture session and settle a side sheet.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionProcessor
import androidx.camera.core.impl.utils.futures.Futures
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
class SelfieTaskRunnableTest {
    /**
     * Records side effects in the order the targets report them, so tests check both which calls
     * happened and their order.
     */
    private val calls = mutableListOf<String>()

    /**
     * runCatching turns a throw into a Result a test can inspect; where the Result is ignored,
     * only the later state checks reveal a failure.
     */
    private fun run(kind: Int, target: Any) = runCatching { SelfieTaskRunnable(kind, target).run() }

    @Test
    fun namedCallsReachTheirTargets() {
        val request = o3.H_2(Intent("sync"))
        // Kind 5 must complete the request's task.
        run(5, request)
        assertTrue(request.b.task.isComplete)
        // Kind 10 must call clear on the screen flash; apply is left empty.
        run(10, object : ImageCapture.ScreenFlash {
            override fun apply(expirationTimeMillis: Long, listener: ImageCapture.ScreenFlashListener) {}
            override fun clear() { calls += "flash cleared" }
        })
        // The dynamic proxy records every SessionProcessor method name, so the expected list shows
        // that kind 13 invokes deInitSession and nothing else on it.
        val processor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProcessor::class.java)) { _, method, _ -> calls += method.name; null }
        run(13, u.P0_2(7, processor as SessionProcessor))
        // The surface provides a null Surface at once; kind 14 must remove it from the shared
        // static list p, which is why that list ends empty.
        val surface = object : DeferrableSurface() { override fun provideSurface() = Futures.immediateFuture<android.view.Surface>(null) }
        u.P0_2.p.add(surface)
        run(14, surface)
        // Kind 19 must pass onCameraAccessPrioritiesChanged through to the wrapped callback.
        run(19, v.o_2(object : CameraManager.AvailabilityCallback() { override fun onCameraAccessPrioritiesChanged() { calls += "priorities" } }))
        assertEquals(listOf("flash cleared", "deInitSession", "priorities"), calls)
        assertTrue(u.P0_2.p.isEmpty())
    }

    @Test
    fun recreatesOnlyARunningActivity() {
        // setup drives a real activity to resumed; after kind 1 and an idle main looper, the
        // controller must hold a new instance.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val first = controller.get()
        run(1, first)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, controller.get())
        // A finishing activity must be left alone, so the controller still returns the same
        // object.
        val finishing = Robolectric.buildActivity(Activity::class.java).setup()
        finishing.get().finish()
        val same = finishing.get()
        run(1, same)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(same, finishing.get())
    }

    @Test
    fun queueSavedWithTrailingSeparator() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE)
        // Kind 4 writes each item followed by the separator, giving "a,b," for a and b, and an
        // empty string, not a missing entry, for an empty deque.
        run(4, C3.c_2(preferences, "items", ",", ArrayDeque(listOf("a", "b"))))
        assertEquals("a,b,", preferences.getString("items", null))
        run(4, C3.c_2(preferences, "items", ",", ArrayDeque()))
        assertEquals("", preferences.getString("items", null))
    }

    @Test
    fun batchHandedOnAndClearedEvenWhenItFails() {
        // Kind 11 hands the pending list to n and clears it, so the second run sends nothing and
        // sent holds x and y once.
        val batcher = u.u0_2().apply { b.addAll(listOf("x", "y")) }
        run(11, batcher)
        run(11, batcher)
        assertEquals(listOf<Any>("x", "y"), batcher.sent)
        // When n throws, the exception escapes the run, but the pending list must still be
        // cleared.
        val failing = object : u.u0_2() { override fun n(x: MutableList<Any>) = throw IllegalStateException() }.apply { b.add("z") }
        assertTrue(run(11, failing).exceptionOrNull() is IllegalStateException)
        assertTrue(failing.b.isEmpty())
    }

    @Test
    fun queuedItemsRunUntilOwnerIsSet() {
        val owner = y3.e_2()
        // Kind 20 runs queued tasks from the front and stops once l is non-null, so setting l in
        // the second task leaves the third queued.
        owner.f.addAll(listOf(z3.d_2 { calls += "1" }, z3.d_2 { calls += "2"; owner.l = "stop" }, z3.d_2 { calls += "3" }))
        run(20, owner)
        assertEquals(listOf("1", "2"), calls)
        assertEquals(1, owner.f.size)
        owner.l = null
        // A throwing task at the head leaves the queue at two items, so each task is removed only
        // after it runs without throwing.
        owner.f.add(0, z3.d_2 { throw IllegalStateException() })
        run(20, owner)
        assertEquals(2, owner.f.size)
    }

    @Test
    fun closedSessionRecordedAndFollowUpRunsOnItsExecutor() {
        val capture = object : CameraCaptureSession() {
            override fun getDevice() = TODO()
            override fun prepare(surface: android.view.Surface) = TODO()
            override fun prepare(maxCount: Int, surface: android.view.Surface) = TODO()
            override fun tearDown(surface: android.view.Surface) = TODO()
            override fun finalizeOutputConfigurations(configs: MutableList<android.hardware.camera2.params.OutputConfiguration>) = TODO()
            override fun capture(r: android.hardware.camera2.CaptureRequest, c: CaptureCallback?, h: android.os.Handler?) = TODO()
            override fun captureBurst(r: MutableList<android.hardware.camera2.CaptureRequest>, c: CaptureCallback?, h: android.os.Handler?) = TODO()
            override fun setRepeatingRequest(r: android.hardware.camera2.CaptureRequest, c: CaptureCallback?, h: android.os.Handler?) = TODO()
            override fun setRepeatingBurst(r: MutableList<android.hardware.camera2.CaptureRequest>, c: CaptureCallback?, h: android.os.Handler?) = TODO()
            override fun stopRepeating() = TODO()
            override fun abortCaptures() = TODO()
            override fun isReprocessable() = false
            override fun getInputSurface() = null
            override fun close() { calls += "closed" }
        }
        // The holder wraps a second holder around the capture session; the executor records its
        // use and runs the task at once.
        val session = u.W0_2(L2.o_2(), { calls += "executor"; it.run() }, l4.c_2(l4.c_2(capture)))
        run(16, session)
        // Kind 16 must close the capture session first and then dispatch its follow-up through the
        // session's executor.
        assertEquals(listOf("closed", "executor"), calls)
        // The session must also be added to the repository's set d and be passed to g on itself.
        assertTrue(session.b.d.contains(session))
        assertSame(session, session.gArg)
        // With a null holder, the run ends in NullPointerException.
        assertTrue(run(16, u.W0_2(L2.o_2(), { }, null)).exceptionOrNull() is NullPointerException)
    }

    @Test
    fun sideSheetSettlesThenTakesTheTargetState() {
        // The parent has one child that the helper may capture, which smoothSlideViewTo needs
        // before it can start a settle.
        val sheet = FrameLayout(RuntimeEnvironment.getApplication()).apply { addView(View(context)) }
        val helper = ViewDragHelper.create(sheet, object : ViewDragHelper.Callback() { override fun tryCaptureView(child: View, id: Int) = true })
        // Starting a slide to x 100 leaves the helper mid-settle for the first run.
        helper.smoothSlideViewTo(sheet.getChildAt(0), 100, 0)
        // The helper and the starting state 2 are set directly on the behavior.
        val behavior = SideSheetBehavior().apply { j = helper; i = 2 }
        // b holds the state to take once settling ends.
        val tracker = E3.B_2(behavior).apply { b = 3 }
        run(21, tracker)
        // While still settling, kind 21 keeps the tracker active and leaves the state at 2.
        assertEquals(true to 2, tracker.a to behavior.i)
        helper.abort()
        // After abort ends the settle, kind -1 clears a and applies b, so the state becomes 3.
        run(-1, tracker)
        assertEquals(false to 3, tracker.a to behavior.i)
    }
}
