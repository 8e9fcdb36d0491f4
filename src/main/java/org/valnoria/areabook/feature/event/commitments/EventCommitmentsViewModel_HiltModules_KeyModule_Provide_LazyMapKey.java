/*
 * Holds EventCommitmentsViewModel's fully qualified name as a String key. It must match both the
 * binds-side key and the real class name.
 */
package org.valnoria.areabook.feature.event.commitments;

public final class EventCommitmentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EventCommitmentsViewModel keepFieldType;

  /**
   * The Lazy String map key for {@link org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel}.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.commitments.EventCommitmentsViewModel";
}
