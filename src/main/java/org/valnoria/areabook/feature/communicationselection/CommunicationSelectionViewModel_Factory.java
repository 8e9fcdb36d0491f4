/*
 * Builds CommunicationSelectionViewModel instances from two providers, one for a SavedStateHandle
 * and one for a PersonService. Both providers are stored unchanged. Each get() call resolves them
 * and passes the results to newInstance, which calls the view model constructor. No view model is
 * cached, so repeated get() calls return distinct instances.
 */
package org.valnoria.areabook.feature.communicationselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;

public final class CommunicationSelectionViewModel_Factory implements Provider<CommunicationSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  /**
   * A null provider is stored without a check and only surfaces as an error once get() calls it.
   */
  public CommunicationSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public CommunicationSelectionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get());
  }

  /**
   * The javax.inject overload wraps both providers with Providers.asDaggerProvider and then stores
   * them the same way.
   */
  public static CommunicationSelectionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new CommunicationSelectionViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Stores the Dagger providers directly, the same as the constructor.
   */
  public static CommunicationSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    return new CommunicationSelectionViewModel_Factory(savedStateHandleProvider, personServiceProvider);
  }

  /**
   * Builds the view model from ready values without going through providers; the parameter order
   * matches the CommunicationSelectionViewModel constructor.
   */
  public static CommunicationSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService) {
    return new CommunicationSelectionViewModel(savedStateHandle, personService);
  }
}
