package ads.bridge;

import android.webkit.WebChromeClient;

public final class WebChromeClientMatcher implements Matcher2 {

    @Override
    public boolean matches(Marker ctx) {
        return WebChromeClient.class.equals(((ReflectiveFieldAccessor) ctx).field.getType());
    }
}
