/*
 * Builds HomeViewModel instances from twenty-one dependencies. The factory keeps one provider per
 * constructor argument; get() asks each provider for a value and hands all of them to newInstance,
 * which passes them unchanged to the HomeViewModel constructor. The two create overloads differ
 * only in whether javax.inject providers are first wrapped as dagger providers. Fields,
 * constructor parameters, get() arguments, create parameters and newInstance parameters all follow
 * one order, and that order must match HomeViewModel's constructor.
 */
package org.valnoria.areabook.feature.home;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.MessageService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.UnitRequestService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.training.TrainingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * Implementing dagger's Provider lets a component treat this factory itself as the source of
 * HomeViewModel, calling get() whenever it needs one.
 */
public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Source of the first HomeViewModel argument; like every field here it is set once in the
   * constructor and read only in get().
   */
  private final Provider<PersonService> personServiceProvider;

  /**
   * Source of the second constructor argument.
   */
  private final Provider<UnitRequestService> unitRequestServiceProvider;

  /**
   * Supplies the third argument, the TaskService.
   */
  private final Provider<TaskService> taskServiceProvider;

  /**
   * Supplies the fourth argument, the EventService.
   */
  private final Provider<EventService> eventServiceProvider;

  /**
   * Supplies the fifth argument, the CommitmentService.
   */
  private final Provider<CommitmentService> commitmentServiceProvider;

  /**
   * Supplies the sixth argument, the QuickNoteService.
   */
  private final Provider<QuickNoteService> quickNoteServiceProvider;

  /**
   * Supplies the seventh argument, the TrainingItemService.
   */
  private final Provider<TrainingItemService> trainingItemServiceProvider;

  /**
   * Supplies the eighth argument, the MessageService.
   */
  private final Provider<MessageService> messageServiceProvider;

  /**
   * Supplies the ninth argument, the LocalUnitActivityService.
   */
  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  /**
   * Supplies the tenth argument, the KeyIndicatorService.
   */
  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  /**
   * Supplies the eleventh argument, the GroupService.
   */
  private final Provider<GroupService> groupServiceProvider;

  /**
   * Supplies the twelfth argument, the ChurchUnitService.
   */
  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * Supplies the thirteenth argument, a NetworkUtil rather than a service.
   */
  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Supplies the fourteenth argument, a PersonFilterSettingsService; newInstance receives it as
   * filterSettingsService.
   */
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  /**
   * Supplies the fifteenth argument, the UserService.
   */
  private final Provider<UserService> userServiceProvider;

  /**
   * Supplies the sixteenth argument, the SyncModeService.
   */
  private final Provider<SyncModeService> syncModeServiceProvider;

  /**
   * Supplies the seventeenth argument, the Preferences object.
   */
  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the eighteenth argument, the SettingsService.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Supplies the nineteenth argument, the ReferralRemovedFromListService.
   */
  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  /**
   * Supplies the twentieth argument, the OnboardingService.
   */
  private final Provider<OnboardingService> onboardingServiceProvider;

  /**
   * Supplies the twenty-first and last argument, the SyncPreferencesService.
   */
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get(). All
   * twenty-one parameter types differ, so passing providers in the wrong order fails to compile
   * instead of mixing up dependencies.
   */
  public HomeViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<UnitRequestService> unitRequestServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncModeService> syncModeServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Nothing is checked for null here; a null provider surfaces only as a NullPointerException
    // when get() calls it.
    this.personServiceProvider = personServiceProvider;
    this.unitRequestServiceProvider = unitRequestServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.trainingItemServiceProvider = trainingItemServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order,
    // each once per get(); if one throws, the providers after it are not called and no
    // HomeViewModel is built.
    return newInstance(personServiceProvider.get(), unitRequestServiceProvider.get(), taskServiceProvider.get(), eventServiceProvider.get(), commitmentServiceProvider.get(), quickNoteServiceProvider.get(), trainingItemServiceProvider.get(), messageServiceProvider.get(), localUnitActivityServiceProvider.get(), keyIndicatorServiceProvider.get(), groupServiceProvider.get(), churchUnitServiceProvider.get(), networkUtilProvider.get(), filterSettingsServiceProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), preferencesProvider.get(), settingsServiceProvider.get(), referralRemovedFromListServiceProvider.get(), onboardingServiceProvider.get(), syncPreferencesServiceProvider.get());
  }

  // Wraps javax.inject providers into dagger providers.
  public static HomeViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<UnitRequestService> unitRequestServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<TrainingItemService> trainingItemServiceProvider,
      javax.inject.Provider<MessageService> messageServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Each wrapper forwards get() to its javax.inject provider, so the result behaves like a
    // factory built from dagger providers directly.
    return new HomeViewModel_Factory(Providers.asDaggerProvider(personServiceProvider),
        Providers.asDaggerProvider(unitRequestServiceProvider),
        Providers.asDaggerProvider(taskServiceProvider),
        Providers.asDaggerProvider(eventServiceProvider),
        Providers.asDaggerProvider(commitmentServiceProvider),
        Providers.asDaggerProvider(quickNoteServiceProvider),
        Providers.asDaggerProvider(trainingItemServiceProvider),
        Providers.asDaggerProvider(messageServiceProvider),
        Providers.asDaggerProvider(localUnitActivityServiceProvider),
        Providers.asDaggerProvider(keyIndicatorServiceProvider),
        Providers.asDaggerProvider(groupServiceProvider),
        Providers.asDaggerProvider(churchUnitServiceProvider),
        Providers.asDaggerProvider(networkUtilProvider),
        Providers.asDaggerProvider(filterSettingsServiceProvider),
        Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(syncModeServiceProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(settingsServiceProvider),
        Providers.asDaggerProvider(referralRemovedFromListServiceProvider),
        Providers.asDaggerProvider(onboardingServiceProvider),
        Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  /**
   * Because a dagger Provider is also a javax.inject.Provider, dagger provider arguments resolve
   * to this more specific overload and skip the wrapping step.
   */
  public static HomeViewModel_Factory create(Provider<PersonService> personServiceProvider,
      Provider<UnitRequestService> unitRequestServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<TrainingItemService> trainingItemServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SyncModeService> syncModeServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // Passes the providers through unchanged, so this is equivalent to calling the constructor.
    return new HomeViewModel_Factory(personServiceProvider, unitRequestServiceProvider, taskServiceProvider, eventServiceProvider, commitmentServiceProvider, quickNoteServiceProvider, trainingItemServiceProvider, messageServiceProvider, localUnitActivityServiceProvider, keyIndicatorServiceProvider, groupServiceProvider, churchUnitServiceProvider, networkUtilProvider, filterSettingsServiceProvider, userServiceProvider, syncModeServiceProvider, preferencesProvider, settingsServiceProvider, referralRemovedFromListServiceProvider, onboardingServiceProvider, syncPreferencesServiceProvider);
  }

  /**
   * Builds a HomeViewModel from ready instances without any providers; get() routes through here
   * so construction happens in one place.
   */
  public static HomeViewModel newInstance(PersonService personService,
      UnitRequestService unitRequestService, TaskService taskService, EventService eventService,
      CommitmentService commitmentService, QuickNoteService quickNoteService,
      TrainingItemService trainingItemService, MessageService messageService,
      LocalUnitActivityService localUnitActivityService,
      KeyIndicatorService keyIndicatorService, GroupService groupService,
      ChurchUnitService churchUnitService, NetworkUtil networkUtil,
      PersonFilterSettingsService filterSettingsService, UserService userService,
      SyncModeService syncModeService, Preferences preferences, SettingsService settingsService,
      ReferralRemovedFromListService referralRemovedFromListService,
      OnboardingService onboardingService, SyncPreferencesService syncPreferencesService) {
    return new HomeViewModel(personService, unitRequestService, taskService, eventService, commitmentService, quickNoteService, trainingItemService, messageService, localUnitActivityService, keyIndicatorService, groupService, churchUnitService, networkUtil, filterSettingsService, userService, syncModeService, preferences, settingsService, referralRemovedFromListService, onboardingService, syncPreferencesService);
  }
}
