/*
 * Keeps MessageViewModel's fully qualified name, built by concatenation, as a string key for
 * KeyModule.
 */
package org.valnoria.areabook.feature.messages.message;

public final class MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.messages.message" + "." + "MessageViewModel";

  static MessageViewModel keepFieldType;
}
