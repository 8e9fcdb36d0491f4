/*
 * Binds the fragment_member_list layout: one radio group and three radio buttons under a
 * NestedScrollView root. inflate builds the tree and hands its root to bind. bind resolves the
 * four ids in a fixed order and builds the binding only when every one is found. The group and the
 * buttons are held as separate fields; the binding does not record which button sits in which
 * group or which is checked. Any missing id ends in a NullPointerException that names it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGRadioButton;
import org.valnoria.areabook.view.custom.component.GVSGRadioGroup;

public final class FragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GVSGRadioButton everySyncGVSGRadioButton;

  @NonNull
  public final GVSGRadioGroup memberListGVSGRadioGroup;

  @NonNull
  public final GVSGRadioButton monthlyGVSGRadioButton;

  @NonNull
  public final GVSGRadioButton weeklyGVSGRadioButton;

  /**
   * Stores the four references unchanged. Because the constructor is private, a binding with a
   * null field cannot be made from outside.
   */
  private FragmentMemberListBinding(@NonNull NestedScrollView rootView,
      @NonNull GVSGRadioButton everySyncGVSGRadioButton,
      @NonNull GVSGRadioGroup memberListGVSGRadioGroup,
      @NonNull GVSGRadioButton monthlyGVSGRadioButton,
      @NonNull GVSGRadioButton weeklyGVSGRadioButton) {
    this.rootView = rootView;
    this.everySyncGVSGRadioButton = everySyncGVSGRadioButton;
    this.memberListGVSGRadioGroup = memberListGVSGRadioGroup;
    this.monthlyGVSGRadioButton = monthlyGVSGRadioButton;
    this.weeklyGVSGRadioButton = weeklyGVSGRadioButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate without attaching, then call addView only when
    // asked, so bind always receives the new root.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView. A button is therefore found directly,
      // even if it sits inside the radio group that is looked up afterwards.
      id = R.id.everySyncGVSGRadioButton;
      GVSGRadioButton everySyncGVSGRadioButton = (GVSGRadioButton) rootView.findViewById(id);
      if (everySyncGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.memberListGVSGRadioGroup;
      GVSGRadioGroup memberListGVSGRadioGroup = (GVSGRadioGroup) rootView.findViewById(id);
      if (memberListGVSGRadioGroup == null) {
        break missingId;
      }

      id = R.id.monthlyGVSGRadioButton;
      GVSGRadioButton monthlyGVSGRadioButton = (GVSGRadioButton) rootView.findViewById(id);
      if (monthlyGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.weeklyGVSGRadioButton;
      GVSGRadioButton weeklyGVSGRadioButton = (GVSGRadioButton) rootView.findViewById(id);
      if (weeklyGVSGRadioButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new FragmentMemberListBinding((NestedScrollView) rootView, everySyncGVSGRadioButton,
          memberListGVSGRadioGroup, monthlyGVSGRadioButton, weeklyGVSGRadioButton);
    }
    // Example message: "Missing required view with ID:
    // org.valnoria.areabook:id/monthlyGVSGRadioButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
