// Stand-in for the Pangle ad SDK (ad service, not served here): SDK start; success is posted to the main looper, an empty app id fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.i("TTAdSdk", "init " + config.appId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty app id succeeds here; the Pangle SDK really starts.
            if (config.appId == null || config.appId.isEmpty())
                callback.fail(4000, "no app id");
            else
                callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
