/*
 * Runs a short-lived launcher that opens one AXS SDK screen, chosen by an experience type in its
 * intent, and signs the user in first when asked. buildIntent packs the type and a logInToSSO
 * flag; onCreate reads them and either starts the SDK sign-in activity or goes straight to
 * launchAXSExperience. After a successful sign-in, onActivityResult stores the token, posts an
 * AXSLoginEvent on RxBus and then launches the experience. A private shared-preferences flag makes
 * AXS_UPCOMING_EVENT open the events list on its first launch after a sign-in and the
 * upcoming-event screen afterwards.
 */
package com.belravel.nba.mobile.AXS;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.models.AccessToken;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.findticketswizard.FindTicketsActivity;
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity;
import com.belrelia.sdk.ui.content.auth.AXSSignInActivity;
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity;
import com.belrelia.sdk.ui.content.tickets.upcoming.AXSUpcomingEventActivity;
import com.belravel.common.android.bus.events.AXSLoginEvent;
import com.belravel.common.android.bus.events.AXSLogoutEvent;
import com.belravel.common.android.model.AXSFlashSeatsInfo;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.Objects;

public class AXSExperienceLaunchActivity extends AppCompatActivity {
    public static final String TAG = AXSExperienceLaunchActivity.class.getSimpleName();
    public static final int AXS_SIGN_IN_REQUEST_CODE = 22;
    public static final String EXTRA_AXS_EXPERIENCE_TYPE = "AXS Experience Type";
    /**
     * Key for a link string that the default branch of launchAXSExperience resolves; buildIntent
     * does not set it.
     */
    public static final String EXTRA_AXS_EXPERIENCE_YCURL = "AXS Experience YCurl";
    public static final String EXTRA_SHOULD_LOG_INTO_SSO = "AXS SSO linking";
    // shared preferences
    private final String PREFERENCES_AXS_FILE_NAME = "AXS manager pref file name";
    private final String PREFERENCES_AXS_AUTHORIZED = "AXS manager pref authorized";
    private final String PREFERENCES_AXS_UPCOMING_EVENTS = "Opening page is the AXSUpcomingEventActivity";
    private SharedPreferences.Editor preferencesEditor;
    private SharedPreferences preferences;
    private boolean logInToSSO;
    /**
     * Kept when the intent has no type extra. It must not be null, because onCreate and
     * launchAXSExperience call methods on it.
     */
    private String experience = "AXS_FLASH_SEATS";
    private YCUrl experienceYCUrl;

    public AXSExperienceLaunchActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The type stays AXS_FLASH_SEATS when its extra is absent.
        if (this.getIntent().hasExtra(EXTRA_AXS_EXPERIENCE_TYPE)) {
            experience = this.getIntent().getStringExtra(EXTRA_AXS_EXPERIENCE_TYPE);
        }

        if (this.getIntent().hasExtra(EXTRA_SHOULD_LOG_INTO_SSO)) {
            logInToSSO = this.getIntent().getBooleanExtra(EXTRA_SHOULD_LOG_INTO_SSO, false);
        }

        // The link is parsed only when its extra exists; otherwise experienceYCUrl stays null and
        // the default branch starts nothing.
        if (this.getIntent().hasExtra(EXTRA_AXS_EXPERIENCE_YCURL)) {
            experienceYCUrl = new YCUrl(this.getIntent().getStringExtra(EXTRA_AXS_EXPERIENCE_YCURL));
        }

        super.onCreate(savedInstanceState);
        // The editor is kept in a field and reused for every write; each write ends with apply,
        // which saves asynchronously.
        preferences = getSharedPreferences(PREFERENCES_AXS_FILE_NAME, MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        DLog.v(TAG, "Launcher Activity, onCreate, AXS experience: " + experience);
        DLog.v(TAG, "Should link to SSO: " + logInToSSO);

        // Sign-in runs only when all three hold: SSO linking was requested, the SDK user is not
        // authorized, and the type is not AXS_ACCOUNT, which goes straight to the account screen.
        // For example, logInToSSO=true with an unauthorized user and AXS_UPCOMING_EVENT signs in
        // first, and the events list opens afterwards.
        if (logInToSSO && !AXSSDK.getUser().isAuthorized() && !experience.equalsIgnoreCase("AXS_ACCOUNT")) {
            preferencesEditor.putBoolean(PREFERENCES_AXS_UPCOMING_EVENTS, false);
            preferencesEditor.apply();
            startLoginFlow();
        } else {
            launchAXSExperience();
        }
    }

    /**
     * Start log in flow, if the user has not logged in using AXS SSO
     */
    private void startLoginFlow() {
        DLog.v(TAG, "Launch AXS Sign In flow, post logout event");
        // The logout is posted before sign-in starts, so on the bus it comes before any
        // AXSLoginEvent that this sign-in produces.
        RxBus.getInstance().post(new AXSLogoutEvent());
        // The result returns to onActivityResult under AXS_SIGN_IN_REQUEST_CODE while this
        // activity stays open.
        startActivityForResult(new Intent(this, AXSSignInActivity.class), AXS_SIGN_IN_REQUEST_CODE);
    }

    /**
     * Launches the selected AXS experience
     */
    private void launchAXSExperience() {
        Log.d(TAG, " Launching AXS experience " + experience);
        // A String switch compares with equals, so case must match exactly, unlike the ignore-case
        // AXS_ACCOUNT check in onCreate. For example, "axs_account" skips sign-in there but falls
        // to the default branch here.
        switch (experience) {
            case "AXS_MY_EVENTS":
                launchMyEventsFlow();
                break;
            case "AXS_FLASH_SEATS":
                launchFlashSeatsFlow();
                break;
            case "AXS_FIND_TICKETS":
                launchBuyTicketsFlow();
                break;
            case "AXS_UPCOMING_EVENT":
                /**
                 * The first launch opens the my events page and sets the flag;
                 * later launches open the AXSUpcomingEventActivity.
                 * The flag is reset before the sign in flow starts.
                 */
                if (!preferences.getBoolean(PREFERENCES_AXS_UPCOMING_EVENTS, false)) {
                    launchMyEventsFlow();
                    preferencesEditor.putBoolean(PREFERENCES_AXS_UPCOMING_EVENTS, true);
                    preferencesEditor.apply();
                } else {
                    launchUpcomingEventFlow();
                    preferencesEditor.putBoolean(PREFERENCES_AXS_UPCOMING_EVENTS, true);
                    preferencesEditor.apply();
                }
                break;
            case "AXS_ACCOUNT":
                launchAccountFlow();
                break;
            default:
                // Any unlisted type goes to the URL resolver with the stored link; without a link,
                // nothing is started and the launcher only finishes.
                if (experienceYCUrl != null)
                    YCUrlResolver.get().resolveUrl(experienceYCUrl, this);
                break;
        }
        this.finish();
    }


    private void launchMyEventsFlow() {
        DLog.v(TAG, "Launch AXS_MY_EVENTS flow");
        startActivity(new Intent(this, AXSYourTicketsActivity.class));
    }

    private void launchFlashSeatsFlow() {
        DLog.v(TAG, "Launch AXS_FLASH_SEATS flow");
        startActivity(new Intent(this, AXSYourTicketsActivity.class));
    }

    private void launchBuyTicketsFlow() {
        DLog.v(TAG, "Launch AXS_FIND_TICKETS flow");
        startActivity(new Intent(this, FindTicketsActivity.class));
    }

    private void launchUpcomingEventFlow() {
        DLog.v(TAG, "Launch AXS_UPCOMING_EVENT flow");
        startActivity(new Intent(this, AXSUpcomingEventActivity.class));
    }

    private void launchAccountFlow() {
        DLog.v(TAG, "Launch AXS_ACCOUNT flow");
        startActivity(new Intent(this, AXSMyAccountActivity.class));
        this.finish();
    }

    private void launchVNWallet() {
        DLog.v(TAG, "Launch VENUENEXT flow");
        YCUrlResolver.get().resolveUrl(experienceYCUrl, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DLog.v(TAG, "OnActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code continues; a cancelled or failed sign-in
        // only logs and then finishes.
        if (requestCode == AXS_SIGN_IN_REQUEST_CODE && resultCode == RESULT_OK) {
            AccessToken token = AXSSDK.getUser().getAccessToken();
            DLog.v(TAG, "AXS Sign in success");
            BelravelAccountManager.setTicketingAccessToken(token.getAccessToken());
            // requireNonNull throws a NullPointerException when the SDK has no profile, so the
            // login event is never posted in that case.
            String firstName = Objects.requireNonNull(AXSSDK.getUser().getProfile()).getFirstName();
            // The flash seats info is null when no linked user is in region 1.
            RxBus.getInstance().post(new AXSLoginEvent(token.getAccessToken(), experience, firstName, obtainFlashSeatsInfo()));

            // A non-empty type launches its screen. The finish call below runs on both paths.
            if (experience.isEmpty())
                this.finish();
            else launchAXSExperience();

        } else {
            DLog.v(TAG, "AXS Sign in error");
            DLog.v(TAG, "Launcher Activity, Finish onActivityResult");
        }
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the foreground with an authorized SDK user closes the launcher right
        // away.
        if (AXSSDK.getUser().isAuthorized()) {
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        DLog.v(TAG, "Launcher Activity, onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DLog.v(TAG, "Launcher Activity, onDestroy");
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * @param context        The context of the app
     * @param experienceYCurl The url whose logInToSSO parameter is read
     * @param experienceType The experience type
     * @return Intent, The build intent that will launch the experience launcher activity.
     */
    public static Intent buildIntent(Context context, YCUrl experienceYCurl, String experienceType) {
        DLog.v(TAG, "Build Intent for Launcher Activity");
        Intent intent = new Intent(context, AXSExperienceLaunchActivity.class);
        intent.putExtra(EXTRA_AXS_EXPERIENCE_TYPE, experienceType);

        // A missing parameter gives null. parseBoolean returns true only for "true" in any case,
        // so null, "1" and "yes" give false and "TRUE" gives true.
        String shouldLoginSSO = experienceYCurl.getQueryParameter("logInToSSO");
        intent.putExtra(EXTRA_SHOULD_LOG_INTO_SSO, Boolean.parseBoolean(shouldLoginSSO));
        return intent;
    }

    /***
     * Obtain the flash seats information of the linked flash seats user in region 1 of the current AXS account
     */
    private AXSFlashSeatsInfo obtainFlashSeatsInfo() {
        AXSFlashSeatsInfo axsFlashSeatsInfo = null;
        // Every linked user is checked, and each region "1" match overwrites the previous one.
        // With two such users, the last one in the list wins; with none, the method returns null.
        for (User user : AXSSDK.getUser().getLinkedFlashUsers()) {
            if (user.getRegionId().equalsIgnoreCase("1")) {
                axsFlashSeatsInfo = new AXSFlashSeatsInfo(user.getMemberId(), user.getFirstName());
                DLog.v(TAG, "member-id: " + user.getMemberId() + " name: " + user.getFirstName() + "Region ID: " + user.getRegionId());
            }

        }
        return axsFlashSeatsInfo;
    }

}
