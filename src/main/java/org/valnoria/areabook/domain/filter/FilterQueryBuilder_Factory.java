/*
 * Supplies FilterQueryBuilder instances from three providers, one each for the toggle, section and
 * additional-setting type service factories. get() resolves the three in that order and passes
 * them to newInstance, which calls the builder's constructor. The factory's only state is the
 * three final provider references, set once in the constructor, so each repeated get() call
 * produces a separate builder.
 */
package org.valnoria.areabook.domain.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.additionalsetting.FilterAdditionalSettingTypeServiceFactory;
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory;
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory;

public final class FilterQueryBuilder_Factory implements Factory<FilterQueryBuilder> {
  /**
   * The three providers stay unresolved until get(), so constructing this factory does not create
   * any type service factory.
   */
  private final Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider;

  private final Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider;

  private final Provider<FilterAdditionalSettingTypeServiceFactory> filterAdditionalSettingTypeServiceFactoryProvider;

  /**
   * Providers are stored as given; a null one is not rejected here and fails only when get()
   * dereferences it.
   */
  public FilterQueryBuilder_Factory(
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider,
      Provider<FilterAdditionalSettingTypeServiceFactory> filterAdditionalSettingTypeServiceFactoryProvider) {
    this.filterToggleTypeServiceFactoryProvider = filterToggleTypeServiceFactoryProvider;
    this.filterSectionTypeServiceFactoryProvider = filterSectionTypeServiceFactoryProvider;
    this.filterAdditionalSettingTypeServiceFactoryProvider = filterAdditionalSettingTypeServiceFactoryProvider;
  }

  @Override
  public FilterQueryBuilder get() {
    // Each call builds a new builder, and the toggle, section and additional-setting providers are
    // queried in that left-to-right order.
    return newInstance(filterToggleTypeServiceFactoryProvider.get(), filterSectionTypeServiceFactoryProvider.get(), filterAdditionalSettingTypeServiceFactoryProvider.get());
  }

  public static FilterQueryBuilder_Factory create(
      Provider<FilterToggleTypeServiceFactory> filterToggleTypeServiceFactoryProvider,
      Provider<FilterSectionTypeServiceFactory> filterSectionTypeServiceFactoryProvider,
      Provider<FilterAdditionalSettingTypeServiceFactory> filterAdditionalSettingTypeServiceFactoryProvider) {
    return new FilterQueryBuilder_Factory(filterToggleTypeServiceFactoryProvider, filterSectionTypeServiceFactoryProvider, filterAdditionalSettingTypeServiceFactoryProvider);
  }

  public static FilterQueryBuilder newInstance(
      FilterToggleTypeServiceFactory filterToggleTypeServiceFactory,
      FilterSectionTypeServiceFactory filterSectionTypeServiceFactory,
      FilterAdditionalSettingTypeServiceFactory filterAdditionalSettingTypeServiceFactory) {
    return new FilterQueryBuilder(filterToggleTypeServiceFactory, filterSectionTypeServiceFactory, filterAdditionalSettingTypeServiceFactory);
  }
}
