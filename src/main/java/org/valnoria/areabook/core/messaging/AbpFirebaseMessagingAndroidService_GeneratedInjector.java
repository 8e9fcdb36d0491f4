/*
 * Injection entry point, called by Hilt_AbpFirebaseMessagingAndroidService.inject() on its
 * component.
 */
package org.valnoria.areabook.core.messaging;

public interface AbpFirebaseMessagingAndroidService_GeneratedInjector {
  void injectAbpFirebaseMessagingAndroidService(
      AbpFirebaseMessagingAndroidService abpFirebaseMessagingAndroidService);
}
