/*
 * Binds the principle summary component: a GVSGSectionHeader, three LinearLayouts each paired with
 * a TextView, a percentage TextView, and an enclosing LinearLayout, all inflated directly into a
 * parent the caller supplies. inflate adds the layout's views to parent and then binds parent, so
 * getRoot returns that parent and all nine views are found among its descendants. bind looks up
 * the ids in a fixed order and constructs the holder only when every one is present. The first
 * missing id ends the search and is reported by resource name in a NullPointerException, so
 * callers never hold a binding with null fields.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class ComponentPrincipleSummaryBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, rather than a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout principleSummaryLayout;

  @NonNull
  public final LinearLayout principleSummaryNotTaughtLayout;

  @NonNull
  public final TextView principleSummaryNotTaughtTextView;

  @NonNull
  public final TextView principleSummaryPercentageTextView;

  @NonNull
  public final LinearLayout principleSummaryRevisitLayout;

  @NonNull
  public final TextView principleSummaryRevisitTextView;

  @NonNull
  public final LinearLayout principleSummaryTaughtLayout;

  @NonNull
  public final TextView principleSummaryTaughtTextView;

  @NonNull
  public final GVSGSectionHeader summaryPrinciplesHeader;

  private ComponentPrincipleSummaryBinding(@NonNull View rootView,
      @NonNull LinearLayout principleSummaryLayout,
      @NonNull LinearLayout principleSummaryNotTaughtLayout,
      @NonNull TextView principleSummaryNotTaughtTextView,
      @NonNull TextView principleSummaryPercentageTextView,
      @NonNull LinearLayout principleSummaryRevisitLayout,
      @NonNull TextView principleSummaryRevisitTextView,
      @NonNull LinearLayout principleSummaryTaughtLayout,
      @NonNull TextView principleSummaryTaughtTextView,
      @NonNull GVSGSectionHeader summaryPrinciplesHeader) {
    this.rootView = rootView;
    this.principleSummaryLayout = principleSummaryLayout;
    this.principleSummaryNotTaughtLayout = principleSummaryNotTaughtLayout;
    this.principleSummaryNotTaughtTextView = principleSummaryNotTaughtTextView;
    this.principleSummaryPercentageTextView = principleSummaryPercentageTextView;
    this.principleSummaryRevisitLayout = principleSummaryRevisitLayout;
    this.principleSummaryRevisitTextView = principleSummaryRevisitTextView;
    this.principleSummaryTaughtLayout = principleSummaryTaughtLayout;
    this.principleSummaryTaughtTextView = principleSummaryTaughtTextView;
    this.summaryPrinciplesHeader = summaryPrinciplesHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrincipleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because both the attaching inflate call and bind use parent as the root;
    // without it, a null parent would fail inside the inflater with no named argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so its
    // return value is not needed and parent is bound instead.
    inflater.inflate(R.layout.component_principle_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPrincipleSummaryBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Every break leaves id at the value of the failed lookup and jumps past the constructor call
    // to the throw below.
    missingId: {
      id = R.id.principleSummaryLayout;
      LinearLayout principleSummaryLayout = rootView.findViewById(id);
      if (principleSummaryLayout == null) {
        break missingId;
      }

      id = R.id.principleSummaryNotTaughtLayout;
      LinearLayout principleSummaryNotTaughtLayout = rootView.findViewById(id);
      if (principleSummaryNotTaughtLayout == null) {
        break missingId;
      }

      id = R.id.principleSummaryNotTaughtTextView;
      TextView principleSummaryNotTaughtTextView = rootView.findViewById(id);
      if (principleSummaryNotTaughtTextView == null) {
        break missingId;
      }

      id = R.id.principleSummaryPercentageTextView;
      TextView principleSummaryPercentageTextView = rootView.findViewById(id);
      if (principleSummaryPercentageTextView == null) {
        break missingId;
      }

      id = R.id.principleSummaryRevisitLayout;
      LinearLayout principleSummaryRevisitLayout = rootView.findViewById(id);
      if (principleSummaryRevisitLayout == null) {
        break missingId;
      }

      id = R.id.principleSummaryRevisitTextView;
      TextView principleSummaryRevisitTextView = rootView.findViewById(id);
      if (principleSummaryRevisitTextView == null) {
        break missingId;
      }

      id = R.id.principleSummaryTaughtLayout;
      LinearLayout principleSummaryTaughtLayout = rootView.findViewById(id);
      if (principleSummaryTaughtLayout == null) {
        break missingId;
      }

      id = R.id.principleSummaryTaughtTextView;
      TextView principleSummaryTaughtTextView = rootView.findViewById(id);
      if (principleSummaryTaughtTextView == null) {
        break missingId;
      }

      id = R.id.summaryPrinciplesHeader;
      // A view with this id that is not a GVSGSectionHeader throws ClassCastException at this
      // assignment rather than reaching the null check.
      GVSGSectionHeader summaryPrinciplesHeader = rootView.findViewById(id);
      if (summaryPrinciplesHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is a plain View, so no cast is
      // needed.
      return new ComponentPrincipleSummaryBinding(rootView, principleSummaryLayout,
          principleSummaryNotTaughtLayout, principleSummaryNotTaughtTextView,
          principleSummaryPercentageTextView, principleSummaryRevisitLayout,
          principleSummaryRevisitTextView, principleSummaryTaughtLayout,
          principleSummaryTaughtTextView, summaryPrinciplesHeader);
    }
    // Example: if principleSummaryRevisitLayout is missing, the four lookups before it succeed,
    // the fifth breaks, and the message carries the resource name of
    // R.id.principleSummaryRevisitLayout; the last four ids, including summaryPrinciplesHeader,
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
