/*
 * Discards its input and always returns null.
 */
package app.ads;

import base.Transform;

public final class NullResultTransform implements Transform {
	@Override
	public final Object apply(Object obj) {
		return null;
	}
}
