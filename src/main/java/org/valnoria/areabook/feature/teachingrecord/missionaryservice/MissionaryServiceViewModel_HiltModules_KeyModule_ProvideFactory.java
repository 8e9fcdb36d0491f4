/*
 * Exposes KeyModule.provide as a Dagger Provider<Boolean> with a single shared instance. The
 * static provide delegates to KeyModule, and get boxes that result, so both paths return true.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MissionaryServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissionaryServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionaryServiceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized through create; JVM
     * class-initialization rules guarantee that a single instance is built even under concurrent
     * calls.
     */
    static final MissionaryServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionaryServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
