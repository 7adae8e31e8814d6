package ads.bridge;

import android.text.TextUtils;



import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter extends BaseTask2 {

    public final int mode;
    public final Object ownerRef;  // AdQualityManager in mode 0, otherwise a TrackingHost
    public final Object segmentRef;  // ISAdQualitySegment in mode 0, otherwise the event JSON

    public SegmentReporter(int mode, Object ownerRef, Object segmentRef) {
        this.mode = mode;
        this.ownerRef = ownerRef;
        this.segmentRef = segmentRef;
    }

    private void sendSegmentDataToAdMonitor() {
        AdQualityManager manager;
        boolean ready;

        synchronized (manager = ((AdQualityManager) ownerRef)) {
            ready = ((AdQualityManager) ownerRef).ready;
        }

        if (ready) {
            EventSink eventReporter = ((AdQualityManager) ownerRef).reporter;
            if (eventReporter != null) {
                ISAdQualitySegment segment = ((ISAdQualitySegment) segmentRef);

                AdManager adMonitorService = (AdManager) eventReporter.target;
                String eventName = StringFog.decrypt("", "");

                JSONObject segmentData;
                {
                    segmentData = new JSONObject(segment.getCustomData());

                    try {
                        if (!TextUtils.isEmpty(segment.getName())) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getName());
                        }

                        if (segment.getAge() != -1) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getAge());
                        }

                        if (!TextUtils.isEmpty(segment.getGender())) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getGender());
                        }

                        if (segment.getLevel() != -1) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getLevel());
                        }

                        if (segment.getIsPaying() != null) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                        }

                        if (segment.getInAppPurchasesTotal() != -1) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                        }

                        if (segment.getUserCreationDate() != 0L) {
                            segmentData.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                        }
                    } catch (JSONException ex) {
                    }
                }

                adMonitorService.trackEvent(eventName, segmentData, null, null);
            }

        } else {
            Logger.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt(
                            "",
                            ""
                    )
            );
        }
    }

    private void trackApiEvent() {
        RequestBatchProcessor tracker = ((TrackingHost) this.ownerRef).tracker;
        JSONObject eventInfo = (JSONObject) this.segmentRef;
        tracker.sender.eventObserver.onEvent(eventInfo);

        AdManager manager = tracker.sender;
        ResultCallback callback = new ResultCallback(tracker);

        synchronized (manager.uploader) {}

        BaseProvider provider = manager.getConfig();
        SessionConfig sessionConfig = provider.sessionConfig;
        JSONObject dataJson = sessionConfig.dataJson;
        String ignoredKeysName = sessionConfig.ignoredKeysName;
        List<String> allKeysToIgnore = new ArrayList<>();

        String logTag = JsonUtils.LOG_TAG;

        JSONArray sessionKeys = dataJson.optJSONArray(ignoredKeysName);
        if (sessionKeys != null) {
            allKeysToIgnore = JsonUtils.toList(sessionKeys);
        }

        JSONObject settings;
        synchronized (provider) {
            settings = provider.config;
        }
        String eventKeysName = StringFog.decrypt("", "");
        List<String> noKeys = new ArrayList<>();
        JSONArray eventSpecifiedKeys = settings.optJSONArray(eventKeysName);
        allKeysToIgnore.addAll(
                eventSpecifiedKeys != null ? JsonUtils.toList(eventSpecifiedKeys) : noKeys
        );

        for (String keyToIgnore : allKeysToIgnore) {
            eventInfo.remove(keyToIgnore);
        }

        manager.uploader.getClass();

        JsonPayload payload = new JsonPayload(
                eventInfo
        );

        {
            PrioritizedRequest prioritizedPayload = new PrioritizedRequest(
                    payload
            );

            int maxPayloadSize;

            BaseProvider payloadProvider = manager.getConfig();
            trackEventLimit:
            {
                if (CacheProvider.getInstance().extendedPayloadEnabled) {
                    JSONObject limitSettings;
                    synchronized (payloadProvider) {
                        limitSettings = payloadProvider.config;
                    }
                    if (limitSettings.optBoolean(StringFog.decrypt("", ""), false)) {
                        synchronized (payloadProvider) {
                            limitSettings = payloadProvider.config;
                        }
                        maxPayloadSize = limitSettings.optInt(
                                StringFog.decrypt("", ""),
                                1000_000
                        );
                        break trackEventLimit;
                    }
                }

                JSONObject limitSettings;
                synchronized (payloadProvider) {
                    limitSettings = payloadProvider.config;
                }
                maxPayloadSize = limitSettings.optInt(
                        StringFog.decrypt("", ""),
                        9850
                );
            }

            synchronized (prioritizedPayload) {
                JSONObject payloadJson = payload.json;
                if (payloadJson != null) {
                    JsonUtils.truncateFields(
                            Arrays.asList(
                                    ConfigKeys.DATA
                            ),
                            maxPayloadSize,
                            payloadJson
                    );
                }
            }

            ConfigInfo uploader = manager.uploader;

            synchronized (uploader) {}
            EventReportTask reportTrackEventTask = new EventReportTask(
                    uploader,
                    payload,
                    callback
            );
            AssetPackStore.obtainHandler().post(reportTrackEventTask);

            JSONObject obj;
            synchronized (prioritizedPayload) {
                obj = payload.json;
            }
            manager.notifyConfigChanged(obj);
        }

        TaskRunner.execute(callback);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.sendSegmentDataToAdMonitor();
                return;
            }

            default: {
                this.trackApiEvent();
                return;
            }
        }
    }

}
