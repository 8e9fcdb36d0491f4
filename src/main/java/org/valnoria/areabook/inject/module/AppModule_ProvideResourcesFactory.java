/*
 * Supplies Android Resources through AppModule. Each get() fetches the Application, passes it to
 * the module's provideResources and returns the checked result. create accepts either a Dagger or
 * a javax.inject provider, wrapping the latter. The static provideResources can be called with an
 * Application already in hand.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

public final class AppModule_ProvideResourcesFactory implements Provider<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideResourcesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The application provider is asked on every call, and this factory caches nothing.
    return provideResources(module, applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it reaches any
   * caller.
   */
  public static Resources provideResources(AppModule instance, Application application) {
    Resources resources = instance.provideResources(application);
    // Throws NullPointerException if the module returned null, so a null Resources never reaches
    // an injection site.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
