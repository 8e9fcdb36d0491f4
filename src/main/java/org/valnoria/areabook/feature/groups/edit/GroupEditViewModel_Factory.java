/*
 * Builds GroupEditViewModel instances for Dagger. It holds one provider for each constructor
 * dependency and asks every provider for a value on each get call. The two create overloads differ
 * only in provider type: the javax one wraps its arguments, and the dagger one stores them as
 * given. Both get and outside callers reach the constructor through newInstance, in the order
 * saved state, user, person, settings, group.
 */
package org.valnoria.areabook.feature.groups.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class GroupEditViewModel_Factory implements Provider<GroupEditViewModel> {
  /**
   * The factory keeps providers rather than values, so each get call fetches its dependencies
   * anew; whether those objects are shared depends on how each provider was bound.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  public GroupEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserService> userServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GroupService> groupServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userServiceProvider = userServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupEditViewModel get() {
    // Each call resolves all five providers in constructor order and returns a new view model; the
    // factory keeps no reference to it, so two calls give two distinct instances.
    return newInstance(savedStateHandleProvider.get(), userServiceProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), groupServiceProvider.get());
  }

  public static GroupEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider) {
    // Overload for javax.inject providers. Each one is converted with Providers.asDaggerProvider so
    // it fits the dagger Provider fields.
    return new GroupEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(groupServiceProvider));
  }

  /**
   * Overload for dagger providers; they are passed to the constructor unchanged, with no wrapping
   * step.
   */
  public static GroupEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserService> userServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GroupService> groupServiceProvider) {
    return new GroupEditViewModel_Factory(savedStateHandleProvider, userServiceProvider, personServiceProvider, settingsServiceProvider, groupServiceProvider);
  }

  /**
   * Static, so code that already holds the five values can build the view model without creating a
   * factory or any providers.
   */
  public static GroupEditViewModel newInstance(SavedStateHandle savedStateHandle,
      UserService userService, PersonService personService, SettingsService settingsService,
      GroupService groupService) {
    return new GroupEditViewModel(savedStateHandle, userService, personService, settingsService, groupService);
  }
}
