/*
 * Wraps AppModule.providesFingerprintManager as a Dagger factory. On each get() it resolves the
 * Application through a provider and passes it, together with the stored module instance, to that
 * method. The static create and providesFingerprintManager methods mirror the constructor and
 * get() for callers that already hold these values.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFingerprintManagerFactory implements Factory<FingerprintManagerCompat> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFingerprintManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FingerprintManagerCompat get() {
    return providesFingerprintManager(module, applicationProvider.get());
  }

  public static AppModule_ProvidesFingerprintManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFingerprintManagerFactory(module, applicationProvider);
  }

  public static FingerprintManagerCompat providesFingerprintManager(AppModule instance,
      Application application) {
    // If the module returns a null FingerprintManagerCompat, this throws a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesFingerprintManager(application));
  }
}
