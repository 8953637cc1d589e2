/*
 * Asks once, through a child dialog, whether to keep the identity photo, and forwards the answer
 * to the parent fragment manager. onCreate registers listeners for the confirm and cancel keys on
 * the child fragment manager, and only then shows the dialog. The dialog posts to its own parent
 * manager, which is this fragment's child manager. The static handlers pass the received bundle on
 * unchanged under the same key.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.features.presentation.common.ResultTarget;

/**
 * Asks the user whether to keep the identity photo, and passes the answer on to its host as
 * confirm (keep) or cancel.
 */
public final class IdentityPreviewFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Registered before the dialog is shown, and bound to this fragment's lifecycle, so a
        // result arrives only while the fragment is at least started and the listener is removed
        // when it is destroyed.
        childFragmentManager.setFragmentResultListener(ResultTarget.REQUEST_CONFIRM, this, new IdentityResultListener(this, 0));
        childFragmentManager.setFragmentResultListener(ResultTarget.REQUEST_CANCEL, this, new IdentityResultListener(this, 1));
        // After recreation the child fragment manager restores the dialog itself. Showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            new KeepPhotoDialog().show(childFragmentManager, "KeepPhotoDialog");
        }
    }

    public static final void onPrimaryResult(IdentityPreviewFragment identityPreviewFragment, String requestKey, Bundle bundle) {
        // Reuses the incoming bundle. Any data put there by the dialog reaches the host as is.
        identityPreviewFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CONFIRM, bundle);
    }

    public static final void onSecondaryResult(IdentityPreviewFragment identityPreviewFragment, String requestKey, Bundle bundle) {
        identityPreviewFragment.getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CANCEL, bundle);
    }

    /**
     * Must be a static nested class so the framework can recreate it with its no-argument
     * constructor.
     */
    public static final class KeepPhotoDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // getParentFragmentManager here is the child manager of IdentityPreviewFragment, where
            // the listeners wait. Back or an outside tap closes the dialog without posting a
            // result.
            return new AlertDialog.Builder(requireContext()).setMessage(R.string.sns_preview_photo_keep)
                    .setPositiveButton(R.string.sns_preview_photo_action_keep, (dialog, which) -> getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CONFIRM, new Bundle()))
                    .setNegativeButton(R.string.sns_preview_photo_action_retake, (dialog, which) -> getParentFragmentManager().setFragmentResult(ResultTarget.REQUEST_CANCEL, new Bundle()))
                    .create();
        }
    }
}
