/*
 * Builds ReferralInfoViewModel instances from nineteen dependencies, each reached through a Dagger
 * Provider kept in a final field. Either create overload wraps the caller's providers in a new
 * factory, and the javax.inject overload converts them first. Each get() call asks every provider
 * for a value and passes the results to newInstance, which calls the ViewModel constructor. The
 * factory holds no other state, so every get() call builds a separate ViewModel, while whether the
 * injected services are shared depends on how each provider was bound.
 */
package org.valnoria.areabook.feature.referrals.info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.PersonDropService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralContactTemplateService;
import org.valnoria.areabook.core.domain.referrals.ReferralRemovedFromListService;
import org.valnoria.areabook.core.domain.sentby.SentByService;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.ui.referrals.OfferDetailsViewUtil;

/**
 * Implementing Provider<ReferralInfoViewModel> lets a Dagger graph hold this object as the source
 * of that ViewModel type, with get() as the only way to obtain one.
 */
public final class ReferralInfoViewModel_Factory implements Provider<ReferralInfoViewModel> {
  /**
   * In androidx a SavedStateHandle carries the state saved for one ViewModel, so this provider is
   * expected to hand back the handle belonging to the ViewModel being created rather than a shared
   * one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<DeleteEventService> deleteEventServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<ReferralContactTemplateService> referralContactTemplateServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SentByService> sentByServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get(); a
   * null provider is not checked here and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public ReferralInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdService> adServiceProvider, Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<ReferralContactTemplateService> referralContactTemplateServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SentByService> sentByServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    // Each parameter lands in the field of the same name; get() reads these fields in constructor
    // order, so assigning a provider to the wrong field would feed its value into the wrong
    // constructor slot.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adServiceProvider = adServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.deleteEventServiceProvider = deleteEventServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.offerDetailsViewUtilProvider = offerDetailsViewUtilProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.referralContactTemplateServiceProvider = referralContactTemplateServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.sentByServiceProvider = sentByServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personDropServiceProvider = personDropServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.referralRemovedFromListServiceProvider = referralRemovedFromListServiceProvider;
  }

  /**
   * Resolves dependencies at call time, not at factory creation, so a provider that yields a new
   * object per call gives each ViewModel its own instance.
   */
  @Override
  public ReferralInfoViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in constructor-parameter
    // order, savedStateHandle first and referralRemovedFromListService last; if one throws, the
    // later ones are never called and no ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), adServiceProvider.get(), eventServiceProvider.get(), deleteEventServiceProvider.get(), mapLocationServiceProvider.get(), networkUtilProvider.get(), offerDetailsViewUtilProvider.get(), offerQuestionsServiceProvider.get(), offerServiceProvider.get(), personDataLoadServiceProvider.get(), personReferralServiceProvider.get(), referralContactTemplateServiceProvider.get(), personServiceProvider.get(), sentByServiceProvider.get(), settingsServiceProvider.get(), personDropServiceProvider.get(), notificationManagerServiceProvider.get(), areaMissionariesServiceProvider.get(), referralRemovedFromListServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is passed through Providers.asDaggerProvider so
   * the constructor gets the dagger.internal.Provider type it declares. The two overloads differ
   * only in parameter type, so the static type of the caller's arguments picks which one runs.
   */
  public static ReferralInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AdService> adServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<DeleteEventService> deleteEventServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<ReferralContactTemplateService> referralContactTemplateServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SentByService> sentByServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PersonDropService> personDropServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    // The conversion happens once, when the factory is created, so later get() calls go straight
    // to the converted providers without wrapping them again.
    return new ReferralInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(adServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(deleteEventServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(offerDetailsViewUtilProvider), Providers.asDaggerProvider(offerQuestionsServiceProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(referralContactTemplateServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(sentByServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(personDropServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(referralRemovedFromListServiceProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values; they reach the
   * constructor unchanged, with no conversion step.
   */
  public static ReferralInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdService> adServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<ReferralContactTemplateService> referralContactTemplateServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SentByService> sentByServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonDropService> personDropServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider) {
    return new ReferralInfoViewModel_Factory(savedStateHandleProvider, adServiceProvider, eventServiceProvider, deleteEventServiceProvider, mapLocationServiceProvider, networkUtilProvider, offerDetailsViewUtilProvider, offerQuestionsServiceProvider, offerServiceProvider, personDataLoadServiceProvider, personReferralServiceProvider, referralContactTemplateServiceProvider, personServiceProvider, sentByServiceProvider, settingsServiceProvider, personDropServiceProvider, notificationManagerServiceProvider, areaMissionariesServiceProvider, referralRemovedFromListServiceProvider);
  }

  /**
   * Static and free of providers, so code that already holds every dependency can build the
   * ViewModel directly; it adds no checks of its own, so any null argument goes straight to the
   * ViewModel constructor.
   */
  public static ReferralInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      AdService adService, EventService eventService, DeleteEventService deleteEventService,
      MapLocationService mapLocationService, NetworkUtil networkUtil,
      OfferDetailsViewUtil offerDetailsViewUtil, OfferQuestionsService offerQuestionsService,
      OfferService offerService, PersonDataLoadService personDataLoadService,
      PersonReferralService personReferralService,
      ReferralContactTemplateService referralContactTemplateService, PersonService personService,
      SentByService sentByService, SettingsService settingsService,
      PersonDropService personDropService, NotificationManagerService notificationManagerService,
      AreaMissionariesService areaMissionariesService,
      ReferralRemovedFromListService referralRemovedFromListService) {
    // The argument order here must match the ReferralInfoViewModel constructor exactly, since
    // get() relies on this method to place each resolved service.
    return new ReferralInfoViewModel(savedStateHandle, adService, eventService, deleteEventService, mapLocationService, networkUtil, offerDetailsViewUtil, offerQuestionsService, offerService, personDataLoadService, personReferralService, referralContactTemplateService, personService, sentByService, settingsService, personDropService, notificationManagerService, areaMissionariesService, referralRemovedFromListService);
  }
}
