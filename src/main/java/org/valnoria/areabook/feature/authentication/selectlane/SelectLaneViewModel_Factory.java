/*
 * Builds SelectLaneViewModel from a saved-state handle, a settings service and sync preferences.
 * The constructor stores one provider per dependency; get() resolves all three on every call and
 * passes them to newInstance, which calls the view model constructor, so no instance is reused.
 * One create overload adapts javax.inject providers through Providers.asDaggerProvider; the other
 * passes dagger.internal providers through unchanged.
 */
package org.valnoria.areabook.feature.authentication.selectlane;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectLaneViewModel_Factory implements Provider<SelectLaneViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  // No null checks here, so a null provider fails only when get() runs.
  public SelectLaneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public SelectLaneViewModel get() {
    // The argument order follows newInstance; a provider that fails throws here, on each get(),
    // not when the factory is built.
    return newInstance(savedStateHandleProvider.get(), settingsServiceProvider.get(), syncPreferencesProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider to match the field types.
  public static SelectLaneViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new SelectLaneViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider));
  }

  // Pass-through overload with no wrapping.
  public static SelectLaneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new SelectLaneViewModel_Factory(savedStateHandleProvider, settingsServiceProvider, syncPreferencesProvider);
  }

  // Construction sits here alone, so get() and direct callers share the same constructor call.
  public static SelectLaneViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsService settingsService, SyncPreferences syncPreferences) {
    return new SelectLaneViewModel(savedStateHandle, settingsService, syncPreferences);
  }
}
