/*
 * Builds BaptismDatesViewModel instances from four dependency providers. The constructor only
 * stores the providers. Each get() call asks every provider for a value at that moment and hands
 * the four values, in a fixed order, to newInstance, which calls the view model's constructor. The
 * two static create overloads differ only in the provider type they accept. newInstance can also
 * be called directly when the dependencies are already at hand.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class BaptismDatesViewModel_Factory implements Provider<BaptismDatesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  /**
   * No provider is queried here, so a dependency that cannot be resolved only fails later, when
   * get() runs.
   */
  public BaptismDatesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  @Override
  public BaptismDatesViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order saved
    // state, person, data load, form. Two get() calls produce two separate view models and query
    // each provider twice.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), baptismFormServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one passes through Providers.asDaggerProvider so the
   * constructor gets the dagger.internal.Provider type it declares.
   */
  public static BaptismDatesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismDatesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  /**
   * Passes the providers straight through without wrapping, unlike the javax overload above.
   */
  public static BaptismDatesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new BaptismDatesViewModel_Factory(savedStateHandleProvider, personServiceProvider, personDataLoadServiceProvider, baptismFormServiceProvider);
  }

  /**
   * Any change to the view model's constructor parameters has to be mirrored here, in get(), and
   * in both create overloads.
   */
  public static BaptismDatesViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PersonDataLoadService personDataLoadService,
      BaptismFormService baptismFormService) {
    return new BaptismDatesViewModel(savedStateHandle, personService, personDataLoadService, baptismFormService);
  }
}
