/*
 * Builds BaptismDatesPresenter instances from a PersonService and a ConvertDataEntryService. The
 * constructor and create() only keep the providers, so nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands both to newInstance, which calls the presenter
 * constructor.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.cde.ConvertDataEntryService;
import org.valnoria.areabook.domain.person.PersonService;

public final class BaptismDatesPresenter_Factory implements Factory<BaptismDatesPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public BaptismDatesPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  @Override
  public BaptismDatesPresenter get() {
    // Every call resolves both providers again and returns a new presenter; this factory caches
    // nothing.
    return newInstance(personServiceProvider.get(), convertDataEntryServiceProvider.get());
  }

  public static BaptismDatesPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new BaptismDatesPresenter_Factory(personServiceProvider, convertDataEntryServiceProvider);
  }

  /**
   * The argument order must match the presenter constructor, with the person service first and the
   * conversion service second.
   */
  public static BaptismDatesPresenter newInstance(PersonService personService,
      ConvertDataEntryService convertDataEntryService) {
    return new BaptismDatesPresenter(personService, convertDataEntryService);
  }
}
