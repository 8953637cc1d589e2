/*
 * Forwards view clicks to one of two ESignFragment handlers chosen by index: 0 goes to the primary
 * button handler, and any other value goes to the secondary one.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.view.View;

public final class ESignClickListener implements View.OnClickListener {
    public final int index;
    public final ESignFragment owner;

    public ESignClickListener(ESignFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ESignFragment.onPrimaryButtonClick(this.owner, view);
                return;
            default:
                ESignFragment.onSecondaryButtonClick(this.owner, view);
                return;
        }
    }
}
