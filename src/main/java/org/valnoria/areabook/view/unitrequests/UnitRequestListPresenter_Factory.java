/*
 * Builds UnitRequestListPresenter objects for Dagger from a PersonService and a
 * ConvertDataEntryService. The factory keeps one provider per constructor argument. get() pulls a
 * value from each provider and passes both to newInstance, which calls the presenter constructor
 * in that same argument order.
 */
package org.valnoria.areabook.view.unitrequests;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.cde.ConvertDataEntryService;
import org.valnoria.areabook.domain.person.PersonService;

public final class UnitRequestListPresenter_Factory implements Factory<UnitRequestListPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public UnitRequestListPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new presenter.
   */
  @Override
  public UnitRequestListPresenter get() {
    return newInstance(personServiceProvider.get(), convertDataEntryServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to wire the two providers.
   */
  public static UnitRequestListPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new UnitRequestListPresenter_Factory(personServiceProvider, convertDataEntryServiceProvider);
  }

  /**
   * Lets callers build a presenter from ready dependencies without going through providers.
   */
  public static UnitRequestListPresenter newInstance(PersonService personService,
      ConvertDataEntryService convertDataEntryService) {
    return new UnitRequestListPresenter(personService, convertDataEntryService);
  }
}
