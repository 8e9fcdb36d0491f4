/*
 * Stores ChurchActivityViewModel's fully qualified name as a String key. It must equal the
 * binds-side key and the class's real name.
 */
package org.valnoria.areabook.feature.event.churchactivity;

public final class ChurchActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChurchActivityViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel";
}
