// Stand-in for the ad SDK's listener (stubs/: ads are not served here). See README.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdClosed();
}
