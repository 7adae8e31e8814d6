package ad.handlers;

import org.w3c.dom.Node;

/**
 * Adds nothing to its superclass; the node is passed straight through.
 */
public final class VastNodeWrapper extends com.tp.vast.b_2 {
    public VastNodeWrapper(Node node) {
        super(node);
    }
}
