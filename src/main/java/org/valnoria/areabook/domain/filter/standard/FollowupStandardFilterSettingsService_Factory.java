/*
 * Builds FollowupStandardFilterSettingsService objects from four section services: former
 * investigator status, investigator status, member status and stewardship. Unlike several sibling
 * factories, this one also takes the investigator status service. The constructor stores four
 * Providers. get() resolves them on each call and passes the results to newInstance, which invokes
 * the service constructor. create is a static way to obtain a factory over four Providers.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

/**
 * Each get() produces a fresh service; the factory holds only Providers and no built instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowupStandardFilterSettingsService_Factory implements Factory<FollowupStandardFilterSettingsService> {
  // Only this field and the three below are state. All four are final, assigned once and never
  // null-checked, so a null Provider fails at get() time rather than at construction.
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  public FollowupStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public FollowupStandardFilterSettingsService get() {
    // Arguments are evaluated left to right: former investigator status, investigator status,
    // member status, stewardship. The investigator status provider is therefore queried second. A
    // throw from any provider ends the call before the service constructor runs.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), investigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
  }

  public static FollowupStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    // The Providers are passed through unchanged, in the same order the constructor expects them.
    return new FollowupStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, investigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider);
  }

  public static FollowupStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    // The four values reach the service constructor in exactly this order, so any new dependency
    // must be added in the same position across the fields, constructor, get(), create and
    // newInstance.
    return new FollowupStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, investigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
