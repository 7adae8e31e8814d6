/*
 * Callable whose kind picks the work. Kind 0 treats the payload as a j63 session: it encodes the
 * session's d string with the session encoder and config, then Base64-encodes the result. Any
 * other kind wraps the payload as the boundary of a new WebView renderer adapter.
 */
package app.ads;

import ads_mobile_sdk.ed_2;
import ads_mobile_sdk.hc_2;
import ads_mobile_sdk.j63;
import ads_mobile_sdk.le_2;
import ads_mobile_sdk.pd_2;

import android.util.Base64;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class EncodedPayloadCallable implements Callable {
    public final Object payload;
    public final int kind;

    public EncodedPayloadCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                j63 session = (j63) this.payload;
                ads_mobile_sdk.a_2 encoder = session.b;
                ads_mobile_sdk.g_2 config = (pd_2) session.e.a();
                String str = session.d;
                // getClass() makes a null encoder fail before any encoding starts.
                encoder.getClass();
                // Flags 11: URL-safe, no padding, no line wrap.
                try {
                    str = Base64.encodeToString(((le_2) encoder.a(str, config.a()).a()).a(), 11);
                } catch (IllegalArgumentException unused) {
                    // On IllegalArgumentException the encoding is retried with a fresh pd_2 config
                    // that holds only the PSN_ENCODE_SIZE_FAIL code, passing true as an extra
                    // argument; if the retry throws, the exception propagates to the caller.
                    ed_2 failure = ed_2.PSN_ENCODE_SIZE_FAIL;
                    hc_2 fallbackBuilder = pd_2.w();
                    fallbackBuilder.b(failure.a);
                    str = Base64.encodeToString(encoder.a(str, ((pd_2) fallbackBuilder.a()).a(), true), 11);
                }
                return str;
            // Every kind other than 0 lands here, and the payload must be a
            // WebViewRendererBoundaryInterface or the cast throws.
            default:
                webkit.WebViewRendererAdapter adapter = new webkit.WebViewRendererAdapter();
                adapter.boundary = (WebViewRendererBoundaryInterface) this.payload;
                return adapter;
        }
    }
}
