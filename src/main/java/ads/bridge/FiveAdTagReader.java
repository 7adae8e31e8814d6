package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagReader implements Function3 {

    public final FiveAdHolder host;

    public FiveAdTagReader(FiveAdHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        FiveAdInterface ad = (FiveAdInterface)argsList.get(0);
        return ad.getFiveAdTag();
    }
}
