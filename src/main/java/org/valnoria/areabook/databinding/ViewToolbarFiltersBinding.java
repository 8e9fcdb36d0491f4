/*
 * Wraps a layout whose root is a ToolbarExpand and exposes an add button, a scroll view and three
 * LinearLayout containers found beneath it. The root is also exposed again as
 * toolbarFiltersToolbarExpand. Both inflate overloads end in bind, which looks up the children in
 * field order, throws an exception naming the first missing id, and otherwise passes everything to
 * the private constructor. getRoot and toolbarFiltersToolbarExpand return the same ToolbarExpand
 * instance.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.toolbar.ToolbarExpand;

public final class ViewToolbarFiltersBinding implements ViewBinding {
  /**
   * Typed as ToolbarExpand, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ToolbarExpand rootView;

  @NonNull
  public final GVSGAddButton toolbarFiltersAreaFilterAddButton;

  @NonNull
  public final LinearLayout toolbarFiltersLayout;

  @NonNull
  public final ScrollView toolbarFiltersScrollView;

  @NonNull
  public final LinearLayout toolbarFiltersStandardFiltersLayout;

  /**
   * Refers to the same object as rootView; bind sets it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final ToolbarExpand toolbarFiltersToolbarExpand;

  @NonNull
  public final LinearLayout toolbarPeopleAreaFiltersLayout;

  private ViewToolbarFiltersBinding(@NonNull ToolbarExpand rootView,
      @NonNull GVSGAddButton toolbarFiltersAreaFilterAddButton,
      @NonNull LinearLayout toolbarFiltersLayout, @NonNull ScrollView toolbarFiltersScrollView,
      @NonNull LinearLayout toolbarFiltersStandardFiltersLayout,
      @NonNull ToolbarExpand toolbarFiltersToolbarExpand,
      @NonNull LinearLayout toolbarPeopleAreaFiltersLayout) {
    this.rootView = rootView;
    this.toolbarFiltersAreaFilterAddButton = toolbarFiltersAreaFilterAddButton;
    this.toolbarFiltersLayout = toolbarFiltersLayout;
    this.toolbarFiltersScrollView = toolbarFiltersScrollView;
    this.toolbarFiltersStandardFiltersLayout = toolbarFiltersStandardFiltersLayout;
    this.toolbarFiltersToolbarExpand = toolbarFiltersToolbarExpand;
    this.toolbarPeopleAreaFiltersLayout = toolbarPeopleAreaFiltersLayout;
  }

  @Override
  @NonNull
  public ToolbarExpand getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the returned view as the inflated root for bind;
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_toolbar_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbarFiltersAreaFilterAddButton;
      GVSGAddButton toolbarFiltersAreaFilterAddButton = rootView.findViewById(id);
      if (toolbarFiltersAreaFilterAddButton == null) {
        break missingId;
      }

      id = R.id.toolbarFiltersLayout;
      LinearLayout toolbarFiltersLayout = rootView.findViewById(id);
      if (toolbarFiltersLayout == null) {
        break missingId;
      }

      id = R.id.toolbarFiltersScrollView;
      ScrollView toolbarFiltersScrollView = rootView.findViewById(id);
      if (toolbarFiltersScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarFiltersStandardFiltersLayout;
      LinearLayout toolbarFiltersStandardFiltersLayout = rootView.findViewById(id);
      if (toolbarFiltersStandardFiltersLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not updated here, and a later failure
      // still reports a real child id. The cast throws ClassCastException for a root of another
      // type, and it runs before the last lookup.
      ToolbarExpand toolbarFiltersToolbarExpand = (ToolbarExpand) rootView;

      id = R.id.toolbarPeopleAreaFiltersLayout;
      LinearLayout toolbarPeopleAreaFiltersLayout = rootView.findViewById(id);
      if (toolbarPeopleAreaFiltersLayout == null) {
        break missingId;
      }

      return new ViewToolbarFiltersBinding((ToolbarExpand) rootView,
          toolbarFiltersAreaFilterAddButton, toolbarFiltersLayout, toolbarFiltersScrollView,
          toolbarFiltersStandardFiltersLayout, toolbarFiltersToolbarExpand,
          toolbarPeopleAreaFiltersLayout);
    }
    // For example, with the add button, layout and scroll view found but
    // toolbarFiltersStandardFiltersLayout absent, id holds that id and the message ends with
    // id/toolbarFiltersStandardFiltersLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
