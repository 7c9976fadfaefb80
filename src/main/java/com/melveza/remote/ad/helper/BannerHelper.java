/*
 * create returns a new helper without using its activity, and showBanner leaves the given
 * container and activity untouched, so callers may invoke both freely.
 */
package com.melveza.remote.ad.helper;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the banner ad helper: the ad service is not part of this project, so the banner
 * slot stays plain.
 */
public class BannerHelper {

    public static BannerHelper create(Activity activity) {
        return new BannerHelper();
    }

    public void showBanner(ViewGroup container, Activity activity) {
    }
}
