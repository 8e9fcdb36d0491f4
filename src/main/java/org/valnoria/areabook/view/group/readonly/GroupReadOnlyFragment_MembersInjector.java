/*
 * Sets up a GroupReadOnlyFragment's dependencies from an Alerts provider and a
 * GroupReadOnlyPresenter provider. Alerts is written into the base fragment's field through
 * BaseFragment_MembersInjector, and the presenter is assigned to the fragment's own field. Both
 * providers are asked again on each injectMembers call.
 */
package org.valnoria.areabook.view.group.readonly;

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
public final class GroupReadOnlyFragment_MembersInjector implements MembersInjector<GroupReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<GroupReadOnlyPresenter> groupReadOnlyPresenterProvider;

  public GroupReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<GroupReadOnlyPresenter> groupReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.groupReadOnlyPresenterProvider = groupReadOnlyPresenterProvider;
  }

  public static MembersInjector<GroupReadOnlyFragment> create(Provider<Alerts> alertsProvider,
      Provider<GroupReadOnlyPresenter> groupReadOnlyPresenterProvider) {
    return new GroupReadOnlyFragment_MembersInjector(alertsProvider, groupReadOnlyPresenterProvider);
  }

  @Override
  public void injectMembers(GroupReadOnlyFragment instance) {
    // The Alerts field is set before the presenter, and each provider's get() runs once per
    // injection.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectGroupReadOnlyPresenter(instance, groupReadOnlyPresenterProvider.get());
  }

  public static void injectGroupReadOnlyPresenter(GroupReadOnlyFragment instance,
      GroupReadOnlyPresenter groupReadOnlyPresenter) {
    // This writes the field directly, so GroupReadOnlyFragment.groupReadOnlyPresenter must remain
    // visible within this package.
    instance.groupReadOnlyPresenter = groupReadOnlyPresenter;
  }
}
