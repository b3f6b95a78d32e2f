/*
 * Stand-in for Google+'s PlusClient (a sign-in service, not rebuilt here): connecting and
 * disconnecting only report to the callbacks it was given. Only the members the app calls.
 */
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient {

    private final GooglePlayServicesClient.ConnectionCallbacks callbacks;

    public PlusClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
            GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
    }

    public void connect() {
        callbacks.onConnected();
    }

    public void disconnect() {
        callbacks.onDisconnected();
    }
}
