/*
 * Builds MissionaryPresenter instances from a MissionService, Preferences and a LoadDataViewUtil.
 * The constructor or create stores a provider for each. get draws one value from every provider
 * and passes them to newInstance, which calls the presenter constructor in that order.
 */
package org.valnoria.areabook.view.send.missionary;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.util.preferences.Preferences;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissionaryPresenter_Factory implements Factory<MissionaryPresenter> {
  // The providers are kept rather than their values, so each get call can receive different
  // dependency instances if the providers return new ones.
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public MissionaryPresenter_Factory(Provider<MissionService> missionServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public MissionaryPresenter get() {
    return newInstance(missionServiceProvider.get(), preferencesProvider.get(), loadDataViewUtilProvider.get());
  }

  public static MissionaryPresenter_Factory create(
      Provider<MissionService> missionServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new MissionaryPresenter_Factory(missionServiceProvider, preferencesProvider, loadDataViewUtilProvider);
  }

  // Can be used without a factory when the three dependencies are already built; it performs no
  // checks of its own.
  public static MissionaryPresenter newInstance(MissionService missionService,
      Preferences preferences, LoadDataViewUtil loadDataViewUtil) {
    return new MissionaryPresenter(missionService, preferences, loadDataViewUtil);
  }
}
