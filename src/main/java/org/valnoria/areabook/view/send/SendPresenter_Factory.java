/*
 * Builds SendPresenter instances from eight dependencies: PersonDataLoadService, SendService,
 * MergePeopleService, ScheduleNotificationsService, CountryService, SettingsService,
 * GeoCodingService and NetworkUtil. The constructor or create keeps one provider for each. get
 * asks every provider for a value and hands the eight values, in the same fixed order, to
 * newInstance, which calls the SendPresenter constructor. newInstance also serves callers that
 * already hold all eight values.
 */
package org.valnoria.areabook.view.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.GeoCodingService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService;
import org.valnoria.areabook.domain.person.MergePeopleService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.referrals.SendService;
import org.valnoria.areabook.util.NetworkUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendPresenter_Factory implements Factory<SendPresenter> {
  // There is one provider per presenter dependency; each field is final and set once in the
  // constructor, so a factory's wiring cannot change after creation.
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SendService> sendServiceProvider;

  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  private final Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<GeoCodingService> geoCodingServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // Parameters arrive in the same order that get later unpacks them. Because all eight types
  // differ, passing two providers in swapped positions fails to compile.
  public SendPresenter_Factory(Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GeoCodingService> geoCodingServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.scheduleNotificationsServiceProvider = scheduleNotificationsServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.geoCodingServiceProvider = geoCodingServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SendPresenter get() {
    // Each call builds a fresh SendPresenter. The providers are asked left to right, so any side
    // effects of obtaining values happen in that order, from the person data load service first to
    // the network utility last.
    return newInstance(personDataLoadServiceProvider.get(), sendServiceProvider.get(), mergePeopleServiceProvider.get(), scheduleNotificationsServiceProvider.get(), countryServiceProvider.get(), settingsServiceProvider.get(), geoCodingServiceProvider.get(), networkUtilProvider.get());
  }

  // Returns a new factory on each call with no caching, so two create calls with the same
  // providers give two separate factories.
  public static SendPresenter_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<ScheduleNotificationsService> scheduleNotificationsServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GeoCodingService> geoCodingServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new SendPresenter_Factory(personDataLoadServiceProvider, sendServiceProvider, mergePeopleServiceProvider, scheduleNotificationsServiceProvider, countryServiceProvider, settingsServiceProvider, geoCodingServiceProvider, networkUtilProvider);
  }

  public static SendPresenter newInstance(PersonDataLoadService personDataLoadService,
      SendService sendService, MergePeopleService mergePeopleService,
      ScheduleNotificationsService scheduleNotificationsService, CountryService countryService,
      SettingsService settingsService, GeoCodingService geoCodingService, NetworkUtil networkUtil) {
    // Plain constructor call with no checks; null arguments pass straight through to
    // SendPresenter.
    return new SendPresenter(personDataLoadService, sendService, mergePeopleService, scheduleNotificationsService, countryService, settingsService, geoCodingService, networkUtil);
  }
}
