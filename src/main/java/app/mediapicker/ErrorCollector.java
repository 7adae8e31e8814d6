/*
 * Records a VAST error and expands a tag's error URLs. Each URL is passed through every processor
 * in MacroRegistry in order, with a Bundle holding the error code as input, and each non-empty
 * result is appended to errors.
 */
package app.mediapicker;

import android.os.Bundle;
import android.text.TextUtils;

import io.bidmachine.iab.vast.processor.VastAd;

import java.util.ArrayList;
import java.util.Iterator;

import vast.MacroRegistry;
import vast.VastError;

import vastmacros.UrlMacro;

import vasttags.VastTag;

public class ErrorCollector {
    public final ArrayList errors = new ArrayList();
    public VastError error = null;
    public boolean collecting = true;
    public VastAd vastAd = null;

    public final void collectErrors(VastTag vastTag, VastError vastError) {
        // The error is stored even when the tag has no error URLs and the method returns early.
        this.error = vastError;
        Bundle bundle = new Bundle();
        bundle.putInt("params_error_code", vastError.code);
        ArrayList arrayList = vastTag.errorUrls;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // A null URL stays null and is dropped by the emptiness check below.
            if (str == null) {
                ArrayList processors = MacroRegistry.processors;
                str = null;
            } else {
                Iterator it2 = MacroRegistry.processors.iterator();
                while (it2.hasNext()) {
                    // Each processor gets the previous one's output, so processor order decides
                    // the result.
                    str = ((UrlMacro) it2.next()).apply(bundle, str);
                }
            }
            // Empty results are skipped; a URL listed twice is added once for each time it
            // appears.
            if (!TextUtils.isEmpty(str)) {
                this.errors.add(str);
            }
        }
    }
}
