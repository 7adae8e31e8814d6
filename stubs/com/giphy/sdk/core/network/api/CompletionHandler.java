// Stand-in for the GIPHY SDK's CompletionHandler (com.giphy.sdk:core, not served): the callback an API request completes with a result or an error.
package com.giphy.sdk.core.network.api;

public interface CompletionHandler<T> {
    void onComplete(T result, Throwable e);
}
