/*
 * Supplies a UriRouterActivity with its UriRouterService for Dagger. A create method wraps the
 * given provider, and each injectMembers call takes one service from that provider and passes it
 * to the static setter, which writes the activity's field. The setter can also be called on its
 * own, with no provider.
 */
package org.valnoria.areabook.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.UriRouterService;

public final class UriRouterActivity_MembersInjector implements MembersInjector<UriRouterActivity> {
  private final Provider uriRouterServiceProvider;

  public static MembersInjector create(Provider uriRouterService) {
    return new UriRouterActivity_MembersInjector(uriRouterService);
  }

  @Override
  public void injectMembers(UriRouterActivity instance) {
    injectUriRouterService((UriRouterActivity) instance, (UriRouterService) this.uriRouterServiceProvider.get());
  }

  public UriRouterActivity_MembersInjector(Provider<UriRouterService> uriRouterService) {
    this.uriRouterServiceProvider = uriRouterService;
  }

  public static void injectUriRouterService(UriRouterActivity instance, UriRouterService uriRouterService) {
    instance.uriRouterService = uriRouterService;
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so callers holding either
   * provider type get the same injector.
   */
  public static MembersInjector create(javax.inject.Provider uriRouterService) {
    return new UriRouterActivity_MembersInjector(Providers.asDaggerProvider(uriRouterService));
  }
}
