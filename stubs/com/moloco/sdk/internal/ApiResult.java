// Stand-in for the Moloco SDK's com.moloco.sdk.internal.ApiResult (not served): the outcome of an
// SDK request, either a value or an error.
package com.moloco.sdk.internal;

public abstract class ApiResult<T, E> {
    private ApiResult() {
    }

    public static final class Success<T, E> extends ApiResult<T, E> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Failure<T, E> extends ApiResult<T, E> {
        public final E value;

        public Failure(E value) {
            this.value = value;
        }
    }
}
