/*
 * Supplies the AlarmManager through AppModule. get() takes the current Application from its
 * provider and passes it, with the stored module, to providesAlarmManager, whose result is
 * null-checked before return. Both create overloads end at the same constructor, and the
 * javax.inject one wraps its provider first.
 */
package org.valnoria.areabook.inject.module;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

public final class AppModule_ProvidesAlarmManagerFactory implements Provider<AlarmManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesAlarmManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    // Every get() does a fresh Application lookup and a fresh module call. This factory keeps no
    // result between calls.
    return providesAlarmManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAlarmManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAlarmManagerFactory(module, applicationProvider);
  }

  public static AppModule_ProvidesAlarmManagerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAlarmManagerFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  /**
   * The value returned is exactly the module's result, after Preconditions.checkNotNullFromProvides
   * has been called on it.
   */
  public static AlarmManager providesAlarmManager(AppModule instance, Application application) {
    AlarmManager manager = instance.providesAlarmManager(application);
    // A null AlarmManager from the module raises NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
