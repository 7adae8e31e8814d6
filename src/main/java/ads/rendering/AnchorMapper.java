/*
 * Maps a rendering-layout constraint anchor to the matching side type, returning null for a null
 * anchor and for any anchor without a mapping.
 */
package ads.rendering;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.rendering.model.SideType;

import logs.Logger;

import org.jetbrains.annotations.Nullable;

public final class AnchorMapper {
    @Nullable
    public static final SideType toSideType(
            @Nullable Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor
    ) {
        if (anchor == null) {
            return null;
        }
        switch (anchor) {
            case ANCHOR_LEFT: return SideType.Left;
            case ANCHOR_RIGHT: return SideType.Right;
            case ANCHOR_TOP: return SideType.Top;
            case ANCHOR_BOTTOM: return SideType.Bottom;
            case ANCHOR_CENTER_X: return SideType.CenterX;
            case ANCHOR_CENTER_Y: return SideType.CenterY;
            // Unmapped anchors are logged through a kind-0 MessageSupplier, whose message names
            // the anchor, and yield null, so callers must handle an absent side.
            default: {
                Logger.log(new MessageSupplier(anchor, 0));
                return null;
            }
        }
    }
}
