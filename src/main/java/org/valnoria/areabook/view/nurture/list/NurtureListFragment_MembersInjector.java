/*
 * Sets the three injected fields of a NurtureListFragment, which are alerts, presenter and person
 * view util, from providers stored at construction. injectMembers delegates alerts to the
 * base-fragment injector and assigns the other two through this class's static setters. It fetches
 * each value fresh on every call. The static setters can also be called alone to set a single
 * field.
 */
package org.valnoria.areabook.view.nurture.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class NurtureListFragment_MembersInjector implements MembersInjector<NurtureListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<NurtureListPresenter> nurtureListPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public NurtureListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<NurtureListPresenter> nurtureListPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.nurtureListPresenterProvider = nurtureListPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<NurtureListFragment> create(Provider<Alerts> alertsProvider,
      Provider<NurtureListPresenter> nurtureListPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new NurtureListFragment_MembersInjector(alertsProvider, nurtureListPresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(NurtureListFragment instance) {
    // The injection order is alerts, list presenter, view util. A provider that throws leaves the
    // fields after it unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectNurtureListPresenter(instance, nurtureListPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Plain field assignment, so nurtureListPresenter must not be private. Null is accepted and
   * stored unchanged.
   */
  public static void injectNurtureListPresenter(NurtureListFragment instance,
      NurtureListPresenter nurtureListPresenter) {
    instance.nurtureListPresenter = nurtureListPresenter;
  }

  /**
   * Assigns the view util the same way the presenter is assigned. This requires personViewUtil to
   * be accessible from this package.
   */
  public static void injectPersonViewUtil(NurtureListFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
