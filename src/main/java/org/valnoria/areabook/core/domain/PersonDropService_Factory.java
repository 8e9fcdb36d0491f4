/*
 * Builds PersonDropService objects from ten providers. They cover sync actions, persons, status
 * calculation, person referrals, event teaching items, preferences, the database wrapper, sending,
 * drop resets and referral lists. The constructor only records the providers. get() resolves all
 * ten in a fixed order and passes them to newInstance, the one place that calls the
 * PersonDropService constructor. The two create overloads differ only in whether the incoming
 * providers are javax.inject ones that need adapting first.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.event.PersonEventTeachingItemService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * Because providers are stored rather than values, none of the ten dependencies is built until a
 * PersonDropService is requested. Each request builds a new service.
 */
public final class PersonDropService_Factory implements Provider<PersonDropService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<SendService> sendServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  /**
   * Each provider is assigned straight through with no validation, so a null argument is only
   * noticed when get() calls it.
   */
  public PersonDropService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SendService> sendServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    // Field assignment follows the parameter order, which is also the order get() later resolves
    // the providers in.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.personEventTeachingItemServiceProvider = personEventTeachingItemServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
  }

  @Override
  public PersonDropService get() {
    // The ten get() calls run left to right: sync action service first, referral list service
    // last. An exception from any one abandons the build and the providers after it are never
    // called. Providers before it may already have produced their values.
    return newInstance(syncActionServiceProvider.get(), personServiceProvider.get(), statusCalculationServiceProvider.get(), personReferralServiceProvider.get(), personEventTeachingItemServiceProvider.get(), preferencesProvider.get(), areaBookDatabaseWrapperProvider.get(), sendServiceProvider.get(), lastPersonDropResetServiceProvider.get(), referralListServiceProvider.get());
  }

  /**
   * Ten separate Providers.asDaggerProvider calls adapt each javax.inject provider so the
   * constructor receives only dagger.internal providers.
   */
  public static PersonDropService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider) {
    return new PersonDropService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(personEventTeachingItemServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(sendServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(referralListServiceProvider));
  }

  /**
   * Takes dagger.internal providers and forwards them untouched, with no adapter layer.
   */
  public static PersonDropService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonEventTeachingItemService> personEventTeachingItemServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SendService> sendServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    return new PersonDropService_Factory(syncActionServiceProvider, personServiceProvider, statusCalculationServiceProvider, personReferralServiceProvider, personEventTeachingItemServiceProvider, preferencesProvider, areaBookDatabaseWrapperProvider, sendServiceProvider, lastPersonDropResetServiceProvider, referralListServiceProvider);
  }

  /**
   * Parameter order is fixed by the PersonDropService constructor. With ten parameters it is easy
   * to misalign them, so edits to that constructor must be copied here and into get() in the same
   * order.
   */
  public static PersonDropService newInstance(SyncActionService syncActionService,
      PersonService personService, StatusCalculationService statusCalculationService,
      PersonReferralService personReferralService,
      PersonEventTeachingItemService personEventTeachingItemService, Preferences preferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, SendService sendService,
      LastPersonDropResetService lastPersonDropResetService,
      ReferralListService referralListService) {
    // Arguments pass straight through in the order received; none of them is defaulted, checked or
    // substituted on the way.
    return new PersonDropService(syncActionService, personService, statusCalculationService, personReferralService, personEventTeachingItemService, preferences, areaBookDatabaseWrapper, sendService, lastPersonDropResetService, referralListService);
  }
}
