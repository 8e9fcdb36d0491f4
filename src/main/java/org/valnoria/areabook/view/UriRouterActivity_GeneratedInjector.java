/*
 * Hilt_UriRouterActivity casts its component to this type and calls it to inject the activity.
 */
package org.valnoria.areabook.view;

public interface UriRouterActivity_GeneratedInjector {
  void injectUriRouterActivity(UriRouterActivity uriRouterActivity);
}
