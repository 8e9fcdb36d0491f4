/*
 * Builds GroupPresenter objects from four service providers: group, person, user and settings. The
 * constructor or create() stores the providers. Each get() then pulls one value from every
 * provider and passes them in that fixed order to the presenter's constructor through newInstance.
 */
package org.valnoria.areabook.view.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.group.GroupService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  // The four provider fields are kept in the same order as GroupPresenter's constructor
  // parameters, and get() relies on that order.
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public GroupPresenter_Factory(Provider<GroupService> groupServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public GroupPresenter get() {
    // Every call returns a new presenter, while each service's lifetime depends on its provider.
    // The argument order must match newInstance's parameters.
    return newInstance(groupServiceProvider.get(), personServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<GroupService> groupServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new GroupPresenter_Factory(groupServiceProvider, personServiceProvider, userServiceProvider, settingsServiceProvider);
  }

  // This lets callers who already hold the four services build a presenter without providers. Any
  // change to GroupPresenter's constructor must be made here and in get().
  public static GroupPresenter newInstance(GroupService groupService, PersonService personService,
      UserService userService, SettingsService settingsService) {
    return new GroupPresenter(groupService, personService, userService, settingsService);
  }
}
