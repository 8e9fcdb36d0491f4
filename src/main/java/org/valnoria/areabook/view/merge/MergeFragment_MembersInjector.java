/*
 * Fills the injected fields of a MergeFragment from three providers that are stored when the
 * injector is built. Each injectMembers call asks every provider for a fresh value. It hands the
 * alerts value to the base-fragment injector and sets the presenter and the view util directly.
 * The static inject methods set a single field without needing an injector instance, for callers
 * that already hold the value.
 */
package org.valnoria.areabook.view.merge;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;

public final class MergeFragment_MembersInjector implements MembersInjector<MergeFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MergePresenter> mergePresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  public MergeFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MergePresenter> mergePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.mergePresenterProvider = mergePresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
  }

  public static MembersInjector<MergeFragment> create(Provider<Alerts> alertsProvider,
      Provider<MergePresenter> mergePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider) {
    return new MergeFragment_MembersInjector(alertsProvider, mergePresenterProvider, personViewUtilProvider);
  }

  @Override
  public void injectMembers(MergeFragment instance) {
    // Provider get() runs again on every injection, so whether two fragments share an Alerts,
    // presenter or view util depends on how each provider is scoped. Values are set in the order
    // alerts, presenter, view util.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectMergePresenter(instance, mergePresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
  }

  /**
   * Assigns the field directly, so mergePresenter must not be private and must stay visible within
   * this package, or this line stops compiling.
   */
  public static void injectMergePresenter(MergeFragment instance, MergePresenter mergePresenter) {
    instance.mergePresenter = mergePresenter;
  }

  public static void injectPersonViewUtil(MergeFragment instance, PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }
}
