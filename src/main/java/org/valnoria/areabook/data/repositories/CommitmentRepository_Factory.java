/*
 * Supplies CommitmentRepository objects to Dagger through a single factory instance returned by
 * create(). Each get() call delegates to newInstance(), which builds a new repository with no
 * dependencies.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommitmentRepository_Factory implements Factory<CommitmentRepository> {
  @Override
  public CommitmentRepository get() {
    return newInstance();
  }

  public static CommitmentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitmentRepository newInstance() {
    return new CommitmentRepository();
  }

  private static final class InstanceHolder {
    private static final CommitmentRepository_Factory INSTANCE = new CommitmentRepository_Factory();
  }
}
