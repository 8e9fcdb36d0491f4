/*
 * Builds TaskReadOnlyPresenter instances from five service providers. get() resolves each provider
 * once, in the order of the constructor's parameters, and passes the results to newInstance, which
 * calls the constructor directly. create is a static alternative to the constructor. newInstance
 * can be used on its own when the services are already at hand.
 */
package org.valnoria.areabook.view.tasks.readonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.user.UserService;

public final class TaskReadOnlyPresenter_Factory implements Factory<TaskReadOnlyPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get() is called.
   */
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  public TaskReadOnlyPresenter_Factory(Provider<TaskService> taskServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public TaskReadOnlyPresenter get() {
    // Each call constructs a new presenter and asks all five providers for a value every time, so
    // a provider that throws stops the presenter from being built.
    return newInstance(taskServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), userServiceProvider.get(), missionServiceProvider.get());
  }

  public static TaskReadOnlyPresenter_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<UserService> userServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    return new TaskReadOnlyPresenter_Factory(taskServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, userServiceProvider, missionServiceProvider);
  }

  /**
   * Passes the services straight to the constructor with no checks, so null arguments reach
   * TaskReadOnlyPresenter unchanged.
   */
  public static TaskReadOnlyPresenter newInstance(TaskService taskService,
      DataPrivacyService dataPrivacyService, SettingsService settingsService,
      UserService userService, MissionService missionService) {
    return new TaskReadOnlyPresenter(taskService, dataPrivacyService, settingsService, userService, missionService);
  }
}
