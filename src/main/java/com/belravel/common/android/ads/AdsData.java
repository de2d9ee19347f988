package com.belravel.common.android.ads;

public class AdsData {
    /**
     * An ad as the ad feed gives it (read with Gson).
     */
    public static class Ad {
        public String id;
        public String clickthrough_url;
        public String title;
    }
}
