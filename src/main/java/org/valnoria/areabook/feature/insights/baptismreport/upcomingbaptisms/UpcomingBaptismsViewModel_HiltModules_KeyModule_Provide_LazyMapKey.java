/*
 * lazyClassKeyName holds UpcomingBaptismsViewModel's fully qualified name as a string, and
 * keepFieldType is a static field of that class's type.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

public final class UpcomingBaptismsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel";

  static UpcomingBaptismsViewModel keepFieldType;
}
