package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class StaticResourcesFunction implements Function3 {
   public final PresenterHolder staticResources;

   public StaticResourcesFunction(PresenterHolder staticResources) {
      this.staticResources = staticResources;
   }

   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      VastScenarioResourceData data = (VastScenarioResourceData)args.get(0);
      return data.staticResources;
   }
}
