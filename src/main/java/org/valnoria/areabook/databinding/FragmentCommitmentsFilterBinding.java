/*
 * Binds the commitments filter layout: a FrameLayout root holding four GVSGCheckbox views, a
 * LinearLayout and a GVSGWhiteButton. The two inflate overloads create the view tree from the
 * layout resource and hand it to bind, which resolves the six children by ID in a fixed order and
 * stores them in public final fields. Callers then work with those fields directly; the binding
 * keeps no other state and does not query the tree again.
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

/**
 * Instances come only from bind, through the private constructor, so each field is non-null once
 * an instance exists.
 */
public final class FragmentCommitmentsFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGCheckbox commitmentsFilterInvitedCheckbox;

  @NonNull
  public final GVSGCheckbox commitmentsFilterKeepingCheckbox;

  @NonNull
  public final LinearLayout commitmentsFilterLayout;

  @NonNull
  public final GVSGCheckbox commitmentsFilterNotInvitedCheckbox;

  @NonNull
  public final GVSGCheckbox commitmentsFilterNotKeepingCheckbox;

  @NonNull
  public final GVSGWhiteButton commitmentsFilterResetFiltersButton;

  /**
   * Parameters arrive in the same alphabetical-by-name order in which bind looks the views up and
   * passes them.
   */
  private FragmentCommitmentsFilterBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGCheckbox commitmentsFilterInvitedCheckbox,
      @NonNull GVSGCheckbox commitmentsFilterKeepingCheckbox,
      @NonNull LinearLayout commitmentsFilterLayout,
      @NonNull GVSGCheckbox commitmentsFilterNotInvitedCheckbox,
      @NonNull GVSGCheckbox commitmentsFilterNotKeepingCheckbox,
      @NonNull GVSGWhiteButton commitmentsFilterResetFiltersButton) {
    this.rootView = rootView;
    this.commitmentsFilterInvitedCheckbox = commitmentsFilterInvitedCheckbox;
    this.commitmentsFilterKeepingCheckbox = commitmentsFilterKeepingCheckbox;
    this.commitmentsFilterLayout = commitmentsFilterLayout;
    this.commitmentsFilterNotInvitedCheckbox = commitmentsFilterNotInvitedCheckbox;
    this.commitmentsFilterNotKeepingCheckbox = commitmentsFilterNotKeepingCheckbox;
    this.commitmentsFilterResetFiltersButton = commitmentsFilterResetFiltersButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitmentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitmentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects to receive; attachment, if asked for, is done by addView and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_commitments_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitmentsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before calling findViewById, so a null result breaks out with id
    // naming that view; for example, if only the reset button is missing, the five earlier lookups
    // succeed and the message names commitmentsFilterResetFiltersButton.
    missingId: {
      id = R.id.commitmentsFilterInvitedCheckbox;
      GVSGCheckbox commitmentsFilterInvitedCheckbox = rootView.findViewById(id);
      if (commitmentsFilterInvitedCheckbox == null) {
        break missingId;
      }

      id = R.id.commitmentsFilterKeepingCheckbox;
      GVSGCheckbox commitmentsFilterKeepingCheckbox = rootView.findViewById(id);
      if (commitmentsFilterKeepingCheckbox == null) {
        break missingId;
      }

      id = R.id.commitmentsFilterLayout;
      LinearLayout commitmentsFilterLayout = rootView.findViewById(id);
      if (commitmentsFilterLayout == null) {
        break missingId;
      }

      id = R.id.commitmentsFilterNotInvitedCheckbox;
      GVSGCheckbox commitmentsFilterNotInvitedCheckbox = rootView.findViewById(id);
      if (commitmentsFilterNotInvitedCheckbox == null) {
        break missingId;
      }

      id = R.id.commitmentsFilterNotKeepingCheckbox;
      GVSGCheckbox commitmentsFilterNotKeepingCheckbox = rootView.findViewById(id);
      if (commitmentsFilterNotKeepingCheckbox == null) {
        break missingId;
      }

      id = R.id.commitmentsFilterResetFiltersButton;
      GVSGWhiteButton commitmentsFilterResetFiltersButton = rootView.findViewById(id);
      if (commitmentsFilterResetFiltersButton == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when bind is given a root of another
      // type.
      return new FragmentCommitmentsFilterBinding((FrameLayout) rootView,
          commitmentsFilterInvitedCheckbox, commitmentsFilterKeepingCheckbox,
          commitmentsFilterLayout, commitmentsFilterNotInvitedCheckbox,
          commitmentsFilterNotKeepingCheckbox, commitmentsFilterResetFiltersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
