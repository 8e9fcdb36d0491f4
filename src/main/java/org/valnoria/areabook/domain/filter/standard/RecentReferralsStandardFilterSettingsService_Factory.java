/*
 * Builds RecentReferralsStandardFilterSettingsService instances for Dagger from three filter type
 * services: former investigator status, member status and stewardship. The static create method
 * only wraps the three providers in a factory, so no service is resolved when the factory is made.
 * Each later get call asks every provider once and passes the results through newInstance to the
 * service constructor, producing a new settings service per call. Callers that already hold the
 * three services can call newInstance directly and skip the providers.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

public final class RecentReferralsStandardFilterSettingsService_Factory implements Factory<RecentReferralsStandardFilterSettingsService> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider is only noticed as a
   * NullPointerException on the first get call.
   */
  public RecentReferralsStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public RecentReferralsStandardFilterSettingsService get() {
    // Providers are asked in the constructor's parameter order: former investigator status, then
    // member status, then stewardship. Because the three types differ, putting the arguments in
    // the wrong order fails to compile rather than miswiring the service.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
  }

  public static RecentReferralsStandardFilterSettingsService_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    return new RecentReferralsStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider);
  }

  /**
   * Static so the service can be built from already resolved dependencies, such as test doubles,
   * without creating a factory or any providers.
   */
  public static RecentReferralsStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    return new RecentReferralsStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
