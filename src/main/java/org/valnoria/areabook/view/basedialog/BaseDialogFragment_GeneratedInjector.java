/*
 * Declares the method through which an injector fills a BaseDialogFragment's fields.
 */
package org.valnoria.areabook.view.basedialog;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
