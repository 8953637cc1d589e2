/*
 * Shows a country picker dialog in single-select or multi-select mode, reporting the choice
 * through one of two listener interfaces. Both modes use the same fragment tag, so while either
 * picker is on screen, any further request of either kind is ignored. Nothing is shown when the
 * context is not a FragmentActivity, and in that case the listener gets no callback.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrevan.sns.internal.features.presentation.country.CountryItem;

import java.util.List;
import java.util.Set;

public final class CountryPickerHelper {
    /**
     * Stateless singleton; whether a picker is showing is tracked only through the fragment
     * manager's tag lookup.
     */
    public static final CountryPickerHelper INSTANCE = new CountryPickerHelper();

    public interface OnCountriesSelectedListener {
        void onDismiss();

        void onItemsSelected(List list);
    }

    public interface OnCountrySelectedListener {

        /**
         * Gives onDismiss an empty body that implementers can delegate to when they only care
         * about the selection.
         */
        public static abstract class DefaultImpls {
            public static void onDismiss(OnCountrySelectedListener onCountrySelectedListener) {
            }
        }

        void onDismiss();

        void onItemSelected(CountryItem countryItem);
    }

    /**
     * The list goes to the dialog unchanged; the tag lookup below keeps repeated calls from
     * stacking a second dialog.
     */
    public final void showCountryPicker(Context context, List list, OnCountrySelectedListener onCountrySelectedListener) {
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            boolean canShow = true;
            // Skip if the dialog is already shown
            if (supportFragmentManager == null || supportFragmentManager.findFragmentByTag("CountryPickerDialog") != null) {
                canShow = false;
            }
            if (canShow) {
                CountryPickerDialog.Companion.newInstance$default(CountryPickerDialog.Companion, list, null, onCountrySelectedListener, 2, null).show(supportFragmentManager, "CountryPickerDialog");
            }
        }
    }

    /**
     * Like showCountryPicker, but the set is forwarded with the list to the multi-select dialog,
     * and results arrive through onItemsSelected.
     */
    public final void showCountryPickerWithSelection(Context context, List list, Set set, OnCountriesSelectedListener onCountriesSelectedListener) {
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            boolean canShow = true;
            // Skip if the dialog is already shown
            if (supportFragmentManager == null || supportFragmentManager.findFragmentByTag("CountryPickerDialog") != null) {
                canShow = false;
            }
            if (canShow) {
                CountryPickerDialog.Companion.newMultiSelectInstance(list, set, onCountriesSelectedListener).show(supportFragmentManager, "CountryPickerDialog");
            }
        }
    }
}
