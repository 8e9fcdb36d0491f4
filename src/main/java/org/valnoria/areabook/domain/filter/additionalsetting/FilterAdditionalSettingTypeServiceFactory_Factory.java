/*
 * Builds a FilterAdditionalSettingTypeServiceFactory from twelve filter-type services, each
 * obtained through its own javax.inject Provider. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get call asks every provider once, in a
 * fixed order, and hands the results to newInstance, which passes them by position to the target
 * constructor. Whether those services are shared or fresh depends on the providers passed in; the
 * factories in this package for the no-argument services build a new service each time they are
 * asked.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterAdditionalSettingTypeServiceFactory_Factory implements Factory<FilterAdditionalSettingTypeServiceFactory> {
  /**
   * There is one provider per filter-type service. Holding providers rather than services lets
   * each get fetch instances at that moment, and final fields keep the wiring fixed after
   * construction.
   */
  private final Provider<ExpirationDateOnlyFilterTypeService> expirationDateOnlyFilterTypeServiceProvider;

  private final Provider<RecentlyReassignedOnlyFilterTypeService> recentlyReassignedOnlyFilterTypeServiceProvider;

  private final Provider<ViewedOnlyFilterTypeService> viewedOnlyFilterTypeServiceProvider;

  private final Provider<RecentReferralsOnlyFilterTypeService> recentReferralsOnlyFilterTypeServiceProvider;

  private final Provider<RecentlyTaughtOnlyFilterTypeService> recentlyTaughtOnlyFilterTypeServiceProvider;

  private final Provider<RecentlyContactedOnlyFilterTypeService> recentlyContactedOnlyFilterTypeServiceProvider;

  private final Provider<NoRecentContactOnlyFilterTypeService> noRecentContactOnlyFilterTypeServiceProvider;

  private final Provider<RecentlyCreatedOnlyFilterTypeService> recentlyCreatedOnlyFilterTypeServiceProvider;

  private final Provider<ExcludeCmisMembersFilterTypeService> excludeCmisMembersFilterTypeServiceProvider;

  private final Provider<FollowUpDateOnlyFilterTypeService> followUpDateOnlyFilterTypeServiceProvider;

  private final Provider<FollowingOnlyFilterTypeService> followingOnlyFilterTypeServiceProvider;

  private final Provider<PartMemberHouseholdsOnlyFilterTypeService> partMemberHouseholdsOnlyFilterTypeServiceProvider;

  /**
   * Stores the twelve providers without calling any of them, so building this factory creates no
   * service. A null provider is accepted here and only fails when get calls it.
   */
  public FilterAdditionalSettingTypeServiceFactory_Factory(
      Provider<ExpirationDateOnlyFilterTypeService> expirationDateOnlyFilterTypeServiceProvider,
      Provider<RecentlyReassignedOnlyFilterTypeService> recentlyReassignedOnlyFilterTypeServiceProvider,
      Provider<ViewedOnlyFilterTypeService> viewedOnlyFilterTypeServiceProvider,
      Provider<RecentReferralsOnlyFilterTypeService> recentReferralsOnlyFilterTypeServiceProvider,
      Provider<RecentlyTaughtOnlyFilterTypeService> recentlyTaughtOnlyFilterTypeServiceProvider,
      Provider<RecentlyContactedOnlyFilterTypeService> recentlyContactedOnlyFilterTypeServiceProvider,
      Provider<NoRecentContactOnlyFilterTypeService> noRecentContactOnlyFilterTypeServiceProvider,
      Provider<RecentlyCreatedOnlyFilterTypeService> recentlyCreatedOnlyFilterTypeServiceProvider,
      Provider<ExcludeCmisMembersFilterTypeService> excludeCmisMembersFilterTypeServiceProvider,
      Provider<FollowUpDateOnlyFilterTypeService> followUpDateOnlyFilterTypeServiceProvider,
      Provider<FollowingOnlyFilterTypeService> followingOnlyFilterTypeServiceProvider,
      Provider<PartMemberHouseholdsOnlyFilterTypeService> partMemberHouseholdsOnlyFilterTypeServiceProvider) {
    // Assignments follow the parameter order. Each field has its own Provider type, so assigning a
    // provider to the wrong field does not compile.
    this.expirationDateOnlyFilterTypeServiceProvider = expirationDateOnlyFilterTypeServiceProvider;
    this.recentlyReassignedOnlyFilterTypeServiceProvider = recentlyReassignedOnlyFilterTypeServiceProvider;
    this.viewedOnlyFilterTypeServiceProvider = viewedOnlyFilterTypeServiceProvider;
    this.recentReferralsOnlyFilterTypeServiceProvider = recentReferralsOnlyFilterTypeServiceProvider;
    this.recentlyTaughtOnlyFilterTypeServiceProvider = recentlyTaughtOnlyFilterTypeServiceProvider;
    this.recentlyContactedOnlyFilterTypeServiceProvider = recentlyContactedOnlyFilterTypeServiceProvider;
    this.noRecentContactOnlyFilterTypeServiceProvider = noRecentContactOnlyFilterTypeServiceProvider;
    this.recentlyCreatedOnlyFilterTypeServiceProvider = recentlyCreatedOnlyFilterTypeServiceProvider;
    this.excludeCmisMembersFilterTypeServiceProvider = excludeCmisMembersFilterTypeServiceProvider;
    this.followUpDateOnlyFilterTypeServiceProvider = followUpDateOnlyFilterTypeServiceProvider;
    this.followingOnlyFilterTypeServiceProvider = followingOnlyFilterTypeServiceProvider;
    this.partMemberHouseholdsOnlyFilterTypeServiceProvider = partMemberHouseholdsOnlyFilterTypeServiceProvider;
  }

  /**
   * Resolves the dependencies left to right, in Java argument evaluation order: the
   * expiration-date provider first and the part-member-households provider last. Any side effects
   * of the provider calls therefore happen in that order. If one provider throws, the later ones
   * are not called and no factory is returned.
   */
  @Override
  public FilterAdditionalSettingTypeServiceFactory get() {
    return newInstance(expirationDateOnlyFilterTypeServiceProvider.get(), recentlyReassignedOnlyFilterTypeServiceProvider.get(), viewedOnlyFilterTypeServiceProvider.get(), recentReferralsOnlyFilterTypeServiceProvider.get(), recentlyTaughtOnlyFilterTypeServiceProvider.get(), recentlyContactedOnlyFilterTypeServiceProvider.get(), noRecentContactOnlyFilterTypeServiceProvider.get(), recentlyCreatedOnlyFilterTypeServiceProvider.get(), excludeCmisMembersFilterTypeServiceProvider.get(), followUpDateOnlyFilterTypeServiceProvider.get(), followingOnlyFilterTypeServiceProvider.get(), partMemberHouseholdsOnlyFilterTypeServiceProvider.get());
  }

  /**
   * Static entry point for wiring code. Unlike the no-argument factories in this package, it
   * returns a new factory object on each call, because each one captures its own set of providers.
   */
  public static FilterAdditionalSettingTypeServiceFactory_Factory create(
      Provider<ExpirationDateOnlyFilterTypeService> expirationDateOnlyFilterTypeServiceProvider,
      Provider<RecentlyReassignedOnlyFilterTypeService> recentlyReassignedOnlyFilterTypeServiceProvider,
      Provider<ViewedOnlyFilterTypeService> viewedOnlyFilterTypeServiceProvider,
      Provider<RecentReferralsOnlyFilterTypeService> recentReferralsOnlyFilterTypeServiceProvider,
      Provider<RecentlyTaughtOnlyFilterTypeService> recentlyTaughtOnlyFilterTypeServiceProvider,
      Provider<RecentlyContactedOnlyFilterTypeService> recentlyContactedOnlyFilterTypeServiceProvider,
      Provider<NoRecentContactOnlyFilterTypeService> noRecentContactOnlyFilterTypeServiceProvider,
      Provider<RecentlyCreatedOnlyFilterTypeService> recentlyCreatedOnlyFilterTypeServiceProvider,
      Provider<ExcludeCmisMembersFilterTypeService> excludeCmisMembersFilterTypeServiceProvider,
      Provider<FollowUpDateOnlyFilterTypeService> followUpDateOnlyFilterTypeServiceProvider,
      Provider<FollowingOnlyFilterTypeService> followingOnlyFilterTypeServiceProvider,
      Provider<PartMemberHouseholdsOnlyFilterTypeService> partMemberHouseholdsOnlyFilterTypeServiceProvider) {
    return new FilterAdditionalSettingTypeServiceFactory_Factory(expirationDateOnlyFilterTypeServiceProvider, recentlyReassignedOnlyFilterTypeServiceProvider, viewedOnlyFilterTypeServiceProvider, recentReferralsOnlyFilterTypeServiceProvider, recentlyTaughtOnlyFilterTypeServiceProvider, recentlyContactedOnlyFilterTypeServiceProvider, noRecentContactOnlyFilterTypeServiceProvider, recentlyCreatedOnlyFilterTypeServiceProvider, excludeCmisMembersFilterTypeServiceProvider, followUpDateOnlyFilterTypeServiceProvider, followingOnlyFilterTypeServiceProvider, partMemberHouseholdsOnlyFilterTypeServiceProvider);
  }

  /**
   * Lets callers that already hold all twelve services build the target directly, without
   * providers. It takes them in the same order that get supplies them.
   */
  public static FilterAdditionalSettingTypeServiceFactory newInstance(
      ExpirationDateOnlyFilterTypeService expirationDateOnlyFilterTypeService,
      RecentlyReassignedOnlyFilterTypeService recentlyReassignedOnlyFilterTypeService,
      ViewedOnlyFilterTypeService viewedOnlyFilterTypeService,
      RecentReferralsOnlyFilterTypeService recentReferralsOnlyFilterTypeService,
      RecentlyTaughtOnlyFilterTypeService recentlyTaughtOnlyFilterTypeService,
      RecentlyContactedOnlyFilterTypeService recentlyContactedOnlyFilterTypeService,
      NoRecentContactOnlyFilterTypeService noRecentContactOnlyFilterTypeService,
      RecentlyCreatedOnlyFilterTypeService recentlyCreatedOnlyFilterTypeService,
      ExcludeCmisMembersFilterTypeService excludeCmisMembersFilterTypeService,
      FollowUpDateOnlyFilterTypeService followUpDateOnlyFilterTypeService,
      FollowingOnlyFilterTypeService followingOnlyFilterTypeService,
      PartMemberHouseholdsOnlyFilterTypeService partMemberHouseholdsOnlyFilterTypeService) {
    // No copying or checking happens here: the references received are passed on as they are, so
    // whether services are shared is decided entirely by whoever supplied them.
    return new FilterAdditionalSettingTypeServiceFactory(expirationDateOnlyFilterTypeService, recentlyReassignedOnlyFilterTypeService, viewedOnlyFilterTypeService, recentReferralsOnlyFilterTypeService, recentlyTaughtOnlyFilterTypeService, recentlyContactedOnlyFilterTypeService, noRecentContactOnlyFilterTypeService, recentlyCreatedOnlyFilterTypeService, excludeCmisMembersFilterTypeService, followUpDateOnlyFilterTypeService, followingOnlyFilterTypeService, partMemberHouseholdsOnlyFilterTypeService);
  }
}
