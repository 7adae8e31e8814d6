package payload

/** The value a producer hands to its [producer.ProducerSettings] listener. Its callers only check the type. */
interface Payload
