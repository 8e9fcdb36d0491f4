/*
 * Builds HomeKeyIndicatorsPresenter objects for Dagger from a KeyIndicatorService provider. get()
 * asks the provider for a service on every call and passes it to newInstance. newInstance can also
 * be called on its own when a service is already at hand.
 */
package org.valnoria.areabook.view.home.keyindicators;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.KeyIndicatorService;

public final class HomeKeyIndicatorsPresenter_Factory implements Factory<HomeKeyIndicatorsPresenter> {
  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  public HomeKeyIndicatorsPresenter_Factory(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
  }

  @Override
  public HomeKeyIndicatorsPresenter get() {
    // Each get() constructs a new presenter. Any sharing of the service comes from its provider,
    // not from this factory.
    return newInstance(keyIndicatorServiceProvider.get());
  }

  public static HomeKeyIndicatorsPresenter_Factory create(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    return new HomeKeyIndicatorsPresenter_Factory(keyIndicatorServiceProvider);
  }

  public static HomeKeyIndicatorsPresenter newInstance(KeyIndicatorService keyIndicatorService) {
    return new HomeKeyIndicatorsPresenter(keyIndicatorService);
  }
}
