package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Invokes {@link Ad#getExtProtoList} on the {@link Ad} passed in.
 *
 * @see AdDisplayExtractor Extracts the display object.
 */
public final class AdExtProtoExtractor implements Function3 {

    public final AdExtractorBase owner;

    public AdExtProtoExtractor(AdExtractorBase owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        // Cast to Ad proto object
        Ad adObj = (Ad) inputArray.get(0);
        owner.getClass();
        return adObj.getExtProtoList();
    }
}
