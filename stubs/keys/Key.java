// Stand-in for Tink's Key (com.google.crypto.tink.Key, in the newer Tink the app was built with): the base of every key.
package keys;

public abstract class Key {
}
