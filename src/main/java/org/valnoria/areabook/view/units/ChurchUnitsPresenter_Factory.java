/*
 * Creates ChurchUnitsPresenter objects for Dagger from a ChurchUnitService and a LoadDataViewUtil.
 * get() reads one value from each stored provider and passes them to newInstance, which only
 * invokes the presenter constructor. create offers the same wiring as a static call.
 */
package org.valnoria.areabook.view.units;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class ChurchUnitsPresenter_Factory implements Factory<ChurchUnitsPresenter> {
  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  public ChurchUnitsPresenter_Factory(Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  /**
   * Nothing is cached, so every call yields a newly constructed presenter.
   */
  @Override
  public ChurchUnitsPresenter get() {
    return newInstance(churchUnitServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static ChurchUnitsPresenter_Factory create(
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new ChurchUnitsPresenter_Factory(churchUnitServiceProvider, loadDataViewUtilProvider);
  }

  /**
   * Argument order must match the presenter constructor, with the service first and the view util
   * second.
   */
  public static ChurchUnitsPresenter newInstance(ChurchUnitService churchUnitService,
      LoadDataViewUtil loadDataViewUtil) {
    return new ChurchUnitsPresenter(churchUnitService, loadDataViewUtil);
  }
}
