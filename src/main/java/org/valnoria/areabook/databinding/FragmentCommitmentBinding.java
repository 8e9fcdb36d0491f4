/*
 * Binds the fragment_commitment layout, whose ScrollView root is also exposed as the
 * addCommitmentScrollView field next to nine required children. Those children are two
 * LinearLayouts, a GVSGItemView, two DatePickers, a GVSGEditText, two GVSGInfoHeaders and a
 * GVSGLabelValueItemView. inflate builds the tree and hands the root to bind. bind first casts the
 * root, then finds each child by ID in a fixed order. A binding is returned only when all are
 * present; otherwise NullPointerException names the first missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGItemView;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;

public final class FragmentCommitmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView object as rootView, so getRoot and this field are
   * interchangeable and neither is a child of the other.
   */
  @NonNull
  public final ScrollView addCommitmentScrollView;

  @NonNull
  public final LinearLayout commitmentContainerLayout;

  @NonNull
  public final GVSGItemView commitmentDescriptionItemView;

  @NonNull
  public final DatePicker commitmentInvitedDatePicker;

  @NonNull
  public final DatePicker commitmentKeepingDatePicker;

  @NonNull
  public final GVSGEditText commitmentNameEditText;

  @NonNull
  public final GVSGInfoHeader commitmentSensitiveCommitmentsInfoHeader;

  @NonNull
  public final GVSGLabelValueItemView commitmentStatusLabelValueItemValue;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGInfoHeader stoppedTeachingCommitmentsInfoHeader;

  /**
   * Private, so instances exist only through bind, which supplies rootView for both the root and
   * addCommitmentScrollView parameters.
   */
  private FragmentCommitmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView addCommitmentScrollView,
      @NonNull LinearLayout commitmentContainerLayout,
      @NonNull GVSGItemView commitmentDescriptionItemView,
      @NonNull DatePicker commitmentInvitedDatePicker,
      @NonNull DatePicker commitmentKeepingDatePicker, @NonNull GVSGEditText commitmentNameEditText,
      @NonNull GVSGInfoHeader commitmentSensitiveCommitmentsInfoHeader,
      @NonNull GVSGLabelValueItemView commitmentStatusLabelValueItemValue,
      @NonNull LinearLayout focusableLayout,
      @NonNull GVSGInfoHeader stoppedTeachingCommitmentsInfoHeader) {
    this.rootView = rootView;
    this.addCommitmentScrollView = addCommitmentScrollView;
    this.commitmentContainerLayout = commitmentContainerLayout;
    this.commitmentDescriptionItemView = commitmentDescriptionItemView;
    this.commitmentInvitedDatePicker = commitmentInvitedDatePicker;
    this.commitmentKeepingDatePicker = commitmentKeepingDatePicker;
    this.commitmentNameEditText = commitmentNameEditText;
    this.commitmentSensitiveCommitmentsInfoHeader = commitmentSensitiveCommitmentsInfoHeader;
    this.commitmentStatusLabelValueItemValue = commitmentStatusLabelValueItemValue;
    this.focusableLayout = focusableLayout;
    this.stoppedTeachingCommitmentsInfoHeader = stoppedTeachingCommitmentsInfoHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and not the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_commitment, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitmentBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a ScrollView fails with
    // ClassCastException before any ID is looked up. The root is not searched for by ID, because
    // it is the view passed in.
    ScrollView addCommitmentScrollView = (ScrollView) rootView;
    int id;
    // id keeps the last ID tried, so the error after this block names the first view that
    // findViewById could not locate.
    missingId: {
      id = R.id.commitmentContainerLayout;
      LinearLayout commitmentContainerLayout = rootView.findViewById(id);
      if (commitmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.commitmentDescriptionItemView;
      GVSGItemView commitmentDescriptionItemView = rootView.findViewById(id);
      if (commitmentDescriptionItemView == null) {
        break missingId;
      }

      id = R.id.commitmentInvitedDatePicker;
      // The custom DatePicker type is enforced by the assignment. A view with this ID of another
      // type throws ClassCastException instead of taking the null branch.
      DatePicker commitmentInvitedDatePicker = rootView.findViewById(id);
      if (commitmentInvitedDatePicker == null) {
        break missingId;
      }

      id = R.id.commitmentKeepingDatePicker;
      DatePicker commitmentKeepingDatePicker = rootView.findViewById(id);
      if (commitmentKeepingDatePicker == null) {
        break missingId;
      }

      id = R.id.commitmentNameEditText;
      GVSGEditText commitmentNameEditText = rootView.findViewById(id);
      if (commitmentNameEditText == null) {
        break missingId;
      }

      id = R.id.commitmentSensitiveCommitmentsInfoHeader;
      GVSGInfoHeader commitmentSensitiveCommitmentsInfoHeader = rootView.findViewById(id);
      if (commitmentSensitiveCommitmentsInfoHeader == null) {
        break missingId;
      }

      // Example: if this view were absent, the six earlier lookups succeed, the break leaves id at
      // R.id.commitmentStatusLabelValueItemValue, and neither focusableLayout nor the
      // stopped-teaching header is searched.
      id = R.id.commitmentStatusLabelValueItemValue;
      GVSGLabelValueItemView commitmentStatusLabelValueItemValue = rootView.findViewById(id);
      if (commitmentStatusLabelValueItemValue == null) {
        break missingId;
      }

      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingCommitmentsInfoHeader;
      GVSGInfoHeader stoppedTeachingCommitmentsInfoHeader = rootView.findViewById(id);
      if (stoppedTeachingCommitmentsInfoHeader == null) {
        break missingId;
      }

      // rootView is cast again here and passed once as the root and once as
      // addCommitmentScrollView, so both fields point to the same view.
      return new FragmentCommitmentBinding((ScrollView) rootView, addCommitmentScrollView,
          commitmentContainerLayout, commitmentDescriptionItemView, commitmentInvitedDatePicker,
          commitmentKeepingDatePicker, commitmentNameEditText,
          commitmentSensitiveCommitmentsInfoHeader, commitmentStatusLabelValueItemValue,
          focusableLayout, stoppedTeachingCommitmentsInfoHeader);
    }
    // Builds the exception text from the resource name of the failed ID, so the message points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
