/*
 * Gives typed access to the two TextViews of the item_church_unit_organization_member layout and
 * to its LinearLayout root. inflate builds the layout and delegates to bind. bind checks each
 * required child in a fixed order, the name view first and then the position view. It returns a
 * binding only when both exist and otherwise throws naming the first ID that was absent. rootView
 * and churchUnitOrganizationMemberLayout are the same object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemChurchUnitOrganizationMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout churchUnitOrganizationMemberLayout;

  @NonNull
  public final TextView churchUnitOrganizationMemberNameTextView;

  @NonNull
  public final TextView churchUnitOrganizationMemberPositionTextView;

  private ItemChurchUnitOrganizationMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout churchUnitOrganizationMemberLayout,
      @NonNull TextView churchUnitOrganizationMemberNameTextView,
      @NonNull TextView churchUnitOrganizationMemberPositionTextView) {
    this.rootView = rootView;
    this.churchUnitOrganizationMemberLayout = churchUnitOrganizationMemberLayout;
    this.churchUnitOrganizationMemberNameTextView = churchUnitOrganizationMemberNameTextView;
    this.churchUnitOrganizationMemberPositionTextView = churchUnitOrganizationMemberPositionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChurchUnitOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChurchUnitOrganizationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_church_unit_organization_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChurchUnitOrganizationMemberBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked.
    LinearLayout churchUnitOrganizationMemberLayout = (LinearLayout) rootView;

    int id;
    // The lookups run in order and stop at the first miss. If both views are absent, id ends as
    // R.id.churchUnitOrganizationMemberNameTextView and only that name is reported.
    missingId: {
      id = R.id.churchUnitOrganizationMemberNameTextView;
      TextView churchUnitOrganizationMemberNameTextView = rootView.findViewById(id);
      if (churchUnitOrganizationMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.churchUnitOrganizationMemberPositionTextView;
      TextView churchUnitOrganizationMemberPositionTextView = rootView.findViewById(id);
      if (churchUnitOrganizationMemberPositionTextView == null) {
        break missingId;
      }

      return new ItemChurchUnitOrganizationMemberBinding((LinearLayout) rootView,
          churchUnitOrganizationMemberLayout, churchUnitOrganizationMemberNameTextView,
          churchUnitOrganizationMemberPositionTextView);
    }
    // getResourceName gives the qualified name of the failing ID in package:type/entry form. That
    // keeps the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
