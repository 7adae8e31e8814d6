/*
 * Extends z0_2 with callbacks for a producer that starts, then ends in success, in failure (with
 * its throwable) or in cancellation.
 */
package app.imaging.listener;

import com.facebook.imagepipeline.producers.f1_2;
import com.facebook.imagepipeline.producers.x0_2;
import com.facebook.imagepipeline.producers.z0_2;

public interface ExtendedProducerListener extends z0_2 {
    void onProducerStart(x0_2 producerContext);

    void onProducerFinishWithSuccess(f1_2 producerContext);

    void onProducerFinishWithFailure(x0_2 producerContext, Throwable throwable);

    void onProducerFinishWithCancellation(f1_2 producerContext);
}
