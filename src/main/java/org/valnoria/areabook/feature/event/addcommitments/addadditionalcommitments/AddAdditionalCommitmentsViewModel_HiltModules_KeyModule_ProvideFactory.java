/*
 * Supplies the key-set marker for AddAdditionalCommitmentsViewModel as a Provider<Boolean>.
 * create() returns a single shared instance. get() boxes provide(), which forwards to
 * KeyModule.provide() and so always yields true.
 */
package org.valnoria.areabook.feature.event.addcommitments.addadditionalcommitments;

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
public final class AddAdditionalCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAdditionalCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAdditionalCommitmentsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when InstanceHolder is first initialized, on the first
  // create() call. Class initialization runs once, so every caller gets the same object.
  public static final class InstanceHolder {
    static final AddAdditionalCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAdditionalCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
