package com.belravel.nba.mobile.application;

import android.app.Application;

import com.belravel.common.android.analytics.events.AnalyticsBannerAdPageViewEvent;
import com.belravel.common.android.analytics.events.AnalyticsInMarketStatus;
import com.belravel.common.android.analytics.events.AnalyticsPageViewEndEvent;
import com.belravel.common.android.analytics.events.AnalyticsPageViewStartEvent;
import com.belravel.common.android.analytics.events.AnalyticsSponsorAdPageViewEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoDoneEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoProgressEvent;
import com.belravel.common.android.analytics.events.AnalyticsVideoStartedEvent;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.AXS.AXSAccountResolver;
import com.belravel.nba.mobile.AXS.AXSMyEventsResolver;
import com.belravel.nba.mobile.AXS.AXSUpcomingEventResolver;
import com.belravel.nba.mobile.AXS.FlashSeatsBuyTicketsResolver;
import com.belravel.nba.mobile.AXS.FlashSeatsUrlResolver;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventArticleOpened;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventGameDetail;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventPlayerDetail;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOAuthComplete;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSORegister;
import com.belravel.nba.mobile.analytics.events.AnalyticsProfileUpdatedEvent;
import com.belravel.nba.mobile.analytics.events.HomePageTabPageViewStartedEvent;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Joins the app's parts: the ticketing link resolvers and the analytics forwarding.
 */
public class YCApplication extends Application {
    /**
     * Holds every bus subscription so they can be disposed together; clear disposes them but
     * leaves the container usable.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        // addIntegrationResolver maps each feature into a HashMap, so if two resolvers claim one
        // feature, the later line wins.
        YCUrlResolver.get().addIntegrationResolver(new AXSAccountResolver());
        YCUrlResolver.get().addIntegrationResolver(new AXSMyEventsResolver());
        YCUrlResolver.get().addIntegrationResolver(new AXSUpcomingEventResolver());
        YCUrlResolver.get().addIntegrationResolver(new FlashSeatsUrlResolver());
        YCUrlResolver.get().addIntegrationResolver(new FlashSeatsBuyTicketsResolver());
        // The bus is a PublishSubject, so events posted before this call reach no one;
        // Application.onCreate runs before any activity, so page views are still caught.
        subscribe(new LocalyticsEventHandler(this, true));
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, never on production devices, so
        // the subscriptions normally last as long as the process.
        subscriptions.clear();
        super.onTerminate();
    }

    private void subscribe(LocalyticsEventHandler handler) {
        // Events arrive synchronously on the posting thread, serialized by the bus, so handler
        // methods run wherever post was called, e.g. on the main thread for WebActivity.
        Observable<Object> bus = RxBus.getInstance().toObservable();
        // Example: WebActivity's onResume posts an AnalyticsPageViewStartEvent; only the first
        // ofType matches its class, so startPageView alone receives it. Classes with no line here,
        // like AnalyticsInlineClickEvent, are not forwarded to this handler. A handler method that
        // throws ends its own subscription, and the error goes to RxJavaPlugins.onError.
        subscriptions.addAll(
                bus.ofType(AnalyticsPageViewStartEvent.class).subscribe(handler::startPageView),
                bus.ofType(AnalyticsPageViewEndEvent.class).subscribe(handler::endPageView),
                bus.ofType(AnalyticsEventArticleOpened.class).subscribe(handler::newsArticleOpened),
                bus.ofType(AnalyticsEventPlayerDetail.class).subscribe(handler::playerDetailViewed),
                bus.ofType(AnalyticsEventGameDetail.class).subscribe(handler::gameDetailViewed),
                bus.ofType(AnalyticsInMarketStatus.class).subscribe(handler::inMarketUpdate),
                bus.ofType(AnalyticsVideoStartedEvent.class).subscribe(handler::videoViewStarted),
                bus.ofType(AnalyticsVideoProgressEvent.class).subscribe(handler::videoViewProgress),
                bus.ofType(AnalyticsVideoDoneEvent.class).subscribe(handler::videoViewEnded),
                bus.ofType(AnalyticsEventSSORegister.class).subscribe(handler::userRegistered),
                bus.ofType(AnalyticsEventSSOLogin.class).subscribe(handler::userLogin),
                bus.ofType(AnalyticsEventSSOAuthComplete.class).subscribe(handler::authComplete),
                bus.ofType(AnalyticsProfileUpdatedEvent.class).subscribe(handler::userProfileUpdated),
                bus.ofType(HomePageTabPageViewStartedEvent.class).subscribe(handler::startHomeTabView),
                bus.ofType(AnalyticsBannerAdPageViewEvent.class).subscribe(handler::bannerAdPageView),
                bus.ofType(AnalyticsSponsorAdPageViewEvent.class).subscribe(handler::sponsorAdPageView));
    }
}
