/*
 * Builds ExpiringRecordsStandardFilterSettingsService objects from four services: former
 * investigator status, member status, stewardship and hide-do-not-contact. The class keeps one
 * Provider per dependency. get() asks each Provider for a value at call time and hands the four
 * values to newInstance, which calls the service constructor. create is a static shortcut that
 * wraps four Providers in a new factory. newInstance lets code that already holds the four
 * dependencies build a service without any Providers.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.domain.filter.toggle.HideDoNotContactFilterTypeService;

/**
 * Nothing is cached here. Every get() call constructs a new service object, so whether dependency
 * instances are shared depends only on how the injected Providers behave.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiringRecordsStandardFilterSettingsService_Factory implements Factory<ExpiringRecordsStandardFilterSettingsService> {
  // The four Provider fields are final and set once by the constructor. The constructor does not
  // null-check them, so a null Provider fails only later, with a NullPointerException, when get()
  // calls it.
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider;

  public ExpiringRecordsStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.hideDoNotContactFilterTypeServiceProvider = hideDoNotContactFilterTypeServiceProvider;
  }

  @Override
  public ExpiringRecordsStandardFilterSettingsService get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // former investigator status, member status, stewardship, then hide-do-not-contact. If one
    // throws, the later providers are never queried and no service is built.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), hideDoNotContactFilterTypeServiceProvider.get());
  }

  public static ExpiringRecordsStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      javax.inject.Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider) {
    return new ExpiringRecordsStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, hideDoNotContactFilterTypeServiceProvider);
  }

  public static ExpiringRecordsStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService) {
    // The argument order must match the service constructor's parameter order, because the values
    // pass straight through with no other wiring.
    return new ExpiringRecordsStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService, hideDoNotContactFilterTypeService);
  }
}
