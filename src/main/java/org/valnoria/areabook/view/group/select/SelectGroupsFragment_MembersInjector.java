/*
 * Sets up a SelectGroupsFragment's dependencies from an Alerts provider and a
 * SelectGroupsPresenter provider. The base fragment's Alerts field is set first through
 * BaseFragment_MembersInjector, then the presenter is assigned to the fragment's own field. Both
 * providers are queried again each time injectMembers runs, so sharing across fragments depends on
 * how the providers were set up.
 */
package org.valnoria.areabook.view.group.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SelectGroupsFragment_MembersInjector implements MembersInjector<SelectGroupsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SelectGroupsPresenter> selectGroupsPresenterProvider;

  public SelectGroupsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SelectGroupsPresenter> selectGroupsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.selectGroupsPresenterProvider = selectGroupsPresenterProvider;
  }

  public static MembersInjector<SelectGroupsFragment> create(Provider<Alerts> alertsProvider,
      Provider<SelectGroupsPresenter> selectGroupsPresenterProvider) {
    return new SelectGroupsFragment_MembersInjector(alertsProvider, selectGroupsPresenterProvider);
  }

  @Override
  public void injectMembers(SelectGroupsFragment instance) {
    // Base-class Alerts is set before the presenter, and each provider's get() runs once per call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSelectGroupsPresenter(instance, selectGroupsPresenterProvider.get());
  }

  public static void injectSelectGroupsPresenter(SelectGroupsFragment instance,
      SelectGroupsPresenter selectGroupsPresenter) {
    // This writes the field directly, so SelectGroupsFragment.selectGroupsPresenter must remain
    // visible within this package.
    instance.selectGroupsPresenter = selectGroupsPresenter;
  }
}
