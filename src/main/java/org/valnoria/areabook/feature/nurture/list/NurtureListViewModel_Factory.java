/*
 * Builds NurtureListViewModel instances from a PersonService provider and a NurtureService
 * provider. The providers are stored by the constructor or a create overload, and each get()
 * resolves both and passes them to newInstance.
 */
package org.valnoria.areabook.feature.nurture.list;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class NurtureListViewModel_Factory implements Provider<NurtureListViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  /**
   * Keeps the providers unresolved; dependencies are fetched only inside get().
   */
  public NurtureListViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  /**
   * Resolves personService, then nurtureService, and returns a new ViewModel on every call.
   */
  @Override
  public NurtureListViewModel get() {
    return newInstance(personServiceProvider.get(), nurtureServiceProvider.get());
  }

  /**
   * Overload for javax.inject arguments. Each provider goes through Providers.asDaggerProvider to
   * fit the stored fields.
   */
  public static NurtureListViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider) {
    return new NurtureListViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider));
  }

  /**
   * Overload for dagger.internal providers, passed through unchanged.
   */
  public static NurtureListViewModel_Factory create(Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider) {
    return new NurtureListViewModel_Factory(personServiceProvider, nurtureServiceProvider);
  }

  /**
   * Builds the ViewModel from resolved values; get() delegates here, and it can also be called
   * without providers.
   */
  public static NurtureListViewModel newInstance(PersonService personService,
      NurtureService nurtureService) {
    return new NurtureListViewModel(personService, nurtureService);
  }
}
