package app.ads;

import android.graphics.RenderNode;

/**
 * Removes any render effect from the given render node.
 */
public final class RenderEffectHelper {
  public static void clearRenderEffect(RenderNode node) {
    // Passing null clears any effect set earlier; setRenderEffect needs API level 31.
    node.setRenderEffect(null);
  }
}
