package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardTypeFunction implements Function3 {
   public final AppStatusSource reward;

   public RewardTypeFunction(AppStatusSource reward) {
      this.reward = reward;
   }

   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      RewardVideoAD ad = (RewardVideoAD)args.get(0);
      return ad.getRewardAdType();
   }
}
