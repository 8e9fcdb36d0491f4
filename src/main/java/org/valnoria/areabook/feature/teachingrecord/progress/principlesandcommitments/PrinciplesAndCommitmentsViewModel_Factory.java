/*
 * Builds PrinciplesAndCommitmentsViewModel instances from a SavedStateHandle and seven domain
 * services. The constructor only stores one provider per dependency. Each get() asks every
 * provider for a value and passes the eight results to newInstance, so every call constructs a new
 * view model. Two create overloads feed the constructor. The javax.inject one first wraps each
 * provider with Providers.asDaggerProvider, and the dagger one passes them through as they are.
 * The argument order in get(), both create paths and newInstance must match the view model
 * constructor, or compilation fails wherever a type differs.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.core.domain.principles.PrincipleService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService;

public final class PrinciplesAndCommitmentsViewModel_Factory implements Provider {
  /**
   * None of these providers is read until get() runs, so building the factory does not touch any
   * service.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<TeachingItemLessonService> teachingItemLessonServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  /**
   * Nothing is checked here. A null provider shows up only as a NullPointerException on the first
   * get().
   */
  public PrinciplesAndCommitmentsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    // All eight fields have distinct generic types, so a swapped assignment would not compile.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.teachingItemLessonServiceProvider = teachingItemLessonServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in
   * constructor-parameter order. If one throws, the later ones are never called and no view model
   * is built.
   */
  @Override
  public PrinciplesAndCommitmentsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), principleServiceProvider.get(), commitmentServiceProvider.get(), teachingItemLessonServiceProvider.get(), personServiceProvider.get(), nurtureServiceProvider.get(), lastPersonDropResetServiceProvider.get(), personProgressServiceProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each of the eight is adapted with
   * Providers.asDaggerProvider so the stored fields hold dagger.internal.Provider values.
   */
  public static PrinciplesAndCommitmentsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PrincipleService> principleServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<PersonProgressService> personProgressServiceProvider) {
    return new PrinciplesAndCommitmentsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(principleServiceProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(teachingItemLessonServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(personProgressServiceProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal.Provider type. They go straight
   * to the constructor without wrapping.
   */
  public static PrinciplesAndCommitmentsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<TeachingItemLessonService> teachingItemLessonServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    return new PrinciplesAndCommitmentsViewModel_Factory(savedStateHandleProvider, principleServiceProvider, commitmentServiceProvider, teachingItemLessonServiceProvider, personServiceProvider, nurtureServiceProvider, lastPersonDropResetServiceProvider, personProgressServiceProvider);
  }

  /**
   * The construction step that get() uses. A caller already holding all eight dependencies can
   * call it directly and bypass the providers. The arguments are forwarded unchanged and in the
   * same order.
   */
  public static PrinciplesAndCommitmentsViewModel newInstance(SavedStateHandle savedStateHandle,
      PrincipleService principleService, CommitmentService commitmentService,
      TeachingItemLessonService teachingItemLessonService, PersonService personService,
      NurtureService nurtureService, LastPersonDropResetService lastPersonDropResetService,
      PersonProgressService personProgressService) {
    return new PrinciplesAndCommitmentsViewModel(savedStateHandle, principleService, commitmentService, teachingItemLessonService, personService, nurtureService, lastPersonDropResetService, personProgressService);
  }
}
