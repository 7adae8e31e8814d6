/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.pipeline;

public abstract class PipelineScope {
}
