/*
 * Builds RecentlyContactedFilterSettingsService instances for Dagger from four filter type
 * services: former investigator status, stewardship, member status and displayed fields. The
 * create method and the public constructor only store the four providers, so building the factory
 * resolves none of them. Each get call asks all four providers once and builds a new settings
 * service from the results through newInstance. Callers holding the services themselves can call
 * newInstance directly and skip the providers.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;

public final class RecentlyContactedFilterSettingsService_Factory implements Factory<RecentlyContactedFilterSettingsService> {
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  /**
   * The displayed-fields provider sets this factory apart from the referral, created, viewed and
   * taught factories, which take three services. Here stewardship comes before member status in
   * every parameter list, matching the service constructor.
   */
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  /**
   * No null checks are made here; a null provider only fails, with a NullPointerException, when
   * get dereferences it.
   */
  public RecentlyContactedFilterSettingsService_Factory(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public RecentlyContactedFilterSettingsService get() {
    // Each call asks every provider exactly once, in a fixed order: former investigator status,
    // stewardship, member status, displayed fields. Whether a provider returns a shared or a fresh
    // service depends on its own binding, not on this factory.
    return newInstance(formerInvestigatorStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), displayedFieldsFilterTypeServiceProvider.get());
  }

  public static RecentlyContactedFilterSettingsService_Factory create(
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new RecentlyContactedFilterSettingsService_Factory(formerInvestigatorStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, displayedFieldsFilterTypeServiceProvider);
  }

  public static RecentlyContactedFilterSettingsService newInstance(
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    // Argument order must match the service constructor. Since all four types are distinct, a
    // swapped argument is a compile error rather than a silent miswiring.
    return new RecentlyContactedFilterSettingsService(formerInvestigatorStatusFilterTypeService, stewardshipFilterTypeService, memberStatusFilterTypeService, displayedFieldsFilterTypeService);
  }
}
