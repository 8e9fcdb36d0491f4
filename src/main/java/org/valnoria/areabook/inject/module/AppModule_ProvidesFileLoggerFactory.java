/*
 * Supplies a RollingFileLogger by calling the AppModule's providesFileLogger with the Application
 * taken from its provider, via a static helper that rejects a null result.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.logs.RollingFileLogger;

public final class AppModule_ProvidesFileLoggerFactory implements Provider<RollingFileLogger> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFileLoggerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RollingFileLogger get() {
    // Nothing is stored in this class, so every get() call runs the module method again with a
    // freshly fetched Application.
    return providesFileLogger(module, applicationProvider.get());
  }

  public static AppModule_ProvidesFileLoggerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the
    // constructor's parameter type.
    return new AppModule_ProvidesFileLoggerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesFileLoggerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFileLoggerFactory(module, applicationProvider);
  }

  public static RollingFileLogger providesFileLogger(AppModule instance, Application application) {
    RollingFileLogger logger = instance.providesFileLogger(application);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
