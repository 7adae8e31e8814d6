/*
 * Names a home category by key and title; type defaults to "keyboard".
 */
package com.bralerix.data.model.keyboard

data class HomeCategory(
    val key: String,
    val title: String,
    val type: String = "keyboard"
)
