// Stand-in for the vivo ad SDK (ad service, not served here): SDK start.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /**
     * This stub only logs, where the vivo SDK would start up here.
     */
    public void init(Application application, String appId) {
        Log.i("VivoAdManager", "init " + appId);
    }

    public void repairNavigationBar(boolean repair) {
    }
}
