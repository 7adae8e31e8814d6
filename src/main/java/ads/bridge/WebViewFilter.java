package ads.bridge;

import android.webkit.WebViewClient;

public final class WebViewFilter implements Matcher2 {
    @Override
    public final boolean matches(Marker marker) {
        Class clientClass = WebViewClient.class;
        Class fieldType = ((ReflectiveFieldAccessor) marker).field.getType();
        return clientClass.equals(fieldType);
    }
}
