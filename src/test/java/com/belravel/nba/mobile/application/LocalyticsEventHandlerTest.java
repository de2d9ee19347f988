/*
 * Checks what LocalyticsEventHandler sends to Localytics, as read back from the log under the
 * Localytics tag: page, tab, article and video durations, running counts kept as custom
 * dimensions, customer tags after sign-in and sign-out, and location permission state. One test
 * goes through a real activity and RxBus to show the app's own handler receives posted events; the
 * others call handler methods directly with timestamps in milliseconds, which come out as whole
 * seconds.
 */
package com.belravel.nba.mobile.application;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.*;

import com.belravel.common.android.analytics.events.*;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.BaseConfig.MarketMode;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.analytics.events.*;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventGameDetail.*;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventPlayerDetail.*;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocalyticsEventHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * true turns on duration tracking; a handler built with false logs page views without Duration
     * Viewed.
     */
    private final LocalyticsEventHandler h = new LocalyticsEventHandler(app, true);

    private static List<String> logs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Localytics")) out.add(i.msg);
        // Clearing makes each call return only lines logged since the last one.
        ShadowLog.clear();
        return out;
    }

    private static AnalyticsPageViewStartEvent start(String key, long t) {
        return new AnalyticsPageViewStartEvent(key, t);
    }

    private static AnalyticsPageViewEndEvent end(String key, long t) {
        // The page name is the key in upper case, so key a logs Page=A.
        return new AnalyticsPageViewEndEvent(key, key.toUpperCase(), t);
    }

    private static HomePageTabPageViewStartedEvent tab(String title, long t) {
        return new HomePageTabPageViewStartedEvent(new HomePageTabPageViewStartedEvent.Tab(title), t);
    }

    private static AnalyticsVideoStartedEvent video(String title) {
        return new AnalyticsVideoStartedEvent(new AnalyticsVideoStartedEvent.Video(title, null), 0);
    }

    private static AnalyticsEventArticleOpened article(String key, long t) {
        return new AnalyticsEventArticleOpened(new AnalyticsEventArticleOpened.Article("H"), key, t);
    }

    private static AnalyticsVideoProgressEvent progress(String id, long p, long d) {
        return new AnalyticsVideoProgressEvent(id, p, d);
    }

    private static AnalyticsEventSSOAuthComplete auth(boolean ok, boolean made) {
        return new AnalyticsEventSSOAuthComplete(ok, made);
    }

    @Test
    public void appForwardsBusEventsToLocalytics() {
        Intent i = new Intent(app, WebActivity.class).putExtra(WebActivity.EXTRA_URL, "http://x")
                .putExtra(WebActivity.EXTRA_ANALYTICS_MAJOR, "HOME");
        Robolectric.buildActivity(WebActivity.class, i).create().start().resume().pause();
        String page = logs().toString();
        // Pausing the resumed web screen ends its page view under the HOME analytics name; the
        // duration depends on real time, so only its digits are matched.
        assertTrue(page, page.matches("\\[tagEvent Page View \\{Duration Viewed=\\d+, Page=HOME}]"));

        RxBus bus = RxBus.getInstance();
        bus.post(article("k", 0));
        bus.post(video("V"));
        bus.post(new AnalyticsVideoDoneEvent(0));
        bus.post(tab("T", 0));
        // Only T is tagged, 1000 - 0 ms = 1 s, when U starts; U stays open.
        bus.post(tab("U", 1000));
        bus.post(new AnalyticsEventPlayerDetail(new PlayerDetail(new PlayerCard("P"))));
        bus.post(new AnalyticsEventGameDetail(new Game(true, new Team("H"), new Team("A"),
                new GregorianCalendar(2017, 2, 5).getTime())));
        bus.post(new AnalyticsInMarketStatus(MarketMode.IN_MARKET));
        bus.post(new AnalyticsBannerAdPageViewEvent("B"));
        bus.post(new AnalyticsSponsorAdPageViewEvent("S"));
        // The article and video raise dimensions 9 and 8 to 1 on arrival; the video is tagged only
        // at its done event.
        assertEquals(asList("setCustomDimension 9 1", "setCustomDimension 8 1",
                "tagEvent Video Played {Category=, Name=V, Video Length=0, Watched Length=0}",
                "tagEvent Tab View {Duration Viewed=1, Tab=T}",
                "tagEvent Player Detail Viewed {Player Name=P}",
                "tagEvent Game Detail Viewed {Game=A, Game Date=Mar 5, 2017}",
                "setCustomDimension 1 IN_MARKET",
                "tagEvent Banner Ad View {Name=B}", "tagEvent Sponsor Bar View {Name=S}"), logs());
    }

    @Test
    public void pageViewDurationWholeSecondsNotNegativeOnlyIfTracked() {
        h.startPageView(start("a", 1000));
        // 2500 ms truncates to 2 s; b ends before it starts, -1000 ms, clamped to 0; z was never
        // started, so it gets no duration.
        h.endPageView(end("a", 3500));
        h.startPageView(start("b", 5000));
        h.endPageView(end("b", 4000));
        h.endPageView(end("z", 9000));
        LocalyticsEventHandler off = new LocalyticsEventHandler(app, false);
        off.startPageView(start("c", 0));
        // With tracking off, c has no duration despite a matching start.
        off.endPageView(end("c", 5000));
        assertEquals(asList("tagEvent Page View {Duration Viewed=2, Page=A}",
                "tagEvent Page View {Duration Viewed=0, Page=B}",
                "tagEvent Page View {Page=Z}", "tagEvent Page View {Page=C}"), logs());
    }

    @Test
    public void tabClosedByNextTabThenByPageEnd() {
        h.startHomeTabView(tab("T1", 1000));
        // T1 runs 1000 to 4000 and is tagged with 3 s as T2 starts.
        h.startHomeTabView(tab("T2", 4000));
        h.startPageView(start("p", 6000));
        // Page p runs 6000 to 9000, 3 s; T2 is tagged after it with 2 s, the span from 4000 to p's
        // start at 6000.
        h.endPageView(end("p", 9000));
        // A second page end adds no tab tag, so the tab is tagged once.
        h.endPageView(end("q", 9000));
        assertEquals(asList("tagEvent Tab View {Duration Viewed=3, Tab=T1}",
                "tagEvent Page View {Duration Viewed=3, Page=P}",
                "tagEvent Tab View {Duration Viewed=2, Tab=T2}",
                "tagEvent Page View {Page=Q}"), logs());
    }

    @Test
    public void keylessArticleTaggedOnceWhenTheNextStartedPageEnds() {
        // A null key ties the article to the next page that starts, here p; opening it already
        // raises dimension 9.
        h.newsArticleOpened(article(null, 1000));
        h.startPageView(start("p", 2000));
        // x was never started: a bare page view, and the article stays pending.
        h.endPageView(end("x", 3000));
        // p spans 2500 ms, tagged as 2 s; the article spans 1000 to 4500 ms and is tagged as 3 s
        // after p's page view.
        h.endPageView(end("p", 4500));
        // p's start was used up, so no duration and no second article tag.
        h.endPageView(end("p", 6000));
        assertEquals(asList("setCustomDimension 9 1", "tagEvent Page View {Page=X}",
                "tagEvent Page View {Duration Viewed=2, Page=P}",
                "tagEvent Article Viewed {Category=, Duration Viewed=3, Name=H}",
                "tagEvent Page View {Page=P}"), logs());
    }

    @Test
    public void newVideoTagsPreviousWithItsForwardOnlyProgress() {
        h.videoViewStarted(video("V1"));
        h.videoViewProgress(progress("a", 30, 100));
        h.videoViewProgress(progress("a", 50, 100));
        // Progress only moves forward: 40 after 50 is ignored, so V1 reports 50 of 100 when V2
        // starts.
        h.videoViewProgress(progress("a", 40, 100));
        h.videoViewStarted(video("V2"));
        h.videoViewProgress(progress("a", 60, 100));
        // V2 reports b's 10 of 200, not a's 60; the done event tags it.
        h.videoViewProgress(progress("b", 10, 200));
        h.videoViewEnded(new AnalyticsVideoDoneEvent(0));
        assertEquals(asList("setCustomDimension 8 1", "setCustomDimension 8 2",
                "tagEvent Video Played {Category=, Name=V1, Video Length=100, Watched Length=50}",
                "tagEvent Video Played {Category=, Name=V2, Video Length=200, Watched Length=10}"), logs());
    }

    @Test
    public void articleAndVideoCountsContinueInPreferences() {
        h.newsArticleOpened(article("k", 0));
        h.videoViewStarted(video("V"));
        // A new handler carries on from the stored counts, so its article and video reach 2.
        LocalyticsEventHandler next = new LocalyticsEventHandler(app, true);
        next.newsArticleOpened(article("k", 0));
        next.videoViewStarted(video("V"));
        assertEquals(asList("setCustomDimension 9 1", "setCustomDimension 8 1",
                "setCustomDimension 9 2", "setCustomDimension 8 2"), logs());
    }

    @Test
    public void authFlowsTagRegisteredOrLoggedInOnProfileUpdate() {
        AnalyticsProfileUpdatedEvent up =
                new AnalyticsProfileUpdatedEvent(new ProfileData("i", "e", "f", "l", "n"));
        // Customer text as the handler logs it, with the spaces that join tag, customer and
        // account type.
        String c = " Customer{id=i, email=e, first=f, last=l, full=n} ";
        h.userRegistered(new AnalyticsEventSSORegister(SSOAccountType.EMAIL));
        // A register event then a successful auth tags Registered once the profile update arrives.
        h.authComplete(auth(true, false));
        h.userProfileUpdated(up);
        h.userLogin(new AnalyticsEventSSOLogin(SSOAccountType.FACEBOOK));
        h.authComplete(auth(true, false));
        h.userProfileUpdated(up);
        h.userLogin(new AnalyticsEventSSOLogin(SSOAccountType.GOOGLE));
        // made set to true turns the GOOGLE login into a Registered tag.
        h.authComplete(auth(true, true));
        h.userProfileUpdated(up);
        List<String> tags = logs();
        // Only customer tags are compared; other lines are dropped.
        tags.removeIf(s -> !s.startsWith("tagCustomer"));
        assertEquals(asList("tagCustomerRegistered" + c + "EMAIL null",
                "tagCustomerLoggedIn" + c + "FACEBOOK null",
                "tagCustomerRegistered" + c + "GOOGLE null"), tags);

        h.userLogin(new AnalyticsEventSSOLogin(SSOAccountType.EMAIL));
        // The failed auth drops the pending EMAIL login, so the later success and profile update
        // tag no customer event and only set the five fields.
        h.authComplete(auth(false, false));
        h.authComplete(auth(true, false));
        h.userProfileUpdated(up);
        assertEquals(asList("setCustomerEmail e", "setCustomerId i", "setCustomerFirstName f",
                "setCustomerLastName l", "setCustomerFullName n"), logs());
    }

    @Test
    public void logoutAndLocationPermission() {
        // Logout clears the five customer fields, sets dimensions 0 and 2 to Guest and tags logged
        // out.
        h.userLoggedOut();
        h.locationPermissionAsked();
        // Dimension 6 follows the permission: Asked, then Enabled for true and Disabled for false.
        h.locationPermissionGranted(true);
        h.locationPermissionGranted(false);
        assertEquals(asList("setCustomerFullName null", "setCustomerEmail null",
                "setCustomerLastName null", "setCustomerFirstName null", "setCustomerId null",
                "setCustomDimension 0 Guest", "setCustomDimension 2 Guest", "tagCustomerLoggedOut null",
                "setCustomDimension 6 Asked", "setCustomDimension 6 Enabled",
                "setCustomDimension 6 Disabled"), logs());
    }
}
