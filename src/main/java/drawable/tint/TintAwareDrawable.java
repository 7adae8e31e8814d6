/*
 * Gives access to a wrapped inner drawable; DrawableTintUtils.unwrap reads it.
 */
package drawable.tint;

import android.graphics.drawable.Drawable;

public interface TintAwareDrawable {

  void setWrappedDrawable(Drawable drawable);

  Drawable getWrappedDrawable();
}
