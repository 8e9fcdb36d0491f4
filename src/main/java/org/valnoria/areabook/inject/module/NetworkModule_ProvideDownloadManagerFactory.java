/*
 * Supplies an Android DownloadManager from NetworkModule, built from the Application. The
 * constructor stores the module and the Application provider. get() resolves the Application and
 * calls the static provideDownloadManager, which asks the module and checks the result before
 * returning it.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDownloadManagerFactory implements Provider<DownloadManager> {
  // This is the receiver for the module call. A null value shows up only when get() runs.
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideDownloadManagerFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    // Each call resolves the Application afresh and reaches the module again, because no result is
    // stored.
    return provideDownloadManager(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideDownloadManagerFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideDownloadManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  // Passes the dagger.internal.Provider to the constructor as is.
  public static NetworkModule_ProvideDownloadManagerFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideDownloadManagerFactory(module, applicationProvider);
  }

  // Callable without a factory. The module's result passes through
  // Preconditions.checkNotNullFromProvides and is returned unchanged.
  public static DownloadManager provideDownloadManager(NetworkModule instance,
      Application application) {
    DownloadManager manager = instance.provideDownloadManager(application);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
