/*
 * Wraps a principles-section layout so callers reach its four child views through typed fields
 * instead of repeated lookups. inflate adds the layout's views straight into the caller's parent
 * and then passes that parent to bind. bind looks up each required ID in a fixed order and builds
 * the binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first ID that was not found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentPrinciplesSectionBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, this is the caller's parent rather than a
   * separate inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout principlesSectionItemsLayout;

  @NonNull
  public final LinearLayout principlesStatusBarLayout;

  @NonNull
  public final TextView sectionHeaderButtonTextView;

  @NonNull
  public final TextView sectionHeaderTitleTextView;

  private ComponentPrinciplesSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout principlesSectionItemsLayout,
      @NonNull LinearLayout principlesStatusBarLayout,
      @NonNull TextView sectionHeaderButtonTextView, @NonNull TextView sectionHeaderTitleTextView) {
    this.rootView = rootView;
    this.principlesSectionItemsLayout = principlesSectionItemsLayout;
    this.principlesStatusBarLayout = principlesStatusBarLayout;
    this.sectionHeaderButtonTextView = sectionHeaderButtonTextView;
    this.sectionHeaderTitleTextView = sectionHeaderTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrinciplesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because the views are attached to this parent and
    // the parent then becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_principles_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPrinciplesSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id at the view that was not
    // found. For example, if the items layout is present but the status bar layout is missing, id
    // still holds R.id.principlesStatusBarLayout and the message names that view.
    missingId: {
      id = R.id.principlesSectionItemsLayout;
      LinearLayout principlesSectionItemsLayout = rootView.findViewById(id);
      if (principlesSectionItemsLayout == null) {
        break missingId;
      }

      id = R.id.principlesStatusBarLayout;
      LinearLayout principlesStatusBarLayout = rootView.findViewById(id);
      if (principlesStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.sectionHeaderButtonTextView;
      TextView sectionHeaderButtonTextView = rootView.findViewById(id);
      if (sectionHeaderButtonTextView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTitleTextView;
      TextView sectionHeaderTitleTextView = rootView.findViewById(id);
      if (sectionHeaderTitleTextView == null) {
        break missingId;
      }

      return new ComponentPrinciplesSectionBinding(rootView, principlesSectionItemsLayout,
          principlesStatusBarLayout, sectionHeaderButtonTextView, sectionHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
