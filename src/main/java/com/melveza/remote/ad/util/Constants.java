/*
 * Process-wide settings held in static fields; every field but the key can be reassigned at run
 * time, and RequestManager and Tool read BASE_URL and AD_DATE each time they use them.
 */
package com.melveza.remote.ad.util;

public class Constants {
    /** Preference key: true once the user agreed to the user policy. */
    public static final String IS_FIRST_START = "is_first_start";
    /** Ask the server for a newer version at start. */
    public static boolean isUpdate = true;
    /** This device's Wi-Fi MAC address, null until requestMAC has read it. */
    public static String mac = null;
    /** The IR code server: a setting, pointing at this machine. */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    /** The floating ad icon shows from the day after this date (yyyy-MM-dd). */
    public static String AD_DATE = "2020-01-01";
}
