/*
 * Fills the two injectable fields of an EditKeyIndicatorPotentialsFragment from providers stored
 * at construction. injectMembers passes the Alerts instance to the base-fragment injector and then
 * sets the presenter field itself. Each call asks both providers again. Whether fragments share an
 * instance therefore depends on how those providers are scoped.
 */
package org.valnoria.areabook.view.keyindicators.potentials;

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
public final class EditKeyIndicatorPotentialsFragment_MembersInjector implements MembersInjector<EditKeyIndicatorPotentialsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditKeyIndicatorPotentialsPresenter> editKeyIndicatorPotentialsPresenterProvider;

  public EditKeyIndicatorPotentialsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditKeyIndicatorPotentialsPresenter> editKeyIndicatorPotentialsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editKeyIndicatorPotentialsPresenterProvider = editKeyIndicatorPotentialsPresenterProvider;
  }

  public static MembersInjector<EditKeyIndicatorPotentialsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EditKeyIndicatorPotentialsPresenter> editKeyIndicatorPotentialsPresenterProvider) {
    return new EditKeyIndicatorPotentialsFragment_MembersInjector(alertsProvider, editKeyIndicatorPotentialsPresenterProvider);
  }

  @Override
  public void injectMembers(EditKeyIndicatorPotentialsFragment instance) {
    // The base-class member is set before this class's own field, and neither value is checked for
    // null.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditKeyIndicatorPotentialsPresenter(instance, editKeyIndicatorPotentialsPresenterProvider.get());
  }

  public static void injectEditKeyIndicatorPotentialsPresenter(
      EditKeyIndicatorPotentialsFragment instance,
      EditKeyIndicatorPotentialsPresenter editKeyIndicatorPotentialsPresenter) {
    // Static, so a caller can set the presenter without building this injector. It writes the
    // field directly, so that field must be visible from this package.
    instance.editKeyIndicatorPotentialsPresenter = editKeyIndicatorPotentialsPresenter;
  }
}
