/*
 * Fills an AreaNoteReadOnlyFragment's injected fields. create stores an Alerts provider and an
 * AreaNoteReadOnlyPresenter provider. injectMembers then takes one value from each, assigning
 * alerts via the base-fragment injector first and the read-only presenter second.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AreaNoteReadOnlyFragment_MembersInjector implements MembersInjector<AreaNoteReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AreaNoteReadOnlyPresenter> areaNoteReadOnlyPresenterProvider;

  public AreaNoteReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AreaNoteReadOnlyPresenter> areaNoteReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.areaNoteReadOnlyPresenterProvider = areaNoteReadOnlyPresenterProvider;
  }

  public static MembersInjector<AreaNoteReadOnlyFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<AreaNoteReadOnlyPresenter> areaNoteReadOnlyPresenterProvider) {
    return new AreaNoteReadOnlyFragment_MembersInjector(alertsProvider, areaNoteReadOnlyPresenterProvider);
  }

  @Override
  public void injectMembers(AreaNoteReadOnlyFragment instance) {
    // Alerts is declared on the base fragment, so its shared injector sets it. Each call asks both
    // providers again, so sharing across fragments depends on how the providers are bound.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAreaNoteReadOnlyPresenter(instance, areaNoteReadOnlyPresenterProvider.get());
  }

  public static void injectAreaNoteReadOnlyPresenter(AreaNoteReadOnlyFragment instance,
      AreaNoteReadOnlyPresenter areaNoteReadOnlyPresenter) {
    // Assigns the field directly, so it has to remain non-private and reachable from this package.
    instance.areaNoteReadOnlyPresenter = areaNoteReadOnlyPresenter;
  }
}
