/*
 * Builds an OkHttpClient by resolving six dependencies and passing them to
 * NetworkModule.provideOkHttpClient: the Application, an AbpRequestInterceptor, an
 * HttpLoggingInterceptor, a SyncModeService, Preferences and SyncPreferences. The constructor only
 * stores the module and the providers. get() resolves them in parameter order and delegates to the
 * static provideOkHttpClient, which rejects a null client. How the interceptors and preferences
 * shape the client is decided inside the module method, not here.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  // This is the receiver for provideOkHttpClient. It is stored without a null check, so a null
  // module fails only when get() runs.
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  // The request and logging interceptors are held as providers and resolved only during get(), so
  // constructing this factory creates neither.
  private final Provider<AbpRequestInterceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  // Stores each argument unchanged. Every parameter type differs, so a misordered call fails to
  // compile rather than mixing up dependencies.
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right: the Application first, SyncPreferences last, and then
    // the module method. If any provider throws, the later ones are not queried and no client is
    // built. The factory keeps no client, so each call asks the module again, and whether callers
    // share one client depends on the module and the providers.
    return provideOkHttpClient(module, applicationProvider.get(), requestInterceptorProvider.get(), loggingInterceptorProvider.get(), syncModeServiceProvider.get(), preferencesProvider.get(), syncPreferencesProvider.get());
  }

  // Wraps every javax.inject.Provider with Providers.asDaggerProvider, keeping the order the
  // constructor expects.
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AbpRequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(requestInterceptorProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesProvider));
  }

  // Hands the dagger.internal.Provider instances to the constructor unchanged.
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AbpRequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SyncModeService> syncModeServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, applicationProvider, requestInterceptorProvider, loggingInterceptorProvider, syncModeServiceProvider, preferencesProvider, syncPreferencesProvider);
  }

  // Callable without a factory. The returned client is the exact reference the module produced,
  // after Preconditions.checkNotNullFromProvides.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application application,
      AbpRequestInterceptor requestInterceptor, HttpLoggingInterceptor loggingInterceptor,
      SyncModeService syncModeService, Preferences preferences,
      SyncPreferences syncPreferences) {
    // A null instance throws NullPointerException here. The six dependency values are forwarded
    // without checks.
    OkHttpClient client = instance.provideOkHttpClient(application, requestInterceptor, loggingInterceptor, syncModeService, preferences, syncPreferences);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
