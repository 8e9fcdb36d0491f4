/*
 * Stores CommunicationSelectionViewModel's fully qualified name as a string, so the name must be
 * updated if that class is renamed or moved.
 */
package org.valnoria.areabook.feature.communicationselection;

public final class CommunicationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommunicationSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.communicationselection.CommunicationSelectionViewModel";
}
