/*
 * Holds a card's position with a drawable that may be null.
 */
package com.kk.subscribe.ui.model

import android.graphics.drawable.Drawable

data class SubscribeCard(val position: Int, val drawable: Drawable?)
