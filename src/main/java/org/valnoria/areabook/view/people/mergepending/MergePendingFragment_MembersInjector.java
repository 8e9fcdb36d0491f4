/*
 * Fills the fields of an existing MergePendingFragment. injectMembers reads the Alerts provider
 * and the presenter provider once each and assigns the results. The base-class Alerts field is set
 * first, through BaseFragment_MembersInjector, and the fragment's own presenter field after it.
 */
package org.valnoria.areabook.view.people.mergepending;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class MergePendingFragment_MembersInjector implements MembersInjector<MergePendingFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MergePendingPresenter> mergePendingPresenterProvider;

  public MergePendingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MergePendingPresenter> mergePendingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.mergePendingPresenterProvider = mergePendingPresenterProvider;
  }

  public static MembersInjector<MergePendingFragment> create(Provider<Alerts> alertsProvider,
      Provider<MergePendingPresenter> mergePendingPresenterProvider) {
    return new MergePendingFragment_MembersInjector(alertsProvider, mergePendingPresenterProvider);
  }

  @Override
  public void injectMembers(MergePendingFragment instance) {
    // The Alerts field belongs to the base fragment, so the base fragment's injector sets it.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectMergePendingPresenter(instance, mergePendingPresenterProvider.get());
  }

  public static void injectMergePendingPresenter(MergePendingFragment instance,
      MergePendingPresenter mergePendingPresenter) {
    // Writes the field directly, so mergePendingPresenter must not be private for this to compile.
    instance.mergePendingPresenter = mergePendingPresenter;
  }
}
