package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PendingSubmitTask extends BaseTask2 {
    public final ObjectAdapter reporter;
    public final ConfigInfo owner;

    public PendingSubmitTask(ConfigInfo configInfo, ObjectAdapter objectAdapter) {
        this.owner = configInfo;
        this.reporter = objectAdapter;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.tag);
        sb.append(StringFog.decrypt("", ""));
        final String sb2 = sb.toString();
        final com.google.android.play.core.assetpacks.EncryptedValueStore storage = (com.google.android.play.core.assetpacks.EncryptedValueStore) this.owner.storage.target;
        int i = 0;
        try {
            i = ((KeyValueDatabase) storage.b).count(sb2);
        } catch (final Throwable th) {
        }
        TaskRunner.post(new ResultTask(this, i));
    }
}
