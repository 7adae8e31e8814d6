package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountGetter implements Function3 {
    public final AdViewHolder2 owner;

    public RewardAmountGetter(AdViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        Class<RewardItem> type = RewardItem.class;
        owner.getClass();
        RewardItem item = ArgumentUtils.castArg(list, 0, type);
        return item.getAmount();
    }
}
