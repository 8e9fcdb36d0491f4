/*
 * Assembles a FilterItemLoaderFactory for Dagger from fifteen filter item loaders, running from
 * displayed fields through calling. The constructor stores one provider per loader. get() asks all
 * fifteen providers in a fixed order and passes the results to newInstance, which hands them to
 * the FilterItemLoaderFactory constructor. The field order, the parameter order of the constructor
 * and create, and the argument order in get() and newInstance all follow the same sequence. Each
 * get() produces a new FilterItemLoaderFactory. Whether the loaders inside it are new depends on
 * what each provider returns.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterItemLoaderFactory_Factory implements Factory<FilterItemLoaderFactory> {
  /**
   * Providers are kept rather than loaders, so no loader is requested until get() runs. Each field
   * is set once in the constructor and never reassigned.
   */
  private final Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider;

  private final Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider;

  private final Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider;

  private final Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider;

  private final Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider;

  private final Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider;

  private final Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider;

  private final Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider;

  private final Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider;

  private final Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider;

  private final Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider;

  private final Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider;

  private final Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider;

  private final Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider;

  private final Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider;

  /**
   * Stores the fifteen providers without calling any of them, so building this factory requests no
   * loaders or services. Adding a loader means adding a field, a parameter here and in create, an
   * argument in get(), and a parameter in newInstance, at the same position in each.
   */
  public FilterItemLoaderFactory_Factory(
      Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider,
      Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider,
      Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider,
      Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider,
      Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider,
      Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider,
      Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider,
      Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider,
      Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider,
      Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider,
      Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider,
      Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider,
      Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider,
      Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider,
      Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider) {
    this.displayedFieldsFilterItemLoaderProvider = displayedFieldsFilterItemLoaderProvider;
    this.groupsFilterItemLoaderProvider = groupsFilterItemLoaderProvider;
    this.investigatorStatusFilterItemLoaderProvider = investigatorStatusFilterItemLoaderProvider;
    this.formerInvestigatorStatusFilterItemLoaderProvider = formerInvestigatorStatusFilterItemLoaderProvider;
    this.memberStatusFilterItemLoaderProvider = memberStatusFilterItemLoaderProvider;
    this.ageFilterItemLoaderProvider = ageFilterItemLoaderProvider;
    this.genderFilterItemLoaderProvider = genderFilterItemLoaderProvider;
    this.socialProfileFilterItemLoaderProvider = socialProfileFilterItemLoaderProvider;
    this.preferredLanguageFilterItemLoaderProvider = preferredLanguageFilterItemLoaderProvider;
    this.availabilityFilterItemLoaderProvider = availabilityFilterItemLoaderProvider;
    this.assignmentFilterItemLoaderProvider = assignmentFilterItemLoaderProvider;
    this.stewardshipFilterItemLoaderProvider = stewardshipFilterItemLoaderProvider;
    this.sacramentAttendanceFilterItemLoaderProvider = sacramentAttendanceFilterItemLoaderProvider;
    this.lessonsTaughtFilterItemLoaderProvider = lessonsTaughtFilterItemLoaderProvider;
    this.callingFilterItemLoaderProvider = callingFilterItemLoaderProvider;
  }

  @Override
  public FilterItemLoaderFactory get() {
    // Arguments evaluate left to right, so the displayed fields provider is called first and the
    // calling provider last. For example, if the sixth provider (age) throws, the remaining nine
    // are never called and no FilterItemLoaderFactory is returned. When a provider is one of this
    // package's loader factories, such as AgeFilterItemLoader_Factory, its get() in turn fetches
    // that loader's services and builds a new loader. Because all fifteen newInstance parameters
    // have distinct types, swapping two arguments here would not compile.
    return newInstance(displayedFieldsFilterItemLoaderProvider.get(), groupsFilterItemLoaderProvider.get(), investigatorStatusFilterItemLoaderProvider.get(), formerInvestigatorStatusFilterItemLoaderProvider.get(), memberStatusFilterItemLoaderProvider.get(), ageFilterItemLoaderProvider.get(), genderFilterItemLoaderProvider.get(), socialProfileFilterItemLoaderProvider.get(), preferredLanguageFilterItemLoaderProvider.get(), availabilityFilterItemLoaderProvider.get(), assignmentFilterItemLoaderProvider.get(), stewardshipFilterItemLoaderProvider.get(), sacramentAttendanceFilterItemLoaderProvider.get(), lessonsTaughtFilterItemLoaderProvider.get(), callingFilterItemLoaderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order.
   * Like the constructor, it calls none of them.
   */
  public static FilterItemLoaderFactory_Factory create(
      Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider,
      Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider,
      Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider,
      Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider,
      Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider,
      Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider,
      Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider,
      Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider,
      Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider,
      Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider,
      Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider,
      Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider,
      Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider,
      Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider,
      Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider) {
    return new FilterItemLoaderFactory_Factory(displayedFieldsFilterItemLoaderProvider, groupsFilterItemLoaderProvider, investigatorStatusFilterItemLoaderProvider, formerInvestigatorStatusFilterItemLoaderProvider, memberStatusFilterItemLoaderProvider, ageFilterItemLoaderProvider, genderFilterItemLoaderProvider, socialProfileFilterItemLoaderProvider, preferredLanguageFilterItemLoaderProvider, availabilityFilterItemLoaderProvider, assignmentFilterItemLoaderProvider, stewardshipFilterItemLoaderProvider, sacramentAttendanceFilterItemLoaderProvider, lessonsTaughtFilterItemLoaderProvider, callingFilterItemLoaderProvider);
  }

  /**
   * Builds the FilterItemLoaderFactory from loaders the caller already holds, so other wiring can
   * skip providers entirely; get() ends up here too. This method itself does no null checks and
   * forwards each argument as given.
   */
  public static FilterItemLoaderFactory newInstance(
      DisplayedFieldsFilterItemLoader displayedFieldsFilterItemLoader,
      GroupsFilterItemLoader groupsFilterItemLoader,
      InvestigatorStatusFilterItemLoader investigatorStatusFilterItemLoader,
      FormerInvestigatorStatusFilterItemLoader formerInvestigatorStatusFilterItemLoader,
      MemberStatusFilterItemLoader memberStatusFilterItemLoader,
      AgeFilterItemLoader ageFilterItemLoader, GenderFilterItemLoader genderFilterItemLoader,
      SocialProfileFilterItemLoader socialProfileFilterItemLoader,
      PreferredLanguageFilterItemLoader preferredLanguageFilterItemLoader,
      AvailabilityFilterItemLoader availabilityFilterItemLoader,
      AssignmentFilterItemLoader assignmentFilterItemLoader,
      StewardshipFilterItemLoader stewardshipFilterItemLoader,
      SacramentAttendanceFilterItemLoader sacramentAttendanceFilterItemLoader,
      LessonsTaughtFilterItemLoader lessonsTaughtFilterItemLoader,
      CallingFilterItemLoader callingFilterItemLoader) {
    // Loaders are forwarded in parameter order. This call has to keep pace with the
    // FilterItemLoaderFactory constructor whenever loaders are added or reordered.
    return new FilterItemLoaderFactory(displayedFieldsFilterItemLoader, groupsFilterItemLoader, investigatorStatusFilterItemLoader, formerInvestigatorStatusFilterItemLoader, memberStatusFilterItemLoader, ageFilterItemLoader, genderFilterItemLoader, socialProfileFilterItemLoader, preferredLanguageFilterItemLoader, availabilityFilterItemLoader, assignmentFilterItemLoader, stewardshipFilterItemLoader, sacramentAttendanceFilterItemLoader, lessonsTaughtFilterItemLoader, callingFilterItemLoader);
  }
}
