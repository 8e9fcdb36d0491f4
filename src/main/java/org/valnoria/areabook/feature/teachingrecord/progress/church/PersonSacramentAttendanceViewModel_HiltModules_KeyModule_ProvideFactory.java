/*
 * Exposes the constant from PersonSacramentAttendanceViewModel_HiltModules.KeyModule through a
 * Boolean provider; create hands out a single shared instance.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

import dagger.internal.Provider;

public final class PersonSacramentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into a Boolean on each call.
    return provide();
  }

  public static PersonSacramentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonSacramentAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when the JVM first initializes InstanceHolder, which it does once, so every create()
     * call returns this object.
     */
    static final PersonSacramentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonSacramentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
