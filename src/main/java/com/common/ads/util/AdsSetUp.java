/*
 * Holds the process-wide ad configuration. setUp parses a JSON array into beans and posts each
 * platform's SDK initialization to the main thread. setMainActivity supplies the activity through
 * which the bean list reaches AdsManager. That hand-off needs both an activity and at least one
 * bean, so it happens from whichever of setUp and setMainActivity completes the pair, and only
 * once. The platform init classes read the Application stored here.
 */
package com.common.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.common.ads.AdsManager;
import com.common.ads.AdsPlatform;
import com.common.ads.googleplay.GoogleplayInit;
import com.common.ads.huawei.HuaweiInit;
import com.common.ads.pangle.PangleInit;
import com.common.ads.vivo.VivoInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsSetUp {

    private static AdsSetUp instance;
    private Application context;
    public   Activity mainActivity ;

    private ArrayList<AdsInfoBean> adsBeans = new ArrayList<>();
    private HashMap<AdsPlatform, AdsInfoBean> adsPlatforms = new HashMap<AdsPlatform, AdsInfoBean>();

    /**
     * Lazily created on first call and shared from then on.
     */
    public static AdsSetUp getInstance() {
        if (instance == null) {
            instance = new AdsSetUp();
        }
        return instance;
    }

    public void setApplication(Application ctx) {
        this.context = ctx;
    }

    public Application getApplication() {
        return this.context;
    }

    public void setMainActivity(Activity activity){
        // The field is set before setAdsPlatform, which reads it.
        this.mainActivity = activity;
        this.setAdsPlatform();
    }
    boolean isSetAdsPlatforms = false;
    private void setAdsPlatform(){
        // Example: if setUp ran with an empty or unparsable message, adsBeans is empty and no
        // hand-off happens, even after the activity is set.
        if (!isSetAdsPlatforms && mainActivity != null && adsBeans.size() > 0){
            isSetAdsPlatforms = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes the same list object that setUp fills, on the activity's UI thread.
                    AdsManager.getInstance(mainActivity).setAdsInfos(adsBeans);
                }
            });
        }
    }
    /**
     * message is a JSON array. Non-object entries, and entries for which parseJson returns null,
     * are skipped. Every bean goes into adsBeans, but only the first bean per platform is kept in
     * adsPlatforms for SDK init. On malformed JSON, entries parsed before the error are kept.
     */
    public void setUp(Application context, String message, boolean d){
        // Stored first, so the platform init classes can read it through getApplication().
        this.context     = context;
        try {
            JSONArray jsonArray = new JSONArray(message);
            for (int i = 0; i < jsonArray.length();i++){
                Object object = jsonArray.get(i);
                if (object instanceof JSONObject) {
                    AdsInfoBean infoBean = AdsInfoBean.parseJson((JSONObject) object);
                    if (infoBean != null){
                        adsBeans.add(infoBean);
                        if (adsPlatforms.get(infoBean.getAds_platform()) == null) {
                            adsPlatforms.put(infoBean.getAds_platform(), infoBean);
                        }
                    }
                }
            }
        }catch (JSONException e){

        }

        // Posted so SDK init runs on the main looper after setUp returns, with all beans already
        // parsed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initAdsPlatform();
            }
        });

        // Covers the case where setMainActivity ran before any beans existed.
        this.setAdsPlatform();
    }

    public void initAdsPlatform(){
        // Each platform is initialized with the first bean seen for it. HashMap order decides
        // which platform goes first, and platforms without a case are skipped.
        for (Map.Entry<AdsPlatform,AdsInfoBean> entry : adsPlatforms.entrySet()) {
            AdsInfoBean data = entry.getValue();
            switch (data.getAds_platform()){
                case GOOGLEPLAY:{
                    GoogleplayInit.init(data);
                }break;
                case PANGLE:{
                    PangleInit.init(data);
                }break;
                case VIVO: {
                    VivoInit.init(data);
                }
                break;
                case HUAWEI:{
                    HuaweiInit.init(data);
                }break;
                default:{

                }
            }
        }
    }
}
