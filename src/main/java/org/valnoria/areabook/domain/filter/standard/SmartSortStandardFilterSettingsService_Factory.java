/*
 * Builds SmartSortStandardFilterSettingsService instances for Dagger from three filter type
 * services: former investigator status, member status and displayed fields. Unlike the other
 * standard filter factories, it takes no stewardship service. The create method only stores the
 * providers, so no service is resolved when the factory is built. Each get call asks each provider
 * once and passes the results through newInstance to the service constructor, returning a new
 * settings service.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;

public final class SmartSortStandardFilterSettingsService_Factory implements Factory<SmartSortStandardFilterSettingsService> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  /**
   * A displayed-fields provider takes the third slot that the referral, created and viewed
   * factories give to stewardship.
   */
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  /**
   * The three providers are stored unchecked; a null provider fails only when get dereferences it,
   * with a NullPointerException.
   */
  public SmartSortStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public SmartSortStandardFilterSettingsService get() {
    // Providers are asked in order: former investigator status, member status, displayed fields.
    // This mirrors the constructor parameters, and because the types are distinct, a swap fails to
    // compile.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), displayedFieldsFilterTypeServiceProvider.get());
  }

  public static SmartSortStandardFilterSettingsService_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new SmartSortStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Static path for callers holding resolved services, such as tests; get uses it too, so both
   * ways build the service identically.
   */
  public static SmartSortStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new SmartSortStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, displayedFieldsFilterTypeService);
  }
}
