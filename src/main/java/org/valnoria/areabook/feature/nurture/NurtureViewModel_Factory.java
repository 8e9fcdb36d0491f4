/*
 * Builds NurtureViewModel instances from ten dependency providers. The providers are stored once,
 * through the constructor or one of the two create overloads. Each get() call pulls one value from
 * every provider and passes them to newInstance, which calls the NurtureViewModel constructor.
 * Provider order is the same in the fields, the constructor, both create overloads, get() and
 * newInstance, so adding or reordering a dependency means changing all of them together.
 */
package org.valnoria.areabook.feature.nurture;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class NurtureViewModel_Factory implements Provider<NurtureViewModel> {
  /**
   * Each field holds the provider rather than the service, so values are resolved at each get()
   * call, not when the factory is built.
   */
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  /**
   * SavedStateHandle comes last in every parameter list, the same position newInstance gives it in
   * the NurtureViewModel constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null argument is stored as given and fails only later, with a NullPointerException inside
   * get().
   */
  public NurtureViewModel_Factory(Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // These are plain assignments with no checks. Because the fields are final, the set of
    // providers is fixed for the factory's life.
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all ten providers in field order and returns a new NurtureViewModel on every call.
   * Whether the dependencies themselves are shared across calls depends on how each provider is
   * scoped.
   */
  @Override
  public NurtureViewModel get() {
    return newInstance(personDataLoadServiceProvider.get(), nurtureServiceProvider.get(), languageServiceProvider.get(), areaMissionariesServiceProvider.get(), missionServiceProvider.get(), userServiceProvider.get(), preferencesProvider.get(), settingsServiceProvider.get(), personEventServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one goes through Providers.asDaggerProvider
   * to match the dagger.internal.Provider fields. Parameter order is the same as in the other
   * create overload.
   */
  public static NurtureViewModel_Factory create(
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NurtureViewModel_Factory(Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they are passed straight to the
   * constructor with no wrapping.
   */
  public static NurtureViewModel_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NurtureViewModel_Factory(personDataLoadServiceProvider, nurtureServiceProvider, languageServiceProvider, areaMissionariesServiceProvider, missionServiceProvider, userServiceProvider, preferencesProvider, settingsServiceProvider, personEventServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds a NurtureViewModel from values that are already resolved. get() uses it, and it can
   * also be called directly without any providers.
   */
  public static NurtureViewModel newInstance(PersonDataLoadService personDataLoadService,
      NurtureService nurtureService, LanguageService languageService,
      AreaMissionariesService areaMissionariesService, MissionService missionService,
      UserService userService, Preferences preferences, SettingsService settingsService,
      PersonEventService personEventService, SavedStateHandle savedStateHandle) {
    return new NurtureViewModel(personDataLoadService, nurtureService, languageService, areaMissionariesService, missionService, userService, preferences, settingsService, personEventService, savedStateHandle);
  }
}
