/*
 * Populates a ConvertDataEntryReadOnlyFragment's injected fields from two Dagger providers, one
 * for Alerts and one for the read-only presenter. Both providers are fixed at construction.
 * injectMembers reads each provider once per call, so the fragment gets whatever instance its
 * provider returns at that moment. The static setter assigns the presenter without a provider.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ConvertDataEntryReadOnlyFragment_MembersInjector implements MembersInjector<ConvertDataEntryReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ConvertDataEntryReadOnlyPresenter> convertDataEntryReadOnlyPresenterProvider;

  public ConvertDataEntryReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ConvertDataEntryReadOnlyPresenter> convertDataEntryReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.convertDataEntryReadOnlyPresenterProvider = convertDataEntryReadOnlyPresenterProvider;
  }

  public static MembersInjector<ConvertDataEntryReadOnlyFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<ConvertDataEntryReadOnlyPresenter> convertDataEntryReadOnlyPresenterProvider) {
    return new ConvertDataEntryReadOnlyFragment_MembersInjector(alertsProvider, convertDataEntryReadOnlyPresenterProvider);
  }

  @Override
  public void injectMembers(ConvertDataEntryReadOnlyFragment instance) {
    // Alerts is set via the base fragment's injector before the subclass presenter, so base
    // members are filled first.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectConvertDataEntryReadOnlyPresenter(instance, convertDataEntryReadOnlyPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly; making that field private would break this
   * assignment.
   */
  public static void injectConvertDataEntryReadOnlyPresenter(
      ConvertDataEntryReadOnlyFragment instance,
      ConvertDataEntryReadOnlyPresenter convertDataEntryReadOnlyPresenter) {
    instance.convertDataEntryReadOnlyPresenter = convertDataEntryReadOnlyPresenter;
  }
}
