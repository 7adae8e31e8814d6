// Stand-in for the BidMachine SDK's Waterfall protobuf messages (not served here): plain holders
// with only the members this project uses.
package io.bidmachine.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Waterfall {
    private Waterfall() {}

    public static final class Context {
        private final List<Configuration> configurations;
        private final Object eventConfig;

        public Context(List<Configuration> configurations, Object eventConfig) {
            this.configurations = new ArrayList<>(configurations);
            this.eventConfig = eventConfig;
        }

        public List<Configuration> getConfigurationsList() { return Collections.unmodifiableList(configurations); }
        public Object getEventConfig() { return eventConfig; }
    }

    public static final class Configuration {
        private final String format;

        public Configuration(String format) { this.format = format; }

        public String getFormat() { return format; }

        public static final class AdUnit {
            private final String adUnitId;
            private final double price;
            private final com.explorestack.protobuf.UInt32Value sleepTimeAfter;

            public AdUnit(String adUnitId, double price) {
                this(adUnitId, price, null);
            }

            /** sleepTimeAfter: how long the waterfall waits after this unit, null when unset. */
            public AdUnit(String adUnitId, double price, com.explorestack.protobuf.UInt32Value sleepTimeAfter) {
                this.adUnitId = adUnitId;
                this.price = price;
                this.sleepTimeAfter = sleepTimeAfter;
            }

            public String getAdUnitId() { return adUnitId; }
            public double getPrice() { return price; }
            public boolean hasSleepTimeAfter() { return sleepTimeAfter != null; }
            public com.explorestack.protobuf.UInt32Value getSleepTimeAfter() { return sleepTimeAfter; }
        }
    }

    public static final class Result {
        private Result() {}

        public static final class AdUnit {
            private AdUnit() {}

            public enum Status { STATUS_UNSPECIFIED, STATUS_SUCCESS, STATUS_ERROR, STATUS_TIMEOUT }
        }
    }
}
