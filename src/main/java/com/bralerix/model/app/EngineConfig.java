package com.bralerix.model.app;

import java.util.ArrayList;

/**
 * Which input engines the keyboard offers: the type used by default and each engine's type with
 * its version.
 */
public final class EngineConfig {
    public int defaultEngineType;
    public ArrayList<EngineInfo> engineInfos;

    public static final class EngineInfo {
        public final int type;
        public final int version;

        public EngineInfo(int type, int version) {
            this.type = type;
            this.version = version;
        }
    }
}
