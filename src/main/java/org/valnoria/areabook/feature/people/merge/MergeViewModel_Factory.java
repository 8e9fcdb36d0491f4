/*
 * Builds MergeViewModel instances for Dagger from three providers: saved state handle, merge
 * people service and person service. get resolves them in that order and passes the results to
 * newInstance. The create overloads differ only in the kind of provider they take.
 */
package org.valnoria.areabook.feature.people.merge;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class MergeViewModel_Factory implements Provider<MergeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  /**
   * Like the other two provider fields, this one is read only inside get.
   */
  private final Provider<PersonService> personServiceProvider;

  public MergeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public MergeViewModel get() {
    // Each call queries all three providers again, so repeated calls share services only if those
    // providers return shared objects.
    return newInstance(savedStateHandleProvider.get(), mergePeopleServiceProvider.get(), personServiceProvider.get());
  }

  /**
   * Providers.asDaggerProvider adapts the javax.inject providers so the fields keep a single
   * provider type.
   */
  public static MergeViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MergePeopleService> mergePeopleServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new MergeViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(mergePeopleServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider values directly and stores them without adapting them.
   */
  public static MergeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new MergeViewModel_Factory(savedStateHandleProvider, mergePeopleServiceProvider, personServiceProvider);
  }

  /**
   * Direct constructor call with no checks; the argument order must match the MergeViewModel
   * constructor.
   */
  public static MergeViewModel newInstance(SavedStateHandle savedStateHandle,
      MergePeopleService mergePeopleService, PersonService personService) {
    return new MergeViewModel(savedStateHandle, mergePeopleService, personService);
  }
}
