/*
 * Deferred action chosen by kind. Kind 0 builds a log string for a closed ad unit from its oid and
 * short form. Kind 1 asks a detail activity's view model to fetch the detail for that activity's
 * resType and resKey, then returns Unit. Any other kind returns the result of C0.b on the target.
 */
package taltatec;

import com.inmobi.media.C0;
import com.bralerix.ui.britenix.detail.BritenixDetailActivity;

import ads.state.AdUnitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ActionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast according to kind, so it must be an AdUnitState for 0, a
        // BritenixDetailActivity for 1, or a C0 otherwise. Any mismatch throws ClassCastException.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AdUnitState adUnitState = (AdUnitState) obj;
                return adUnitState.oid + " onAdUnitClosed " + adUnitState.toShortString();
            case 1:
                BritenixDetailActivity.Companion companion = BritenixDetailActivity.Companion;
                BritenixDetailActivity britenixDetailActivity = (BritenixDetailActivity) obj;
                britenixDetailActivity.getViewModel().fetchDetail(britenixDetailActivity.resType, britenixDetailActivity.resKey);
                return Unit.INSTANCE;
            default:
                return C0.b((C0) obj);
        }
    }
}
