/*
 * Adapts producer callbacks onto a ProducerDataSource. A new result is passed through cloneOrNull,
 * together with a last-result flag and the context extras. The request listener is called with the
 * producer context only when the data source's call returns true, and a failure is forwarded the
 * same way. Progress goes straight to the data source.
 */
package app.image.producer

import com.facebook.imagepipeline.producers.BaseConsumer
import precondition.Preconditions
import reference.ResourceReference

class DataSourceConsumer<T>(private val dataSource: ProducerDataSource<T>) : BaseConsumer<ResourceReference<T>>() {

    override fun f() {
        synchronized(dataSource) {
            Preconditions.checkState(dataSource.g())
        }
    }

    override fun h(
        status: Int,
        newResult: ResourceReference<T>?,
    ) {
        val dataSource = dataSource
        val producerContext = dataSource.producerContext
        val imageReference = ResourceReference.cloneOrNull(newResult)
        val isLast = BaseConsumer.d(status)

        val shouldNotifyListener =
            dataSource.k(imageReference, isLast, producerContext.extras)

        // Both conditions are needed: an accepted intermediate result does not call the listener.
        if (shouldNotifyListener && isLast) {
            dataSource.requestListener.f(dataSource.producerContext)
        }
    }

    override fun i(delta: Float) {
        dataSource.j(delta)
    }

    override fun g(throwable: Throwable) {
        val dataSource = dataSource
        val producerContext = dataSource.producerContext

        if (dataSource.i(throwable, producerContext.extras)) {
            dataSource.requestListener.h(producerContext, throwable)
        }
    }
}
