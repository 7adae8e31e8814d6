package ads.bridge;

import java.util.ArrayList;

import org.json.JSONArray;

public final class ReportBatch {
    public final AdManager owner;
    public final JSONArray jsonArray;
    public final ArrayList entries;
    public final ResultCallback callback;

    public ReportBatch(AdManager adManager, JSONArray jsonArray, ArrayList entries, ResultCallback resultCallback) {

        owner = adManager;
        this.jsonArray = jsonArray;
        this.entries = entries;
        this.callback = resultCallback;
    }
}
