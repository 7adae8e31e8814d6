package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Returns the display object of the {@link Ad} passed in.
 *
 * @see AdExtProtoExtractor Extracts the extension proto list.
 */
public final class AdDisplayExtractor implements Function3 {

    public final AdExtractorBase owner;

    public AdDisplayExtractor(AdExtractorBase owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        // Cast to Ad proto object
        Ad adObj = (Ad) inputArray.get(0);
        owner.getClass();
        return adObj.getDisplay();
    }
}
