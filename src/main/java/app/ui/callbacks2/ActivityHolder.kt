package app.ui.callbacks2

import com.bralerix.ai.art.activity.AlleDorDetailActivity

/**
 * Holds one AlleDorDetailActivity, exposed as a JVM field.
 */
class ActivityHolder(@JvmField val activity: AlleDorDetailActivity)
