/*
 * Keeps EventCommitmentsViewModel's fully qualified class name as a String key. It must match the
 * class's actual package and name.
 */
package org.valnoria.areabook.feature.event.commitments;

public final class EventCommitmentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EventCommitmentsViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel";
}
