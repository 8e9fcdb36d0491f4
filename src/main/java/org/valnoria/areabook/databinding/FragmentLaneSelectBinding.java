/*
 * Binds the lane-selection layout, a NestedScrollView root holding one GVSGRadioGroup and five
 * GVSGRadioButton views, each fetched by its own ID. The inflate overloads create the tree from
 * R.layout.fragment_lane_select and delegate to bind, which must find all six views before the
 * private constructor runs. The buttons are looked up from the root, not through the group, so the
 * binding does not depend on where they sit in the tree.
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

/**
 * Holds no selection state of its own; which button is checked lives only in the views themselves.
 */
public final class FragmentLaneSelectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GVSGRadioButton developmentGVSGRadioButton;

  @NonNull
  public final GVSGRadioGroup laneSelectGVSGRadioGroup;

  @NonNull
  public final GVSGRadioButton mtcGVSGRadioButton;

  @NonNull
  public final GVSGRadioButton productionGVSGRadioButton;

  @NonNull
  public final GVSGRadioButton stageGVSGRadioButton;

  @NonNull
  public final GVSGRadioButton testGVSGRadioButton;

  private FragmentLaneSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull GVSGRadioButton developmentGVSGRadioButton,
      @NonNull GVSGRadioGroup laneSelectGVSGRadioGroup,
      @NonNull GVSGRadioButton mtcGVSGRadioButton,
      @NonNull GVSGRadioButton productionGVSGRadioButton,
      @NonNull GVSGRadioButton stageGVSGRadioButton,
      @NonNull GVSGRadioButton testGVSGRadioButton) {
    this.rootView = rootView;
    this.developmentGVSGRadioButton = developmentGVSGRadioButton;
    this.laneSelectGVSGRadioGroup = laneSelectGVSGRadioGroup;
    this.mtcGVSGRadioButton = mtcGVSGRadioButton;
    this.productionGVSGRadioButton = productionGVSGRadioButton;
    this.stageGVSGRadioButton = stageGVSGRadioButton;
    this.testGVSGRadioButton = testGVSGRadioButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; with
    // attachToParent true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lane_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaneSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order development, group, mtc, production, stage, test. For example, a
      // tree lacking both the group and the stage button reports only the group's ID.
      id = R.id.developmentGVSGRadioButton;
      // A view with this ID that is not a GVSGRadioButton fails the implicit cast with
      // ClassCastException rather than being reported as missing.
      GVSGRadioButton developmentGVSGRadioButton = rootView.findViewById(id);
      if (developmentGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.laneSelectGVSGRadioGroup;
      GVSGRadioGroup laneSelectGVSGRadioGroup = rootView.findViewById(id);
      if (laneSelectGVSGRadioGroup == null) {
        break missingId;
      }

      id = R.id.mtcGVSGRadioButton;
      GVSGRadioButton mtcGVSGRadioButton = rootView.findViewById(id);
      if (mtcGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.productionGVSGRadioButton;
      GVSGRadioButton productionGVSGRadioButton = rootView.findViewById(id);
      if (productionGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.stageGVSGRadioButton;
      GVSGRadioButton stageGVSGRadioButton = rootView.findViewById(id);
      if (stageGVSGRadioButton == null) {
        break missingId;
      }

      id = R.id.testGVSGRadioButton;
      GVSGRadioButton testGVSGRadioButton = rootView.findViewById(id);
      if (testGVSGRadioButton == null) {
        break missingId;
      }

      // NestedScrollView does not extend ScrollView, so a layout whose root is a plain ScrollView
      // fails this cast with ClassCastException.
      return new FragmentLaneSelectBinding((NestedScrollView) rootView,
          developmentGVSGRadioButton, laneSelectGVSGRadioGroup, mtcGVSGRadioButton,
          productionGVSGRadioButton, stageGVSGRadioButton, testGVSGRadioButton);
    }
    // Reached only through a break, so id names the first absent view in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
