/*
 * Builds PersonItemFieldLoaderFactory instances for dependency injection by holding one
 * javax.inject Provider for each field loader that factory needs. The providers are stored once,
 * through create or the constructor. Each call to get then asks all ten providers for a loader and
 * hands the results to newInstance, which calls the PersonItemFieldLoaderFactory constructor.
 * newInstance can also be called directly with loaders already built, which skips the providers
 * entirely. No field changes after construction, so one instance can serve any number of get
 * calls.
 */
package org.valnoria.areabook.view.people.item.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Dagger's Factory extends Provider, this class can be used anywhere a Provider of
 * PersonItemFieldLoaderFactory is expected.
 */
public final class PersonItemFieldLoaderFactory_Factory implements Factory<PersonItemFieldLoaderFactory> {
  /**
   * Providers are kept instead of loaders so that no loader is resolved until get runs. The
   * providers' own scoping decides whether repeated get calls share loader instances.
   */
  private final Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider;

  private final Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider;

  private final Provider<GoalLastUpdatedDatePersonItemFieldLoader> goalLastUpdatedDatePersonItemFieldLoaderProvider;

  private final Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider;

  private final Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider;

  private final Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider;

  private final Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider;

  private final Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider;

  private final Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider;

  private final Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider;

  /**
   * Only stores references and does no null checks. A null provider goes unnoticed until get
   * dereferences it and throws NullPointerException.
   */
  public PersonItemFieldLoaderFactory_Factory(
      Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider,
      Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider,
      Provider<GoalLastUpdatedDatePersonItemFieldLoader> goalLastUpdatedDatePersonItemFieldLoaderProvider,
      Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider,
      Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider,
      Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider,
      Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider,
      Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider,
      Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider,
      Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider) {
    this.scheduledBaptismDatePersonItemFieldLoaderProvider = scheduledBaptismDatePersonItemFieldLoaderProvider;
    this.recentConvertMemberDurationPersonItemFieldLoaderProvider = recentConvertMemberDurationPersonItemFieldLoaderProvider;
    this.goalLastUpdatedDatePersonItemFieldLoaderProvider = goalLastUpdatedDatePersonItemFieldLoaderProvider;
    this.lastSacramentAttendanceDatePersonItemFieldLoaderProvider = lastSacramentAttendanceDatePersonItemFieldLoaderProvider;
    this.referralReceivedDatePersonItemFieldLoaderProvider = referralReceivedDatePersonItemFieldLoaderProvider;
    this.lastTaughtDatePersonItemFieldLoaderProvider = lastTaughtDatePersonItemFieldLoaderProvider;
    this.lastEventDatePersonItemFieldLoaderProvider = lastEventDatePersonItemFieldLoaderProvider;
    this.lastHappenedEventDatePersonItemFieldLoaderProvider = lastHappenedEventDatePersonItemFieldLoaderProvider;
    this.callingsPersonItemFieldLoaderProvider = callingsPersonItemFieldLoaderProvider;
    this.smartSortFactorsPersonItemFieldLoaderProvider = smartSortFactorsPersonItemFieldLoaderProvider;
  }

  /**
   * Each call constructs a new PersonItemFieldLoaderFactory. Any caching of the result has to come
   * from whatever wraps this factory.
   */
  @Override
  public PersonItemFieldLoaderFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // from the scheduled baptism date loader through to the smart sort factors loader. An
    // exception from one provider stops the later ones from being called, and no factory is
    // returned.
    return newInstance(scheduledBaptismDatePersonItemFieldLoaderProvider.get(), recentConvertMemberDurationPersonItemFieldLoaderProvider.get(), goalLastUpdatedDatePersonItemFieldLoaderProvider.get(), lastSacramentAttendanceDatePersonItemFieldLoaderProvider.get(), referralReceivedDatePersonItemFieldLoaderProvider.get(), lastTaughtDatePersonItemFieldLoaderProvider.get(), lastEventDatePersonItemFieldLoaderProvider.get(), lastHappenedEventDatePersonItemFieldLoaderProvider.get(), callingsPersonItemFieldLoaderProvider.get(), smartSortFactorsPersonItemFieldLoaderProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same ten
   * providers in the same order.
   */
  public static PersonItemFieldLoaderFactory_Factory create(
      Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider,
      Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider,
      Provider<GoalLastUpdatedDatePersonItemFieldLoader> goalLastUpdatedDatePersonItemFieldLoaderProvider,
      Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider,
      Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider,
      Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider,
      Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider,
      Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider,
      Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider,
      Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider) {
    // Passes the providers through unchanged. No provider is called here, so no loader exists
    // until get runs.
    return new PersonItemFieldLoaderFactory_Factory(scheduledBaptismDatePersonItemFieldLoaderProvider, recentConvertMemberDurationPersonItemFieldLoaderProvider, goalLastUpdatedDatePersonItemFieldLoaderProvider, lastSacramentAttendanceDatePersonItemFieldLoaderProvider, referralReceivedDatePersonItemFieldLoaderProvider, lastTaughtDatePersonItemFieldLoaderProvider, lastEventDatePersonItemFieldLoaderProvider, lastHappenedEventDatePersonItemFieldLoaderProvider, callingsPersonItemFieldLoaderProvider, smartSortFactorsPersonItemFieldLoaderProvider);
  }

  /**
   * Takes resolved loaders instead of providers, so a caller that already holds all ten can build
   * the factory without any Provider.
   */
  public static PersonItemFieldLoaderFactory newInstance(
      ScheduledBaptismDatePersonItemFieldLoader scheduledBaptismDatePersonItemFieldLoader,
      RecentConvertMemberDurationPersonItemFieldLoader recentConvertMemberDurationPersonItemFieldLoader,
      GoalLastUpdatedDatePersonItemFieldLoader goalLastUpdatedDatePersonItemFieldLoader,
      LastSacramentAttendanceDatePersonItemFieldLoader lastSacramentAttendanceDatePersonItemFieldLoader,
      ReferralReceivedDatePersonItemFieldLoader referralReceivedDatePersonItemFieldLoader,
      LastTaughtDatePersonItemFieldLoader lastTaughtDatePersonItemFieldLoader,
      LastEventDatePersonItemFieldLoader lastEventDatePersonItemFieldLoader,
      LastHappenedEventDatePersonItemFieldLoader lastHappenedEventDatePersonItemFieldLoader,
      CallingsPersonItemFieldLoader callingsPersonItemFieldLoader,
      SmartSortFactorsPersonItemFieldLoader smartSortFactorsPersonItemFieldLoader) {
    // Arguments reach the PersonItemFieldLoaderFactory constructor by position. Their order here
    // must stay in step with that constructor's parameter list whenever a loader is added or
    // removed.
    return new PersonItemFieldLoaderFactory(scheduledBaptismDatePersonItemFieldLoader, recentConvertMemberDurationPersonItemFieldLoader, goalLastUpdatedDatePersonItemFieldLoader, lastSacramentAttendanceDatePersonItemFieldLoader, referralReceivedDatePersonItemFieldLoader, lastTaughtDatePersonItemFieldLoader, lastEventDatePersonItemFieldLoader, lastHappenedEventDatePersonItemFieldLoader, callingsPersonItemFieldLoader, smartSortFactorsPersonItemFieldLoader);
  }
}
