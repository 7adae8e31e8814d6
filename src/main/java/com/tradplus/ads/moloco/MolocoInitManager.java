/*
 * A process-wide singleton that initializes the Moloco SDK per app key and applies privacy
 * settings. initSDK stores the app key and name from the server map, answers at once if the key is
 * already marked initialized, and otherwise returns early whenever the base class's hasInit says
 * so. When Moloco already reports itself initialized, or its init listener reports success,
 * privacy flags from the local map go to MolocoPrivacy before sendResult reports success. Failures
 * and thrown exceptions report a description instead.
 */
package com.tradplus.ads.moloco;

import logging.LogUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.moloco.sdk.publisher.Initialization;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;
import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

public class MolocoInitManager extends TPInitMediation {

    private static final String TAG = "Moloco";
    private static MolocoInitManager sInstance;
    /**
     * Overwritten only when initSDK receives a non-empty server map; otherwise the key from an
     * earlier call is reused.
     */
    private String mAppKey;
    private String mName;

    /**
     * Lazily creates the one instance under the class lock, so concurrent first calls share it.
     */
    public static synchronized MolocoInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new MolocoInitManager();
        }
        return sInstance;
    }


    @Override
    public String getNetworkVersionCode() {
        // Reads SDK_VERSION_NAME from the Moloco BuildConfig class through the base helper.
        return getVersionString(com.moloco.sdk.BuildConfig.class, "SDK_VERSION_NAME");
    }

    @Override
    public String getNetworkVersionName() {
        return mName;
    }

    @Override
    public void initSDK(final Context context, final Map<String, Object> mLocalExtraMap, Map<String, String> mServerExtraMap, final InitCallback callback) {
        if (mServerExtraMap != null && mServerExtraMap.size() > 0) {
            mAppKey = mServerExtraMap.get("AppKey");
            if (mServerExtraMap.containsKey("name")) {
                mName = mServerExtraMap.get("name");
            }
        }

        if (TPInitMediation.isInited(mAppKey)) {
            callback.onSuccess();
            return;
        }

        if (hasInit(mAppKey, callback))
            return;
        try {
            // If the SDK is already initialized, privacy settings are still applied and success is
            // reported without calling initialize again.
            if (Moloco.isInitialized()){
                suportGDPR(context,mLocalExtraMap);
                sendResult(mAppKey, true);
            }else {
                Moloco.initialize(new MolocoInitParams(context, mAppKey, new MediationInfo("TRADPLUS")), new MolocoInitializationListener(){
                    @Override
                    public void onMolocoInitializationStatus(MolocoInitStatus molocoInitStatus) {
                        // A null status is treated as a failure with a fixed message.
                        if (molocoInitStatus == null) {
                            Log.i(TAG, "onMolocoInitializationStatus FAILURE: ");
                            sendResult(mAppKey, false, "","Initialization.FAILURE");
                            return;
                        }
                        Initialization initialization = molocoInitStatus.getInitialization();
                        if (initialization == Initialization.SUCCESS) {
                            Log.i(TAG, "Moloco SDK initialized: ");
                            suportGDPR(context,mLocalExtraMap);
                            sendResult(mAppKey, true);
                        }else if (initialization == Initialization.FAILURE){
                            String description = molocoInitStatus.getDescription();
                            LogUtil.logConcat("Moloco SDK failed to initialize with error: ", description, TAG);
                            sendResult(mAppKey, false,"",description);
                        }
                    }
                });
            }

        } catch (Throwable e) {
            // Exceptions, including any thrown by initialize, are reported as failures carrying
            // the exception message.
            sendResult(mAppKey, false,"",e.getMessage());
        }
    }

    @Override
    public void suportGDPR(Context context, Map<String, Object> mLocalExtraMap) {
        if (null != mLocalExtraMap && mLocalExtraMap.size()>0){
            boolean hasUserConsent = true;
            if(checkGoogleUMP(mLocalExtraMap)){
                Boolean userConsent = updateUserConsent(mLocalExtraMap);
                if (userConsent != null) {
                    hasUserConsent = userConsent;
                }
            }
            Boolean coppa = updateCOPPA(mLocalExtraMap);
            boolean isAgeRestrictedUser = coppa != null ? coppa : false;
            Boolean ccpa = updateCCPA(mLocalExtraMap);
            boolean ccpaAllowed = ccpa != null ? ccpa : true;
            boolean isDoNotSell = !ccpaAllowed;
            // set user consent, COPPA and CCPA flags
            MolocoPrivacy.setPrivacy(new MolocoPrivacy.PrivacySettings(
                    hasUserConsent,
                    isAgeRestrictedUser,
                    isDoNotSell
            ));
        }
    }

    /**
     * Returns true when the TC string key is absent or its value is empty, so consent then comes
     * from updateUserConsent. A non-empty TC string returns false, which keeps the consent default
     * of true.
     */
    private boolean checkGoogleUMP(Map<String, Object> mLocalExtraMap) {
        if (mLocalExtraMap.containsKey("IABTCF_TCString")) {
            String iabtcf_tcstring = (String) mLocalExtraMap.get("IABTCF_TCString");
            Log.i("privacylaws", "Moloco TCString: "+ iabtcf_tcstring);
            return TextUtils.isEmpty(iabtcf_tcstring);
        }
        return true;
    }

}
