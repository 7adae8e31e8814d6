/*
 * Lazy builder for ad-load log messages, with value and unit read according to kind. Kind 0 joins
 * a string value with a LoadWallpaperDataContinuation's logTag and an onAdLoadStarted marker. Any
 * other kind joins a PriorityAdController's logTag with a refill line naming an AdUnit.
 */
package taltatec;

import syreza.PriorityAdController;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

public final class AdLoadLogger implements Function0 {
    public final int kind;
    public final Object value;
    public final Object unit;

    public AdLoadLogger(int i, Object value, Object unit) {
        this.kind = i;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                String str = (String) this.value;
                sb.append(str);
                sb.append(' ');
                sb.append(((LoadWallpaperDataContinuation) this.unit).logTag);
                sb.append(" onAdLoadStarted:");
                return sb.toString();
            // For example, logTag P and a unit printing as U give "P refillUnit: --- refill U
            // ---", with the unit rendered by its toString.
            default:
                StringBuilder sb2 = new StringBuilder();
                PriorityAdController priorityAdController = (PriorityAdController) this.value;
                sb2.append(priorityAdController.logTag);
                sb2.append(" refillUnit: --- refill ");
                AdUnit adUnit = (AdUnit) this.unit;
                sb2.append(adUnit);
                sb2.append(" ---");
                return sb2.toString();
        }
    }
}
