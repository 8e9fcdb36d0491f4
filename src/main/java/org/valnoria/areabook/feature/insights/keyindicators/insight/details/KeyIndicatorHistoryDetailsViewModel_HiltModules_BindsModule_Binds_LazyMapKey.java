/*
 * Records KeyIndicatorHistoryDetailsViewModel's fully qualified class name as a string, beside a
 * static field typed with that class.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

public final class KeyIndicatorHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel";

  static KeyIndicatorHistoryDetailsViewModel keepFieldType;
}
