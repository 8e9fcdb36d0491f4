/*
 * Declares the entry point that fills a CreatePinFragment's dependencies.
 */
package org.valnoria.areabook.view.pin.create;

public interface CreatePinFragment_GeneratedInjector {
  void injectCreatePinFragment(CreatePinFragment createPinFragment);
}
