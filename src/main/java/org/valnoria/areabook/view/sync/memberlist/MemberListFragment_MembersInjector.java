/*
 * Fills a MemberListFragment's injected fields from two stored providers, writing alerts before
 * the presenter. Providers are only kept by the constructor and create. Each injectMembers call
 * asks each one for a value once, so whatever the providers hand out at that moment is what the
 * fragment receives.
 */
package org.valnoria.areabook.view.sync.memberlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MemberListPresenter> memberListPresenterProvider;

  public MemberListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MemberListPresenter> memberListPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.memberListPresenterProvider = memberListPresenterProvider;
  }

  public static MembersInjector<MemberListFragment> create(Provider<Alerts> alertsProvider,
      Provider<MemberListPresenter> memberListPresenterProvider) {
    return new MemberListFragment_MembersInjector(alertsProvider, memberListPresenterProvider);
  }

  @Override
  public void injectMembers(MemberListFragment instance) {
    // Alerts is set through the BaseFragment injector helper, so that field is written by shared
    // code rather than here.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectMemberListPresenter(instance, memberListPresenterProvider.get());
  }

  /**
   * Direct field write, so memberListPresenter must stay non-private and non-final for this
   * same-package class to compile.
   */
  public static void injectMemberListPresenter(MemberListFragment instance,
      MemberListPresenter memberListPresenter) {
    instance.memberListPresenter = memberListPresenter;
  }
}
