/*
 * Builds PersonTimelineViewModel objects, whose constructor takes twenty-three services. The
 * factory keeps one provider per service, in a fixed order that every member repeats: the fields,
 * the constructor, both create overloads, the argument list in get(), and newInstance. Each get()
 * calls all twenty-three providers once, in that order, and passes the results positionally to
 * newInstance, so every call yields a new view model. The javax.inject create overload adapts each
 * provider before construction, and the other stores Dagger providers unchanged.
 */
package org.valnoria.areabook.core.person.timeline;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.event.PersonRsvpService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.TimelineService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.sentby.SentByService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler;
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil;

public final class PersonTimelineViewModel_Factory implements Provider<PersonTimelineViewModel> {
  /**
   * The provider fields are final and written once by the constructor. Within this class only
   * get() reads them, so get() is the only place services are resolved.
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<SentByService> sentByServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<PersonRsvpService> personRsvpServiceProvider;

  private final Provider<AdService> adServiceProvider;

  /**
   * Last in the order, so get() calls this provider last, and it is the final parameter everywhere
   * else.
   */
  private final Provider<CallingService> callingServiceProvider;

  /**
   * Adding, removing or reordering a dependency means editing six places in step: the fields, this
   * parameter list, both create overloads, the get() argument list and newInstance. Each of the
   * twenty-three parameters has a different declared type. An argument swapped between two
   * positions in get() is therefore caught at compile time, unless one of the two types is
   * assignable to the other.
   */
  public PersonTimelineViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<TimelineService> timelineServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SentByService> sentByServiceProvider, Provider<MissionService> missionServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<PersonRsvpService> personRsvpServiceProvider, Provider<AdService> adServiceProvider,
      Provider<CallingService> callingServiceProvider) {
    // Each assignment copies the parameter of the same name. Nothing is checked for null, so a
    // missing provider shows up only as a NullPointerException on the first get().
    this.personServiceProvider = personServiceProvider;
    this.timelineServiceProvider = timelineServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.taskNotificationSchedulerProvider = taskNotificationSchedulerProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
    this.offerDetailsViewUtilProvider = offerDetailsViewUtilProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.sentByServiceProvider = sentByServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.personRsvpServiceProvider = personRsvpServiceProvider;
    this.adServiceProvider = adServiceProvider;
    // Leaving out any of these assignments would leave a final field unset, which Java rejects at
    // compile time.
    this.callingServiceProvider = callingServiceProvider;
  }

  /**
   * Each call resolves all twenty-three providers, one get() apiece, evaluated left to right: the
   * person service is requested first and the calling service last. If, say, the ninth provider
   * (NetworkUtil) throws, the first eight results are dropped, the remaining fourteen providers
   * are never called, and no view model is returned.
   */
  @Override
  public PersonTimelineViewModel get() {
    // Worked count: two calls to get() make forty-six provider calls and return two distinct view
    // models, each built separately by newInstance.
    return newInstance(personServiceProvider.get(), timelineServiceProvider.get(), taskServiceProvider.get(), taskNotificationSchedulerProvider.get(), offerServiceProvider.get(), offerQuestionsServiceProvider.get(), offerDetailsViewUtilProvider.get(), userServiceProvider.get(), networkUtilProvider.get(), mapLocationServiceProvider.get(), memberPhotoServiceProvider.get(), settingsServiceProvider.get(), findingSourceServiceProvider.get(), languageServiceProvider.get(), fellowshipperServiceProvider.get(), personReferralServiceProvider.get(), onboardingServiceProvider.get(), sentByServiceProvider.get(), missionServiceProvider.get(), localUnitActivityServiceProvider.get(), personRsvpServiceProvider.get(), adServiceProvider.get(), callingServiceProvider.get());
  }

  /**
   * Used when the caller holds javax.inject providers. All twenty-three arguments are wrapped with
   * Providers.asDaggerProvider before the constructor runs, once per factory rather than on each
   * get(). Nothing here calls get() on any provider, so no service is resolved while the factory
   * is built.
   */
  public static PersonTimelineViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<TimelineService> timelineServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      javax.inject.Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<SentByService> sentByServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<PersonRsvpService> personRsvpServiceProvider,
      javax.inject.Provider<AdService> adServiceProvider,
      javax.inject.Provider<CallingService> callingServiceProvider) {
    // Every argument goes through Providers.asDaggerProvider, in the same order as the constructor
    // parameters. Skipping one would not compile, because the constructor accepts only
    // dagger.internal.Provider.
    return new PersonTimelineViewModel_Factory(Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(timelineServiceProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(taskNotificationSchedulerProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(offerQuestionsServiceProvider), Providers.asDaggerProvider(offerDetailsViewUtilProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(findingSourceServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider), Providers.asDaggerProvider(sentByServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(personRsvpServiceProvider), Providers.asDaggerProvider(adServiceProvider), Providers.asDaggerProvider(callingServiceProvider));
  }

  /**
   * Chosen over the other overload when the caller already has Dagger providers, so no wrapping is
   * needed. The factory keeps the very provider objects it receives. Whether two view models
   * share, for example, one PersonService depends on what that provider returns on each call.
   */
  public static PersonTimelineViewModel_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<TimelineService> timelineServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<TaskNotificationScheduler> taskNotificationSchedulerProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SentByService> sentByServiceProvider, Provider<MissionService> missionServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<PersonRsvpService> personRsvpServiceProvider, Provider<AdService> adServiceProvider,
      Provider<CallingService> callingServiceProvider) {
    // Passes the providers on in parameter order. The constructor only stores them, so no service
    // is resolved while the factory is made.
    return new PersonTimelineViewModel_Factory(personServiceProvider, timelineServiceProvider, taskServiceProvider, taskNotificationSchedulerProvider, offerServiceProvider, offerQuestionsServiceProvider, offerDetailsViewUtilProvider, userServiceProvider, networkUtilProvider, mapLocationServiceProvider, memberPhotoServiceProvider, settingsServiceProvider, findingSourceServiceProvider, languageServiceProvider, fellowshipperServiceProvider, personReferralServiceProvider, onboardingServiceProvider, sentByServiceProvider, missionServiceProvider, localUnitActivityServiceProvider, personRsvpServiceProvider, adServiceProvider, callingServiceProvider);
  }

  /**
   * Constructs the view model from services already in hand, without touching any provider. get()
   * funnels through here, so both routes build it identically, forwarding arguments in the order
   * they arrive.
   */
  public static PersonTimelineViewModel newInstance(PersonService personService,
      TimelineService timelineService, TaskService taskService,
      TaskNotificationScheduler taskNotificationScheduler, OfferService offerService,
      OfferQuestionsService offerQuestionsService, OfferDetailsViewUtil offerDetailsViewUtil,
      UserService userService, NetworkUtil networkUtil, MapLocationService mapLocationService,
      MemberPhotoService memberPhotoService, SettingsService settingsService,
      FindingSourceService findingSourceService, LanguageService languageService,
      FellowshipperService fellowshipperService, PersonReferralService personReferralService,
      OnboardingService onboardingService, SentByService sentByService,
      MissionService missionService, LocalUnitActivityService localUnitActivityService,
      PersonRsvpService personRsvpService, AdService adService, CallingService callingService) {
    // No checks are added here, so any null passed in reaches the view model constructor
    // unchanged.
    return new PersonTimelineViewModel(personService, timelineService, taskService, taskNotificationScheduler, offerService, offerQuestionsService, offerDetailsViewUtil, userService, networkUtil, mapLocationService, memberPhotoService, settingsService, findingSourceService, languageService, fellowshipperService, personReferralService, onboardingService, sentByService, missionService, localUnitActivityService, personRsvpService, adService, callingService);
  }
}
