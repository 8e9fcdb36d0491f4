/*
 * Builds AssignmentViewModel instances from six stored providers, one per view model constructor
 * argument. The constructor just keeps them, get() resolves all six and forwards the values to
 * newInstance, and the static create overloads build the factory from dagger.internal providers
 * directly or from javax.inject providers after wrapping them.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class AssignmentViewModel_Factory implements Provider<AssignmentViewModel> {
  /**
   * All six fields are final and read only in get(), so the factory resolves nothing until a view
   * model is requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<LocalInfoService> localInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * No argument is checked; a null provider shows up only as a NullPointerException once get()
   * reaches it.
   */
  public AssignmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PersonService> personServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.personServiceProvider = personServiceProvider;
    this.localInfoServiceProvider = localInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * Returns a new AssignmentViewModel on each call; the six get() calls run left to right, so if
   * networkUtilProvider, the second, throws, the last four are skipped and nothing is built.
   */
  @Override
  public AssignmentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), networkUtilProvider.get(), personServiceProvider.get(), localInfoServiceProvider.get(), languageServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments, each wrapped by Providers.asDaggerProvider to fit
   * the stored Provider type.
   */
  public static AssignmentViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<LocalInfoService> localInfoServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Wrapping keeps each argument's position, so the constructor sees the same order as this
    // method's parameters.
    return new AssignmentViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(localInfoServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * Thin static wrapper over the constructor that keeps the providers exactly as given.
   */
  public static AssignmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PersonService> personServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new AssignmentViewModel_Factory(savedStateHandleProvider, networkUtilProvider, personServiceProvider, localInfoServiceProvider, languageServiceProvider, settingsServiceProvider);
  }

  /**
   * Takes already-resolved objects and calls the view model constructor in the same parameter
   * order; it is the one construction point that get() shares with outside callers.
   */
  public static AssignmentViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkUtil networkUtil, PersonService personService,
      LocalInfoService localInfoService, LanguageService languageService,
      SettingsService settingsService) {
    return new AssignmentViewModel(savedStateHandle, networkUtil, personService, localInfoService, languageService, settingsService);
  }
}
