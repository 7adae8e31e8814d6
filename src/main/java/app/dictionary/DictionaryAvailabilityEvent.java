/*
 * Immutable pair of a dictionary type name and its availability, which
 * DictionaryFacilitator.postDictionaryStatus posts wrapped in a MessageEvent.
 */
package app.dictionary;

/**
 * 用于表示字典可用状态的事件。
 */
public final class DictionaryAvailabilityEvent {
    public final String dictName;
    public final boolean available;

    public DictionaryAvailabilityEvent(String dictName, boolean available) {
        this.dictName = dictName;
        this.available = available;
    }
}
