package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbAdTypeFunction implements Function3 {
  public final AdHelper helper;

  public DtbAdTypeFunction(AdHelper helper) {
    this.helper = helper;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    DTBAdSize holder =  (DTBAdSize) args.get(0);
    helper.getClass();
    return holder.getDTBAdType();
  }
}
