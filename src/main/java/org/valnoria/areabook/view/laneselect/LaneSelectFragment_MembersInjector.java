/*
 * Fills a LaneSelectFragment's inherited Alerts member and its own presenter field from two
 * providers held since construction. injectMembers sets the inherited member first, then the
 * presenter. Both providers are resolved again on each call.
 */
package org.valnoria.areabook.view.laneselect;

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
public final class LaneSelectFragment_MembersInjector implements MembersInjector<LaneSelectFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<LaneSelectPresenter> laneSelectPresenterProvider;

  public LaneSelectFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<LaneSelectPresenter> laneSelectPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.laneSelectPresenterProvider = laneSelectPresenterProvider;
  }

  public static MembersInjector<LaneSelectFragment> create(Provider<Alerts> alertsProvider,
      Provider<LaneSelectPresenter> laneSelectPresenterProvider) {
    return new LaneSelectFragment_MembersInjector(alertsProvider, laneSelectPresenterProvider);
  }

  @Override
  public void injectMembers(LaneSelectFragment instance) {
    // The base-class member goes in first; a null from either provider is stored as is.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectLaneSelectPresenter(instance, laneSelectPresenterProvider.get());
  }

  public static void injectLaneSelectPresenter(LaneSelectFragment instance,
      LaneSelectPresenter laneSelectPresenter) {
    // A direct field write, so the presenter field must be reachable from this package; it can
    // also be called without an injector.
    instance.laneSelectPresenter = laneSelectPresenter;
  }
}
