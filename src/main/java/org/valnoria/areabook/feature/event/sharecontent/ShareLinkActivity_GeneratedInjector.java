/*
 * Declares the one call that injects members into a ShareLinkActivity.
 */
package org.valnoria.areabook.feature.event.sharecontent;

public interface ShareLinkActivity_GeneratedInjector {
  void injectShareLinkActivity(ShareLinkActivity shareLinkActivity);
}
