/*
 * Builds RecentlyCreatedStandardFilterSettingsService instances for Dagger from a former
 * investigator status, a member status and a stewardship filter type service. The create method
 * only stores the providers in a new factory. Dependencies are looked up later, once per get call,
 * and passed to the service constructor through newInstance. The result is a new settings service
 * on every get. The static newInstance also serves callers that already have the three services.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

public final class RecentlyCreatedStandardFilterSettingsService_Factory implements Factory<RecentlyCreatedStandardFilterSettingsService> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  /**
   * Storing providers rather than services defers every lookup to get. The values are not checked
   * for null, so a null provider throws a NullPointerException only when get runs.
   */
  public RecentlyCreatedStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public RecentlyCreatedStandardFilterSettingsService get() {
    // Providers are asked in the order former investigator status, member status, stewardship, the
    // same order as the constructor parameters and as in the referral and viewed factories.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
  }

  public static RecentlyCreatedStandardFilterSettingsService_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    return new RecentlyCreatedStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, with no provider involved; get
   * delegates here so both paths build the service the same way.
   */
  public static RecentlyCreatedStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    return new RecentlyCreatedStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
