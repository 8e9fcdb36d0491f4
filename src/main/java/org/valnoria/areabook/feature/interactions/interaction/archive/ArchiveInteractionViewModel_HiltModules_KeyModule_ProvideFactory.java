/*
 * Exposes KeyModule's constant true flag as a Dagger Provider of Boolean. create always returns
 * the one instance held by InstanceHolder, which the JVM initializes on first access. get boxes
 * the result of the static provide, which only forwards to KeyModule.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArchiveInteractionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArchiveInteractionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArchiveInteractionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArchiveInteractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchiveInteractionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
