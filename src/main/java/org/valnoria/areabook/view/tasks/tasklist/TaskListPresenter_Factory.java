/*
 * Supplies TaskListPresenter instances built from a task service, a LoadDataViewUtil and a
 * settings service. get() resolves the three providers in constructor order and hands them to
 * newInstance, which calls the constructor. create wraps the providers without resolving them.
 */
package org.valnoria.areabook.view.tasks.tasklist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public TaskListPresenter_Factory(Provider<TaskService> taskServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public TaskListPresenter get() {
    // Builds a new presenter on every call and fetches all three dependencies again each time.
    return newInstance(taskServiceProvider.get(), loadDataViewUtilProvider.get(), settingsServiceProvider.get());
  }

  public static TaskListPresenter_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new TaskListPresenter_Factory(taskServiceProvider, loadDataViewUtilProvider, settingsServiceProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already resolved; the
   * arguments pass through unchecked.
   */
  public static TaskListPresenter newInstance(TaskService taskService,
      LoadDataViewUtil loadDataViewUtil, SettingsService settingsService) {
    return new TaskListPresenter(taskService, loadDataViewUtil, settingsService);
  }
}
