// Stand-in for Tink's Parameters (com.google.crypto.tink.Parameters, in the newer Tink the app was built with): the base of every key's parameters.
package keys;

public abstract class Parameters {
}
