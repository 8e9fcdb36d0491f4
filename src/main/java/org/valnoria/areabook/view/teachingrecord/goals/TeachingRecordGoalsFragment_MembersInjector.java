/*
 * Populates a TeachingRecordGoalsFragment after construction. injectMembers reads one Alerts and
 * one TeachingRecordGoalsPresenter from the Providers given to the constructor or to create. It
 * hands Alerts to BaseFragment_MembersInjector for the base-class field and writes the presenter
 * into the fragment's own field.
 */
package org.valnoria.areabook.view.teachingrecord.goals;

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
public final class TeachingRecordGoalsFragment_MembersInjector implements MembersInjector<TeachingRecordGoalsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TeachingRecordGoalsPresenter> teachingRecordGoalsPresenterProvider;

  public TeachingRecordGoalsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TeachingRecordGoalsPresenter> teachingRecordGoalsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.teachingRecordGoalsPresenterProvider = teachingRecordGoalsPresenterProvider;
  }

  public static MembersInjector<TeachingRecordGoalsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<TeachingRecordGoalsPresenter> teachingRecordGoalsPresenterProvider) {
    return new TeachingRecordGoalsFragment_MembersInjector(alertsProvider, teachingRecordGoalsPresenterProvider);
  }

  @Override
  public void injectMembers(TeachingRecordGoalsFragment instance) {
    // Both Providers are called on every injectMembers call. Injecting the same fragment twice
    // therefore replaces both fields with whatever the Providers return the second time.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTeachingRecordGoalsPresenter(instance, teachingRecordGoalsPresenterProvider.get());
  }

  // Writes the field directly with no null check, so the field must be visible to this package.
  public static void injectTeachingRecordGoalsPresenter(TeachingRecordGoalsFragment instance,
      TeachingRecordGoalsPresenter teachingRecordGoalsPresenter) {
    instance.teachingRecordGoalsPresenter = teachingRecordGoalsPresenter;
  }
}
