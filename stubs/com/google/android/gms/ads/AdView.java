// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an empty banner view that
// keeps the request it is given; with no ad server, no ad arrives.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the request; the real AdView sends it to the ad server and reports the
     * outcome through an AdListener.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
