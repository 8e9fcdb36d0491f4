/*
 * Creates NurtureTrainingViewModel from a single network-utility provider. get() takes the
 * provider's current value and passes it to newInstance, which calls the constructor; the two
 * create methods differ only in the provider type they accept.
 */
package org.valnoria.areabook.feature.nurture.training;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.NetworkUtil;

public final class NurtureTrainingViewModel_Factory implements Provider<NurtureTrainingViewModel> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public NurtureTrainingViewModel_Factory(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public NurtureTrainingViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(networkUtilProvider.get());
  }

  /**
   * Overload for javax.inject providers; it converts the provider through Providers.asDaggerProvider
   * before storing it.
   */
  public static NurtureTrainingViewModel_Factory create(javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    return new NurtureTrainingViewModel_Factory(Providers.asDaggerProvider(networkUtilProvider));
  }

  public static NurtureTrainingViewModel_Factory create(Provider<NetworkUtil> networkUtilProvider) {
    return new NurtureTrainingViewModel_Factory(networkUtilProvider);
  }

  /**
   * Static, so a caller that already holds a NetworkUtil can skip the provider.
   */
  public static NurtureTrainingViewModel newInstance(NetworkUtil networkUtil) {
    return new NurtureTrainingViewModel(networkUtil);
  }
}
