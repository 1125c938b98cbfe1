// Stand-in for the store's billing service (stubs/: not served here). See README.
// It charges nothing and answers unpaid; only a test's own call to setPaidForTest makes it answer paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
    private static boolean paid;
    public final List<String> started = new ArrayList<>();

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(boolean purchased, String sku);
    }

    public IabHelper(Context context) {
    }

    public static void setPaidForTest(boolean answer) {
        paid = answer;
    }

    public void launchPurchaseFlow(Activity activity, String sku, OnIabPurchaseFinishedListener listener) {
        started.add(sku);
        listener.onIabPurchaseFinished(paid, sku);
    }
}
