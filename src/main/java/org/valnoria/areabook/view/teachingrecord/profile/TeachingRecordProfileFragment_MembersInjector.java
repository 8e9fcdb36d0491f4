/*
 * Fills the injectable fields of a TeachingRecordProfileFragment once the fragment object already
 * exists. The three providers are stored at construction, and only injectMembers calls them,
 * pulling one value from each and writing it into the fragment. The Alerts value goes through the
 * base fragment's own injector, and the presenter and view helper go through the static setters
 * below. Those setters assign fields directly, so the fragment's fields cannot be private.
 */
package org.valnoria.areabook.view.teachingrecord.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class TeachingRecordProfileFragment_MembersInjector implements MembersInjector<TeachingRecordProfileFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TeachingRecordProfilePresenter> teachingRecordProfilePresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  // Only stores references. A null provider is not detected here and would throw a
  // NullPointerException on the first injectMembers call.
  public TeachingRecordProfileFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TeachingRecordProfilePresenter> teachingRecordProfilePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.teachingRecordProfilePresenterProvider = teachingRecordProfilePresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<TeachingRecordProfileFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<TeachingRecordProfilePresenter> teachingRecordProfilePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new TeachingRecordProfileFragment_MembersInjector(alertsProvider, teachingRecordProfilePresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(TeachingRecordProfileFragment instance) {
    // Each provider's get() runs once per injection, and the three assignments do not depend on
    // one another.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTeachingRecordProfilePresenter(instance, teachingRecordProfilePresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  // Also callable on its own, for example to give a fragment a specific presenter without going
  // through a provider.
  public static void injectTeachingRecordProfilePresenter(
      TeachingRecordProfileFragment instance,
      TeachingRecordProfilePresenter teachingRecordProfilePresenter) {
    instance.teachingRecordProfilePresenter = teachingRecordProfilePresenter;
  }

  public static void injectPersonViewUtil(TeachingRecordProfileFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
