/*
 * Passes media player errors to SelfiePreviewFragment.onVideoError and returns its boolean, which
 * tells the player whether the error was handled.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;

public final class SelfieErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return SelfiePreviewFragment.onVideoError(mediaPlayer, what, extra);
    }
}
