/*
 * Stores InsightsPersonProgressViewModel's fully qualified name as a string, plus a static field
 * of that type that is left unassigned here.
 */
package org.valnoria.areabook.feature.insights.personprogress;

public final class InsightsPersonProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.insights.personprogress.InsightsPersonProgressViewModel";

  static InsightsPersonProgressViewModel keepFieldType;
}
