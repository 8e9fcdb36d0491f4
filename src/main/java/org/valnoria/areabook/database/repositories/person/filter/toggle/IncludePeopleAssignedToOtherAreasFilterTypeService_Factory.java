/*
 * Builds IncludePeopleAssignedToOtherAreasFilterTypeService objects for Dagger, giving each one a
 * Preferences object fetched from the stored provider when get() runs. Because the provider is
 * queried per call, the factory can be made before any Preferences object exists; only get() needs
 * one.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.preferences.Preferences;

public final class IncludePeopleAssignedToOtherAreasFilterTypeService_Factory implements Provider<IncludePeopleAssignedToOtherAreasFilterTypeService> {
  private final Provider<Preferences> preferencesProvider;

  public IncludePeopleAssignedToOtherAreasFilterTypeService_Factory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IncludePeopleAssignedToOtherAreasFilterTypeService get() {
    return newInstance(preferencesProvider.get());
  }

  public static IncludePeopleAssignedToOtherAreasFilterTypeService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider) {
    // The javax.inject overload adapts its argument first; the other overload stores the dagger
    // provider as passed.
    return new IncludePeopleAssignedToOtherAreasFilterTypeService_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static IncludePeopleAssignedToOtherAreasFilterTypeService_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new IncludePeopleAssignedToOtherAreasFilterTypeService_Factory(preferencesProvider);
  }

  public static IncludePeopleAssignedToOtherAreasFilterTypeService newInstance(
      Preferences preferences) {
    // Lets a caller that already holds Preferences build the service without any provider.
    return new IncludePeopleAssignedToOtherAreasFilterTypeService(preferences);
  }
}
