/*
 * Produces QuickFilterBottomSheetPresenter objects for Dagger. The factory holds providers for the
 * filter item loader factory, the filter service and the filter settings service. Each get()
 * resolves all three providers and passes the results to newInstance, which calls the presenter
 * constructor. create() wires the three providers into a factory. newInstance lets code that
 * already holds the services build a presenter without providers.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.view.filter.item.loaders.FilterItemLoaderFactory;

public final class QuickFilterBottomSheetPresenter_Factory implements Factory<QuickFilterBottomSheetPresenter> {
  /**
   * Supplies the FilterItemLoaderFactory that the presenter receives. Through it the presenter can
   * reach the per-section loaders, such as the preferred language, sacrament attendance, social
   * profile and stewardship loaders, which have their own factories.
   */
  private final Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider;

  private final Provider<FilterService> filterServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  public QuickFilterBottomSheetPresenter_Factory(
      Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.filterItemLoaderFactoryProvider = filterItemLoaderFactoryProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public QuickFilterBottomSheetPresenter get() {
    // The three providers are resolved in the same order as the presenter constructor's
    // parameters: loader factory, filter service, then filter settings service. This happens on
    // every call, so each presenter gets whatever instances the providers' scopes yield at that
    // moment.
    return newInstance(filterItemLoaderFactoryProvider.get(), filterServiceProvider.get(), filterSettingsServiceProvider.get());
  }

  public static QuickFilterBottomSheetPresenter_Factory create(
      Provider<FilterItemLoaderFactory> filterItemLoaderFactoryProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new QuickFilterBottomSheetPresenter_Factory(filterItemLoaderFactoryProvider, filterServiceProvider, filterSettingsServiceProvider);
  }

  /**
   * A change to the presenter constructor must be mirrored here, in get() and in create().
   */
  public static QuickFilterBottomSheetPresenter newInstance(
      FilterItemLoaderFactory filterItemLoaderFactory, FilterService filterService,
      FilterSettingsService filterSettingsService) {
    return new QuickFilterBottomSheetPresenter(filterItemLoaderFactory, filterService, filterSettingsService);
  }
}
