package org.valnoria.areabook;

/**
 * Hilt_AbpaApp casts the application component to this type to inject AbpaApp.
 */
public interface AbpaApp_GeneratedInjector {
  void injectAbpaApp(AbpaApp abpaApp);
}
