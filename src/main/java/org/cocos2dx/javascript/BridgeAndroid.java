/*
 * Static entry points that the game's JavaScript calls through the Cocos2d-x bridge, most passing
 * their arguments straight to AppActivity statics for alerts, leaderboards, ads, sharing and load
 * completion. Only score parsing, the installed-app check and the full-screen counter do work of
 * their own, and the screenshot request goes to a native method.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

public class BridgeAndroid {

    /**
     * Arguments arrive as message then title but are passed to showAlertDialog as title then
     * message.
     */
    public static void TestShowAlert(String msg, String title) {
        AppActivity.showAlertDialog(title, msg);
    }
    public static void SubmitScore(String str_lbid, String  strscore) {
        System.out.println( "ShowAddFullScreen:------- SubmitScore" );
        // Integer.parseInt throws NumberFormatException for input that is not a plain integer,
        // such as "12.5".
        int score = Integer.parseInt(strscore);

        AppActivity.SubmitScore(str_lbid, score);
    }
    public static void ShowLeaderBoard(String  str_lbid) {
        AppActivity.ShowLeaderBoad(str_lbid);
    }


    // Returns the package id if the app is installed, "x" otherwise
    public static String checkAppWithID(String id_app) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and both cases yield "x".
        Intent mIntent = AppActivity.app.getApplicationContext().getPackageManager().getLaunchIntentForPackage(id_app);

        if (mIntent != null) {
            System.out.println( "-----FFF da ton tai :"+id_app );
        } else {
            System.out.println( "-----FFF KHONG TON TAI :"+id_app );
            id_app ="x";
        }
        return id_app;
    }

    static public int adscount =0;
    public static void ShowAddFullScreen() {
       // The counter is at least 1 after incrementing, so the check always passes: 0 becomes 1,
       // resets to 0, and an ad is requested on every call.
       adscount = adscount +1;
        if(adscount >=1){
            adscount =0;
            AppActivity.ShowFullScreenAds();
        }
    }
    public static void ReloadAds(){
        AppActivity.ReloadAds();
    }

    public static void ShareAppURL(String str_urlshare){
        AppActivity.ShareApp(str_urlshare);
    }

    public static void shareIMG(String str_urlshare){
        AppActivity.ShareAppFile(str_urlshare);
    }
    public static void FinishLoadGame(){
        AppActivity.FinishLoadGame();
    }


    public static native void BeginTakeScreenShot(String path);
    public static void takeScreenShot(){
        BeginTakeScreenShot("");
    }

    public static void showVideoAdward(){
        AppActivity.showVideoAdward();
    }

}
