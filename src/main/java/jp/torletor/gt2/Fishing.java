package jp.torletor.gt2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.vending.billing.IabHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.GamesClient;
import com.nifty.cloud.mb.CountCallback;
import com.nifty.cloud.mb.FindCallback;
import com.nifty.cloud.mb.NCMBException;
import com.nifty.cloud.mb.NCMBObject;
import com.nifty.cloud.mb.NCMBQuery;
import com.nifty.cloud.mb.SaveCallback;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

// ゲーム本体のアクティビティ：GL ビュー、広告、サーバー通信、課金、サウンドを束ねる
public class Fishing extends Activity {

	static {
		System.loadLibrary("gt2");
	}

	static Activity activity;
	static Fishing fishing;

	GLSurfaceView mGLView;
	GTRenderer mRenderer;

	/* 読み込み状態 */
	static boolean m_Tex2DInit = true;
	static boolean m_Tex2DLoadFlag = false;
	static boolean m_LoadingImageLoadFlag = false;
	static int m_LoadStep = 0;
	/** true on a Japanese locale: the renderer then picks the _jp art. */
	static boolean m_LocaleFlag = false;
	/** Set when the activity resumes after a pause; the renderer then rebuilds its textures. */
	static boolean resumeFlag = false;
	private boolean mPaused = false;
	static Bitmap[] bitmap2D = new Bitmap[149];
	/** Lure slots 0 and 1 go to 2D slots 41 and 42, the wave to 47, map textures 0 and 1 to 80 and 81. */
	static final int LURE_TEX_NO = 41;
	static final int WAVE_TEX_NO = 47;
	static final int MAP_TEX_NO = 80;
	boolean[] loadFlag = new boolean[2];
	static AssetFileDescriptor[] m_map_file_afd;
	static AssetFileDescriptor[] m_fish_file_afd;

	/* 終了・バックキー */
	static boolean m_isForceExit = false;
	static boolean mPushBackKey = false;

	/* 広告 */
	static Handler AdHandler;
	static Handler editHandler;
	static boolean adFlg = false;
	static boolean gameAdFlag = false;
	static boolean adVisibleFlag = false;
	static int adPosition = 1;
	static int adTim = 0;
	static int adTimMax = 900;
	static int adType = 0;
	static int AdInterstitialTimer = 0;
	/** Frames from ChallengeAdStart to the interstitial that the countdown in SetAdmob shows. */
	static final int AD_INTERSTITIAL_WAIT = 1800;
	static boolean mIsInterstitial = false;
	static boolean mIsInterstitialView = false;
	AdView mAdView;
	InterstitialAd mInterstitial;
	InterstitialAd mMovieAd;
	EditText mNameEdit;

	/* フレーム同期 */
	static final long SYNC_WAIT = 33;
	static long syncStart = 0;
	static long syncEnd = 0;
	static long syncWait = 0;

	/* サウンド */
	static MediaPlayer m_MediaPlayer;
	static Sound m_sound;
	static Bgm m_bgmsound;
	static boolean m_soundOffFlag = false;
	static float m_soundBgmVolune = 1.0f;
	static float m_soundSeVolune = 1.0f;

	/* Google Play・課金 */
	static GamesClient mGames;
	static IabHelper mHelper;
	static String[] requestId;
	static int purchaseId = -1;

	/* サーバー */
	/** Event, Overall and RankingPoint rows carry one column a course, 0 to EVENT_MAX-1. */
	static final int EVENT_MAX = 5;
	static final int RANKING_MAX = 10;
	/** Sort and Point hold round*ROUNDOFFSET + value; rankingPoint uses 100000000 the same way. */
	static final long ROUNDOFFSET = 100000000L;
	static final long RANKING_POINT_OFFSET = 100000000L;
	static final String PROFILE = "ProfileData";
	static final String RANKING_POINT = "RankingPointData";
	/** Rows of the player carry the player's profile objectId under this key. */
	static final String OWN_KEY = "profileId";
	static String profileObjectId = "";
	static String localPlayerName = "";
	/** The round, days since the start day, that NiftyTimeSave reads from the server time. */
	static int courseDay = 0;
	static String startDayString = "";
	static String firstDayString = "";
	static String lastDayString = "";
	static String pointDayString = "";
	static int sendCount = 0;
	static int reciveCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		fishing = this;
		m_LocaleFlag = Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage());
		SharedPreferences pref = getSharedPreferences("gt2", MODE_PRIVATE);
		profileObjectId = pref.getString("profileObjectId", "");
		localPlayerName = pref.getString("playerName", "");

		AdHandler = new Handler(Looper.getMainLooper(), this::adMessage);
		editHandler = new Handler(Looper.getMainLooper(), this::editMessage);

		FrameLayout layout = new FrameLayout(this);
		mRenderer = new GTRenderer();
		mGLView = new GLSurfaceView(this);
		mGLView.setRenderer(mRenderer);
		layout.addView(mGLView);
		mAdView = new AdView(this);
		mAdView.setVisibility(View.GONE);
		layout.addView(mAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		mAdView.loadAd();
		mNameEdit = new EditText(this);
		mNameEdit.setSingleLine();
		mNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mNameEdit.setVisibility(View.GONE);
		mNameEdit.setOnEditorActionListener((v, actionId, event) -> {
			setLocalPlayerName(v.getText().toString());
			return true;
		});
		layout.addView(mNameEdit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(layout);

		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdListener(() -> mIsInterstitial = false);
		mInterstitial.loadAd();
		mMovieAd = new InterstitialAd(this);
		mMovieAd.setAdListener(this::ndkAdsMovieEnd);
		mMovieAd.loadAd();

		m_sound = new Sound(this);
		m_bgmsound = new Bgm(this);
		mGames = new GamesClient(this);
		mHelper = new IabHelper(this);
		requestId = getResources().getStringArray(R.array.product_ids);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		if (m_MediaPlayer != null && m_MediaPlayer.isPlaying()) {
			m_MediaPlayer.pause();
		}
		mPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		if (mPaused) {
			// GL コンテキストが破棄されているのでテクスチャを作り直す
			resumeFlag = true;
			if (m_MediaPlayer != null) {
				m_MediaPlayer.start();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player quit from the game: the music ends with it instead of waiting for the system.
		if (m_isForceExit && m_MediaPlayer != null) {
			m_MediaPlayer.release();
			m_MediaPlayer = null;
		}
	}

	/** While the game shows a view that the back key closes, the key goes to the engine. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mPushBackKey) {
			ndkPushBackKey();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/* ---------------- テクスチャ ---------------- */

	/**
	 * The first call starts the load; the next decodes and uploads every 2D slot once, and it and
	 * later calls return true.
	 */
	public boolean BitmapLoadTexture2D() {
		if (!m_Tex2DLoadFlag) {
			m_Tex2DLoadFlag = true;
			return false;
		}
		if (m_LoadStep < bitmap2D.length) {
			for (int i = 0; i < bitmap2D.length; i++) {
				mRenderer.Tex2DReload(i);
			}
			m_LoadStep = bitmap2D.length;
		}
		return true;
	}

	/** Uploads the decoded slots from start up to end to the engine. */
	public void BitmapSetPixsel(int start, int end) {
		for (int i = start; i < end; i++) {
			if (bitmap2D[i] != null) {
				int w = bitmap2D[i].getWidth();
				int h = bitmap2D[i].getHeight();
				int[] pixels = new int[w * h];
				bitmap2D[i].getPixels(pixels, 0, w, 0, 0, w, h);
				GTRenderer.Tex2DLoader2(i, w, h, pixels);
			}
		}
	}

	private void loadTexture(int slot, int resId) {
		bitmap2D[slot] = BitmapFactory.decodeResource(getResources(), resId);
		BitmapSetPixsel(slot, slot + 1);
	}

	private int arrayResource(int arrayId, int index) {
		TypedArray array = getResources().obtainTypedArray(arrayId);
		int resId = array.getResourceId(index, 0);
		array.recycle();
		return resId;
	}

	/** The fish data that every course shares. */
	public void LoadDivideFile() {
		mRenderer.LoadStmFish(17);
	}

	/** The first course's map data. */
	public void LoadMapStmFile() {
		mRenderer.LoadStmMap(0);
	}

	public void BitmapLoadTextureMap() {
		vMapTexLoad(0);
	}

	public void vMapTexLoad(int no) {
		loadTexture(MAP_TEX_NO + no, arrayResource(R.array.map_textures, no));
	}

	/** Decodes the lure that the engine chose for slot 0 or 1 and uploads it. */
	public void BitmapLoadLure(int slot) {
		loadTexture(LURE_TEX_NO + slot, arrayResource(R.array.lures, ndkGetLureNo(slot)));
		loadFlag[slot] = true;
	}

	/** weather_param picks the row and time (0 day, 1 night) the column of R.array.waves. */
	public void WaveTexLoad(int weather_param, int time) {
		loadTexture(WAVE_TEX_NO, arrayResource(R.array.waves, weather_param * 2 + time));
	}

	/* ---------------- 広告 ---------------- */

	private boolean adMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle.containsKey("number")) {
			int number = bundle.getInt("number");
			if (number > 0) {
				// SetAdmob posts every frame: the layout is redone only when the position changes.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAdView.getLayoutParams();
				int gravity = Gravity.CENTER_HORIZONTAL | (number == 1 ? Gravity.BOTTOM : Gravity.TOP);
				if (params.gravity != gravity) {
					params.gravity = gravity;
					mAdView.setLayoutParams(params);
				}
				mAdView.setVisibility(View.VISIBLE);
			} else {
				mAdView.setVisibility(View.GONE);
			}
		}
		int interstitial = bundle.getInt("interstitial");
		if ((interstitial == 1 || interstitial == 2) && mInterstitial.isLoaded()) {
			mIsInterstitial = true;
			mIsInterstitialView = true;
			mInterstitial.show();
		}
		return true;
	}

	/** A challenge starts the countdown to its interstitial; its end stops it. */
	static void ChallengeAdStart() {
		AdInterstitialTimer = AD_INTERSTITIAL_WAIT;
	}

	static void ChallengeAdEnd() {
		AdInterstitialTimer = 0;
	}

	static void AdsMovieCanShowCheck() {
		fishing.ndkSetAdsMovieCanShow(fishing.mMovieAd.isLoaded());
	}

	/** Plays the movie ad; the engine hears ndkAdsMovieEnd when it closes, or at once when none is ready. */
	public void AdsMovieStart() {
		runOnUiThread(() -> {
			if (mMovieAd.isLoaded()) {
				mMovieAd.show();
			} else {
				ndkAdsMovieEnd();
			}
		});
	}

	static void MoreGamesView() {
		openPage(R.string.more_games_url);
	}

	static void ShowPolicy() {
		openPage(R.string.policy_url);
	}

	private static void openPage(int urlId) {
		activity.runOnUiThread(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId)))));
	}

	/* ---------------- 名前入力 ---------------- */

	private boolean editMessage(Message msg) {
		if (msg.getData().getInt("edit") == 1) {
			mNameEdit.setText(GTRenderer.playerNameBuf);
			mNameEdit.setVisibility(View.VISIBLE);
			mNameEdit.requestFocus();
			GTRenderer.NowInputFlg = true;
		} else {
			mNameEdit.setVisibility(View.GONE);
			GTRenderer.NowInputFlg = false;
		}
		return true;
	}

	/** The name the player confirmed: kept, handed to the engine and put on the server rows. */
	void setLocalPlayerName(String name) {
		localPlayerName = name;
		getSharedPreferences("gt2", MODE_PRIVATE).edit().putString("playerName", name).apply();
		mNameEdit.setVisibility(View.GONE);
		GTRenderer.NowInputFlg = false;
		ndkSetPlayerName(name);
		EventAllSetPlayerName();
	}

	/* ---------------- Google Play ---------------- */

	static void beginLogin() {
		mGames.signIn();
	}

	static void beginLogout() {
		mGames.signOut();
	}

	static void beginAchievement() {
		mGames.showAchievements();
	}

	static void beginAllLeaderboard() {
		mGames.showAllLeaderboards();
	}

	static void beginLeaderboard(int id) {
		mGames.showLeaderboard(leaderboardId(id));
	}

	static void ReportAchievement(int id) {
		mGames.unlock(achievementId(id));
	}

	static void incrementAchievement(int id, int num) {
		mGames.increment(achievementId(id), num);
	}

	static void ReportScore(int id, int score) {
		mGames.submitScore(leaderboardId(id), score);
	}

	private static String achievementId(int id) {
		return activity.getResources().getStringArray(R.array.achievement_ids)[id];
	}

	private static String leaderboardId(int id) {
		return activity.getResources().getStringArray(R.array.leaderboard_ids)[id];
	}

	/* ---------------- 課金 ---------------- */

	/** The engine hears the bought item's purchase number, or -1 when nothing was bought. */
	static void StartPurchase(String productId) {
		int item = purchaseId;
		mHelper.launchPurchaseFlow(activity, productId, (purchased, sku) -> ndkEndPurchase(purchased ? item : -1));
	}

	/* ---------------- サーバー ---------------- */

	/** Ends a find: counts it, hands the rows on unless it failed, and releases its load slot. */
	static class Found extends FindCallback<NCMBObject> {
		private final Consumer<List<NCMBObject>> send;

		Found(Consumer<List<NCMBObject>> send) {
			this.send = send;
		}

		@Override
		public void done(List<NCMBObject> objList, NCMBException e) {
			reciveCount++;
			if (e == null) {
				send.accept(objList);
			}
			ndkAddEventLoadCount(-1);
		}
	}

	static class Counted extends CountCallback {
		private final IntConsumer send;

		Counted(IntConsumer send) {
			this.send = send;
		}

		@Override
		public void done(int count, NCMBException e) {
			reciveCount++;
			if (e == null) {
				send.accept(count);
			}
			ndkAddEventLoadCount(-1);
		}
	}

	static class Saved extends SaveCallback {
		private final Runnable then;

		Saved(Runnable then) {
			this.then = then;
		}

		@Override
		public void done(NCMBException e) {
			sendCount++;
			if (e == null) {
				then.run();
			}
			ndkAddEventLoadCount(-1);
		}
	}

	static void find(NCMBQuery<NCMBObject> query, FindCallback<NCMBObject> callback) {
		ndkAddEventLoadCount(1);
		query.findInBackground(callback);
	}

	/** The player's own row of className; a profile row is the one whose objectId it is. */
	static NCMBQuery<NCMBObject> ownQuery(String className) {
		NCMBQuery<NCMBObject> query = NCMBQuery.getQuery(className);
		query.whereEqualTo(PROFILE.equals(className) ? "objectId" : OWN_KEY, profileObjectId);
		return query;
	}

	/** Rows of this round, key between round*offset and the next round, highest first. */
	static NCMBQuery<NCMBObject> roundQuery(String className, String key, long offset) {
		NCMBQuery<NCMBObject> query = NCMBQuery.getQuery(className);
		query.whereGreaterThan(key, courseDay * offset - 1);
		query.whereLessThan(key, (courseDay + 1) * offset);
		return query;
	}

	/** Hands the top rows of this round to send with their ranks; equal values share a rank. */
	static void findRanking(String className, String key, long offset, RankSender send) {
		NCMBQuery<NCMBObject> query = roundQuery(className, key, offset);
		query.addOrderByDescending(key);
		query.setLimit(RANKING_MAX);
		find(query, new Found(list -> {
			int rank = 0;
			long before = -1;
			for (int i = 0; i < list.size(); i++) {
				long value = list.get(i).getLong(key);
				if (value != before) {
					rank = i + 1;
				}
				before = value;
				send.send(rank, list.get(i), (int) (value % offset));
			}
		}));
	}

	interface RankSender {
		void send(int rank, NCMBObject obj, int value);
	}

	/** The value of the own row's key when the row is of this round, else -1. */
	static int ownValue(List<NCMBObject> list, String key, long offset) {
		if (list.isEmpty() || list.get(0).getLong(key) / offset != courseDay) {
			return -1;
		}
		return (int) (list.get(0).getLong(key) % offset);
	}

	/** Puts keyValues on the player's own row of className, making the row the first time. */
	static void saveOwnRow(String className, Object... keyValues) {
		find(ownQuery(className), new Found(list -> {
			NCMBObject obj = list.isEmpty() ? new NCMBObject(className) : list.get(0);
			if (!PROFILE.equals(className)) {
				obj.put(OWN_KEY, profileObjectId);
			}
			for (int i = 0; i < keyValues.length; i += 2) {
				obj.put((String) keyValues[i], keyValues[i + 1]);
			}
			ndkAddEventLoadCount(1);
			obj.saveInBackground(new Saved(() -> {
				if (PROFILE.equals(className) && !obj.getObjectId().equals(profileObjectId)) {
					profileObjectId = obj.getObjectId();
					activity.getSharedPreferences("gt2", MODE_PRIVATE).edit().putString("profileObjectId", profileObjectId).apply();
					ndkFirstSetPlayerEventProfileID(profileObjectId);
				}
			}));
		}));
	}

	/** Finds the event schedule; NiftyTimeFind saves it to read the server's time. */
	static void GetNiftyTime() {
		find(NCMBQuery.getQuery("EventManager"), new NiftyTimeFind());
	}

	static void GetEventManagerData() {
		GetNiftyTime();
	}

	/** Whole days from date2 to date1, negative when date1 is earlier. */
	static int differenceDays(Date date1, Date date2) {
		return (int) Math.floorDiv(date1.getTime() - date2.getTime(), GTRenderer.MILLIS_OF_DAY);
	}

	/** Whole minutes from date2 to date1, negative when date1 is earlier. */
	static int differenceMinutes(Date date1, Date date2) {
		return (int) Math.floorDiv(date1.getTime() - date2.getTime(), 60L * 1000);
	}

	/* イベント */

	static void SetEventData(int eventNum, int param1, int param2, int param3, String playerName) {
		SetEventErrorData(eventNum, param1, param2, param3, param1, playerName);
	}

	/** Saves the own entry with point as its value; saving marks its prize due until SetEventPrizeFlg clears it. */
	static void SetEventErrorData(int eventNum, int param1, int param2, int param3, int point, String playerName) {
		saveOwnRow("Event" + eventNum, "playerName", playerName, "Sort", courseDay * ROUNDOFFSET + point,
				"param1", param1, "param2", param2, "param3", param3, "prizeFlg", true);
	}

	static void SetEventFishData(int eventNum, int param1, int param2, String playerName) {
		SetEventData(eventNum, param1, param2, 0, playerName);
	}

	/** The number of entries of this round. */
	static void GetEventData(int eventNum) {
		ndkAddEventLoadCount(1);
		roundQuery("Event" + eventNum, "Sort", ROUNDOFFSET).countInBackground(new Counted(Fishing::ndkSetEventEntryCount));
	}

	static void GetEventOwnData(int eventNum) {
		find(ownQuery("Event" + eventNum), new Found(list -> {
			int value = ownValue(list, "Sort", ROUNDOFFSET);
			NCMBObject obj = value == -1 ? new NCMBObject("") : list.get(0);
			ndkSetEventOwnData(value, obj.getInt("param1"), obj.getInt("param2"), obj.getInt("param3"));
		}));
	}

	static void GetEventRankingData(int eventNum) {
		findRanking("Event" + eventNum, "Sort", ROUNDOFFSET, (rank, obj, value) ->
				ndkSetEventRankingData(rank, obj.getString("playerName"), value, obj.getInt("param1"), obj.getInt("param2"), obj.getInt("param3")));
	}

	/** index -1 sends the rank alone; any other writes it to that index. */
	static void GetEventOwnRank(int eventNum, int index) {
		ndkAddEventAsyncLoadCount(1);
		ownQuery("Event" + eventNum).findInBackground(new EventOwnRankFind(courseDay, eventNum, index));
	}

	/** The rank that value param1 would have in this round now, written to index param2. */
	static void GetEventOwnNowRank(int eventNum, int param1, int param2) {
		NCMBQuery<NCMBObject> query = NCMBQuery.getQuery("Event" + eventNum);
		query.whereGreaterThan("Sort", courseDay * ROUNDOFFSET + param1);
		query.whereLessThan("Sort", (courseDay + 1) * ROUNDOFFSET);
		ndkAddEventLoadCount(1);
		query.countInBackground(new Counted(count -> ndkSetPlayerRankToIndex(param2, count + 1)));
	}

	/** EventPrizeFlgFind takes no load slot of its own, so none is raised here. */
	static void SetEventPrizeFlg(int eventNum) {
		ownQuery("Event" + eventNum).findInBackground(new EventPrizeFlgFind());
	}

	/** Each course's prize flag; a row of another round has none due. */
	static void EventGetAllPrizeFlg() {
		for (int n = 0; n < EVENT_MAX; n++) {
			final int eventNum = n;
			find(ownQuery("Event" + n), new Found(list ->
					ndkSetPrizeFlgToIndex(eventNum, ownValue(list, "Sort", ROUNDOFFSET) != -1 && list.get(0).getBoolean("prizeFlg"))));
		}
	}

	/* 総合 */

	static void SetOverallData(int eventNum, int param1, int param2, String playerName) {
		saveOwnRow("Overall" + eventNum, "playerName", playerName, "Point", courseDay * ROUNDOFFSET + param1, "param2", param2);
	}

	static void GetOverallData(int eventNum) {
		findRanking("Overall" + eventNum, "Point", ROUNDOFFSET, (rank, obj, value) ->
				ndkSetOverallRankingData(rank, obj.getString("playerName"), value));
	}

	static void GetEventOverallOwnData(int eventNum) {
		find(ownQuery("Overall" + eventNum), new Found(list -> ndkSetOverallOwnData(ownValue(list, "Point", ROUNDOFFSET))));
	}

	static void GetOverallOwnRank(int eventNum) {
		find(ownQuery("Overall" + eventNum), new OverallOwnRankFind(courseDay, eventNum));
	}

	/* プロフィール */

	static void SetProfileData(String playerName, int param1, int param2, int param3, int param4, int param5) {
		saveOwnRow(PROFILE, "playerName", playerName, "param1", param1, "param2", param2, "param3", param3,
				"param4", param4, "param5", param5);
	}

	static void SetProfileErrorData(String playerName, int param1, int param2, int param3, int param4, int param5) {
		SetProfileData(playerName, param1, param2, param3, param4, param5);
	}

	static void GetProfileData(String objectID) {
		NCMBQuery<NCMBObject> query = NCMBQuery.getQuery(PROFILE);
		query.whereEqualTo("objectId", objectID);
		find(query, new Found(list -> {
			for (NCMBObject obj : list) {
				ndkSetProfileData(obj.getString("playerName"), obj.getInt("param1"), obj.getInt("param2"),
						obj.getInt("param3"), obj.getInt("param4"), obj.getInt("param5"));
			}
		}));
	}

	static void GetProfileOwnData() {
		GetProfileData(profileObjectId);
	}

	/* ランキングポイント */

	/** Every course's point, as the engine holds it, encoded with this round. */
	static void SetRankingPointData(String playerName) {
		Object[] keyValues = new Object[2 + EVENT_MAX * 2];
		keyValues[0] = "playerName";
		keyValues[1] = playerName;
		for (int n = 0; n < EVENT_MAX; n++) {
			keyValues[2 + n * 2] = "rankingPoint" + n;
			keyValues[3 + n * 2] = courseDay * RANKING_POINT_OFFSET + ndkGetRankingPoint(n);
		}
		saveOwnRow(RANKING_POINT, keyValues);
	}

	static void SetRankingPointErrorData(String playerName) {
		SetRankingPointData(playerName);
	}

	static void GetRankingPointData(int eventNum) {
		findRanking(RANKING_POINT, "rankingPoint" + eventNum, RANKING_POINT_OFFSET, (rank, obj, value) ->
				ndkSetTotalRankingData(rank, obj.getString("playerName"), value, obj.getString(OWN_KEY)));
	}

	static void GetRankingPointDataFromID(int eventNum, String objectID) {
		NCMBQuery<NCMBObject> query = NCMBQuery.getQuery(RANKING_POINT);
		query.whereEqualTo(OWN_KEY, objectID);
		find(query, new RankingPointDataFromIDFind(eventNum, courseDay));
	}

	static void GetRankingPointOwnRank(int eventNum) {
		find(ownQuery(RANKING_POINT), new RankingPointOwnRankFind(eventNum, courseDay));
	}

	static void GetRankingPointOwnData(int eventNum) {
		GetRankingPointDataFromID(eventNum, profileObjectId);
	}

	/** Puts localPlayerName on the own rows of every course's Event and Overall and on RankingPointData. */
	static void EventAllSetPlayerName() {
		for (int n = 0; n < EVENT_MAX; n++) {
			find(ownQuery("Event" + n), new PlayerNameFind());
			find(ownQuery("Overall" + n), new PlayerNameFind());
		}
		find(ownQuery(RANKING_POINT), new PlayerNameFind());
	}

	/* ---------------- ネイティブ ---------------- */

	public native void ndkResume();
	public native boolean ndkGetIsSound();
	public native float ndkGetBgmVolume();
	public native float ndkGetSeVolume();
	public native int ndkGetTimeData(int index);
	public native void ndkSetTimeData(int year, int month, int day, int hour, int minute, int second);
	public native void ndkSetEndPushOpen();
	public native void ndkLureTexureLoad();
	public native int ndkGetLureNo(int slot);
	public native void ndkPushBackKey();
	public native void ndkAdsMovieEnd();
	public native void ndkSetAdsMovieCanShow(boolean canShow);
	static public native int ndkGetSeRequest();
	static public native int ndkGetBgmRequest();
	static public native void ndkSetPlayerName(String name);
	static public native void ndkEndPurchase(int purchaseId);
	static public native int ndkGetIsFlag();
	static public native void ndkSetIsFlag(int flag);
	static public native void ndkAddEventLoadCount(int add);
	static public native void ndkAddEventAsyncLoadCount(int add);
	static public native void ndkFirstSetPlayerEventProfileID(String objectId);
	static public native void ndkSetEventServerVersion(int version);
	static public native void ndkSetEventStateType(int state);
	static public native void ndkSetEventConnectErrorFlg(boolean flg);
	static public native void ndkSetEventServerConectFlg(boolean flg);
	static public native void ndkSetEventCourseDay(int day);
	static public native void ndkSetEventMinCourseDay(int day);
	static public native void ndkSetLastDay(int day);
	static public native void ndkSetEventPointDay(int day);
	static public native void ndkSetEventRemainingTime(int time);
	static public native void ndkSetEventAggregateFlg(boolean flg);
	static public native void ndkSetEventEntryCount(int count);
	static public native void ndkSetEventOwnData(int value, int param1, int param2, int param3);
	static public native void ndkSetEventRankingData(int rank, String playerName, int value, int param1, int param2, int param3);
	static public native void ndkSetPlayerRank(int rank);
	static public native void ndkSetPlayerRankToIndex(int index, int rank);
	static public native void ndkSetPrizeFlg(boolean flg);
	static public native void ndkSetPrizeFlgToIndex(int index, boolean flg);
	static public native void ndkSetOverallRankingData(int rank, String playerName, int point);
	static public native void ndkSetOverallOwnData(int point);
	static public native void ndkSetOverallPlayerRank(int rank);
	static public native void ndkSetProfileData(String playerName, int param1, int param2, int param3, int param4, int param5);
	static public native int ndkGetRankingPoint(int eventNum);
	static public native void ndkSetTotalRankingData(int rank, String playerName, int point, String objectId);
	static public native void ndkSetTotalPlayerRank(int rank);
}
