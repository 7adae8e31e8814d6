package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class TaggedRequest extends BaseIdentity {

    public TaggedRequest(final String adUnitId, final String value) {
        super(adUnitId, StringFog.decrypt("", ""), value, StringFog.decrypt("",""));
    }

    public TaggedRequest withTag(final String value) {
        TaggedRequest request = new TaggedRequest(adUnitId, value);
        request.includeSession = includeSession;
        return request;
    }
}
