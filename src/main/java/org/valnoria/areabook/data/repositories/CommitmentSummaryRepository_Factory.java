/*
 * Dagger factory that builds a CommitmentSummaryRepository with no dependencies, sharing one
 * factory instance while creating a new repository on every get.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentSummaryRepository_Factory implements Factory<CommitmentSummaryRepository> {
  @Override
  public CommitmentSummaryRepository get() {
    return newInstance();
  }

  public static CommitmentSummaryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitmentSummaryRepository newInstance() {
    return new CommitmentSummaryRepository();
  }

  // The holder class creates the single factory lazily, on first use of create().
  private static final class InstanceHolder {
    private static final CommitmentSummaryRepository_Factory INSTANCE = new CommitmentSummaryRepository_Factory();
  }
}
