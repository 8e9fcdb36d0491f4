/*
 * Supplies the application-wide Context. Each get() fetches the Application from its provider,
 * passes it to AppModule.providesApplicationContext and returns the result after a null check. The
 * create overloads accept Dagger or javax.inject providers, wrapping the latter first. The static
 * providesApplicationContext works with an Application already at hand.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

public final class AppModule_ProvidesApplicationContextFactory implements Provider<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesApplicationContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module, applicationProvider.get());
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesApplicationContextFactory(module, applicationProvider);
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wrapping lets a javax.inject provider be stored in the Dagger Provider field without a
    // second constructor.
    return new AppModule_ProvidesApplicationContextFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static Context providesApplicationContext(AppModule instance, Application application) {
    Context context = instance.providesApplicationContext(application);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
