/*
 * Sends a fragment result to one of two static handlers on IdentityPreviewFragment, passing along
 * the owning fragment, the request key and the result bundle.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class IdentityResultListener implements FragmentResultListener {
    public final int kind;
    public final IdentityPreviewFragment owner;

    public IdentityResultListener(IdentityPreviewFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    /**
     * Kind 0 goes to onPrimaryResult, and every other value, negative ones included, goes to
     * onSecondaryResult.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 0:
                IdentityPreviewFragment.onPrimaryResult(this.owner, requestKey, result);
                return;
            default:
                IdentityPreviewFragment.onSecondaryResult(this.owner, requestKey, result);
                return;
        }
    }
}
