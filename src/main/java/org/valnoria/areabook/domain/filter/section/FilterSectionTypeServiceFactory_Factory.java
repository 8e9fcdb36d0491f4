/*
 * Assembles a FilterSectionTypeServiceFactory from fifteen filter-type services. The constructor
 * only stores one Provider per service, and nothing is resolved until get runs. get asks each
 * provider for its service in a fixed order and passes all fifteen to newInstance, which calls the
 * FilterSectionTypeServiceFactory constructor with them in the same order. Each call to get
 * resolves every provider again, so repeated calls yield distinct FilterSectionTypeServiceFactory
 * objects whose inner services are whatever the providers return at that time. create is a static
 * way to build this factory from the same fifteen providers.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSectionTypeServiceFactory_Factory implements Factory<FilterSectionTypeServiceFactory> {
  /**
   * Each of the fifteen fields holds the provider for one service, in the same order as the
   * constructor, get and newInstance parameters. The fields are final and set once, so the factory
   * never changes which providers it consults.
   */
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  private final Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider;

  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<AgeFilterTypeService> ageFilterTypeServiceProvider;

  private final Provider<GenderFilterTypeService> genderFilterTypeServiceProvider;

  private final Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider;

  private final Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider;

  private final Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider;

  private final Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider;

  private final Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider;

  private final Provider<CallingFilterTypeService> callingFilterTypeServiceProvider;

  /**
   * Stores the providers without calling them, so building this factory builds no service. A null
   * provider is not rejected here; it fails with a NullPointerException only when get dereferences
   * it.
   */
  public FilterSectionTypeServiceFactory_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AgeFilterTypeService> ageFilterTypeServiceProvider,
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider,
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider,
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider) {
    // The assignments are matched only by name. Every field has its own Provider type, so pairing
    // a parameter with the wrong field would not compile, which keeps the fifteen slots aligned.
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
    this.groupsFilterTypeServiceProvider = groupsFilterTypeServiceProvider;
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.ageFilterTypeServiceProvider = ageFilterTypeServiceProvider;
    this.genderFilterTypeServiceProvider = genderFilterTypeServiceProvider;
    this.socialProfileFilterTypeServiceProvider = socialProfileFilterTypeServiceProvider;
    this.preferredLanguageFilterTypeServiceProvider = preferredLanguageFilterTypeServiceProvider;
    this.availabilityFilterTypeServiceProvider = availabilityFilterTypeServiceProvider;
    this.assignmentFilterTypeServiceProvider = assignmentFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.sacramentAttendanceFilterTypeServiceProvider = sacramentAttendanceFilterTypeServiceProvider;
    this.lessonsTaughtFilterTypeServiceProvider = lessonsTaughtFilterTypeServiceProvider;
    this.callingFilterTypeServiceProvider = callingFilterTypeServiceProvider;
  }

  @Override
  public FilterSectionTypeServiceFactory get() {
    // Java evaluates these arguments left to right, so the displayed-fields provider is resolved
    // first and the calling provider last. If any provider throws, the later ones are never asked
    // and no FilterSectionTypeServiceFactory is built. For example, when the providers are this
    // package's factories, the second call resolves a GroupService before building the groups
    // service, while the first needs nothing. Six of the fifteen pull in such a dependency
    // (groups, preferred language, social profile, availability, assignment and calling), and the
    // other nine need none.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get(), groupsFilterTypeServiceProvider.get(), investigatorStatusFilterTypeServiceProvider.get(), formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), ageFilterTypeServiceProvider.get(), genderFilterTypeServiceProvider.get(), socialProfileFilterTypeServiceProvider.get(), preferredLanguageFilterTypeServiceProvider.get(), availabilityFilterTypeServiceProvider.get(), assignmentFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), sacramentAttendanceFilterTypeServiceProvider.get(), lessonsTaughtFilterTypeServiceProvider.get(), callingFilterTypeServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call. Unlike the
   * factories in this package that take no arguments, there is no shared instance, because each
   * factory is bound to the providers it is given.
   */
  public static FilterSectionTypeServiceFactory_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AgeFilterTypeService> ageFilterTypeServiceProvider,
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider,
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider,
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider) {
    return new FilterSectionTypeServiceFactory_Factory(displayedFieldsFilterTypeServiceProvider, groupsFilterTypeServiceProvider, investigatorStatusFilterTypeServiceProvider, formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, ageFilterTypeServiceProvider, genderFilterTypeServiceProvider, socialProfileFilterTypeServiceProvider, preferredLanguageFilterTypeServiceProvider, availabilityFilterTypeServiceProvider, assignmentFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, sacramentAttendanceFilterTypeServiceProvider, lessonsTaughtFilterTypeServiceProvider, callingFilterTypeServiceProvider);
  }

  /**
   * Builds the FilterSectionTypeServiceFactory directly from ready services, skipping the
   * providers. get funnels through here, so this is the one place that fixes the argument order
   * passed to the FilterSectionTypeServiceFactory constructor.
   */
  public static FilterSectionTypeServiceFactory newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService,
      GroupsFilterTypeService groupsFilterTypeService,
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService,
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      AgeFilterTypeService ageFilterTypeService, GenderFilterTypeService genderFilterTypeService,
      SocialProfileFilterTypeService socialProfileFilterTypeService,
      PreferredLanguageFilterTypeService preferredLanguageFilterTypeService,
      AvailabilityFilterTypeService availabilityFilterTypeService,
      AssignmentFilterTypeService assignmentFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService,
      LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService,
      CallingFilterTypeService callingFilterTypeService) {
    // A new object is made on each call, so a caller that needs one shared
    // FilterSectionTypeServiceFactory has to keep the result itself.
    return new FilterSectionTypeServiceFactory(displayedFieldsFilterTypeService, groupsFilterTypeService, investigatorStatusFilterTypeService, formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, ageFilterTypeService, genderFilterTypeService, socialProfileFilterTypeService, preferredLanguageFilterTypeService, availabilityFilterTypeService, assignmentFilterTypeService, stewardshipFilterTypeService, sacramentAttendanceFilterTypeService, lessonsTaughtFilterTypeService, callingFilterTypeService);
  }
}
