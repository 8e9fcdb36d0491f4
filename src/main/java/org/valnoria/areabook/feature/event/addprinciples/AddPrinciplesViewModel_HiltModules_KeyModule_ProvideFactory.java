/*
 * Supplies the key-set marker for AddPrinciplesViewModel as a Provider<Boolean>. create() returns
 * one shared instance. get() boxes provide(), which forwards to KeyModule.provide() and so is
 * always true.
 */
package org.valnoria.areabook.feature.event.addprinciples;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPrinciplesViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on the first create() call, when InstanceHolder is first initialized. JVM
  // class initialization then guarantees a single shared object.
  public static final class InstanceHolder {
    static final AddPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
