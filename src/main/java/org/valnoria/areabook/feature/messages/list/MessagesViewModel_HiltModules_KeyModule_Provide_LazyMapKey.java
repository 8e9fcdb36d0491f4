/*
 * Keeps MessagesViewModel's fully qualified name as a string key for the KeyModule binding.
 */
package org.valnoria.areabook.feature.messages.list;

public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.messages.list" + "." + "MessagesViewModel";

  static MessagesViewModel keepFieldType;
}
