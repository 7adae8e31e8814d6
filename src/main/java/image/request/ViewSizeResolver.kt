/*
 * Size resolver tied to one view; the scope is only a constructor parameter.
 */
package image.request

import android.view.View
import jj0.s0_2

class ViewSizeResolver(

    val view: View,

    scope: s0_2,

    ) : SizeResolver
