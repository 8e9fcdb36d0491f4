/*
 * Wraps the view tree built from the layout fragment_person_more_info in an object whose fields
 * point straight at its required child views, so callers reach each one without looking it up
 * again. Control passes from either inflate overload, which builds the tree and may add it to a
 * parent, into bind, which finds each required view by its id, and then into the private
 * constructor, which stores them. bind stops at the first view it cannot find and throws a
 * NullPointerException naming that id, so an instance exists only when every field has been set.
 */
package org.valnoria.areabook.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditLabelValueItem;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;
import org.valnoria.areabook.view.custom.component.PersonChip;

/**
 * Holds the root plus 28 child views of the more-info layout; the views are found once in bind and
 * then read directly through the public fields.
 */
@SuppressWarnings("unused")
public final class FragmentPersonMoreInfoBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; it is typed FrameLayout because bind casts rootView to
   * FrameLayout before calling the constructor, and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final TextView itemLabelTextView;

  @NonNull
  public final GVSGEditText personCampaignIdEditText;

  @NonNull
  public final GVSGSectionHeader personCreationDetailsHeader;

  @NonNull
  public final GVSGEditLabelValueItem personFindingSourceEditLabelValueItem;

  @NonNull
  public final LinearLayout personMoreInfoContentLayout;

  @NonNull
  public final LinearLayout personMoreInfoCreationDetailsLayout;

  @NonNull
  public final ProgressBar personMoreInfoLoadingProgressBar;

  @NonNull
  public final GVSGDropdown personPersonalAgeDropdown;

  @NonNull
  public final GVSGEditText personPersonalBackgroundEditText;

  @NonNull
  public final GVSGDropdown personPersonalGenderDropdown;

  @NonNull
  public final GVSGDropdown personPersonalLanguageDropdown;

  @NonNull
  public final LinearLayout personPersonalSectionLayout;

  @NonNull
  public final GVSGDropdown personPersonalTypeDropdown;

  @NonNull
  public final LinearLayout personReferredByInfoLayout;

  @NonNull
  public final GVSGCheckbox personReferredCheckbox;

  @NonNull
  public final GVSGDropdown personRelationshipAssignmentDropdown;

  @NonNull
  public final GVSGSectionHeader personRelationshipHeader;

  @NonNull
  public final GVSGSwitch personRelationshipOnlineSwitch;

  @NonNull
  public final LinearLayout personRelationshipSectionLayout;

  @NonNull
  public final GVSGSwitch personReturningMemberSwitch;

  @NonNull
  public final GVSGInfoHeader personShowOnProgressRecordInfoHeader;

  @NonNull
  public final GVSGSwitch personShowOnProgressRecordSwitch;

  @NonNull
  public final GVSGSectionHeader personalHeader;

  @NonNull
  public final GVSGAddButton referringPersonAddButton;

  @NonNull
  public final PersonChip referringPersonChip;

  @NonNull
  public final GVSGInfoHeader referringPersonInfoHeader;

  @NonNull
  public final LinearLayout referringPersonLabelAndChipLayout;

  /**
   * Private, so bind is the only way to obtain an instance; the parameter order must match the
   * argument list in bind exactly, because several parameters share a type (five GVSGDropdown,
   * three GVSGSwitch, seven LinearLayout) and a swap would still compile.
   */
  private FragmentPersonMoreInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout focusableLayout, @NonNull TextView itemLabelTextView,
      @NonNull GVSGEditText personCampaignIdEditText,
      @NonNull GVSGSectionHeader personCreationDetailsHeader,
      @NonNull GVSGEditLabelValueItem personFindingSourceEditLabelValueItem,
      @NonNull LinearLayout personMoreInfoContentLayout,
      @NonNull LinearLayout personMoreInfoCreationDetailsLayout,
      @NonNull ProgressBar personMoreInfoLoadingProgressBar,
      @NonNull GVSGDropdown personPersonalAgeDropdown,
      @NonNull GVSGEditText personPersonalBackgroundEditText,
      @NonNull GVSGDropdown personPersonalGenderDropdown,
      @NonNull GVSGDropdown personPersonalLanguageDropdown,
      @NonNull LinearLayout personPersonalSectionLayout,
      @NonNull GVSGDropdown personPersonalTypeDropdown,
      @NonNull LinearLayout personReferredByInfoLayout,
      @NonNull GVSGCheckbox personReferredCheckbox,
      @NonNull GVSGDropdown personRelationshipAssignmentDropdown,
      @NonNull GVSGSectionHeader personRelationshipHeader,
      @NonNull GVSGSwitch personRelationshipOnlineSwitch,
      @NonNull LinearLayout personRelationshipSectionLayout,
      @NonNull GVSGSwitch personReturningMemberSwitch,
      @NonNull GVSGInfoHeader personShowOnProgressRecordInfoHeader,
      @NonNull GVSGSwitch personShowOnProgressRecordSwitch,
      @NonNull GVSGSectionHeader personalHeader, @NonNull GVSGAddButton referringPersonAddButton,
      @NonNull PersonChip referringPersonChip,
      @NonNull GVSGInfoHeader referringPersonInfoHeader,
      @NonNull LinearLayout referringPersonLabelAndChipLayout) {
    // Plain assignments with no checks of their own; the null checks happen earlier, in bind.
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.itemLabelTextView = itemLabelTextView;
    this.personCampaignIdEditText = personCampaignIdEditText;
    this.personCreationDetailsHeader = personCreationDetailsHeader;
    this.personFindingSourceEditLabelValueItem = personFindingSourceEditLabelValueItem;
    this.personMoreInfoContentLayout = personMoreInfoContentLayout;
    this.personMoreInfoCreationDetailsLayout = personMoreInfoCreationDetailsLayout;
    this.personMoreInfoLoadingProgressBar = personMoreInfoLoadingProgressBar;
    this.personPersonalAgeDropdown = personPersonalAgeDropdown;
    this.personPersonalBackgroundEditText = personPersonalBackgroundEditText;
    this.personPersonalGenderDropdown = personPersonalGenderDropdown;
    this.personPersonalLanguageDropdown = personPersonalLanguageDropdown;
    this.personPersonalSectionLayout = personPersonalSectionLayout;
    this.personPersonalTypeDropdown = personPersonalTypeDropdown;
    this.personReferredByInfoLayout = personReferredByInfoLayout;
    this.personReferredCheckbox = personReferredCheckbox;
    this.personRelationshipAssignmentDropdown = personRelationshipAssignmentDropdown;
    this.personRelationshipHeader = personRelationshipHeader;
    this.personRelationshipOnlineSwitch = personRelationshipOnlineSwitch;
    this.personRelationshipSectionLayout = personRelationshipSectionLayout;
    this.personReturningMemberSwitch = personReturningMemberSwitch;
    this.personShowOnProgressRecordInfoHeader = personShowOnProgressRecordInfoHeader;
    this.personShowOnProgressRecordSwitch = personShowOnProgressRecordSwitch;
    this.personalHeader = personalHeader;
    this.referringPersonAddButton = referringPersonAddButton;
    this.referringPersonChip = referringPersonChip;
    this.referringPersonInfoHeader = referringPersonInfoHeader;
    this.referringPersonLabelAndChipLayout = referringPersonLabelAndChipLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower FrameLayout return type, so callers can use
   * FrameLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * returned root is detached and has no layout params derived from a parent.
   */
  @NonNull
  public static FragmentPersonMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, adds it to parent if attachToParent is true, and then binds it. When
   * attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPersonMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root that fit that parent,
    // while the false argument keeps the inflater from attaching the root, so the attach happens
    // in one place below.
    View root = inflater.inflate(R.layout.fragment_person_more_info, parent, false);
    // The root is added to the parent before bind runs, so a lookup failure in bind throws after
    // the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Always returns bind's result, whether or not the root was attached.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and returns a binding holding them
   * all, or throws. rootView must be the root of this layout and a FrameLayout, otherwise the cast
   * at the end throws ClassCastException.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentPersonMoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets every failed lookup share one error path: a break jumps past the return
    // to the code after the block, and the return inside the block means that code runs only after
    // a break.
    missingId: {
      // id is set before each lookup, so at any break it holds the id of the view that was not
      // found, which the error path then reports.
      id = R.id.focusableLayout;
      // findViewById checks rootView itself and then its descendants; a null result means no view
      // in the tree has this id.
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first absent view, so if both itemLabelTextView
      // and personalHeader are absent, only itemLabelTextView is named in the exception.
      id = R.id.itemLabelTextView;
      TextView itemLabelTextView = rootView.findViewById(id);
      if (itemLabelTextView == null) {
        break missingId;
      }

      id = R.id.personCampaignIdEditText;
      GVSGEditText personCampaignIdEditText = rootView.findViewById(id);
      if (personCampaignIdEditText == null) {
        break missingId;
      }

      id = R.id.personCreationDetailsHeader;
      GVSGSectionHeader personCreationDetailsHeader = rootView.findViewById(id);
      if (personCreationDetailsHeader == null) {
        break missingId;
      }

      id = R.id.personFindingSourceEditLabelValueItem;
      GVSGEditLabelValueItem personFindingSourceEditLabelValueItem = rootView.findViewById(id);
      if (personFindingSourceEditLabelValueItem == null) {
        break missingId;
      }

      id = R.id.personMoreInfoContentLayout;
      LinearLayout personMoreInfoContentLayout = rootView.findViewById(id);
      if (personMoreInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.personMoreInfoCreationDetailsLayout;
      LinearLayout personMoreInfoCreationDetailsLayout = rootView.findViewById(id);
      if (personMoreInfoCreationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.personMoreInfoLoadingProgressBar;
      ProgressBar personMoreInfoLoadingProgressBar = rootView.findViewById(id);
      if (personMoreInfoLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.personPersonalAgeDropdown;
      GVSGDropdown personPersonalAgeDropdown = rootView.findViewById(id);
      if (personPersonalAgeDropdown == null) {
        break missingId;
      }

      id = R.id.personPersonalBackgroundEditText;
      GVSGEditText personPersonalBackgroundEditText = rootView.findViewById(id);
      if (personPersonalBackgroundEditText == null) {
        break missingId;
      }

      id = R.id.personPersonalGenderDropdown;
      GVSGDropdown personPersonalGenderDropdown = rootView.findViewById(id);
      if (personPersonalGenderDropdown == null) {
        break missingId;
      }

      id = R.id.personPersonalLanguageDropdown;
      GVSGDropdown personPersonalLanguageDropdown = rootView.findViewById(id);
      if (personPersonalLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.personPersonalSectionLayout;
      LinearLayout personPersonalSectionLayout = rootView.findViewById(id);
      if (personPersonalSectionLayout == null) {
        break missingId;
      }

      id = R.id.personPersonalTypeDropdown;
      GVSGDropdown personPersonalTypeDropdown = rootView.findViewById(id);
      if (personPersonalTypeDropdown == null) {
        break missingId;
      }

      id = R.id.personReferredByInfoLayout;
      LinearLayout personReferredByInfoLayout = rootView.findViewById(id);
      if (personReferredByInfoLayout == null) {
        break missingId;
      }

      id = R.id.personReferredCheckbox;
      GVSGCheckbox personReferredCheckbox = rootView.findViewById(id);
      if (personReferredCheckbox == null) {
        break missingId;
      }

      id = R.id.personRelationshipAssignmentDropdown;
      GVSGDropdown personRelationshipAssignmentDropdown = rootView.findViewById(id);
      if (personRelationshipAssignmentDropdown == null) {
        break missingId;
      }

      id = R.id.personRelationshipHeader;
      GVSGSectionHeader personRelationshipHeader = rootView.findViewById(id);
      if (personRelationshipHeader == null) {
        break missingId;
      }

      id = R.id.personRelationshipOnlineSwitch;
      GVSGSwitch personRelationshipOnlineSwitch = rootView.findViewById(id);
      if (personRelationshipOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.personRelationshipSectionLayout;
      LinearLayout personRelationshipSectionLayout = rootView.findViewById(id);
      if (personRelationshipSectionLayout == null) {
        break missingId;
      }

      id = R.id.personReturningMemberSwitch;
      GVSGSwitch personReturningMemberSwitch = rootView.findViewById(id);
      if (personReturningMemberSwitch == null) {
        break missingId;
      }

      id = R.id.personShowOnProgressRecordInfoHeader;
      GVSGInfoHeader personShowOnProgressRecordInfoHeader = rootView.findViewById(id);
      if (personShowOnProgressRecordInfoHeader == null) {
        break missingId;
      }

      id = R.id.personShowOnProgressRecordSwitch;
      GVSGSwitch personShowOnProgressRecordSwitch = rootView.findViewById(id);
      if (personShowOnProgressRecordSwitch == null) {
        break missingId;
      }

      id = R.id.personalHeader;
      GVSGSectionHeader personalHeader = rootView.findViewById(id);
      if (personalHeader == null) {
        break missingId;
      }

      id = R.id.referringPersonAddButton;
      GVSGAddButton referringPersonAddButton = rootView.findViewById(id);
      if (referringPersonAddButton == null) {
        break missingId;
      }

      id = R.id.referringPersonChip;
      PersonChip referringPersonChip = rootView.findViewById(id);
      if (referringPersonChip == null) {
        break missingId;
      }

      id = R.id.referringPersonInfoHeader;
      GVSGInfoHeader referringPersonInfoHeader = rootView.findViewById(id);
      if (referringPersonInfoHeader == null) {
        break missingId;
      }

      id = R.id.referringPersonLabelAndChipLayout;
      LinearLayout referringPersonLabelAndChipLayout = rootView.findViewById(id);
      if (referringPersonLabelAndChipLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast assumes the root element of the layout
      // is a FrameLayout.
      return new FragmentPersonMoreInfoBinding((FrameLayout) rootView, focusableLayout,
          itemLabelTextView, personCampaignIdEditText, personCreationDetailsHeader,
          personFindingSourceEditLabelValueItem, personMoreInfoContentLayout,
          personMoreInfoCreationDetailsLayout, personMoreInfoLoadingProgressBar,
          personPersonalAgeDropdown, personPersonalBackgroundEditText, personPersonalGenderDropdown,
          personPersonalLanguageDropdown, personPersonalSectionLayout, personPersonalTypeDropdown,
          personReferredByInfoLayout, personReferredCheckbox, personRelationshipAssignmentDropdown,
          personRelationshipHeader, personRelationshipOnlineSwitch, personRelationshipSectionLayout,
          personReturningMemberSwitch, personShowOnProgressRecordInfoHeader,
          personShowOnProgressRecordSwitch, personalHeader, referringPersonAddButton, referringPersonChip,
          referringPersonInfoHeader, referringPersonLabelAndChipLayout);
    }
    // Turns the failing id into its full resource name, for example a package-qualified name
    // ending in id/itemLabelTextView, so the message shows which view was absent rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException because the failure is a required view that resolved to null;
    // nothing in bind catches it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
