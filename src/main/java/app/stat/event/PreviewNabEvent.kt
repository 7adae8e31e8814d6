/*
 * Singleton BaseNativeAdStrategy configured only with the oid "st_preview_nab".
 */
package app.stat.event

import ad.control.BaseNativeAdStrategy

object PreviewNabEvent : BaseNativeAdStrategy(
    oid = "st_preview_nab"
)
