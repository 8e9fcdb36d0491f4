/*
 * Fills the three injected fields of an UnreportedContactsFragment from the held providers.
 * injectMembers sets the alerts field through BaseFragment_MembersInjector, then sets the
 * presenter, then the EventViewUtil, and takes one value from each provider per call. The static
 * per-field methods write straight onto the instance, so they work without providers, and create
 * only wraps the constructor.
 */
package org.valnoria.areabook.view.unreported.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EventViewUtil;

public final class UnreportedContactsFragment_MembersInjector implements MembersInjector<UnreportedContactsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<UnreportedContactsPresenter> unreportedContactsPresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  public UnreportedContactsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<UnreportedContactsPresenter> unreportedContactsPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.unreportedContactsPresenterProvider = unreportedContactsPresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
  }

  public static MembersInjector<UnreportedContactsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<UnreportedContactsPresenter> unreportedContactsPresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider) {
    return new UnreportedContactsFragment_MembersInjector(alertsProvider, unreportedContactsPresenterProvider, eventViewUtilProvider);
  }

  @Override
  public void injectMembers(UnreportedContactsFragment instance) {
    // Each provider is asked once per injection, so injecting the same fragment again replaces all
    // three references with whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectUnreportedContactsPresenter(instance, unreportedContactsPresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
  }

  public static void injectUnreportedContactsPresenter(UnreportedContactsFragment instance,
      UnreportedContactsPresenter unreportedContactsPresenter) {
    instance.unreportedContactsPresenter = unreportedContactsPresenter;
  }

  public static void injectEventViewUtil(UnreportedContactsFragment instance,
      EventViewUtil eventViewUtil) {
    // This is a direct field write, so the field must stay visible within this package. A null
    // argument is stored without any check.
    instance.eventViewUtil = eventViewUtil;
  }
}
