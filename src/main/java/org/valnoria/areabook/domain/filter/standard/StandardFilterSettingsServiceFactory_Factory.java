/*
 * Builds a StandardFilterSettingsServiceFactory from fifteen filter settings services, following
 * Dagger's Factory pattern. The constructor or the static create() stores one
 * javax.inject.Provider per service and resolves none of them at that point. Each call to get()
 * asks every provider for its service in a fixed order and passes the fifteen results to
 * newInstance(), which calls the StandardFilterSettingsServiceFactory constructor directly. The
 * only state is the fifteen final provider fields. They are set once and never changed, so one
 * instance can serve any number of get() calls.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this object can be handed out
 * wherever a provider of StandardFilterSettingsServiceFactory is expected.
 */
public final class StandardFilterSettingsServiceFactory_Factory implements Factory<StandardFilterSettingsServiceFactory> {
  /**
   * Each of the fifteen fields holds the source for one constructor argument of
   * StandardFilterSettingsServiceFactory, kept in that constructor's order. All fifteen types
   * differ, so a misordered argument fails to compile rather than passing a service into the wrong
   * slot.
   */
  private final Provider<StatusStandardFilterSettingsService> statusStandardFilterSettingsServiceProvider;

  private final Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider;

  private final Provider<ProgressRecordStandardFilterSettingsService> progressRecordStandardFilterSettingsServiceProvider;

  private final Provider<RecentReferralsStandardFilterSettingsService> recentReferralsStandardFilterSettingsServiceProvider;

  private final Provider<RecentReassignedStandardFilterSettingsService> recentReassignedStandardFilterSettingsServiceProvider;

  private final Provider<RecentConvertsStandardFilterSettingsService> recentConvertsStandardFilterSettingsServiceProvider;

  private final Provider<FollowupStandardFilterSettingsService> followupStandardFilterSettingsServiceProvider;

  private final Provider<FollowingStandardFilterSettingsService> followingStandardFilterSettingsServiceProvider;

  private final Provider<RecentlyViewedStandardFilterSettingsService> recentlyViewedStandardFilterSettingsServiceProvider;

  private final Provider<RecentlyTaughtFilterSettingsService> recentlyTaughtFilterSettingsServiceProvider;

  private final Provider<RecentlyContactedFilterSettingsService> recentlyContactedFilterSettingsServiceProvider;

  private final Provider<NoRecentContactFilterSettingsService> noRecentContactFilterSettingsServiceProvider;

  private final Provider<RecentlyCreatedStandardFilterSettingsService> recentlyCreatedStandardFilterSettingsServiceProvider;

  private final Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider;

  private final Provider<PartMemberHouseholdsStandardFilterSettingsService> partMemberHouseholdsStandardFilterSettingsServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no service.
   * No argument is checked for null here, so a null provider surfaces as a NullPointerException
   * only when get() calls it.
   */
  public StandardFilterSettingsServiceFactory_Factory(
      Provider<StatusStandardFilterSettingsService> statusStandardFilterSettingsServiceProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider,
      Provider<ProgressRecordStandardFilterSettingsService> progressRecordStandardFilterSettingsServiceProvider,
      Provider<RecentReferralsStandardFilterSettingsService> recentReferralsStandardFilterSettingsServiceProvider,
      Provider<RecentReassignedStandardFilterSettingsService> recentReassignedStandardFilterSettingsServiceProvider,
      Provider<RecentConvertsStandardFilterSettingsService> recentConvertsStandardFilterSettingsServiceProvider,
      Provider<FollowupStandardFilterSettingsService> followupStandardFilterSettingsServiceProvider,
      Provider<FollowingStandardFilterSettingsService> followingStandardFilterSettingsServiceProvider,
      Provider<RecentlyViewedStandardFilterSettingsService> recentlyViewedStandardFilterSettingsServiceProvider,
      Provider<RecentlyTaughtFilterSettingsService> recentlyTaughtFilterSettingsServiceProvider,
      Provider<RecentlyContactedFilterSettingsService> recentlyContactedFilterSettingsServiceProvider,
      Provider<NoRecentContactFilterSettingsService> noRecentContactFilterSettingsServiceProvider,
      Provider<RecentlyCreatedStandardFilterSettingsService> recentlyCreatedStandardFilterSettingsServiceProvider,
      Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider,
      Provider<PartMemberHouseholdsStandardFilterSettingsService> partMemberHouseholdsStandardFilterSettingsServiceProvider) {
    this.statusStandardFilterSettingsServiceProvider = statusStandardFilterSettingsServiceProvider;
    this.smartSortStandardFilterSettingsServiceProvider = smartSortStandardFilterSettingsServiceProvider;
    this.progressRecordStandardFilterSettingsServiceProvider = progressRecordStandardFilterSettingsServiceProvider;
    this.recentReferralsStandardFilterSettingsServiceProvider = recentReferralsStandardFilterSettingsServiceProvider;
    this.recentReassignedStandardFilterSettingsServiceProvider = recentReassignedStandardFilterSettingsServiceProvider;
    this.recentConvertsStandardFilterSettingsServiceProvider = recentConvertsStandardFilterSettingsServiceProvider;
    this.followupStandardFilterSettingsServiceProvider = followupStandardFilterSettingsServiceProvider;
    this.followingStandardFilterSettingsServiceProvider = followingStandardFilterSettingsServiceProvider;
    this.recentlyViewedStandardFilterSettingsServiceProvider = recentlyViewedStandardFilterSettingsServiceProvider;
    this.recentlyTaughtFilterSettingsServiceProvider = recentlyTaughtFilterSettingsServiceProvider;
    this.recentlyContactedFilterSettingsServiceProvider = recentlyContactedFilterSettingsServiceProvider;
    this.noRecentContactFilterSettingsServiceProvider = noRecentContactFilterSettingsServiceProvider;
    this.recentlyCreatedStandardFilterSettingsServiceProvider = recentlyCreatedStandardFilterSettingsServiceProvider;
    this.expiringRecordsStandardFilterSettingsServiceProvider = expiringRecordsStandardFilterSettingsServiceProvider;
    this.partMemberHouseholdsStandardFilterSettingsServiceProvider = partMemberHouseholdsStandardFilterSettingsServiceProvider;
  }

  /**
   * Resolves a fresh set of services on every call and always returns a new
   * StandardFilterSettingsServiceFactory. For example, two calls to get() yield two distinct
   * factories, each built from whatever the fifteen providers returned at that moment. Whether the
   * services themselves are new or shared depends on how each provider is bound, not on this code.
   */
  @Override
  public StandardFilterSettingsServiceFactory get() {
    // Java evaluates arguments left to right, so the providers are called from status through
    // part-member households in field order. If one of them throws, the later providers are not
    // called and no factory is built.
    return newInstance(statusStandardFilterSettingsServiceProvider.get(), smartSortStandardFilterSettingsServiceProvider.get(), progressRecordStandardFilterSettingsServiceProvider.get(), recentReferralsStandardFilterSettingsServiceProvider.get(), recentReassignedStandardFilterSettingsServiceProvider.get(), recentConvertsStandardFilterSettingsServiceProvider.get(), followupStandardFilterSettingsServiceProvider.get(), followingStandardFilterSettingsServiceProvider.get(), recentlyViewedStandardFilterSettingsServiceProvider.get(), recentlyTaughtFilterSettingsServiceProvider.get(), recentlyContactedFilterSettingsServiceProvider.get(), noRecentContactFilterSettingsServiceProvider.get(), recentlyCreatedStandardFilterSettingsServiceProvider.get(), expiringRecordsStandardFilterSettingsServiceProvider.get(), partMemberHouseholdsStandardFilterSettingsServiceProvider.get());
  }

  /**
   * Static entry point that wires this factory from the fifteen providers. It gives the same
   * result as the constructor and adds no caching, so two calls give two separate factory objects
   * that share the same providers.
   */
  public static StandardFilterSettingsServiceFactory_Factory create(
      Provider<StatusStandardFilterSettingsService> statusStandardFilterSettingsServiceProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider,
      Provider<ProgressRecordStandardFilterSettingsService> progressRecordStandardFilterSettingsServiceProvider,
      Provider<RecentReferralsStandardFilterSettingsService> recentReferralsStandardFilterSettingsServiceProvider,
      Provider<RecentReassignedStandardFilterSettingsService> recentReassignedStandardFilterSettingsServiceProvider,
      Provider<RecentConvertsStandardFilterSettingsService> recentConvertsStandardFilterSettingsServiceProvider,
      Provider<FollowupStandardFilterSettingsService> followupStandardFilterSettingsServiceProvider,
      Provider<FollowingStandardFilterSettingsService> followingStandardFilterSettingsServiceProvider,
      Provider<RecentlyViewedStandardFilterSettingsService> recentlyViewedStandardFilterSettingsServiceProvider,
      Provider<RecentlyTaughtFilterSettingsService> recentlyTaughtFilterSettingsServiceProvider,
      Provider<RecentlyContactedFilterSettingsService> recentlyContactedFilterSettingsServiceProvider,
      Provider<NoRecentContactFilterSettingsService> noRecentContactFilterSettingsServiceProvider,
      Provider<RecentlyCreatedStandardFilterSettingsService> recentlyCreatedStandardFilterSettingsServiceProvider,
      Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider,
      Provider<PartMemberHouseholdsStandardFilterSettingsService> partMemberHouseholdsStandardFilterSettingsServiceProvider) {
    // Hands the providers to the constructor unchanged and in the same order as the parameters.
    return new StandardFilterSettingsServiceFactory_Factory(statusStandardFilterSettingsServiceProvider, smartSortStandardFilterSettingsServiceProvider, progressRecordStandardFilterSettingsServiceProvider, recentReferralsStandardFilterSettingsServiceProvider, recentReassignedStandardFilterSettingsServiceProvider, recentConvertsStandardFilterSettingsServiceProvider, followupStandardFilterSettingsServiceProvider, followingStandardFilterSettingsServiceProvider, recentlyViewedStandardFilterSettingsServiceProvider, recentlyTaughtFilterSettingsServiceProvider, recentlyContactedFilterSettingsServiceProvider, noRecentContactFilterSettingsServiceProvider, recentlyCreatedStandardFilterSettingsServiceProvider, expiringRecordsStandardFilterSettingsServiceProvider, partMemberHouseholdsStandardFilterSettingsServiceProvider);
  }

  /**
   * Builds the target from services that are already resolved and skips providers entirely.
   * Callers that already hold all fifteen services can use it without any Provider objects.
   */
  public static StandardFilterSettingsServiceFactory newInstance(
      StatusStandardFilterSettingsService statusStandardFilterSettingsService,
      SmartSortStandardFilterSettingsService smartSortStandardFilterSettingsService,
      ProgressRecordStandardFilterSettingsService progressRecordStandardFilterSettingsService,
      RecentReferralsStandardFilterSettingsService recentReferralsStandardFilterSettingsService,
      RecentReassignedStandardFilterSettingsService recentReassignedStandardFilterSettingsService,
      RecentConvertsStandardFilterSettingsService recentConvertsStandardFilterSettingsService,
      FollowupStandardFilterSettingsService followupStandardFilterSettingsService,
      FollowingStandardFilterSettingsService followingStandardFilterSettingsService,
      RecentlyViewedStandardFilterSettingsService recentlyViewedStandardFilterSettingsService,
      RecentlyTaughtFilterSettingsService recentlyTaughtFilterSettingsService,
      RecentlyContactedFilterSettingsService recentlyContactedFilterSettingsService,
      NoRecentContactFilterSettingsService noRecentContactFilterSettingsService,
      RecentlyCreatedStandardFilterSettingsService recentlyCreatedStandardFilterSettingsService,
      ExpiringRecordsStandardFilterSettingsService expiringRecordsStandardFilterSettingsService,
      PartMemberHouseholdsStandardFilterSettingsService partMemberHouseholdsStandardFilterSettingsService) {
    // Passes the arguments through unchanged and in declared order, so this order must match the
    // parameter list of the StandardFilterSettingsServiceFactory constructor.
    return new StandardFilterSettingsServiceFactory(statusStandardFilterSettingsService, smartSortStandardFilterSettingsService, progressRecordStandardFilterSettingsService, recentReferralsStandardFilterSettingsService, recentReassignedStandardFilterSettingsService, recentConvertsStandardFilterSettingsService, followupStandardFilterSettingsService, followingStandardFilterSettingsService, recentlyViewedStandardFilterSettingsService, recentlyTaughtFilterSettingsService, recentlyContactedFilterSettingsService, noRecentContactFilterSettingsService, recentlyCreatedStandardFilterSettingsService, expiringRecordsStandardFilterSettingsService, partMemberHouseholdsStandardFilterSettingsService);
  }
}
