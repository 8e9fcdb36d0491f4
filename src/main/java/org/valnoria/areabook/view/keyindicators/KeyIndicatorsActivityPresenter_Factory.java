/*
 * Builds KeyIndicatorsActivityPresenter objects for Dagger from a KeyIndicatorService provider.
 * get() fetches a service on every call and passes it to newInstance. newInstance constructs the
 * presenter and can also be used directly with an existing service.
 */
package org.valnoria.areabook.view.keyindicators;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.KeyIndicatorService;

public final class KeyIndicatorsActivityPresenter_Factory implements Factory<KeyIndicatorsActivityPresenter> {
  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  public KeyIndicatorsActivityPresenter_Factory(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
  }

  @Override
  public KeyIndicatorsActivityPresenter get() {
    // Every get() constructs a new presenter. Only the provider decides whether the service
    // instance is shared.
    return newInstance(keyIndicatorServiceProvider.get());
  }

  public static KeyIndicatorsActivityPresenter_Factory create(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    return new KeyIndicatorsActivityPresenter_Factory(keyIndicatorServiceProvider);
  }

  public static KeyIndicatorsActivityPresenter newInstance(
      KeyIndicatorService keyIndicatorService) {
    return new KeyIndicatorsActivityPresenter(keyIndicatorService);
  }
}
