/*
 * Static helpers: one compares the current time against Constants.AD_DATE, the other builds the
 * version label text for the home screen.
 */
package com.melveza.remote.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {

    /** True when today is after Constants.AD_DATE. */
    public static boolean isDatePass() {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(Constants.AD_DATE);
            // The date parses to midnight at its start in the default time zone, and one day is
            // added to it, so the result is true only from the following midnight onward; a date
            // that cannot be parsed gives false.
            return new Date().getTime() > date.getTime() + 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The version label of the home screen. */
    public static String getVersionCode(Context context) {
        try {
            // Prefixes the manifest versionCode with the label text; if the package lookup fails,
            // the label is empty.
            return "版本号：" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
