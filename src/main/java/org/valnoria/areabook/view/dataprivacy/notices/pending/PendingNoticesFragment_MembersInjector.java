/*
 * Fills three injected fields of a PendingNoticesFragment: the alerts field it shares with the
 * base fragment, its presenter and a person view helper. create stores the providers, and
 * injectMembers then pulls one value from each provider in a fixed order and assigns it. The
 * alerts field is set through the base fragment's injector. The two static setters each assign a
 * single field and can be called on their own.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PendingNoticesFragment_MembersInjector implements MembersInjector<PendingNoticesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PendingNoticesPresenter> pendingNoticesPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public PendingNoticesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PendingNoticesPresenter> pendingNoticesPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.pendingNoticesPresenterProvider = pendingNoticesPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  // Returns a new injector per call; the providers are kept and are asked for values only inside
  // injectMembers.
  public static MembersInjector<PendingNoticesFragment> create(Provider<Alerts> alertsProvider,
      Provider<PendingNoticesPresenter> pendingNoticesPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new PendingNoticesFragment_MembersInjector(alertsProvider, pendingNoticesPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(PendingNoticesFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPendingNoticesPresenter(instance, pendingNoticesPresenterProvider.get());
    // Order is alerts, then presenter, then person helper; each get() happens here, once per
    // injected fragment.
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  public static void injectPendingNoticesPresenter(PendingNoticesFragment instance,
      PendingNoticesPresenter pendingNoticesPresenter) {
    instance.pendingNoticesPresenter = pendingNoticesPresenter;
  }

  public static void injectPersonViewUtil(PendingNoticesFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
