/*
 * Builds CustomPrinciplePresenter objects for Dagger: get() asks the stored provider for a
 * PrincipleService and passes it through newInstance to the constructor. Every get() constructs a
 * new presenter; whether the service behind it is shared depends only on the provider given to
 * create().
 */
package org.valnoria.areabook.view.principles.custom;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.principles.PrincipleService;

public final class CustomPrinciplePresenter_Factory implements Factory<CustomPrinciplePresenter> {
  private final Provider<PrincipleService> principleServiceProvider;

  public CustomPrinciplePresenter_Factory(Provider<PrincipleService> principleServiceProvider) {
    this.principleServiceProvider = principleServiceProvider;
  }

  @Override
  public CustomPrinciplePresenter get() {
    return newInstance(principleServiceProvider.get());
  }

  public static CustomPrinciplePresenter_Factory create(
      Provider<PrincipleService> principleServiceProvider) {
    return new CustomPrinciplePresenter_Factory(principleServiceProvider);
  }

  /**
   * Static so a caller that already holds a PrincipleService can build the presenter without a
   * factory or provider.
   */
  public static CustomPrinciplePresenter newInstance(PrincipleService principleService) {
    return new CustomPrinciplePresenter(principleService);
  }
}
