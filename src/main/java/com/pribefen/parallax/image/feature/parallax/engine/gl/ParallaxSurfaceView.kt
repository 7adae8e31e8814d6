package com.pribefen.parallax.image.feature.parallax.engine.gl

import android.content.Context
import android.util.AttributeSet
import com.kk.parallax3d.gl.view.GL2SurfaceView

/**
 * The surface of the keyboard preview's parallax layer: a GLES 2.0 surface with no renderer of
 * its own. GlParallaxController sets the renderer once and drives resume and pause.
 */
open class ParallaxSurfaceView(context: Context, attributeSet: AttributeSet?) :
    GL2SurfaceView(context, attributeSet)
