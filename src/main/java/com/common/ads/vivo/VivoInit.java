/*
 * Starts the vivo ad SDK with the bean's app ID on the Application stored in AdsSetUp. It also
 * offers a helper that asks an activity for the phone-state and storage permissions it doesn't
 * have yet. init runs its body on every call and does not check the bean's platform. AdsSetUp
 * calls it only for VIVO beans.
 */
package com.common.ads.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.common.ads.util.AdsInfoBean;
import com.common.ads.util.AdsSetUp;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.ArrayList;
import java.util.List;

public class VivoInit {
    public static void init(AdsInfoBean infoBean) {
        String VIVOAPP_ID = infoBean.getAds_appid();
        Log.e("VIVOAPP_ID", VIVOAPP_ID);
        VivoAdManager.getInstance().init(AdsSetUp.getInstance().getApplication(), VIVOAPP_ID);
        // Turned on right after init, on the same manager instance.
        VivoAdManager.getInstance().repairNavigationBar(true);
    }

    public static void requestPermission(Activity context) {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Asks only when at least one permission is missing. The results go to the activity's
            // onRequestPermissionsResult with request code 0.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), 0);
            }
        }
    }
}
