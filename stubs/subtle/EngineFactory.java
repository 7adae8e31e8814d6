// Stand-in for Tink's subtle.EngineFactory (newer Tink than the one served here): JCE engines from the default providers.
package subtle;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;

public final class EngineFactory<T> {
    public interface Engine<T> {
        T getInstance(String algorithm) throws GeneralSecurityException;
    }

    public static final class Policy<T> {
        private final Engine<T> engine;

        Policy(Engine<T> engine) {
            this.engine = engine;
        }

        public T getInstance(String algorithm) throws GeneralSecurityException {
            return engine.getInstance(algorithm);
        }
    }

    public static final EngineFactory<KeyFactory> keyFactory = new EngineFactory<>(KeyFactory::getInstance);
    public static final EngineFactory<Signature> signature = new EngineFactory<>(Signature::getInstance);

    public final Policy<T> policy;

    private EngineFactory(Engine<T> engine) {
        this.policy = new Policy<>(engine);
    }
}
