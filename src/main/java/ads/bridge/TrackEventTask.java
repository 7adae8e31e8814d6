package ads.bridge;

import java.util.Calendar;

public final class TrackEventTask extends BaseTask2
{
    public final AssetPackStore tracker;
    public final String key;
    public final String value;

    public TrackEventTask(AssetPackStore keyValueStore, String str, String str2) {
        this.tracker = keyValueStore;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        AssetPackStore keyValueStore = this.tracker;
        String str = this.key;
        keyValueStore.writeValue(str, this.value);
        // the value's write time is stored under a key derived from the same key
        String str3 = StringUtils.appendAndBuild(new StringBuilder().append(str), "", "");
        keyValueStore.writeValue(str3, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
