/*
 * Declares the entry point that fills an EnterPinFragment's dependencies.
 */
package org.valnoria.areabook.view.pin.enter;

public interface EnterPinFragment_GeneratedInjector {
  void injectEnterPinFragment(EnterPinFragment enterPinFragment);
}
