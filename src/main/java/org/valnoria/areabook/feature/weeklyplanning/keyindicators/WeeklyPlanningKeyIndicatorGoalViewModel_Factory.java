/*
 * Builds WeeklyPlanningKeyIndicatorGoalViewModel instances from eight providers, one per
 * constructor argument. The providers are stored once, through the constructor or either create
 * overload. Each get() call reads every provider in constructor order and hands the values to
 * newInstance, which calls the view model constructor. The javax.inject create overload wraps its
 * arguments, and the dagger.internal overload passes them straight through, so callers holding
 * either provider type end up with the same kind of factory. The SavedStateHandle is read on each
 * get() like the services, so the factory holds no view model state itself.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * Each get() builds a new view model; whether the services inside it are shared depends on the
 * providers passed in, not on this class.
 */
public final class WeeklyPlanningKeyIndicatorGoalViewModel_Factory implements Provider<WeeklyPlanningKeyIndicatorGoalViewModel> {
  /**
   * All eight provider fields are final and set only in the constructor, so a factory's
   * dependencies cannot change after it is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs. The
   * parameter order matches the view model constructor and must stay aligned with newInstance.
   */
  public WeeklyPlanningKeyIndicatorGoalViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.sacramentInvitationGoalServiceProvider = sacramentInvitationGoalServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public WeeklyPlanningKeyIndicatorGoalViewModel get() {
    // Java evaluates arguments left to right, so the savedStateHandle provider is called first and
    // the onboardingService provider last. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), commitmentServiceProvider.get(), eventServiceProvider.get(), keyIndicatorServiceProvider.get(), listPersonSortServiceProvider.get(), personServiceProvider.get(), sacramentInvitationGoalServiceProvider.get(), onboardingServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider before
   * storing it, so get() only ever reads dagger.internal.Provider fields.
   */
  public static WeeklyPlanningKeyIndicatorGoalViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    return new WeeklyPlanningKeyIndicatorGoalViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(sacramentInvitationGoalServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider));
  }

  /**
   * Takes providers that are already dagger.internal providers and stores them unchanged, with no
   * wrapping.
   */
  public static WeeklyPlanningKeyIndicatorGoalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new WeeklyPlanningKeyIndicatorGoalViewModel_Factory(savedStateHandleProvider, commitmentServiceProvider, eventServiceProvider, keyIndicatorServiceProvider, listPersonSortServiceProvider, personServiceProvider, sacramentInvitationGoalServiceProvider, onboardingServiceProvider);
  }

  /**
   * Calls the view model constructor directly with already resolved values, so a caller that holds
   * the services can build an instance without any provider.
   */
  public static WeeklyPlanningKeyIndicatorGoalViewModel newInstance(
      SavedStateHandle savedStateHandle, CommitmentService commitmentService,
      EventService eventService, KeyIndicatorService keyIndicatorService,
      ListPersonSortService listPersonSortService, PersonService personService,
      SacramentInvitationGoalService sacramentInvitationGoalService,
      OnboardingService onboardingService) {
    return new WeeklyPlanningKeyIndicatorGoalViewModel(savedStateHandle, commitmentService, eventService, keyIndicatorService, listPersonSortService, personService, sacramentInvitationGoalService, onboardingService);
  }
}
