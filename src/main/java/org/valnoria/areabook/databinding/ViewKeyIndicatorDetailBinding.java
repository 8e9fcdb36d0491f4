/*
 * Binds the view_key_indicator_detail layout so callers get typed references to its sixteen child
 * views instead of repeated ID lookups. Both inflate overloads create a fresh tree whose root must
 * be a LinearLayout, then hand it to bind. bind resolves each required ID in a fixed order. It
 * either builds the binding or throws, naming the first ID it could not find. The fields are final
 * and set once, so a binding always mirrors the tree it was built from.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.KeyIndicatorChart;
import org.valnoria.areabook.view.custom.component.PersonChipList;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

/**
 * A view binding for <code>view_key_indicator_detail.xml</code>.
 */
public final class ViewKeyIndicatorDetailBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout, so a layout whose root is another view type
   * fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGSectionHeader keyIndicatorActualSectionHeader;

  @NonNull
  public final PersonChipList keyIndicatorActualsPersonChipList;

  @NonNull
  public final KeyIndicatorChart keyIndicatorDetailKeyIndicatorChart;

  @NonNull
  public final ImageView keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView;

  @NonNull
  public final ImageView keyIndicatorGoalDecrementImageView;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, not its class.
   */
  @NonNull
  public final View keyIndicatorGoalFiller;

  @NonNull
  public final ImageView keyIndicatorGoalIncrementImageView;

  @NonNull
  public final GVSGSectionHeader keyIndicatorGoalSectionHeader;

  @NonNull
  public final TextView keyIndicatorGoalTextView;

  @NonNull
  public final TrainingBanner keyIndicatorGoalsTrainingBanner;

  @NonNull
  public final GVSGSectionHeader keyIndicatorHistoryHeader;

  @NonNull
  public final LinearLayout keyIndicatorHistoryLayout;

  @NonNull
  public final TextView keyIndicatorNoActualsTextView;

  @NonNull
  public final TextView keyIndicatorNoPotentialsTextView;

  @NonNull
  public final GVSGSectionHeader keyIndicatorPotentialHeader;

  @NonNull
  public final PersonChipList keyIndicatorPotentialPersonChipList;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ViewKeyIndicatorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGSectionHeader keyIndicatorActualSectionHeader,
      @NonNull PersonChipList keyIndicatorActualsPersonChipList,
      @NonNull KeyIndicatorChart keyIndicatorDetailKeyIndicatorChart,
      @NonNull ImageView keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView,
      @NonNull ImageView keyIndicatorGoalDecrementImageView, @NonNull View keyIndicatorGoalFiller,
      @NonNull ImageView keyIndicatorGoalIncrementImageView,
      @NonNull GVSGSectionHeader keyIndicatorGoalSectionHeader,
      @NonNull TextView keyIndicatorGoalTextView, @NonNull TrainingBanner keyIndicatorGoalsTrainingBanner,
      @NonNull GVSGSectionHeader keyIndicatorHistoryHeader,
      @NonNull LinearLayout keyIndicatorHistoryLayout,
      @NonNull TextView keyIndicatorNoActualsTextView,
      @NonNull TextView keyIndicatorNoPotentialsTextView,
      @NonNull GVSGSectionHeader keyIndicatorPotentialHeader,
      @NonNull PersonChipList keyIndicatorPotentialPersonChipList) {
    // Stores the references as given. bind is the only caller and has already checked each one for
    // null.
    this.rootView = rootView;
    this.keyIndicatorActualSectionHeader = keyIndicatorActualSectionHeader;
    this.keyIndicatorActualsPersonChipList = keyIndicatorActualsPersonChipList;
    this.keyIndicatorDetailKeyIndicatorChart = keyIndicatorDetailKeyIndicatorChart;
    this.keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView = keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView;
    this.keyIndicatorGoalDecrementImageView = keyIndicatorGoalDecrementImageView;
    this.keyIndicatorGoalFiller = keyIndicatorGoalFiller;
    this.keyIndicatorGoalIncrementImageView = keyIndicatorGoalIncrementImageView;
    this.keyIndicatorGoalSectionHeader = keyIndicatorGoalSectionHeader;
    this.keyIndicatorGoalTextView = keyIndicatorGoalTextView;
    this.keyIndicatorGoalsTrainingBanner = keyIndicatorGoalsTrainingBanner;
    this.keyIndicatorHistoryHeader = keyIndicatorHistoryHeader;
    this.keyIndicatorHistoryLayout = keyIndicatorHistoryLayout;
    this.keyIndicatorNoActualsTextView = keyIndicatorNoActualsTextView;
    this.keyIndicatorNoPotentialsTextView = keyIndicatorNoPotentialsTextView;
    this.keyIndicatorPotentialHeader = keyIndicatorPotentialHeader;
    this.keyIndicatorPotentialPersonChipList = keyIndicatorPotentialPersonChipList;
  }

  /**
   * Returns the LinearLayout root, which a caller adds to a hierarchy when it inflated without
   * attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static ViewKeyIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; passing parent still lets it
    // generate layout params. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_key_indicator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyIndicatorDetailBinding bind(@NonNull View rootView) {
    // id records the ID being looked up. When a lookup returns null, the break leaves id holding
    // exactly the missing ID for the error message.
    int id;
    // Labeled block: every break jumps past the return to the throw below. Falling through to the
    // return means all sixteen views were found.
    missingId: {
      id = R.id.keyIndicatorActualSectionHeader;
      // findViewById is generic, so the assignment casts its result. A view with this ID but
      // another class throws ClassCastException rather than reaching the missing-ID path.
      GVSGSectionHeader keyIndicatorActualSectionHeader = rootView.findViewById(id);
      if (keyIndicatorActualSectionHeader == null) {
        break missingId;
      }

      // Lookups follow the field order, so the error always names the earliest missing ID in this
      // sequence, not necessarily the first one in the layout.
      id = R.id.keyIndicatorActualsPersonChipList;
      PersonChipList keyIndicatorActualsPersonChipList = rootView.findViewById(id);
      if (keyIndicatorActualsPersonChipList == null) {
        break missingId;
      }

      id = R.id.keyIndicatorDetailKeyIndicatorChart;
      KeyIndicatorChart keyIndicatorDetailKeyIndicatorChart = rootView.findViewById(id);
      if (keyIndicatorDetailKeyIndicatorChart == null) {
        break missingId;
      }

      id = R.id.keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView;
      ImageView keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView = rootView.findViewById(id);
      if (keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorGoalDecrementImageView;
      ImageView keyIndicatorGoalDecrementImageView = rootView.findViewById(id);
      if (keyIndicatorGoalDecrementImageView == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and keyIndicatorGoalFiller is absent, id is
      // R.id.keyIndicatorGoalFiller at the break. The exception names that resource, and the
      // remaining ten IDs are never searched.
      id = R.id.keyIndicatorGoalFiller;
      View keyIndicatorGoalFiller = rootView.findViewById(id);
      if (keyIndicatorGoalFiller == null) {
        break missingId;
      }

      id = R.id.keyIndicatorGoalIncrementImageView;
      ImageView keyIndicatorGoalIncrementImageView = rootView.findViewById(id);
      if (keyIndicatorGoalIncrementImageView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorGoalSectionHeader;
      GVSGSectionHeader keyIndicatorGoalSectionHeader = rootView.findViewById(id);
      if (keyIndicatorGoalSectionHeader == null) {
        break missingId;
      }

      id = R.id.keyIndicatorGoalTextView;
      TextView keyIndicatorGoalTextView = rootView.findViewById(id);
      if (keyIndicatorGoalTextView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorGoalsTrainingBanner;
      TrainingBanner keyIndicatorGoalsTrainingBanner = rootView.findViewById(id);
      if (keyIndicatorGoalsTrainingBanner == null) {
        break missingId;
      }

      id = R.id.keyIndicatorHistoryHeader;
      GVSGSectionHeader keyIndicatorHistoryHeader = rootView.findViewById(id);
      if (keyIndicatorHistoryHeader == null) {
        break missingId;
      }

      id = R.id.keyIndicatorHistoryLayout;
      LinearLayout keyIndicatorHistoryLayout = rootView.findViewById(id);
      if (keyIndicatorHistoryLayout == null) {
        break missingId;
      }

      id = R.id.keyIndicatorNoActualsTextView;
      TextView keyIndicatorNoActualsTextView = rootView.findViewById(id);
      if (keyIndicatorNoActualsTextView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorNoPotentialsTextView;
      TextView keyIndicatorNoPotentialsTextView = rootView.findViewById(id);
      if (keyIndicatorNoPotentialsTextView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorPotentialHeader;
      GVSGSectionHeader keyIndicatorPotentialHeader = rootView.findViewById(id);
      if (keyIndicatorPotentialHeader == null) {
        break missingId;
      }

      id = R.id.keyIndicatorPotentialPersonChipList;
      PersonChipList keyIndicatorPotentialPersonChipList = rootView.findViewById(id);
      if (keyIndicatorPotentialPersonChipList == null) {
        break missingId;
      }

      // Reached only with all sixteen references non-null. The root cast here is the one place a
      // wrong root type surfaces.
      return new ViewKeyIndicatorDetailBinding((LinearLayout) rootView, keyIndicatorActualSectionHeader, keyIndicatorActualsPersonChipList, keyIndicatorDetailKeyIndicatorChart, keyIndicatorDetailKeyIndicatorChartActualLabelIconImageView, keyIndicatorGoalDecrementImageView, keyIndicatorGoalFiller, keyIndicatorGoalIncrementImageView, keyIndicatorGoalSectionHeader, keyIndicatorGoalTextView, keyIndicatorGoalsTrainingBanner, keyIndicatorHistoryHeader, keyIndicatorHistoryLayout, keyIndicatorNoActualsTextView, keyIndicatorNoPotentialsTextView, keyIndicatorPotentialHeader, keyIndicatorPotentialPersonChipList);
    }
    // getResourceName gives the full package:type/entry form of the missing ID, which goes into
    // the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null contract of the fields, rather than
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
