// Engine stand-in for GTRenderer's natives (stubs/: the native engine is not rebuilt). See README and Engine.
package engine;

import java.io.FileDescriptor;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers GTRenderer's natives from Engine. The Google Play getters read entry index of
 * googlePlayQueue: each IsSendData call gives 1 when that entry's kind matches, and the clear call
 * empties the queue. A texture upload keeps only its width and height per slot, not the pixel
 * data. The stream-file calls record only whether the descriptor is valid, and they return 0, as
 * ndkSetIsLoading does. getPurchaseId hands its id out once and then gives -1.
 */
@Implements(className = "jp.torletor.gt2.GTRenderer")
public class ShadowGTRenderer {
    @Implementation
    protected int ndkLureLoad00() {
        return Engine.isFlag;
    }

    @Implementation
    protected int ndkLureLoad01() {
        return Engine.lureLoad01;
    }

    @Implementation
    protected static int ndkGooglePlayManagerGetSendDataArraySize() {
        return Engine.googlePlayQueue.size();
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataBeginLogin(int index) {
        return Engine.kind(index, Engine.LOGIN);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataBeginLogout(int index) {
        return Engine.kind(index, Engine.LOGOUT);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataBeginAchievement(int index) {
        return Engine.kind(index, Engine.ACHIEVEMENT);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataBeginAllLeaderboard(int index) {
        return Engine.kind(index, Engine.ALL_LEADERBOARD);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataBeginLeaderboard(int index) {
        return Engine.kind(index, Engine.LEADERBOARD);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataReportAchievement(int index) {
        return Engine.kind(index, Engine.REPORT_ACHIEVEMENT);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataIncrementAchievement(int index) {
        return Engine.kind(index, Engine.INCREMENT_ACHIEVEMENT);
    }

    @Implementation
    protected static int ndkGooglePlayManagerIsSendDataReportScore(int index) {
        return Engine.kind(index, Engine.REPORT_SCORE);
    }

    @Implementation
    protected static int ndkGooglePlayManagerGetSendDataID(int index) {
        return Engine.googlePlayQueue.get(index)[1];
    }

    @Implementation
    protected static int ndkGooglePlayManagerGetSendDataParam(int index) {
        return Engine.googlePlayQueue.get(index)[2];
    }

    @Implementation
    protected static void ndkGooglePlayManagerSendDataArrayClear() {
        Engine.googlePlayQueue.clear();
        Engine.record("ndkGooglePlayManagerSendDataArrayClear");
    }

    @Implementation
    protected int ndkSetIsLoading(int loading) {
        Engine.record("ndkSetIsLoading", loading);
        return 0;
    }

    @Implementation
    protected static void Tex2DLoader2(int imageNo, int width, int height, int[] data) {
        Engine.textures.put(imageNo, new int[] {width, height});
        Engine.record("Tex2DLoader2", imageNo, width, height);
    }

    @Implementation
    protected static int iMapLoadNoGet() {
        return Engine.mapLoadNo;
    }

    @Implementation
    protected static void vMapLoadNoSet(int loadNo) {
        Engine.mapLoadNo = loadNo;
    }

    @Implementation
    protected static int ndkMapStmFile2(int index, FileDescriptor fd, long offset, long length) {
        Engine.record("ndkMapStmFile2", index, fd.valid(), offset, length);
        return 0;
    }

    @Implementation
    protected static int ndkMapStmFileMax2(int index, int max) {
        Engine.record("ndkMapStmFileMax2", index, max);
        return 0;
    }

    @Implementation
    protected static int ndkFishStmFile(int index, FileDescriptor fd, long offset, long length) {
        Engine.record("ndkFishStmFile", index, fd.valid(), offset, length);
        return 0;
    }

    @Implementation
    protected static int ndkFishStmFileMax(int index, int max) {
        Engine.record("ndkFishStmFileMax", index, max);
        return 0;
    }

    @Implementation
    protected void JNIInit() {
        Engine.record("JNIInit");
    }

    @Implementation
    protected void JNILoading() {
        Engine.record("JNILoading");
    }

    @Implementation
    protected void JNITest() {
        Engine.record("JNITest");
    }

    @Implementation
    protected void ClearMultiMotionEvent() {
    }

    @Implementation
    protected void ClearMotionEvent() {
    }

    @Implementation
    protected void TexLoaderRebuild() {
        Engine.record("TexLoaderRebuild");
    }

    @Implementation
    protected void Tex2DDelete() {
        Engine.record("Tex2DDelete");
    }

    @Implementation
    protected void Tex2DRebuild() {
        Engine.record("Tex2DRebuild");
    }

    @Implementation
    protected int getPurchaseId() {
        int id = Engine.purchaseId;
        Engine.purchaseId = -1;
        return id;
    }
}
