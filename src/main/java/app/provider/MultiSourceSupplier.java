package app.provider;

import com.inmobi.media.If;
import com.inmobi.media.pi;
import com.bralerix.pellevex.dto.CategoryItem;
import com.unity3d.services.core.di.ServiceProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import scopes.AppScopes;

public final class MultiSourceSupplier implements Function0 {
    public final int index;
    public MultiSourceSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {

        switch(index){
             case 0:
                 return new CategoryItem("trending", "trending", "");
             case 1:
                 return ServiceProvider.N1();
             case 2:
                 {
                     // reading the field makes sure the dispatchers are initialised first
                     CoroutineDispatcher scheduler = Dispatchers.getDefault();
                     return AppScopes.getAppScope();
                 }
             case 3:
                 return If.g();
             default:
                 return pi.c();
        }

    }
}
