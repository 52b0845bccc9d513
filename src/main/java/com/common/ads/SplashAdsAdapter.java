/*
 * Opens a platform-specific splash activity once, after both initialization and a show request
 * have happened. onAdsInit builds the activity class name from the entry's platform and schedules
 * an attempt 800 ms later; show marks the splash as wanted and tries at once. Whichever attempt
 * runs with both conditions met launches the splash, and isOpenSplash stops any later call from
 * launching it again.
 */
package com.common.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.common.ads.util.AdsInfoBean;

public class SplashAdsAdapter extends AdsAdapter{

    boolean isOpenSplash = false;
    boolean splashActive = false;
    Class activityClass;
    AdsInfoBean bean;

    public SplashAdsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onAdsInit(AdsInfoBean ai) {
        bean = ai;
        AdsPlatform ap = ai.getAds_platform();
        // For DEFAULT this gives com.common.ads.default.DefaultSplashActivity. If that class
        // cannot be loaded, activityClass stays null and openSplash never launches anything.
        String className = "com.common.ads.".concat(ap.getLowerCase()).concat(".").concat(ap.upperCase()).concat("SplashActivity");
        try {
            activityClass = Class.forName(className);
        } catch (Exception e){
            Log.e("onAdsInit", className + " not found");
        }
        //800毫秒后打开开屏广告
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                openSplash();
            }
        }, 800);
    }

    private void openSplash(){
        if (!isOpenSplash && activityClass != null && splashActive){
            isOpenSplash = true;
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    try{
                        Intent intent = new Intent(mainActivity, activityClass);
                        intent.putExtra("SPLASH_ID", bean.getValue());
                        mainActivity.startActivity(intent);
                    } catch (Exception e){
                    }
                }
            });
        }
    }

    @Override
    public boolean show() {
        splashActive = true;
        openSplash();
        return true;
    }

    @Override
    public AdsType getAdsType() {
        return AdsType.SPLASH;
    }

}
