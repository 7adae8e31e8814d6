package ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidNetwork extends ComponentDescriptor
{
    @Override
    public final String getKey()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType()
    {
        return FairBid.class;
    }

    @Override
    public final String getName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge getProvider()
    {
        String staticClassResolverName = StringFog.decrypt("", "");
        return new AdTypeHolder(staticClassResolverName);
    }
}
