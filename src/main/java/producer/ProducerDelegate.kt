package producer

/** The object a [ProducerSettings] forwards its calls to. Its callers only check the type. */
interface ProducerDelegate
