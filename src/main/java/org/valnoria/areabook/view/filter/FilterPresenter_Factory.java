/*
 * Supplies FilterPresenter objects built from five dependencies held as providers. The
 * dependencies are the filter service, a data-loading view helper, a filter item loader factory, a
 * toggle-type service factory and the filter settings service. get pulls one value from each
 * provider and passes them to newInstance in the same order, and newInstance hands them to the
 * presenter's constructor. create and the public constructor build the same factory from the same
 * providers.
 */
package org.valnoria.areabook.view.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory;
import org.valnoria.areabook.view.filter.item.loaders.FilterItemLoaderFactory;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider<FilterService> filterServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider;

  private final Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  public FilterPresenter_Factory(Provider<FilterService> filterServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.filterServiceProvider = filterServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.filterItemLoaderFactoryProvider = filterItemLoaderFactoryProvider;
    this.filterToggleTypeServiceFactoryProvider = filterToggleTypeServiceFactoryProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public FilterPresenter get() {
    // Every get asks each provider again, so whether presenters share a service depends on the
    // providers. The five types are all distinct, so putting arguments in the wrong order would
    // fail to compile rather than swap values.
    return newInstance(filterServiceProvider.get(), loadDataViewUtilProvider.get(), filterItemLoaderFactoryProvider.get(), filterToggleTypeServiceFactoryProvider.get(), filterSettingsServiceProvider.get());
  }

  public static FilterPresenter_Factory create(Provider<FilterService> filterServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new FilterPresenter_Factory(filterServiceProvider, loadDataViewUtilProvider, filterItemLoaderFactoryProvider, filterToggleTypeServiceFactoryProvider, filterSettingsServiceProvider);
  }

  /**
   * Builds a presenter from ready values, with no providers involved, for callers that already
   * hold all five.
   */
  public static FilterPresenter newInstance(FilterService filterService,
      LoadDataViewUtil loadDataViewUtil, FilterItemLoaderFactory filterItemLoaderFactory,
      FilterToggleTypeServiceFactory filterToggleTypeServiceFactory,
      FilterSettingsService filterSettingsService) {
    return new FilterPresenter(filterService, loadDataViewUtil, filterItemLoaderFactory, filterToggleTypeServiceFactory, filterSettingsService);
  }
}
