/*
 * Fills a ConvertDataEntryFragment's injected fields from two Providers held since construction or
 * create. injectMembers first sets the Alerts field through BaseFragment_MembersInjector, then
 * writes the presenter straight into the fragment's own field.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConvertDataEntryFragment_MembersInjector implements MembersInjector<ConvertDataEntryFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<ConvertDataEntryPresenter> convertDataEntryPresenterProvider;

  public ConvertDataEntryFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ConvertDataEntryPresenter> convertDataEntryPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.convertDataEntryPresenterProvider = convertDataEntryPresenterProvider;
  }

  public static MembersInjector<ConvertDataEntryFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<ConvertDataEntryPresenter> convertDataEntryPresenterProvider) {
    return new ConvertDataEntryFragment_MembersInjector(alertsProvider, convertDataEntryPresenterProvider);
  }

  @Override
  public void injectMembers(ConvertDataEntryFragment instance) {
    // Base-class members are set before the subclass's own field. Each injectMembers call asks
    // both Providers again, so whether the instance is new or shared depends on how each Provider
    // is bound.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectConvertDataEntryPresenter(instance, convertDataEntryPresenterProvider.get());
  }

  // It is static so other injection code can set only the presenter, without building an injector.
  // The field is written directly with no null check, so it must be visible from this package.
  public static void injectConvertDataEntryPresenter(ConvertDataEntryFragment instance,
      ConvertDataEntryPresenter convertDataEntryPresenter) {
    instance.convertDataEntryPresenter = convertDataEntryPresenter;
  }
}
