// Stand-in for the analytics SDK's tracker (stubs/: the SDK is not served). See README.
// It sends nothing: each hit, with the page set at that time, is kept in hits.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final String trackingId;
    public final List<Map<String, String>> hits = new ArrayList<>();
    private String page;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (page != null) {
            sent.put("page", page);
        }
        hits.add(sent);
    }
}
