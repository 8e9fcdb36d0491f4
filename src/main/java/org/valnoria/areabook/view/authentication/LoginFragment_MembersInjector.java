/*
 * Fills a LoginFragment's injected fields. create stores an Alerts provider and a LoginPresenter
 * provider; injectMembers takes one value from each, setting alerts through the base-fragment
 * injector before the presenter.
 */
package org.valnoria.areabook.view.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Alerts> alertsProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginFragment_MembersInjector(alertsProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call queries both providers anew, so whether fragments share an Alerts or presenter
    // depends on how those providers are bound.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginFragment instance, LoginPresenter loginPresenter) {
    // Direct field write, so the field cannot be private.
    instance.loginPresenter = loginPresenter;
  }
}
