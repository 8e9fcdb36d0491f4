/*
 * Builds ReportAttendanceViewModel instances. The factory holds one provider per constructor
 * argument. Each get() pulls a current value from both providers and passes them to newInstance,
 * which calls the view model constructor. A factory is obtained through either create overload:
 * one takes javax.inject providers, the other takes Dagger providers and keeps them as they are.
 */
package org.valnoria.areabook.feature.sacramentattendance.report;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;

public final class ReportAttendanceViewModel_Factory implements Provider<ReportAttendanceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  public ReportAttendanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  @Override
  public ReportAttendanceViewModel get() {
    // Java evaluates arguments left to right, so the saved-state handle is requested before the
    // attendance service. Every call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with Providers.asDaggerProvider
   * before storing it.
   */
  public static ReportAttendanceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new ReportAttendanceViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(sacramentAttendanceServiceProvider));
  }

  /**
   * The providers are stored unwrapped, so get() calls them directly without an adapter in
   * between.
   */
  public static ReportAttendanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new ReportAttendanceViewModel_Factory(savedStateHandleProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the view model without
   * creating a factory. get() also builds its view model here.
   */
  public static ReportAttendanceViewModel newInstance(SavedStateHandle savedStateHandle,
      SacramentAttendanceService sacramentAttendanceService) {
    return new ReportAttendanceViewModel(savedStateHandle, sacramentAttendanceService);
  }
}
