/*
 * Loads every sound effect listed in the se_files resource array into one four-stream SoundPool,
 * then each main call plays the index the engine requests.
 */
package jp.torletor.gt2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.SoundPool;

// 効果音：エンジンが求めた効果音を毎フレーム鳴らす
class Sound {
	final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final int[] soundIds;

	Sound(Context context) {
		TypedArray files = context.getResources().obtainTypedArray(R.array.se_files);
		soundIds = new int[files.length()];
		for (int i = 0; i < soundIds.length; i++) {
			soundIds[i] = pool.load(context, files.getResourceId(i, 0), 1);
		}
		files.recycle();
	}

	/** Plays the effect the engine asked for, -1 for none, at the stored volume. */
	void main() {
		int se = Fishing.ndkGetSeRequest();
		if (se >= 0) {
			// The se index maps to soundIds in se_files order; no loop, normal rate.
			pool.play(soundIds[se], Fishing.m_soundSeVolune, Fishing.m_soundSeVolune, 1, 0, 1.0f);
		}
	}
}
