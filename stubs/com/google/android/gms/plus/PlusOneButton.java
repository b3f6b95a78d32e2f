/*
 * Stand-in for Google+'s +1 button (a sign-in service, not rebuilt here): a plain button showing
 * "+1" that keeps the URL it is initialised with. Only the members the app calls.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {

    private String url;

    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
    }

    public void initialize(PlusClient plusClient, String url, int activityRequestCode) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
