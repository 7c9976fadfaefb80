/*
 * Prepares the SharedPreUtils singleton once at process start, before any screen reads
 * preferences.
 */
package com.melveza.remote;

import android.app.Application;

import com.melveza.remote.ad.util.SharedPreUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
