/*
 * Keeps CommunicationSelectionViewModel's full class name as a string, which has to track any
 * rename or package move of that class.
 */
package org.valnoria.areabook.feature.communicationselection;

public final class CommunicationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommunicationSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel";
}
