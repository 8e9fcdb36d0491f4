/*
 * Builds ToolbarFilterViewUtil objects for Dagger from four providers: filter settings, the filter
 * service, and factories for toggle-type and section-type services. The constructor and create
 * only store the providers, and nothing is resolved until get. get reads all four and passes them
 * to newInstance, which calls the ToolbarFilterViewUtil constructor. Every get call therefore
 * resolves each provider once and produces a new object.
 */
package org.valnoria.areabook.view.people.list.toolbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory;
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory;

public final class ToolbarFilterViewUtil_Factory implements Factory<ToolbarFilterViewUtil> {
  /**
   * Kept unresolved until get is called.
   */
  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<FilterService> filterServiceProvider;

  private final Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider;

  private final Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider;

  public ToolbarFilterViewUtil_Factory(
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider) {
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.filterToggleTypeServiceFactoryProvider = filterToggleTypeServiceFactoryProvider;
    this.filterSectionTypeServiceFactoryProvider = filterSectionTypeServiceFactoryProvider;
  }

  @Override
  public ToolbarFilterViewUtil get() {
    // Each provider is read exactly once per call, in constructor parameter order: settings
    // service, filter service, toggle factory, section factory.
    return newInstance(filterSettingsServiceProvider.get(), filterServiceProvider.get(), filterToggleTypeServiceFactoryProvider.get(), filterSectionTypeServiceFactoryProvider.get());
  }

  public static ToolbarFilterViewUtil_Factory create(
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider) {
    return new ToolbarFilterViewUtil_Factory(filterSettingsServiceProvider, filterServiceProvider, filterToggleTypeServiceFactoryProvider, filterSectionTypeServiceFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved. The four parameter types are all distinct, so a
   * call with the arguments out of order fails to compile rather than wiring the wrong object.
   */
  public static ToolbarFilterViewUtil newInstance(FilterSettingsService filterSettingsService,
      FilterService filterService, FilterToggleTypeServiceFactory filterToggleTypeServiceFactory,
      FilterSectionTypeServiceFactory filterSectionTypeServiceFactory) {
    return new ToolbarFilterViewUtil(filterSettingsService, filterService, filterToggleTypeServiceFactory, filterSectionTypeServiceFactory);
  }
}
