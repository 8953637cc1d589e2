/*
 * Runs the eSign screen inside the ResultTarget host activity under Robolectric. It clicks the
 * primary button, then prints whether the activity is finishing and what result code it set.
 */
package com.ixrevan.sns.example;

import android.content.Intent;

import com.ixrevan.sns.R;
import com.ixrevan.sns.internal.features.presentation.common.ResultTarget;
import com.ixrevan.sns.internal.features.presentation.esign.ESignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The example (README): the host starts ResultTarget with the eSign screen, taps its primary
 * button and prints the activity's result. Robolectric plays Android.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignExample {
    @Test
    public void run() {
        // The screen is chosen by putting the fragment's class name under EXTRA_SCREEN.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultTarget.class)
                .putExtra(ResultTarget.EXTRA_SCREEN, ESignFragment.class.getName());
        // setup() moves the activity through create, start and resume, so the screen's views exist
        // before the button is looked up and clicked.
        ResultTarget host = Robolectric.buildActivity(ResultTarget.class, intent).setup().get();
        host.findViewById(R.id.sns_primary_button).performClick();
        // The result code is read from the Robolectric shadow. The suffix is added only when the
        // code equals RESULT_OK, so any other outcome prints the bare number.
        int resultCode = Shadows.shadowOf(host).getResultCode();
        System.out.println("eSign primary button: finishing=" + host.isFinishing() + ", result code " + resultCode
                + (resultCode == android.app.Activity.RESULT_OK ? " (RESULT_OK)" : ""));
    }
}
