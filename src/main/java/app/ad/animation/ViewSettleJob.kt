/*
 * Suspends until the view settles, delegating entirely to SuspendHelper.
 */
package app.ad.animation

import android.view.View
import util.SuspendHelper

internal suspend fun ViewSettleJob(view: View) = SuspendHelper.awaitViewSettled(view)
