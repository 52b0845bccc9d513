// Stand-in for the Pangle ad SDK (ad service, not served here): an express banner renders into a plain View.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    public interface ExpressAdInteractionListener {
        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Always renders a plain 320 by 50 View; the SDK may fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(view, 320, 50));
    }

    public void destroy() {
    }
}
