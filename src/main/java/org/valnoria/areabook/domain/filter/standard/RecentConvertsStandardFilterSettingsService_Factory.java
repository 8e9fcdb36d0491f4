/*
 * Builds RecentConvertsStandardFilterSettingsService objects from four section services: former
 * investigator status, investigator status, stewardship and displayed fields. It is the only
 * factory here that combines the investigator status and displayed-fields services. Four Providers
 * are stored at construction. get() resolves them per call and delegates to newInstance, which
 * invokes the service constructor. create wraps four Providers in a new factory instance.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

/**
 * Each get() returns a newly constructed service; the factory retains no built instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentConvertsStandardFilterSettingsService_Factory implements Factory<RecentConvertsStandardFilterSettingsService> {
  // The four Provider fields are final and set once. They are not null-checked, so a null Provider
  // causes a NullPointerException only when get() calls it.
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  public RecentConvertsStandardFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public RecentConvertsStandardFilterSettingsService get() {
    // Providers are queried left to right: former investigator status, investigator status,
    // stewardship, then displayed fields. The displayed-fields provider is therefore resolved
    // last. An exception from any earlier provider means it is never queried and no service is
    // built.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), investigatorStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), displayedFieldsFilterTypeServiceProvider.get());
  }

  public static RecentConvertsStandardFilterSettingsService_Factory create(
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      javax.inject.Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    // The Providers are forwarded to the constructor in unchanged order.
    return new RecentConvertsStandardFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, investigatorStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, displayedFieldsFilterTypeServiceProvider);
  }

  public static RecentConvertsStandardFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // The four values reach the service constructor in this exact order and are not checked for
    // null here.
    return new RecentConvertsStandardFilterSettingsService(formerInvestigatorStatusFilterTypeService, investigatorStatusFilterTypeService, stewardshipFilterTypeService, displayedFieldsFilterTypeService);
  }
}
