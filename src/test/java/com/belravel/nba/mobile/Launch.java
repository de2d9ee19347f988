/*
 * Runs one app session in Robolectric as a command: System properties pick the first activity, a
 * feed preference, text to type and a comma-separated list of taps. Each step ends in show, which
 * idles the main looper, prints the visible text, opens any screen the current one started and
 * closes it if it finished. open and close keep the screens deque, current and requestCodes in
 * step, so results reach the screen that asked; since open and show call each other, one tap can
 * walk a chain of screens.
 */
package com.belravel.nba.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belravel.nba.mobile.home.HomeActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command (see README): does the host's part of starting the app and one activity,
 * types, taps and presses Back as asked, and prints what shows after each step. As Android does, a
 * finished screen is paused and destroyed, its result goes to the screen that started it for one,
 * and the screen beneath shows again. Not run by a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * A tap item equal to BACK presses Back; one starting with TYPE types the rest, so <type>abc
     * types abc.
     */
    private static final String BACK = "<back>", TYPE = "<type>";
    /** The open screens, the top one first; the top one is resumed, those beneath it paused. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Request code per started screen, stored only for codes of zero or more and removed when its
     * result is delivered.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /**
     * Screen that taps, Back and typing go to; open and close move it.
     */
    private Activity current;

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Creates Picasso's provider under that authority so Picasso has a context before the
        // first screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        String feed = System.getProperty("launch.feed");
        if (feed != null) {
            // commit writes at once, so the feed is in place before the first activity starts.
            app.getSharedPreferences(HomeActivity.SETTINGS, Context.MODE_PRIVATE).edit().putString(HomeActivity.FEED_SETTING, feed).commit();
        }
        String activity = System.getProperty("launch.activity", HomeActivity.class.getName());
        // -1 marks the first screen as started for no result.
        open(new Intent(app, Class.forName(activity)), -1);
        String typed = System.getProperty("launch.type");
        if (typed != null) type(typed);
        for (String text : System.getProperty("launch.tap", "").split(",")) {
            if (text.isEmpty()) continue;
            if (text.equals(BACK)) {
                current.onBackPressed();
                show("pressed Back");
                continue;
            }
            if (text.startsWith(TYPE)) {
                type(text.substring(TYPE.length()));
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes the tap ahead of the screen under it.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
            View view = find(root, text);
            // A missing text fails the run; otherwise the loop climbs from the matched text to its
            // nearest clickable ancestor, such as a label in a clickable row, and with none the
            // topmost view gets the click.
            if (view == null) throw new AssertionError("nothing shows " + text);
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            show("tapped " + text);
        }
    }

    /**
     * Types into whichever view holds focus in the current screen, which must be an EditText.
     */
    private void type(String text) throws ClassNotFoundException {
        ((EditText) current.getWindow().getDecorView().findFocus()).setText(text);
        show("typed " + text);
    }

    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        // The old top is paused before the new screen is created, the order Android uses.
        if (!screens.isEmpty()) screens.peek().pause();
        screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
        // setup takes the screen through create, start and resume and makes its window visible.
        current = screens.peek().setup().get();
        if (requestCode >= 0) requestCodes.put(current, requestCode);
        show("started " + current.getClass().getSimpleName());
    }

    /** Destroys a finished screen; when it was on top, hands its result on and shows the one beneath. */
    private void close(Activity finished) throws ClassNotFoundException {
        // The finished activity must be one of the open screens, or get() throws.
        ActivityController<? extends Activity> screen = screens.stream().filter(s -> s.get() == finished).findFirst().get();
        boolean top = screen == screens.peek();
        // Only the top screen is resumed, so only it needs pausing first.
        if (top) screen.pause();
        screen.stop().destroy();
        screens.remove(screen);
        // A finished screen below the top, or the last one, hands nothing on and resumes nothing.
        if (!top || screens.isEmpty()) return;
        current = screens.peek().get();
        Integer requestCode = requestCodes.remove(finished);
        if (requestCode != null) {
            // The result reaches the screen below before it resumes, as Android delivers
            // onActivityResult ahead of onResume.
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        screens.peek().resume();
        show("back to " + current.getClass().getSimpleName());
    }

    /** Lets the app settle for a second, prints the screen, then follows what it started to the next screen. */
    private void show(String step) throws ClassNotFoundException {
        // 20 rounds of 50 ms advance the looper clock by 1000 ms while also sleeping 1000 ms of
        // real time, so work on other threads can post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        System.out.println("== " + step);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        } else if (!current.isFinishing()) {
            System.out.println("screen " + current.getClass().getSimpleName() + ":");
            print(current.getWindow().getDecorView());
        }
        // Kept because open below replaces current.
        Activity shown = current;
        if (shown.isFinishing()) {
            Intent result = shadowOf(shown).getResultIntent();
            System.out.println(shown.getClass().getSimpleName() + " finished, result " + shadowOf(shown).getResultCode()
                    + (result == null ? "" : " " + result.getExtras()));
        }
        // Only the next started intent is followed per step; its request code decides in open
        // whether a result is routed back.
        IntentForResult next = shadowOf(shown).getNextStartedActivityForResult();
        if (next != null) {
            Intent started = next.intent;
            System.out.println("started: " + started.getComponent() + " action " + started.getAction()
                    + " data " + started.getDataString() + " extras " + started.getExtras());
            // Intents without a component, such as implicit ones, are printed but not opened.
            if (started.getComponent() != null) open(started, next.requestCode);
        }
        // Closed after following what it started, so a screen that started another and finished is
        // no longer top and passes no result.
        if (shown.isFinishing()) close(shown);
    }

    private static void print(View view) {
        // A hidden view ends the walk here, so none of its children are printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        // Depth-first, so the first shown TextView in child order whose whole text equals the tap
        // wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
