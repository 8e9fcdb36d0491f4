/*
 * Builds RecentlyTaughtFilterSettingsService instances for Dagger from three filter type services:
 * former investigator status, stewardship and member status. The create method stores the
 * providers in a new factory without resolving any of them. Each get call asks each provider once
 * and hands the three services to newInstance, which calls the service constructor and returns a
 * new instance. Callers with the services already resolved can use newInstance on its own.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

public final class RecentlyTaughtFilterSettingsService_Factory implements Factory<RecentlyTaughtFilterSettingsService> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  /**
   * Unlike the referral, created and viewed factories, stewardship is taken before member status
   * here. Code that calls create or newInstance positionally must follow this order.
   */
  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  /**
   * The providers are kept as passed, with no null check; a null provider only fails, with a
   * NullPointerException, when get is called.
   */
  public RecentlyTaughtFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
  }

  @Override
  public RecentlyTaughtFilterSettingsService get() {
    // Providers are asked left to right: former investigator status, stewardship, member status.
    // Because the three types are distinct, a reordering that does not match the constructor fails
    // to compile.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get());
  }

  public static RecentlyTaughtFilterSettingsService_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider) {
    return new RecentlyTaughtFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider);
  }

  /**
   * Static construction path for dependencies already in hand, such as in tests; get routes
   * through it so both paths build the service alike.
   */
  public static RecentlyTaughtFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService) {
    return new RecentlyTaughtFilterSettingsService(formerInvestigatorStatusFilterTypeService, stewardshipFilterTypeService, memberStatusFilterTypeService);
  }
}
