package engine;

/**
 * The settings slot of a DictionaryFacilitator. Nothing reads or writes it yet, so it has no
 * members.
 */
public final class DictionarySettings {
}
