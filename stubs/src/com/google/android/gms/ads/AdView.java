// Stand-in for the ad SDK's banner (stubs/: ads are not served here). See README.
// A plain view that loads nothing; the game shows and hides it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setMinimumWidth(320);
        setMinimumHeight(50);
    }

    public void loadAd() {
        setBackgroundColor(Color.GRAY);
    }
}
