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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (see README): does the host's part of starting the app and one activity,
 * types and taps as asked, and prints what shows after each step. Not run by a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private Activity current;

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        String feed = System.getProperty("launch.feed");
        if (feed != null) {
            app.getSharedPreferences(HomeActivity.SETTINGS, Context.MODE_PRIVATE).edit().putString(HomeActivity.FEED_SETTING, feed).commit();
        }
        String activity = System.getProperty("launch.activity", HomeActivity.class.getName());
        open(new Intent(app, Class.forName(activity)));
        String typed = System.getProperty("launch.type");
        if (typed != null) {
            ((EditText) current.getWindow().getDecorView().findFocus()).setText(typed);
            show("typed " + typed);
        }
        for (String text : System.getProperty("launch.tap", "").split(",")) {
            if (text.isEmpty()) continue;
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
            View view = find(root, text);
            if (view == null) throw new AssertionError("nothing shows " + text);
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            show("tapped " + text);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        show("started " + current.getClass().getSimpleName());
    }

    /** Lets the app settle, prints the screen, then follows what it started to the next screen. */
    private void show(String step) throws ClassNotFoundException {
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
        if (current.isFinishing()) {
            Intent result = shadowOf(current).getResultIntent();
            System.out.println(current.getClass().getSimpleName() + " finished"
                    + (result == null ? "" : ", result " + shadowOf(current).getResultCode() + " " + result.getExtras()));
        }
        Intent started = shadowOf(current).getNextStartedActivity();
        if (started == null) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started.getComponent() + " action " + started.getAction()
                    + " data " + started.getDataString() + " extras " + started.getExtras());
            if (started.getComponent() != null) open(started);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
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
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
