/*
 * Holds a story's layer stack: the background, when present, goes first in the layer list,
 * followed by the given layers in order, and the topmost interactive one is remembered.
 */
package com.bralerix.ui.maker

import android.graphics.RectF
import graphics.bitmap.Layer2
import graphics.layer.NonInteractiveLayer
import java.util.LinkedList

class InsStoryRecord {

    companion object {
        val fullRect = RectF(0f, 0f, 1f, 1f)
    }

    var background: Layer2? = null
    val layers = LinkedList<Layer2>()
    // Last layer that is not a non-interactive one
    var topLayer : Layer2? = null

    constructor(topLayer: NonInteractiveLayer? = null) : this(topLayer, null)

    constructor(background: Layer2?, layerList: ArrayList<Layer2>?) {
        this.background = background
        background?.let { layers.add(background) }
        layerList?.let {
            layers.addAll(layerList)
            // Set only when a layer list is passed, and the background also counts; e.g.
            // background N (non-interactive) with list [B, C (non-interactive)] gives topLayer B.
            topLayer = layers.lastOrNull {
                it !is NonInteractiveLayer
            }
        }
    }


}
