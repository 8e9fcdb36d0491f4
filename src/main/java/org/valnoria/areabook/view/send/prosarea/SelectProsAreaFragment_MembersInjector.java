/*
 * Fills the injectable fields of an existing SelectProsAreaFragment from two Dagger providers. The
 * constructor or create only stores the providers. injectMembers then asks each provider for a
 * value and writes it into the fragment: first the alerts field held by the base fragment, then
 * the presenter.
 */
package org.valnoria.areabook.view.send.prosarea;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectProsAreaFragment_MembersInjector implements MembersInjector<SelectProsAreaFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SelectProsAreaPresenter> selectProsAreaPresenterProvider;

  public SelectProsAreaFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SelectProsAreaPresenter> selectProsAreaPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.selectProsAreaPresenterProvider = selectProsAreaPresenterProvider;
  }

  public static MembersInjector<SelectProsAreaFragment> create(Provider<Alerts> alertsProvider,
      Provider<SelectProsAreaPresenter> selectProsAreaPresenterProvider) {
    return new SelectProsAreaFragment_MembersInjector(alertsProvider, selectProsAreaPresenterProvider);
  }

  @Override
  public void injectMembers(SelectProsAreaFragment instance) {
    // The base-class field is set through the base fragment's own injector rather than written
    // here.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    // Each injection asks the provider again, so whether the presenter is new or shared depends on
    // how it is bound elsewhere.
    injectSelectProsAreaPresenter(instance, selectProsAreaPresenterProvider.get());
  }

  public static void injectSelectProsAreaPresenter(SelectProsAreaFragment instance,
      SelectProsAreaPresenter selectProsAreaPresenter) {
    // This is a direct field write, so the field must not be private; any earlier value is
    // replaced.
    instance.selectProsAreaPresenter = selectProsAreaPresenter;
  }
}
