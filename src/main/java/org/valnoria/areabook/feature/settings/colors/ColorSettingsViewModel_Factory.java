/*
 * Builds ColorSettingsViewModel instances for dependency injection. Each get() call asks the
 * stored SavedStateHandle provider for a handle and passes it to newInstance, which calls the
 * constructor. The create overloads only wrap a provider in a new factory, adapting a javax.inject
 * one first.
 */
package org.valnoria.areabook.feature.settings.colors;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class ColorSettingsViewModel_Factory implements Provider<ColorSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ColorSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ColorSettingsViewModel get() {
    // Nothing is cached here, so every call yields a new view model built from the provider's
    // current handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ColorSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ColorSettingsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Overload for javax.inject.Provider callers; the provider goes through Providers.asDaggerProvider
   * first.
   */
  public static ColorSettingsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ColorSettingsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * This is static, so callers that already hold a handle can build the view model without a
   * factory.
   */
  public static ColorSettingsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ColorSettingsViewModel(savedStateHandle);
  }
}
