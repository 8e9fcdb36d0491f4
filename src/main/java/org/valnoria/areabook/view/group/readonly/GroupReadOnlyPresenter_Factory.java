/*
 * Builds GroupReadOnlyPresenter objects from six service providers: group, user, filter, mission,
 * settings and person. The providers are stored at construction. Each get() takes one value from
 * every provider and hands them to the presenter's constructor through newInstance. The parameter
 * order here differs from GroupPresenter_Factory: person comes last here but second there, so the
 * two must not be aligned by position.
 */
package org.valnoria.areabook.view.group.readonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.filter.FilterService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupReadOnlyPresenter_Factory implements Factory<GroupReadOnlyPresenter> {
  // The field order follows GroupReadOnlyPresenter's constructor, and get() passes the values on
  // in that same order.
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FilterService> filterServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  // The constructor only stores the providers; no provider is queried until get() is called.
  public GroupReadOnlyPresenter_Factory(Provider<GroupService> groupServiceProvider,
      Provider<UserService> userServiceProvider, Provider<FilterService> filterServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public GroupReadOnlyPresenter get() {
    // Every call returns a new presenter built from six freshly requested values. Swapping two
    // arguments of the same type would not compile, but matching each argument to its parameter
    // still depends on this order.
    return newInstance(groupServiceProvider.get(), userServiceProvider.get(), filterServiceProvider.get(), missionServiceProvider.get(), settingsServiceProvider.get(), personServiceProvider.get());
  }

  // Keeps the same parameter order as the constructor; callers that wire providers by position
  // must follow it.
  public static GroupReadOnlyPresenter_Factory create(
      Provider<GroupService> groupServiceProvider, Provider<UserService> userServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new GroupReadOnlyPresenter_Factory(groupServiceProvider, userServiceProvider, filterServiceProvider, missionServiceProvider, settingsServiceProvider, personServiceProvider);
  }

  // This builds a presenter straight from services that are already held. Any change to
  // GroupReadOnlyPresenter's constructor must be made here and in get().
  public static GroupReadOnlyPresenter newInstance(GroupService groupService,
      UserService userService, FilterService filterService, MissionService missionService,
      SettingsService settingsService, PersonService personService) {
    return new GroupReadOnlyPresenter(groupService, userService, filterService, missionService, settingsService, personService);
  }
}
