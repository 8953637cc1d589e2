/*
 * Shows a country list in one of two modes. The mode depends on which listener the Companion
 * factory set before the dialog is shown. onCreateDialog turns countries into parallel name and
 * checked arrays, and the click handlers turn indexes back into items from the same list. The
 * dialog keeps no state beyond its public fields and the checked array that one dialog instance
 * owns. onCancel reports dismissal to whichever listener drives the current mode.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.features.presentation.country.CountryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A plain list of countries. Single choice: a tap calls onItemSelected and closes the dialog.
 * Multiple choice: the given set starts checked and the confirm button calls onItemsSelected with
 * the checked items in list order. Closing it without a choice calls onDismiss.
 */
public final class CountryPickerDialog extends DialogFragment {
    /**
     * Kotlin-style companion holder. Callers build dialogs through it rather than through the
     * constructor, because the constructor sets nothing.
     */
    public static final Companion Companion = new Companion();
    /**
     * Must be set before the dialog is shown, because onCreateDialog reads its size first. Indexes
     * in both click handlers refer to this list.
     */
    public List<CountryItem> countries;
    public CountryItem selected;
    /**
     * Read only when building the multi-choice arrays. When it is null, no item starts checked.
     */
    public Set<CountryItem> checkedItems;
    /**
     * Used only when multiListener is null. In that mode onCancel also calls it.
     */
    public CountryPickerHelper.OnCountrySelectedListener listener;
    /**
     * Whether this is null alone picks the mode, both in onCreateDialog and in onCancel.
     */
    public CountryPickerHelper.OnCountriesSelectedListener multiListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int size = this.countries.size();
        String[] names = new String[size];
        boolean[] checked = new boolean[size];
        for (int i = 0; i < size; i++) {
            CountryItem item = this.countries.get(i);
            names[i] = item.name;
            // CountryItem does not override equals, so contains matches only the very same
            // instances that are in countries, not equal code and name pairs.
            checked[i] = this.checkedItems != null && this.checkedItems.contains(item);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Single-choice mode. The single-choice factory never sets multiListener.
        if (this.multiListener == null) {
            // indexOf gives -1 when selected is null or is not one of the list's instances, and
            // AlertDialog then shows no row checked. For example, with countries [A, B] and
            // selected B, row 1 starts checked. A tap reports the item and dismisses at once.
            return builder.setSingleChoiceItems(names, this.countries.indexOf(this.selected), (dialog, which) -> {
                this.listener.onItemSelected(this.countries.get(which));
                dismiss();
            }).create();
        }
        // Both listeners capture the same checked array: toggles write it, and the positive button
        // reads it. With countries [A, B, C], the set {C} and the user ticking A, the result is
        // [A, C], in list order.
        return builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.sns_action_continue, (dialog, which) -> {
                    ArrayList<CountryItem> result = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (checked[i]) {
                            result.add(this.countries.get(i));
                        }
                    }
                    // The positive button closes the dialog through dismiss, not cancel, so
                    // onDismiss is not called after a confirmed choice.
                    this.multiListener.onItemsSelected(result);
                }).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or an outside tap lands here. The test matches the mode chosen in onCreateDialog.
        if (this.multiListener != null) {
            this.multiListener.onDismiss();
        } else {
            this.listener.onDismiss();
        }
    }

    public static final class Companion {
        /**
         * Leaves multiListener null, which gives single-choice mode.
         */
        public final CountryPickerDialog newInstance(List list, CountryItem selected, CountryPickerHelper.OnCountrySelectedListener listener) {
            CountryPickerDialog dialog = new CountryPickerDialog();
            dialog.countries = list;
            dialog.selected = selected;
            dialog.listener = listener;
            return dialog;
        }

        /**
         * Kotlin default-argument bridge: bit 2 marks the selected item as omitted (none).
         */
        public static /* synthetic */ CountryPickerDialog newInstance$default(Companion companion, List list, CountryItem selected, CountryPickerHelper.OnCountrySelectedListener listener, int mask, Object obj) {
            // Bit 2 stands for the second parameter, so selected is dropped even when a value was
            // passed.
            if ((mask & 2) != 0) {
                selected = null;
            }
            return companion.newInstance(list, selected, listener);
        }

        /**
         * Leaves listener null, so the dialog runs in multi-choice mode and cancel goes to
         * multiListener.
         */
        public final CountryPickerDialog newMultiSelectInstance(List list, Set set, CountryPickerHelper.OnCountriesSelectedListener listener) {
            CountryPickerDialog dialog = new CountryPickerDialog();
            dialog.countries = list;
            dialog.checkedItems = set;
            dialog.multiListener = listener;
            return dialog;
        }
    }
}
