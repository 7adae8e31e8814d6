/*
 * Contract for one pass/fail test applied to a view.
 */
package app.ad.visibility

import android.view.View

interface ViewCheck {
    fun check(view: View): Boolean
}
