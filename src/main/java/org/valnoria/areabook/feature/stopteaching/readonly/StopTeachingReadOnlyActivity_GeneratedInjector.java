/*
 * Declares the one method through which a component injects a StopTeachingReadOnlyActivity.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

public interface StopTeachingReadOnlyActivity_GeneratedInjector {
  void injectStopTeachingReadOnlyActivity(StopTeachingReadOnlyActivity stopTeachingReadOnlyActivity);
}
