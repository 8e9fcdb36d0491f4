/*
 * Assembles a PersonFilterSectionTypeServiceFactory from nineteen filter-type services, each
 * reached through its own Dagger Provider. A caller builds this factory with the constructor or
 * one of the two create() overloads, passing one provider per service in a fixed order. That order
 * is repeated in the fields, in get() and in newInstance(). Calling get() asks every provider for
 * a service and hands all nineteen to newInstance(), which runs the constructor. Several of the
 * providers can be the sibling factories in this package, because each of them implements Provider
 * for its service type.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PersonFilterSectionTypeServiceFactory_Factory implements Provider<PersonFilterSectionTypeServiceFactory> {
  // None of the nineteen provider fields is read until get() runs, so creating this factory builds
  // no filter service. Each get() call reads every one of them once.
  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  // When this is a GroupsFilterTypeService_Factory, each get() here builds a new
  // GroupsFilterTypeService around whatever AreaBookDatabaseWrapper that factory's own provider
  // returns. The database dependency arrives one level down.
  private final Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider;

  // If this is InvestigatorStatusFilterTypeService_Factory.create(), the shared no-argument
  // factory answers, and every get() here receives a fresh InvestigatorStatusFilterTypeService.
  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  // A MemberStatusFilterTypeService_Factory fits here unchanged. It is itself a
  // dagger.internal.Provider of that type, and its create() takes no arguments.
  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  // With AgeFilterTypeService_Factory.create() here, two get() calls on this factory produce two
  // PersonFilterSectionTypeServiceFactory objects holding two distinct AgeFilterTypeService
  // instances, because that factory's get() always calls new.
  private final Provider<AgeFilterTypeService> ageFilterTypeServiceProvider;

  private final Provider<GenderFilterTypeService> genderFilterTypeServiceProvider;

  private final Provider<PhoneFilterTypeService> phoneFilterTypeServiceProvider;

  private final Provider<EmailFilterTypeService> emailFilterTypeServiceProvider;

  // Position ten of nineteen in the constructor, get() and newInstance().
  // AddressFilterTypeService_Factory.create() can fill it, giving a new address service per
  // request.
  private final Provider<AddressFilterTypeService> addressFilterTypeServiceProvider;

  private final Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider;

  private final Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider;

  // If this is a FindingSourceFilterTypeService_Factory, every request here also triggers a
  // request on that factory's AreaBookDatabaseWrapper provider. One get() on this class therefore
  // includes those nested lookups.
  private final Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider;

  private final Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider;

  // If this is an AssignmentFilterTypeService_Factory, each request here pulls a ChurchUnitCache
  // from that factory's provider instead of a database wrapper.
  private final Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  private final Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider;

  private final Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider;

  // Last in every parameter list. Its position at the end must match the
  // PersonFilterSectionTypeServiceFactory constructor, which newInstance() calls positionally.
  private final Provider<CallingFilterTypeService> callingFilterTypeServiceProvider;

  // Only stores the nineteen references. It calls no provider and checks none for null, so a null
  // argument goes unnoticed until get() dereferences it and throws NullPointerException.
  public PersonFilterSectionTypeServiceFactory_Factory(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AgeFilterTypeService> ageFilterTypeServiceProvider,
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider,
      Provider<PhoneFilterTypeService> phoneFilterTypeServiceProvider,
      Provider<EmailFilterTypeService> emailFilterTypeServiceProvider,
      Provider<AddressFilterTypeService> addressFilterTypeServiceProvider,
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider,
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider) {
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
    this.groupsFilterTypeServiceProvider = groupsFilterTypeServiceProvider;
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.ageFilterTypeServiceProvider = ageFilterTypeServiceProvider;
    this.genderFilterTypeServiceProvider = genderFilterTypeServiceProvider;
    this.phoneFilterTypeServiceProvider = phoneFilterTypeServiceProvider;
    this.emailFilterTypeServiceProvider = emailFilterTypeServiceProvider;
    this.addressFilterTypeServiceProvider = addressFilterTypeServiceProvider;
    this.socialProfileFilterTypeServiceProvider = socialProfileFilterTypeServiceProvider;
    this.preferredLanguageFilterTypeServiceProvider = preferredLanguageFilterTypeServiceProvider;
    this.findingSourceFilterTypeServiceProvider = findingSourceFilterTypeServiceProvider;
    this.availabilityFilterTypeServiceProvider = availabilityFilterTypeServiceProvider;
    this.assignmentFilterTypeServiceProvider = assignmentFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    this.sacramentAttendanceFilterTypeServiceProvider = sacramentAttendanceFilterTypeServiceProvider;
    this.lessonsTaughtFilterTypeServiceProvider = lessonsTaughtFilterTypeServiceProvider;
    this.callingFilterTypeServiceProvider = callingFilterTypeServiceProvider;
  }

  @Override
  public PersonFilterSectionTypeServiceFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // displayedFields first and calling last. If one throws, the providers after it are never
    // asked and no factory is returned. Nothing is cached: each call asks all nineteen providers
    // again and builds a new PersonFilterSectionTypeServiceFactory. For example, with the
    // no-argument sibling factories plugged in, two calls yield two objects whose
    // AgeFilterTypeService, GenderFilterTypeService and similar members are separate instances.
    return newInstance(displayedFieldsFilterTypeServiceProvider.get(), groupsFilterTypeServiceProvider.get(), investigatorStatusFilterTypeServiceProvider.get(), formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), ageFilterTypeServiceProvider.get(), genderFilterTypeServiceProvider.get(), phoneFilterTypeServiceProvider.get(), emailFilterTypeServiceProvider.get(), addressFilterTypeServiceProvider.get(), socialProfileFilterTypeServiceProvider.get(), preferredLanguageFilterTypeServiceProvider.get(), findingSourceFilterTypeServiceProvider.get(), availabilityFilterTypeServiceProvider.get(), assignmentFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get(), sacramentAttendanceFilterTypeServiceProvider.get(), lessonsTaughtFilterTypeServiceProvider.get(), callingFilterTypeServiceProvider.get());
  }

  // Overload for javax.inject.Provider arguments. Each argument goes through
  // Providers.asDaggerProvider so it matches the dagger.internal.Provider type the constructor
  // requires. The parameter order must stay identical to the constructor's.
  public static PersonFilterSectionTypeServiceFactory_Factory create(
      javax.inject.Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      javax.inject.Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      javax.inject.Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      javax.inject.Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      javax.inject.Provider<AgeFilterTypeService> ageFilterTypeServiceProvider,
      javax.inject.Provider<GenderFilterTypeService> genderFilterTypeServiceProvider,
      javax.inject.Provider<PhoneFilterTypeService> phoneFilterTypeServiceProvider,
      javax.inject.Provider<EmailFilterTypeService> emailFilterTypeServiceProvider,
      javax.inject.Provider<AddressFilterTypeService> addressFilterTypeServiceProvider,
      javax.inject.Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      javax.inject.Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      javax.inject.Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      javax.inject.Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      javax.inject.Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      javax.inject.Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      javax.inject.Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider,
      javax.inject.Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider,
      javax.inject.Provider<CallingFilterTypeService> callingFilterTypeServiceProvider) {
    // Each of the nineteen arguments is wrapped separately and in parameter order. The constructed
    // factory never holds the javax types, so from then on get() works only through those
    // wrappers.
    return new PersonFilterSectionTypeServiceFactory_Factory(Providers.asDaggerProvider(displayedFieldsFilterTypeServiceProvider), Providers.asDaggerProvider(groupsFilterTypeServiceProvider), Providers.asDaggerProvider(investigatorStatusFilterTypeServiceProvider), Providers.asDaggerProvider(formerInvestigatorStatusFilterTypeServiceProvider), Providers.asDaggerProvider(memberStatusFilterTypeServiceProvider), Providers.asDaggerProvider(ageFilterTypeServiceProvider), Providers.asDaggerProvider(genderFilterTypeServiceProvider), Providers.asDaggerProvider(phoneFilterTypeServiceProvider), Providers.asDaggerProvider(emailFilterTypeServiceProvider), Providers.asDaggerProvider(addressFilterTypeServiceProvider), Providers.asDaggerProvider(socialProfileFilterTypeServiceProvider), Providers.asDaggerProvider(preferredLanguageFilterTypeServiceProvider), Providers.asDaggerProvider(findingSourceFilterTypeServiceProvider), Providers.asDaggerProvider(availabilityFilterTypeServiceProvider), Providers.asDaggerProvider(assignmentFilterTypeServiceProvider), Providers.asDaggerProvider(stewardshipFilterTypeServiceProvider), Providers.asDaggerProvider(sacramentAttendanceFilterTypeServiceProvider), Providers.asDaggerProvider(lessonsTaughtFilterTypeServiceProvider), Providers.asDaggerProvider(callingFilterTypeServiceProvider));
  }

  // Takes dagger.internal.Provider values and passes them to the constructor as they are. The
  // factory keeps the very provider objects the caller gave, with no wrapping layer.
  public static PersonFilterSectionTypeServiceFactory_Factory create(
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<AgeFilterTypeService> ageFilterTypeServiceProvider,
      Provider<GenderFilterTypeService> genderFilterTypeServiceProvider,
      Provider<PhoneFilterTypeService> phoneFilterTypeServiceProvider,
      Provider<EmailFilterTypeService> emailFilterTypeServiceProvider,
      Provider<AddressFilterTypeService> addressFilterTypeServiceProvider,
      Provider<SocialProfileFilterTypeService> socialProfileFilterTypeServiceProvider,
      Provider<PreferredLanguageFilterTypeService> preferredLanguageFilterTypeServiceProvider,
      Provider<FindingSourceFilterTypeService> findingSourceFilterTypeServiceProvider,
      Provider<AvailabilityFilterTypeService> availabilityFilterTypeServiceProvider,
      Provider<AssignmentFilterTypeService> assignmentFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SacramentAttendanceFilterTypeService> sacramentAttendanceFilterTypeServiceProvider,
      Provider<LessonsTaughtFilterTypeService> lessonsTaughtFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider) {
    return new PersonFilterSectionTypeServiceFactory_Factory(displayedFieldsFilterTypeServiceProvider, groupsFilterTypeServiceProvider, investigatorStatusFilterTypeServiceProvider, formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, ageFilterTypeServiceProvider, genderFilterTypeServiceProvider, phoneFilterTypeServiceProvider, emailFilterTypeServiceProvider, addressFilterTypeServiceProvider, socialProfileFilterTypeServiceProvider, preferredLanguageFilterTypeServiceProvider, findingSourceFilterTypeServiceProvider, availabilityFilterTypeServiceProvider, assignmentFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, sacramentAttendanceFilterTypeServiceProvider, lessonsTaughtFilterTypeServiceProvider, callingFilterTypeServiceProvider);
  }

  // Builds the service factory straight from ready-made services, with no providers involved, for
  // callers that already hold all nineteen. Because get() funnels through here, the positional
  // order of the PersonFilterSectionTypeServiceFactory constructor is written down only in this
  // call. If that constructor's parameters change, this call and this parameter list must change
  // with it, and get() must pass its provider results in the new order.
  public static PersonFilterSectionTypeServiceFactory newInstance(
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService,
      GroupsFilterTypeService groupsFilterTypeService,
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService,
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      AgeFilterTypeService ageFilterTypeService, GenderFilterTypeService genderFilterTypeService,
      PhoneFilterTypeService phoneFilterTypeService, EmailFilterTypeService emailFilterTypeService,
      AddressFilterTypeService addressFilterTypeService,
      SocialProfileFilterTypeService socialProfileFilterTypeService,
      PreferredLanguageFilterTypeService preferredLanguageFilterTypeService,
      FindingSourceFilterTypeService findingSourceFilterTypeService,
      AvailabilityFilterTypeService availabilityFilterTypeService,
      AssignmentFilterTypeService assignmentFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService,
      SacramentAttendanceFilterTypeService sacramentAttendanceFilterTypeService,
      LessonsTaughtFilterTypeService lessonsTaughtFilterTypeService,
      CallingFilterTypeService callingFilterTypeService) {
    // Forwards every argument unchanged and in the same position. No argument is checked, so a
    // null service reaches the constructor as it is.
    return new PersonFilterSectionTypeServiceFactory(displayedFieldsFilterTypeService, groupsFilterTypeService, investigatorStatusFilterTypeService, formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, ageFilterTypeService, genderFilterTypeService, phoneFilterTypeService, emailFilterTypeService, addressFilterTypeService, socialProfileFilterTypeService, preferredLanguageFilterTypeService, findingSourceFilterTypeService, availabilityFilterTypeService, assignmentFilterTypeService, stewardshipFilterTypeService, sacramentAttendanceFilterTypeService, lessonsTaughtFilterTypeService, callingFilterTypeService);
  }
}
