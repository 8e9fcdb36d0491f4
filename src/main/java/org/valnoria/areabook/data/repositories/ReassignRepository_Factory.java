/*
 * Supplies ReassignRepository instances to Dagger: one shared factory is returned by create(), and
 * each get() builds a new, dependency-free repository through newInstance().
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReassignRepository_Factory implements Factory<ReassignRepository> {
  @Override
  public ReassignRepository get() {
    return newInstance();
  }

  public static ReassignRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReassignRepository newInstance() {
    return new ReassignRepository();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE,
  // relying on the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final ReassignRepository_Factory INSTANCE = new ReassignRepository_Factory();
  }
}
