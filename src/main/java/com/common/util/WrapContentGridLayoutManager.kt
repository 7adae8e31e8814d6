package com.common.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid layout manager of the nested lists: spanCount columns (or rows) in the given
 * orientation, laid out front to back.
 */
class WrapContentGridLayoutManager(context: Context, spanCount: Int, orientation: Int) :
    GridLayoutManager(context, spanCount, orientation, false)
