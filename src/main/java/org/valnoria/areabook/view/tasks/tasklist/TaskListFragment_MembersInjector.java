/*
 * Fills a TaskListFragment's injected fields from an alerts provider and a presenter provider.
 * injectMembers sets the base-class alerts field through BaseFragment_MembersInjector before it
 * sets the fragment's own taskListPresenter field.
 */
package org.valnoria.areabook.view.tasks.tasklist;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<TaskListPresenter> taskListPresenterProvider;

  public TaskListFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TaskListPresenter> taskListPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.taskListPresenterProvider = taskListPresenterProvider;
  }

  public static MembersInjector<TaskListFragment> create(Provider<Alerts> alertsProvider,
      Provider<TaskListPresenter> taskListPresenterProvider) {
    return new TaskListFragment_MembersInjector(alertsProvider, taskListPresenterProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    // The base-class field is set first, then the subclass field, and each provider's get() runs
    // once per call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTaskListPresenter(instance, taskListPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a caller with a ready presenter can skip the
   * providers.
   */
  public static void injectTaskListPresenter(TaskListFragment instance,
      TaskListPresenter taskListPresenter) {
    instance.taskListPresenter = taskListPresenter;
  }
}
