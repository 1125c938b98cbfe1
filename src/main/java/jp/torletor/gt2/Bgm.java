package jp.torletor.gt2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;

// BGM：エンジンが求めた曲に m_MediaPlayer を切り替える
class Bgm {
	private final Context context;

	Bgm(Context context) {
		this.context = context;
	}

	/** Switches to the music the engine asked for, -1 for none, looping at the stored volume. */
	void main() {
		int bgm = Fishing.ndkGetBgmRequest();
		if (bgm < 0) {
			return;
		}
		if (Fishing.m_MediaPlayer != null) {
			Fishing.m_MediaPlayer.release();
		}
		TypedArray files = context.getResources().obtainTypedArray(R.array.bgm_files);
		Fishing.m_MediaPlayer = MediaPlayer.create(context, files.getResourceId(bgm, 0));
		files.recycle();
		if (Fishing.m_MediaPlayer != null) {
			Fishing.m_MediaPlayer.setLooping(true);
			Fishing.m_MediaPlayer.setVolume(Fishing.m_soundBgmVolune, Fishing.m_soundBgmVolune);
			Fishing.m_MediaPlayer.start();
		}
	}
}
