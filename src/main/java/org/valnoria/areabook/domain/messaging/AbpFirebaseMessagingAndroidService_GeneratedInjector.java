/*
 * Declares the Hilt injection entry point that fills the fields of an
 * AbpFirebaseMessagingAndroidService from the Dagger graph.
 */
package org.valnoria.areabook.domain.messaging;

public interface AbpFirebaseMessagingAndroidService_GeneratedInjector {
  void injectAbpFirebaseMessagingAndroidService(
      AbpFirebaseMessagingAndroidService abpFirebaseMessagingAndroidService);
}
