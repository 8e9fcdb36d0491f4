/*
 * Fills a TaskReadOnlyFragment's injected fields from two providers that are held since
 * construction. injectMembers first sets the alerts field through BaseFragment_MembersInjector,
 * then sets the presenter through the static helper here, so the base-class field is filled before
 * this class's own.
 */
package org.valnoria.areabook.view.tasks.readonly;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class TaskReadOnlyFragment_MembersInjector implements MembersInjector<TaskReadOnlyFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TaskReadOnlyPresenter> taskReadOnlyPresenterProvider;

  public TaskReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TaskReadOnlyPresenter> taskReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.taskReadOnlyPresenterProvider = taskReadOnlyPresenterProvider;
  }

  public static MembersInjector<TaskReadOnlyFragment> create(Provider<Alerts> alertsProvider,
      Provider<TaskReadOnlyPresenter> taskReadOnlyPresenterProvider) {
    return new TaskReadOnlyFragment_MembersInjector(alertsProvider, taskReadOnlyPresenterProvider);
  }

  /**
   * Each call invokes get() once on each provider, in this order.
   */
  @Override
  public void injectMembers(TaskReadOnlyFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTaskReadOnlyPresenter(instance, taskReadOnlyPresenterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a presenter can set the field without
   * building this class; the value is assigned with no null check.
   */
  public static void injectTaskReadOnlyPresenter(TaskReadOnlyFragment instance,
      TaskReadOnlyPresenter taskReadOnlyPresenter) {
    instance.taskReadOnlyPresenter = taskReadOnlyPresenter;
  }
}
