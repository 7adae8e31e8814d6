// Stand-in for io.bidmachine.media3.common.TrackSelectionParameters of BidMachine's repackaged media3 (not served),
// under the shrunk names its controls call (ai.velvovo.MultiClickListener kind 4): which track types have
// overrides and which are disabled.
package io.bidmachine.media3.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    public final Set<Integer> overriddenTrackTypes;
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionParameters(Set<Integer> overriddenTrackTypes, Set<Integer> disabledTrackTypes) {
        this.overriddenTrackTypes = Collections.unmodifiableSet(new HashSet<>(overriddenTrackTypes));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(disabledTrackTypes));
    }

    /** buildUpon: a builder that starts from these parameters. */
    public Builder a() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> overriddenTrackTypes;
        private final Set<Integer> disabledTrackTypes;

        Builder(TrackSelectionParameters parameters) {
            overriddenTrackTypes = new HashSet<>(parameters.overriddenTrackTypes);
            disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        }

        /** clearOverridesOfType. */
        public Builder b(int trackType) {
            overriddenTrackTypes.remove(trackType);
            return this;
        }

        /** setTrackTypeDisabled(trackType, false): the type is selected again. */
        public Builder i(int trackType) {
            disabledTrackTypes.remove(trackType);
            return this;
        }

        /** build. */
        public TrackSelectionParameters a() {
            return new TrackSelectionParameters(overriddenTrackTypes, disabledTrackTypes);
        }
    }
}
