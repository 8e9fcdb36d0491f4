/*
 * Sets the two injected fields of a QuickNoteFragment. injectMembers takes one Alerts and one
 * QuickNotePresenter from the stored providers and assigns them directly. The static
 * injectQuickNotePresenter can also be called alone to set just the presenter.
 */
package org.valnoria.areabook.view.quicknote.creation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class QuickNoteFragment_MembersInjector implements MembersInjector<QuickNoteFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<QuickNotePresenter> quickNotePresenterProvider;

  public QuickNoteFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<QuickNotePresenter> quickNotePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.quickNotePresenterProvider = quickNotePresenterProvider;
  }

  public static MembersInjector<QuickNoteFragment> create(Provider<Alerts> alertsProvider,
      Provider<QuickNotePresenter> quickNotePresenterProvider) {
    return new QuickNoteFragment_MembersInjector(alertsProvider, quickNotePresenterProvider);
  }

  @Override
  public void injectMembers(QuickNoteFragment instance) {
    // The base fragment's Alerts field is filled through the base injector before the presenter,
    // so both fields are set when injectMembers returns.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectQuickNotePresenter(instance, quickNotePresenterProvider.get());
  }

  public static void injectQuickNotePresenter(QuickNoteFragment instance,
      QuickNotePresenter quickNotePresenter) {
    // Writes the field directly, so it must remain non-private and in this package.
    instance.quickNotePresenter = quickNotePresenter;
  }
}
