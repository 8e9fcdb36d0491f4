/*
 * Binds the home groups layout: its root LinearLayout, which is also exposed as homeGroupsLayout,
 * plus a RecyclerView, a content LinearLayout, a GVSGSectionHeader and a TextView found beneath
 * it. inflate builds the tree from R.layout.layout_home_groups and hands it to bind. bind either
 * returns a binding with every view non-null or throws naming the first id it could not find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * Groups layout for the home screen.
 */
@SuppressWarnings("all")
public final class LayoutHomeGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root by a cast, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout homeGroupsLayout;

  @NonNull
  public final RecyclerView homeGroupsRecyclerView;

  @NonNull
  public final LinearLayout homeGroupsSectionContentLayout;

  @NonNull
  public final GVSGSectionHeader homeGroupsSectionHeader;

  @NonNull
  public final TextView homeNoGroupsTextView;

  private LayoutHomeGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeGroupsLayout, @NonNull RecyclerView homeGroupsRecyclerView,
      @NonNull LinearLayout homeGroupsSectionContentLayout,
      @NonNull GVSGSectionHeader homeGroupsSectionHeader, @NonNull TextView homeNoGroupsTextView) {
    this.rootView = rootView;
    this.homeGroupsLayout = homeGroupsLayout;
    this.homeGroupsRecyclerView = homeGroupsRecyclerView;
    this.homeGroupsSectionContentLayout = homeGroupsSectionContentLayout;
    this.homeGroupsSectionHeader = homeGroupsSectionHeader;
    this.homeNoGroupsTextView = homeNoGroupsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_home_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root serves as this view directly, so no id is checked for it. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout homeGroupsLayout = (LinearLayout) rootView;

      id = R.id.homeGroupsRecyclerView;
      RecyclerView homeGroupsRecyclerView = rootView.findViewById(id);
      if (homeGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeGroupsSectionContentLayout;
      LinearLayout homeGroupsSectionContentLayout = rootView.findViewById(id);
      if (homeGroupsSectionContentLayout == null) {
        break missingId;
      }

      id = R.id.homeGroupsSectionHeader;
      GVSGSectionHeader homeGroupsSectionHeader = rootView.findViewById(id);
      if (homeGroupsSectionHeader == null) {
        break missingId;
      }

      id = R.id.homeNoGroupsTextView;
      TextView homeNoGroupsTextView = rootView.findViewById(id);
      if (homeNoGroupsTextView == null) {
        break missingId;
      }

      return new LayoutHomeGroupsBinding((LinearLayout) rootView, homeGroupsLayout,
          homeGroupsRecyclerView, homeGroupsSectionContentLayout, homeGroupsSectionHeader,
          homeNoGroupsTextView);
    }
    // id names the last lookup attempted. For example, if the RecyclerView is found but the
    // content layout is not, id is R.id.homeGroupsSectionContentLayout when control reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
