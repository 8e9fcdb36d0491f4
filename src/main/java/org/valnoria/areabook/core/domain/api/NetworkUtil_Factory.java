/*
 * Creates NetworkUtil objects from a ConnectivityManager provider and a UriWrapper provider. The
 * constructor or a create overload stores the providers. Each get() resolves both and returns a
 * new NetworkUtil through newInstance.
 */
package org.valnoria.areabook.core.domain.api;

import android.net.ConnectivityManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class NetworkUtil_Factory implements Provider {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  public NetworkUtil_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  /**
   * The ConnectivityManager provider is queried before the UriWrapper provider, matching the
   * argument order.
   */
  @Override
  public NetworkUtil get() {
    return newInstance(connectivityManagerProvider.get(), uriWrapperProvider.get());
  }

  public static NetworkUtil_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<UriWrapper> uriWrapperProvider) {
    // The javax.inject providers are adapted with Providers.asDaggerProvider to fit the constructor.
    return new NetworkUtil_Factory(Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(uriWrapperProvider));
  }

  /**
   * Stores the dagger providers unchanged, unlike the javax.inject overload above.
   */
  public static NetworkUtil_Factory create(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    return new NetworkUtil_Factory(connectivityManagerProvider, uriWrapperProvider);
  }

  /**
   * Used by get() and by callers that already hold both objects.
   */
  public static NetworkUtil newInstance(ConnectivityManager connectivityManager,
      UriWrapper uriWrapper) {
    return new NetworkUtil(connectivityManager, uriWrapper);
  }
}
