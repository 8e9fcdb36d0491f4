/*
 * Fills three injected fields of a NotSentNoticesFragment: the alerts field it shares with the
 * base fragment, its presenter and a person view helper. create stores the providers, and
 * injectMembers then pulls one value from each provider in a fixed order and assigns it. The
 * alerts field is set through the base fragment's injector. The two static setters each assign a
 * single field and can be called on their own.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent;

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
public final class NotSentNoticesFragment_MembersInjector implements MembersInjector<NotSentNoticesFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<NotSentNoticesPresenter> notSentNoticesPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public NotSentNoticesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<NotSentNoticesPresenter> notSentNoticesPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.notSentNoticesPresenterProvider = notSentNoticesPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  // Returns a new injector per call; the providers are kept and are asked for values only inside
  // injectMembers.
  public static MembersInjector<NotSentNoticesFragment> create(Provider<Alerts> alertsProvider,
      Provider<NotSentNoticesPresenter> notSentNoticesPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new NotSentNoticesFragment_MembersInjector(alertsProvider, notSentNoticesPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(NotSentNoticesFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectNotSentNoticesPresenter(instance, notSentNoticesPresenterProvider.get());
    // Order is alerts, then presenter, then person helper; each get() happens here, once per
    // injected fragment.
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  public static void injectNotSentNoticesPresenter(NotSentNoticesFragment instance,
      NotSentNoticesPresenter notSentNoticesPresenter) {
    instance.notSentNoticesPresenter = notSentNoticesPresenter;
  }

  public static void injectPersonViewUtil(NotSentNoticesFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
