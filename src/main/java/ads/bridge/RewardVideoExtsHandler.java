package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardVideoExtsHandler implements Function3 {

    public final AppStatusSource owner;

    public RewardVideoExtsHandler(AppStatusSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((RewardVideoAD) args.get(0)).getExts();
    }
}
