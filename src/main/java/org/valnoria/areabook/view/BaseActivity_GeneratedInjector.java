/*
 * Declares the one method through which a BaseActivity has its injected fields set.
 */
package org.valnoria.areabook.view;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
