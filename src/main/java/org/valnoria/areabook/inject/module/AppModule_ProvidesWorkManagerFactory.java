/*
 * Supplies an androidx WorkManager by passing the resolved Application to
 * AppModule.providesWorkManager. Construction only stores the module and the provider. get()
 * resolves the Application and delegates to the static providesWorkManager, which rejects a null
 * result.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesWorkManagerFactory implements Provider<WorkManager> {
  private final AppModule module;

  // Resolved only inside get(), never in the constructor or in either create overload.
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesWorkManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // No instance is kept, so every call goes back to the module. Whether the same WorkManager
    // comes back is up to the module.
    return providesWorkManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesWorkManagerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModule_ProvidesWorkManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesWorkManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  // Callable without a factory. The module's result goes through
  // Preconditions.checkNotNullFromProvides and is returned as that same reference.
  public static WorkManager providesWorkManager(AppModule instance, Application application) {
    WorkManager manager = instance.providesWorkManager(application);
    // A null result from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
