/*
 * Shows a wallpaper image from a Uri with Glide, centre-cropped. It does not implement
 * WallpaperView, so the layout never starts, stops or releases it.
 */
package com.kk.wallpaper.pack.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

class ImageBackgroundView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {


    fun setData(imageUri: Uri) {
        scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(imageUri).into(this)
    }
}
