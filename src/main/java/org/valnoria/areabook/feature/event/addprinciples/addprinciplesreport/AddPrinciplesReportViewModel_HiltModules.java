/*
 * Groups two nested holders for AddPrinciplesReportViewModel: BindsModule, whose abstract method
 * takes the view model and returns it typed as ViewModel, and KeyModule, whose provide() returns
 * true.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport;

import androidx.lifecycle.ViewModel;

public final class AddPrinciplesReportViewModel_HiltModules {
  private AddPrinciplesReportViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddPrinciplesReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
