/*
 * Builds RecentReassignedStandardFilterSettingsService objects from three section services: former
 * investigator status, member status and stewardship. The constructor stores one Provider per
 * dependency. get() resolves them each time it is called and passes the values to newInstance,
 * which constructs the service. create is a static way to obtain such a factory, and newInstance
 * builds directly from ready values.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

/**
 * Because no built service is stored, every get() call yields a distinct service object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentReassignedStandardFilterSettingsService_Factory implements Factory<RecentReassignedStandardFilterSettingsService> {
  // These final Provider fields are assigned once without null checks; a null one fails only as a
  // NullPointerException inside get().
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  public RecentReassignedStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public RecentReassignedStandardFilterSettingsService get() {
    // The providers are called left to right: former investigator status, member status, then
    // stewardship. A throw from any provider propagates before the service constructor runs.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
  }

  public static RecentReassignedStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    return new RecentReassignedStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider);
  }

  public static RecentReassignedStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    // The values pass unchanged to the service constructor, in its parameter order.
    return new RecentReassignedStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
