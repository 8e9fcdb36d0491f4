/*
 * Supplies the SyncApiService by handing a Retrofit from its provider to
 * NetworkModule.provideSyncApiService through the static helper, and rejects a null result. Each
 * get call obtains the Retrofit afresh from retrofitProvider and invokes the module again. The
 * instance returned is therefore exactly as shared or fresh as the Retrofit provider and the
 * module make it.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.SyncApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSyncApiServiceFactory implements Provider<SyncApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSyncApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncApiService get() {
    // Reads retrofitProvider on every call. No instance is kept in this class.
    return provideSyncApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts the javax.inject provider so both create overloads produce equivalent factories.
    return new NetworkModule_ProvideSyncApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideSyncApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSyncApiServiceFactory(module, retrofitProvider);
  }

  public static SyncApiService provideSyncApiService(NetworkModule instance, Retrofit retrofit) {
    SyncApiService service = instance.provideSyncApiService(retrofit);
    // Fails fast with a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
