/*
 * Binds the fragment_principles_filter layout: a FrameLayout root holding a linear layout, three
 * checkboxes and a reset button. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up the five required children by id in a fixed order and throws at the first
 * one absent, so a returned binding always holds all five.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGWhiteButton;

public final class FragmentPrinciplesFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout principlesFilterLayout;

  @NonNull
  public final GVSGCheckbox principlesFilterNotTaughtCheckbox;

  @NonNull
  public final GVSGWhiteButton principlesFilterResetFiltersButton;

  @NonNull
  public final GVSGCheckbox principlesFilterRevisitCheckbox;

  @NonNull
  public final GVSGCheckbox principlesFilterTaughtCheckbox;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the fields are
   * final and set once here.
   */
  private FragmentPrinciplesFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout principlesFilterLayout,
      @NonNull GVSGCheckbox principlesFilterNotTaughtCheckbox,
      @NonNull GVSGWhiteButton principlesFilterResetFiltersButton,
      @NonNull GVSGCheckbox principlesFilterRevisitCheckbox,
      @NonNull GVSGCheckbox principlesFilterTaughtCheckbox) {
    this.rootView = rootView;
    this.principlesFilterLayout = principlesFilterLayout;
    this.principlesFilterNotTaughtCheckbox = principlesFilterNotTaughtCheckbox;
    this.principlesFilterResetFiltersButton = principlesFilterResetFiltersButton;
    this.principlesFilterRevisitCheckbox = principlesFilterRevisitCheckbox;
    this.principlesFilterTaughtCheckbox = principlesFilterTaughtCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinciplesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinciplesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the layout root instead of parent. With
    // attachToParent true, the root is added to parent after inflation, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_principles_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinciplesFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one throw below. id is set before each
    // findViewById, so at the moment of a break it names the view that was being searched for.
    missingId: {
      id = R.id.principlesFilterLayout;
      LinearLayout principlesFilterLayout = rootView.findViewById(id);
      if (principlesFilterLayout == null) {
        break missingId;
      }

      id = R.id.principlesFilterNotTaughtCheckbox;
      GVSGCheckbox principlesFilterNotTaughtCheckbox = rootView.findViewById(id);
      if (principlesFilterNotTaughtCheckbox == null) {
        break missingId;
      }

      id = R.id.principlesFilterResetFiltersButton;
      GVSGWhiteButton principlesFilterResetFiltersButton = rootView.findViewById(id);
      if (principlesFilterResetFiltersButton == null) {
        break missingId;
      }

      id = R.id.principlesFilterRevisitCheckbox;
      GVSGCheckbox principlesFilterRevisitCheckbox = rootView.findViewById(id);
      if (principlesFilterRevisitCheckbox == null) {
        break missingId;
      }

      id = R.id.principlesFilterTaughtCheckbox;
      GVSGCheckbox principlesFilterTaughtCheckbox = rootView.findViewById(id);
      if (principlesFilterTaughtCheckbox == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the bound tree's top view is one; any other root type
      // throws ClassCastException here even when all children were found.
      return new FragmentPrinciplesFilterBinding((FrameLayout) rootView, principlesFilterLayout,
          principlesFilterNotTaughtCheckbox, principlesFilterResetFiltersButton,
          principlesFilterRevisitCheckbox, principlesFilterTaughtCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
