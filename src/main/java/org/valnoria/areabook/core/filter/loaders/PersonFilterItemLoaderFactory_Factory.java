/*
 * Assembles a PersonFilterItemLoaderFactory from nineteen separate filter item loaders, one per
 * filter section, each supplied by its own provider. The constructor sets the nineteen provider
 * fields once, and get() resolves them all, so no loader is built until a
 * PersonFilterItemLoaderFactory is requested. Two create overloads accept either javax.inject or
 * dagger providers, and both end in the same constructor. newInstance takes loaders that are
 * already made and performs the actual construction; get() feeds it the providers' results in a
 * fixed order.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

/**
 * Implementing dagger.internal.Provider lets this factory be passed wherever a
 * Provider<PersonFilterItemLoaderFactory> is expected, so other factories can depend on it in the
 * same way it depends on its nineteen loader providers.
 */
public final class PersonFilterItemLoaderFactory_Factory implements Provider<PersonFilterItemLoaderFactory> {
  /**
   * Providers are kept rather than loaders, so each get() can ask for loaders again. The fields
   * follow the same order as the constructor and newInstance parameters.
   */
  private final Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider;

  private final Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider;

  private final Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider;

  private final Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider;

  /**
   * If this holds a MemberStatusFilterItemLoader_Factory, its get() builds a new loader every
   * time, so each PersonFilterItemLoaderFactory made here receives its own member-status loader.
   */
  private final Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider;

  private final Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider;

  private final Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider;

  private final Provider<PhoneFilterItemLoader> phoneFilterItemLoaderProvider;

  private final Provider<EmailFilterItemLoader> emailFilterItemLoaderProvider;

  private final Provider<AddressFilterItemLoader> addressFilterItemLoaderProvider;

  private final Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider;

  /**
   * If this is a PreferredLanguageFilterItemLoader_Factory, resolving it fetches both a
   * filter-type service and a LanguageService before that loader exists.
   */
  private final Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider;

  private final Provider<FindingSourceFilterItemLoader> findingSourceFilterItemLoaderProvider;

  private final Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider;

  private final Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider;

  /**
   * If this holds the shared StewardshipFilterItemLoader_Factory instance, the provider object is
   * the same across factories, but the loaders it returns are not.
   */
  private final Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider;

  private final Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider;

  /**
   * When this is a LessonsTaughtFilterItemLoader_Factory, resolving it in turn resolves that
   * factory's LessonsTaughtFilterTypeService provider, so a single get() here can reach through
   * several levels of providers.
   */
  private final Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider;

  private final Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory never resolves a
   * dependency. Every parameter has a different loader type, so passing two arguments in swapped
   * positions would not compile.
   */
  public PersonFilterItemLoaderFactory_Factory(
      Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider,
      Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider,
      Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider,
      Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider,
      Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider,
      Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider,
      Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider,
      Provider<PhoneFilterItemLoader> phoneFilterItemLoaderProvider,
      Provider<EmailFilterItemLoader> emailFilterItemLoaderProvider,
      Provider<AddressFilterItemLoader> addressFilterItemLoaderProvider,
      Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider,
      Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider,
      Provider<FindingSourceFilterItemLoader> findingSourceFilterItemLoaderProvider,
      Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider,
      Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider,
      Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider,
      Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider,
      Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider,
      Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider) {
    // Makes no null checks. A null provider is accepted here and only shows up as a
    // NullPointerException once get() reaches it.
    this.displayedFieldsFilterItemLoaderProvider = displayedFieldsFilterItemLoaderProvider;
    this.groupsFilterItemLoaderProvider = groupsFilterItemLoaderProvider;
    this.investigatorStatusFilterItemLoaderProvider = investigatorStatusFilterItemLoaderProvider;
    this.formerInvestigatorStatusFilterItemLoaderProvider = formerInvestigatorStatusFilterItemLoaderProvider;
    this.memberStatusFilterItemLoaderProvider = memberStatusFilterItemLoaderProvider;
    this.ageFilterItemLoaderProvider = ageFilterItemLoaderProvider;
    this.genderFilterItemLoaderProvider = genderFilterItemLoaderProvider;
    this.phoneFilterItemLoaderProvider = phoneFilterItemLoaderProvider;
    this.emailFilterItemLoaderProvider = emailFilterItemLoaderProvider;
    this.addressFilterItemLoaderProvider = addressFilterItemLoaderProvider;
    this.socialProfileFilterItemLoaderProvider = socialProfileFilterItemLoaderProvider;
    this.preferredLanguageFilterItemLoaderProvider = preferredLanguageFilterItemLoaderProvider;
    this.findingSourceFilterItemLoaderProvider = findingSourceFilterItemLoaderProvider;
    this.availabilityFilterItemLoaderProvider = availabilityFilterItemLoaderProvider;
    this.assignmentFilterItemLoaderProvider = assignmentFilterItemLoaderProvider;
    this.stewardshipFilterItemLoaderProvider = stewardshipFilterItemLoaderProvider;
    this.sacramentAttendanceFilterItemLoaderProvider = sacramentAttendanceFilterItemLoaderProvider;
    this.lessonsTaughtFilterItemLoaderProvider = lessonsTaughtFilterItemLoaderProvider;
    // Last assignment. Every field is final, so the set of providers cannot change after
    // construction.
    this.callingFilterItemLoaderProvider = callingFilterItemLoaderProvider;
  }

  /**
   * Satisfies Provider so the injection graph can request a PersonFilterItemLoaderFactory. Every
   * request pays for building all nineteen loaders at once, with no lazy handling for individual
   * sections.
   */
  @Override
  public PersonFilterItemLoaderFactory get() {
    // Resolves all nineteen providers left to right, in field order, before newInstance runs. If
    // any provider throws, the exception leaves get() at once, the providers after it are never
    // asked, and no PersonFilterItemLoaderFactory is created; loaders already obtained from
    // earlier providers are simply dropped. Nothing is cached, so two get() calls yield two
    // factories, whose loaders are shared or not depending on the providers.
    return newInstance(displayedFieldsFilterItemLoaderProvider.get(), groupsFilterItemLoaderProvider.get(), investigatorStatusFilterItemLoaderProvider.get(), formerInvestigatorStatusFilterItemLoaderProvider.get(), memberStatusFilterItemLoaderProvider.get(), ageFilterItemLoaderProvider.get(), genderFilterItemLoaderProvider.get(), phoneFilterItemLoaderProvider.get(), emailFilterItemLoaderProvider.get(), addressFilterItemLoaderProvider.get(), socialProfileFilterItemLoaderProvider.get(), preferredLanguageFilterItemLoaderProvider.get(), findingSourceFilterItemLoaderProvider.get(), availabilityFilterItemLoaderProvider.get(), assignmentFilterItemLoaderProvider.get(), stewardshipFilterItemLoaderProvider.get(), sacramentAttendanceFilterItemLoaderProvider.get(), lessonsTaughtFilterItemLoaderProvider.get(), callingFilterItemLoaderProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each one goes through
   * Providers.asDaggerProvider to become the dagger.internal.Provider the constructor takes. The
   * argument order must match the constructor's.
   */
  public static PersonFilterItemLoaderFactory_Factory create(
      javax.inject.Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider,
      javax.inject.Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider,
      javax.inject.Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider,
      javax.inject.Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider,
      javax.inject.Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider,
      javax.inject.Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider,
      javax.inject.Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider,
      javax.inject.Provider<PhoneFilterItemLoader> phoneFilterItemLoaderProvider,
      javax.inject.Provider<EmailFilterItemLoader> emailFilterItemLoaderProvider,
      javax.inject.Provider<AddressFilterItemLoader> addressFilterItemLoaderProvider,
      javax.inject.Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider,
      javax.inject.Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider,
      javax.inject.Provider<FindingSourceFilterItemLoader> findingSourceFilterItemLoaderProvider,
      javax.inject.Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider,
      javax.inject.Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider,
      javax.inject.Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider,
      javax.inject.Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider,
      javax.inject.Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider,
      javax.inject.Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider) {
    // The resulting factory holds only the wrapped providers. This method calls get() on none of
    // them, so building the factory starts no loader construction.
    return new PersonFilterItemLoaderFactory_Factory(Providers.asDaggerProvider(displayedFieldsFilterItemLoaderProvider), Providers.asDaggerProvider(groupsFilterItemLoaderProvider), Providers.asDaggerProvider(investigatorStatusFilterItemLoaderProvider), Providers.asDaggerProvider(formerInvestigatorStatusFilterItemLoaderProvider), Providers.asDaggerProvider(memberStatusFilterItemLoaderProvider), Providers.asDaggerProvider(ageFilterItemLoaderProvider), Providers.asDaggerProvider(genderFilterItemLoaderProvider), Providers.asDaggerProvider(phoneFilterItemLoaderProvider), Providers.asDaggerProvider(emailFilterItemLoaderProvider), Providers.asDaggerProvider(addressFilterItemLoaderProvider), Providers.asDaggerProvider(socialProfileFilterItemLoaderProvider), Providers.asDaggerProvider(preferredLanguageFilterItemLoaderProvider), Providers.asDaggerProvider(findingSourceFilterItemLoaderProvider), Providers.asDaggerProvider(availabilityFilterItemLoaderProvider), Providers.asDaggerProvider(assignmentFilterItemLoaderProvider), Providers.asDaggerProvider(stewardshipFilterItemLoaderProvider), Providers.asDaggerProvider(sacramentAttendanceFilterItemLoaderProvider), Providers.asDaggerProvider(lessonsTaughtFilterItemLoaderProvider), Providers.asDaggerProvider(callingFilterItemLoaderProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider instances. These go to the
   * constructor unchanged, in the same order as in the javax.inject overload.
   */
  public static PersonFilterItemLoaderFactory_Factory create(
      Provider<DisplayedFieldsFilterItemLoader> displayedFieldsFilterItemLoaderProvider,
      Provider<GroupsFilterItemLoader> groupsFilterItemLoaderProvider,
      Provider<InvestigatorStatusFilterItemLoader> investigatorStatusFilterItemLoaderProvider,
      Provider<FormerInvestigatorStatusFilterItemLoader> formerInvestigatorStatusFilterItemLoaderProvider,
      Provider<MemberStatusFilterItemLoader> memberStatusFilterItemLoaderProvider,
      Provider<AgeFilterItemLoader> ageFilterItemLoaderProvider,
      Provider<GenderFilterItemLoader> genderFilterItemLoaderProvider,
      Provider<PhoneFilterItemLoader> phoneFilterItemLoaderProvider,
      Provider<EmailFilterItemLoader> emailFilterItemLoaderProvider,
      Provider<AddressFilterItemLoader> addressFilterItemLoaderProvider,
      Provider<SocialProfileFilterItemLoader> socialProfileFilterItemLoaderProvider,
      Provider<PreferredLanguageFilterItemLoader> preferredLanguageFilterItemLoaderProvider,
      Provider<FindingSourceFilterItemLoader> findingSourceFilterItemLoaderProvider,
      Provider<AvailabilityFilterItemLoader> availabilityFilterItemLoaderProvider,
      Provider<AssignmentFilterItemLoader> assignmentFilterItemLoaderProvider,
      Provider<StewardshipFilterItemLoader> stewardshipFilterItemLoaderProvider,
      Provider<SacramentAttendanceFilterItemLoader> sacramentAttendanceFilterItemLoaderProvider,
      Provider<LessonsTaughtFilterItemLoader> lessonsTaughtFilterItemLoaderProvider,
      Provider<CallingFilterItemLoader> callingFilterItemLoaderProvider) {
    // Returns a new factory on each call. Two factories built from the same providers behave
    // alike, because the class keeps no other state.
    return new PersonFilterItemLoaderFactory_Factory(displayedFieldsFilterItemLoaderProvider, groupsFilterItemLoaderProvider, investigatorStatusFilterItemLoaderProvider, formerInvestigatorStatusFilterItemLoaderProvider, memberStatusFilterItemLoaderProvider, ageFilterItemLoaderProvider, genderFilterItemLoaderProvider, phoneFilterItemLoaderProvider, emailFilterItemLoaderProvider, addressFilterItemLoaderProvider, socialProfileFilterItemLoaderProvider, preferredLanguageFilterItemLoaderProvider, findingSourceFilterItemLoaderProvider, availabilityFilterItemLoaderProvider, assignmentFilterItemLoaderProvider, stewardshipFilterItemLoaderProvider, sacramentAttendanceFilterItemLoaderProvider, lessonsTaughtFilterItemLoaderProvider, callingFilterItemLoaderProvider);
  }

  /**
   * Direct construction path with no providers involved. The caller must already hold all nineteen
   * loaders, and each one is passed straight to the PersonFilterItemLoaderFactory constructor in
   * the declared order.
   */
  public static PersonFilterItemLoaderFactory newInstance(
      DisplayedFieldsFilterItemLoader displayedFieldsFilterItemLoader,
      GroupsFilterItemLoader groupsFilterItemLoader,
      InvestigatorStatusFilterItemLoader investigatorStatusFilterItemLoader,
      FormerInvestigatorStatusFilterItemLoader formerInvestigatorStatusFilterItemLoader,
      MemberStatusFilterItemLoader memberStatusFilterItemLoader,
      AgeFilterItemLoader ageFilterItemLoader, GenderFilterItemLoader genderFilterItemLoader,
      PhoneFilterItemLoader phoneFilterItemLoader, EmailFilterItemLoader emailFilterItemLoader,
      AddressFilterItemLoader addressFilterItemLoader,
      SocialProfileFilterItemLoader socialProfileFilterItemLoader,
      PreferredLanguageFilterItemLoader preferredLanguageFilterItemLoader,
      FindingSourceFilterItemLoader findingSourceFilterItemLoader,
      AvailabilityFilterItemLoader availabilityFilterItemLoader,
      AssignmentFilterItemLoader assignmentFilterItemLoader,
      StewardshipFilterItemLoader stewardshipFilterItemLoader,
      SacramentAttendanceFilterItemLoader sacramentAttendanceFilterItemLoader,
      LessonsTaughtFilterItemLoader lessonsTaughtFilterItemLoader,
      CallingFilterItemLoader callingFilterItemLoader) {
    // Any null loaders are forwarded as they are; this method adds no checks of its own.
    return new PersonFilterItemLoaderFactory(displayedFieldsFilterItemLoader, groupsFilterItemLoader, investigatorStatusFilterItemLoader, formerInvestigatorStatusFilterItemLoader, memberStatusFilterItemLoader, ageFilterItemLoader, genderFilterItemLoader, phoneFilterItemLoader, emailFilterItemLoader, addressFilterItemLoader, socialProfileFilterItemLoader, preferredLanguageFilterItemLoader, findingSourceFilterItemLoader, availabilityFilterItemLoader, assignmentFilterItemLoader, stewardshipFilterItemLoader, sacramentAttendanceFilterItemLoader, lessonsTaughtFilterItemLoader, callingFilterItemLoader);
  }
}
