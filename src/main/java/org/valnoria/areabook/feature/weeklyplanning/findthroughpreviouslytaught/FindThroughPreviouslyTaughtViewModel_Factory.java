/*
 * Builds FindThroughPreviouslyTaughtViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a PersonService and a ListPersonSortService. Each get call resolves all three
 * and passes them to newInstance, which calls the constructor in that same order. Both create
 * overloads end at the same factory constructor; the javax.inject one first wraps each provider
 * with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class FindThroughPreviouslyTaughtViewModel_Factory implements Provider<FindThroughPreviouslyTaughtViewModel> {
  /**
   * Asked on every get, so each new ViewModel receives whatever SavedStateHandle the binding
   * yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  public FindThroughPreviouslyTaughtViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
  }

  @Override
  public FindThroughPreviouslyTaughtViewModel get() {
    // Java evaluates the three get calls left to right before the constructor runs, so if any
    // provider throws, no ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), listPersonSortServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is wrapped with Providers.asDaggerProvider so both
   * create paths reach the same constructor.
   */
  public static FindThroughPreviouslyTaughtViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider) {
    return new FindThroughPreviouslyTaughtViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider));
  }

  public static FindThroughPreviouslyTaughtViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    return new FindThroughPreviouslyTaughtViewModel_Factory(savedStateHandleProvider, personServiceProvider, listPersonSortServiceProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding a SavedStateHandle and both services can
   * build the ViewModel without providers.
   */
  public static FindThroughPreviouslyTaughtViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, ListPersonSortService listPersonSortService) {
    return new FindThroughPreviouslyTaughtViewModel(savedStateHandle, personService, listPersonSortService);
  }
}
