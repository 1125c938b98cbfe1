/*
 * Keeps one Google Analytics tracker per TrackerName for the whole app, built from the
 * ga_trackingId string on first request and reused afterwards.
 */
package jp.torletor.gt2;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

// アプリ全体で一つのトラッカーを持つ
public class AnalyticsApp extends Application {
	public enum TrackerName {
		APP_TRACKER
	}

	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

	/**
	 * Synchronized so two threads asking at once cannot both create a tracker for the same name.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId)));
		}
		return mTrackers.get(trackerId);
	}
}
