/*
 * Gives typed, non-null references to the views of the person contact-info fragment layout that
 * carry the required IDs, so callers need no lookups of their own. The inflate overloads create
 * the layout from R.layout.fragment_person_contact_info and hand its root to bind. bind searches
 * the hierarchy for each required ID in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The address block is bound through
 * its own ViewPersonContactInfoAddressBinding and exposed as a nested binding rather than a view.
 * Once built, the object holds only final references and keeps no other state.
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

import com.google.android.material.textfield.TextInputEditText;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;
import org.valnoria.areabook.view.custom.component.TypeSelectorGroup;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set from a
 * view that was actually found in the hierarchy under getRoot().
 */
public final class FragmentPersonContactInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind casts the supplied root to LinearLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGSectionHeader contactInfoSectionHeader;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGSectionHeader nameSectionHeader;

  @NonNull
  public final GVSGAddButton personAddressAddButton;

  /**
   * Unlike the other fields this is a binding, not a view: its own views are reached through it,
   * and it is created from the view carrying the personContactInfoAddress ID.
   */
  @NonNull
  public final ViewPersonContactInfoAddressBinding personContactInfoAddress;

  @NonNull
  public final GVSGInfoHeader personContactInfoCmisInfoHeader;

  @NonNull
  public final LinearLayout personContactInfoContentLayout;

  @NonNull
  public final GVSGSwitch personContactInfoDoNotContactSwitch;

  @NonNull
  public final GVSGInfoHeader personContactInfoEmailNoticeInfoHeader;

  @NonNull
  public final GVSGSwitch personContactInfoIncludeHouseholdForDoNotContactSwitch;

  @NonNull
  public final LinearLayout personContactInfoMethodsLayout;

  @NonNull
  public final LinearLayout personContactInfoNameLayout;

  @NonNull
  public final GVSGCheckbox personContactInfoNoticeHandDeliveredCheckbox;

  @NonNull
  public final GVSGCheckbox personContactInfoNoticeSentToSocialMediaCheckbox;

  @NonNull
  public final GVSGDropdown personContactInfoNoticeSentToSocialMediaDropdown;

  @NonNull
  public final GVSGDropdown personCountryDropdown;

  @NonNull
  public final TypeSelectorGroup personEmailTypeSelectorGroup;

  @NonNull
  public final GVSGEditText personFirstNameEditText;

  @NonNull
  public final GVSGEditText personLastNameEditText;

  @NonNull
  public final ImageView personPersonalQuickNoteCopyImageView;

  @NonNull
  public final TextInputEditText personPersonalQuickNoteEditText;

  /**
   * Looked up as a plain LinearLayout; the view carrying this ID has to be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout personPersonalQuickNoteTextInputLayout;

  @NonNull
  public final TypeSelectorGroup personPhoneTypeSelectorGroup;

  @NonNull
  public final GVSGDropdown personPreferredContactMethodDropdown;

  @NonNull
  public final TypeSelectorGroup personSocialProfileTypeSelectorGroup;

  /**
   * Private and without checks: it relies on bind to pass only non-null views, and bind guarantees
   * this by calling it only after every lookup has succeeded. The argument order must match the
   * call in bind exactly, because many parameters share a type and a swap would still compile.
   */
  private FragmentPersonContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGSectionHeader contactInfoSectionHeader,
      @NonNull LinearLayout focusableLayout, @NonNull GVSGSectionHeader nameSectionHeader,
      @NonNull GVSGAddButton personAddressAddButton,
      @NonNull ViewPersonContactInfoAddressBinding personContactInfoAddress,
      @NonNull GVSGInfoHeader personContactInfoCmisInfoHeader,
      @NonNull LinearLayout personContactInfoContentLayout,
      @NonNull GVSGSwitch personContactInfoDoNotContactSwitch,
      @NonNull GVSGInfoHeader personContactInfoEmailNoticeInfoHeader,
      @NonNull GVSGSwitch personContactInfoIncludeHouseholdForDoNotContactSwitch,
      @NonNull LinearLayout personContactInfoMethodsLayout,
      @NonNull LinearLayout personContactInfoNameLayout,
      @NonNull GVSGCheckbox personContactInfoNoticeHandDeliveredCheckbox,
      @NonNull GVSGCheckbox personContactInfoNoticeSentToSocialMediaCheckbox,
      @NonNull GVSGDropdown personContactInfoNoticeSentToSocialMediaDropdown,
      @NonNull GVSGDropdown personCountryDropdown,
      @NonNull TypeSelectorGroup personEmailTypeSelectorGroup,
      @NonNull GVSGEditText personFirstNameEditText, @NonNull GVSGEditText personLastNameEditText,
      @NonNull ImageView personPersonalQuickNoteCopyImageView,
      @NonNull TextInputEditText personPersonalQuickNoteEditText,
      @NonNull LinearLayout personPersonalQuickNoteTextInputLayout,
      @NonNull TypeSelectorGroup personPhoneTypeSelectorGroup,
      @NonNull GVSGDropdown personPreferredContactMethodDropdown,
      @NonNull TypeSelectorGroup personSocialProfileTypeSelectorGroup) {
    this.rootView = rootView;
    this.contactInfoSectionHeader = contactInfoSectionHeader;
    this.focusableLayout = focusableLayout;
    this.nameSectionHeader = nameSectionHeader;
    this.personAddressAddButton = personAddressAddButton;
    this.personContactInfoAddress = personContactInfoAddress;
    this.personContactInfoCmisInfoHeader = personContactInfoCmisInfoHeader;
    this.personContactInfoContentLayout = personContactInfoContentLayout;
    this.personContactInfoDoNotContactSwitch = personContactInfoDoNotContactSwitch;
    this.personContactInfoEmailNoticeInfoHeader = personContactInfoEmailNoticeInfoHeader;
    this.personContactInfoIncludeHouseholdForDoNotContactSwitch = personContactInfoIncludeHouseholdForDoNotContactSwitch;
    this.personContactInfoMethodsLayout = personContactInfoMethodsLayout;
    this.personContactInfoNameLayout = personContactInfoNameLayout;
    this.personContactInfoNoticeHandDeliveredCheckbox = personContactInfoNoticeHandDeliveredCheckbox;
    this.personContactInfoNoticeSentToSocialMediaCheckbox = personContactInfoNoticeSentToSocialMediaCheckbox;
    this.personContactInfoNoticeSentToSocialMediaDropdown = personContactInfoNoticeSentToSocialMediaDropdown;
    this.personCountryDropdown = personCountryDropdown;
    this.personEmailTypeSelectorGroup = personEmailTypeSelectorGroup;
    this.personFirstNameEditText = personFirstNameEditText;
    this.personLastNameEditText = personLastNameEditText;
    this.personPersonalQuickNoteCopyImageView = personPersonalQuickNoteCopyImageView;
    this.personPersonalQuickNoteEditText = personPersonalQuickNoteEditText;
    this.personPersonalQuickNoteTextInputLayout = personPersonalQuickNoteTextInputLayout;
    this.personPhoneTypeSelectorGroup = personPhoneTypeSelectorGroup;
    this.personPreferredContactMethodDropdown = personPreferredContactMethodDropdown;
    this.personSocialProfileTypeSelectorGroup = personSocialProfileTypeSelectorGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. On the inflate paths this is the top
    // of the freshly inflated layout, not the parent it may have been added to.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the layout
   * parameters declared on the root element are not resolved against any container, so callers
   * that need them should use the three-argument form.
   */
  @NonNull
  public static FragmentPersonContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that the call returns the inflated root itself.
    // Passing the parent still lets the inflater generate layout parameters suited to that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_person_contact_info, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failure in bind leaves the new view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonContactInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block turns every failed lookup into a single jump past the return. break leaves
    // the block with id still holding the ID that was just tried, and only falling through all the
    // lookups reaches the constructor.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the earliest in this
      // sequence is reported. findViewById checks the root and all its descendants, so each view
      // may sit at any depth.
      id = R.id.contactInfoSectionHeader;
      GVSGSectionHeader contactInfoSectionHeader = rootView.findViewById(id);
      if (contactInfoSectionHeader == null) {
        break missingId;
      }

      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.nameSectionHeader;
      GVSGSectionHeader nameSectionHeader = rootView.findViewById(id);
      if (nameSectionHeader == null) {
        break missingId;
      }

      id = R.id.personAddressAddButton;
      GVSGAddButton personAddressAddButton = rootView.findViewById(id);
      if (personAddressAddButton == null) {
        break missingId;
      }

      // The address block is fetched as a plain View because only its nested binding is kept.
      // ViewPersonContactInfoAddressBinding.bind then handles that subtree, and any exception it
      // raises propagates out of this method.
      id = R.id.personContactInfoAddress;
      View personContactInfoAddress = rootView.findViewById(id);
      if (personContactInfoAddress == null) {
        break missingId;
      }
      ViewPersonContactInfoAddressBinding binding_personContactInfoAddress = ViewPersonContactInfoAddressBinding.bind(personContactInfoAddress);

      id = R.id.personContactInfoCmisInfoHeader;
      GVSGInfoHeader personContactInfoCmisInfoHeader = rootView.findViewById(id);
      if (personContactInfoCmisInfoHeader == null) {
        break missingId;
      }

      id = R.id.personContactInfoContentLayout;
      LinearLayout personContactInfoContentLayout = rootView.findViewById(id);
      if (personContactInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.personContactInfoDoNotContactSwitch;
      GVSGSwitch personContactInfoDoNotContactSwitch = rootView.findViewById(id);
      if (personContactInfoDoNotContactSwitch == null) {
        break missingId;
      }

      id = R.id.personContactInfoEmailNoticeInfoHeader;
      GVSGInfoHeader personContactInfoEmailNoticeInfoHeader = rootView.findViewById(id);
      if (personContactInfoEmailNoticeInfoHeader == null) {
        break missingId;
      }

      id = R.id.personContactInfoIncludeHouseholdForDoNotContactSwitch;
      GVSGSwitch personContactInfoIncludeHouseholdForDoNotContactSwitch = rootView.findViewById(id);
      if (personContactInfoIncludeHouseholdForDoNotContactSwitch == null) {
        break missingId;
      }

      id = R.id.personContactInfoMethodsLayout;
      LinearLayout personContactInfoMethodsLayout = rootView.findViewById(id);
      if (personContactInfoMethodsLayout == null) {
        break missingId;
      }

      id = R.id.personContactInfoNameLayout;
      LinearLayout personContactInfoNameLayout = rootView.findViewById(id);
      if (personContactInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.personContactInfoNoticeHandDeliveredCheckbox;
      GVSGCheckbox personContactInfoNoticeHandDeliveredCheckbox = rootView.findViewById(id);
      if (personContactInfoNoticeHandDeliveredCheckbox == null) {
        break missingId;
      }

      id = R.id.personContactInfoNoticeSentToSocialMediaCheckbox;
      GVSGCheckbox personContactInfoNoticeSentToSocialMediaCheckbox = rootView.findViewById(id);
      if (personContactInfoNoticeSentToSocialMediaCheckbox == null) {
        break missingId;
      }

      id = R.id.personContactInfoNoticeSentToSocialMediaDropdown;
      GVSGDropdown personContactInfoNoticeSentToSocialMediaDropdown = rootView.findViewById(id);
      if (personContactInfoNoticeSentToSocialMediaDropdown == null) {
        break missingId;
      }

      id = R.id.personCountryDropdown;
      GVSGDropdown personCountryDropdown = rootView.findViewById(id);
      if (personCountryDropdown == null) {
        break missingId;
      }

      id = R.id.personEmailTypeSelectorGroup;
      TypeSelectorGroup personEmailTypeSelectorGroup = rootView.findViewById(id);
      if (personEmailTypeSelectorGroup == null) {
        break missingId;
      }

      id = R.id.personFirstNameEditText;
      GVSGEditText personFirstNameEditText = rootView.findViewById(id);
      if (personFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.personLastNameEditText;
      GVSGEditText personLastNameEditText = rootView.findViewById(id);
      if (personLastNameEditText == null) {
        break missingId;
      }

      id = R.id.personPersonalQuickNoteCopyImageView;
      ImageView personPersonalQuickNoteCopyImageView = rootView.findViewById(id);
      if (personPersonalQuickNoteCopyImageView == null) {
        break missingId;
      }

      // The generic findViewById result is cast to whatever type the local variable declares. A
      // view of the wrong class under a correct ID therefore fails with ClassCastException, not
      // with the missing-ID error below.
      id = R.id.personPersonalQuickNoteEditText;
      TextInputEditText personPersonalQuickNoteEditText = rootView.findViewById(id);
      if (personPersonalQuickNoteEditText == null) {
        break missingId;
      }

      id = R.id.personPersonalQuickNoteTextInputLayout;
      LinearLayout personPersonalQuickNoteTextInputLayout = rootView.findViewById(id);
      if (personPersonalQuickNoteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.personPhoneTypeSelectorGroup;
      TypeSelectorGroup personPhoneTypeSelectorGroup = rootView.findViewById(id);
      if (personPhoneTypeSelectorGroup == null) {
        break missingId;
      }

      id = R.id.personPreferredContactMethodDropdown;
      GVSGDropdown personPreferredContactMethodDropdown = rootView.findViewById(id);
      if (personPreferredContactMethodDropdown == null) {
        break missingId;
      }

      id = R.id.personSocialProfileTypeSelectorGroup;
      TypeSelectorGroup personSocialProfileTypeSelectorGroup = rootView.findViewById(id);
      if (personSocialProfileTypeSelectorGroup == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The missing-ID logic does not check the cast of
      // rootView to LinearLayout, so a root of another type fails here with ClassCastException
      // instead of the NullPointerException below.
      return new FragmentPersonContactInfoBinding((LinearLayout) rootView, contactInfoSectionHeader,
          focusableLayout, nameSectionHeader, personAddressAddButton,
          binding_personContactInfoAddress, personContactInfoCmisInfoHeader,
          personContactInfoContentLayout, personContactInfoDoNotContactSwitch,
          personContactInfoEmailNoticeInfoHeader,
          personContactInfoIncludeHouseholdForDoNotContactSwitch, personContactInfoMethodsLayout,
          personContactInfoNameLayout, personContactInfoNoticeHandDeliveredCheckbox,
          personContactInfoNoticeSentToSocialMediaCheckbox,
          personContactInfoNoticeSentToSocialMediaDropdown, personCountryDropdown,
          personEmailTypeSelectorGroup, personFirstNameEditText, personLastNameEditText,
          personPersonalQuickNoteCopyImageView, personPersonalQuickNoteEditText,
          personPersonalQuickNoteTextInputLayout, personPhoneTypeSelectorGroup,
          personPreferredContactMethodDropdown, personSocialProfileTypeSelectorGroup);
    }
    // Converts the numeric ID into its full resource name for the message. For example, if every
    // view up to personCountryDropdown was found but that one was not, id holds
    // R.id.personCountryDropdown and the name comes back in package:id/personCountryDropdown form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and inflate.
    // Callers therefore either get a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
