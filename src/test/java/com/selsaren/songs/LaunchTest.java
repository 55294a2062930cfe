/*
 * Starts whichever activity the manifest marks as launcher, then checks the promo dialog that
 * appears after a delay: its title, message and button labels, and that it cannot be cancelled.
 * Each button is then clicked in turn: positive opens the store listing and negative starts
 * MainActivity.
 */
package com.selsaren.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.selsaren.songs.views.activities.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsPromoThatRatesOrOpensMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selsaren.songs");
        // The launcher class is loaded by name from the resolved intent, so the test follows the
        // manifest instead of naming the class itself.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Moving the main looper forward three seconds lets the delayed promo appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        AlertDialog promo = TestHost.latestAlert();
        // The helper joins title and message with a newline, so splitting on it gives the title at
        // index 0 and the message at index 1.
        String[] titleAndMessage = TestHost.titleAndMessage(promo).split("\n");
        String screen = "Title: " + titleAndMessage[0] + "\nMessage: " + titleAndMessage[1]
                + "\nButtons: [" + promo.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                + promo.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]";
        System.out.println(screen);
        assertEquals("Title: Free app for you\nMessage: New feature is available for free !\nButtons: [YES NOW!] [Later]", screen);

        assertFalse(shadowOf(promo).isCancelable());

        promo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.selsaren.songs",
                shadowOf(splash).getNextStartedActivity().getDataString());
        promo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so this check sees only the start caused
        // by the negative button.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
