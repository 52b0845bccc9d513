/*
 * Shows a vivo splash ad on launch and finishes itself when the ad is done, fails or times out.
 * onCreate reads the slot ID from the intent. fetchSplashAD starts a 15-second watchdog and loads
 * the ad, and the SDK callbacks set isLoaded and go to next() or toNextActivity(). canJump is
 * toggled by onPause and onResume, so a dismissal waits until the activity is in the foreground.
 * isFinish keeps finish() to a single call.
 */
package com.common.ads.vivo;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.common.ads.FullScreenAds;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class VivoSplashActivity extends Activity implements SplashAdListener {
    private static final String TAG = "VivoSplashActivity";

    private String VIVO_SPLASH_ID;

    /**
     * Two-step gate: next() finishes only on its second arming. Example: paused during dismissal,
     * next() sets it true, and onResume then calls next(), which finishes.
     */
    public  boolean canJump = false;

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder ;

    private boolean isLoaded = false;

    private boolean isLoading = false;
    boolean isFinish = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VIVO_SPLASH_ID = getIntent().getStringExtra("SPLASH_ID");
        // With no slot ID no load starts, so both flags stay false and the activity always
        // finishes after 5000 ms.
        if (VIVO_SPLASH_ID == null){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isLoading && !isLoaded){
                        toNextActivity();
                    }
                }
            }, 5000);
            return;
        }
        fetchSplashAD(VIVO_SPLASH_ID);
    }

    protected void fetchSplashAD(String slotID){
        if (isLoading){
            return ;
        }
        isLoading = true;
        // Watchdog: any callback that sets isLoaded before 15 s keeps it from finishing the
        // activity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoaded){
                    toNextActivity();
                }
            }
        }, 15000);

        // Any exception while building or loading ends the splash at once instead of waiting for
        // the watchdog.
        try {

            /*********************** show a Splash Ad *************************/
            builder = new SplashAdParams.Builder(slotID);
            //获取广告超时时间 单位：毫秒
            builder.setFetchTimeout(4000);
// 设置应用名称，非必传
            builder.setAppTitle("儿童游戏");
            // Replaces the fixed title with the app's label. If the lookup fails, the fixed title
            // stays.
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                int labelRes = info.applicationInfo.labelRes; // 获取当前程序的名称
                builder.setAppTitle(getResources().getString(labelRes));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //设置应用描述，非必传
            builder.setAppDesc("娱乐休闲首选游戏");//描述
            // Any orientation value other than landscape or portrait leaves the SDK's own default.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                builder.setSplashOrientation(2);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                builder.setSplashOrientation(1);
            }

            // This activity is both the host and the listener, so the SDK callbacks below drive
            // its exit.
            vivoSplashAd = new VivoSplashAd(this, this, builder.build());
            vivoSplashAd.loadAd();
        } catch (Exception e) {
            VADLog.e("----------", "error", e);
            e.printStackTrace();
            this.toNextActivity();
        }
    }
    @Override
    public void onADDismissed() {
        isLoaded = true;
        // 处理“广告消失”事件
        VADLog.d(TAG, "onADDismissed");
        // 请根据具体的业务需求，在此处执行页面跳转的逻辑
        this.next();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Set so the watchdog does not run toNextActivity a second time.
        isLoaded = true;
        // 处理加载广告失败
        VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
// 调⽤VivoSplashAd的close⽅法，主动关闭⻚⾯
        if (vivoSplashAd != null) {
            vivoSplashAd.close();
        }
        this.toNextActivity();
    }

    @Override
    public void onADPresent() {
        // Marks a showing ad as loaded, so the 15 s watchdog won't cut it short.
        isLoaded = true;
        // 处理广告展示事件
        VADLog.d(TAG, "onADPresent");
    }


    @Override
    public void onADClicked() {
        VADLog.d(TAG, "onADClicked");
    }


    /**
     * Finishes only if canJump is already true. Otherwise it arms canJump for onResume.
     */
    private void next(){
        if(this.canJump){
            this.toNextActivity();
        }else{
            this.canJump = true;
        }
    }

    /**
     * Returns early on repeated calls, so finish() runs once.
     */
    private void toNextActivity(){
        if (isFinish){
            return;
        }
        isFinish = true;
        this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FullScreenAds.setFullScreenAdsShowing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenAds.setFullScreenAdsShowing(true);
        // Leaves the full-screen flag cleared once the splash is gone.
        FullScreenAds.setFullScreenAdsShowing(false);
    }

    @Override
    protected void onPause() {
        FullScreenAds.setFullScreenAdsShowing(true);
        super.onPause();
        // A dismissal while paused is then deferred until the next onResume.
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a dismissal that came while the activity was paused.
        if(this.canJump){
            this.next();
        }
        this.canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so the splash can't be left through them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
