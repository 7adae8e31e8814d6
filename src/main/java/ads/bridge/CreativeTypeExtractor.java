package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class CreativeTypeExtractor implements Function3 {
    public final FiveAdHolder owner;

    public CreativeTypeExtractor(FiveAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext kwargs) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
        owner.getClass();
        return fiveAdInterface.getCreativeType();
    }
}
