package item

/** An item a list reports to a [producer.MergeStatesContinuation] when it is shown, bound or clicked. */
interface ItemData
