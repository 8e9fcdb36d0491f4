/*
 * Sets up a GroupFragment's dependencies from an Alerts provider and a GroupPresenter provider.
 * The Alerts value goes into the base fragment's field through BaseFragment_MembersInjector, and
 * the presenter is assigned to the fragment's own field. Both providers are queried again on each
 * injectMembers call.
 */
package org.valnoria.areabook.view.group;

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
public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GroupPresenter> groupPresenterProvider;

  public GroupFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GroupPresenter> groupPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.groupPresenterProvider = groupPresenterProvider;
  }

  public static MembersInjector<GroupFragment> create(Provider<Alerts> alertsProvider,
      Provider<GroupPresenter> groupPresenterProvider) {
    return new GroupFragment_MembersInjector(alertsProvider, groupPresenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    // The Alerts field is set before the presenter, and each provider's get() runs once per call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGroupPresenter(instance, groupPresenterProvider.get());
  }

  // This writes the field directly, so GroupFragment.groupPresenter must remain visible within
  // this package.
  public static void injectGroupPresenter(GroupFragment instance, GroupPresenter groupPresenter) {
    instance.groupPresenter = groupPresenter;
  }
}
