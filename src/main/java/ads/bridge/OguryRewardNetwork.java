package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardNetwork extends ComponentDescriptor
{
    @Override
    public final String getKey()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType()
    {
        return OguryReward.class;
    }

    @Override
    public final String getName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider()
    {
        return new OguryAdapter(StringFog.decrypt("", ""));
    }
}
