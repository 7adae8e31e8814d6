/*
 * A Function0 whose result depends on kind. It either runs an action on the target and returns
 * Unit, or builds a value from the target and returns it, such as a failure message or a service.
 * Each kind must be paired with its matching target type, or invoke throws ClassCastException.
 */
package app.ui.callbacks2;

import app.ads.RuleNameBuilder;
import app.parallax.ParallaxRenderer;
import ad.scene.AdSceneController;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.bralerix.ai.art.activity.AlleDorListActivity;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action shared by several callers; kind selects what is run or returned for the target.
public final class MixedActionSupplier implements Function0
{

    public final int    kind;
    public final Object target;

    public MixedActionSupplier(Object owner, int kind)
    {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final Object invoke()
    {
        // Each kind expects its own target type: 0 an AlleDorListActivity, 1 a String, 2 a
        // ServicesRegistry, 3 an AdSceneController, any other a ParallaxRenderer.
        switch (this.kind)
        {
            case 0:
            {
                ((AlleDorListActivity) this.target).getViewModel().fetchStyleList();
                // Returns Unit because this kind only starts the style list fetch, so callers get
                // no data back.
                return Unit.INSTANCE;
            }
            case 1:
            {
                String value = (String) this.target;
                // The target string goes to describeInitializeFailure, and that text is returned
                // in place of Unit.
                String message = TradPlusAdHelper.describeInitializeFailure(value);
                return message;
            }
            case 2:
            {
                ServicesRegistry registry = (ServicesRegistry) this.target;
                // Whatever ServiceProvider.O1 yields for the registry is returned unchanged.
                Object service = ServiceProvider.O1(registry);
                return service;
            }
            case 3:
            {
                AdSceneController controller = (AdSceneController) this.target;
                StringBuilder builder = new StringBuilder();
                StringBuilder prefix = builder.append(controller.name).append(" level ");
                Object message;
                // The prefix already holds the controller name followed by " level ".
                // RuleNameBuilder.build receives it together with the group index and the fixed
                // text, and its result becomes the returned message.
                message = RuleNameBuilder.build(controller.groupIndex, " id configs is empty, SHOULD NOT BE HERE!", prefix);
                return message;
            }
            // Any kind outside 0 to 3, negative ones included, breaks out of the switch to the
            // code below, so the target is treated as a ParallaxRenderer whose ticker is invoked.
            default:
        }

        ((ParallaxRenderer) this.target).getTicker().invoke();
        return Unit.INSTANCE;
    }
}
