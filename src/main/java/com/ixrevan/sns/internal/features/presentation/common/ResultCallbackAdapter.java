/*
 * Routes fragment results and activity results to static handlers of ResultTarget. One class
 * serves several fragment result listeners, told apart by the dispatchType fixed at construction.
 */
package com.ixrevan.sns.internal.features.presentation.common;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import java.util.Map;

public final class ResultCallbackAdapter implements FragmentResultListener, ActivityResultCallback {
    public final int dispatchType;
    public final ResultTarget target;

    public ResultCallbackAdapter(ResultTarget resultTarget, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = resultTarget;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // 0 routes to confirm, 1 to cancel, 2 to select, and any other value to close; the request
        // key and bundle are forwarded unchanged.
        switch (this.dispatchType) {
            case 0:
                ResultTarget.onConfirmResult(this.target, requestKey, bundle);
                return;
            case 1:
                ResultTarget.onCancelResult(this.target, requestKey, bundle);
                return;
            case 2:
                ResultTarget.onSelectResult(this.target, requestKey, bundle);
                return;
            default:
                ResultTarget.onCloseResult(this.target, requestKey, bundle);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // The activity result must be a Map; any other type fails the cast with a
        // ClassCastException before the target is called.
        ResultTarget.onPermissionsResult(this.target, (Map) obj);
    }
}
