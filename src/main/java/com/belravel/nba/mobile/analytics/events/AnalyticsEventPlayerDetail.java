/*
 * Bus event for opening a player's detail, forwarded to playerDetailViewed; the player's name is
 * read as data.player_card.name, since PlayerDetail only wraps the card.
 */
package com.belravel.nba.mobile.analytics.events;

public class AnalyticsEventPlayerDetail {
    public final PlayerDetail data;

    public AnalyticsEventPlayerDetail(PlayerDetail data) {
        this.data = data;
    }

    public static class PlayerDetail {
        public final PlayerCard player_card;

        public PlayerDetail(PlayerCard playerCard) {
            this.player_card = playerCard;
        }
    }

    public static class PlayerCard {
        public final String name;

        public PlayerCard(String name) {
            this.name = name;
        }
    }
}
