package app.diy.callback;

import com.inmobi.media.Xn;
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity;

import settings.SettingsResources;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

// Supplier whose behaviour is selected by the index passed at construction.
public final class IndexedSupplier implements Function0 {
    public final int index;
    public final Object target;

    public IndexedSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        // Index 0 expects a TorraZoCompleteActivity target, 1 a Pair, 2 an Iterable and any other
        // an Xn. A mismatched target throws ClassCastException when invoke runs, not when this
        // object is built.
        switch (index) {
            case 0:
                TorraZoCompleteActivity.Companion companion = TorraZoCompleteActivity.Companion;
                return SettingsResources.forActivity((TorraZoCompleteActivity) target);
            case 1:
                return kotlin.collections.t_2.c((Pair) target);
            case 2:
                return ((Iterable) target).iterator();
            default:
                return Xn.e((Xn) target);
        }
    }
}
