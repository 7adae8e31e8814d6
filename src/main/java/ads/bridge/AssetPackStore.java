package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.android.play.core.assetpacks.StoreSession;
import com.google.android.play.core.assetpacks.EncryptedValueStore;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity;

import base.AiArtGenerateAdapter;

import pagechange.PageChangeListener;

import session.SessionAdapter;
import session.SessionFactory;
import session.SessionSource;
import session.SessionWrapper;

import java.util.ArrayList;

public final class AssetPackStore implements SessionFactory, AdStateListener, PageChangeListener {
    public static Handler handler;
    public final Object target;

    // Lazily starts the shared background thread and returns a handler bound to it.
    public static Handler obtainHandler() {
        Handler current;
        synchronized (AssetPackStore.class) {
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            current = handler;
        }
        return current;
    }

    public AssetPackStore(Context context, String str, String str2) {
        this.target = new EncryptedValueStore(context, str, str2);
    }

    public AssetPackStore(Object obj) {
        this.target = obj;
    }

    @Override
    public Object createSession() {
        return new StoreSession(new SessionAdapter(new SessionWrapper((SessionSource) this.target)));
    }

    public void removeEntry(String str) {
        EncryptedValueStore helper = (EncryptedValueStore) this.target;
        try {
            KeyValueDatabase database = (KeyValueDatabase) helper.b;
            synchronized (database) {
                database.db.delete(KeyValueDatabase.tableName, StringFog.decrypt("", ""), new String[]{str});
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void onFailure(TimedValue timedValue, String str) {
        TaskRunner.execute(new ClearTask2(this));
    }

    @Override
    public void onPageScrolled(float f) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public String readValue(String str) {
        EncryptedValueStore helper = (EncryptedValueStore) this.target;
        String stored;
        try {
            stored = ((KeyValueDatabase) helper.b).get(str);
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
        } catch (Throwable th) {
            return null;
        }
        try {
            return ((StringCipher) helper.a).decrypt(stored);
        } catch (CipherException e) {
            return "";
        } catch (Throwable th) {
            return null;
        }
    }

    public void writeValue(String key, String value) {
        EncryptedValueStore helper = (EncryptedValueStore) this.target;
        try {
            String encrypted = ((StringCipher) helper.a).encrypt(value);
            ((KeyValueDatabase) helper.b).put(key, encrypted);
        } catch (Throwable th) {
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (i >= 0) {
            AppInstallGuidResourceActivity appInstallGuidResourceActivity = (AppInstallGuidResourceActivity) this.target;
            AiArtGenerateAdapter alleDorGenerateAdapter = appInstallGuidResourceActivity.launchState;
            if (i < alleDorGenerateAdapter.items.size()) {
                String str = (String) alleDorGenerateAdapter.items.get(i);
                appInstallGuidResourceActivity.getViewModel().trackShow(str);
                appInstallGuidResourceActivity.updateActionText(i, alleDorGenerateAdapter.items.size());
                if (appInstallGuidResourceActivity.getViewModel().isInitialSelection()) {
                    appInstallGuidResourceActivity.getViewModel().setInitialSelection(false);
                } else {
                    int i2 = appInstallGuidResourceActivity.getViewModel().lastPosition;
                    if (i2 >= 0 && i2 < alleDorGenerateAdapter.items.size()) {
                        appInstallGuidResourceActivity.getViewModel().trackSlide((String) alleDorGenerateAdapter.items.get(i2));
                    }
                }
                appInstallGuidResourceActivity.getViewModel().lastPosition = i;
            }
        }
    }

    @Override
    public void onResponse(TimedValue timedValue) {
        IntStringPair data = timedValue.data;
        int code = data.index;
        String message = data.label;
        if (code >= 200 && code <= 299) {
            String decrypt = StringFog.decrypt("", "");
            Logger.info(decrypt, decrypt, StringFog.decrypt("", ""), ((ReportBatch) this.target).jsonArray, true);
            for (PrioritizedRequest prioritizedRequest : (ArrayList<PrioritizedRequest>) ((ReportBatch) this.target).entries) {
                ConfigInfo configInfo = ((ReportBatch) this.target).owner.uploader;
                JsonPayload jsonPayload = prioritizedRequest.item;
                configInfo.getClass();
                obtainHandler().post(new AppendAndSendTask(configInfo, jsonPayload));
            }
            TaskRunner.execute(new DispatchTask3(this, timedValue));
            return;
        }
        if (code == 403) {
            AdManager adManager = ((ReportBatch) this.target).owner;
            synchronized (adManager) {
                for (AdContextHolder adContextHolder : (ArrayList<AdContextHolder>) ((ReportBatch) this.target).owner.callbacks) {
                    TaskRunner.execute(new ContextReleaseTask(adContextHolder));
                }
            }
        } else {
            Logger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + code + " " + message);
        }
        TaskRunner.execute(new ClearTask2(this));
    }
}
