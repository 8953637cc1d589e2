/*
 * Sends a view click to one of two static handlers on SelfiePreviewFragment, passing the owning
 * fragment and the clicked view; the handler is chosen by the kind fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.view.View;

public final class SelfieClickListener implements View.OnClickListener {
    public final int kind;
    public final SelfiePreviewFragment owner;

    public SelfieClickListener(SelfiePreviewFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    /**
     * Kind 0 goes to onPrimaryClick, and any other value goes to onSecondaryClick.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelfiePreviewFragment.onPrimaryClick(this.owner, view);
                return;
            default:
                SelfiePreviewFragment.onSecondaryClick(this.owner, view);
                return;
        }
    }
}
