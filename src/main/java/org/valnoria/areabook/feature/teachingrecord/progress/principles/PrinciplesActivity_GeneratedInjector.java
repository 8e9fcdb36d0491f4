/*
 * Declares the one call that fills a PrinciplesActivity's injected members.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles;

public interface PrinciplesActivity_GeneratedInjector {
  void injectPrinciplesActivity(PrinciplesActivity principlesActivity);
}
