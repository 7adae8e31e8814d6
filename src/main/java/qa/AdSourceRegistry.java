package qa;

import java.util.ArrayList;
import java.util.List;

/** The registered native ad sources, in registration order. */
public final class AdSourceRegistry {
    public static final AdSourceRegistry INSTANCE = new AdSourceRegistry();

    public static final List<AdSource> sources = new ArrayList<>();

    private AdSourceRegistry() {
    }
}
