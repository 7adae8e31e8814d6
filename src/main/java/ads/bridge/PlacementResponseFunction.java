package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;
import java.util.Objects;

public final class PlacementResponseFunction implements Function3 {
  public final TapjoyPlacementHolder owner;

  public PlacementResponseFunction(TapjoyPlacementHolder owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(ArrayList list, CallContext context) {
    TJPlacementData data = (TJPlacementData) list.get(0);
    TapjoyPlacementHolder holder = this.owner;
    Objects.requireNonNull(holder);
    return data.getHttpResponse();
  }
}
