/*
 * Supplies FilterService instances, which take thirteen dependencies, seven of them individual
 * section filter type services. Each dependency has its own provider field, filled once by the
 * constructor or by create, and get() resolves all thirteen in parameter order before handing them
 * to newInstance. newInstance calls the FilterService constructor directly, so callers that
 * already hold the thirteen values can skip the providers entirely.
 */
package org.valnoria.areabook.domain.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitRepository;
import org.valnoria.areabook.domain.filter.section.AssignmentFilterTypeService;
import org.valnoria.areabook.domain.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.person.CallingService;

public final class FilterService_Factory implements Factory<FilterService> {
  /**
   * This is the provider for the filter settings service, which get() resolves first; like every
   * field here, it stays unresolved until get() runs.
   */
  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider;

  /**
   * The section type service factory and the individual section filter type services below are
   * injected separately, so FilterService receives the factory and those concrete services as
   * distinct arguments.
   */
  private final Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider;

  private final Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider;

  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider;

  /**
   * The church unit repository sits between the assignment and calling filter services in the
   * argument order, and that position must be kept the same in get() and newInstance.
   */
  private final Provider<ChurchUnitRepository> churchUnitRepositoryProvider;

  private final Provider<CallingFilterTypeService> callingFilterTypeServiceProvider;

  /**
   * CallingService is a separate dependency from CallingFilterTypeService, which is held in the
   * field just above.
   */
  private final Provider<CallingService> callingServiceProvider;

  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  /**
   * Stores the thirteen providers exactly as passed, with no null checks, so a missing provider is
   * detected only when get() calls it.
   */
  public FilterService_Factory(Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    // The assignments follow parameter order, and every field is final, so the wiring cannot
    // change after construction.
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.filterToggleTypeServiceFactoryProvider = filterToggleTypeServiceFactoryProvider;
    this.filterSectionTypeServiceFactoryProvider = filterSectionTypeServiceFactoryProvider;
    this.groupsFilterTypeServiceProvider = groupsFilterTypeServiceProvider;
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.assignmentFilterTypeServiceProvider = assignmentFilterTypeServiceProvider;
    this.churchUnitRepositoryProvider = churchUnitRepositoryProvider;
    this.callingFilterTypeServiceProvider = callingFilterTypeServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
  }

  @Override
  public FilterService get() {
    // Resolves the thirteen providers left to right in constructor-parameter order; if any
    // provider throws, the remaining ones are never queried and no FilterService is created. Each
    // successful call constructs a new FilterService.
    return newInstance(filterSettingsServiceProvider.get(), groupServiceProvider.get(), filterToggleTypeServiceFactoryProvider.get(), filterSectionTypeServiceFactoryProvider.get(), groupsFilterTypeServiceProvider.get(), formerInvestigatorStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), assignmentFilterTypeServiceProvider.get(), churchUnitRepositoryProvider.get(), callingFilterTypeServiceProvider.get(), callingServiceProvider.get(), displayedFieldsFilterTypeServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor; it takes the same thirteen providers in the same order
   * and returns a new factory.
   */
  public static FilterService_Factory create(
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<ChurchUnitRepository> churchUnitRepositoryProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider) {
    return new FilterService_Factory(filterSettingsServiceProvider, groupServiceProvider, filterToggleTypeServiceFactoryProvider, filterSectionTypeServiceFactoryProvider, groupsFilterTypeServiceProvider, formerInvestigatorStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, assignmentFilterTypeServiceProvider, churchUnitRepositoryProvider, callingFilterTypeServiceProvider, callingServiceProvider, displayedFieldsFilterTypeServiceProvider);
  }

  /**
   * Passes the thirteen resolved values straight to the FilterService constructor without
   * inspecting them. get() relies on this method, so any change to the FilterService constructor's
   * parameters must also be made here, in get(), in create and in this factory's constructor.
   */
  public static FilterService newInstance(FilterSettingsService filterSettingsService,
      GroupService groupService, FilterToggleTypeServiceFactory filterToggleTypeServiceFactory,
      FilterSectionTypeServiceFactory filterSectionTypeServiceFactory,
      GroupsFilterTypeService groupsFilterTypeService,
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      AssignmentFilterTypeService assignmentFilterTypeService,
      ChurchUnitRepository churchUnitRepository, CallingFilterTypeService callingFilterTypeService,
      CallingService callingService,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService) {
    return new FilterService(filterSettingsService, groupService, filterToggleTypeServiceFactory, filterSectionTypeServiceFactory, groupsFilterTypeService, formerInvestigatorStatusFilterTypeService, stewardshipFilterTypeService, memberStatusFilterTypeService, assignmentFilterTypeService, churchUnitRepository, callingFilterTypeService, callingService, displayedFieldsFilterTypeService);
  }
}
