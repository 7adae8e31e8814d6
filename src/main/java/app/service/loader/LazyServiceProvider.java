/*
 * Returns one of three values chosen by kind when invoked: a service built from a fixed list
 * holding one ua.d_2, the result of the locator call a_2.b_2.c(), or a fixed log text. Nothing is
 * cached here, so each invoke repeats the work.
 */
package app.service.loader;

import app.service.loader.c_2;
import app.service.loader.g_2;

import com.kk.valtara.ext.view.AdContainerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public class LazyServiceProvider implements Function0 {
    public final int kind;
    public LazyServiceProvider(int kind){
        this.kind=kind;
    }
    @Override
    public Object invoke(){
        Object result;
        switch (kind){
            case 0:{
                // service lookup resolved to a fixed list of implementations
                Iterator iterator;
                try {
                    // Any failure building the fixed list is rethrown as ServiceConfigurationError
                    // with the original cause, the same error type ServiceLoader uses for a bad
                    // provider.
                    iterator = Arrays.asList(new g_2[]{new ua.d_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                result = c_2.a(gj0.y_2.r(gj0.r.c(iterator)));
                return result;
            }
            case 1:{
                result = com.moloco.sdk.service_locator.a_2.b_2.c();
                return result;
            }
            default:{
                AdContainerView.Companion companion = AdContainerView.Companion;
                result = "AdContainerView isShowValidByAdStyle: autoRefresh disabled, no need to check ad style";
                return result;
            }
        }
    }
}
