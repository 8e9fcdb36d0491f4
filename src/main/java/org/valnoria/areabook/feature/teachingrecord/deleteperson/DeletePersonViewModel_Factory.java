/*
 * Produces DeletePersonViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * DeletePersonService and a PersonService. get() reads all three and forwards them to newInstance.
 * The two create overloads differ only in the provider type they accept.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.DeletePersonService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class DeletePersonViewModel_Factory implements Provider<DeletePersonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeletePersonService> deletePersonServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public DeletePersonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deletePersonServiceProvider = deletePersonServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public DeletePersonViewModel get() {
    // The argument order here must match newInstance and the view model constructor: handle,
    // delete service, person service. Swapping the two services would not compile, since their
    // types differ.
    return newInstance(savedStateHandleProvider.get(), deletePersonServiceProvider.get(), personServiceProvider.get());
  }

  public static DeletePersonViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DeletePersonService> deletePersonServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so the factory stores
    // only Dagger providers.
    return new DeletePersonViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(deletePersonServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static DeletePersonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new DeletePersonViewModel_Factory(savedStateHandleProvider, deletePersonServiceProvider, personServiceProvider);
  }

  public static DeletePersonViewModel newInstance(SavedStateHandle savedStateHandle,
      DeletePersonService deletePersonService, PersonService personService) {
    // Shared by get() and by any caller holding the three values directly; it adds no logic beyond
    // the constructor call.
    return new DeletePersonViewModel(savedStateHandle, deletePersonService, personService);
  }
}
