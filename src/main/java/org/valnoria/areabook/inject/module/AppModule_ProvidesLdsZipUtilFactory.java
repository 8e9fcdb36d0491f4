/*
 * Supplies an LdsZipUtil by calling the AppModule's providesLdsZipUtil with the Application taken
 * from its provider. The call goes through a static helper that refuses a null result.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.mobile.util.LdsZipUtil;

public final class AppModule_ProvidesLdsZipUtilFactory implements Provider<LdsZipUtil> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesLdsZipUtilFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LdsZipUtil get() {
    // The Application is fetched from its provider on every call and nothing is kept, so each call
    // reaches the module method anew.
    return providesLdsZipUtil(module, applicationProvider.get());
  }

  public static AppModule_ProvidesLdsZipUtilFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // Converting with Providers.asDaggerProvider matches the constructor's dagger.internal.Provider
    // parameter.
    return new AppModule_ProvidesLdsZipUtilFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static AppModule_ProvidesLdsZipUtilFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    // Stores an existing dagger.internal.Provider directly, with no wrapping.
    return new AppModule_ProvidesLdsZipUtilFactory(module, applicationProvider);
  }

  public static LdsZipUtil providesLdsZipUtil(AppModule instance, Application application) {
    LdsZipUtil util = instance.providesLdsZipUtil(application);
    // A null from the module method raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
