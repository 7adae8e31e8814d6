package ads.bridge;

import android.util.Log;

import com.applovin.impl.c9_2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import helpers.BuilderFactory;
import app.ads.LogFormatter;

public final class StatusLogger {
    public static final String TAG = StringFog.decrypt("", "");
    public String adId;
    public ErrorCode2 errorKind = ErrorCode2.NONE;
    public String appId;
    public String placement;
    public String prefix;
    public ResultType phase = ResultType.NONE;
    public String sourceName;
    public String sourceValue;

    public StatusLogger(String appId) {
        this.appId = appId;
    }

    public final String describeErrorKind(ErrorCode2 errorKind) {
        if (errorKind != null) {
            int i = errorKind.ordinal();
            if (i == 1) {
                return String.format(StringFog.decrypt("", ""), this.appId, this.placement, this.adId);
            }
            if (i == 2) {
                return String.format(StringFog.decrypt("", ""), this.appId, this.placement);
            }
            if (i == 3) {
                return StringFog.decrypt("", "");
            }
            if (i == 4) {
                return StringFog.decrypt("", "");
            }
            if (i == 5) {
                return StringFog.decrypt("", "");
            }
        }
        return null;
    }

    public final void logStatus(ResultType phase) {
        this.phase = phase;
        if (phase != ResultType.FAILED) {
            this.errorKind = ErrorCode2.NONE;
        }
        int i = phase.ordinal();
        if (i != 1) {
            if (i == 2) {
                System.currentTimeMillis();
                return;
            } else if (i != 3) {
                if (i != 4 && i != 5) {
                    return;
                }
            } else {
                System.currentTimeMillis();
            }
            if (this.appId.equals(StringFog.decrypt("", ""))) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            String header = StringUtils.appendToString(new StringBuilder().append(StringFog.decrypt("", "")).append(this.appId), "", "");
            if (this.prefix != null) {
                header = LogFormatter.concat(BuilderFactory.create(header), this.prefix, " ");
            }
            sb.append(sb2.append(BuilderFactory.create(header).append(StringFog.decrypt("", "")).toString()).append("\n").toString());
            String placementLine = (this.appId == null || this.placement == null) ? null : StringUtils.appendAllToString("", "", this.placement.equals(TAG) && this.phase != ResultType.COMPLETED ? StringFog.decrypt("", "") : this.placement, new StringBuilder().append(this.appId));
            if (placementLine != null) {
                sb.append(placementLine + "\n");
            }
            String sourceLine = null;
            if (this.sourceName != null && this.sourceValue != null) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(StringFog.decrypt("", ""));
                c9_2.c(this.sourceName, "", "", sb4);
                sourceLine = sb4.append(this.sourceValue).toString();
            }
            if (sourceLine != null) {
                sb.append(sourceLine + "\n");
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(StringFog.decrypt("", ""));
            ResultType resultType = this.phase;
            sb.append(sb3.append(resultType == ResultType.FAILED ? StringFog.decrypt("", "") : resultType.name()).append("\n").toString());
            ResultType resultType2 = this.phase;
            if (resultType2 == ResultType.LOADED || resultType2 == ResultType.COMPLETED) {
                String reportTag = StringFog.decrypt("", "");
                Logger.report(reportTag, reportTag, sb.toString(), true);
                return;
            }
            String describeErrorKind = describeErrorKind(this.errorKind);
            if (describeErrorKind != null) {
                sb.append(StringFog.decrypt("", "") + describeErrorKind);
            }
            String message = sb.toString();
            String logTag = StringFog.decrypt("", "");
            if (!Logger.isDebugMode()) {
                if (Logger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                    Log.w(Logger.formatTag(logTag), message);
                    return;
                }
                return;
            }
            Log.w(Logger.formatTag(logTag), message);
        } else {
            System.currentTimeMillis();
        }
    }
}
