/*
 * Tests ValidaterChackActivity's check against the local lookup server. One case is a known
 * sixteen-digit number, which leads to ChackActivity. One is a short number, which is refused
 * before any request. One is an unknown number, which ends in the failure toast. Each test builds
 * a fresh screen and fills its four digit groups.
 */
package com.tallatia.cardvalidate.binchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import lookupserver.BinLookupServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    @Before
    public void startServer() throws Exception {
        // This runs before each test, so every test has a server to reach.
        BinLookupServer.start();
    }

    /**
     * Groups fill the fields in order, and any field without a group stays empty. For example,
     * three groups leave the fourth field blank.
     */
    private static ValidaterChackActivity screenWith(String... groups) {
        ValidaterChackActivity screen = Robolectric.buildActivity(ValidaterChackActivity.class).setup().get();
        TextView[] fields = {screen.firstPartField, screen.secondPartField, screen.thirdPartField, screen.fourthPartField};
        for (int i = 0; i < groups.length; i++) {
            // setText fires the screen's text watchers as typing would, so each full group enables
            // and focuses the next field before it is filled.
            fields[i].setText(groups[i]);
        }
        return screen;
    }

    @Test
    public void checkLooksTheNumberUpAndShowsTheAnswer() throws Exception {
        // Four groups of four digits give the full sixteen-digit number that the check sends.
        ValidaterChackActivity screen = screenWith("4571", "7360", "1234", "5678");
        screen.validityText.performClick();
        // The progress layout is visible right after the click, while the reply is still
        // outstanding.
        assertEquals(View.VISIBLE, screen.progressLayout.getVisibility());

        // This waits up to ten seconds for the reply to arrive and for the callback to start
        // ChackActivity.
        Intent result = AppLauncher.awaitStartedIntent(10000);
        // By the time ChackActivity has started, the success callback has already hidden the
        // progress layout.
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
        // The started intent is opened, so ChackActivity parses exactly the JSON extra the
        // callback passed.
        Activity chack = AppLauncher.open(result);
        // The expected values are the lookup server's answer for this number, after the label
        // prefixes that ChackActivity adds.
        assertEquals("Scheme: visa", ((TextView) chack.findViewById(R.id.tv_scheme)).getText().toString());
        assertEquals("Country: Denmark", ((TextView) chack.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("Bank: Jyske Bank", ((TextView) chack.findViewById(R.id.tv_bank)).getText().toString());
    }

    @Test
    public void fewerThanSixteenDigitsAskForTheNumberAndSendNothing() throws Exception {
        // 4 + 4 + 3 digits give 11, short of 16, so the check stops at the toast.
        ValidaterChackActivity screen = screenWith("4571", "7360", "123");
        screen.validityText.performClick();

        assertEquals("Please Enter Credit Card Number", ShadowToast.getTextOfLatestToast());
        // The progress layout was never shown, so it is still GONE.
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
        // No screen starts within half a second, which shows no lookup was sent.
        assertNull(AppLauncher.awaitStartedIntent(500));
    }

    @Test
    public void aNumberTheLookupDoesNotKnowHidesTheProgressAndSaysSo() throws Exception {
        // The server has no answer for this number, so the request ends in onFailure.
        ValidaterChackActivity screen = screenWith("9999", "9999", "9999", "9999");
        screen.validityText.performClick();

        long end = System.currentTimeMillis() + 10000;
        // Failure starts no screen, so there is no intent to wait for. Instead the test polls the
        // progress layout, idling the looper so the posted callback can run.
        while (screen.progressLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
        assertEquals("Could not check the card number", ShadowToast.getTextOfLatestToast());
        // The failure path leaves the validator open and starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
