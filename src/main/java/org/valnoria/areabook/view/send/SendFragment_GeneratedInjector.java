/*
 * Declares one method that takes a SendFragment to inject its dependencies.
 */
package org.valnoria.areabook.view.send;

public interface SendFragment_GeneratedInjector {
  void injectSendFragment(SendFragment sendFragment);
}
