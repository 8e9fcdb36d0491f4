/*
 * Supplies the graph's SharedPreferences by resolving the Application and passing it to
 * AppModule.providesPreferences, and rejects a null result before returning. No instance is held
 * between calls, so each get() asks the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Application on every call. A null module throws NullPointerException here.
    return providesPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPreferencesFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field type.
    return new AppModule_ProvidesPreferencesFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  // Overload for dagger.internal.Provider arguments, stored as given.
  public static AppModule_ProvidesPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesPreferences(AppModule instance, Application application) {
    SharedPreferences preferences = instance.providesPreferences(application);
    // Throws NullPointerException if the module returned null, so this path never hands out a null
    // SharedPreferences.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
