/*
 * Wraps KeyModule.provide as a Dagger Provider<Boolean> that is shared as a single instance. Both
 * get and the static provide end in KeyModule.provide, so either path returns true; get merely
 * boxes the primitive.
 */
package org.valnoria.areabook.feature.teachingrecord.household;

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
public final class EditPersonHouseholdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPersonHouseholdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPersonHouseholdViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which create triggers; JVM
     * class-initialization rules make this one-time creation thread-safe.
     */
    static final EditPersonHouseholdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPersonHouseholdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
