/*
 * Builds SendViewModel instances from twelve dependencies: a saved-state handle plus eleven
 * service objects. The factory stores one provider per dependency. Each get() requests a value
 * from all twelve providers and passes them to newInstance, which calls the SendViewModel
 * constructor. Both create overloads return a factory with the same twelve providers. One takes
 * javax.inject providers, and the other stores Dagger providers unchanged. No provider is
 * consulted before get() runs.
 */
package org.valnoria.areabook.feature.send;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.GeoCodingService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService;

public final class SendViewModel_Factory implements Provider<SendViewModel> {
  /**
   * Adding or removing a dependency means changing the same position in five places: these fields,
   * the constructor, get(), both create overloads, and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<GeoCodingService> geocodingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SendService> sendServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  /**
   * Only stores the providers. No provider is called until get(), so building the factory creates
   * no service.
   */
  public SendViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CountryService> countryServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<GeoCodingService> geocodingServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.geocodingServiceProvider = geocodingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
  }

  @Override
  public SendViewModel get() {
    // Asks every provider once per call, left to right in field order, so each call produces a
    // separate SendViewModel. Whether the services themselves are shared across calls depends on
    // the providers supplied.
    return newInstance(savedStateHandleProvider.get(), countryServiceProvider.get(), networkUtilProvider.get(), geocodingServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), sendServiceProvider.get(), scheduleNotificationsServiceProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), followPersonServiceProvider.get(), mergePeopleServiceProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider. The parameter order must match the other overload and the
   * constructor exactly.
   */
  public static SendViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<GeoCodingService> geocodingServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider,
      javax.inject.Provider<MergePeopleService> mergePeopleServiceProvider) {
    // Each javax.inject provider is wrapped once, at creation. The wrapped provider goes into the
    // constructor slot of the same name, so get() does no adapting.
    return new SendViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(networkUtilProvider),
        Providers.asDaggerProvider(geocodingServiceProvider), Providers.asDaggerProvider(userServiceProvider),
        Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(sendServiceProvider),
        Providers.asDaggerProvider(scheduleNotificationsServiceProvider),
        Providers.asDaggerProvider(personServiceProvider),
        Providers.asDaggerProvider(personDataLoadServiceProvider),
        Providers.asDaggerProvider(followPersonServiceProvider),
        Providers.asDaggerProvider(mergePeopleServiceProvider));
  }

  /**
   * Keeps the caller's Dagger providers unwrapped. Each parameter has its own type, so swapping
   * two arguments is a compile error rather than a silent miswiring.
   */
  public static SendViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CountryService> countryServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<GeoCodingService> geocodingServiceProvider,
      Provider<UserService> userServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider) {
    return new SendViewModel_Factory(savedStateHandleProvider, countryServiceProvider, networkUtilProvider, geocodingServiceProvider, userServiceProvider, settingsServiceProvider, sendServiceProvider, scheduleNotificationsServiceProvider, personServiceProvider, personDataLoadServiceProvider, followPersonServiceProvider, mergePeopleServiceProvider);
  }

  /**
   * Lets a caller that already holds all twelve dependencies build the view model without a
   * factory. get() also funnels through here, so a constructor change needs only this call updated
   * within the class.
   */
  public static SendViewModel newInstance(SavedStateHandle savedStateHandle,
      CountryService countryService, NetworkUtil networkUtil, GeoCodingService geocodingService,
      UserService userService, SettingsService settingsService, SendService sendService,
      ScheduleNotificationsService scheduleNotificationsService, PersonService personService,
      PersonDataLoadService personDataLoadService, FollowPersonService followPersonService,
      MergePeopleService mergePeopleService) {
    return new SendViewModel(savedStateHandle, countryService, networkUtil, geocodingService, userService, settingsService, sendService, scheduleNotificationsService, personService, personDataLoadService, followPersonService, mergePeopleService);
  }
}
