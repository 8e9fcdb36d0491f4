/*
 * Keeps ChurchActivityViewModel's fully qualified class name as a String key. The text must track
 * the class's actual package and name.
 */
package org.valnoria.areabook.feature.event.churchactivity;

public final class ChurchActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChurchActivityViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.churchactivity.ChurchActivityViewModel";
}
