/*
 * Empty marker interface with no methods; every ad constructor here takes one.
 */
package adapter.gam;

public interface AdTag {
}
