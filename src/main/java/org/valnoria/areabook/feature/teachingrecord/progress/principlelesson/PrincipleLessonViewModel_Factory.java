/*
 * Builds PrincipleLessonViewModel instances from seven providers covering saved state, persons,
 * principles, drop resets, progress, nurture and commitments. The constructor only records the
 * providers. Each get() pulls one value from every provider and forwards all seven, in declaration
 * order, to newInstance, which calls the view model constructor. Two create overloads produce the
 * factory: one adapts javax.inject providers and one takes dagger providers directly. newInstance
 * also serves callers that already hold the dependencies.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;

public final class PrincipleLessonViewModel_Factory implements Provider<PrincipleLessonViewModel> {
  /**
   * Each of the seven provider fields is final and read only in get(), so a factory's dependency
   * sources never change after construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory forces no service to be
   * created; any provider problem shows up only when get() runs.
   */
  public PrincipleLessonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
  }

  @Override
  public PrincipleLessonViewModel get() {
    // Queries the providers left to right in constructor order. One call makes seven provider
    // queries and one new view model; two calls make fourteen queries and two separate view
    // models.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), principleServiceProvider.get(), lastPersonDropResetServiceProvider.get(), personProgressServiceProvider.get(), nurtureServiceProvider.get(), commitmentServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the seven passes through Providers.asDaggerProvider
   * before reaching the constructor, which only accepts dagger.internal.Provider.
   */
  public static PrincipleLessonViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider) {
    return new PrincipleLessonViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider));
  }

  /**
   * Uses the seven dagger providers as given, with no adapter layer in between.
   */
  public static PrincipleLessonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider) {
    return new PrincipleLessonViewModel_Factory(savedStateHandleProvider, personServiceProvider, principleServiceProvider, lastPersonDropResetServiceProvider, personProgressServiceProvider, nurtureServiceProvider, commitmentServiceProvider);
  }

  /**
   * Adding or removing a view model dependency means updating this signature, the fields, the
   * constructor, get(), and both create overloads together.
   */
  public static PrincipleLessonViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PrincipleService principleService,
      LastPersonDropResetService lastPersonDropResetService,
      PersonProgressService personProgressService, NurtureService nurtureService,
      CommitmentService commitmentService) {
    return new PrincipleLessonViewModel(savedStateHandle, personService, principleService, lastPersonDropResetService, personProgressService, nurtureService, commitmentService);
  }
}
