/*
 * Injects a PrinciplesFilterFragment by setting its inherited Alerts field and then its
 * PrinciplesFilterPresenter field. Both values come from Providers supplied once through create or
 * the constructor. injectMembers pulls one value from each provider per call.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class PrinciplesFilterFragment_MembersInjector implements MembersInjector<PrinciplesFilterFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<PrinciplesFilterPresenter> principlesFilterPresenterProvider;

  public PrinciplesFilterFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PrinciplesFilterPresenter> principlesFilterPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.principlesFilterPresenterProvider = principlesFilterPresenterProvider;
  }

  public static MembersInjector<PrinciplesFilterFragment> create(Provider<Alerts> alertsProvider,
      Provider<PrinciplesFilterPresenter> principlesFilterPresenterProvider) {
    return new PrinciplesFilterFragment_MembersInjector(alertsProvider, principlesFilterPresenterProvider);
  }

  @Override
  public void injectMembers(PrinciplesFilterFragment instance) {
    // The order is fixed: base-class Alerts first, then the presenter. An exception from
    // alertsProvider leaves the presenter field untouched.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPrinciplesFilterPresenter(instance, principlesFilterPresenterProvider.get());
  }

  public static void injectPrinciplesFilterPresenter(PrinciplesFilterFragment instance,
      PrinciplesFilterPresenter principlesFilterPresenter) {
    // Writes the field directly without checks. A null presenter is stored unchanged.
    instance.principlesFilterPresenter = principlesFilterPresenter;
  }
}
