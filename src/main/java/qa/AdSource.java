package qa;

/** A source of native ad slots, looked up by placement name. */
public interface AdSource {
    /** The slot this source serves for the placement, or null when it serves none. */
    Object getSlot(String placement);
}
