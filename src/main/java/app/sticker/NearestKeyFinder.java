/*
 * Finds the key closest to a touch point after shifting it by the detector's offsets, counting
 * only keys whose squared distance is below a threshold.
 */
package app.sticker;

public final class NearestKeyFinder extends KeyDetector
{
	public final int squaredThreshold;
	public final int verticalThreshold;

	public NearestKeyFinder(final float distanceThreshold) {
		super(0.0f, 0.0f);
		// Example: a threshold of 10.5 gives 110 (110.25 truncated) and 220 for touches above the
		// keyboard.
		verticalThreshold = ((squaredThreshold = (int) (distanceThreshold * distanceThreshold)) * 2);
	}

	@Override
	public final Key getNearestKey(final int x, final int y, final boolean adjusted) {
		Key result = null;
		int shift = squaredThreshold;
		final int adjX = x + offsetX;
		final int adjY = offsetY + y;
		// Touches above the keyboard get a wider search radius.
		if (y < 0)
			shift = verticalThreshold;
		for (final Key key : keyboard.sortedKeys) {
			final int dist = key.squaredDistanceTo(adjX, adjY);
			// Strict less-than keeps the earlier key in a tie; null is returned when no key is
			// within range.
			if (dist < shift) {
				shift = dist;
				result = key;
			}
		}
		return result;
	}
}
