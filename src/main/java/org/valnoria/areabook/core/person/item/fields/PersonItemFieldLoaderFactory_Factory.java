/*
 * Assembles a PersonItemFieldLoaderFactory from fifteen field loaders. The constructor stores one
 * provider per loader type; get() pulls one loader from each provider and passes all fifteen to
 * newInstance, which is a plain constructor call. The two create overloads build this factory from
 * either provider interface, converting javax.inject providers first. Of the loaders, nine have
 * factories in this package that take no arguments, while NextEventDatePersonItemFieldLoader and
 * MembersParticipatingInLessonsFieldLoader each need a PersonEventService and a PersonService, so
 * a get() wired to those two factories reaches the services as well.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class PersonItemFieldLoaderFactory_Factory implements Provider<PersonItemFieldLoaderFactory> {
  /**
   * One provider per loader, fifteen in all, each typed with a distinct loader class. All are
   * final and set only by the constructor. None is read until get(), so a provider that fails goes
   * unnoticed while this factory is merely created or passed around.
   */
  private final Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider;

  private final Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider;

  private final Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider;

  private final Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider;

  private final Provider<ReferralSourcePersonItemFieldLoader> referralSourcePersonItemFieldLoaderProvider;

  private final Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider;

  private final Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider;

  private final Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider;

  /**
   * The loader behind this provider needs PersonEventService and PersonService in its own factory,
   * so get() can reach those services through it.
   */
  private final Provider<NextEventDatePersonItemFieldLoader> nextEventDatePersonItemFieldLoaderProvider;

  /**
   * When this is CallingsPersonItemFieldLoader_Factory, create() gives the shared factory and each
   * get() a new loader.
   */
  private final Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider;

  private final Provider<WardOrBranchPersonItemFieldLoader> wardOrBranchPersonItemFieldLoaderProvider;

  private final Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider;

  private final Provider<RecentConvertBaptismFormItemFieldLoader> recentConvertBaptismFormItemFieldLoaderProvider;

  private final Provider<FindingSourceItemFieldLoader> findingSourceItemFieldLoaderProvider;

  /**
   * Its loader factory also takes PersonEventService and PersonService, so it is the last of the
   * two service-backed loaders requested by get().
   */
  private final Provider<MembersParticipatingInLessonsFieldLoader> membersParticipatingInLessonsFieldLoaderProvider;

  /**
   * Takes the providers positionally, in the same order in which newInstance and
   * PersonItemFieldLoaderFactory's constructor take loaders. Each parameter has a different type
   * argument, so passing two providers in swapped positions fails to compile instead of mixing
   * loaders. Nothing is invoked here and null is not rejected: a null provider stays stored until
   * get() calls it and throws NullPointerException.
   */
  public PersonItemFieldLoaderFactory_Factory(
      Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider,
      Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider,
      Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider,
      Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider,
      Provider<ReferralSourcePersonItemFieldLoader> referralSourcePersonItemFieldLoaderProvider,
      Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider,
      Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider,
      Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider,
      Provider<NextEventDatePersonItemFieldLoader> nextEventDatePersonItemFieldLoaderProvider,
      Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider,
      Provider<WardOrBranchPersonItemFieldLoader> wardOrBranchPersonItemFieldLoaderProvider,
      Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider,
      Provider<RecentConvertBaptismFormItemFieldLoader> recentConvertBaptismFormItemFieldLoaderProvider,
      Provider<FindingSourceItemFieldLoader> findingSourceItemFieldLoaderProvider,
      Provider<MembersParticipatingInLessonsFieldLoader> membersParticipatingInLessonsFieldLoaderProvider) {
    this.scheduledBaptismDatePersonItemFieldLoaderProvider = scheduledBaptismDatePersonItemFieldLoaderProvider;
    this.recentConvertMemberDurationPersonItemFieldLoaderProvider = recentConvertMemberDurationPersonItemFieldLoaderProvider;
    this.lastSacramentAttendanceDatePersonItemFieldLoaderProvider = lastSacramentAttendanceDatePersonItemFieldLoaderProvider;
    this.referralReceivedDatePersonItemFieldLoaderProvider = referralReceivedDatePersonItemFieldLoaderProvider;
    this.referralSourcePersonItemFieldLoaderProvider = referralSourcePersonItemFieldLoaderProvider;
    this.lastTaughtDatePersonItemFieldLoaderProvider = lastTaughtDatePersonItemFieldLoaderProvider;
    this.lastEventDatePersonItemFieldLoaderProvider = lastEventDatePersonItemFieldLoaderProvider;
    this.lastHappenedEventDatePersonItemFieldLoaderProvider = lastHappenedEventDatePersonItemFieldLoaderProvider;
    this.nextEventDatePersonItemFieldLoaderProvider = nextEventDatePersonItemFieldLoaderProvider;
    this.callingsPersonItemFieldLoaderProvider = callingsPersonItemFieldLoaderProvider;
    this.wardOrBranchPersonItemFieldLoaderProvider = wardOrBranchPersonItemFieldLoaderProvider;
    this.smartSortFactorsPersonItemFieldLoaderProvider = smartSortFactorsPersonItemFieldLoaderProvider;
    this.recentConvertBaptismFormItemFieldLoaderProvider = recentConvertBaptismFormItemFieldLoaderProvider;
    this.findingSourceItemFieldLoaderProvider = findingSourceItemFieldLoaderProvider;
    this.membersParticipatingInLessonsFieldLoaderProvider = membersParticipatingInLessonsFieldLoaderProvider;
  }

  @Override
  public PersonItemFieldLoaderFactory get() {
    // Each call makes fifteen provider requests and one constructor call, so three get() calls
    // issue forty-five requests and produce three distinct PersonItemFieldLoaderFactory objects.
    // Whether those objects share loaders depends on each provider; the argument-free loader
    // factories in this package return a new loader every time. Arguments are evaluated left to
    // right, so loaders are requested in declaration order, scheduled-baptism first and
    // members-participating last. If any request throws, the later providers are not asked and no
    // factory is returned.
    return newInstance(scheduledBaptismDatePersonItemFieldLoaderProvider.get(), recentConvertMemberDurationPersonItemFieldLoaderProvider.get(), lastSacramentAttendanceDatePersonItemFieldLoaderProvider.get(), referralReceivedDatePersonItemFieldLoaderProvider.get(), referralSourcePersonItemFieldLoaderProvider.get(), lastTaughtDatePersonItemFieldLoaderProvider.get(), lastEventDatePersonItemFieldLoaderProvider.get(), lastHappenedEventDatePersonItemFieldLoaderProvider.get(), nextEventDatePersonItemFieldLoaderProvider.get(), callingsPersonItemFieldLoaderProvider.get(), wardOrBranchPersonItemFieldLoaderProvider.get(), smartSortFactorsPersonItemFieldLoaderProvider.get(), recentConvertBaptismFormItemFieldLoaderProvider.get(), findingSourceItemFieldLoaderProvider.get(), membersParticipatingInLessonsFieldLoaderProvider.get());
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each of the fifteen passes through
   * Providers.asDaggerProvider before reaching the constructor, which accepts only
   * dagger.internal.Provider. Java chooses between this overload and the next from the static
   * argument types.
   */
  public static PersonItemFieldLoaderFactory_Factory create(
      javax.inject.Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider,
      javax.inject.Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<ReferralSourcePersonItemFieldLoader> referralSourcePersonItemFieldLoaderProvider,
      javax.inject.Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<NextEventDatePersonItemFieldLoader> nextEventDatePersonItemFieldLoaderProvider,
      javax.inject.Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider,
      javax.inject.Provider<WardOrBranchPersonItemFieldLoader> wardOrBranchPersonItemFieldLoaderProvider,
      javax.inject.Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider,
      javax.inject.Provider<RecentConvertBaptismFormItemFieldLoader> recentConvertBaptismFormItemFieldLoaderProvider,
      javax.inject.Provider<FindingSourceItemFieldLoader> findingSourceItemFieldLoaderProvider,
      javax.inject.Provider<MembersParticipatingInLessonsFieldLoader> membersParticipatingInLessonsFieldLoaderProvider) {
    // All fifteen conversions run at create time, before the constructor, but this factory queries
    // none of the resulting providers until get(). The arguments stay in constructor order, which
    // the distinct type arguments enforce.
    return new PersonItemFieldLoaderFactory_Factory(Providers.asDaggerProvider(scheduledBaptismDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(recentConvertMemberDurationPersonItemFieldLoaderProvider), Providers.asDaggerProvider(lastSacramentAttendanceDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(referralReceivedDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(referralSourcePersonItemFieldLoaderProvider), Providers.asDaggerProvider(lastTaughtDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(lastEventDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(lastHappenedEventDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(nextEventDatePersonItemFieldLoaderProvider), Providers.asDaggerProvider(callingsPersonItemFieldLoaderProvider), Providers.asDaggerProvider(wardOrBranchPersonItemFieldLoaderProvider), Providers.asDaggerProvider(smartSortFactorsPersonItemFieldLoaderProvider), Providers.asDaggerProvider(recentConvertBaptismFormItemFieldLoaderProvider), Providers.asDaggerProvider(findingSourceItemFieldLoaderProvider), Providers.asDaggerProvider(membersParticipatingInLessonsFieldLoaderProvider));
  }

  /**
   * Forwards dagger.internal.Provider arguments untouched and adds no wrapper layer, so the
   * provider objects passed in are the exact ones get() will query.
   */
  public static PersonItemFieldLoaderFactory_Factory create(
      Provider<ScheduledBaptismDatePersonItemFieldLoader> scheduledBaptismDatePersonItemFieldLoaderProvider,
      Provider<RecentConvertMemberDurationPersonItemFieldLoader> recentConvertMemberDurationPersonItemFieldLoaderProvider,
      Provider<LastSacramentAttendanceDatePersonItemFieldLoader> lastSacramentAttendanceDatePersonItemFieldLoaderProvider,
      Provider<ReferralReceivedDatePersonItemFieldLoader> referralReceivedDatePersonItemFieldLoaderProvider,
      Provider<ReferralSourcePersonItemFieldLoader> referralSourcePersonItemFieldLoaderProvider,
      Provider<LastTaughtDatePersonItemFieldLoader> lastTaughtDatePersonItemFieldLoaderProvider,
      Provider<LastEventDatePersonItemFieldLoader> lastEventDatePersonItemFieldLoaderProvider,
      Provider<LastHappenedEventDatePersonItemFieldLoader> lastHappenedEventDatePersonItemFieldLoaderProvider,
      Provider<NextEventDatePersonItemFieldLoader> nextEventDatePersonItemFieldLoaderProvider,
      Provider<CallingsPersonItemFieldLoader> callingsPersonItemFieldLoaderProvider,
      Provider<WardOrBranchPersonItemFieldLoader> wardOrBranchPersonItemFieldLoaderProvider,
      Provider<SmartSortFactorsPersonItemFieldLoader> smartSortFactorsPersonItemFieldLoaderProvider,
      Provider<RecentConvertBaptismFormItemFieldLoader> recentConvertBaptismFormItemFieldLoaderProvider,
      Provider<FindingSourceItemFieldLoader> findingSourceItemFieldLoaderProvider,
      Provider<MembersParticipatingInLessonsFieldLoader> membersParticipatingInLessonsFieldLoaderProvider) {
    return new PersonItemFieldLoaderFactory_Factory(scheduledBaptismDatePersonItemFieldLoaderProvider, recentConvertMemberDurationPersonItemFieldLoaderProvider, lastSacramentAttendanceDatePersonItemFieldLoaderProvider, referralReceivedDatePersonItemFieldLoaderProvider, referralSourcePersonItemFieldLoaderProvider, lastTaughtDatePersonItemFieldLoaderProvider, lastEventDatePersonItemFieldLoaderProvider, lastHappenedEventDatePersonItemFieldLoaderProvider, nextEventDatePersonItemFieldLoaderProvider, callingsPersonItemFieldLoaderProvider, wardOrBranchPersonItemFieldLoaderProvider, smartSortFactorsPersonItemFieldLoaderProvider, recentConvertBaptismFormItemFieldLoaderProvider, findingSourceItemFieldLoaderProvider, membersParticipatingInLessonsFieldLoaderProvider);
  }

  /**
   * Builds a PersonItemFieldLoaderFactory straight from fifteen ready loaders without involving
   * any provider; get() itself ends in this call. The same loader object may be passed to several
   * calls, and each call still makes a new PersonItemFieldLoaderFactory that shares it.
   */
  public static PersonItemFieldLoaderFactory newInstance(
      ScheduledBaptismDatePersonItemFieldLoader scheduledBaptismDatePersonItemFieldLoader,
      RecentConvertMemberDurationPersonItemFieldLoader recentConvertMemberDurationPersonItemFieldLoader,
      LastSacramentAttendanceDatePersonItemFieldLoader lastSacramentAttendanceDatePersonItemFieldLoader,
      ReferralReceivedDatePersonItemFieldLoader referralReceivedDatePersonItemFieldLoader,
      ReferralSourcePersonItemFieldLoader referralSourcePersonItemFieldLoader,
      LastTaughtDatePersonItemFieldLoader lastTaughtDatePersonItemFieldLoader,
      LastEventDatePersonItemFieldLoader lastEventDatePersonItemFieldLoader,
      LastHappenedEventDatePersonItemFieldLoader lastHappenedEventDatePersonItemFieldLoader,
      NextEventDatePersonItemFieldLoader nextEventDatePersonItemFieldLoader,
      CallingsPersonItemFieldLoader callingsPersonItemFieldLoader,
      WardOrBranchPersonItemFieldLoader wardOrBranchPersonItemFieldLoader,
      SmartSortFactorsPersonItemFieldLoader smartSortFactorsPersonItemFieldLoader,
      RecentConvertBaptismFormItemFieldLoader recentConvertBaptismFormItemFieldLoader,
      FindingSourceItemFieldLoader findingSourceItemFieldLoader,
      MembersParticipatingInLessonsFieldLoader membersParticipatingInLessonsFieldLoader) {
    // Loaders go through in declaration order, the same sequence in which get() requested them.
    return new PersonItemFieldLoaderFactory(scheduledBaptismDatePersonItemFieldLoader, recentConvertMemberDurationPersonItemFieldLoader, lastSacramentAttendanceDatePersonItemFieldLoader, referralReceivedDatePersonItemFieldLoader, referralSourcePersonItemFieldLoader, lastTaughtDatePersonItemFieldLoader, lastEventDatePersonItemFieldLoader, lastHappenedEventDatePersonItemFieldLoader, nextEventDatePersonItemFieldLoader, callingsPersonItemFieldLoader, wardOrBranchPersonItemFieldLoader, smartSortFactorsPersonItemFieldLoader, recentConvertBaptismFormItemFieldLoader, findingSourceItemFieldLoader, membersParticipatingInLessonsFieldLoader);
  }
}
