/*
 * Application subclass whose onCreate, after the framework's own setup, obtains the
 * ImageLoaderHolder instance, passing this application.
 */
package com.android.fashiongathering;

import android.app.Application;

import app.imageloader.ImageLoaderHolder;

public final class FashionGatheringApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        ImageLoaderHolder.Companion.getInstance(this);
    }
}
