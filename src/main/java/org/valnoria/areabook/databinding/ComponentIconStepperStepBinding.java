/*
 * Binds the component_icon_stepper_step layout, a LinearLayout root whose subtree must hold two
 * line views, two circle images and an icon image. bind looks up those five children by id and
 * takes stepperStepLayout from the root itself, so that field and getRoot are the same object.
 * inflate creates the root, attaches it to a parent only on request, then binds it. Any missing
 * child ends in a NullPointerException naming its resource.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentIconStepperStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two line fields are typed as plain View, so bind accepts a view of any type under those
   * ids.
   */
  @NonNull
  public final View stepperStepEndLineView;

  @NonNull
  public final ImageView stepperStepFilledCircleImageView;

  @NonNull
  public final ImageView stepperStepIconImageView;

  /**
   * Holds the root itself rather than a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout stepperStepLayout;

  @NonNull
  public final ImageView stepperStepOutlineCircleImageView;

  @NonNull
  public final View stepperStepStartLineView;

  private ComponentIconStepperStepBinding(@NonNull LinearLayout rootView,
      @NonNull View stepperStepEndLineView, @NonNull ImageView stepperStepFilledCircleImageView,
      @NonNull ImageView stepperStepIconImageView, @NonNull LinearLayout stepperStepLayout,
      @NonNull ImageView stepperStepOutlineCircleImageView, @NonNull View stepperStepStartLineView) {
    this.rootView = rootView;
    this.stepperStepEndLineView = stepperStepEndLineView;
    this.stepperStepFilledCircleImageView = stepperStepFilledCircleImageView;
    this.stepperStepIconImageView = stepperStepIconImageView;
    this.stepperStepLayout = stepperStepLayout;
    this.stepperStepOutlineCircleImageView = stepperStepOutlineCircleImageView;
    this.stepperStepStartLineView = stepperStepStartLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIconStepperStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then calls addView only if asked; a true flag with a null
   * parent throws at addView.
   */
  @NonNull
  public static ComponentIconStepperStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_icon_stepper_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Steps run in this order: end line, filled circle, icon, the root cast, outline circle, then
   * start line. That order decides which id an error names when several are missing.
   */
  @NonNull
  public static ComponentIconStepperStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stepperStepEndLineView;
      View stepperStepEndLineView = rootView.findViewById(id);
      if (stepperStepEndLineView == null) {
        break missingId;
      }

      id = R.id.stepperStepFilledCircleImageView;
      ImageView stepperStepFilledCircleImageView = rootView.findViewById(id);
      if (stepperStepFilledCircleImageView == null) {
        break missingId;
      }

      id = R.id.stepperStepIconImageView;
      ImageView stepperStepIconImageView = rootView.findViewById(id);
      if (stepperStepIconImageView == null) {
        break missingId;
      }

      // No id lookup here, so id still holds the icon's id. A root that is not a LinearLayout
      // throws ClassCastException at this line, after the first three lookups and before the last
      // two.
      LinearLayout stepperStepLayout = (LinearLayout) rootView;

      id = R.id.stepperStepOutlineCircleImageView;
      ImageView stepperStepOutlineCircleImageView = rootView.findViewById(id);
      if (stepperStepOutlineCircleImageView == null) {
        break missingId;
      }

      id = R.id.stepperStepStartLineView;
      View stepperStepStartLineView = rootView.findViewById(id);
      if (stepperStepStartLineView == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new ComponentIconStepperStepBinding((LinearLayout) rootView,
          stepperStepEndLineView, stepperStepFilledCircleImageView, stepperStepIconImageView,
          stepperStepLayout, stepperStepOutlineCircleImageView, stepperStepStartLineView);
    }
    // For example, if only stepperStepStartLineView is missing, id was last set to its id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
