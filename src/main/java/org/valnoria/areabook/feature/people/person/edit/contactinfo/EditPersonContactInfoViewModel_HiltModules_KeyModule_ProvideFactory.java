/*
 * Exposes KeyModule.provide() through Dagger's Provider interface, and create() returns one shared
 * instance from InstanceHolder rather than a new factory.
 */
package org.valnoria.areabook.feature.people.person.edit.contactinfo;

import dagger.internal.Provider;

public final class EditPersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into the Boolean that get() must return.
    return provide();
  }

  public static EditPersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPersonContactInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which is on the first create() call.
     */
    static final EditPersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
