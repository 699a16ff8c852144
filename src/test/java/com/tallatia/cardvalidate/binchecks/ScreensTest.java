/*
 * Checks screen behaviour without the network. It covers the home buttons leading to the
 * validator, the four digit fields handing focus along and hiding the keyboard, pause and resume
 * clearing the fields, and both back paths finishing the validator. The back paths are tried with
 * and without a stored interstitial id.
 */
package com.tallatia.cardvalidate.binchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void homeScreensLeadToTheValidator() throws Exception {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The click goes through ActivityNavigator, and the test then reads the started intent
        // straight from the shadow.
        first.findViewById(R.id.btn_start).performClick();
        Activity main = AppLauncher.open(shadowOf(first).getNextStartedActivity());
        assertTrue(main instanceof MainActivity);

        main.findViewById(R.id.btn_validator).performClick();
        assertEquals(ValidaterChackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachFullGroupHandsOnToTheNextTheLastHidesTheKeyboardAndReturningEmptiesThem() {
        ActivityController<ValidaterChackActivity> controller = Robolectric.buildActivity(ValidaterChackActivity.class).setup();
        ValidaterChackActivity screen = controller.get();
        // Until the first group is full, the second field cannot take input.
        assertFalse(screen.secondPartField.isEnabled());

        // Four digits enable the second field and move focus to it; the same holds down the chain.
        screen.firstPartField.setText("4571");
        assertTrue(screen.secondPartField.isEnabled());
        assertTrue(screen.secondPartField.hasFocus());
        screen.secondPartField.setText("7360");
        assertTrue(screen.thirdPartField.hasFocus());
        screen.thirdPartField.setText("1234");
        assertTrue(screen.fourthPartField.isEnabled());
        assertTrue(screen.fourthPartField.hasFocus());

        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(screen.fourthPartField, 0);
        // With only three digits in the last group the keyboard stays up.
        screen.fourthPartField.setText("567");
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The fourth digit completes the number and hides the soft keyboard.
        screen.fourthPartField.setText("5678");
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // Pause followed by resume clears all four groups and puts focus back on the first, so a
        // returning user starts over.
        controller.pause().resume();
        assertEquals("", screen.firstPartField.getText().toString() + screen.secondPartField.getText()
                + screen.thirdPartField.getText() + screen.fourthPartField.getText());
        assertTrue(screen.firstPartField.hasFocus());
    }

    @Test
    public void toolbarBackAndTheBackKeyFinishTheScreenAlsoAfterTheInterstitial() {
        ValidaterChackActivity screen = Robolectric.buildActivity(ValidaterChackActivity.class).setup().get();
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());

        // A stored start_app_id makes the second screen start with an interstitial id, and back
        // must still finish it. commit writes synchronously, so the screen built next reads the
        // value.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_data", 0).edit().putString("start_app_id", "1111").commit();
        screen = Robolectric.buildActivity(ValidaterChackActivity.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
