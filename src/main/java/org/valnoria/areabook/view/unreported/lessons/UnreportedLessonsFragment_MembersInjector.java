/*
 * Fills the three injected fields of an UnreportedLessonsFragment from the held providers.
 * injectMembers sets the alerts field through BaseFragment_MembersInjector, then sets the
 * presenter, then the EventViewUtil, and takes one value from each provider per call. The static
 * per-field methods write straight onto the instance, so they work without providers, and create
 * only wraps the constructor.
 */
package org.valnoria.areabook.view.unreported.lessons;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EventViewUtil;

public final class UnreportedLessonsFragment_MembersInjector implements MembersInjector<UnreportedLessonsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<UnreportedLessonsPresenter> unreportedLessonsPresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  public UnreportedLessonsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<UnreportedLessonsPresenter> unreportedLessonsPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.unreportedLessonsPresenterProvider = unreportedLessonsPresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
  }

  public static MembersInjector<UnreportedLessonsFragment> create(Provider<Alerts> alertsProvider,
      Provider<UnreportedLessonsPresenter> unreportedLessonsPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider) {
    return new UnreportedLessonsFragment_MembersInjector(alertsProvider, unreportedLessonsPresenterProvider, eventViewUtilProvider);
  }

  @Override
  public void injectMembers(UnreportedLessonsFragment instance) {
    // Each provider is asked once per injection, so injecting the same fragment again replaces all
    // three references with fresh provider results.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnreportedLessonsPresenter(instance, unreportedLessonsPresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
  }

  public static void injectUnreportedLessonsPresenter(UnreportedLessonsFragment instance,
      UnreportedLessonsPresenter unreportedLessonsPresenter) {
    instance.unreportedLessonsPresenter = unreportedLessonsPresenter;
  }

  public static void injectEventViewUtil(UnreportedLessonsFragment instance,
      EventViewUtil eventViewUtil) {
    // This is a direct field write, so the field must stay visible within this package. A null
    // argument is stored without any check.
    instance.eventViewUtil = eventViewUtil;
  }
}
