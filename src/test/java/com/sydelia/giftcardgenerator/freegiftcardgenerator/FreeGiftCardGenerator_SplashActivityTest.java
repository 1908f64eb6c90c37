/*
 * Starts the app the way the launcher does and checks where the splash routes it, what Get Started
 * and Main do, and how titles load their font. launchApp launches the launch intent's activity,
 * advances the looper to 1 ms before the 3000 ms mark to show nothing has started yet, then 1 ms
 * more so the splash finishes and its next screen is built. launch and next are static so the
 * offerwall tests reuse them.
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppKeys;
import com.sydelia.giftcardgenerator.freegiftcardgenerator.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import veldalin.FreeGiftCardGenerator_textview;

/**
 * J1 (and the README's start command), J2, J3 and J10: the app started from its launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeGiftCardGenerator_SplashActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launch(Intent intent) throws Exception {
        // Loading the class by the intent's component name lets one helper build whatever screen
        // the intent targets; setup() takes it through create, start and resume.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens the screen that the activity started last. */
    static ActivityController<Activity> next(Activity activity) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed once.
        return launch(shadowOf(activity).getNextStartedActivity());
    }

    /** Starts the app from its launcher intent, waits out the splash and opens the next screen. */
    static ActivityController<Activity> launchApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taken before the launch so setup time counts against the splash delay: idleFor(start +
        // 2999 − now) stops exactly 1 ms short of 3000 ms.
        long start = SystemClock.uptimeMillis();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).get();
        assertTrue(splash instanceof FreeGiftCardGenerator_SplashActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        // peek leaves the intent in place, so next() below still finds it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        ActivityController<Activity> next = next(splash);
        System.out.println("The splash opened " + next.get().getClass().getSimpleName());
        return next;
    }

    @Test
    public void splashRoutesByStoredUser() throws Exception {
        // A fresh test has no USER stored, so Get Started opens; once a name is stored, the second
        // launch opens Main.
        assertEquals(FreeGiftCardGenerator_Get_Started_Screen.class, launchApp().get().getClass());
        AppPrefs.setPreference(context, AppKeys.USER, "Ann");
        assertEquals(FreeGiftCardGenerator_MainActivity.class, launchApp().get().getClass());
    }

    @Test
    public void getStartedStoresTheNameAndRefusesAnEmptyOne() throws Exception {
        Activity getStarted = launchApp().get();
        getStarted.findViewById(R.id.tv_get_started).performClick();
        assertFalse(getStarted.isFinishing());
        // A set error means the empty name was refused without storing or finishing.
        assertNotEquals(null, ((EditText) getStarted.findViewById(R.id.et_name)).getError());
        assertEquals("", AppPrefs.getPreference(context, AppKeys.USER, ""));

        ((EditText) getStarted.findViewById(R.id.et_name)).setText(" Ann ");
        getStarted.findViewById(R.id.tv_get_started).performClick();
        assertTrue(getStarted.isFinishing());
        // The surrounding spaces of " Ann " are trimmed before the name is stored.
        assertEquals("Ann", AppPrefs.getPreference(context, AppKeys.USER, ""));
        assertEquals(FreeGiftCardGenerator_MainActivity.class, next(getStarted).get().getClass());
    }

    @Test
    public void mainShowsThePointsOnEveryResumeAndOpensTheOfferwall() throws Exception {
        AppPrefs.setPreference(context, AppKeys.USER, "Ann");
        ActivityController<Activity> main = launchApp();
        TextView points = main.get().findViewById(R.id.tv_point);
        // No POINTS stored yet, so Main shows the default "0".
        assertEquals("0", points.getText().toString());
        AppPrefs.setPreference(context, AppKeys.POINTS, "40");
        // pause() then resume() reruns onResume, which reads the store again.
        main.pause().resume();
        assertEquals("40", points.getText().toString());
        main.get().findViewById(R.id.ll_offerwall_task).performClick();
        assertEquals(FreeGiftCardGenerator_OfferwallTaskActivity.class, next(main.get()).get().getClass());
    }

    @Test
    public void titlesLoadTheFontAssetAndAMissingAssetKeepsTheDefault() throws Exception {
        FreeGiftCardGenerator_textview title = launchApp().get().findViewById(R.id.tv_title);
        Typeface plain = new TextView(context).getTypeface();
        // A title whose font asset loads gets a typeface that differs from a plain TextView's.
        assertNotEquals(plain, title.getTypeface());

        FreeGiftCardGenerator_textview text = new FreeGiftCardGenerator_textview(context);
        // A missing asset makes loadTypeface return false and leaves the default typeface.
        assertFalse(text.loadTypeface(context, "fonts/missing.ttf"));
        assertEquals(plain, text.getTypeface());
    }
}
