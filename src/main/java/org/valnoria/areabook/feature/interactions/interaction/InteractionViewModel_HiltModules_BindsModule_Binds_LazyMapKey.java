/*
 * Holds InteractionViewModel's fully qualified name as a string key, plus a static field of that
 * type.
 */
package org.valnoria.areabook.feature.interactions.interaction;

public final class InteractionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InteractionViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel";
}
