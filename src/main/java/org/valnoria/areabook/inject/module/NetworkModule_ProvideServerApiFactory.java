/*
 * Supplies an ApiService by asking NetworkModule to build one from a Retrofit instance. Each get
 * call pulls a Retrofit from its provider and passes it, with the module, to the static
 * provideServerApi. That helper calls the module and refuses a null result.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServerApiFactory implements Provider<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here, so each call obtains a Retrofit and runs the module method again.
    return provideServerApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so this overload yields the
    // same factory as the Dagger-provider one.
    return new NetworkModule_ProvideServerApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideServerApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerApiFactory(module, retrofitProvider);
  }

  public static ApiService provideServerApi(NetworkModule instance, Retrofit retrofit) {
    ApiService service = instance.provideServerApi(retrofit);
    // Turns a null from the module into an immediate NullPointerException instead of letting null
    // reach injection sites.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
