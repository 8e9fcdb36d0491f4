/*
 * Supplies a FeatureProvider by passing the value of a single FeaturePreferences provider to the
 * AppModule's providesFeatureProvider, via a static helper that also rejects a null result.
 * Nothing is cached, so each get() call builds a new result through the module.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.feature.FeaturePreferences;
import org.valnoria.areabook.core.feature.FeatureProvider;

public final class AppModule_ProvidesFeatureProviderFactory implements Provider<FeatureProvider> {
  private final AppModule module;

  private final Provider<FeaturePreferences> featurePreferencesProvider;

  public AppModule_ProvidesFeatureProviderFactory(AppModule module,
      Provider<FeaturePreferences> featurePreferencesProvider) {
    this.module = module;
    this.featurePreferencesProvider = featurePreferencesProvider;
  }

  @Override
  public FeatureProvider get() {
    // The preferences are fetched fresh from their provider on every call, before the module
    // method runs.
    return providesFeatureProvider(module, featurePreferencesProvider.get());
  }

  public static AppModule_ProvidesFeatureProviderFactory create(AppModule module,
      javax.inject.Provider<FeaturePreferences> featurePreferencesProvider) {
    // The javax.inject overload converts the provider with Providers.asDaggerProvider to match the
    // constructor's parameter type.
    return new AppModule_ProvidesFeatureProviderFactory(module, Providers.asDaggerProvider(featurePreferencesProvider));
  }

  public static AppModule_ProvidesFeatureProviderFactory create(AppModule module,
      Provider<FeaturePreferences> featurePreferencesProvider) {
    // Used when the caller already holds a dagger.internal.Provider; it is stored without
    // wrapping.
    return new AppModule_ProvidesFeatureProviderFactory(module, featurePreferencesProvider);
  }

  public static FeatureProvider providesFeatureProvider(AppModule instance,
      FeaturePreferences featurePreferences) {
    FeatureProvider provider = instance.providesFeatureProvider(featurePreferences);
    // A null from the module method ends here with a NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
