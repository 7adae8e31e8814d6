package diy.preview

import payload.Payload
import producer.ProducerDelegate
import producer.ProducerSettings

// The delegate has nothing to do for these calls; only the argument and delegate types are checked.
class CallbackForwarder(val obj: Any) : ProducerSettings {

    /**
     * The casts throw ClassCastException for a wrong type. A null value passes, but obj must be a
     * ProducerDelegate.
     */
    override fun onStart(value: Any?) {
        value as Payload?
        (obj as ProducerDelegate).javaClass
    }

    override fun onUpdate(value: Any?) {
        value as Payload?
        (obj as ProducerDelegate).javaClass
    }

    override fun onFinish(value: Any?) {
        value as Payload?
        (obj as ProducerDelegate).javaClass
    }
}
