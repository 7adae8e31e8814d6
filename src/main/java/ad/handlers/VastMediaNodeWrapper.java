package ad.handlers;

import org.w3c.dom.Node;

/**
 * Adds nothing to its superclass; the node is passed straight through.
 */
public final class VastMediaNodeWrapper extends com.tp.vast.b_2 {
    public VastMediaNodeWrapper(Node node) {
        super(node);
    }
}
