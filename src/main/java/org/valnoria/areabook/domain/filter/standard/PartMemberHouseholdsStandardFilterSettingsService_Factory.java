/*
 * Builds PartMemberHouseholdsStandardFilterSettingsService objects from three section services:
 * former investigator status, member status and stewardship. The three Providers are stored at
 * construction and resolved lazily in get(). get() delegates to newInstance, which calls the
 * service constructor with the resolved values. create returns a factory over three Providers, and
 * newInstance serves callers that already hold concrete dependencies.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

/**
 * No built service is kept, so repeated get() calls yield separate service objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartMemberHouseholdsStandardFilterSettingsService_Factory implements Factory<PartMemberHouseholdsStandardFilterSettingsService> {
  // Provider fields are final and unchecked for null; a missing Provider shows up as a
  // NullPointerException on the first get().
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  public PartMemberHouseholdsStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
  }

  @Override
  public PartMemberHouseholdsStandardFilterSettingsService get() {
    // The providers are queried left to right: former investigator status, member status, then
    // stewardship. If any of them throws, the exception propagates and no service object is
    // created.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
  }

  public static PartMemberHouseholdsStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider) {
    return new PartMemberHouseholdsStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider);
  }

  public static PartMemberHouseholdsStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    // The values are handed to the service constructor unchanged and in parameter order.
    return new PartMemberHouseholdsStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
