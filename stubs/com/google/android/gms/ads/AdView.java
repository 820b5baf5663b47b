// Stand-in for the Google Mobile Ads SDK's AdView: a banner view for layouts that loads nothing
// and stays empty. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // There is no ad server behind the stand-in, so there is no banner to show.
    public void loadAd(AdRequest adRequest) {
    }
}
