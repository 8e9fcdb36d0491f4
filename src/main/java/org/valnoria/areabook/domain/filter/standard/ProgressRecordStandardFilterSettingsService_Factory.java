/*
 * Builds ProgressRecordStandardFilterSettingsService objects from five services. Three are section
 * services: former investigator status, member status and stewardship. Two are toggle services:
 * progress-record-only and hide-do-not-contact. The constructor stores five Providers. get()
 * resolves all five on each call and hands them to newInstance, which constructs the service.
 * create offers a static path to a factory over the same five Providers. newInstance allows
 * construction from concrete values without Providers.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.domain.filter.toggle.HideDoNotContactFilterTypeService;
import org.valnoria.areabook.domain.filter.toggle.ProgressRecordOnlyFilterTypeService;

/**
 * The factory caches nothing: every get() builds a new service, and any instance sharing comes
 * from the Providers themselves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressRecordStandardFilterSettingsService_Factory implements Factory<ProgressRecordStandardFilterSettingsService> {
  // This field and the four below are the only state. All five are final, assigned once in the
  // constructor and never null-checked, so a null Provider fails only when get() reaches it.
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider;

  private final Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider;

  public ProgressRecordStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.progressRecordOnlyFilterTypeServiceProvider = progressRecordOnlyFilterTypeServiceProvider;
    this.hideDoNotContactFilterTypeServiceProvider = hideDoNotContactFilterTypeServiceProvider;
  }

  @Override
  public ProgressRecordStandardFilterSettingsService get() {
    // Java evaluates the five arguments left to right. The order is former investigator status,
    // member status, stewardship, progress-record-only, then hide-do-not-contact. So the two
    // toggle providers are queried after the three section providers. A throw from any provider
    // stops the sequence, and no service is constructed.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), progressRecordOnlyFilterTypeServiceProvider.get(), hideDoNotContactFilterTypeServiceProvider.get());
  }

  public static ProgressRecordStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      javax.inject.Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      javax.inject.Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    // The five Providers pass through in the same order as the constructor's parameters.
    return new ProgressRecordStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, progressRecordOnlyFilterTypeServiceProvider, hideDoNotContactFilterTypeServiceProvider);
  }

  public static ProgressRecordStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      ProgressRecordOnlyFilterTypeService progressRecordOnlyFilterTypeService,
      HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService) {
    // The argument order must match the service constructor. A new dependency has to be threaded
    // through the fields, constructor, get(), create and newInstance in the same position.
    return new ProgressRecordStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService, progressRecordOnlyFilterTypeService, hideDoNotContactFilterTypeService);
  }
}
