/*
 * Runs one of four deferred actions, chosen by type, against the target given to the constructor.
 * The target must be of the class that its type expects, or the cast fails. Return values differ
 * by type: true, Unit or a String.
 */
package app.ui.britenix;

import app.ads.LogFormatter;
import app.galvedex.PartnerEntryViewModel;
import app.common.resource.Event;

import com.bralerix.ui.britenix.detail.BriteNixContentActivity;

import britenix.detail.BritenixDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.adloading.CappedAdLoader;

public final class DelegatingAction implements Function0 {
    public final int type;
    public final Object target;
    
    public DelegatingAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 0: {
                final SelleDorUnlockFragment selleDorUnlockFragment = (SelleDorUnlockFragment)target;
                // Saves the picked pictures before publishing the finish event. Dismissing with state loss
                // allowed avoids a crash if state was already saved.
                selleDorUnlockFragment.getViewModel().saveSelleDorPaperContent();
                selleDorUnlockFragment.getViewModel().getFinishEvent().setValue(new Event<>(true));
                selleDorUnlockFragment.dismissAllowingStateLoss();
                return true;
            }
            case 1: {
                final BriteNixContentActivity.Companion companion = BriteNixContentActivity.Companion;
                final BriteNixContentActivity briteNixContentActivity = (BriteNixContentActivity)target;
                final BritenixDetailViewModel viewModel = briteNixContentActivity.getViewModel();
                // Fetches the detail again using the activity's current group type and content
                // key, for example after a failed load.
                viewModel.fetchDetail(briteNixContentActivity.groupType, briteNixContentActivity.contentKey);
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns the text that LogFormatter builds from the loader's oid and the note
                // that loading is already in progress.
                return LogFormatter.concat(new StringBuilder(), ((CappedAdLoader)target).getOid(), " prepareAdLoaders: is loading, load skipped");
            }
            // Any type other than 0, 1 or 2 lands here. For example, entry type "x" gives "host =
            // x, isPartnerEntryEnable : false".
            default: {
                final PartnerEntryViewModel partnerEntryViewModel = (PartnerEntryViewModel)target;
                return "host = " + partnerEntryViewModel.getEntryType() + ", isPartnerEntryEnable : false";
            }
        }
    }
}
