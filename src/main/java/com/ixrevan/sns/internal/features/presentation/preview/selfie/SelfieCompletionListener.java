/*
 * Passes each playback completion event to the static SelfiePreviewFragment.onVideoCompleted and
 * keeps no state of its own.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;

public final class SelfieCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SelfiePreviewFragment.onVideoCompleted(mediaPlayer);
    }
}
