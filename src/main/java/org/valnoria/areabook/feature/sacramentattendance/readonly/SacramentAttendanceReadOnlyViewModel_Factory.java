/*
 * Builds SacramentAttendanceReadOnlyViewModel for Dagger from a SavedStateHandle provider and a
 * SacramentAttendanceService provider. The constructor and both create overloads only store the
 * providers. get() resolves them, the handle first, and passes both to newInstance, which calls
 * the ViewModel constructor, giving a new ViewModel per call.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;

public final class SacramentAttendanceReadOnlyViewModel_Factory implements Provider<SacramentAttendanceReadOnlyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  /**
   * No provider is called or null-checked here; a null one causes a NullPointerException in get().
   */
  public SacramentAttendanceReadOnlyViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  @Override
  public SacramentAttendanceReadOnlyViewModel get() {
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  public static SacramentAttendanceReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new SacramentAttendanceReadOnlyViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * Overload taking javax.inject providers. Both go through Providers.asDaggerProvider so the fields
   * keep one Provider type.
   */
  public static SacramentAttendanceReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // The wrappers forward to the given javax.inject providers, so resolution is still deferred to
    // get().
    return new SacramentAttendanceReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider));
  }

  /**
   * Takes ready instances and skips the providers; its parameter order is the one that get() and
   * the ViewModel constructor share.
   */
  public static SacramentAttendanceReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService) {
    return new SacramentAttendanceReadOnlyViewModel(savedStateHandle, sacramentAttendanceService);
  }
}
