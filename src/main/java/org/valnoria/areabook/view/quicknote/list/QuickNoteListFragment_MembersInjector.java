/*
 * Populates a QuickNoteListFragment with an Alerts object and a QuickNoteListPresenter, both taken
 * from Dagger providers each time injectMembers runs. The base fragment's field goes through the
 * base injector and the presenter through this class's static setter, so other code can also set
 * the presenter by itself.
 */
package org.valnoria.areabook.view.quicknote.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class QuickNoteListFragment_MembersInjector implements MembersInjector<QuickNoteListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<QuickNoteListPresenter> quickNoteListPresenterProvider;

  public QuickNoteListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<QuickNoteListPresenter> quickNoteListPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.quickNoteListPresenterProvider = quickNoteListPresenterProvider;
  }

  public static MembersInjector<QuickNoteListFragment> create(Provider<Alerts> alertsProvider,
      Provider<QuickNoteListPresenter> quickNoteListPresenterProvider) {
    return new QuickNoteListFragment_MembersInjector(alertsProvider, quickNoteListPresenterProvider);
  }

  @Override
  public void injectMembers(QuickNoteListFragment instance) {
    // Alerts first, through the base injector, then the list presenter.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectQuickNoteListPresenter(instance, quickNoteListPresenterProvider.get());
  }

  public static void injectQuickNoteListPresenter(QuickNoteListFragment instance,
      QuickNoteListPresenter quickNoteListPresenter) {
    // Direct write into the fragment's field, which must therefore be reachable from this package.
    instance.quickNoteListPresenter = quickNoteListPresenter;
  }
}
