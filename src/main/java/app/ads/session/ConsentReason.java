package app.ads.session;

/**
 * Identifies which privacy restriction applies to ad personalization.
 */
public enum ConsentReason
{

	COPPA,

	NON_PERSONALIZED,

	GDPR_NO_CONSENT,

	CCPA_OPT_OUT,

	/**
	 * NONE means none of the restrictions listed here applies.
	 */
	NONE
}
