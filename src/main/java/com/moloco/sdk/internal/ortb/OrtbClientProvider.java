/*
 * Exposes one lazily created bid fetcher: clientHolder wraps OrtbDefaultSupplier index 0, which
 * calls createFactory to build an OrtbBidFetcherImpl from the provided dependencies on the first
 * getValue.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.OrtbDependencies;

import lang.LazyFactory;
import lang.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class OrtbClientProvider {
   @NotNull
   public static final LazyValue clientHolder = LazyFactory.create(new OrtbDefaultSupplier(0));

   @NotNull
   public static final OrtbBidFetcher getClient() {
      return resolveClient();
   }

   /**
    * Builds a new instance on each call; use getClient to reuse the cached one.
    */
   public static final OrtbBidFetcherImpl createFactory() {
      return new OrtbBidFetcherImpl(OrtbDependencies.provide());
   }

   public static final OrtbBidFetcher resolveClient() {
      return (OrtbBidFetcher)clientHolder.getValue();
   }
}
