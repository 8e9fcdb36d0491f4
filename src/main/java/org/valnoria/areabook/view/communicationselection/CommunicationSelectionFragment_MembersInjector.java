/*
 * Fills a CommunicationSelectionFragment's injected fields: the alerts field inherited from the
 * base fragment, the selection presenter and a person view helper. An injector made by create
 * keeps the three providers. Each injectMembers call reads each provider once and writes the
 * values into the fragment in that order.
 */
package org.valnoria.areabook.view.communicationselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class CommunicationSelectionFragment_MembersInjector implements MembersInjector<CommunicationSelectionFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CommunicationSelectionPresenter> communicationSelectionPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public CommunicationSelectionFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CommunicationSelectionPresenter> communicationSelectionPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.communicationSelectionPresenterProvider = communicationSelectionPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<CommunicationSelectionFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<CommunicationSelectionPresenter> communicationSelectionPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new CommunicationSelectionFragment_MembersInjector(alertsProvider, communicationSelectionPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(CommunicationSelectionFragment instance) {
    // The base class's alerts field is set through its own injector; the two subclass fields
    // follow through the static setters below.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCommunicationSelectionPresenter(instance, communicationSelectionPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  public static void injectCommunicationSelectionPresenter(
      CommunicationSelectionFragment instance,
      CommunicationSelectionPresenter communicationSelectionPresenter) {
    // Each setter assigns its field directly and can be used alone to set just that dependency;
    // the fields must stay non-private and reachable from this package.
    instance.communicationSelectionPresenter = communicationSelectionPresenter;
  }

  public static void injectPersonViewUtil(CommunicationSelectionFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
