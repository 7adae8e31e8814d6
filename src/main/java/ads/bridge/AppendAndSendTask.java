package ads.bridge;

public final class AppendAndSendTask extends BaseTask2
{
    public final ConfigInfo sender;
    public final JsonPayload suffix;

    public AppendAndSendTask(ConfigInfo configInfo, JsonPayload jsonPayload) {
        this.sender = configInfo;
        this.suffix = jsonPayload;
    }

    @Override
    public final void run() {
        ConfigInfo configInfo = this.sender;
        AssetPackStore keyValueStore = configInfo.storage;
        String str = this.suffix.id;
        keyValueStore.removeEntry(configInfo.tag + str);
    }
}
