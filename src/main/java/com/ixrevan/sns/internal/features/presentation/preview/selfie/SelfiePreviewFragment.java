/*
 * Plays the recorded selfie video in a loop and reports confirm or cancel to the parent fragment
 * manager. onViewCreated wires the two buttons and the video listeners, then posts the start of
 * playback. onVideoCompleted restarts the same player, which gives the loop, and onVideoError logs
 * and stops it. The videoView field is shared between onViewCreated and the posted start.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.features.presentation.common.ResultTarget;
import com.ixrevan.sns.internal.log.Logging;

/**
 * Plays the recorded selfie video named in its arguments, over and over; the primary button
 * confirms it, the secondary one cancels.
 */
public final class SelfiePreviewFragment extends Fragment {
    /**
     * Key for the video path in the fragment arguments. Whoever creates the fragment must put a
     * path under it.
     */
    public static final String ARGS_VIDEO_PATH = "ARGS_VIDEO_PATH";
    /**
     * Set in onViewCreated. runDeferred reads it later, so playback can only start after the view
     * exists.
     */
    public VideoView videoView;

    public SelfiePreviewFragment() {
        super(R.layout.sns_fragment_selfie_preview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.sns_primary_button).setOnClickListener(new SelfieClickListener(this, 0));
        view.findViewById(R.id.sns_secondary_button).setOnClickListener(new SelfieClickListener(this, 1));
        this.videoView = (VideoView) view.findViewById(R.id.sns_video);
        this.videoView.setOnCompletionListener(new SelfieCompletionListener());
        this.videoView.setOnErrorListener(new SelfieErrorListener());
        // Started once the view is laid out.
        view.post(new SelfieTaskRunnable(0, this));
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. A missing
     * key gives a null path.
     */
    public static final void runDeferred(SelfiePreviewFragment selfiePreviewFragment) {
        selfiePreviewFragment.videoView.setVideoPath(selfiePreviewFragment.requireArguments().getString(ARGS_VIDEO_PATH));
        selfiePreviewFragment.videoView.start();
    }

    public static final void onVideoCompleted(MediaPlayer mediaPlayer) {
        // Starting the finished player again from the start makes the video loop.
        mediaPlayer.start();
    }

    /**
     * Returning true marks the error as handled. VideoView then shows no error dialog and does not
     * call the completion listener, so looping stops after a failure.
     */
    public static final boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        Logging.INSTANCE.withTag("SelfiePreview").e("SelfiePreviewFragment", "Video playback failed: what=" + what + ", extra=" + extra, null);
        return true;
    }

    public static final void onPrimaryClick(SelfiePreviewFragment selfiePreviewFragment, View view) {
        // An empty bundle, so the host learns only which key was posted.
        selfiePreviewFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CONFIRM, new Bundle());
    }

    public static final void onSecondaryClick(SelfiePreviewFragment selfiePreviewFragment, View view) {
        selfiePreviewFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CANCEL, new Bundle());
    }
}
