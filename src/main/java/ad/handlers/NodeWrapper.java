/*
 * Stores a DOM Node after passing it to Preconditions.checkNotNull; the final field never changes
 * afterwards.
 */
package ad.handlers;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class NodeWrapper {
    public final Node node;

    public NodeWrapper(Node node) {
        Preconditions.checkNotNull(node);
        this.node = node;
    }
}
