/*
 * Supplies a Retrofit instance by passing an OkHttpClient and an
 * AreaBookRetrofitCallAdapterFactory to NetworkModule.provideRetrofit. The constructor stores the
 * module and both providers without resolving them. get() resolves the client first, then the call
 * adapter factory, and calls the static provideRetrofit, which checks the module's result for
 * null.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  // Resolved on every get(). Whether the same client comes back each time is up to this provider.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.areaBookRetrofitCallAdapterFactoryProvider = areaBookRetrofitCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the call adapter factory. If the client provider throws, the
    // adapter factory is never requested and no Retrofit is built.
    return provideRetrofit(module, clientProvider.get(), areaBookRetrofitCallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider, keeping their
    // order.
    return new NetworkModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(areaBookRetrofitCallAdapterFactoryProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AreaBookRetrofitCallAdapterFactory> areaBookRetrofitCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, areaBookRetrofitCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      AreaBookRetrofitCallAdapterFactory areaBookRetrofitCallAdapterFactory) {
    Retrofit retrofit = instance.provideRetrofit(client, areaBookRetrofitCallAdapterFactory);
    // Throws NullPointerException if the module returned null, so callers never receive null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
