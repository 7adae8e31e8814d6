/*
 * Abstract owner of a named value map that subclasses pair with a pipeline.
 */
package app.pipeline;

import java.util.HashMap;

import servicestate.ServiceState;

public abstract class PipelineOwner {

    public HashMap values;
    public String name;

    public abstract ServiceState.Pipeline createPipeline();
}
