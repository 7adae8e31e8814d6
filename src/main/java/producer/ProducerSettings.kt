package producer

/** The host a [MergeStatesContinuation] reports to. */
interface ProducerSettings
