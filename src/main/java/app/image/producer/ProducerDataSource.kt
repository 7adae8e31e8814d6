/*
 * Data source of resource references fed by a producer. Construction copies a field from the
 * producer context, calls the request listener with the context, and then starts the producer with
 * a DataSourceConsumer that points back at this object, so that consumer is live before
 * construction finishes. The f override closes the reference it is given.
 */
package app.image.producer

import com.facebook.datasource.AbstractDataSource
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.SettableProducerContext
import com.facebook.imagepipeline.producers.b0_2
import reference.ResourceReference
import trace.Tracing

class ProducerDataSource<T>(
    producer: Producer<ResourceReference<T>>,
    val producerContext: SettableProducerContext,
    val requestListener: b0_2,
) : AbstractDataSource<ResourceReference<T>>() {

    init {
        Tracing.isEnabled()

        a = producerContext.f

        Tracing.isEnabled()

        requestListener.j(producerContext)

        Tracing.isEnabled()

        producer.produceResults(DataSourceConsumer(this), producerContext)
    }

    /**
     * Returns cloneOrNull of the stored result rather than the stored reference itself, which the
     * data source keeps.
     */
    public override fun getResult(): ResourceReference<T>? {
        val ref = super.getResult()
        return ResourceReference.cloneOrNull(ref)
    }

    override fun f(result: ResourceReference<T>?) {
        ResourceReference.closeSafely(result)
    }

    override fun close(): Boolean {
        // If the base close reports failure, the listener and producer context are left untouched.
        if (!super.close()) {
            return false
        }
        if (!d()) {
            requestListener.e(producerContext)
            producerContext.j()
        }
        return true
    }
}
