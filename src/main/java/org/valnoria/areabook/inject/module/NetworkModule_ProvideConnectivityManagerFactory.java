/*
 * Supplies an Android ConnectivityManager by handing the resolved Application to
 * NetworkModule.provideConnectivityManager. get() resolves the Application on each call and
 * forwards to the static provideConnectivityManager. That static method can also be called
 * directly with a module and an Application.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideConnectivityManagerFactory implements Provider<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationProvider.get());
  }

  // Adapts the javax.inject.Provider with Providers.asDaggerProvider so the constructor gets the
  // dagger.internal.Provider type it requires.
  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(NetworkModule instance,
      Application application) {
    // A null instance throws NullPointerException here. The application is passed on without a
    // check.
    ConnectivityManager manager = instance.provideConnectivityManager(application);
    // Throws NullPointerException if the module returned null, so callers never get a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
