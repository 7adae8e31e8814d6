/*
 * Gets a LayoutInflater from the view group's own context.
 */
package valtara.viewext

import android.view.LayoutInflater
import android.view.ViewGroup

inline fun ViewGroup.inflaterOf(): LayoutInflater {
    return LayoutInflater.from(context)
}
