/*
 * Tests CountryPickerHelper's single-choice and multiple-choice dialogs on a real
 * FragmentActivity. Both listeners append to calls in the order callbacks arrive, so one equality
 * check shows what was reported and what was not. shown drains the main looper before taking the
 * latest alert dialog, because the dialog is only found after pending work runs.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CountryPickerHelperTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Three countries; the asserts refer to them by index, so their order matters.
     */
    private val countries = listOf(CountryItem("DE", "Germany"), CountryItem("FR", "France"), CountryItem("IT", "Italy"))
    private val calls = mutableListOf<Any>()
    private val single = object : CountryPickerHelper.OnCountrySelectedListener {
        override fun onDismiss() { calls += "dismiss" }
        override fun onItemSelected(countryItem: CountryItem) { calls += countryItem }
    }
    private val multiple = object : CountryPickerHelper.OnCountriesSelectedListener {
        override fun onDismiss() { calls += "dismiss" }
        override fun onItemsSelected(list: List<*>) { calls += list }
    }

    private fun shown(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun singleChoice() {
        CountryPickerHelper.INSTANCE.showCountryPicker(activity, countries, single)
        val dialog = shown()
        // The list shows the country names in list order.
        assertEquals(listOf("Germany", "France", "Italy"), List(3) { dialog.listView.adapter.getItem(it).toString() })
        // A second request while a picker is open leaves only one fragment in the manager.
        CountryPickerHelper.INSTANCE.showCountryPicker(activity, countries, single)
        shown()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        // Clicking index 1 reports France alone, with no dismiss callback, and closes the dialog.
        shadowOf(dialog).clickOnItem(1)
        shown()
        assertEquals(listOf(countries[1]), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun multipleChoice() {
        // Italy starts checked. Checking Germany and confirming reports both in list order,
        // Germany then Italy.
        CountryPickerHelper.INSTANCE.showCountryPickerWithSelection(activity, countries, setOf(countries[2]), multiple)
        val dialog = shown()
        assertTrue(dialog.listView.isItemChecked(2))
        shadowOf(dialog).clickOnItem(0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shown()
        assertEquals(listOf(listOf(countries[0], countries[2])), calls)
    }

    /**
     * An application context is not an activity, so neither picker shows a dialog. Cancelling a
     * real picker reports only dismiss.
     */
    @Test
    fun cancelledWithoutChoiceOrWrongContext() {
        CountryPickerHelper.INSTANCE.showCountryPickerWithSelection(activity.application, countries, emptySet<CountryItem>(), multiple)
        CountryPickerHelper.INSTANCE.showCountryPicker(activity.application, countries, single)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        CountryPickerHelper.INSTANCE.showCountryPicker(activity, countries, single)
        shown().cancel()
        shown()
        assertEquals(listOf("dismiss"), calls)
    }
}
