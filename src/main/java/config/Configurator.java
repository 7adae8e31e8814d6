/*
 * Callback that receives an EncoderRegistry and registers encoders into it.
 */
package config;

import androidx.annotation.NonNull;

public interface Configurator {
    void configure(@NonNull EncoderRegistry<?> registry);
}
