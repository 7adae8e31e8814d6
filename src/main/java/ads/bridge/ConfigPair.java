package ads.bridge;

import ads.bridge.pair.StringPair;

public final class ConfigPair extends StringPair {
    public ConfigPair(String first, String second) {
        super(first, second);
    }
}
