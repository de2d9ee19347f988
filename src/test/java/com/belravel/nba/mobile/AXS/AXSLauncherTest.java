/*
 * Drives AXSExperienceLaunchActivity under Robolectric to check which screen it starts for each
 * experience type and SSO flag, what it posts on the RxBus around sign-in, and where the access
 * token ends up. A bus subscriber made with each test instance records each posted event with the
 * activity queued at that moment, so a test can tell whether the login event came before the next
 * screen. The signIn helper runs the sign-in round trip, and reset undoes the SDK user, token and
 * subscription after each test.
 */
package com.belravel.nba.mobile.AXS;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belravel.common.android.bus.events.*;
import com.belravel.common.android.util.*;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import io.reactivex.disposables.Disposable;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AXSLauncherTest {
    private static final String TICKETS = "AXSYourTicketsActivity";
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private final List<Object> events = new ArrayList<>();
    private Intent startedAtPost;
    /**
     * Peeking leaves the queued intent in place, so next() still sees it afterwards.
     */
    private final Disposable bus = RxBus.getInstance().toObservable().subscribe(e -> {
        events.add(e);
        startedAtPost = app.peekNextStartedActivity();
    });

    @After
    public void reset() {
        bus.dispose();
        // Null sign-in and a null token leave the shared SDK user and stored token signed out for
        // the next test.
        AXSSDK.getUser().signIn(null, null, null);
        BelravelAccountManager.setTicketingAccessToken(null);
    }

    private static Intent intent(String type, boolean sso) {
        // Only the logInToSSO query value varies; the experience type goes in as its own argument.
        return AXSExperienceLaunchActivity.buildIntent(RuntimeEnvironment.getApplication(), new YCUrl("yc://X?logInToSSO=" + sso), type);
    }

    private static Activity launch(Intent intent) {
        return Robolectric.buildActivity(AXSExperienceLaunchActivity.class, intent).setup().get();
    }

    private String next() {
        Intent intent = app.getNextStartedActivity();
        // The greedy pattern strips everything up to the last dot, so a started
        // com.x.FindTicketsActivity reads as FindTicketsActivity; consuming the intent means a
        // second call sees the next one.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private void signIn(int result, User... users) {
        Activity launcher = launch(intent("AXS_MY_EVENTS", true));
        var signIn = shadowOf(launcher).getNextStartedActivityForResult();
        // With SSO on and the SDK user signed out, the launcher first starts sign-in for result
        // with code 22.
        assertEquals(22, signIn.requestCode);
        assertEquals("AXSSignInActivity", next());
        if (result == Activity.RESULT_OK) {
            // The SDK user is signed in before the result is delivered, so the launcher sees it
            // when handling RESULT_OK.
            AXSSDK.getUser().signIn("tok", "Ann", List.of(users));
        }
        shadowOf(launcher).receiveResult(signIn.intent, result, null);
    }

    @Test
    public void startsScreenOfTypeAndFinishes() {
        // AXS_MY_EVENTS and AXS_FLASH_SEATS both lead to the tickets screen; without SSO no
        // sign-in comes first.
        for (String[] c : new String[][]{{"AXS_MY_EVENTS", TICKETS}, {"AXS_FLASH_SEATS", TICKETS},
                {"AXS_FIND_TICKETS", "FindTicketsActivity"}, {"AXS_ACCOUNT", "AXSMyAccountActivity"}}) {
            assertTrue(launch(intent(c[0], false)).isFinishing());
            assertEquals(c[1], next());
        }
    }

    @Test
    public void signInPostsLoginBeforeScreen() {
        signIn(Activity.RESULT_OK, new User("1", 7L, "Cy"), new User("2", 1L, "Bo"));
        // A logout event comes first; the login at index 1 carries token, experience, first name
        // and member id 7 with name Cy from the first user.
        assertTrue(events.get(0) instanceof AXSLogoutEvent);
        assertEquals("tok", BelravelAccountManager.getTicketingAccessToken());
        AXSLoginEvent e = (AXSLoginEvent) events.get(1);
        assertEquals(List.of("tok", "AXS_MY_EVENTS", "Ann", 7L, "Cy"), List.of(e.getToken(), e.getExperience(),
                e.getFirstName(), e.getFlashSeatsInfo().getMemberId(), e.getFlashSeatsInfo().getFirstName()));
        // Nothing was queued when the login, the last event, was posted, so the tickets screen
        // starts after it.
        assertNull(startedAtPost);
        assertEquals(TICKETS, next());
    }

    @Test
    public void viewModelFollowsSdkUser() {
        // A fresh view model reports false while signed out and true once the SDK user signs in.
        assertFalse(new AXSLauncherViewModel().isUserAuthorized().getValue());
        AXSSDK.getUser().signIn("tok", "Ann", List.of());
        assertTrue(new AXSLauncherViewModel().isUserAuthorized().getValue());
    }

    @Test
    public void typeRules() {
        // Within this test the first AXS_UPCOMING_EVENT launch opens tickets and the second the
        // upcoming event screen.
        launch(intent("AXS_UPCOMING_EVENT", false));
        assertEquals(TICKETS, next());
        launch(intent("AXS_UPCOMING_EVENT", false));
        assertEquals("AXSUpcomingEventActivity", next());
        // Account with SSO on goes straight to its screen and posts nothing on the bus.
        launch(intent("AXS_ACCOUNT", true));
        assertEquals("AXSMyAccountActivity", next());
        assertTrue(events.isEmpty());
        // Type VN takes its real type from the yc URL in the extra and passes AXS_FIND_TICKETS on
        // as the type extra.
        launch(intent("VN", false).putExtra("AXS Experience YCurl", "yc://AXS_FIND_TICKETS"));
        assertEquals("AXS_FIND_TICKETS", app.getNextStartedActivity().getStringExtra("AXS Experience Type"));
        // Without that extra, VN finishes and starts nothing.
        assertTrue(launch(intent("VN", false)).isFinishing());
        assertNull(next());
    }

    @Test
    public void signInResultRules() {
        // A cancelled sign-in still posts the logout event but no login, and opens no screen.
        signIn(Activity.RESULT_CANCELED);
        assertEquals(1, events.size());
        assertNull(next());
        // Each flow posts logout then login, so logins land at indices 2 and 4; with two users
        // sharing id 1, the later one, Di, is reported.
        signIn(Activity.RESULT_OK, new User("1", 7L, "Cy"), new User("1", 8L, "Di"));
        assertEquals("Di", ((AXSLoginEvent) events.get(2)).getFlashSeatsInfo().getFirstName());
        // Signs out again so the third launch starts from a signed-out SDK user.
        AXSSDK.getUser().signIn(null, null, null);
        // An empty user list gives a login event with null flash seats info.
        signIn(Activity.RESULT_OK);
        assertNull(((AXSLoginEvent) events.get(4)).getFlashSeatsInfo());
    }
}
