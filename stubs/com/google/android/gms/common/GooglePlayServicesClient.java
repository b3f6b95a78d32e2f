/*
 * Stand-in for Google Play Services' client callbacks (a sign-in service, not rebuilt here). Only
 * the members the app calls.
 */
package com.google.android.gms.common;

public interface GooglePlayServicesClient {

    interface ConnectionCallbacks {
        void onConnected();

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
