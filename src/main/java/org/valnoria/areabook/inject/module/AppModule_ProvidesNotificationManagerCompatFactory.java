/*
 * Supplies a NotificationManagerCompat by passing the Application from its provider to the
 * AppModule's providesNotificationManagerCompat, through a static helper that rejects a null
 * result. Nothing is cached, so each get() call asks the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

public final class AppModule_ProvidesNotificationManagerCompatFactory implements Provider<NotificationManagerCompat> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesNotificationManagerCompatFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application is fetched anew on every call, before the module method runs.
    return providesNotificationManagerCompat(module, applicationProvider.get());
  }

  public static AppModule_ProvidesNotificationManagerCompatFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the constructor's parameter
    // type.
    return new AppModule_ProvidesNotificationManagerCompatFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesNotificationManagerCompatFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    // Stores an existing dagger.internal.Provider unchanged.
    return new AppModule_ProvidesNotificationManagerCompatFactory(module, applicationProvider);
  }

  public static NotificationManagerCompat providesNotificationManagerCompat(AppModule instance,
      Application application) {
    NotificationManagerCompat compat = instance.providesNotificationManagerCompat(application);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(compat);
    return compat;
  }
}
