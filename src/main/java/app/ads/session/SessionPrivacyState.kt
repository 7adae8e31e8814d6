/*
 * Groups one session's privacy data under its sessionId: the restriction mode, the publisher and
 * platform settings, the restriction kinds, the group levels, the data restrictions and the
 * masker.
 */
package app.ads.session

import io.bidmachine.DataRestrictionsImpl

data class SessionPrivacyState(
    val sessionId: String,
    val privacyRestrictionMode: PrivacyRestrictionMode,
    val publisherPrivacySettings: PublisherPrivacySettings,
    val platformPrivacySettings: PlatformPrivacySettings,
    val restrictionKindList: List<*>,
    val privacyGroupRestrictions: PrivacyGroupRestrictions,
    val dataRestrictions: DataRestrictionsImpl,
    val privacyDataMasker: PrivacyDataMasker,
)
