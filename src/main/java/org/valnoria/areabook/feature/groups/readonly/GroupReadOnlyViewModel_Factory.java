/*
 * Builds GroupReadOnlyViewModel instances for Dagger. It holds one provider for each of the seven
 * constructor dependencies and asks every provider for a value on each get call. The two create
 * overloads differ only in provider type: the javax one wraps its arguments, and the dagger one
 * stores them as given. Both get and outside callers reach the constructor through newInstance, in
 * the order saved state, group, person, user, mission, person filter, settings. A new dependency
 * needs a field, a constructor parameter, and a matching argument in both create overloads, get
 * and newInstance.
 */
package org.valnoria.areabook.feature.groups.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class GroupReadOnlyViewModel_Factory implements Provider<GroupReadOnlyViewModel> {
  /**
   * The factory keeps providers rather than values, so each get call fetches its dependencies
   * anew; whether those objects are shared depends on how each provider was bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<PersonFilterService> personFilterServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public GroupReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupService> groupServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider, Provider<MissionService> missionServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.personFilterServiceProvider = personFilterServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public GroupReadOnlyViewModel get() {
    // Each call resolves all seven providers in constructor order and returns a new view model;
    // the factory keeps no reference to it. If one provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), groupServiceProvider.get(), personServiceProvider.get(), userServiceProvider.get(), missionServiceProvider.get(), personFilterServiceProvider.get(), settingsServiceProvider.get());
  }

  public static GroupReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<PersonFilterService> personFilterServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Overload for javax.inject providers. Each of the seven is converted with
    // Providers.asDaggerProvider so it fits the dagger Provider fields.
    return new GroupReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(personFilterServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * Overload for dagger providers; the seven arguments are passed to the constructor unchanged,
   * with no wrapping step.
   */
  public static GroupReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupService> groupServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider, Provider<MissionService> missionServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new GroupReadOnlyViewModel_Factory(savedStateHandleProvider, groupServiceProvider, personServiceProvider, userServiceProvider, missionServiceProvider, personFilterServiceProvider, settingsServiceProvider);
  }

  /**
   * Static, so code that already holds the seven values can build the view model without creating
   * a factory or any providers. Each parameter has a distinct type, so the compiler rejects a call
   * with arguments in the wrong order.
   */
  public static GroupReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      GroupService groupService, PersonService personService, UserService userService,
      MissionService missionService, PersonFilterService personFilterService,
      SettingsService settingsService) {
    return new GroupReadOnlyViewModel(savedStateHandle, groupService, personService, userService, missionService, personFilterService, settingsService);
  }
}
