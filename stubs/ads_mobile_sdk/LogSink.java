// Stand-in for an internal type of Google Mobile Ads next-generation SDK (package ads_mobile_sdk): the log sink
// that the app's log writer (`app.ads.LogWriter`) implements; not served. It declares nothing the project calls.
package ads_mobile_sdk;

public interface LogSink {
}
