/*
 * Drives screens inside the ResultTarget host activity and checks how buttons, fragment results,
 * dialog answers and permission replies end it. start puts the screen's class name, optional
 * arguments and permissions into the intent, sets the activity up and drains the main looper.
 * click and the other steps also drain it before reading the outcome, and result pairs whether the
 * activity is finishing with its result code.
 */
package com.ixrevan.sns.internal.features.presentation.common

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixrevan.sns.R
import com.ixrevan.sns.internal.features.presentation.esign.ESignFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityPreviewFragment
import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ResultTargetTest {
    /**
     * Null arguments or permissions are still put into the intent, as null extras.
     */
    private fun start(screen: Class<out Fragment>, arguments: Bundle? = null, permissions: Array<String>? = null): ResultTarget {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultTarget::class.java).putExtra(ResultTarget.EXTRA_SCREEN, screen.name)
            .putExtra(ResultTarget.EXTRA_ARGUMENTS, arguments).putExtra(ResultTarget.EXTRA_PERMISSIONS, permissions)
        return Robolectric.buildActivity(ResultTarget::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Robolectric's main looper holds queued work until idle runs it, so state is read only after
     * everything pending has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The view is looked up on the activity, and !! fails with a NullPointerException if the
     * screen has no view with that id.
     */
    private fun ResultTarget.click(id: Int) = findViewById<android.view.View>(id)!!.performClick().also { idle() }

    /**
     * Pairs isFinishing with the result code so that one assert covers both.
     */
    private fun ResultTarget.result() = shadowOf(this).run { isFinishing to resultCode }

    /**
     * The primary button finishes with RESULT_OK and the secondary button with RESULT_CANCELED,
     * each on a new host.
     */
    @Test
    fun eSignButtons() {
        assertEquals(true to Activity.RESULT_OK, start(ESignFragment::class.java).apply { click(R.id.sns_primary_button) }.result())
        assertEquals(true to Activity.RESULT_CANCELED, start(ESignFragment::class.java).apply { click(R.id.sns_secondary_button) }.result())
    }

    /**
     * The video starts from the given path. Completion restarts playback, an error is logged once
     * under SelfiePreview and reported as handled, and the two buttons answer OK or cancelled.
     */
    @Test
    fun selfiePreviewPlaysAndAnswers() {
        val host = start(SelfiePreviewFragment::class.java, bundleOf(SelfiePreviewFragment.ARGS_VIDEO_PATH to "/data/selfie.mp4"))
        val video = shadowOf(host.findViewById<VideoView>(R.id.sns_video))
        assertEquals("/data/selfie.mp4" to ShadowVideoView.START, video.videoPath to video.currentVideoState)
        // Registers media info for data source "x" so the shadow player can prepare it and start
        // playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("x"), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = MediaPlayer().apply { setDataSource("x"); prepare() }
        video.onCompletionListener.onCompletion(player)
        assertTrue(player.isPlaying)
        assertTrue(video.onErrorListener.onError(player, 1, -1004))
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("SelfiePreview").single().type)
        assertEquals(true to Activity.RESULT_OK, host.apply { click(R.id.sns_primary_button) }.result())
        val other = start(SelfiePreviewFragment::class.java, bundleOf(SelfiePreviewFragment.ARGS_VIDEO_PATH to "/data/selfie.mp4"))
        assertEquals(true to Activity.RESULT_CANCELED, other.apply { click(R.id.sns_secondary_button) }.result())
    }

    /**
     * Runs once per answer, each on a new host. The positive button ends with RESULT_OK and the
     * negative button with RESULT_CANCELED.
     */
    @Test
    fun identityPreviewKeepOrRetake() {
        for ((button, code) in listOf(DialogInterface.BUTTON_POSITIVE to Activity.RESULT_OK, DialogInterface.BUTTON_NEGATIVE to Activity.RESULT_CANCELED)) {
            val host = start(IdentityPreviewFragment::class.java)
            // The identity preview shows an alert dialog on start, and its button is clicked
            // directly.
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            idle()
            assertEquals(true to code, host.result())
        }
    }

    /**
     * REQUEST_SELECT finishes with RESULT_OK and copies the bundle into the result intent.
     * REQUEST_CLOSE finishes cancelled. REQUEST_CANCEL with a back-stack entry goes back to the
     * eSign screen instead of finishing.
     */
    @Test
    fun resultKinds() {
        val selected = start(ESignFragment::class.java)
        selected.supportFragmentManager.setFragmentResult(ResultTarget.REQUEST_SELECT, bundleOf("country" to "DEU"))
        idle()
        assertEquals(true to Activity.RESULT_OK, selected.result())
        assertEquals("DEU", shadowOf(selected).resultIntent.getStringExtra("country"))
        val closed = start(ESignFragment::class.java)
        closed.supportFragmentManager.setFragmentResult(ResultTarget.REQUEST_CLOSE, Bundle())
        idle()
        assertEquals(true to Activity.RESULT_CANCELED, closed.result())
        val back = start(ESignFragment::class.java)
        // Pushes a blank fragment onto the back stack so that REQUEST_CANCEL has an entry to pop.
        back.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        idle()
        back.supportFragmentManager.setFragmentResult(ResultTarget.REQUEST_CANCEL, Bundle())
        idle()
        assertFalse(back.isFinishing)
        assertTrue(back.supportFragmentManager.findFragmentById(android.R.id.content) is ESignFragment)
    }

    /**
     * A denied camera permission ends the activity cancelled. Once the application holds the
     * permission, the screen is shown.
     */
    @Test
    fun permissionsRefusedOrGranted() {
        val refused = start(ESignFragment::class.java, permissions = arrayOf(Manifest.permission.CAMERA))
        val request = shadowOf(refused).lastRequestedPermission
        // Sends the denial back with the request code and permissions that the shadow recorded for
        // the last request.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(true to Activity.RESULT_CANCELED, refused.result())
        // Granting at the application level makes the next host find the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val granted = start(ESignFragment::class.java, permissions = arrayOf(Manifest.permission.CAMERA))
        assertTrue(granted.supportFragmentManager.findFragmentById(android.R.id.content) is ESignFragment)
    }
}
