/*
 * Builds CommunicationSelectionPresenter objects around a PersonService. The factory keeps the
 * service provider, and each get call reads it once and passes the service to newInstance, which
 * calls the presenter's constructor.
 */
package org.valnoria.areabook.view.communicationselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.person.PersonService;

public final class CommunicationSelectionPresenter_Factory implements Factory<CommunicationSelectionPresenter> {
  private final Provider<PersonService> personServiceProvider;

  public CommunicationSelectionPresenter_Factory(Provider<PersonService> personServiceProvider) {
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public CommunicationSelectionPresenter get() {
    // Each call makes a new presenter; whether presenters share one service depends on the
    // provider.
    return newInstance(personServiceProvider.get());
  }

  public static CommunicationSelectionPresenter_Factory create(
      Provider<PersonService> personServiceProvider) {
    return new CommunicationSelectionPresenter_Factory(personServiceProvider);
  }

  public static CommunicationSelectionPresenter newInstance(PersonService personService) {
    return new CommunicationSelectionPresenter(personService);
  }
}
