/*
 * Pairs a Theme with a Lock; either one may be null.
 */
package com.bralerix.data.model.keyboard

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme

data class WrapperTheme(val theme: Theme?, val lock: Lock?)
