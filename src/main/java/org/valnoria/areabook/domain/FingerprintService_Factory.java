/*
 * Builds FingerprintService objects for the dependency graph from a FingerprintManagerCompat taken
 * from a provider. get resolves the provider and then delegates to newInstance, which is the only
 * place the service constructor is called.
 */
package org.valnoria.areabook.domain;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintService_Factory implements Factory<FingerprintService> {
  private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  public FingerprintService_Factory(
      Provider<FingerprintManagerCompat> fingerprintManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  @Override
  public FingerprintService get() {
    // The provider is asked on every call, so whether two services share one manager depends on
    // how that binding is scoped, not on this factory.
    return newInstance(fingerprintManagerProvider.get());
  }

  public static FingerprintService_Factory create(
      Provider<FingerprintManagerCompat> fingerprintManagerProvider) {
    return new FingerprintService_Factory(fingerprintManagerProvider);
  }

  public static FingerprintService newInstance(
      FingerprintManagerCompat fingerprintManager) {
    return new FingerprintService(fingerprintManager);
  }
}
