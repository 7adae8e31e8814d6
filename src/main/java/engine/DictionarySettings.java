package engine;

/**
 * The dictionary settings a DictionaryFacilitator holds for its session. The facilitator only
 * keeps the reference; nothing is read from it yet.
 */
public final class DictionarySettings {
}
