/*
 * Drives a GL surface for a game whose logic lives in native code, and connects that native side
 * to Android services held in the static state of the Fishing activity. Each onDrawFrame call is
 * in one of two phases, chosen by Fishing.m_Tex2DInit. In the loading phase it repeats JNILoading
 * and the activity's loaders until BitmapLoadTexture2D reports success. In the play phase it reads
 * a bit set from ndkLureLoad00 and runs a handler for each set bit: textures, sound volume, push
 * timing, ads, the privacy policy screen. It then services the native Google Play queue and sound,
 * and sleeps to pace the frame. Most other public methods pass their arguments unchanged to static
 * Fishing methods, and state such as up_down_flg and the ad timers is shared through static
 * fields.
 */
package jp.torletor.gt2;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.FileDescriptor;
import java.util.Calendar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// 事前レンダリング及びゲームプレイ画面の OpenGL 処理を担う
class GTRenderer implements GLSurfaceView.Renderer { 
	
	/* サーフェイスが初期化されたタイミングで実行されるイベントハンドラ（コンテキスト破棄から復元時にも実行される）*/
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Runs each time a surface is created, including after the GL context has been lost and
		// restored, so native GL setup is repeated every time.
		JNIInit();
	}
	
	/* サイズが変更された時や再開時に実行される */
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		// The viewport always covers the whole new surface.
		gl.glViewport(0, 0, w, h);
		
		// resumeFlag is cleared before the rebuild, so the rebuild runs only on the first surface
		// change after the flag is set. Textures are rebuilt, deleted and rebuilt again before
		// ndkResume, so native code resumes only once its texture objects exist in the new
		// context.
		if (Fishing.resumeFlag) {
			Fishing.resumeFlag = false;
			// コンテキスト破棄から復帰する際の処理
			TexLoaderRebuild();	
			Tex2DDelete();
			Tex2DRebuild(); 		
			((Fishing)Fishing.activity).ndkResume();
		}
		
	}

	/**
	 * Sets the page on the app tracker and then sends an app view hit for it.
	 */
	public void GoogleAnalyticsPage(String page) {
		Log.d("testpas", "GoogleAnalyticsPage page "+page);
		AnalyticsApp app = (AnalyticsApp)Fishing.fishing.getApplication();
		// Both analytics methods fetch the APP_TRACKER from the application object on every call
		// and keep no reference to it.
		Tracker t = app.getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		t.setPage(page);
    	t.send(new HitBuilders.AppViewBuilder().build());			
   }
	
	/**
	 * Sends an event hit with the given category and action; the label is always the fixed string
	 * "button", whatever the caller passes.
	 */
	public void GoogleAnalyticsEvent(String category, String action) {
		Log.d("testpas", "GoogleAnalyticsEvent category "+category+" action "+action);
		AnalyticsApp app = (AnalyticsApp)Fishing.fishing.getApplication();
		Tracker t = app.getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
    	t.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel("button") 
				.build());
   }	


	/**
	 * This method and the Get/Set methods below it up to AdsMovieCanShowCheck forward their
	 * arguments unchanged to the same-named static method of Fishing. The exceptions are
	 * GetEventOwnRank and GetEventOwnRankSub, which both call Fishing.GetEventOwnRank.
	 */
	public void GetNiftyTime() {
	    Fishing.GetNiftyTime();
	}
	
	public void GetEventManagerData() {
	    Fishing.GetEventManagerData();
	}
	
	public void GetEventData(int eventNum) {
	    Fishing.GetEventData(eventNum);
	}
	
	public void GetEventOwnData(int eventNum) {
	    Fishing.GetEventOwnData(eventNum);
	}

	public void GetEventRankingData(int eventNum) {
	    Fishing.GetEventRankingData(eventNum);
	}

	public void SetEventData(int eventNum,int param1,int param2,int param3,String playerName) {
	    Fishing.SetEventData(eventNum,param1,param2,param3,playerName);
	}

	public void SetEventErrorData(int eventNum,int param1,int param2,int param3,int point,String playerName) {
	    Fishing.SetEventErrorData(eventNum,param1,param2,param3,point,playerName);
	}

	public void SetEventFishData(int eventNum,int param1,int param2,String playerName) {
	    Fishing.SetEventFishData(eventNum,param1,param2,playerName);
	}

	/**
	 * Passes -1 as the index, so this call and GetEventOwnRankSub share one Fishing method and
	 * differ only in that second argument.
	 */
	public void GetEventOwnRank(int eventNum) {
	    Fishing.GetEventOwnRank(eventNum,-1);
	}

	/**
	 * Same call as GetEventOwnRank, but the caller chooses the index instead of the fixed -1.
	 */
	public void GetEventOwnRankSub(int eventNum,int index) {
	    Fishing.GetEventOwnRank(eventNum,index);
	}

	public void GetEventOwnNowRank(int eventNum,int param1,int param2) {
	    Fishing.GetEventOwnNowRank(eventNum,param1,param2);
	}

	public void SetEventPrizeFlg(int eventNum) {
	    Fishing.SetEventPrizeFlg(eventNum);
	}

	public void GetOverallData(int eventNum) {
	    Fishing.GetOverallData(eventNum);
	}

	public void GetEventOverallOwnData(int eventNum) {
	    Fishing.GetEventOverallOwnData(eventNum);
	}

	public void SetOverallData(int eventNum,int param1,int param2,String playerName) {
	    Fishing.SetOverallData(eventNum,param1,param2,playerName);
	}

	public void GetOverallOwnRank(int eventNum) {
	    Fishing.GetOverallOwnRank(eventNum);
	}

	public void SetProfileData(String playerName,int param1,int param2,int param3,int param4,int param5) {
	    Fishing.SetProfileData(playerName,param1,param2,param3,param4,param5);
	}

	public void SetProfileErrorData(String playerName,int param1,int param2,int param3,int param4,int param5) {
	    Fishing.SetProfileErrorData(playerName,param1,param2,param3,param4,param5);
	}

	public void GetProfileData(String objectID) {
	    Fishing.GetProfileData(objectID);
	}

	public void GetProfileOwnData() {
	    Fishing.GetProfileOwnData();
	}

	public void SetRankingPointData(String playerName) {
	    Fishing.SetRankingPointData(playerName);
	}

	public void SetRankingPointErrorData(String playerName) {
	    Fishing.SetRankingPointErrorData(playerName);
	}


	public void GetRankingPointData(int eventNum) {
	    Fishing.GetRankingPointData(eventNum);
	}

	public void GetRankingPointDataFromID(int eventNum,String objectID) {
	    Fishing.GetRankingPointDataFromID(eventNum,objectID);
	}

	public void GetRankingPointOwnRank(int eventNum) {
	    Fishing.GetRankingPointOwnRank(eventNum);
	}

	public void GetRankingPointOwnData(int eventNum) {
	    Fishing.GetRankingPointOwnData(eventNum);
	}

	public void EventGetAllPrizeFlg() {
	    Fishing.EventGetAllPrizeFlg();
	}

	public void ChallengeAdStart() {
		Fishing.ChallengeAdStart();
	}
	public void ChallengeAdEnd() {
		Fishing.ChallengeAdEnd();
	}
	
	public void AdsMovieCanShowCheck() {
		Fishing.AdsMovieCanShowCheck();
	}
	
	/* ゲーム終了時に呼ばれる */
	public void PushQuitGame() {
		// m_isForceExit is set before finish() is requested, so any code that runs while the
		// activity finishes can already read it.
		Log.d("testpas", "-----PushQuitGame");
		Fishing.m_isForceExit = true;
		Fishing.activity.finish();
	}

	public void SetPushBackKeyFlg(boolean flg) {
		Log.d("testpas", "-----ClosePushBackView");
		// Stores the flag as given; both true and false are accepted, unlike ClosePushBackView,
		// which can only clear it.
		Fishing.mPushBackKey = flg;
	}

	public void ClosePushBackView() {
		Log.d("testpas", "-----ClosePushBackView");
		// Same effect as SetPushBackKeyFlg(false).
		Fishing.mPushBackKey = false;
	}
	
	/**
	 * Static, so the stored name is shared by every renderer instance and outlives this object.
	 */
	public static String playerNameBuf = "";
	public void setPlayerNameBuf(String name) {
		Log.d("testpas", "-----setPlayerNameBuf name "+name);
		// Stores the reference only; it does not open the edit view or send anything.
		playerNameBuf = name;
	}
	public static boolean NowInputFlg = false;
	/**
	 * Posts a new Message to Fishing.editHandler whose "edit" value is 1 for true and 0 for false.
	 * The handler, not this GL thread, acts on it.
	 */
	public void setPlayerName(boolean flg) {
		Log.d("testpas", "-----setPlayerName flg "+flg);		
		if(flg == true) {
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("edit", 1);
			msg.setData(bundle);
			Fishing.editHandler.sendMessage(msg);							
		} else {		
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("edit", 0);
			msg.setData(bundle);
			Fishing.editHandler.sendMessage(msg);							
		}		
	}	

	/**
	 * Reassigned on every Texture2DLoadFont2 call, so it holds only the pixels of the most recent
	 * font image.
	 */
	static int[] pixels;
	/**
	 * One game frame, split by Fishing.m_Tex2DInit into the loading phase and the play phase.
	 */
	public void onDrawFrame(GL10 gl) {

		// Cached once per frame; the play phase calls most activity methods through this
		// reference.
		final Fishing act = ((Fishing)Fishing.activity);	

		// Loading phase: stays active until the check at the end of the second branch clears
		// m_Tex2DInit.
		if(Fishing.m_Tex2DInit == true)
		{
			// First loading frame only. It hides the banner and sets up_down_flg to true, so the
			// banner is shown again on the first play frame. Then it starts the 2D texture load
			// and one native loading step.
			if(Fishing.m_LoadingImageLoadFlag == false)
			{
				Fishing.m_LoadingImageLoadFlag = true;
				Fishing.adFlg = false;
				SetAdmob(false);	
				up_down_flg = true;		
				 ((Fishing)Fishing.activity).BitmapLoadTexture2D();								
				JNILoading();
			}
			else
			{
				// Later loading frames run one native loading step each and do nothing more until
				// m_Tex2DLoadFlag is set.
				JNILoading();			
				if(Fishing.m_Tex2DLoadFlag == true)
				{
					 ((Fishing)Fishing.activity).LoadDivideFile();
					 ((Fishing)Fishing.activity).LoadMapStmFile();
					 ((Fishing)Fishing.activity).BitmapLoadTextureMap();
					 ((Fishing)Fishing.activity).BitmapLoadTexture2D();
					 // Loading ends only when this call returns true. On false, both flags stay
					 // set and the whole chain of loads runs again on the next frame.
					 if( ((Fishing)Fishing.activity).BitmapLoadTexture2D()==true)
					 {			
						 // Clearing both flags sends the next frame into the play branch;
						 // ndkSetIsLoading(1) tells native code that loading has finished.
						 Fishing.m_Tex2DLoadFlag = false;
						 Fishing.m_Tex2DInit = false;
						 ndkSetIsLoading(1);
					 }
				}		
			}
			// プロフィールIDが取得済みならネイティブ側へ渡す
			if(Fishing.profileObjectId != null && !Fishing.profileObjectId.equals("")) {
				// Runs on every loading frame while the id is non-empty, so native code may
				// receive the same id many times.
				Fishing.ndkFirstSetPlayerEventProfileID(Fishing.profileObjectId);
			}
		}
		else
		{
			// ret00 is a bit set in which each tested bit selects one handler; ret01 is compared
			// only with 2, in the idle branch.
			int ret00;			
			int ret01;
			int iNo;
		  	boolean flag;
		  	float volume_bgm;
	  		float volume_se;	
			// The return values of these earlier ndkLureLoad00 calls are ignored. Only the value
			// read into ret00 below drives the flag dispatch.
			ndkLureLoad00();

			// Runs every play frame, so a show or hide message is posted to AdHandler every frame,
			// and the interstitial countdown inside SetAdmob advances once per frame.
			SetAdmob(up_down_flg);

			ndkLureLoad00();
			// When a purchase is started, the rest of the frame is skipped: no flag handling, no
			// ad timer, no Google Play queue, no sound update and no pacing sleep.
			boolean isPurchase = startPurchase();
			if(isPurchase == false){
			
				// Any exception from JNITest is swallowed, so a failure there never stops the
				// frame.
				try{ JNITest(); }catch(Exception e){};
				ndkLureLoad00();
				ClearMultiMotionEvent();			
				// Only this read of ndkLureLoad00 is kept. Each handler below tests its own bit of
				// this local copy, so one frame can run several handlers even after an earlier one
				// has cleared the native flags.
				ret00 = ndkLureLoad00();
				ret01 = ndkLureLoad01();
				
				// 処理が無いときはスキップ
				if(ret00 >= 1){
					/* テクスチャ読み込み */
					if((ret00 & 0x2) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(Fishing.ndkGetIsFlag() & 0x7ffffffd);
						
						// 指定されたテクスチャを読み込む
						act.loadFlag[0] = false;
						// Slot 0 is marked as not loaded before the reload, then the lure texture
						// is registered with native code. The idle branch below uses slot 1
						// instead.
						act.BitmapLoadLure(0);
						
						//　テクスチャの登録
						act.ndkLureTexureLoad();
					}
					
					/* なんかのサウンド系の処理の模様 */
					if((ret00 & 0x8) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);					

						// m_soundOffFlag simply copies ndkGetIsSound: true when it returns true,
						// false otherwise.
						flag = act.ndkGetIsSound();
						if(flag==false)
							Fishing.m_soundOffFlag = false;
						else
							Fishing.m_soundOffFlag = true;
						volume_bgm = act.ndkGetBgmVolume();	
						volume_se = act.ndkGetSeVolume();	
				
						// If there is no MediaPlayer, neither the sound flag's volumes nor the SE
						// volume are stored anywhere in this frame.
						if(Fishing.m_MediaPlayer!=null)
						{
							// While music is playing, both branches store the native volumes and
							// apply the BGM volume to both channels, so the sound flag makes no
							// difference here.
							if( Fishing.m_MediaPlayer.isPlaying() )
							{
								if(Fishing.m_soundOffFlag)
								{
									Fishing.m_soundBgmVolune = volume_bgm;
						  			Fishing.m_soundSeVolune = volume_se;		
						  			Fishing.m_MediaPlayer.setVolume(volume_bgm, volume_bgm); 
						  		}
								else
								{
									Fishing.m_soundBgmVolune = volume_bgm;
						  			Fishing.m_soundSeVolune = volume_se;		
						  			Fishing.m_MediaPlayer.setVolume(volume_bgm, volume_bgm);
								}
						  	}							  			 
							else
							{
								// When music is not playing and the sound flag is set, both stored
								// volumes become 0.0f instead of the native values.
								if(Fishing.m_soundOffFlag)
								{
									Fishing.m_soundBgmVolune = 0.0f;
						  			Fishing.m_soundSeVolune = 0.0f;		
								}
								else	
								{
									Fishing.m_soundBgmVolune = volume_bgm;
						  			Fishing.m_soundSeVolune = volume_se;	
								}
							}
						}
					}
	  		
					/*push許可フラグチェック*/
			  		if((ret00 & 0x4000) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);					
						
						// Push limit check: compares now with the time stored by the 0x2000
						// handler and allows push once at least one whole day has passed.
						Calendar calendarNow = Calendar.getInstance();
						Calendar calendarPast = Calendar.getInstance();
						int now_year;
						int now_month;
						int now_day;
						int now_hour;
						int now_minute;
						int now_second;
	
						now_year = calendarNow.get(Calendar.YEAR);
						now_month = calendarNow.get(Calendar.MONTH) + 1;
						now_day = calendarNow.get(Calendar.DAY_OF_MONTH);
						now_hour = calendarNow.get(Calendar.HOUR_OF_DAY);
						now_minute = calendarNow.get(Calendar.MINUTE);
						now_second = calendarNow.get(Calendar.SECOND);
						// Months are stored as the Calendar month plus one on both sides of the
						// comparison: here, and in the 0x2000 handler's ndkSetTimeData. This keeps
						// the two calendars in the same convention; changing one side alone shifts
						// the gap by a month.
						calendarNow.set(now_year,now_month,now_day,now_hour,now_minute,now_second);
					
						int        year;
						int        month;
						int        day;
						int        hour;
						int        minute;
						int        second;

						// Indexes 0 to 5 give year, month, day, hour, minute and second, the same
						// order in which ndkSetTimeData receives them in the 0x2000 handler.
						year   = act.ndkGetTimeData(0);
						month  = act.ndkGetTimeData(1);
						day    = act.ndkGetTimeData(2);
						hour   = act.ndkGetTimeData(3);
						minute = act.ndkGetTimeData(4);
						second = act.ndkGetTimeData(5);
						// Calendar is lenient by default, so a stored month of 12 rolls over to
						// the first month of the next year. The same happens to calendarNow above,
						// so the gap between them stays correct.
						calendarPast.set(year,month,day,hour,minute,second);
			
						// Integer division truncates to whole days. For example, 30 hours is
						// 108,000,000 ms / 86,400,000 = 1, which allows push, while 23 h 59 m
						// gives 0. A stored time in the future gives a negative count, which never
						// allows push.
						long pastDays = (calendarNow.getTimeInMillis() - calendarPast.getTimeInMillis()) / MILLIS_OF_DAY ;
						Log.d("testpas", "NDK_FLG_CHECK_PUSH_LIMIT pastDays:"+pastDays);
						
						// 24時間経過後、許可
						if(pastDays >= 1) {
							// Runs only when pastDays is 1 or more; otherwise nothing changes and
							// the check runs again the next time the bit is set.
							act.ndkSetEndPushOpen();
						}
			  		}
			  				  		
					/* プッシュ許可時間セット */
					if((ret00 & 0x2000) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);					

						// 現在時刻を取得
						Calendar cal1 = Calendar.getInstance();
						
						// Writes the timestamp that the 0x4000 handler reads back. If both bits
						// are set in the same frame, the 0x4000 check runs first against the old
						// timestamp and only then is the timestamp replaced.
						int        year;
						int        month;
						int        day;
						int        hour;
						int        minute;
						int        second;
										
						year = cal1.get(Calendar.YEAR);
						month = cal1.get(Calendar.MONTH) + 1;	//MONTHは0-11で返ってくるので実際の月より−1する
						day = cal1.get(Calendar.DAY_OF_MONTH);
						hour = cal1.get(Calendar.HOUR_OF_DAY);
						minute = cal1.get(Calendar.MINUTE);	
						second = cal1.get(Calendar.SECOND);
						
						// 現在時刻の取得時刻を設定
						act.ndkSetTimeData(year,month,day,hour,minute,second);						
					}
					
					/* moregameアプリへのリンク */
					if((ret00 & 0x200) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);		

						// Opens the more-games view after all native flags have been cleared.
						Fishing.MoreGamesView();
					}
			
   					/* プライバシーポリシー画面を開く */
			  		if((ret00 & 0x8000) >= 1){
					// 初期化
						Fishing.ndkSetIsFlag(0);

						// プライバシーポリシーを開く
						Fishing.ShowPolicy();
			  		}

					// 以下のフラグはクリアのみ行う
					if((ret00 & 0x10) >= 1){
						// Clearing with 0 wipes every pending native bit, not just 0x10; the same
						// holds for 0x20, 0x40 and 0x80 below.
						Fishing.ndkSetIsFlag(0);		
					}					
					if((ret00 & 0x20) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);		
					}					

					if((ret00 & 0x40) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);		
					}					
					if((ret00 & 0x80) >= 1){
						// 初期化
						Fishing.ndkSetIsFlag(0);					
					}
					
					/* バナー広告表示を切る */
			  		if((ret00 & 0x100) >= 1){
					// 初期化
						Fishing.ndkSetIsFlag(0);					

						// Position 1 is only stored for the next show request, because this frame
						// sends the hide message. With up_down_flg false, later frames keep hiding
						// until the end of an ad period or the gameAdFlag check below sets it again.
						Fishing.adFlg = false;
						SetAdmobPosition(1);
						// Sends a hide message in addition to the show or hide message already
						// sent at the start of this frame.
						SetAdmob(false);
						up_down_flg = false;	
			  		}
	
					/* インタースティシャル広告表示 */
			  		if((ret00 & 0x400) >= 1){
						// Posts "interstitial" = 1 to AdHandler. Bit 0x800 below posts the value
						// 2, which is also the value SetAdmob posts when its countdown expires.
						Log.d("testpas","ret00 & Fishing.NDK_FLG_AD_INTERSTITIAL)>=1 start");
					// 初期化
						Fishing.ndkSetIsFlag(0);	
					
						Message msg = new Message();
			  			Bundle bundle = new Bundle();
			  			// The handler tells the two interstitial requests apart only by this
			  			// integer.
			  			bundle.putInt("interstitial", 1);
			  			msg.setData(bundle);			
			  			Fishing.AdHandler.sendMessage(msg);			
			  			Log.d("testpas","ret00 & Fishing.NDK_FLG_AD_INTERSTITIAL)>=1 end");				

					}
	
	
					/* インタースティシャル広告表示 */	  		
			  		if((ret00 & 0x800) >= 1){
					// 初期化
						Fishing.ndkSetIsFlag(0);	

						Message msg = new Message();
			  			Bundle bundle = new Bundle();
			  			bundle.putInt("interstitial", 2);
			  			msg.setData(bundle);			
			  			Fishing.AdHandler.sendMessage(msg);			
				
					}
		
					/* 動画広告表示 */	  		
			  		if((ret00 & 0x1000) >= 1){
					// 動画広告再生
						// 初期化
						Fishing.ndkSetIsFlag(0);		
	
						((Fishing)Fishing.activity).AdsMovieStart();						
					}

				} else {
					//　処理が無いときは新しいのを裏でロード
					if(ret01 == 2) {
						// Idle branch, reached when ret00 is 0 or negative. With ret01 equal to 2,
						// the second lure slot is reset and loaded in the background.
						act.loadFlag[1] = false;
						act.BitmapLoadLure(1);
					} else {
						// Otherwise native code supplies a map load number. Only 1 triggers a
						// load, and setting it to 2 afterwards stops that load from repeating on
						// the next idle frame.
						iNo = iMapLoadNoGet();
						if(iNo==1){
							System.out.println("vMapTexLoad "+"((Fishing) Fishing.activity).vMapTexLoad(1);");
							System.out.println("vMapTexLoad"+iNo);							
							((Fishing)Fishing.activity).vMapTexLoad(1);
							vMapLoadNoSet(2);
						}
					}
				}			

				// Counts play frames toward the end of an ad period.
				++Fishing.adTim;
				if(Fishing.adTim >= Fishing.adTimMax)
				{
					Fishing.adTim = 0;
					++Fishing.adType;						
					// adType alternates 0, 1, 0, ... at the end of each period.
					if(Fishing.adType >=2) {
						Fishing.adType = 0;
					}

					if(Fishing.adType == 0)
					{
						// Both branches set 900, so every period lasts 900 frames whichever adType
						// is current.
						Fishing.adTimMax = 900;
					}
					else
					{
						Fishing.adTimMax = 900;
					}		
					// At the end of a period the banner is requested again when gameAdFlag is set.
					// This undoes a 0x100 hide, because SetAdmob sets gameAdFlag to true in both
					// of its branches.
					if(Fishing.gameAdFlag == true) {
						up_down_flg = true;
					}					
				}
			
				// Google Play Manager 処理
				GooglePlayManagerMain();
				
				// サウンド処理
				SoundMain();									
	
				// Stamp for the end of frame work; the sleep below is measured from syncStart up
				// to this point.
				Fishing.syncEnd = System.currentTimeMillis();

				// Once the interstitial has stopped, the view flag is cleared so the two flags
				// agree.
				if(Fishing.mIsInterstitial == false && Fishing.mIsInterstitialView == true) {
					Fishing.mIsInterstitialView = false;
				}

				// When the requested ad state and the visible state disagree, the next frame's
				// SetAdmob call follows the requested state.
				if(Fishing.gameAdFlag != Fishing.adVisibleFlag) {
					up_down_flg = Fishing.gameAdFlag;
				}

				// The sleep is the rest of the frame budget. For example, a budget of 33 ms with
				// 20 ms of elapsed work gives a 13 ms sleep; work that overruns the budget gives 0
				// and no sleep.
				Fishing.syncWait = Fishing.SYNC_WAIT - (Fishing.syncEnd - Fishing.syncStart);

				if(Fishing.syncWait < 0) {
					Fishing.syncWait = 0;
				}
				else
				{
		  			// The sleep runs on the GL thread, so it also delays input and other queued GL
		  			// work.
		  			try { Thread.sleep(Fishing.syncWait); } catch(Exception exception){}
				}

				// The next frame is measured from the end of this sleep, so time spent outside
				// onDrawFrame counts against the next frame's budget.
				Fishing.syncStart = Fishing.syncEnd+Fishing.syncWait;
			}								
		}
	}

	/**
	 * Called once per play frame, after the Google Play queue.
	 */
	public void SoundMain() {
		Fishing.m_sound.main();
		// The BGM object is optional; only the main sound object is always updated.
		if(Fishing.m_bgmsound != null) {
			Fishing.m_bgmsound.main();
		}
	}
	
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int without overflow.
	 */
	static final int MILLIS_OF_DAY = 24 * 60 * 60 * 1000;
	
	/**
	 * Chooses what SetAdmob posts each play frame: true shows the banner at adPosition, false
	 * hides it. It is set to true at the start of loading and at the end of an ad period, and set
	 * to false by the 0x100 handler.
	 */
	static boolean up_down_flg = true;
	static boolean ad_left_flg = false;

	/**
	 * Posts a "number" message to AdHandler: adPosition to show, 0 to hide. Each call also moves
	 * the interstitial countdown down by one.
	 */
	public static void SetAdmob(boolean flag)
	{
		if(flag == true)
		{
			Fishing.gameAdFlag = true;			
			Fishing.adVisibleFlag = true;
			// 広告を表示
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("number", Fishing.adPosition);
			msg.setData(bundle);			
			Fishing.AdHandler.sendMessage(msg);				
		}
		else
		{
			// Both branches set gameAdFlag and adVisibleFlag to true; only the posted number
			// differs.
			Fishing.gameAdFlag = true;				
			Fishing.adVisibleFlag = true;
			// 広告を非表示
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putInt("number", 0);				
			msg.setData(bundle);			
			Fishing.AdHandler.sendMessage(msg);							
		}	
		
		//インタースティシャルタイマーカウントダウン
		if(Fishing.AdInterstitialTimer > 0) {
			// Because onDrawFrame calls this every play frame, the timer counts frames. For
			// example, a timer of 3 fires on the third call.
			--Fishing.AdInterstitialTimer;
		
			//インタースティシャル表示タイマー操作
			if(Fishing.AdInterstitialTimer <= 0) {
				// The timer stays at 0 after firing, so the interstitial message is posted once,
				// until the timer is set above zero again.
				Fishing.AdInterstitialTimer = 0;
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putInt("interstitial", 2);				
				msg.setData(bundle);				
				Fishing.AdHandler.sendMessage(msg);				
			}
		}
	}

	public static void SetAdmobPosition(int set)
	{
		// Stored only; the position takes effect on the next show message, not immediately.
		Fishing.adPosition = set;
	}	

	/**
	 * Opens one raw map resource chosen by iNo and hands its file descriptor, start offset and
	 * length to native code as entry 0 of 1. Values 0 to 3 pick specific maps, and any other
	 * value, including negatives, picks map50t2.
	 */
	public void LoadStmMap(int iNo) {
		int max = 1;
		Fishing.m_map_file_afd = new AssetFileDescriptor[max];	
		if(iNo==0) {
			Fishing.m_map_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.map10);
		}
		else if(iNo==1) {
			Fishing.m_map_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.map20);
		} 
		else if(iNo==2) {
			Fishing.m_map_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.map30);
		} 
		else if(iNo==3) {
			Fishing.m_map_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.map40);			
		} 
		else {
			Fishing.m_map_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.map50t2);
		} 
		for(int j=0; j<max; j++) {
			if(Fishing.m_map_file_afd[j]!=null) {
				FileDescriptor fd = Fishing.m_map_file_afd[j].getFileDescriptor();
				// Despite its name, ends holds the entry's length, not an end offset; native code
				// receives both as offset and length.
				int starts = (int)Fishing.m_map_file_afd[j].getStartOffset(); 
				int ends   = (int)Fishing.m_map_file_afd[j].getLength();
				ndkMapStmFile2(j,fd,starts,ends);
				// Native code is told that the table holds max (1) entries.
				ndkMapStmFileMax2(j,max);
			}  			
		}   			
		// Only the array slot is cleared; native code has already received the descriptor it
		// needs.
		for(int j=0; j<1; j++){
			Fishing.m_map_file_afd[j] = null;
		}
	}

	/**
	 * Same hand-off as LoadStmMap, for fish resources. Values 0 to 17 each select a file; any
	 * other value leaves the slot null, so the loop skips both native calls and nothing is handed
	 * over.
	 */
	public void LoadStmFish(int iNo) {
		int max = 1;
		Fishing.m_fish_file_afd = new AssetFileDescriptor[max];	
	  	if(iNo==0){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_gt);
	  	}
	  	else if(iNo==1){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_bara);
	  	} 
	  	else if(iNo==2){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_kas);
	  	} 
	  	else if(iNo==3){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_katuo);
	  	} 
	  	else if(iNo==4){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_shii);
	  	}
	  	else if(iNo==5){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_bluemarlin);
	  	} 
	  	else if(iNo==6){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_bonefish);
	  	} 
	  	else if(iNo==7){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_kihada);
	  	} 
	  	else if(iNo==8){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_sailefish);
	  	}
	  	else if(iNo==9){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_tuna);
	  	} 
	  	else if(iNo==10){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_tarpon);
	  	}
	  	else if(iNo==11){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_blueshark);
	  	} 
	  	else if(iNo==12){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_mackerel);
	  	} 
	  	else if(iNo==13){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_grouper);
	  	} 
	  	else if(iNo==14){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_needlefish);
	  	} 
	  	else if(iNo==15){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_spangledemperor);
	  	} 
	  	else if(iNo==16){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr_dan);
	  	} 
	  	else if(iNo==17){
	  		Fishing.m_fish_file_afd[0] = ((Fishing)Fishing.activity).getResources().openRawResourceFd(R.raw.chr);
	  	} 
		for(int j=0; j<max; j++) {
			if(Fishing.m_fish_file_afd[j]!=null) {
				FileDescriptor fd = Fishing.m_fish_file_afd[j].getFileDescriptor();
				int starts = (int)Fishing.m_fish_file_afd[j].getStartOffset(); 
				int ends   = (int)Fishing.m_fish_file_afd[j].getLength();
				// Passes the start offset and length, narrowed to int, to a native method declared
				// with long parameters.
				ndkFishStmFile(j,fd,starts,ends);				
				ndkFishStmFileMax(j,max);
			}  			
		}   			
		for(int j=0; j<1; j++) {
			Fishing.m_fish_file_afd[j] = null;
		}
		return;  		
	}

	// 指定番号の2Dテクスチャをリソースから読み込み直す
	public void Tex2DReload(int iImageNo){
		Fishing act = ((Fishing)Fishing.activity);
		System.out.println("del texture java tex2d reload "+iImageNo);
		// Each slot is tested separately, and several slots share a drawable: 0 and 68, 1 and 16,
		// 5 and 57, 27, 28 and 33, 53 and 61. Each of these slots still gets its own decoded
		// bitmap.
		if(iImageNo==0) {
			Fishing.bitmap2D[0] = BitmapFactory.decodeResource(act.getResources(), R.drawable.loading);
		}	
		if(iImageNo==1) {
			Fishing.bitmap2D[1] = BitmapFactory.decodeResource(act.getResources(), R.drawable.title);
		}	  		
		if(iImageNo==2) {    	
			Fishing.bitmap2D[2] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_04);
		}	    	
		if(iImageNo==3) {    	
			Fishing.bitmap2D[3] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_effect_00);
		}	
		if(iImageNo==4) {
			Fishing.bitmap2D[4] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_effect_01);
		}
		if(iImageNo==5) {
			Fishing.bitmap2D[5] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_effect_02);
		}
		if(iImageNo==6) {
			Fishing.bitmap2D[6] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_04);
		}
		if(iImageNo==7) {
			Fishing.bitmap2D[7] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_05);
		}
		if(iImageNo==8) {
			Fishing.bitmap2D[8] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_06);
		}
		if(iImageNo==9) {
			Fishing.bitmap2D[9] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_07);
		}							
		if(iImageNo==10) {
			Fishing.bitmap2D[10] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_08);
		}		
		if(iImageNo==11) {
			Fishing.bitmap2D[11] = BitmapFactory.decodeResource(act.getResources(), R.drawable.window_09);
		}		
		if(iImageNo==12) {
			Fishing.bitmap2D[12] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_00);		
		}		
		// For slots 13 and 14, m_LocaleFlag picks gt_mission_01 when true and gt_mission_02 when
		// false, and both slots use the same image.
		if(Fishing.m_LocaleFlag==true) {		
			if(iImageNo==13) {
				Fishing.bitmap2D[13] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_01);
			}	
			if(iImageNo==14) {
				Fishing.bitmap2D[14] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_01);
			}	
		}
		else {
			if(iImageNo==13) {
				Fishing.bitmap2D[13] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_02);
			}	
			if(iImageNo==14) {
				Fishing.bitmap2D[14] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_02);
			}	
		}
		if(iImageNo==15) {
			Fishing.bitmap2D[15] = BitmapFactory.decodeResource(act.getResources(), R.drawable.help_00);
		}	
		if(iImageNo==16) {
			Fishing.bitmap2D[16] = BitmapFactory.decodeResource(act.getResources(), R.drawable.title);
		}	
		if(iImageNo==17) {
			Fishing.bitmap2D[17] = BitmapFactory.decodeResource(act.getResources(), R.drawable.shop);
		}		
		if(iImageNo==18) {
			Fishing.bitmap2D[18] = BitmapFactory.decodeResource(act.getResources(), R.drawable.shop_bg);		
		}			
		if(Fishing.m_LocaleFlag==true) {									
			if(iImageNo==19) {
				Fishing.bitmap2D[19] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_00_jp);
			}
		} 
		else				
		{	
			if(iImageNo==19) {
				Fishing.bitmap2D[19] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_00_en);
			}
		} 
		if(iImageNo==20) {
			Fishing.bitmap2D[20] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_challenge_00);	
		}
		if(iImageNo==21) {
			Fishing.bitmap2D[21] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select00_01);				
		}
		if(iImageNo==22) {
			Fishing.bitmap2D[22] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select01_01);
		}
		if(iImageNo==23) {
			Fishing.bitmap2D[23] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select02_01);
		}	
		if(iImageNo==24) {
			Fishing.bitmap2D[24] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select03_01);
		}	
		if(iImageNo==25) {
			Fishing.bitmap2D[25] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select04_01);	
		}	
		if(iImageNo==26) {
			Fishing.bitmap2D[26] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d);		
		}		
		// Slot 28 is tested only when the slot is not 27, which gives the same result as two
		// separate tests.
		if(iImageNo==27) {
			Fishing.bitmap2D[27] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_00);		
		}		
		else if(iImageNo==28) {
			Fishing.bitmap2D[28] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_00);	
		}	
		if(iImageNo==29) {
			Fishing.bitmap2D[29] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_2);		
		}	
		if(iImageNo==30) {
			Fishing.bitmap2D[30] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_3);		
		}	
		if(iImageNo==31) {
			Fishing.bitmap2D[31] = BitmapFactory.decodeResource(act.getResources(), R.drawable.message_window);	
		}		
		if(iImageNo==32) {
			Fishing.bitmap2D[32] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_icon_01);	
		}		
		if(iImageNo==33) {
			Fishing.bitmap2D[33] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_ui_00);	
		}
		if(Fishing.m_LocaleFlag==true) {																
			if(iImageNo==34) {
				Fishing.bitmap2D[34] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_text_jp);
			}	
		}									
		else {								
			if(iImageNo==34) {	
				Fishing.bitmap2D[34] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_text_en);	
			}	
		}
		if(iImageNo==35) {					
			Fishing.bitmap2D[35] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select00_00);			
		}
		if(iImageNo==36) {
			Fishing.bitmap2D[36] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select01_00);			
		}
		if(iImageNo==37) {					
			Fishing.bitmap2D[37] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select02_00);			
		}
		if(iImageNo==38) {
		  	Fishing.bitmap2D[38] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select03_00);			
		}							 						
		if(iImageNo==39) {
		  	Fishing.bitmap2D[39] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select04_00);			
		}	
		if(iImageNo==40) {
			Fishing.bitmap2D[40] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mini_map_01_05);
		}
		if(Fishing.m_LocaleFlag==true) {		
	  		if(iImageNo==43) {
	  			Fishing.bitmap2D[43] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text00_jp);
	   		}
	   		if(iImageNo==44) {
	  			Fishing.bitmap2D[44] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text01_jp);
	   		}
	   		if(iImageNo==45) {
	  			Fishing.bitmap2D[45] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text02_jp);
	   		}
	   		if(iImageNo==46) {
	  			Fishing.bitmap2D[46] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text03_jp);
	   		}
		}else {	
	  		if(iImageNo==43) {
	  			Fishing.bitmap2D[43] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text00_en);
	   		}
	   		if(iImageNo==44) {
	  			Fishing.bitmap2D[44] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text01_en);
	   		}
	   		if(iImageNo==45) {
	  			Fishing.bitmap2D[45] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text02_en);
	   		}
	   		if(iImageNo==46) {
	  			Fishing.bitmap2D[46] = BitmapFactory.decodeResource(act.getResources(), R.drawable.mission_text03_en);
	   		}
		}
	  	if(iImageNo==48) { 			  
			Fishing.bitmap2D[48] = BitmapFactory.decodeResource(act.getResources(), R.drawable.fish_icon_00);
	  	}	
	  	if(iImageNo==49) {
			Fishing.bitmap2D[49] = BitmapFactory.decodeResource(act.getResources(), R.drawable.fish_icon_01);
	  	}	
	  	if(iImageNo==50) {
			Fishing.bitmap2D[50] = BitmapFactory.decodeResource(act.getResources(), R.drawable.fish_icon_02);	
	  	}	
	  	if(iImageNo==51) {
			Fishing.bitmap2D[51] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_5);	
	  	}	
	  	if(Fishing.m_LocaleFlag == true) {
		  	if(iImageNo==52) {
				Fishing.bitmap2D[52] = BitmapFactory.decodeResource(act.getResources(), R.drawable.fish_name_00_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==52) {
				Fishing.bitmap2D[52] = BitmapFactory.decodeResource(act.getResources(), R.drawable.fish_name_00_en);	
		  	}
		} 
	  	if(iImageNo==53) {
  			Fishing.bitmap2D[53] = BitmapFactory.decodeResource(act.getResources(), R.drawable.black);	
	  	}
	  	if(iImageNo==54) {
			Fishing.bitmap2D[54] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_4);	
	  	}	
	  	if(iImageNo==55) {
			Fishing.bitmap2D[55] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_icon_00);	
	  	}	
	  	if(Fishing.m_LocaleFlag == true) {	
		  	if(iImageNo==56) {
				Fishing.bitmap2D[56] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_s_00_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==56) {		
				Fishing.bitmap2D[56] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_s_00_en);	
		  	}
		} 
	  	if(iImageNo==57) {		
			Fishing.bitmap2D[57] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_effect_02);	
	  	} 
	  	if(iImageNo==58) {		
			Fishing.bitmap2D[58] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_effect_03);	
	  	} 
	  	if(iImageNo==59) {		
			Fishing.bitmap2D[59] = BitmapFactory.decodeResource(act.getResources(), R.drawable.collection_00);	
	  	}
	  	if(Fishing.m_LocaleFlag == true) {	
		  	if(iImageNo==60) {
				Fishing.bitmap2D[60] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==60) {					
				Fishing.bitmap2D[60] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad_en);	
		  	}
		} 
	  	if(iImageNo==61) {
			Fishing.bitmap2D[61] = BitmapFactory.decodeResource(act.getResources(), R.drawable.black);
		}
	  	if(iImageNo==62) {
			Fishing.bitmap2D[62] = BitmapFactory.decodeResource(act.getResources(), R.drawable.red);
		}

	  	if(Fishing.m_LocaleFlag == true) {	
		  	if(iImageNo==63) {
				Fishing.bitmap2D[63] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_s_01_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==63) {	
				Fishing.bitmap2D[63] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_s_01_en);	
		  	}
	  	}			
	  	if(iImageNo==64) {					
			Fishing.bitmap2D[64] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_icon_02);	
	  	}

		
	  	if(Fishing.m_LocaleFlag == true) {	
		  	if(iImageNo==65) {
				Fishing.bitmap2D[65] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_00_jp);	
		  	}
		  	if(iImageNo==66) {
				Fishing.bitmap2D[66] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_01_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==65) {
				Fishing.bitmap2D[65] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_00_en);	
		  	}
		  	if(iImageNo==66) {
				Fishing.bitmap2D[66] = BitmapFactory.decodeResource(act.getResources(), R.drawable.item_name_01_en);	
		  	}
	  	}

	  	if(iImageNo==67) {
			Fishing.bitmap2D[67] = BitmapFactory.decodeResource(act.getResources(), R.drawable.white);
	  	}	
	  	if(iImageNo==68) {
			Fishing.bitmap2D[68] = BitmapFactory.decodeResource(act.getResources(), R.drawable.loading);
	  	}	

	  	if(iImageNo==69) {						
		Fishing. bitmap2D[69] = BitmapFactory.decodeResource(act.getResources(), R.drawable.addon_botton);	
		}	

	  	if(iImageNo==70) {						
		Fishing. bitmap2D[70] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select00_01_cl);	
		}		
	  	if(iImageNo==71) {						
		Fishing. bitmap2D[71] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select00_01_ev);	
		}		
	  	if(iImageNo==72) {						
		Fishing. bitmap2D[72] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select01_01_cl);	
		}		
	  	if(iImageNo==73) {						
		Fishing. bitmap2D[73] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select01_01_ni);	
		}							
	  	if(iImageNo==74) {						
		Fishing. bitmap2D[74] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select02_01_cl);	
		}		
	  	if(iImageNo==75) {						
		Fishing. bitmap2D[75] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select02_01_ni);	
		}		
	  	if(iImageNo==76) {						
		Fishing. bitmap2D[76] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select03_01_cl);	
		}
	  	if(iImageNo==77) {						
		Fishing. bitmap2D[77] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select03_01_ev);	
		}
	  	if(iImageNo==78) {						
		Fishing. bitmap2D[78] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select04_01_cl);	
		}
	  	if(iImageNo==79) {						
		Fishing. bitmap2D[79] = BitmapFactory.decodeResource(act.getResources(), R.drawable.map_select04_01_ni);	
		}

		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==102) {
				Fishing.bitmap2D[102] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad00_jp);	
			}
			if(iImageNo==103){
				Fishing.bitmap2D[103] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad01_jp);
			} 
			if(iImageNo==104) {
				Fishing.bitmap2D[104] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad03_jp);	
			}
			if(iImageNo==105){
				Fishing.bitmap2D[105] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad04_jp);
			} 
			if(iImageNo==106) {
				Fishing.bitmap2D[106] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad05_jp);	
			}
			if(iImageNo==107){
				Fishing.bitmap2D[107] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad06_jp);
			} 
			if(iImageNo==108) {
				Fishing.bitmap2D[108] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad08_jp);	
			}
			if(iImageNo==109){
				Fishing.bitmap2D[109] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad09_jp);
			} 
			if(iImageNo==110) {
				Fishing.bitmap2D[110] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad10_jp);	
			}
			if(iImageNo==111){
				Fishing.bitmap2D[111] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad11_jp);
			} 
			if(iImageNo==112) {
				Fishing.bitmap2D[112] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad12_jp);	
			}
			if(iImageNo==113){
				Fishing.bitmap2D[113] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad13_jp);
			} 
			if(iImageNo==114) {
				Fishing.bitmap2D[114] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad14_jp);	
			}
			if(iImageNo==115){
				Fishing.bitmap2D[115] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad15_jp);
			} 
			if(iImageNo==116) {
				Fishing.bitmap2D[116] = BitmapFactory.decodeResource(act.getResources(), R.drawable.moregames);	
			}					
		}
		else {
			if(iImageNo==102) {
				Fishing.bitmap2D[102] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad00_en);	
			}
			if(iImageNo==103){
				Fishing.bitmap2D[103] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad01_en);
			} 
			if(iImageNo==104) {
				Fishing.bitmap2D[104] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad03_en);	
			}
			if(iImageNo==105){
				Fishing.bitmap2D[105] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad04_en);
			} 
			if(iImageNo==106) {
				Fishing.bitmap2D[106] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad05_en);	
			}
			if(iImageNo==107){
				Fishing.bitmap2D[107] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad06_en);
			} 
			if(iImageNo==108) {
				Fishing.bitmap2D[108] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad08_en);	
			}
			if(iImageNo==109){
				Fishing.bitmap2D[109] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad09_en);
			} 
			if(iImageNo==110) {
				Fishing.bitmap2D[110] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad10_en);	
			}
			if(iImageNo==111){
				Fishing.bitmap2D[111] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad11_en);
			} 
			if(iImageNo==112) {
				Fishing.bitmap2D[112] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad12_en);	
			}
			if(iImageNo==113){
				Fishing.bitmap2D[113] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad13_en);
			} 
			if(iImageNo==114) {
				Fishing.bitmap2D[114] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad14_en);	
			}
			if(iImageNo==115){
				Fishing.bitmap2D[115] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ad15_en);
			} 
			if(iImageNo==116) {
				Fishing.bitmap2D[116] = BitmapFactory.decodeResource(act.getResources(), R.drawable.moregames);	
			}					
		}

		if(iImageNo==117) {							
			Fishing.bitmap2D[117] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gt_mission_03);	
		}
		if(iImageNo==118) {							
			Fishing.bitmap2D[118] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menu_common);	
		}
		if(iImageNo==119) {							
			Fishing.bitmap2D[119] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_00);	
		}
		if(iImageNo==120) {							
			Fishing.bitmap2D[120] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_01);	
		}
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==121) {							
				Fishing.bitmap2D[121] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_02_jp);	
			}
		}
		else
		{
			if(iImageNo==121) {							
				Fishing.bitmap2D[121] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_02_en);	
			}			
		}
	
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==122) {							
				Fishing.bitmap2D[122] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_03_jp);	
			}
		}
		else
		{
			if(iImageNo==122) {							
				Fishing.bitmap2D[122] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_03_en);		
			}						
		}				
		if(iImageNo==123) {							
			Fishing.bitmap2D[123] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text00);	
		}				
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==124) {							
				Fishing.bitmap2D[124] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text01_jp);	
			}
		}
		else
		{
			if(iImageNo==124) {							
				Fishing.bitmap2D[124] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text01_en);	
			}						
		}
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==125) {							
				Fishing.bitmap2D[125] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text02_jp);	
			}
		}
		else
		{
			if(iImageNo==125) {							
				Fishing.bitmap2D[125] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text02_en);	
			}						
		}
		if(iImageNo==126) {							
			Fishing.bitmap2D[126] = BitmapFactory.decodeResource(act.getResources(), R.drawable.field_icon_01);	
		}		
		if(iImageNo==127) {							
			Fishing.bitmap2D[127] = BitmapFactory.decodeResource(act.getResources(), R.drawable.event_window_00);	
		}
		if(iImageNo==128) {							
			Fishing.bitmap2D[128] = BitmapFactory.decodeResource(act.getResources(), R.drawable.event_window_01);	
		}
		if(iImageNo==129) {							
			Fishing.bitmap2D[129] = BitmapFactory.decodeResource(act.getResources(), R.drawable.loading3);	
		}			
		if(iImageNo==130) {							
			Fishing.bitmap2D[130] = BitmapFactory.decodeResource(act.getResources(), R.drawable.menuicon_4);	
		}							
		if(iImageNo==131) {							
			Fishing.bitmap2D[131] = BitmapFactory.decodeResource(act.getResources(), R.drawable.lure_select);	
		}
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==132) {							
				Fishing.bitmap2D[132] = BitmapFactory.decodeResource(act.getResources(), R.drawable.description_00_tou_cha_jp);	
			}
		}
		else
		{
			if(iImageNo==132) {							
				Fishing.bitmap2D[132] = BitmapFactory.decodeResource(act.getResources(), R.drawable.description_00_tou_cha_en);	
			}						
		}
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==133) {							
				Fishing.bitmap2D[133] = BitmapFactory.decodeResource(act.getResources(), R.drawable.description_01_ot_free_jp);	
			}
		}
		else
		{
			if(iImageNo==133) {							
				Fishing.bitmap2D[133] = BitmapFactory.decodeResource(act.getResources(), R.drawable.description_01_ot_free_en);	
			}						
		}
		
		if(Fishing.m_LocaleFlag == true) {
			if(iImageNo==134) {							 
				Fishing.bitmap2D[134] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font00_jp);
			}
			if(iImageNo==135) {									
				Fishing.bitmap2D[135] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font01_jp);		
			}	
			if(iImageNo==136) {									
				Fishing.bitmap2D[136] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font02_jp);		
			}
			if(iImageNo==137) {									
				Fishing.bitmap2D[137] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font03_jp);		
			}					
		}
		else
		{
			if(iImageNo==134) {							 
				Fishing.bitmap2D[134] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font00_en);
			}
			if(iImageNo==135) {									
				Fishing.bitmap2D[135] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font01_en);		
			}	
			if(iImageNo==136) {									
				Fishing.bitmap2D[136] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font02_en);		
			}	
			if(iImageNo==137) {									
				Fishing.bitmap2D[137] = BitmapFactory.decodeResource(act.getResources(), R.drawable.names_font03_en);		
			}					
		}
		if(iImageNo==138) {
			Fishing.bitmap2D[138] = BitmapFactory.decodeResource(act.getResources(), R.drawable.new_font_ye);		
		}							
		if(iImageNo==139) {
			Fishing.bitmap2D[139] = BitmapFactory.decodeResource(act.getResources(), R.drawable.new_font);			
		}
		if(iImageNo==140) {							
			Fishing.bitmap2D[140] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_1);	
		}	
		if(Fishing.m_LocaleFlag == true) {	
			if(iImageNo==141) {								
				Fishing.bitmap2D[141] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text03_jp);	
			}
		}
		else
		{
			if(iImageNo==141) {									
				Fishing.bitmap2D[141] = BitmapFactory.decodeResource(act.getResources(), R.drawable.ot_text03_en);	
			}		
		}
		if(iImageNo==142) {									
			Fishing.bitmap2D[142] = BitmapFactory.decodeResource(act.getResources(), R.drawable.gui_2d_6);	
		}			
		if(iImageNo==143) {
			Fishing.bitmap2D[143] = BitmapFactory.decodeResource(act.getResources(), R.drawable.rec_ad00);
		}		
		if(iImageNo==144) {
			Fishing.bitmap2D[144] = BitmapFactory.decodeResource(act.getResources(), R.drawable.rec_ad07);
		}		
		if(iImageNo==145) {
			Fishing.bitmap2D[145] = BitmapFactory.decodeResource(act.getResources(), R.drawable.rec_ad02);
		}				
		if(iImageNo==146) {
			Fishing.bitmap2D[146] = BitmapFactory.decodeResource(act.getResources(), R.drawable.rec_ad03);
		}		
		if(iImageNo==147) {
			Fishing.bitmap2D[147] = BitmapFactory.decodeResource(act.getResources(), R.drawable.rec_ad04);
		}
	  	if(Fishing.m_LocaleFlag == true) {	
		  	if(iImageNo==148) {
				Fishing.bitmap2D[148] = BitmapFactory.decodeResource(act.getResources(), R.drawable.privacypolicy_jp);	
		  	}
	  	}
	  	else {
		  	if(iImageNo==148) {
				Fishing.bitmap2D[148] = BitmapFactory.decodeResource(act.getResources(), R.drawable.privacypolicy_en);	
		  	}
		} 
		// Slots with no case here (41, 42, 47 and 80 to 101) decode nothing, but still reset
		// m_LoadStep and still reach the pixel upload below.
		Fishing.m_LoadStep = 0;  		
		((Fishing)Fishing.activity).BitmapSetPixsel(iImageNo,(iImageNo+1));			
		return;  		
	}

	// 動的テクスチャ読込と言っているが現在は2Dフォントのみ
	public void Texture2DLoadFont2(String buf,int font_size,int tex_width,int color,int iImageNo){
		// Renders a string through Font and uploads it as texture iImageNo through Tex2DLoader2.
		System.out.println("Texture2DLoadFont2 : [" + buf + "] " + font_size + " / " + tex_width + " / " + color + " / " + iImageNo + " Start!!!");
		// 改行の数から行数を数える
		int iCnt 	= 1;		
		int max		= Integer.MAX_VALUE;
		int pos 	= 0;
		while(max!=0) {
			String src = buf.substring(pos);
			max = src.indexOf("\n");
			// No more newlines: max becomes 0 and ends the loop. pos moves past the end, but it is
			// not read again.
			if(max==-1)
			{
				max=0;
			}
			else if(max==0)
			{			
				// A newline at the current position counts as a line. max is set to 1 only so the
				// loop continues, and pos has already moved past that newline.
				iCnt++;
				pos = (pos + max + 1);	
				max = 1;
				continue;
			}
			else
			{	
				iCnt++;
			}
			pos = (pos + max + 1);					
		}
		Log.d("testpas","font size "+font_size+" color "+color);		
		// Size and colour are set on the shared Font before the bitmap is built, so they also stay
		// in force for later Font users.
		Font.setSize(font_size);
		Font.setColor(color);
		
		// Native code receives the font height truncated to an int.
		Font.ndkSetHeight((int)Font.getHeight());
	      	
		// Font.getBitmap receives the computed line count.
		Bitmap bitmap = Font.getBitmap(buf,tex_width,iCnt);

		if(bitmap != null) {
			int Width = bitmap.getWidth();
			int Hight = bitmap.getHeight();
			// The array is sized from the full bitmap before clamping. For example, 1500 x 40
			// allocates 60,000 ints, but only 1024 x 40 = 40,960 are filled and uploaded with the
			// clamped size.
			pixels = new int[Width*Hight];											
			int WidthMax = 1024;
			int HightMax = 1024;
			if (Width > WidthMax	) Width = WidthMax;	
			if (Hight > HightMax    ) Hight = HightMax;		
			// The stride equals the clamped width, so rows are packed with no gap in the array
			// passed to Tex2DLoader2.
			bitmap.getPixels(pixels,0,Width,0,0,Width,Hight);
			Tex2DLoader2(iImageNo,Width,Hight,pixels);
		}

		if(bitmap != null) {
			boolean flg = true;
			while(flg)
			{   	
				// recycle() is retried every 100 ms until isRecycled() reports true.
				bitmap.recycle();
				if(bitmap.isRecycled())
				{
					break;
				}
				else
				{
					try { Thread.sleep(100); }
					catch(Exception exception){}
				}
			}
		}

		// Each call blocks the GL thread for at least this extra 100 ms.
		try { Thread.sleep(100); }
		catch(Exception exception){}  		
		return;
	}  		
	
	public void WaveTexLoad(int weather_param,int time) {
		System.out.println("GTRender WaveTexLoad");
		((Fishing)Fishing.activity).WaveTexLoad(weather_param,time);
		return;    	
	}

	private void GooglePlayManagerMain() {

		// Drains the native request queue once per play frame; nothing runs, and the queue is not
		// cleared, when its size is 0 or less.
		int Ret = ndkGooglePlayManagerGetSendDataArraySize();

		if(Ret > 0)
		{		
			for(int i=0; i<Ret; i++)
			{
				// The kinds are tested in this fixed order and the first non-zero test wins, so
				// each entry triggers at most one action.
				if(ndkGooglePlayManagerIsSendDataBeginLogin(i) != 0)
				{
					Fishing.beginLogin();
				}
				else if(ndkGooglePlayManagerIsSendDataBeginLogout(i) != 0)
				{
					Fishing.beginLogout();
				}
				else if(ndkGooglePlayManagerIsSendDataBeginAchievement(i) != 0)
				{
					Fishing.beginAchievement();
				}
				else if(ndkGooglePlayManagerIsSendDataBeginAllLeaderboard(i) != 0)
				{
					Fishing.beginAllLeaderboard();
				}
				else if(ndkGooglePlayManagerIsSendDataBeginLeaderboard(i) != 0)
				{
					// Leaderboard and achievement-report entries carry only an ID.
					int Data = ndkGooglePlayManagerGetSendDataID(i); 
					Fishing.beginLeaderboard(Data);
				}
				else if(ndkGooglePlayManagerIsSendDataReportAchievement(i) != 0)
				{
					int Data = ndkGooglePlayManagerGetSendDataID(i);
					Fishing.ReportAchievement(Data);
				}
				else if(ndkGooglePlayManagerIsSendDataIncrementAchievement(i) != 0)
				{
					// Increment and score entries carry an ID plus a parameter.
					int Data0 = ndkGooglePlayManagerGetSendDataID(i);
					int Data1 = ndkGooglePlayManagerGetSendDataParam(i);
					Fishing.incrementAchievement(Data0,Data1);
				}
				else if(ndkGooglePlayManagerIsSendDataReportScore(i) != 0)
				{
					int Data0 = ndkGooglePlayManagerGetSendDataID(i);
					int Data1 = ndkGooglePlayManagerGetSendDataParam(i);
					Fishing.ReportScore(Data0,Data1);
				}
			}											
			// Every entry is cleared after the loop, so an action that fails on the Java side is
			// not retried.
			ndkGooglePlayManagerSendDataArrayClear();
		}
	}

	/**
	 * Called each play frame through startPurchase, so Fishing.purchaseId always holds the latest
	 * native value.
	 */
	private void setPurchaseId() {
		int id = getPurchaseId();
		Fishing.purchaseId = id;
	}

	/**
	 * Returns true only when the id is not -1, Fishing.mHelper is not null, and the id is not 7.
	 * For example, id 3 starts Fishing.requestId[3]. Id 7 or a null helper returns false, and the
	 * frame goes on.
	 */
	private boolean startPurchase() {
		boolean isStartPurchase = false;

		setPurchaseId();

		if(Fishing.purchaseId != -1) {
			if(Fishing.mHelper != null) {
				if(Fishing.purchaseId != 7){
					int purchase_id = Fishing.purchaseId;
					Fishing.StartPurchase(Fishing.requestId[purchase_id]);
					isStartPurchase = true;
				}
			}
		}

		return isStartPurchase;
	}

	/**
	 * Implemented in the native library. onDrawFrame reads the result of ndkLureLoad00 as a bit
	 * set and compares ndkLureLoad01 only with 2.
	 */
	public native int ndkLureLoad00();
	public native int ndkLureLoad01();
	/**
	 * The queue accessors take an entry index from 0 up to, but not including, the size this
	 * returns.
	 */
	static public native int ndkGooglePlayManagerGetSendDataArraySize();
	static public native int ndkGooglePlayManagerIsSendDataBeginLogin(int index);
	static public native int ndkGooglePlayManagerIsSendDataBeginLogout(int index);
	static public native int ndkGooglePlayManagerIsSendDataBeginAchievement(int index);
	static public native int ndkGooglePlayManagerIsSendDataBeginAllLeaderboard(int index);
	static public native int ndkGooglePlayManagerIsSendDataBeginLeaderboard(int index);
	static public native int ndkGooglePlayManagerIsSendDataReportAchievement(int index);
	static public native int ndkGooglePlayManagerIsSendDataIncrementAchievement(int index);
	static public native int ndkGooglePlayManagerIsSendDataReportScore(int index);
	static public native int ndkGooglePlayManagerGetSendDataID(int index);
	static public native int ndkGooglePlayManagerGetSendDataParam(int index);
	static public native void ndkGooglePlayManagerSendDataArrayClear();
	public native int ndkSetIsLoading(int loading);	
	/**
	 * Receives ARGB ints as written by Bitmap.getPixels, with width and height already clamped to
	 * 1024.
	 */
	static public native void Tex2DLoader2(int imageNo,int width,int height,int[] data);
	static public native int iMapLoadNoGet();
	static public native void vMapLoadNoSet(int loadNo);
	/**
	 * Declared with long offset and length; the callers in this class pass int values, which Java
	 * widens.
	 */
	static public native int ndkMapStmFile2(int index,FileDescriptor fd,long offset,long length);
	static public native int ndkMapStmFileMax2(int index,int max);
	static public native int ndkFishStmFile(int index,FileDescriptor fd,long offset,long length);
	static public native int ndkFishStmFileMax(int index,int max);
	/**
	 * Lifecycle hooks into native code: JNIInit on surface creation, JNILoading on each loading
	 * frame, and the three texture calls on resume.
	 */
	public native void JNIInit();
	public native void JNILoading();
	public native void JNITest();
	public native void ClearMultiMotionEvent();
	public native void ClearMotionEvent();
	public native void TexLoaderRebuild();
	public native void Tex2DDelete();
	public native void Tex2DRebuild();
	/**
	 * Returns the product index, or -1 when no purchase is pending; startPurchase uses it to index
	 * Fishing.requestId.
	 */
	public native int getPurchaseId();
}
