/*
 * Hosts the eSign layout and reports a button tap to the parent fragment manager as a result. The
 * constructor supplies the layout, and onViewCreated wires each button to its own
 * ESignClickListener. The static handlers post an empty bundle under the confirm or the cancel
 * key.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.features.presentation.common.ResultTarget;

/**
 * The eSign screen: its primary button confirms, its secondary button cancels.
 */
public final class ESignFragment extends Fragment {
    public ESignFragment() {
        super(R.layout.sns_fragment_esign);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The two listeners differ only in their second argument.
        view.findViewById(R.id.sns_primary_button).setOnClickListener(new ESignClickListener(this, 0));
        view.findViewById(R.id.sns_secondary_button).setOnClickListener(new ESignClickListener(this, 1));
    }

    public static final void onPrimaryButtonClick(ESignFragment eSignFragment, View view) {
        // The parent fragment manager keeps only the latest result for each key until a listener
        // for that key is registered there. The empty bundle carries no data, only the signal.
        eSignFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CONFIRM, new Bundle());
    }

    public static final void onSecondaryButtonClick(ESignFragment eSignFragment, View view) {
        eSignFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CANCEL, new Bundle());
    }
}
