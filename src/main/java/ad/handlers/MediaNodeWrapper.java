/*
 * Holds a DOM Node that is passed through Preconditions.checkNotNull, with a message, before it is
 * stored.
 */
package ad.handlers;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class MediaNodeWrapper {

    public final Node node;

    public MediaNodeWrapper(Node mediaNode) {
        Preconditions.checkNotNull(mediaNode, "mediaNode cannot be null");
        this.node = mediaNode;
    }
}
