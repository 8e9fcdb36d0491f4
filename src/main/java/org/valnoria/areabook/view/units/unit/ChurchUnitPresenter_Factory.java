/*
 * Produces ChurchUnitPresenter objects for Dagger from a ChurchUnitDetailRepository and a
 * LoadDataViewUtil. The factory stores one provider per constructor argument. get() takes a value
 * from each provider and forwards both to newInstance, which calls the presenter constructor.
 * create is the static way to build the factory from those providers.
 */
package org.valnoria.areabook.view.units.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class ChurchUnitPresenter_Factory implements Factory<ChurchUnitPresenter> {
  private final Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public ChurchUnitPresenter_Factory(
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.churchUnitDetailRepositoryProvider = churchUnitDetailRepositoryProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  /**
   * Nothing is cached here, so each call builds a separate presenter from whatever the providers
   * return then.
   */
  @Override
  public ChurchUnitPresenter get() {
    return newInstance(churchUnitDetailRepositoryProvider.get(), loadDataViewUtilProvider.get());
  }

  public static ChurchUnitPresenter_Factory create(
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new ChurchUnitPresenter_Factory(churchUnitDetailRepositoryProvider, loadDataViewUtilProvider);
  }

  /**
   * Argument order must follow the presenter constructor, with the repository first and the view
   * util second. Callers with ready objects can skip the providers entirely.
   */
  public static ChurchUnitPresenter newInstance(
      ChurchUnitDetailRepository churchUnitDetailRepository, LoadDataViewUtil loadDataViewUtil) {
    return new ChurchUnitPresenter(churchUnitDetailRepository, loadDataViewUtil);
  }
}
