/*
 * Supplies a PendingIntentBuilder from AppModule.providesPendingIntentBuilder. That method takes
 * no dependencies, so the factory holds only the module, and each get() calls the module again and
 * null-checks the result.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesPendingIntentBuilderFactory implements Provider<PendingIntentBuilder> {
  private final AppModule module;

  // A null module is stored without complaint and fails with NullPointerException at get().
  public AppModule_ProvidesPendingIntentBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PendingIntentBuilder get() {
    return providesPendingIntentBuilder(module);
  }

  public static AppModule_ProvidesPendingIntentBuilderFactory create(AppModule module) {
    return new AppModule_ProvidesPendingIntentBuilderFactory(module);
  }

  public static PendingIntentBuilder providesPendingIntentBuilder(AppModule instance) {
    PendingIntentBuilder builder = instance.providesPendingIntentBuilder();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
