/*
 * Adapts eight unrelated deferred actions to a Kotlin Function0, so each can be passed where a
 * no-argument lambda is expected. The int kind fixed at construction picks the branch that invoke
 * runs and the type that target is cast to. Kinds 0 and 6 run a side effect and return Unit. The
 * other kinds return a value: a service from the registry, a refresh task, the result of vf_2.e,
 * or a log message string. A target whose type does not match its kind fails with
 * ClassCastException only when invoke runs.
 */
package app.themedetail;

import raltetor.EmbeddedAdRefreshTask;
import ad.control.AdSession2;
import app.callbacks.TaskCallback;
import zallerio.ui.ZalleRioListFragment;
import zallerio.ui2.ZalleRioListViewModel;
import com.inmobi.media.vf_2;
import com.kk.valtara.ext.view.AdContainerView;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ad.scene.AdSceneController;

import ad.capping.LoadProbeInfo;

public final class SwitchSupplier implements Function0 {

    /**
     * Values 0 to 6 each have their own case, and every other value falls to the AdSession2
     * branch.
     */
    public final int kind;
    /**
     * Stored untyped and cast in invoke without a check.
     */
    public final Object target;

    public SwitchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TaskCallback) target).invoke();
                return Unit.INSTANCE;
            case 1:
                return ServiceProvider.M0((ServicesRegistry) target);
            case 2:
                AdContainerView.Companion companion = AdContainerView.Companion;
                return new EmbeddedAdRefreshTask((AdContainerView) target);
            case 3:
                return vf_2.e((vf_2) target);
            case 4:
                // For a probe named feed with 5 hits and a configured limit of 5, this returns
                // "restrict block(feed): block by limit, hit count=5, config limit=5".
                LoadProbeInfo myrange = (LoadProbeInfo) target;
                StringBuilder sb = new StringBuilder();
                sb.append("restrict block(");
                sb.append(myrange.getName());
                sb.append("): block by limit, hit count=");
                sb.append(myrange.getHitCount());
                sb.append(", config limit=");
                sb.append(myrange.getConfig().getLimit());
                return sb.toString();
            case 5:
                AdSceneController adSceneController = (AdSceneController) target;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(adSceneController.name);
                sb2.append(" startLoading: --- start loading level ");
                sb2.append(adSceneController.groupIndex);
                sb2.append(" ---");
                return sb2.toString();
            case 6:
                ZalleRioListFragment zalleRioListFragment = (ZalleRioListFragment) target;
                ZalleRioListViewModel requireViewModel = zalleRioListFragment.getViewModel();
                // Offset is reset to 0 before loadInitial, so the reload starts from the beginning
                // and not from the offset of the earlier load.
                requireViewModel.offset = 0;
                requireViewModel.emptyData.k(Boolean.FALSE);
                requireViewModel.loadInitial();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 6 lands here, and the message starts with the session's
                // oid.
                AdSession2 adSession2 = (AdSession2) target;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(adSession2.oid);
                sb3.append(", loadAd: blocked by interstitial config!");
                return sb3.toString();
        }
    }
}
