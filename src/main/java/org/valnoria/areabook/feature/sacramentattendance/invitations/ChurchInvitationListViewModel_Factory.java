/*
 * Builds ChurchInvitationListViewModel instances for Dagger from nine service providers kept in
 * final fields. The constructor and both create overloads only store the providers. get() asks
 * each provider for a value and hands all nine to newInstance, which calls the ViewModel
 * constructor directly. Nothing is resolved until get() runs, and each get() yields a new
 * ViewModel. newInstance can also be called on its own with ready instances, skipping the
 * providers.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class ChurchInvitationListViewModel_Factory implements Provider<ChurchInvitationListViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the first constructor argument; the other eight
   * fields follow in the same order as newInstance's parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException once get() is called.
   */
  public ChurchInvitationListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.sacramentInvitationGoalServiceProvider = sacramentInvitationGoalServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public ChurchInvitationListViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later ones are not called and no ViewModel is created. Each provider is
    // called once per get(), so whether two ViewModels share a service depends on what those
    // providers return, not on this factory.
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get(), settingsServiceProvider.get(), churchUnitServiceProvider.get(), personEventServiceProvider.get(), mapLocationServiceProvider.get(), personServiceProvider.get(), sacramentInvitationGoalServiceProvider.get(), onboardingServiceProvider.get());
  }

  /**
   * Returns a fresh factory on every call, holding the given providers exactly as the constructor
   * would.
   */
  public static ChurchInvitationListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new ChurchInvitationListViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider, settingsServiceProvider, churchUnitServiceProvider, personEventServiceProvider, mapLocationServiceProvider, personServiceProvider, sacramentInvitationGoalServiceProvider, onboardingServiceProvider);
  }

  /**
   * Overload taking javax.inject providers. Each is passed through Providers.asDaggerProvider so the
   * fields keep the single Provider type that get() reads.
   */
  public static ChurchInvitationListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SacramentInvitationGoalService> sacramentInvitationGoalServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider) {
    // The wrappers delegate to the given providers, so nothing is resolved at this point; every
    // lookup still happens in get().
    return new ChurchInvitationListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(sacramentInvitationGoalServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider));
  }

  /**
   * Maps values by position onto the ViewModel constructor. If that constructor's parameters
   * change, this method, get(), both create overloads and the fields must change together, because
   * each passes the values in this same order.
   */
  public static ChurchInvitationListViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService, SettingsService settingsService,
      ChurchUnitService churchUnitService, PersonEventService personEventService,
      MapLocationService mapLocationService, PersonService personService,
      SacramentInvitationGoalService sacramentInvitationGoalService,
      OnboardingService onboardingService) {
    // Uses new directly, so every call returns a distinct object built from exactly the instances
    // passed in.
    return new ChurchInvitationListViewModel(savedStateHandle, sacramentAttendanceService, settingsService, churchUnitService, personEventService, mapLocationService, personService, sacramentInvitationGoalService, onboardingService);
  }
}
