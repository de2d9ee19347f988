package com.belravel.common.android.bus.events;

/**
 * Posted when the ticketing account signs out, before a new sign-in starts.
 */
public class AXSLogoutEvent {
}
