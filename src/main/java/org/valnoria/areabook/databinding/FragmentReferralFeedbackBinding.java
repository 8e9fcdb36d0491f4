/*
 * Gives typed access to the views of the fragment_referral_feedback layout, rooted in a
 * ScrollView. It holds seventeen required descendants: a LinearLayout, a GVSGEditText, and five
 * RadioGroups, five yes RadioButtons and five no RadioButtons numbered 1 to 5, where each field
 * name matches its resource id. Inflation builds the tree and hands the root to bind, which
 * resolves every id before constructing the holder, so all fields are non-null once a binding
 * exists.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEditText;

public final class FragmentReferralFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind guarantees it is a ScrollView by casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final RadioButton referralFeedbackNoButton1;

  @NonNull
  public final RadioButton referralFeedbackNoButton2;

  @NonNull
  public final RadioButton referralFeedbackNoButton3;

  @NonNull
  public final RadioButton referralFeedbackNoButton4;

  @NonNull
  public final RadioButton referralFeedbackNoButton5;

  /**
   * Groups 1 to 5 are looked up independently of the buttons; bind checks only that each id
   * exists, not which buttons a group contains.
   */
  @NonNull
  public final RadioGroup referralFeedbackRadioGroup1;

  @NonNull
  public final RadioGroup referralFeedbackRadioGroup2;

  @NonNull
  public final RadioGroup referralFeedbackRadioGroup3;

  @NonNull
  public final RadioGroup referralFeedbackRadioGroup4;

  @NonNull
  public final RadioGroup referralFeedbackRadioGroup5;

  @NonNull
  public final RadioButton referralFeedbackYesButton1;

  @NonNull
  public final RadioButton referralFeedbackYesButton2;

  @NonNull
  public final RadioButton referralFeedbackYesButton3;

  @NonNull
  public final RadioButton referralFeedbackYesButton4;

  @NonNull
  public final RadioButton referralFeedbackYesButton5;

  /**
   * Typed as GVSGEditText, so the layout element with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GVSGEditText referredPersonCommentsEditText;

  /**
   * Eighteen parameters, many of the same type, are matched by position only. Swapping two
   * RadioButton or RadioGroup arguments in the call inside bind would still compile but bind each
   * field to the wrong view.
   */
  private FragmentReferralFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout focusableLayout, @NonNull RadioButton referralFeedbackNoButton1,
      @NonNull RadioButton referralFeedbackNoButton2,
      @NonNull RadioButton referralFeedbackNoButton3,
      @NonNull RadioButton referralFeedbackNoButton4,
      @NonNull RadioButton referralFeedbackNoButton5,
      @NonNull RadioGroup referralFeedbackRadioGroup1,
      @NonNull RadioGroup referralFeedbackRadioGroup2,
      @NonNull RadioGroup referralFeedbackRadioGroup3,
      @NonNull RadioGroup referralFeedbackRadioGroup4,
      @NonNull RadioGroup referralFeedbackRadioGroup5,
      @NonNull RadioButton referralFeedbackYesButton1,
      @NonNull RadioButton referralFeedbackYesButton2,
      @NonNull RadioButton referralFeedbackYesButton3,
      @NonNull RadioButton referralFeedbackYesButton4,
      @NonNull RadioButton referralFeedbackYesButton5,
      @NonNull GVSGEditText referredPersonCommentsEditText) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.referralFeedbackNoButton1 = referralFeedbackNoButton1;
    this.referralFeedbackNoButton2 = referralFeedbackNoButton2;
    this.referralFeedbackNoButton3 = referralFeedbackNoButton3;
    this.referralFeedbackNoButton4 = referralFeedbackNoButton4;
    this.referralFeedbackNoButton5 = referralFeedbackNoButton5;
    this.referralFeedbackRadioGroup1 = referralFeedbackRadioGroup1;
    this.referralFeedbackRadioGroup2 = referralFeedbackRadioGroup2;
    this.referralFeedbackRadioGroup3 = referralFeedbackRadioGroup3;
    this.referralFeedbackRadioGroup4 = referralFeedbackRadioGroup4;
    this.referralFeedbackRadioGroup5 = referralFeedbackRadioGroup5;
    this.referralFeedbackYesButton1 = referralFeedbackYesButton1;
    this.referralFeedbackYesButton2 = referralFeedbackYesButton2;
    this.referralFeedbackYesButton3 = referralFeedbackYesButton3;
    this.referralFeedbackYesButton4 = referralFeedbackYesButton4;
    this.referralFeedbackYesButton5 = referralFeedbackYesButton5;
    this.referredPersonCommentsEditText = referredPersonCommentsEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView passed into the constructor, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentReferralFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the ScrollView root itself, which bind
    // needs. The parent only informs layout params, and attachment is done by the addView below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not inflate, is the one place that validates the tree, so a root inflated elsewhere
    // and passed to bind gets the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentReferralFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The order here is focusableLayout, no buttons 1 to 5, groups 1 to 5, yes buttons 1 to 5,
    // then the comments field. If referralFeedbackRadioGroup3 and referralFeedbackYesButton1 were
    // both absent, for example, the checks stop at the group, so only its id is reported and the
    // yes button is never looked up.
    missingId: {
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.referralFeedbackNoButton1;
      RadioButton referralFeedbackNoButton1 = rootView.findViewById(id);
      if (referralFeedbackNoButton1 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackNoButton2;
      RadioButton referralFeedbackNoButton2 = rootView.findViewById(id);
      if (referralFeedbackNoButton2 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackNoButton3;
      RadioButton referralFeedbackNoButton3 = rootView.findViewById(id);
      if (referralFeedbackNoButton3 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackNoButton4;
      RadioButton referralFeedbackNoButton4 = rootView.findViewById(id);
      if (referralFeedbackNoButton4 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackNoButton5;
      RadioButton referralFeedbackNoButton5 = rootView.findViewById(id);
      if (referralFeedbackNoButton5 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackRadioGroup1;
      RadioGroup referralFeedbackRadioGroup1 = rootView.findViewById(id);
      if (referralFeedbackRadioGroup1 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackRadioGroup2;
      RadioGroup referralFeedbackRadioGroup2 = rootView.findViewById(id);
      if (referralFeedbackRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackRadioGroup3;
      RadioGroup referralFeedbackRadioGroup3 = rootView.findViewById(id);
      if (referralFeedbackRadioGroup3 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackRadioGroup4;
      RadioGroup referralFeedbackRadioGroup4 = rootView.findViewById(id);
      if (referralFeedbackRadioGroup4 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackRadioGroup5;
      RadioGroup referralFeedbackRadioGroup5 = rootView.findViewById(id);
      if (referralFeedbackRadioGroup5 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackYesButton1;
      RadioButton referralFeedbackYesButton1 = rootView.findViewById(id);
      if (referralFeedbackYesButton1 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackYesButton2;
      RadioButton referralFeedbackYesButton2 = rootView.findViewById(id);
      if (referralFeedbackYesButton2 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackYesButton3;
      RadioButton referralFeedbackYesButton3 = rootView.findViewById(id);
      if (referralFeedbackYesButton3 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackYesButton4;
      RadioButton referralFeedbackYesButton4 = rootView.findViewById(id);
      if (referralFeedbackYesButton4 == null) {
        break missingId;
      }

      id = R.id.referralFeedbackYesButton5;
      RadioButton referralFeedbackYesButton5 = rootView.findViewById(id);
      if (referralFeedbackYesButton5 == null) {
        break missingId;
      }

      // Last required lookup; passing it means all seventeen descendants were found.
      id = R.id.referredPersonCommentsEditText;
      GVSGEditText referredPersonCommentsEditText = rootView.findViewById(id);
      if (referredPersonCommentsEditText == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups, with the root placed first. The cast fails
      // with ClassCastException if the root is not a ScrollView.
      return new FragmentReferralFeedbackBinding((ScrollView) rootView, focusableLayout,
          referralFeedbackNoButton1, referralFeedbackNoButton2, referralFeedbackNoButton3,
          referralFeedbackNoButton4, referralFeedbackNoButton5, referralFeedbackRadioGroup1,
          referralFeedbackRadioGroup2, referralFeedbackRadioGroup3, referralFeedbackRadioGroup4,
          referralFeedbackRadioGroup5, referralFeedbackYesButton1, referralFeedbackYesButton2,
          referralFeedbackYesButton3, referralFeedbackYesButton4, referralFeedbackYesButton5,
          referredPersonCommentsEditText);
    }
    // The labeled break leaves id holding the identifier of the failed lookup, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
