/*
 * Declares the one method through which a BaseFragment receives its injected fields.
 */
package org.valnoria.areabook.view;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
