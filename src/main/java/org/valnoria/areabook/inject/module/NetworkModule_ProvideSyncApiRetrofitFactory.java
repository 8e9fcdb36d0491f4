/*
 * Builds the Retrofit used for sync calls by passing an OkHttpClient and an
 * AreaBookRetrofitCallAdapterFactory to NetworkModule.provideSyncApiRetrofit. Each time get runs,
 * it fetches both arguments from their providers, client first and call adapter factory second.
 * Whether a client is shared between calls depends only on how those providers behave. The static
 * helper lets callers build the Retrofit directly and rejects a null from the module.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSyncApiRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider;

  public NetworkModule_ProvideSyncApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.areaBookRetrofitCallAdapterFactoryProvider = areaBookRetrofitCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order matches the module method's parameters. Both providers are asked on every
    // call, so a new Retrofit is built each time unless something caches this factory's output.
    return provideSyncApiRetrofit(module, clientProvider.get(), areaBookRetrofitCallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSyncApiRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider, so the constructor
    // deals only with the Dagger Provider type.
    return new NetworkModule_ProvideSyncApiRetrofitFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(areaBookRetrofitCallAdapterFactoryProvider));
  }

  public static NetworkModule_ProvideSyncApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideSyncApiRetrofitFactory(module, clientProvider, areaBookRetrofitCallAdapterFactoryProvider);
  }

  public static Retrofit provideSyncApiRetrofit(NetworkModule instance, OkHttpClient client,
      AreaBookRetrofitCallAdapterFactory areaBookRetrofitCallAdapterFactory) {
    Retrofit retrofit = instance.provideSyncApiRetrofit(client, areaBookRetrofitCallAdapterFactory);
    // A null Retrofit from the module fails here with a NullPointerException rather than surfacing
    // later when a service is created from it.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
