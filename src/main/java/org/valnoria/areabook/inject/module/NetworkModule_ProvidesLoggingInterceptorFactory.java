/*
 * Supplies an HttpLoggingInterceptor by calling NetworkModule.providesLoggingInterceptor, which
 * takes no arguments. Because there are no other dependencies, there is a single create overload,
 * and get just delegates to the static helper with the stored module.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor(module);
  }

  public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
    // A null interceptor from the module is rejected here with a NullPointerException.
    HttpLoggingInterceptor interceptor = instance.providesLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
