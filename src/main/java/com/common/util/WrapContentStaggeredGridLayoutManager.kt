package com.common.util

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** The staggered grid layout manager of the app's lists: spanCount columns (or rows) in the given orientation. */
class WrapContentStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation)
