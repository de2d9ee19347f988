/*
 * Bus event for opening a game's details, forwarded to gameDetailViewed; Game names both teams and
 * holds the start time and whether it is a home game.
 */
package com.belravel.nba.mobile.analytics.events;

import java.util.Date;

public class AnalyticsEventGameDetail {
    public final Game data;

    public AnalyticsEventGameDetail(Game data) {
        this.data = data;
    }

    public static class Game {
        public final boolean isHome;
        public final Team homeTeam;
        public final Team awayTeam;
        public final Date mGameDateTime;

        public Game(boolean isHome, Team homeTeam, Team awayTeam, Date gameDateTime) {
            this.isHome = isHome;
            this.homeTeam = homeTeam;
            this.awayTeam = awayTeam;
            // Date is mutable and stored as passed, so later changes the caller makes show here.
            this.mGameDateTime = gameDateTime;
        }
    }

    public static class Team {
        public final String name;

        public Team(String name) {
            this.name = name;
        }
    }
}
