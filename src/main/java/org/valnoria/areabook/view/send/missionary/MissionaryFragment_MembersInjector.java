/*
 * Fills a MissionaryFragment's alerts and presenter fields from two stored providers.
 * injectMembers takes one value from each provider per call and routes the alerts value through
 * the base fragment's injector. It then sets the presenter through injectMissionaryPresenter,
 * which other callers may use alone to set just that field.
 */
package org.valnoria.areabook.view.send.missionary;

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
public final class MissionaryFragment_MembersInjector implements MembersInjector<MissionaryFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MissionaryPresenter> missionaryPresenterProvider;

  public MissionaryFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MissionaryPresenter> missionaryPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.missionaryPresenterProvider = missionaryPresenterProvider;
  }

  public static MembersInjector<MissionaryFragment> create(Provider<Alerts> alertsProvider,
      Provider<MissionaryPresenter> missionaryPresenterProvider) {
    return new MissionaryFragment_MembersInjector(alertsProvider, missionaryPresenterProvider);
  }

  @Override
  public void injectMembers(MissionaryFragment instance) {
    // Calling injectMembers a second time on the same fragment replaces both fields with whatever
    // the providers return on that call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectMissionaryPresenter(instance, missionaryPresenterProvider.get());
  }

  public static void injectMissionaryPresenter(MissionaryFragment instance,
      MissionaryPresenter missionaryPresenter) {
    instance.missionaryPresenter = missionaryPresenter;
  }
}
