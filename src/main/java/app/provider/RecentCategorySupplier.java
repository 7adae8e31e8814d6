package app.provider;

import com.inmobi.media.If;
import com.bralerix.pellevex.dto.CategoryItem;

import kotlin.jvm.functions.Function0;

public final class RecentCategorySupplier implements Function0 {
    public final int index;
    public RecentCategorySupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index){
             case 0:
                 return new CategoryItem("recent", "recent", "");
             case 1:
                 return "AdUICompat adjustCommonAdActivity: not find target view";
             default:
                 return If.f();
        }
    }


}
