/*
 * lazyClassKeyName is UpcomingBaptismsViewModel's fully qualified name as a string, and
 * keepFieldType is a static field declared with that type.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

public final class UpcomingBaptismsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel";

  static UpcomingBaptismsViewModel keepFieldType;
}
