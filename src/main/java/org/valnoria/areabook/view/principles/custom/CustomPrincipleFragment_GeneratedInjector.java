/*
 * Declares the one method through which a CustomPrincipleFragment receives its dependencies.
 */
package org.valnoria.areabook.view.principles.custom;

public interface CustomPrincipleFragment_GeneratedInjector {
  void injectCustomPrincipleFragment(CustomPrincipleFragment customPrincipleFragment);
}
