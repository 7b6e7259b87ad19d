/*
 * Reports whether an active network is connected or connecting, through the connectivity service
 * of the Application instance, so it needs AppController created first.
 */
package com.ralvitix.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has an active network.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and the result is false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
