/*
 * Builds LoginViewModel instances from ten injected dependencies. The constructor stores one
 * provider per dependency; get() asks every provider for a value on each call and passes the
 * results, in a fixed order, to newInstance, which calls the LoginViewModel constructor directly.
 * Two static create overloads build the factory: one takes dagger.internal providers as they are,
 * the other takes javax.inject providers and adapts them first. Nothing is cached here, so whether
 * a dependency is shared between view models depends only on what each provider returns.
 */
package org.valnoria.areabook.feature.authentication.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.LegalService;
import org.valnoria.areabook.core.domain.SecurityProvider;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.help.HelpService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.ldsaccount.prefs.PinUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  // One provider per constructor parameter of LoginViewModel; each field is set once in the
  // constructor and read only in get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SecurityProvider> securityProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  // Stores the providers without checks, so a null provider surfaces only later, as a
  // NullPointerException when get() dereferences it.
  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<PinUtil> pinUtilProvider, Provider<HelpService> helpServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<LegalService> legalServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.securityProvider = securityProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all ten providers in parameter order and builds a new view model, so two
    // calls give two distinct instances. The argument order mirrors newInstance and the
    // LoginViewModel constructor, so adding a dependency means changing the fields, the
    // constructor, both create overloads, get() and newInstance together.
    return newInstance(savedStateHandleProvider.get(), securityProvider.get(), networkUtilProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), pinUtilProvider.get(), helpServiceProvider.get(), preferencesProvider.get(), legalServiceProvider.get(), settingsServiceProvider.get());
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so it fits the
  // dagger.internal.Provider fields.
  public static LoginViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SecurityProvider> securityProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<PinUtil> pinUtilProvider,
      javax.inject.Provider<HelpService> helpServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<LegalService> legalServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // The wrapping happens once, when the factory is created, not on each get().
    return new LoginViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(securityProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(pinUtilProvider), Providers.asDaggerProvider(helpServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(legalServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  // Overload for providers already of the dagger.internal type; passes them straight through with
  // no wrapping.
  public static LoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SecurityProvider> securityProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<PinUtil> pinUtilProvider, Provider<HelpService> helpServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<LegalService> legalServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, securityProvider, networkUtilProvider, syncServiceProvider, syncPreferencesServiceProvider, pinUtilProvider, helpServiceProvider, preferencesProvider, legalServiceProvider, settingsServiceProvider);
  }

  // Creates the view model from concrete values with no providers involved; get() routes through
  // here so construction lives in one place.
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      SecurityProvider securityProvider, NetworkUtil networkUtil, SyncService syncService,
      SyncPreferencesService syncPreferencesService, PinUtil pinUtil, HelpService helpService,
      Preferences preferences, LegalService legalService, SettingsService settingsService) {
    return new LoginViewModel(savedStateHandle, securityProvider, networkUtil, syncService, syncPreferencesService, pinUtil, helpService, preferences, legalService, settingsService);
  }
}
