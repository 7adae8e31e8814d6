package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class SlotIdExtractor implements Function3 {
    public final FiveAdHolder source;

    public SlotIdExtractor(FiveAdHolder availabilityChecker) {
        this.source = availabilityChecker;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        FiveAdInterface fAI = (FiveAdInterface) list.get(0);
        return fAI.getSlotId();
    }
}
