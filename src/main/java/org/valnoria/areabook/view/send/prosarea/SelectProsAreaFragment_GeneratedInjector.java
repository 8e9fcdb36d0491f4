/*
 * Declares the single method that fills the injectable fields of a SelectProsAreaFragment.
 */
package org.valnoria.areabook.view.send.prosarea;

public interface SelectProsAreaFragment_GeneratedInjector {
  void injectSelectProsAreaFragment(SelectProsAreaFragment selectProsAreaFragment);
}
