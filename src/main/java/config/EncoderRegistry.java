/*
 * Maps a class to an encoder of it or a supertype; register returns T for chaining.
 */
package config;

import androidx.annotation.NonNull;

import data.encoding.ObjectEncoder;

public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    @NonNull
    <U> T register(@NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> encoder);
}
