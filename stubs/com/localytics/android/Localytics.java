// Stand-in for the Localytics analytics SDK (not served by any registry): each call is written to
// android.util.Log under the tag "Localytics" instead of being sent to Localytics.
package com.localytics.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class Localytics {
    public static final String TAG = "Localytics";

    private Localytics() {
    }

    private static void record(String call, Object... arguments) {
        StringBuilder line = new StringBuilder(call);
        for (Object argument : arguments) {
            // Attributes are sorted so that the same call always writes the same line.
            line.append(' ').append(argument instanceof Map ? new TreeMap<>((Map<?, ?>) argument) : argument);
        }
        Log.i(TAG, line.toString());
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
        record("tagEvent", event, attributes);
    }

    public static void setCustomDimension(int dimension, String value) {
        record("setCustomDimension", dimension, value);
    }

    public static void setCustomerId(String customerId) {
        record("setCustomerId", customerId);
    }

    public static void setCustomerEmail(String email) {
        record("setCustomerEmail", email);
    }

    public static void setCustomerFirstName(String firstName) {
        record("setCustomerFirstName", firstName);
    }

    public static void setCustomerLastName(String lastName) {
        record("setCustomerLastName", lastName);
    }

    public static void setCustomerFullName(String fullName) {
        record("setCustomerFullName", fullName);
    }

    public static void tagCustomerLoggedIn(Customer customer, String method, Map<String, Object> attributes) {
        record("tagCustomerLoggedIn", customer, method, attributes);
    }

    public static void tagCustomerRegistered(Customer customer, String method, Map<String, Object> attributes) {
        record("tagCustomerRegistered", customer, method, attributes);
    }

    public static void tagCustomerLoggedOut(Map<String, Object> attributes) {
        record("tagCustomerLoggedOut", attributes);
    }
}
