/*
 * Builds SelectProsAreaPresenter objects for Dagger from five providers. The constructor or create
 * only stores the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. Code that already holds the five
 * dependencies can call newInstance directly and bypass the providers.
 */
package org.valnoria.areabook.view.send.prosarea;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.localinfo.LocalInfoService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectProsAreaPresenter_Factory implements Factory<SelectProsAreaPresenter> {
  // Providers are held rather than resolved, so no dependency is fetched until get runs.
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<LocalInfoService> localInfoServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public SelectProsAreaPresenter_Factory(Provider<MissionService> missionServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider, Provider<UserService> userServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.localInfoServiceProvider = localInfoServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public SelectProsAreaPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: mission,
    // local info, user, network, load-data view. The order must match the presenter constructor's
    // parameter list position for position.
    return newInstance(missionServiceProvider.get(), localInfoServiceProvider.get(), userServiceProvider.get(), networkUtilProvider.get(), loadDataViewUtilProvider.get());
  }

  public static SelectProsAreaPresenter_Factory create(
      Provider<MissionService> missionServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    // This is a static alternative to the constructor; it does no checking or caching of its own.
    return new SelectProsAreaPresenter_Factory(missionServiceProvider, localInfoServiceProvider, userServiceProvider, networkUtilProvider, loadDataViewUtilProvider);
  }

  public static SelectProsAreaPresenter newInstance(MissionService missionService,
      LocalInfoService localInfoService, UserService userService, NetworkUtil networkUtil,
      LoadDataViewUtil loadDataViewUtil) {
    // It performs no null checks, and every call creates a new presenter with the given values
    // passed through unchanged.
    return new SelectProsAreaPresenter(missionService, localInfoService, userService, networkUtil, loadDataViewUtil);
  }
}
