/*
 * Supplies a TelephonyManager by asking AppModule for one built from the Application. get()
 * resolves the Application provider and delegates to the static providesTelephonyManager, which
 * checks the module's result for null.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTelephonyManagerFactory implements Provider<TelephonyManager> {
  // This is the module receiver for providesTelephonyManager, stored without a null check.
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesTelephonyManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    // The Application is resolved on every call and no manager is kept, so each get() calls the
    // module again.
    return providesTelephonyManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesTelephonyManagerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider so the constructor gets the
    // dagger.internal.Provider type it requires.
    return new AppModule_ProvidesTelephonyManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesTelephonyManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesTelephonyManagerFactory(module, applicationProvider);
  }

  // Callable without a factory. The result passes through Preconditions.checkNotNullFromProvides and
  // is returned unchanged.
  public static TelephonyManager providesTelephonyManager(AppModule instance,
      Application application) {
    TelephonyManager manager = instance.providesTelephonyManager(application);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
