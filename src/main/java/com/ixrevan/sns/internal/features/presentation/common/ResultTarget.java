/*
 * A FragmentActivity that runs one screen per launch and reports back through setResult. onCreate
 * wires four fragment-result keys and a permission launcher to callbacks. It then either asks for
 * the permissions or shows the screen at once. When permissions are asked for, their callback
 * later shows the screen or gives up. Every result path ends in finishWith, except a cancel that
 * can still pop the back stack.
 */
package com.ixrevan.sns.internal.features.presentation.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Hosts the screen fragment named in its start intent and turns the screens' results into its own:
 * confirm and select finish it with RESULT_OK and the result bundle, cancel goes back one screen
 * (or finishes RESULT_CANCELED), close finishes RESULT_CANCELED. The permissions that the intent
 * names are asked for first; refusing any of them closes it.
 */
public final class ResultTarget extends FragmentActivity {
    public static final String EXTRA_SCREEN = "EXTRA_SCREEN";
    public static final String EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS";
    public static final String EXTRA_PERMISSIONS = "EXTRA_PERMISSIONS";
    public static final String REQUEST_CONFIRM = "sns_request_confirm";
    public static final String REQUEST_CANCEL = "sns_request_cancel";
    public static final String REQUEST_SELECT = "sns_request_select";
    public static final String REQUEST_CLOSE = "sns_request_close";
    public ActivityResultLauncher<String[]> permissionsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Listeners are set on every creation, including after recreation, because they are bound
        // to this activity's lifecycle and removed when it is destroyed.
        fragmentManager.setFragmentResultListener(REQUEST_CONFIRM, this, new ResultCallbackAdapter(this, 0));
        fragmentManager.setFragmentResultListener(REQUEST_CANCEL, this, new ResultCallbackAdapter(this, 1));
        fragmentManager.setFragmentResultListener(REQUEST_SELECT, this, new ResultCallbackAdapter(this, 2));
        fragmentManager.setFragmentResultListener(REQUEST_CLOSE, this, new ResultCallbackAdapter(this, 3));
        // registerForActivityResult must run before the activity starts, so the launcher is made
        // here even when no permissions will be asked for.
        this.permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallbackAdapter(this, 4));
        // Only on a first launch: after recreation the fragment manager restores the shown screen,
        // and a request still in flight delivers to the newly registered launcher.
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            // A missing or empty permission array skips the request and shows the screen straight
            // away.
            if (permissions != null && permissions.length > 0) {
                this.permissionsLauncher.launch(permissions);
            } else {
                showScreen();
            }
        }
    }

    public final void showScreen() {
        // The fragment is built from its class name through the fragment factory; the intent's
        // arguments bundle becomes its arguments, or null if absent.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_SCREEN));
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
        // The replace is not added to the back stack, so this first screen is never popped by a
        // cancel.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    public final void finishWith(int resultCode, Bundle bundle) {
        // A null bundle sends no result data; otherwise its extras are copied into a new Intent.
        setResult(resultCode, bundle != null ? new Intent().putExtras(bundle) : null);
        finish();
    }

    public static final void onConfirmResult(ResultTarget resultTarget, String requestKey, Bundle bundle) {
        resultTarget.finishWith(RESULT_OK, bundle);
    }

    public static final void onCancelResult(ResultTarget resultTarget, String requestKey, Bundle bundle) {
        FragmentManager fragmentManager = resultTarget.getSupportFragmentManager();
        // Example: with two back-stack entries a cancel pops one and the activity stays open; with
        // none it finishes as cancelled.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            resultTarget.finishWith(RESULT_CANCELED, null);
        }
    }

    public static final void onSelectResult(ResultTarget resultTarget, String requestKey, Bundle bundle) {
        resultTarget.finishWith(RESULT_OK, bundle);
    }

    public static final void onCloseResult(ResultTarget resultTarget, String requestKey, Bundle bundle) {
        resultTarget.finishWith(RESULT_CANCELED, null);
    }

    public static final void onPermissionsResult(ResultTarget resultTarget, Map<String, Boolean> map) {
        // An empty map, which the permission contract returns when the request is interrupted,
        // counts as a refusal, just like any single false.
        if (map.isEmpty() || map.containsValue(Boolean.FALSE)) {
            resultTarget.finishWith(RESULT_CANCELED, null);
        } else {
            resultTarget.showScreen();
        }
    }
}
