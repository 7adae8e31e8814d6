/*
 * Builds a one-line log message for a loaded ad only when invoke() is called, not at construction.
 * The constructor captures an adapter name, an ad unit id and two optional response-info objects.
 * invoke() appends them in a fixed order as comma-separated label=value pairs. Either info object
 * may be null; every value read from a null object is printed as the text "null".
 */
package ads.admob;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.jvm.functions.Function0;

public final class AdLoadedLogMessage implements Function0 {
  public final String adUnitId;
  public final String adapterName;
  public final ResponseInfo responseInfo;
  public final AdSourceResponseInfo sourceInfo;

  /**
   * The parameter order differs from the field order: the adapter name comes first, then the ad
   * unit id.
   */
  public AdLoadedLogMessage(
      String adapterName,
      String adUnitId,
      ResponseInfo responseInfo,
      AdSourceResponseInfo adSourceResponseInfo) {
    this.adapterName = adapterName;
    this.adUnitId = adUnitId;
    this.responseInfo = responseInfo;
    this.sourceInfo = adSourceResponseInfo;
  }

  @Override
  public final Object invoke() {
    StringBuilder sb = new StringBuilder();
    AdLoadedLogMessage adLoadedLogMessage = this;
    sb.append(adLoadedLogMessage.adapterName);
    sb.append(", ");
    sb.append(adLoadedLogMessage.adUnitId);
    sb.append(" onAdLoaded: responseId=");
    ResponseInfo responseInfo = adLoadedLogMessage.responseInfo;
    // StringBuilder.append(Object) prints a null reference as "null", so a missing responseInfo
    // yields "responseId=null" instead of throwing.
    StringBuilder withResponseId = sb.append(responseInfo != null ? responseInfo.e() : null);
    withResponseId.append(", loadedSource=");
    AdSourceResponseInfo adSourceResponseInfo = adLoadedLogMessage.sourceInfo;
    StringBuilder withSource =
        withResponseId.append(adSourceResponseInfo != null ? adSourceResponseInfo.h() : null);
    withSource.append(", loadedInstance=");
    AdSourceResponseInfo instanceSourceInfo =
        adLoadedLogMessage.sourceInfo;
    StringBuilder withInstance =
        withSource.append(instanceSourceInfo != null ? instanceSourceInfo.f() : null);
    withInstance.append(", loadedAdapter=");
    AdSourceResponseInfo adapterSourceInfo =
        adLoadedLogMessage.sourceInfo;
    StringBuilder withAdapter =
        withInstance.append(adapterSourceInfo != null ? adapterSourceInfo.b() : null);
    withAdapter.append(", loadedLatencyMillis=");
    AdSourceResponseInfo latencySourceInfo =
        adLoadedLogMessage.sourceInfo;
    StringBuilder withLatency =
        withAdapter.append(latencySourceInfo != null ? Long.valueOf(latencySourceInfo.g()) : null);
    return withLatency.toString();
  }
}
