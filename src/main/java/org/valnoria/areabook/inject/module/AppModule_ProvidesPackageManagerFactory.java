/*
 * Supplies the graph's PackageManager by resolving the Application and handing it to
 * AppModule.providesPackageManager. A null result is rejected before it is returned, and because
 * no instance is kept between calls, each get() asks the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesPackageManagerFactory implements Provider<PackageManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // The Application provider is resolved on every call. A null module throws
    // NullPointerException here.
    return providesPackageManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field type.
    return new AppModule_ProvidesPackageManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  // Overload for dagger.internal.Provider arguments, which are stored as given.
  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, applicationProvider);
  }

  public static PackageManager providesPackageManager(AppModule instance,
      Application application) {
    PackageManager manager = instance.providesPackageManager(application);
    // If the module returned null, this throws NullPointerException, so the injected class does
    // not receive a null PackageManager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
