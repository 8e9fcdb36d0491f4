/*
 * Binds the fragment_notification_minutes layout under a LinearLayout root: one EditText for an
 * amount and a radio group with four radio buttons for days, hours, minutes and none. inflate
 * builds the tree and passes the root to bind. bind looks up the six ids in field order and
 * constructs the binding only when all are present. The group and its buttons are separate fields,
 * so reading the choice from the group or from the buttons is left to the caller. A missing id
 * ends in a NullPointerException naming it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentNotificationMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText notificationAmountEditText;

  @NonNull
  public final RadioButton notificationAmountTypeDaysBeforeRadioButton;

  @NonNull
  public final RadioButton notificationAmountTypeHoursBeforeRadioButton;

  @NonNull
  public final RadioButton notificationAmountTypeMinutesBeforeRadioButton;

  @NonNull
  public final RadioButton notificationAmountTypeNoneRadioButton;

  @NonNull
  public final RadioGroup notificationAmountTypeRadioGroup;

  /**
   * Only assigns the six child references and the root. Arguments are positional and must match
   * the order used by bind.
   */
  private FragmentNotificationMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText notificationAmountEditText,
      @NonNull RadioButton notificationAmountTypeDaysBeforeRadioButton,
      @NonNull RadioButton notificationAmountTypeHoursBeforeRadioButton,
      @NonNull RadioButton notificationAmountTypeMinutesBeforeRadioButton,
      @NonNull RadioButton notificationAmountTypeNoneRadioButton,
      @NonNull RadioGroup notificationAmountTypeRadioGroup) {
    this.rootView = rootView;
    this.notificationAmountEditText = notificationAmountEditText;
    this.notificationAmountTypeDaysBeforeRadioButton = notificationAmountTypeDaysBeforeRadioButton;
    this.notificationAmountTypeHoursBeforeRadioButton = notificationAmountTypeHoursBeforeRadioButton;
    this.notificationAmountTypeMinutesBeforeRadioButton = notificationAmountTypeMinutesBeforeRadioButton;
    this.notificationAmountTypeNoneRadioButton = notificationAmountTypeNoneRadioButton;
    this.notificationAmountTypeRadioGroup = notificationAmountTypeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationMinutesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      id = R.id.notificationAmountEditText;
      EditText notificationAmountEditText = (EditText) rootView.findViewById(id);
      if (notificationAmountEditText == null) {
        break missingId;
      }

      id = R.id.notificationAmountTypeDaysBeforeRadioButton;
      // The buttons are looked up before their group. Because findViewById searches the whole tree
      // under rootView, each button is found whether or not it sits inside the group.
      RadioButton notificationAmountTypeDaysBeforeRadioButton = (RadioButton) rootView.findViewById(id);
      if (notificationAmountTypeDaysBeforeRadioButton == null) {
        break missingId;
      }

      id = R.id.notificationAmountTypeHoursBeforeRadioButton;
      RadioButton notificationAmountTypeHoursBeforeRadioButton = (RadioButton) rootView.findViewById(id);
      if (notificationAmountTypeHoursBeforeRadioButton == null) {
        break missingId;
      }

      id = R.id.notificationAmountTypeMinutesBeforeRadioButton;
      RadioButton notificationAmountTypeMinutesBeforeRadioButton = (RadioButton) rootView.findViewById(id);
      if (notificationAmountTypeMinutesBeforeRadioButton == null) {
        break missingId;
      }

      id = R.id.notificationAmountTypeNoneRadioButton;
      RadioButton notificationAmountTypeNoneRadioButton = (RadioButton) rootView.findViewById(id);
      if (notificationAmountTypeNoneRadioButton == null) {
        break missingId;
      }

      id = R.id.notificationAmountTypeRadioGroup;
      RadioGroup notificationAmountTypeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (notificationAmountTypeRadioGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a LinearLayout root, or it
      // throws ClassCastException.
      return new FragmentNotificationMinutesBinding((LinearLayout) rootView,
          notificationAmountEditText, notificationAmountTypeDaysBeforeRadioButton,
          notificationAmountTypeHoursBeforeRadioButton,
          notificationAmountTypeMinutesBeforeRadioButton, notificationAmountTypeNoneRadioButton,
          notificationAmountTypeRadioGroup);
    }
    // Because the buttons are checked before the group, a layout missing both the hours button and
    // the group reports notificationAmountTypeHoursBeforeRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
