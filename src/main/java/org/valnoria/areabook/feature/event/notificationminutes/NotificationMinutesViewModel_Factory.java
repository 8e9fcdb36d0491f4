/*
 * Builds a NotificationMinutesViewModel from one SavedStateHandle provider. Either create overload
 * stores a Dagger provider, and the javax.inject variant wraps its argument with
 * Providers.asDaggerProvider first. Each get() reads the provider once and passes the handle
 * through newInstance to the constructor, giving a new view model per call.
 */
package org.valnoria.areabook.feature.event.notificationminutes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class NotificationMinutesViewModel_Factory implements Provider<NotificationMinutesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationMinutesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationMinutesViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static NotificationMinutesViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationMinutesViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static NotificationMinutesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the Dagger provider as given, with no wrapping.
    return new NotificationMinutesViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from a resolved handle, with no provider involved.
   */
  public static NotificationMinutesViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new NotificationMinutesViewModel(savedStateHandle);
  }
}
