/*
 * Builds a FilterToggleTypeServiceFactory from eight toggle filter services, following Dagger's
 * Factory pattern. The constructor or create() stores the eight providers, and nothing is resolved
 * until get() runs. Each get() call asks all eight providers for their services in field order and
 * hands them to newInstance(), which calls the FilterToggleTypeServiceFactory constructor. The
 * final provider fields are the only state and do not change after construction.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, this object is also a javax.inject.Provider, so it can be passed
 * wherever a provider of FilterToggleTypeServiceFactory is expected.
 */
public final class FilterToggleTypeServiceFactory_Factory implements Factory<FilterToggleTypeServiceFactory> {
  /**
   * Eight fields, one per constructor argument of FilterToggleTypeServiceFactory, kept in that
   * constructor's parameter order.
   */
  private final Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider;

  private final Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider;

  private final Provider<ReturningMembersOnlyFilterTypeService> returningMembersOnlyFilterTypeServiceProvider;

  private final Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider;

  private final Provider<StreetAddressesOnlyFilterTypeService> streetAddressesOnlyFilterTypeServiceProvider;

  private final Provider<PhoneNumbersOnlyFilterTypeService> phoneNumbersOnlyFilterTypeServiceProvider;

  private final Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;

  private final Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider;

  /**
   * Only stores the providers and creates no service. Nothing is null-checked here, so a null
   * provider fails later, inside get().
   */
  public FilterToggleTypeServiceFactory_Factory(
      Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider,
      Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      Provider<ReturningMembersOnlyFilterTypeService> returningMembersOnlyFilterTypeServiceProvider,
      Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider,
      Provider<StreetAddressesOnlyFilterTypeService> streetAddressesOnlyFilterTypeServiceProvider,
      Provider<PhoneNumbersOnlyFilterTypeService> phoneNumbersOnlyFilterTypeServiceProvider,
      Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    this.eventsTodayOnlyFilterTypeServiceProvider = eventsTodayOnlyFilterTypeServiceProvider;
    this.progressRecordOnlyFilterTypeServiceProvider = progressRecordOnlyFilterTypeServiceProvider;
    this.returningMembersOnlyFilterTypeServiceProvider = returningMembersOnlyFilterTypeServiceProvider;
    this.uncontactedReferralsOnlyFilterTypeServiceProvider = uncontactedReferralsOnlyFilterTypeServiceProvider;
    this.streetAddressesOnlyFilterTypeServiceProvider = streetAddressesOnlyFilterTypeServiceProvider;
    this.phoneNumbersOnlyFilterTypeServiceProvider = phoneNumbersOnlyFilterTypeServiceProvider;
    this.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider = previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;
    this.hideDoNotContactFilterTypeServiceProvider = hideDoNotContactFilterTypeServiceProvider;
  }

  /**
   * Returns a new FilterToggleTypeServiceFactory on every call, and the services inside it are new
   * or shared according to each provider's binding. For example, if all eight providers were the
   * factories in this package, each call would build eight fresh services, because their get()
   * methods always use new.
   */
  @Override
  public FilterToggleTypeServiceFactory get() {
    // Arguments are evaluated left to right, so events-today is resolved first and
    // hide-do-not-contact last. An exception from any provider stops the remaining calls, and no
    // factory is returned.
    return newInstance(eventsTodayOnlyFilterTypeServiceProvider.get(), progressRecordOnlyFilterTypeServiceProvider.get(), returningMembersOnlyFilterTypeServiceProvider.get(), uncontactedReferralsOnlyFilterTypeServiceProvider.get(), streetAddressesOnlyFilterTypeServiceProvider.get(), phoneNumbersOnlyFilterTypeServiceProvider.get(), previouslyScheduledForBaptismOnlyFilterTypeServiceProvider.get(), hideDoNotContactFilterTypeServiceProvider.get());
  }

  /**
   * Gives the same result as the constructor, with no caching: each call returns a separate
   * factory over the given providers.
   */
  public static FilterToggleTypeServiceFactory_Factory create(
      Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider,
      Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      Provider<ReturningMembersOnlyFilterTypeService> returningMembersOnlyFilterTypeServiceProvider,
      Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider,
      Provider<StreetAddressesOnlyFilterTypeService> streetAddressesOnlyFilterTypeServiceProvider,
      Provider<PhoneNumbersOnlyFilterTypeService> phoneNumbersOnlyFilterTypeServiceProvider,
      Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    return new FilterToggleTypeServiceFactory_Factory(eventsTodayOnlyFilterTypeServiceProvider, progressRecordOnlyFilterTypeServiceProvider, returningMembersOnlyFilterTypeServiceProvider, uncontactedReferralsOnlyFilterTypeServiceProvider, streetAddressesOnlyFilterTypeServiceProvider, phoneNumbersOnlyFilterTypeServiceProvider, previouslyScheduledForBaptismOnlyFilterTypeServiceProvider, hideDoNotContactFilterTypeServiceProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all eight services.
   */
  public static FilterToggleTypeServiceFactory newInstance(
      EventsTodayOnlyFilterTypeService eventsTodayOnlyFilterTypeService,
      ProgressRecordOnlyFilterTypeService progressRecordOnlyFilterTypeService,
      ReturningMembersOnlyFilterTypeService returningMembersOnlyFilterTypeService,
      UncontactedReferralsOnlyFilterTypeService uncontactedReferralsOnlyFilterTypeService,
      StreetAddressesOnlyFilterTypeService streetAddressesOnlyFilterTypeService,
      PhoneNumbersOnlyFilterTypeService phoneNumbersOnlyFilterTypeService,
      PreviouslyScheduledForBaptismOnlyFilterTypeService previouslyScheduledForBaptismOnlyFilterTypeService,
      HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService) {
    // Passes the services through unchanged, so their order must match the parameter list of the
    // FilterToggleTypeServiceFactory constructor.
    return new FilterToggleTypeServiceFactory(eventsTodayOnlyFilterTypeService, progressRecordOnlyFilterTypeService, returningMembersOnlyFilterTypeService, uncontactedReferralsOnlyFilterTypeService, streetAddressesOnlyFilterTypeService, phoneNumbersOnlyFilterTypeService, previouslyScheduledForBaptismOnlyFilterTypeService, hideDoNotContactFilterTypeService);
  }
}
