package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class TemplateSettingsGetter implements Function3 {
    public final AppNodeHolder source;

    public TemplateSettingsGetter(AppNodeHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdPayload.AdUnit adUnit = (AdPayload.AdUnit) args.get(0);
        this.source.getClass();
        return adUnit.getTemplateSettings();
    }
}
