/*
 * Declares the entry point that fills a PinLockoutFragment's dependencies.
 */
package org.valnoria.areabook.view.pin.lockout;

public interface PinLockoutFragment_GeneratedInjector {
  void injectPinLockoutFragment(PinLockoutFragment pinLockoutFragment);
}
