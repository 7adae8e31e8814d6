/*
 * Holds one untyped target and casts it on each call: accept expects AlleDorListActivity, while
 * the canvas methods expect a CanvasDrawContext. A target of the wrong type fails with
 * ClassCastException.
 */
package util.bytes;

import com.google.crypto.tink.subtle.Random;
import com.bralerix.ai.art.activity.AlleDorListActivity;

import i1.Size;
import i1.Sizes;

import j1.Canvas;

import l1.CanvasDrawContext;

import app.callback.IntCallback;

public final class ArtCanvasAction implements IntCallback {
    public final Object target;

    public ArtCanvasAction(Object target) {
        this.target = target;
    }

    // Wraps a freshly generated random byte array of the given size.
    public static ArtCanvasAction withRandomBytes(int size) {
        return new ArtCanvasAction(ImmutableBytes.copyOf(Random.randBytes(size)));
    }

    @Override
    public void accept(int n2) {
        ((AlleDorListActivity) target).getViewModel().ofItem(n2);
    }

    public void resizeCrop(float left, float top, float right, float bottom) {
        CanvasDrawContext context = (CanvasDrawContext) target;
        Canvas canvas = context.getCanvas();
        // Width shrinks by left plus right and height by top plus bottom, so 100 by 80 with insets
        // 10, 5, 20, 15 becomes 70 by 60.
        long size = Sizes.of(Size.width(context.getSize()) - (right + left), Size.height(context.getSize()) - (bottom + top));
        // The negated comparisons also reject NaN, and the check runs before the size or canvas is
        // changed.
        if (!(Size.width(size) >= 0.0F) || !(Size.height(size) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        context.setSize(size);
        canvas.translate(left, top);
    }

    public void moveBy(float dx, float dy) {
        ((CanvasDrawContext) target).getCanvas().translate(dx, dy);
    }

    public void setRegion(float left, float top, float right, float bottom, int op) {
        ((CanvasDrawContext) target).getCanvas().clipRect(left, top, right, bottom, op);
    }
}
