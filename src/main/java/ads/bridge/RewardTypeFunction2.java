package ads.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeFunction2 implements Function3 {
    public final RewardHelper adapter;

    public RewardTypeFunction2(RewardHelper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((Reward) args.get(0)).type;
    }
}
