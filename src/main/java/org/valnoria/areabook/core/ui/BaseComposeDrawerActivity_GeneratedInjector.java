/*
 * Injects members into a BaseComposeDrawerActivity; Hilt_BaseComposeDrawerActivity.inject() calls
 * it.
 */
package org.valnoria.areabook.core.ui;

public interface BaseComposeDrawerActivity_GeneratedInjector {
  void injectBaseComposeDrawerActivity(BaseComposeDrawerActivity activity);
}
