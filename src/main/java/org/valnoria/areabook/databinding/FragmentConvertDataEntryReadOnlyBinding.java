/*
 * Holds typed references to every view of the read-only convert data entry layout, so a screen can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up thirty-seven views by id in a fixed order and constructs the instance only after
 * every lookup succeeds, so each public field is non-null for the life of the object. A missing
 * view aborts binding with a NullPointerException naming the resource, and a root that is not a
 * FrameLayout fails at the cast just before construction.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGError;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the only way an instance is created.
 */
public final class FragmentConvertDataEntryReadOnlyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, narrowed to FrameLayout by the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of four GVSGInfoHeader fields, each assigned once in the constructor from a lookup in
   * bind; being final, these references are fixed at bind time, so inflating the layout again
   * needs a new binding rather than reusing this one.
   */
  @NonNull
  public final GVSGInfoHeader baptismFormNeedToSyncInfoHeader;

  @NonNull
  public final GVSGInfoHeader baptismFormNotSubmittedInfoHeader;

  @NonNull
  public final GVSGInfoHeader baptismFormPendingInfoHeader;

  @NonNull
  public final GVSGInfoHeader baptismFormRejectedInfoHeader;

  /**
   * Typed as TrainingBanner, so the view under this id in the layout must be that class or a
   * subclass; otherwise bind fails with a ClassCastException at the lookup instead of reaching the
   * missing-view error.
   */
  @NonNull
  public final TrainingBanner baptismFormTrainingBanner;

  /**
   * The GVSGLabelValueItemView fields make up most of this binding and each pairs with the id of
   * the same name in bind, so adding or removing one means changing the field, the constructor
   * parameter, the assignment, the lookup and the constructor call together, in matching order.
   */
  @NonNull
  public final GVSGLabelValueItemView convertDataEntryAddressLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryAgeLabelValueItemView;

  /**
   * This section uses a section header and a plain TextView instead of a label-value item; bind
   * requires both to exist in the layout whatever their visibility, because findViewById also
   * finds views that are invisible or gone.
   */
  @NonNull
  public final GVSGSectionHeader convertDataEntryClerkCommentSectionHeader;

  @NonNull
  public final TextView convertDataEntryClerkCommentTextView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryCountryLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryFirstNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryGenderLabelValueItemView;

  /**
   * Six head-of-household items, DOB through Self, are bound independently; bind checks them in
   * alphabetical order of their names, which decides which one is reported when several are
   * missing.
   */
  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdDOBLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdLastNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdMRNLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryHeadOfHouseholdSelfLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryLastNameLabelValueItemView;

  /**
   * The baptism group is a date plus five performer items (DOB, FirstName, HaveMRN, LastName,
   * MRN); the confirmation group below uses the same date-plus-five-performer set of suffixes.
   */
  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismDateLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView;

  /**
   * Confirmation counterpart of the baptism date item; together with the five confirmation
   * performer items after it, it mirrors the baptism group one for one.
   */
  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationDateLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryPhoneNumberLabelValueItemView;

  /**
   * The only ProgressBar held here; like every other field it is required, so the layout must
   * contain it even when it is not shown.
   */
  @NonNull
  public final ProgressBar convertDataEntryProgressBar;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntrySignatureLabelValueItemView;

  /**
   * Typed as android.widget.Button, so the view under this id must be a Button or a subclass of it
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final Button convertDataEntrySubmitButton;

  @NonNull
  public final GVSGLabelValueItemView convertDataEntryUnitLabelValueItemView;

  /**
   * Bound last; if every other view is present and only this one is absent, the thrown message
   * names missingInfoError, and this GVSGError field has no part in that exception, which bind
   * builds itself.
   */
  @NonNull
  public final GVSGError missingInfoError;

  private FragmentConvertDataEntryReadOnlyBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGInfoHeader baptismFormNeedToSyncInfoHeader,
      @NonNull GVSGInfoHeader baptismFormNotSubmittedInfoHeader,
      @NonNull GVSGInfoHeader baptismFormPendingInfoHeader,
      @NonNull GVSGInfoHeader baptismFormRejectedInfoHeader,
      @NonNull TrainingBanner baptismFormTrainingBanner,
      @NonNull GVSGLabelValueItemView convertDataEntryAddressLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryAgeLabelValueItemView,
      @NonNull GVSGSectionHeader convertDataEntryClerkCommentSectionHeader,
      @NonNull TextView convertDataEntryClerkCommentTextView,
      @NonNull GVSGLabelValueItemView convertDataEntryCountryLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryFirstNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryGenderLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdDOBLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdLastNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryHeadOfHouseholdSelfLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryLastNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismDateLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationDateLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView,
      @NonNull GVSGLabelValueItemView convertDataEntryPhoneNumberLabelValueItemView,
      @NonNull ProgressBar convertDataEntryProgressBar,
      @NonNull GVSGLabelValueItemView convertDataEntrySignatureLabelValueItemView,
      @NonNull Button convertDataEntrySubmitButton,
      @NonNull GVSGLabelValueItemView convertDataEntryUnitLabelValueItemView,
      @NonNull GVSGError missingInfoError) {
    // Several parameters share a type, so two swapped arguments of the same type, for example two
    // GVSGInfoHeader headers, would still compile; the argument order at the call in bind has to
    // match this parameter list exactly.
    this.rootView = rootView;
    this.baptismFormNeedToSyncInfoHeader = baptismFormNeedToSyncInfoHeader;
    this.baptismFormNotSubmittedInfoHeader = baptismFormNotSubmittedInfoHeader;
    this.baptismFormPendingInfoHeader = baptismFormPendingInfoHeader;
    this.baptismFormRejectedInfoHeader = baptismFormRejectedInfoHeader;
    this.baptismFormTrainingBanner = baptismFormTrainingBanner;
    this.convertDataEntryAddressLabelValueItemView = convertDataEntryAddressLabelValueItemView;
    this.convertDataEntryAgeLabelValueItemView = convertDataEntryAgeLabelValueItemView;
    this.convertDataEntryClerkCommentSectionHeader = convertDataEntryClerkCommentSectionHeader;
    this.convertDataEntryClerkCommentTextView = convertDataEntryClerkCommentTextView;
    this.convertDataEntryCountryLabelValueItemView = convertDataEntryCountryLabelValueItemView;
    this.convertDataEntryFirstNameLabelValueItemView = convertDataEntryFirstNameLabelValueItemView;
    this.convertDataEntryGenderLabelValueItemView = convertDataEntryGenderLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdDOBLabelValueItemView = convertDataEntryHeadOfHouseholdDOBLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView = convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView = convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView = convertDataEntryHeadOfHouseholdLastNameLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdMRNLabelValueItemView = convertDataEntryHeadOfHouseholdMRNLabelValueItemView;
    this.convertDataEntryHeadOfHouseholdSelfLabelValueItemView = convertDataEntryHeadOfHouseholdSelfLabelValueItemView;
    this.convertDataEntryLastNameLabelValueItemView = convertDataEntryLastNameLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismDateLabelValueItemView = convertDataEntryOrdinanceBaptismDateLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView = convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView = convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView = convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView = convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView;
    this.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView = convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationDateLabelValueItemView = convertDataEntryOrdinanceConfirmationDateLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView = convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView = convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView = convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView = convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView;
    this.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView = convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView;
    this.convertDataEntryPhoneNumberLabelValueItemView = convertDataEntryPhoneNumberLabelValueItemView;
    this.convertDataEntryProgressBar = convertDataEntryProgressBar;
    this.convertDataEntrySignatureLabelValueItemView = convertDataEntrySignatureLabelValueItemView;
    this.convertDataEntrySubmitButton = convertDataEntrySubmitButton;
    this.convertDataEntryUnitLabelValueItemView = convertDataEntryUnitLabelValueItemView;
    this.missingInfoError = missingInfoError;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers get the
   * concrete type without a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater does not apply
   * the layout_ attributes of the layout's root element, so the caller has to supply layout
   * parameters when adding the view.
   */
  @NonNull
  public static FragmentConvertDataEntryReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertDataEntryReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested: passing parent
    // only lets the inflater build matching layout parameters, and with true inflate would return
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_convert_data_entry_read_only, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException; a null parent is acceptable only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, not only a root made by inflate here;
   * findViewById checks rootView itself as well as its descendants, and the root must be a
   * FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentConvertDataEntryReadOnlyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out
    // to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that at a break it still holds the id that failed;
      // for example, if the four headers are found and the training banner is not, id equals
      // R.id.baptismFormTrainingBanner when control leaves the block.
      id = R.id.baptismFormNeedToSyncInfoHeader;
      // findViewById returns its result cast to the declared variable type without checking it
      // first, so a view of another class under this id throws ClassCastException here rather than
      // taking the missing-view path.
      GVSGInfoHeader baptismFormNeedToSyncInfoHeader = rootView.findViewById(id);
      if (baptismFormNeedToSyncInfoHeader == null) {
        // Leaving the labeled block skips every later lookup and the constructor call, so a partly
        // filled binding is never built.
        break missingId;
      }

      id = R.id.baptismFormNotSubmittedInfoHeader;
      GVSGInfoHeader baptismFormNotSubmittedInfoHeader = rootView.findViewById(id);
      if (baptismFormNotSubmittedInfoHeader == null) {
        break missingId;
      }

      id = R.id.baptismFormPendingInfoHeader;
      GVSGInfoHeader baptismFormPendingInfoHeader = rootView.findViewById(id);
      if (baptismFormPendingInfoHeader == null) {
        break missingId;
      }

      id = R.id.baptismFormRejectedInfoHeader;
      GVSGInfoHeader baptismFormRejectedInfoHeader = rootView.findViewById(id);
      if (baptismFormRejectedInfoHeader == null) {
        break missingId;
      }

      id = R.id.baptismFormTrainingBanner;
      TrainingBanner baptismFormTrainingBanner = rootView.findViewById(id);
      if (baptismFormTrainingBanner == null) {
        break missingId;
      }

      id = R.id.convertDataEntryAddressLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryAddressLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryAddressLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryAgeLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryAgeLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryAgeLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryClerkCommentSectionHeader;
      GVSGSectionHeader convertDataEntryClerkCommentSectionHeader = rootView.findViewById(id);
      if (convertDataEntryClerkCommentSectionHeader == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass placed under this id in the layout also
      // satisfies the lookup.
      id = R.id.convertDataEntryClerkCommentTextView;
      TextView convertDataEntryClerkCommentTextView = rootView.findViewById(id);
      if (convertDataEntryClerkCommentTextView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryCountryLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryCountryLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryCountryLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryFirstNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryFirstNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryFirstNameLabelValueItemView == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters; if both the age and gender
      // items are missing, age is checked first and is the one named in the exception, and gender
      // is reported only once age is restored.
      id = R.id.convertDataEntryGenderLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryGenderLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryGenderLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdDOBLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdDOBLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdDOBLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdLastNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdLastNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdLastNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryHeadOfHouseholdSelfLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryHeadOfHouseholdSelfLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryHeadOfHouseholdSelfLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryLastNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryLastNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryLastNameLabelValueItemView == null) {
        break missingId;
      }

      // From here the baptism lookups run date first, then the five performer items, and the
      // confirmation lookups repeat that pattern, keeping the order of the constructor parameters.
      id = R.id.convertDataEntryOrdinanceBaptismDateLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismDateLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismDateLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationDateLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationDateLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationDateLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.convertDataEntryPhoneNumberLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryPhoneNumberLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryPhoneNumberLabelValueItemView == null) {
        break missingId;
      }

      // The one lookup typed as ProgressBar; a view of another class under this id fails with
      // ClassCastException at this line.
      id = R.id.convertDataEntryProgressBar;
      ProgressBar convertDataEntryProgressBar = rootView.findViewById(id);
      if (convertDataEntryProgressBar == null) {
        break missingId;
      }

      id = R.id.convertDataEntrySignatureLabelValueItemView;
      GVSGLabelValueItemView convertDataEntrySignatureLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntrySignatureLabelValueItemView == null) {
        break missingId;
      }

      // A view under this id that is a TextView but not a Button fails the Button cast here, even
      // though it would pass the TextView lookup used for the clerk comment.
      id = R.id.convertDataEntrySubmitButton;
      Button convertDataEntrySubmitButton = rootView.findViewById(id);
      if (convertDataEntrySubmitButton == null) {
        break missingId;
      }

      id = R.id.convertDataEntryUnitLabelValueItemView;
      GVSGLabelValueItemView convertDataEntryUnitLabelValueItemView = rootView.findViewById(id);
      if (convertDataEntryUnitLabelValueItemView == null) {
        break missingId;
      }

      // Last check before construction; passing it means every one of the thirty-seven ids
      // resolved to a non-null view.
      id = R.id.missingInfoError;
      GVSGError missingInfoError = rootView.findViewById(id);
      if (missingInfoError == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to FrameLayout is not checked until
      // here, so a root of another type fails with ClassCastException only after every lookup has
      // passed.
      return new FragmentConvertDataEntryReadOnlyBinding((FrameLayout) rootView,
          baptismFormNeedToSyncInfoHeader, baptismFormNotSubmittedInfoHeader,
          baptismFormPendingInfoHeader, baptismFormRejectedInfoHeader, baptismFormTrainingBanner,
          convertDataEntryAddressLabelValueItemView, convertDataEntryAgeLabelValueItemView,
          convertDataEntryClerkCommentSectionHeader, convertDataEntryClerkCommentTextView,
          convertDataEntryCountryLabelValueItemView, convertDataEntryFirstNameLabelValueItemView,
          convertDataEntryGenderLabelValueItemView,
          convertDataEntryHeadOfHouseholdDOBLabelValueItemView,
          convertDataEntryHeadOfHouseholdFirstNameLabelValueItemView,
          convertDataEntryHeadOfHouseholdHaveMRNLabelValueItemView,
          convertDataEntryHeadOfHouseholdLastNameLabelValueItemView,
          convertDataEntryHeadOfHouseholdMRNLabelValueItemView,
          convertDataEntryHeadOfHouseholdSelfLabelValueItemView,
          convertDataEntryLastNameLabelValueItemView,
          convertDataEntryOrdinanceBaptismDateLabelValueItemView,
          convertDataEntryOrdinanceBaptismPerformerDOBLabelValueItemView,
          convertDataEntryOrdinanceBaptismPerformerFirstNameLabelValueItemView,
          convertDataEntryOrdinanceBaptismPerformerHaveMRNLabelValueItemView,
          convertDataEntryOrdinanceBaptismPerformerLastNameLabelValueItemView,
          convertDataEntryOrdinanceBaptismPerformerMRNLabelValueItemView,
          convertDataEntryOrdinanceConfirmationDateLabelValueItemView,
          convertDataEntryOrdinanceConfirmationPerformerDOBLabelValueItemView,
          convertDataEntryOrdinanceConfirmationPerformerFirstNameLabelValueItemView,
          convertDataEntryOrdinanceConfirmationPerformerHaveMRNLabelValueItemView,
          convertDataEntryOrdinanceConfirmationPerformerLastNameLabelValueItemView,
          convertDataEntryOrdinanceConfirmationPerformerMRNLabelValueItemView,
          convertDataEntryPhoneNumberLabelValueItemView, convertDataEntryProgressBar,
          convertDataEntrySignatureLabelValueItemView, convertDataEntrySubmitButton,
          convertDataEntryUnitLabelValueItemView, missingInfoError);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a number, and it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // methods, so a layout that lacks a view fails at binding time rather than at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
