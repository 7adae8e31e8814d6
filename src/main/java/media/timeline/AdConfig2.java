package media.timeline;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A player's track selection parameters: the track types with a selection override, and the
 * preferred text track (language, role flags, selection flags). Changed copies come from
 * {@link #toBuilder()}.
 */
public final class AdConfig2 {

    /** Track types that have a selection override. */
    public final Set<Integer> overriddenTrackTypes;
    @Nullable
    public final String preferredTextLanguage;
    public final int preferredTextRoleFlags;
    public final int textFlags;

    public AdConfig2(Set<Integer> overriddenTrackTypes, @Nullable String preferredTextLanguage,
            int preferredTextRoleFlags, int textFlags) {
        this.overriddenTrackTypes = Collections.unmodifiableSet(new HashSet<>(overriddenTrackTypes));
        this.preferredTextLanguage = preferredTextLanguage;
        this.preferredTextRoleFlags = preferredTextRoleFlags;
        this.textFlags = textFlags;
    }

    /** A builder that starts from these parameters. */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> overriddenTrackTypes;
        @Nullable
        private String preferredTextLanguage;
        private int preferredTextRoleFlags;
        private int textFlags;

        Builder(AdConfig2 parameters) {
            this.overriddenTrackTypes = new HashSet<>(parameters.overriddenTrackTypes);
            this.preferredTextLanguage = parameters.preferredTextLanguage;
            this.preferredTextRoleFlags = parameters.preferredTextRoleFlags;
            this.textFlags = parameters.textFlags;
        }

        /** Drops the selection override of track type {@code trackType}. */
        public Builder clearOverridesOfType(int trackType) {
            overriddenTrackTypes.remove(trackType);
            return this;
        }

        public Builder clearPreferredTextLanguage() {
            preferredTextLanguage = null;
            return this;
        }

        public Builder clearPreferredTextRole() {
            preferredTextRoleFlags = 0;
            return this;
        }

        public Builder clearTextFlags() {
            textFlags = 0;
            return this;
        }

        public AdConfig2 build() {
            return new AdConfig2(overriddenTrackTypes, preferredTextLanguage, preferredTextRoleFlags, textFlags);
        }
    }
}
