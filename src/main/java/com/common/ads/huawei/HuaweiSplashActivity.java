/*
 * Shows a Huawei splash ad in a full-screen activity and finishes the activity when the ad ends,
 * fails or times out. onCreate reads the slot ID from the intent and calls fetchSplashAD.
 * fetchSplashAD starts a 15-second watchdog, fills the splash view and loads the ad. The SDK
 * callbacks then set isLoaded and go to next() or toNextActivity(). canJump is cleared by onPause
 * and set by onResume, so a dismissal that arrives while the activity is paused waits until it
 * comes back. isFinish makes sure finish() runs only once.
 */
package com.common.ads.huawei;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.ads.AdsUitl;
import com.common.ads.FullScreenAds;
import com.common.ads.R;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HuaweiSplashActivity extends Activity implements AdListener {
    private static final String TAG = "HuaweiSplashActivity";

    private String HUAWEI_SPLASH_ID;

    /**
     * Two-step gate used by next(): the first call only arms it, the second finishes. Example:
     * onResume sets it true, so a later onAdDismissed finishes at once. If the ad is dismissed
     * while paused, next() only sets it true, and the following onResume calls next() again, which
     * finishes.
     */
    public  boolean canJump = false;

    // 4：手机，5：平板
    private int deviceType = 4;

    /**
     * Set by every SDK callback. The timers use it to tell whether the ad has answered.
     */
    private boolean isLoaded = false;

    private boolean isLoading = false;

    /**
     * Guards toNextActivity so the watchdog and a callback can't both call finish().
     */
    boolean isFinish = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置横竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        //不显示任务栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_splash_hw);

        // Runs on a background thread because the advertising-ID lookup may block. The result is
        // only logged, and an IOException is caught and logged.
        new Thread() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    if (idInfo != null) {
                        Log.i(TAG, "getAdvertisingIdInfo id=" + idInfo.getId() + ", isLimitAdTrackingEnabled" +
                                "=" + idInfo.isLimitAdTrackingEnabled());
                    }
                } catch (IOException e) {
                    Log.i(TAG,"getAdvertisingIdInfo Exception: " + e.toString());
                }
            }
        }.start();

        if (AdsUitl.isTablet(this)){
            deviceType = 5;
        } else{
            deviceType = 4;
        }
        HiAd.getInstance(this).enableUserInfo(true);

        HUAWEI_SPLASH_ID = getIntent().getStringExtra("SPLASH_ID");
        // Without a slot ID no load starts, so isLoading and isLoaded stay false and the 5000 ms
        // timer always finishes the activity.
        if (HUAWEI_SPLASH_ID == null){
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
        fetchSplashAD(HUAWEI_SPLASH_ID);
    }

    protected void fetchSplashAD(String slotID){
        // A second call while a load is pending returns at once and does not start a second
        // watchdog.
        if (isLoading){
            return ;
        }
        isLoading = true;
        // Watchdog: if onAdLoaded arrives at 3 s, isLoaded is already true at 15 s and the ad
        // stays until dismissed. With no callback by then, the activity finishes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoaded){
                    toNextActivity();
                }
            }
        }, 15000);

        int orientation = 0;//横屏
        if (!AdsUitl.isLandscape(this)){
            orientation = 1;//竖屏
        }
        List<String> adList = new ArrayList<>(1);
        adList.add(slotID);

        AdSlotParam.Builder builder = new AdSlotParam.Builder();
        builder.setAdIds(adList).setDeviceType(deviceType).setOrientation(orientation).setTest(false);
        HiAdSplash.getInstance(this).setSloganDefTime(300);//设置显示时间
        PPSSplashView splashView = findViewById(R.id.splash_ad_view);
        splashView.setAdSlotParam(builder.build());
        splashView.setSloganResId(R.drawable.bg); //品牌图
        splashView.setLogo(findViewById(R.id.logo));

        //图标
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes; // 获取当前程序的名称
            TextView appNameView = findViewById(R.id.splash_appName);
            ImageView iconImageView = findViewById(R.id.splash_icon);
            iconImageView.setImageResource(info.applicationInfo.icon);
            appNameView.setText(labelRes);
            splashView.setLogoResId(info.applicationInfo.icon);//应用图标
            splashView.setMediaNameResId(labelRes);//应用名称

        }catch (Exception e){

        }
        splashView.setAdListener(this); // 开屏广告加载事件监听器
        splashView.loadAd();//显示广告
    }

    @Override
    public void onAdDismissed() {
        // Marking it loaded keeps the watchdog from firing after the dismissal.
        isLoaded = true;
        // 处理“广告消失”事件
        Log.d(TAG, "onADDismissed");
        this.next();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        isLoaded = true;
        // 处理加载广告失败
        Log.d(TAG, "onNoAD:" + errorCode);
        toNextActivity();
    }

    @Override
    public void onAdLoaded() {
        // 处理“成功加载广告”
        Log.d(TAG, "onAdLoaded");
        isLoaded = true;
    }


    /**
     * Finishes only if canJump is already true. Otherwise it arms canJump so that onResume
     * finishes later.
     */
    private void next(){
        if(canJump){
            this.toNextActivity();
        }else{
            canJump = true;
        }
    }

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
        // Leaves the full-screen flag cleared once the splash is gone.
        FullScreenAds.setFullScreenAdsShowing(true);
        FullScreenAds.setFullScreenAdsShowing(false);
    }

    @Override
    protected void onPause() {
        FullScreenAds.setFullScreenAdsShowing(true);
        super.onPause();
        // Clearing canJump while paused makes next() defer instead of finishing in the background.
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a dismissal that arrived while the activity was paused.
        if(this.canJump){
            this.next();
        }
        this.canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key events, so they can't close the splash early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
