/*
 * Fills a TeachingRecordTimelineFragment with its Alerts and its TeachingRecordTimelinePresenter,
 * taken from two Dagger providers. The constructor and create only store the providers, and no
 * value is fetched until injectMembers runs. injectMembers then asks each provider for one value.
 * It hands Alerts to the shared BaseFragment_MembersInjector helper and sets the presenter through
 * the static setter below.
 */
package org.valnoria.areabook.view.teachingrecord.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class TeachingRecordTimelineFragment_MembersInjector implements MembersInjector<TeachingRecordTimelineFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TeachingRecordTimelinePresenter> teachingRecordTimelinePresenterProvider;

  public TeachingRecordTimelineFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TeachingRecordTimelinePresenter> teachingRecordTimelinePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.teachingRecordTimelinePresenterProvider = teachingRecordTimelinePresenterProvider;
  }

  public static MembersInjector<TeachingRecordTimelineFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<TeachingRecordTimelinePresenter> teachingRecordTimelinePresenterProvider) {
    return new TeachingRecordTimelineFragment_MembersInjector(alertsProvider, teachingRecordTimelinePresenterProvider);
  }

  @Override
  public void injectMembers(TeachingRecordTimelineFragment instance) {
    // Alerts is set through the base-fragment helper before the presenter is assigned, so that
    // dependency is in place first. Both providers are queried again on every injectMembers call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTeachingRecordTimelinePresenter(instance, teachingRecordTimelinePresenterProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be reachable from this package.
   * Because the method is static, it can set the presenter without any provider, and a null
   * argument is stored as given.
   */
  public static void injectTeachingRecordTimelinePresenter(
      TeachingRecordTimelineFragment instance,
      TeachingRecordTimelinePresenter teachingRecordTimelinePresenter) {
    instance.teachingRecordTimelinePresenter = teachingRecordTimelinePresenter;
  }
}
