/*
 * Declares the single call that fills a PrinciplesFilterActivity's injected members.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

public interface PrinciplesFilterActivity_GeneratedInjector {
  void injectPrinciplesFilterActivity(PrinciplesFilterActivity principlesFilterActivity);
}
