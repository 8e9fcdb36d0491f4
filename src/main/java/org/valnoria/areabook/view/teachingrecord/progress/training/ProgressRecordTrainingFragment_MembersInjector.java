/*
 * Fills a ProgressRecordTrainingFragment's injected fields: Alerts through the base-class
 * injector, then its ProgressRecordTrainingPresenter by direct assignment. The two Providers are
 * fixed at construction. injectMembers queries each of them once per call.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class ProgressRecordTrainingFragment_MembersInjector implements MembersInjector<ProgressRecordTrainingFragment> {
  private final Provider<Alerts> alertsProvider;

  /**
   * The provider may be backed by ProgressRecordTrainingPresenter_Factory, whose get builds a new
   * presenter on every call.
   */
  private final Provider<ProgressRecordTrainingPresenter> progressRecordTrainingPresenterProvider;

  public ProgressRecordTrainingFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<ProgressRecordTrainingPresenter> progressRecordTrainingPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.progressRecordTrainingPresenterProvider = progressRecordTrainingPresenterProvider;
  }

  public static MembersInjector<ProgressRecordTrainingFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<ProgressRecordTrainingPresenter> progressRecordTrainingPresenterProvider) {
    return new ProgressRecordTrainingFragment_MembersInjector(alertsProvider, progressRecordTrainingPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressRecordTrainingFragment instance) {
    // The base-class field is filled before the subclass field. If the Alerts lookup throws, the
    // presenter is never requested.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectProgressRecordTrainingPresenter(instance, progressRecordTrainingPresenterProvider.get());
  }

  public static void injectProgressRecordTrainingPresenter(
      ProgressRecordTrainingFragment instance,
      ProgressRecordTrainingPresenter progressRecordTrainingPresenter) {
    // Direct field write, so the field must be accessible from this package. The value is stored
    // without any null check.
    instance.progressRecordTrainingPresenter = progressRecordTrainingPresenter;
  }
}
