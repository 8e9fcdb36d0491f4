/*
 * Builds TeachingRecordViewModel instances for Dagger from fourteen stored Provider fields, one
 * per view model constructor argument. The constructor only stores the providers, and nothing is
 * resolved until get(). get() asks every provider for a value and passes the results to
 * newInstance, the one place that calls the view model's constructor. The two static create
 * overloads build the factory from either javax.inject or dagger.internal providers, and
 * newInstance also serves callers that already hold the fourteen objects.
 */
package org.valnoria.areabook.feature.teachingrecord;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.MergePeopleService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class TeachingRecordViewModel_Factory implements Provider<TeachingRecordViewModel> {
  /**
   * Each provider field keeps its constructor argument as given and is read only inside get(), so
   * holding the factory resolves no service until a view model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<MergePeopleService> mergePeopleServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  /**
   * Stores the providers without checking them; a null argument is accepted here and only shows up
   * as a NullPointerException when get() calls that provider.
   */
  public TeachingRecordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // Fields are assigned in parameter order, and since all are final the set of providers is
    // fixed for the factory's lifetime.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.mergePeopleServiceProvider = mergePeopleServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  /**
   * Produces a new TeachingRecordViewModel on every call, because newInstance always uses new and
   * the factory caches nothing; two calls give two distinct view models. Whether the services
   * inside them are shared depends on what each provider returns.
   */
  @Override
  public TeachingRecordViewModel get() {
    // Java evaluates the fourteen provider get() calls left to right, from
    // savedStateHandleProvider to sacramentAttendanceServiceProvider; if, say, the fifth
    // (nurtureServiceProvider) throws, the remaining nine are never called and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), offerServiceProvider.get(), personServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), nurtureServiceProvider.get(), languageServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), followPersonServiceProvider.get(), personDropServiceProvider.get(), mergePeopleServiceProvider.get(), personReferralServiceProvider.get(), referralRemovedFromListServiceProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is passed through
   * Providers.asDaggerProvider so it matches the Provider type the constructor stores. The parameter
   * order must stay identical to the other create overload.
   */
  public static TeachingRecordViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<MergePeopleService> mergePeopleServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // Each argument is wrapped in the position it arrives in, so the constructor receives the
    // fourteen providers in unchanged order.
    return new TeachingRecordViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(dataPrivacyNotificationServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(followPersonServiceProvider), Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(mergePeopleServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(referralRemovedFromListServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider));
  }

  /**
   * Overload for callers that already have dagger.internal.Provider values; it adds nothing beyond
   * the constructor, but lets the factory be built through a static method like the other
   * overload.
   */
  public static TeachingRecordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<MergePeopleService> mergePeopleServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // Passes the providers through untouched, so the new factory shares them with the caller.
    return new TeachingRecordViewModel_Factory(savedStateHandleProvider, offerServiceProvider, personServiceProvider, dataPrivacyNotificationServiceProvider, nurtureServiceProvider, languageServiceProvider, userServiceProvider, settingsServiceProvider, followPersonServiceProvider, personDropServiceProvider, mergePeopleServiceProvider, personReferralServiceProvider, referralRemovedFromListServiceProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * Constructs the view model from resolved instances rather than providers; because get() routes
   * through here, a change to the view model's constructor means updating this signature, get(),
   * the fields and both create overloads together.
   */
  public static TeachingRecordViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferService offerService, PersonService personService,
      DataPrivacyNotificationService dataPrivacyNotificationService,
      NurtureService nurtureService, LanguageService languageService, UserService userService,
      SettingsService settingsService, FollowPersonService followPersonService,
      PersonDropService personDropService, MergePeopleService mergePeopleService,
      PersonReferralService personReferralService,
      ReferralRemovedFromListService referralRemovedFromListService,
      SacramentAttendanceService sacramentAttendanceService) {
    // Arguments pass straight through in parameter order; the factory adds no null checks or
    // validation of its own.
    return new TeachingRecordViewModel(savedStateHandle, offerService, personService, dataPrivacyNotificationService, nurtureService, languageService, userService, settingsService, followPersonService, personDropService, mergePeopleService, personReferralService, referralRemovedFromListService, sacramentAttendanceService);
  }
}
