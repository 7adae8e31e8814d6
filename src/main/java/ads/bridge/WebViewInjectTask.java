package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class WebViewInjectTask extends BaseTask2 {
    public final Token config;
    public final WebView webView;

    public WebViewInjectTask(Token configuration, WebView view) {
        this.config = configuration;
        this.webView = view;
    }

    @Override
    public final void run() {
        Token token = this.config;
        token.getClass();
        String taskContent = Token.defaultInstance.name;
        try {
            String placeholder = StringFog.decrypt("", "");
            ConfigReader remoteConfig = CacheProvider.getInstance().interstitialConfig;
            JSONObject values;
            synchronized (remoteConfig) {
                values = remoteConfig.config;
            }
            taskContent = taskContent.replace(placeholder,
                    values.optString(StringFog.decrypt("", ""), remoteConfig.fallbackValue));
            taskContent = taskContent.replace(StringFog.decrypt("", ""), Token.defaultInstance.url);
            if (token.enabled) {
                taskContent = taskContent.replace(StringFog.decrypt("", ""), Token.defaultInstance.token);
            } else {
                taskContent = taskContent.replace(StringFog.decrypt("", ""), "");
            }
            taskContent = taskContent.replace(StringFog.decrypt("", ""), token.name);
        } catch (Throwable e) {
            Logger.logError(Token.tag, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        String encoded = StringUtils.encode(taskContent.getBytes());
        TaskRunner.execute(new WebViewLoadUrlTask(this, encoded));
    }
}
