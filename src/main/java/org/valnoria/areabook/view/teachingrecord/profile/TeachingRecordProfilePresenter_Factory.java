/*
 * Builds TeachingRecordProfilePresenter objects on request. The factory holds one Provider for
 * each of the presenter's fourteen constructor dependencies and stores them without calling any of
 * them. Each get() pulls one value from every provider and passes them to newInstance, which calls
 * the presenter constructor. As a result every get() produces a new presenter, while whether the
 * services themselves are shared depends on what each provider returns. create offers the same
 * construction as the constructor in static form.
 */
package org.valnoria.areabook.view.teachingrecord.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FellowshipperService;
import org.valnoria.areabook.domain.PersonAvailabilityService;
import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.event.PersonEventService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.person.CallingService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeachingRecordProfilePresenter_Factory implements Factory<TeachingRecordProfilePresenter> {
  // Providers are kept unresolved, so building the factory creates no services. Values are
  // obtained only inside get().
  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  // A view-layer helper placed among the domain services. Its position matches its slot in the
  // presenter's constructor arguments.
  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<CoreLookupsService> coreLookupsServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  // Copies references only, with no null check. A null provider would fail with a
  // NullPointerException only when get() dereferences it.
  public TeachingRecordProfilePresenter_Factory(
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.coreLookupsServiceProvider = coreLookupsServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
  }

  // Calls every provider on each invocation, in field order, and returns a presenter that this
  // factory does not cache.
  @Override
  public TeachingRecordProfilePresenter get() {
    // The Nth provider result fills the Nth newInstance parameter. Adding a presenter dependency
    // therefore needs a new field, constructor parameter, create parameter and argument here, all
    // in matching position.
    return newInstance(fellowshipperServiceProvider.get(), personDropServiceProvider.get(), loadDataViewUtilProvider.get(), mapLocationServiceProvider.get(), personDataLoadServiceProvider.get(), personServiceProvider.get(), coreLookupsServiceProvider.get(), groupServiceProvider.get(), callingServiceProvider.get(), settingsServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), userServiceProvider.get(), personAvailabilityServiceProvider.get(), personEventServiceProvider.get());
  }

  // Gives the same result as the constructor and takes the fourteen providers in identical order.
  // Each call returns a new factory object.
  public static TeachingRecordProfilePresenter_Factory create(
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    return new TeachingRecordProfilePresenter_Factory(fellowshipperServiceProvider, personDropServiceProvider, loadDataViewUtilProvider, mapLocationServiceProvider, personDataLoadServiceProvider, personServiceProvider, coreLookupsServiceProvider, groupServiceProvider, callingServiceProvider, settingsServiceProvider, dataPrivacyNotificationServiceProvider, userServiceProvider, personAvailabilityServiceProvider, personEventServiceProvider);
  }

  // Builds a presenter from dependencies that are already resolved, bypassing providers. get()
  // routes through it, and because it is public and static, code holding concrete services can
  // call it directly.
  public static TeachingRecordProfilePresenter newInstance(FellowshipperService fellowshipperService,
      PersonDropService personDropService, LoadDataViewUtil loadDataViewUtil,
      MapLocationService mapLocationService, PersonDataLoadService personDataLoadService,
      PersonService personService, CoreLookupsService coreLookupsService,
      GroupService groupService, CallingService callingService, SettingsService settingsService,
      DataPrivacyNotificationService dataPrivacyNotificationService, UserService userService,
      PersonAvailabilityService personAvailabilityService, PersonEventService personEventService) {
    // Forwards all fourteen arguments unchanged, with no validation or caching, so two calls yield
    // two distinct presenter objects.
    return new TeachingRecordProfilePresenter(fellowshipperService, personDropService, loadDataViewUtil, mapLocationService, personDataLoadService, personService, coreLookupsService, groupService, callingService, settingsService, dataPrivacyNotificationService, userService, personAvailabilityService, personEventService);
  }
}
