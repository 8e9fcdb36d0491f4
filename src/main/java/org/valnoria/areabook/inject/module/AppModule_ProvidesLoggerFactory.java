/*
 * Supplies a Logger by calling the AppModule's providesLogger with the Application from its
 * provider. A static helper performs the call and rejects a null result.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.logs.Logger;

public final class AppModule_ProvidesLoggerFactory implements Provider<Logger> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesLoggerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Logger get() {
    // Each call fetches the Application and runs the module method again, since this class caches
    // nothing.
    return providesLogger(module, applicationProvider.get());
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Converted with Providers.asDaggerProvider to fit the constructor.
    return new AppModule_ProvidesLoggerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    // Stores a dagger.internal.Provider as given, without wrapping.
    return new AppModule_ProvidesLoggerFactory(module, applicationProvider);
  }

  public static Logger providesLogger(AppModule instance, Application application) {
    Logger logger = instance.providesLogger(application);
    // A null logger from the module leads to a NullPointerException instead of a null return.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
