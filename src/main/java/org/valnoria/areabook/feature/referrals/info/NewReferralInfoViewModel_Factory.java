/*
 * Builds NewReferralInfoViewModel instances from nineteen providers: one SavedStateHandle and
 * eighteen service and utility objects. The constructor only stores the providers, so no
 * dependency is resolved until get() is called. get() then pulls one value from every provider, in
 * the same order as newInstance's parameters, and passes them unchanged to the view model's
 * constructor. create() and newInstance() are static shortcuts, one for building the factory and
 * one for building a view model from values already in hand.
 */
package org.valnoria.areabook.feature.referrals.info;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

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
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewUtil;

/**
 * Implementing dagger.internal.Provider lets the factory itself be handed to anything that expects
 * a provider of this view model.
 */
public final class NewReferralInfoViewModel_Factory implements Provider<NewReferralInfoViewModel> {
  /**
   * Each field is set once in the constructor and never reassigned. A field holds a provider, not
   * a resolved object, so each get() sees whatever that provider returns at that moment.
   */
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<AdService> adServiceProvider;

  private final javax.inject.Provider<EventService> eventServiceProvider;

  private final javax.inject.Provider<DeleteEventService> deleteEventServiceProvider;

  private final javax.inject.Provider<MapLocationService> mapLocationServiceProvider;

  private final javax.inject.Provider<NetworkUtil> networkUtilProvider;

  /**
   * OfferDetailsViewUtil is imported from the offerdetails feature package, the only dependency
   * here that comes from a feature package rather than core or androidx.
   */
  private final javax.inject.Provider<OfferDetailsViewUtil> offerDetailsViewUtilProvider;

  private final javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final javax.inject.Provider<OfferService> offerServiceProvider;

  private final javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final javax.inject.Provider<PersonReferralService> personReferralServiceProvider;

  private final javax.inject.Provider<ReferralContactTemplateService> referralContactTemplateServiceProvider;

  private final javax.inject.Provider<PersonService> personServiceProvider;

  private final javax.inject.Provider<SentByService> sentByServiceProvider;

  private final javax.inject.Provider<SettingsService> settingsServiceProvider;

  private final javax.inject.Provider<PersonDropService> personDropServiceProvider;

  private final javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  /**
   * This is the last parameter in every list, so get() queries it after all the other providers.
   */
  private final javax.inject.Provider<ReferralRemovedFromListService> referralRemovedFromListServiceProvider;

  /**
   * Takes the providers in the same order as the fields and newInstance's parameters, and does not
   * check them for null. A null provider is only noticed when get() dereferences it, which throws
   * NullPointerException there.
   */
  public NewReferralInfoViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AdService> adServiceProvider, javax.inject.Provider<EventService> eventServiceProvider,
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
    // The order of these assignments does not matter, since no provider is called until get().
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
   * Returns a new view model on every call, never a cached one. Whether the services inside two
   * such view models are shared depends on each provider, not on this factory.
   */
  @Override
  public NewReferralInfoViewModel get() {
    // Java evaluates these nineteen arguments left to right, so the providers are queried from
    // savedStateHandle first to referralRemovedFromList last. If one provider throws, the ones
    // after it are never called and no view model is built. Each argument must line up with
    // newInstance's parameter of the same type.
    return newInstance(savedStateHandleProvider.get(), adServiceProvider.get(), eventServiceProvider.get(), deleteEventServiceProvider.get(), mapLocationServiceProvider.get(), networkUtilProvider.get(), offerDetailsViewUtilProvider.get(), offerQuestionsServiceProvider.get(), offerServiceProvider.get(), personDataLoadServiceProvider.get(), personReferralServiceProvider.get(), referralContactTemplateServiceProvider.get(), personServiceProvider.get(), sentByServiceProvider.get(), settingsServiceProvider.get(), personDropServiceProvider.get(), notificationManagerServiceProvider.get(), areaMissionariesServiceProvider.get(), referralRemovedFromListServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nineteen providers in the same order. It
   * returns a new factory on each call rather than a shared one, because each factory carries its
   * own providers.
   */
  public static NewReferralInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<AdService> adServiceProvider, javax.inject.Provider<EventService> eventServiceProvider,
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
    return new NewReferralInfoViewModel_Factory(savedStateHandleProvider, adServiceProvider, eventServiceProvider, deleteEventServiceProvider, mapLocationServiceProvider, networkUtilProvider, offerDetailsViewUtilProvider, offerQuestionsServiceProvider, offerServiceProvider, personDataLoadServiceProvider, personReferralServiceProvider, referralContactTemplateServiceProvider, personServiceProvider, sentByServiceProvider, settingsServiceProvider, personDropServiceProvider, notificationManagerServiceProvider, areaMissionariesServiceProvider, referralRemovedFromListServiceProvider);
  }

  /**
   * Lets a caller build the view model directly from dependencies already resolved, bypassing the
   * providers. The arguments are forwarded unchanged and in the same order, with no null check or
   * defaulting.
   */
  public static NewReferralInfoViewModel newInstance(SavedStateHandle savedStateHandle,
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
    // The view model's constructor receives exactly these nineteen values. Adding, removing or
    // reordering one of its parameters needs the matching change in the fields, the constructor,
    // create(), get() and this method together.
    return new NewReferralInfoViewModel(savedStateHandle, adService, eventService, deleteEventService, mapLocationService, networkUtil, offerDetailsViewUtil, offerQuestionsService, offerService, personDataLoadService, personReferralService, referralContactTemplateService, personService, sentByService, settingsService, personDropService, notificationManagerService, areaMissionariesService, referralRemovedFromListService);
  }
}
