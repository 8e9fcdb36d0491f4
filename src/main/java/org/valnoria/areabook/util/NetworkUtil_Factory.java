/*
 * Produces NetworkUtil objects from a ConnectivityManager and a UriWrapper, each taken from a
 * provider only when get() runs. create stores the providers in a new factory, and newInstance
 * builds a NetworkUtil from values the caller already has.
 */
package org.valnoria.areabook.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtil_Factory implements Factory<NetworkUtil> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  public NetworkUtil_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public NetworkUtil get() {
    // Every call constructs a new NetworkUtil, even when both providers hand back the same objects
    // as before.
    return newInstance(connectivityManagerProvider.get(), uriWrapperProvider.get());
  }

  public static NetworkUtil_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    return new NetworkUtil_Factory(connectivityManagerProvider, uriWrapperProvider);
  }

  public static NetworkUtil newInstance(ConnectivityManager connectivityManager,
      UriWrapper uriWrapper) {
    return new NetworkUtil(connectivityManager, uriWrapper);
  }
}
