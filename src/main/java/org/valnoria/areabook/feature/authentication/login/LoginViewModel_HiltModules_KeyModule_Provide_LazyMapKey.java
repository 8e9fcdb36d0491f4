package org.valnoria.areabook.feature.authentication.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so it is retained by the shrinker.
  static LoginViewModel keepFieldType;

  /**
   * Must equal LoginViewModel's fully qualified name. Renaming or moving the class does not update
   * this string.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.authentication.login.LoginViewModel";
}
