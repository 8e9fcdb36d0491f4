/*
 * Fills an AreaNoteFragment's injected fields. create wraps an Alerts provider and an
 * AreaNotePresenter provider; injectMembers pulls one value from each, setting alerts through the
 * base-fragment injector before the presenter.
 */
package org.valnoria.areabook.view.areanotes.areanote;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AreaNoteFragment_MembersInjector implements MembersInjector<AreaNoteFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AreaNotePresenter> areaNotePresenterProvider;

  public AreaNoteFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AreaNotePresenter> areaNotePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.areaNotePresenterProvider = areaNotePresenterProvider;
  }

  public static MembersInjector<AreaNoteFragment> create(Provider<Alerts> alertsProvider,
      Provider<AreaNotePresenter> areaNotePresenterProvider) {
    return new AreaNoteFragment_MembersInjector(alertsProvider, areaNotePresenterProvider);
  }

  @Override
  public void injectMembers(AreaNoteFragment instance) {
    // Alerts is a base-fragment field, so the shared base injector sets it. Both providers are
    // queried anew on every call, so scoping decides whether instances are shared.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAreaNotePresenter(instance, areaNotePresenterProvider.get());
  }

  public static void injectAreaNotePresenter(AreaNoteFragment instance,
      AreaNotePresenter areaNotePresenter) {
    // Direct field write; the field cannot be private and must stay package-visible.
    instance.areaNotePresenter = areaNotePresenter;
  }
}
