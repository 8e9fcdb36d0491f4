/*
 * Injects members into a BaseComposeActivity; Hilt_BaseComposeActivity.inject() calls it.
 */
package org.valnoria.areabook.core.ui;

public interface BaseComposeActivity_GeneratedInjector {
  void injectBaseComposeActivity(BaseComposeActivity activity);
}
