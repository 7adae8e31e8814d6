/*
 * Works as a kind-switched lazy value: kind 0 builds a service from a fixed list holding one
 * ma.c_2, kind 1 calls the locator's i(), kind 2 loads SelleDorSetting, and any other kind returns
 * 30 dp converted to pixels.
 */
package app.service.loader;

import app.service.loader.c_2;
import app.service.loader.d_2;

import com.bralerix.selledor.data.SelleDorSetting;

import util.DensityUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public class ServiceLocatorProvider implements Function0 {
    public final int kind;
    public ServiceLocatorProvider(int kind){
        this.kind=kind;
    }
    @Override
    public Object invoke() {
        Object result;
        switch (kind){
            case 0:{
                // service lookup resolved to a fixed list of implementations
                Iterator iterator;
                try {
                    // A failure here is rethrown as ServiceConfigurationError keeping its cause;
                    // the iterator then passes through gj0.r.c and gj0.y_2.r before c_2.a builds
                    // the result.
                    iterator = Arrays.asList(new d_2[]{new ma.c_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                result = c_2.a(gj0.y_2.r(gj0.r.c(iterator)));
                return result;
            }
            case 1:{
                result = com.moloco.sdk.service_locator.a_2.b_2.i();
                return result;
            }
            case 2:{
                return SelleDorSetting.load();
            }
        }
        // The switch has no default case, so every kind other than 0, 1 and 2 falls through to
        // this line.
        return DensityUtils.dpToPx(30);
    }
}
