/*
 * Adapts KeyModule.provide into a Dagger Provider<Boolean> that is shared through one holder
 * instance. The static provide delegates to KeyModule, and get returns that value boxed, so
 * callers always receive true.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit;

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
public final class PersonPlanNoteEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonPlanNoteEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonPlanNoteEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by create; JVM class-initialization
     * rules make this single creation thread-safe.
     */
    static final PersonPlanNoteEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonPlanNoteEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
