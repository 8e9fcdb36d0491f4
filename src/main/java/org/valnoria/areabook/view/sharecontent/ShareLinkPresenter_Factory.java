/*
 * Builds ShareLinkPresenter instances for Dagger from a PersonDataLoadService provider. create()
 * and the constructor only store the provider. Nothing is resolved until get(), which asks the
 * provider for a service and passes it to newInstance, the one place that calls the presenter's
 * constructor.
 */
package org.valnoria.areabook.view.sharecontent;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonDataLoadService;

public final class ShareLinkPresenter_Factory implements Factory<ShareLinkPresenter> {
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public ShareLinkPresenter_Factory(Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public ShareLinkPresenter get() {
    return newInstance(personDataLoadServiceProvider.get());
  }

  public static ShareLinkPresenter_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new ShareLinkPresenter_Factory(personDataLoadServiceProvider);
  }

  /**
   * Usable directly when a service is already at hand. get() routes through here, so both paths
   * construct the presenter the same way.
   */
  public static ShareLinkPresenter newInstance(PersonDataLoadService personDataLoadService) {
    return new ShareLinkPresenter(personDataLoadService);
  }
}
