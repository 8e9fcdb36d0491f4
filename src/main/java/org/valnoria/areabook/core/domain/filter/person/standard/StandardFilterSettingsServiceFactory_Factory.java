/*
 * Builds StandardFilterSettingsServiceFactory objects from fourteen filter settings services. The
 * constructor only stores fourteen providers, and nothing is fetched from them until get() is
 * called. Then each provider is asked for one instance in the order of the fields, and the results
 * go positionally to newInstance, which calls the StandardFilterSettingsServiceFactory
 * constructor. The two create overloads are the static entry points: one adapts javax.inject
 * providers first, and the other passes dagger.internal providers straight through. newInstance
 * can also be called on its own with services the caller already holds, so no provider is
 * involved.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

import dagger.internal.Providers;

/**
 * Because it implements dagger.internal.Provider, an instance can be given to other factories as
 * the source of a StandardFilterSettingsServiceFactory. It keeps no object it has built, so every
 * get() call constructs a new StandardFilterSettingsServiceFactory. Any reuse of a single instance
 * has to come from whoever calls get(), not from this class.
 */
public final class StandardFilterSettingsServiceFactory_Factory implements Provider<StandardFilterSettingsServiceFactory> {
  /**
   * Each of the fourteen provider fields is final and assigned once in the constructor, so a
   * factory's set of sources never changes after construction. Whether the services they return
   * are shared or fresh on each call is decided by the providers passed in, not by this class.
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

  /**
   * Takes the providers in the same order as the fields and as newInstance's parameters, and
   * callers normally reach it through one of the create methods. No argument is checked for null,
   * so a null provider is accepted here and fails with a NullPointerException only when get()
   * later calls it.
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
      Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider) {
    // These are plain assignments in parameter order. The constructor does nothing beyond storing
    // them, so building this factory never creates any filter settings service.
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
  }

  /**
   * May be called any number of times, and each call repeats the whole chain below, ending in a
   * new object.
   */
  @Override
  public StandardFilterSettingsServiceFactory get() {
    // Java evaluates these fourteen get() calls left to right, from status to expiring records,
    // before newInstance runs. If one of them throws, the exception propagates and no
    // StandardFilterSettingsServiceFactory is built. The providers to its left have already been
    // asked for their instances by then.
    return newInstance(statusStandardFilterSettingsServiceProvider.get(), smartSortStandardFilterSettingsServiceProvider.get(), progressRecordStandardFilterSettingsServiceProvider.get(), recentReferralsStandardFilterSettingsServiceProvider.get(), recentReassignedStandardFilterSettingsServiceProvider.get(), recentConvertsStandardFilterSettingsServiceProvider.get(), followupStandardFilterSettingsServiceProvider.get(), followingStandardFilterSettingsServiceProvider.get(), recentlyViewedStandardFilterSettingsServiceProvider.get(), recentlyTaughtFilterSettingsServiceProvider.get(), recentlyContactedFilterSettingsServiceProvider.get(), noRecentContactFilterSettingsServiceProvider.get(), recentlyCreatedStandardFilterSettingsServiceProvider.get(), expiringRecordsStandardFilterSettingsServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers. Each one goes through Providers.asDaggerProvider so
   * the constructor, which takes dagger.internal.Provider, can hold it. Apart from that step the
   * result matches the overload below.
   */
  public static StandardFilterSettingsServiceFactory_Factory create(
      javax.inject.Provider<StatusStandardFilterSettingsService> statusStandardFilterSettingsServiceProvider,
      javax.inject.Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider,
      javax.inject.Provider<ProgressRecordStandardFilterSettingsService> progressRecordStandardFilterSettingsServiceProvider,
      javax.inject.Provider<RecentReferralsStandardFilterSettingsService> recentReferralsStandardFilterSettingsServiceProvider,
      javax.inject.Provider<RecentReassignedStandardFilterSettingsService> recentReassignedStandardFilterSettingsServiceProvider,
      javax.inject.Provider<RecentConvertsStandardFilterSettingsService> recentConvertsStandardFilterSettingsServiceProvider,
      javax.inject.Provider<FollowupStandardFilterSettingsService> followupStandardFilterSettingsServiceProvider,
      javax.inject.Provider<FollowingStandardFilterSettingsService> followingStandardFilterSettingsServiceProvider,
      javax.inject.Provider<RecentlyViewedStandardFilterSettingsService> recentlyViewedStandardFilterSettingsServiceProvider,
      javax.inject.Provider<RecentlyTaughtFilterSettingsService> recentlyTaughtFilterSettingsServiceProvider,
      javax.inject.Provider<RecentlyContactedFilterSettingsService> recentlyContactedFilterSettingsServiceProvider,
      javax.inject.Provider<NoRecentContactFilterSettingsService> noRecentContactFilterSettingsServiceProvider,
      javax.inject.Provider<RecentlyCreatedStandardFilterSettingsService> recentlyCreatedStandardFilterSettingsServiceProvider,
      javax.inject.Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider) {
    return new StandardFilterSettingsServiceFactory_Factory(Providers.asDaggerProvider(statusStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(smartSortStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(progressRecordStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(recentReferralsStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(recentReassignedStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(recentConvertsStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(followupStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(followingStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(recentlyViewedStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(recentlyTaughtFilterSettingsServiceProvider), Providers.asDaggerProvider(recentlyContactedFilterSettingsServiceProvider), Providers.asDaggerProvider(noRecentContactFilterSettingsServiceProvider), Providers.asDaggerProvider(recentlyCreatedStandardFilterSettingsServiceProvider), Providers.asDaggerProvider(expiringRecordsStandardFilterSettingsServiceProvider));
  }

  /**
   * Passes the dagger.internal providers to the constructor unchanged, with no wrapping. When the
   * arguments are dagger.internal providers, such as StatusStandardFilterSettingsService_Factory,
   * Java resolves the call to this overload rather than the javax.inject one.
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
      Provider<ExpiringRecordsStandardFilterSettingsService> expiringRecordsStandardFilterSettingsServiceProvider) {
    return new StandardFilterSettingsServiceFactory_Factory(statusStandardFilterSettingsServiceProvider, smartSortStandardFilterSettingsServiceProvider, progressRecordStandardFilterSettingsServiceProvider, recentReferralsStandardFilterSettingsServiceProvider, recentReassignedStandardFilterSettingsServiceProvider, recentConvertsStandardFilterSettingsServiceProvider, followupStandardFilterSettingsServiceProvider, followingStandardFilterSettingsServiceProvider, recentlyViewedStandardFilterSettingsServiceProvider, recentlyTaughtFilterSettingsServiceProvider, recentlyContactedFilterSettingsServiceProvider, noRecentContactFilterSettingsServiceProvider, recentlyCreatedStandardFilterSettingsServiceProvider, expiringRecordsStandardFilterSettingsServiceProvider);
  }

  /**
   * Builds the object directly from services the caller already holds, and get() ends here too.
   * Each call constructs a new StandardFilterSettingsServiceFactory, and nothing is cached or
   * checked for null.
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
      ExpiringRecordsStandardFilterSettingsService expiringRecordsStandardFilterSettingsService) {
    // The fourteen services are passed positionally, so this order must match the parameter list
    // of the StandardFilterSettingsServiceFactory constructor.
    return new StandardFilterSettingsServiceFactory(statusStandardFilterSettingsService, smartSortStandardFilterSettingsService, progressRecordStandardFilterSettingsService, recentReferralsStandardFilterSettingsService, recentReassignedStandardFilterSettingsService, recentConvertsStandardFilterSettingsService, followupStandardFilterSettingsService, followingStandardFilterSettingsService, recentlyViewedStandardFilterSettingsService, recentlyTaughtFilterSettingsService, recentlyContactedFilterSettingsService, noRecentContactFilterSettingsService, recentlyCreatedStandardFilterSettingsService, expiringRecordsStandardFilterSettingsService);
  }
}
