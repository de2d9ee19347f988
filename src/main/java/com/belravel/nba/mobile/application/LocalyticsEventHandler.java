/*
 * Turns app analytics events into Localytics events, custom dimensions and customer data.
 * Page-view starts wait in a map keyed by eventKey until endPageView removes them. The open
 * article, home tab and video each sit in one field and are tagged when a later event closes them:
 * an end page view, the next tab start, or the next video start or end. Sign-in goes through
 * userRegistered or userLogin, then authComplete, then userProfileUpdated, which tags the result,
 * sets the customer fields and resets the flow. Running article and video counts are kept in
 * SharedPreferences and also sent as custom dimensions.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.localytics.android.Customer;
import com.localytics.android.Localytics;
import com.belravel.common.android.analytics.events.AnalyticsBannerAdPageViewEvent;
import com.belravel.common.android.analytics.events.AnalyticsInMarketStatus;
import com.belravel.common.android.analytics.events.AnalyticsPageViewEndEvent;
import com.belravel.common.android.analytics.events.AnalyticsPageViewStartEvent;
import com.belravel.common.android.analytics.events.AnalyticsSponsorAdPageViewEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoDoneEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoProgressEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoStartedEvent;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventArticleOpened;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventGameDetail;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventPlayerDetail;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOAuthComplete;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSORegister;
import com.belravel.nba.mobile.analytics.events.AnalyticsProfileUpdatedEvent;
import com.belravel.nba.mobile.analytics.events.HomePageTabPageViewStartedEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Helper class that captures incoming events and forwards some to Localytics for analytics.
 */

public class LocalyticsEventHandler {

    /**
     * The file and keys for the article and video counts, which persist across app restarts
     * because they live in SharedPreferences.
     */
    private static final String PREFS_FILE = "LOCALYTICS_INTEGRATION PREFS_FILE";
    private static final String PREF_ARTICLE_COUNT = "LOCALYTICS_INTEGRATION ARTICLE COUNT";
    private static final String PREF_VIDEO_COUNT = "LOCALYTICS INTEGRATION VIDEO COUNT";

    private static final String PAGE_VIEW_EVENT = "Page View";
    private static final String ARTICLE_VIEW_EVENT = "Article Viewed";
    private static final String TAB_VIEW_EVENT = "Tab View";
    private static final String VIDEO_PLAY_EVENT = "Video Played";
    private static final String PLAYER_DETAIL_EVENT = "Player Detail Viewed";
    private static final String GAME_DETAIL_EVENT = "Game Detail Viewed";
    private static final String VR_EVENT = "VR Experience";
    private static final String BANNER_AD_EVENT = "Banner Ad View";
    private static final String SPONSOR_AD_EVENT = "Sponsor Bar View";

    /**
     * DURATION_ATTR and ARTICLE_DURATION hold the same text, so page, tab and article durations
     * are all reported under one attribute name.
     */
    private static final String DURATION_ATTR = "Duration Viewed";
    private static final String TAB_ATTR = "Tab";
    private static final String ARTICLE_DURATION = "Duration Viewed";
    private static final String NAME_ATTR = "Name";
    private static final String CATEGORY_ATTR = "Category";
    private static final String VIDEO_LENGTH_ATTR = "Video Length";
    private static final String VIDEO_WATCHED_ATTR = "Watched Length";
    private static final String PLAYER_NAME_ATTR = "Player Name";
    private static final String GAME_ATTR = "Game";
    private static final String GAME_DATE_ATTR = "Game Date";
    private static final String PAGE_ATTR = "Page";





    /*
        Member variables
     */
    boolean durationEnabled;
    /**
     * Shared by every gameDetailViewed call, so game dates always use one pattern.
     */
    SimpleDateFormat gameDateFormat;
    SharedPreferences prefs;
    BaseConfig.MarketMode marketMode;

    /**
     * Page views that have started but not yet ended, keyed by eventKey. A second start with the
     * same key replaces the first entry.
     */
    HashMap<String,AnalyticsPageViewStartEvent> openEvents;
    /**
     * The opened article waiting for a matching endPageView. It is cleared once tagged.
     */
    AnalyticsEventArticleOpened currentArticle;
    AnalyticsVideoStartedEvent currentVideo;
    /**
     * The furthest progress reported for the current video id, read by tagVideoEvent for length
     * and watched time.
     */
    AnalyticsVideoProgressEvent currentVideoProgress;
    /**
     * The home tab whose view is still open. It is tagged on the next tab start or the next
     * endPageView.
     */
    HomePageTabPageViewStartedEvent currentTab;

    /**
     * Sign-in flow state: the start flags and events are set by userRegistered and userLogin, the
     * success flags by authComplete, and all of them are reset by clearAuthFields.
     */
    boolean userRegisterStarted;
    boolean userRegisterSuccess;
    boolean userLoginStarted;
    boolean userLoginSuccess;
    AnalyticsEventSSORegister registerEvent;
    AnalyticsEventSSOLogin loginEvent;
    AnalyticsEventSSOAuthComplete authCompleteEvent;



    /**
     * Constructor
     */
    public LocalyticsEventHandler(Context context, boolean durationTrackEnabled){
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        openEvents = new HashMap<String, AnalyticsPageViewStartEvent>();
        durationEnabled = durationTrackEnabled;

        // The pattern gives an abbreviated month name, the day without a leading zero and a
        // four-digit year, in the default locale.
        gameDateFormat = new SimpleDateFormat("MMM d, yyyy");
        // Stays UNKNOWN until the first inMarketUpdate.
        marketMode = BaseConfig.MarketMode.UNKNOWN;
    }






    /**
     * When an opened article has neither key yet, it adopts the key of the first page view started
     * after it. The later end of that page view can then close the article. Once the secondary key
     * is set it is not overwritten.
     */
    public void startPageView(AnalyticsPageViewStartEvent startEvent){
        //put in the map of open pages, if there's an open article match up the key
        openEvents.put(startEvent.eventKey, startEvent);
        if( currentArticle != null && currentArticle.analyticsKey == null
                && currentArticle.secondaryAnalyticsKey == null){
            currentArticle.secondaryAnalyticsKey = startEvent.eventKey;
        }
    }

    /**
     * Always tags a Page View. The duration is added only when the matching start is still in the
     * map; if it is missing, startTimestamp stays 0.
     */
    public void endPageView(AnalyticsPageViewEndEvent endEvent){

        //get the duration if it was found
        long startTimestamp = 0;
        AnalyticsPageViewStartEvent viewStart = openEvents.remove(endEvent.eventKey);
        HashMap<String,String> attributes = new HashMap<String, String>();
        attributes.put(PAGE_ATTR,endEvent.major);
        if( viewStart != null ) {
            startTimestamp = viewStart.timestamp;
            addDurationAttribute(DURATION_ATTR,viewStart.timestamp,endEvent.timestamp,attributes);
        }
        Localytics.tagEvent(PAGE_VIEW_EVENT,attributes);

        //if there is a tab event open then tag the tab view
        if(currentTab != null){
            // The tab's end time is the start of this page view. If no start was found, 0 is
            // passed, the difference comes out negative and is clamped to a duration of 0.
            tagTabEvent(currentTab,startTimestamp);
            currentTab = null;
        }

        //if there is an open article event and the end page view matches, tag the article
        if( currentArticle != null && currentArticle.matchAnalyticsKey(endEvent.eventKey)){
            tagArticleEvent(currentArticle,endEvent.timestamp);
            currentArticle = null;
        }
    }

    /**
     * Opening an article only stores it. It is tagged in endPageView, and a previous article that
     * was never closed is replaced without being tagged.
     */
    public void newsArticleOpened(AnalyticsEventArticleOpened articleOpened){
        //don't set the stuff to track duration yet just track the event so its there
        currentArticle = articleOpened;
        //increment the count for the shared pref
        incrementViewedArticleCount();
    }

    public void playerDetailViewed(AnalyticsEventPlayerDetail playerDetail){
        HashMap<String,String> attributes = new HashMap<String, String>();
        attributes.put(PLAYER_NAME_ATTR,playerDetail.data.player_card.name);
        Localytics.tagEvent(PLAYER_DETAIL_EVENT,attributes);
    }

    /**
     * Nothing is tagged when data is null. Otherwise the game date is formatted with
     * gameDateFormat.
     */
    public void gameDetailViewed(AnalyticsEventGameDetail gameDetail){
        if( gameDetail.data != null) {
            HashMap<String, String> attributes = new HashMap<>();
            //name of the opposing team
            attributes.put(GAME_ATTR, (gameDetail.data.isHome ? gameDetail.data.awayTeam : gameDetail.data.homeTeam).name);
            attributes.put(GAME_DATE_ATTR, gameDateFormat.format(gameDetail.data.mGameDateTime));
            Localytics.tagEvent(GAME_DETAIL_EVENT, attributes);
        }
    }

    public void inMarketUpdate(AnalyticsInMarketStatus inMarketStatus){
        // The enum's name is sent as the custom dimension value.
        marketMode = inMarketStatus.marketMode;
        Localytics.setCustomDimension(1,marketMode.name());
    }

    /**
     * Tags with the done event's time as the end time. Clearing both fields afterwards means the
     * next video starts with no leftover progress.
     */
    public void videoViewEnded(AnalyticsVideoDoneEvent videoDoneEvent){
        //tag the video event with the current video's data
        tagVideoEvent(currentVideo,videoDoneEvent.timestamp);

        //reset the tracking data
        currentVideo = null;
        currentVideoProgress = null;
    }

    /**
     * The count goes up on every start, even when a previous video is still open.
     */
    public void videoViewStarted(AnalyticsVideoStartedEvent startEvent){
        //increment the watched video count
        incrementWatchedVideoCount();

        //check and see if there is a current video running that needs to be tagged
        if(currentVideo != null){
            //tag the previous video
            tagVideoEvent(currentVideo,startEvent.timestamp);
            // The progress must be cleared after the previous video is tagged, or the new video
            // would report the old video's length and watched time.
            currentVideoProgress = null;
            currentVideo = null;
        }

        currentVideo = startEvent;
    }

    /**
     * A different id, or no stored progress, replaces the stored event outright. For the same id
     * only forward movement is kept: progress 30 followed by 20 keeps 30, then 45 replaces it.
     */
    public void videoViewProgress(AnalyticsVideoProgressEvent progressEvent){
        //check to make sure we're updating for the same video id
        if( currentVideoProgress == null || !currentVideoProgress.id.equals(progressEvent.id)){
            currentVideoProgress = progressEvent;
        }
        else{
            //if the progress has moved up, update it, ignore it if it has moved backward
            if(currentVideoProgress.progress < progressEvent.progress){
                currentVideoProgress = progressEvent;
            }
        }
    }

    /**
     * Reads, adds one, then writes with commit, which writes synchronously. The new value is sent
     * as dimension 9: a stored 4 becomes 5 and the string "5" is sent.
     */
    private void incrementViewedArticleCount(){
        int count = getViewedArticleCount() + 1;
        prefs.edit().putInt(PREF_ARTICLE_COUNT,count).commit();
        Localytics.setCustomDimension(9,""+count);
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public int getViewedArticleCount(){
        return prefs.getInt(PREF_ARTICLE_COUNT,0);
    }

    /**
     * Works the same way as the article count, but uses the video key and dimension 8.
     */
    private void incrementWatchedVideoCount(){
        int count = getWatchedVideoCount() + 1;
        prefs.edit().putInt(PREF_VIDEO_COUNT,count).commit();
        Localytics.setCustomDimension(8,""+count);
    }

    public int getWatchedVideoCount(){
        return prefs.getInt(PREF_VIDEO_COUNT,0);
    }

    public void locationPermissionAsked(){
        Localytics.setCustomDimension(6,"Asked");
    }

    public void locationPermissionGranted(boolean permissionGranted){
        Localytics.setCustomDimension(6,permissionGranted ? "Enabled" : "Disabled");
    }



    /**
     * User logout
     */
    public void userLoggedOut(){
        // Clears every customer field and sets dimensions 0 and 2 to Guest before tagging the
        // logout.
        Localytics.setCustomerFullName(null);
        Localytics.setCustomerEmail(null);
        Localytics.setCustomerLastName(null);
        Localytics.setCustomerFirstName(null);
        Localytics.setCustomerId(null);
        Localytics.setCustomDimension(0,"Guest");
        Localytics.setCustomDimension(2,"Guest");
        Localytics.tagCustomerLoggedOut(null);
    }


    /**
     * Only marks the flow as started. Nothing is tagged until authComplete and userProfileUpdated
     * follow.
     */
    public void userRegistered(AnalyticsEventSSORegister registerEvent){
        userRegisterStarted = true;
        this.registerEvent = registerEvent;
    }

    public void userLogin(AnalyticsEventSSOLogin loginEvent){
        userLoginStarted = true;
        this.loginEvent = loginEvent;
    }

    /**
     * The register branch is checked first, so if both flows were started only registration is
     * considered. A failure in either branch resets the whole flow through clearAuthFields. If
     * neither flow was started, the event is only stored.
     */
    public void authComplete(AnalyticsEventSSOAuthComplete authCompleteEvent){
        this.authCompleteEvent = authCompleteEvent;

        if( userRegisterStarted && registerEvent != null){
            if(authCompleteEvent.success) {
                userRegisterSuccess = authCompleteEvent.success;
            }
            else{
                clearAuthFields();
            }
        }
        else if( userLoginStarted && loginEvent != null){
            if(authCompleteEvent.success) {
                userLoginSuccess = authCompleteEvent.success;
            }
            else{
                clearAuthFields();
            }
        }
    }

    /**
     * Returns every sign-in field to its initial state, so the next flow starts from nothing.
     */
    private void clearAuthFields(){
        loginEvent = null;
        registerEvent = null;
        authCompleteEvent = null;
        userRegisterSuccess = false;
        userLoginSuccess = false;
        userRegisterStarted = false;
        userLoginStarted = false;
    }



    /**
     * User login or registered updated
     * @param updatedEvent
     */
    public void userProfileUpdated(AnalyticsProfileUpdatedEvent updatedEvent){
        // The registration or login tag is sent before the customer fields are overwritten. A
        // login whose auth result reports accountCreated is tagged as a registration, using the
        // login event's type name. The customer fields are set whether or not anything was tagged,
        // and the flow state is reset at the end.
        ProfileData profile = updatedEvent.profile;

        //set the tag attributes for the profile update before changing the customer info
        if( userRegisterStarted && userRegisterSuccess && registerEvent != null) {
            Customer customer = new Customer.Builder()
                    .setCustomerId(profile.getYinzId())
                    .setEmailAddress(profile.getEmail())
                    .setFirstName(profile.getFirst())
                    .setLastName(profile.getLast())
                    .setFullName(profile.getName()).build();
            Localytics.tagCustomerRegistered(customer, registerEvent.type.name(), null);
        }

        if( userLoginStarted && userLoginSuccess && loginEvent != null && authCompleteEvent != null){
            //if it was an account created then tag it that way
            if( authCompleteEvent.accountCreated ){
                Customer customer = new Customer.Builder()
                        .setCustomerId(profile.getYinzId())
                        .setEmailAddress(profile.getEmail())
                        .setFirstName(profile.getFirst())
                        .setLastName(profile.getLast())
                        .setFullName(profile.getName()).build();
                Localytics.tagCustomerRegistered(customer, loginEvent.type.name(), null);
            }
            //it was an actual login
            else{
                Customer customer = new Customer.Builder()
                        .setCustomerId(profile.getYinzId())
                        .setEmailAddress(profile.getEmail())
                        .setFirstName(profile.getFirst())
                        .setLastName(profile.getLast())
                        .setFullName(profile.getName()).build();
                Localytics.tagCustomerLoggedIn(customer, loginEvent.type.name(), null);
            }
        }

        Localytics.setCustomerEmail(profile.getEmail());
        Localytics.setCustomerId(profile.getYinzId());
        Localytics.setCustomerFirstName(profile.getFirst());
        Localytics.setCustomerLastName(profile.getLast());
        Localytics.setCustomerFullName(profile.getName());

        clearAuthFields();
    }

    /**
     * The previous tab's view ends at this tab's start time. For example, tab A started at 1000
     * and tab B at 7000 gives A a 6-second duration when durations are enabled.
     */
    public void startHomeTabView(HomePageTabPageViewStartedEvent startEvent){

        if(currentTab != null ) {
            tagTabEvent(currentTab,startEvent.timestamp);
        }

        //save it off so it can get tagged when the next one happens
        currentTab = startEvent;
    }











    /**
     * Tags the video played event for the given video
     */
    private void tagVideoEvent(AnalyticsVideoStartedEvent startEv, long endStamp){
        // Nothing is tagged when the video is null. Length and watched time come from
        // currentVideoProgress whatever its id, and default to 0 when no progress was seen.
        // Watched time is added only when duration tracking is enabled.
        if( startEv.video != null) {
            HashMap<String, String> attributes = new HashMap<String, String>();
            attributes.put(NAME_ATTR, startEv.video != null ? startEv.video.title : "VIDEO");
            attributes.put(CATEGORY_ATTR, assembleCategories(startEv.video.taxonomyTags));
            attributes.put(VIDEO_LENGTH_ATTR, (currentVideoProgress != null ? currentVideoProgress.duration : 0) + "");
            if( durationEnabled) {
                attributes.put(VIDEO_WATCHED_ATTR, (currentVideoProgress != null ? currentVideoProgress.progress : 0) + "");
            }

            Localytics.tagEvent(VIDEO_PLAY_EVENT, attributes);
        }
    }

    //assemble a comma separated list of all the taxonomy categories
    private String assembleCategories(ArrayList<String> categories){
        // The tags are joined with commas: ["a","b"] gives "a,b". A null or empty list gives "".
        StringBuilder builder = new StringBuilder(100);
        if( categories != null && categories.size() > 0){
            for( String tag : categories ) {
                if( builder.length() > 0) builder.append(",");
                builder.append(tag);
            }
            return builder.toString();
        }

        return "";
    }

    private void tagTabEvent(HomePageTabPageViewStartedEvent tabEvent,long endtimeStamp ){
        HashMap<String,String> attributes = new HashMap<>();
        // The title is read from the currentTab field, while the duration uses the tabEvent
        // argument's timestamp.
        attributes.put(TAB_ATTR,currentTab.tab.title);
        addDurationAttribute(DURATION_ATTR,tabEvent.timestamp,endtimeStamp,attributes);
        Localytics.tagEvent(TAB_VIEW_EVENT,attributes);
    }

    /**
     * Does nothing when duration tracking is off. The difference is clamped at 0 and then divided
     * by 1000 with truncation: start 1000 and end 4500 give 3500, which is stored as "3".
     */
    private void addDurationAttribute(String key, long startTime, long endTime, HashMap<String,String> map){
        if(!durationEnabled ){
            return;
        }

        long diff = (endTime - startTime);
        if( diff < 0) diff = 0;
        diff /= 1000;
        map.put(key, Long.toString(diff));
    }

    /**
     * The name is the headline and the category is always empty. The duration runs from the
     * article's open time to the end page view's time.
     */
    private void tagArticleEvent(AnalyticsEventArticleOpened articleEvent, long endTimestamp){
        HashMap<String,String> attributes = new HashMap<String, String>();
        attributes.put(NAME_ATTR,articleEvent.data.getHeadline());
        attributes.put(CATEGORY_ATTR,"");
        addDurationAttribute(ARTICLE_DURATION,articleEvent.timestamp,endTimestamp,attributes);

        Localytics.tagEvent(ARTICLE_VIEW_EVENT,attributes);
    }

    /**
     * Ad views are tagged with only the ad name, and no duration.
     */
    public void bannerAdPageView(AnalyticsBannerAdPageViewEvent adPageViewEvent){
        HashMap<String,String> attributes = new HashMap<String,String>();
        attributes.put(NAME_ATTR,adPageViewEvent.name);
        Localytics.tagEvent(BANNER_AD_EVENT,attributes);
    }

    public void sponsorAdPageView(AnalyticsSponsorAdPageViewEvent sponsorAdPageViewEvent){
        HashMap<String,String> attributes = new HashMap<String,String>();
        attributes.put(NAME_ATTR,sponsorAdPageViewEvent.name);
        Localytics.tagEvent(SPONSOR_AD_EVENT,attributes);
    }
}
