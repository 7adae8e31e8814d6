package ads.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedPlacementFunction implements Function3 {
  public final PlacementSource provider;

  public IncentivizedPlacementFunction(PlacementSource provider) {
    this.provider = provider;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    Placement placement = (Placement) args.get(0);
    provider.getClass();
    return placement.isIncentivized();
  }
}
