/*
 * Builds CustomRepeatViewModel instances for Dagger from a single SavedStateHandle provider. Each
 * get call pulls a handle from that provider and passes it to newInstance. The two create
 * overloads take either a javax.inject or a Dagger provider, and wrap the first kind so that both
 * reach the same constructor.
 */
package org.valnoria.areabook.feature.event.repeat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CustomRepeatViewModel_Factory implements Provider<CustomRepeatViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomRepeatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomRepeatViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CustomRepeatViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomRepeatViewModel_Factory(Providers.<SavedStateHandle>asDaggerProvider(savedStateHandleProvider));
  }

  public static CustomRepeatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomRepeatViewModel_Factory(savedStateHandleProvider);
  }

  public static CustomRepeatViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Every call constructs a new view model, since this factory keeps no instance between calls.
    return new CustomRepeatViewModel(savedStateHandle);
  }
}
