/*
 * Binds a section-header layout of ten required views: title and button texts, a secondary button
 * text, several image views, a TriStateCheckBox, a GVSGAddButton and a text view for an
 * empty-selection message. inflate adds the layout's views into the caller's parent and runs bind
 * on that parent. bind checks each ID in turn, leaving the labeled block at the first one not
 * found. The constructor runs only after every lookup succeeds, so each field of a returned
 * binding refers to a found view. A missing view produces a NullPointerException whose message
 * names its resource ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.TriStateCheckBox;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;

public final class ComponentSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGAddButton sectionHeaderAddButton;

  @NonNull
  public final TextView sectionHeaderButtonTextView;

  @NonNull
  public final TriStateCheckBox sectionHeaderCheckbox;

  @NonNull
  public final ImageView sectionHeaderDropDownImageView;

  @NonNull
  public final ImageView sectionHeaderImageView;

  @NonNull
  public final ImageView sectionHeaderInfoImageView;

  @NonNull
  public final TextView sectionHeaderNoneSelectedMessageTextView;

  @NonNull
  public final TextView sectionHeaderSecondaryButtonTextView;

  @NonNull
  public final ImageView sectionHeaderSecondaryImageView;

  @NonNull
  public final TextView sectionHeaderTitleTextView;

  /**
   * Private, so instances come only from bind, after all ten views have been checked for null.
   */
  private ComponentSectionHeaderBinding(@NonNull View rootView,
      @NonNull GVSGAddButton sectionHeaderAddButton,
      @NonNull TextView sectionHeaderButtonTextView, @NonNull TriStateCheckBox sectionHeaderCheckbox,
      @NonNull ImageView sectionHeaderDropDownImageView, @NonNull ImageView sectionHeaderImageView,
      @NonNull ImageView sectionHeaderInfoImageView,
      @NonNull TextView sectionHeaderNoneSelectedMessageTextView,
      @NonNull TextView sectionHeaderSecondaryButtonTextView,
      @NonNull ImageView sectionHeaderSecondaryImageView, @NonNull TextView sectionHeaderTitleTextView) {
    this.rootView = rootView;
    this.sectionHeaderAddButton = sectionHeaderAddButton;
    this.sectionHeaderButtonTextView = sectionHeaderButtonTextView;
    this.sectionHeaderCheckbox = sectionHeaderCheckbox;
    this.sectionHeaderDropDownImageView = sectionHeaderDropDownImageView;
    this.sectionHeaderImageView = sectionHeaderImageView;
    this.sectionHeaderInfoImageView = sectionHeaderInfoImageView;
    this.sectionHeaderNoneSelectedMessageTextView = sectionHeaderNoneSelectedMessageTextView;
    this.sectionHeaderSecondaryButtonTextView = sectionHeaderSecondaryButtonTextView;
    this.sectionHeaderSecondaryImageView = sectionHeaderSecondaryImageView;
    this.sectionHeaderTitleTextView = sectionHeaderTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops with the message "parent" before inflating, because parent both receives the inflated
    // views and becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent. Its return value is ignored because
    // bind runs on parent itself.
    inflater.inflate(R.layout.component_section_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in alphabetical order of their names, and only the first one missing is
    // reported, even if later ones are missing too. With sectionHeaderCheckbox and
    // sectionHeaderTitleTextView both absent, the break happens at the checkbox step and the
    // message names only the checkbox.
    missingId: {
      id = R.id.sectionHeaderAddButton;
      GVSGAddButton sectionHeaderAddButton = rootView.findViewById(id);
      if (sectionHeaderAddButton == null) {
        break missingId;
      }

      id = R.id.sectionHeaderButtonTextView;
      TextView sectionHeaderButtonTextView = rootView.findViewById(id);
      if (sectionHeaderButtonTextView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderCheckbox;
      // Assigned to TriStateCheckBox, so a view with this ID of another class throws a
      // ClassCastException here instead of the missing-view error.
      TriStateCheckBox sectionHeaderCheckbox = rootView.findViewById(id);
      if (sectionHeaderCheckbox == null) {
        break missingId;
      }

      id = R.id.sectionHeaderDropDownImageView;
      ImageView sectionHeaderDropDownImageView = rootView.findViewById(id);
      if (sectionHeaderDropDownImageView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderImageView;
      ImageView sectionHeaderImageView = rootView.findViewById(id);
      if (sectionHeaderImageView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderInfoImageView;
      ImageView sectionHeaderInfoImageView = rootView.findViewById(id);
      if (sectionHeaderInfoImageView == null) {
        break missingId;
      }

      // The empty-selection message view is required like the rest. If it is absent, bind throws
      // rather than leaving the field null.
      id = R.id.sectionHeaderNoneSelectedMessageTextView;
      TextView sectionHeaderNoneSelectedMessageTextView = rootView.findViewById(id);
      if (sectionHeaderNoneSelectedMessageTextView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderSecondaryButtonTextView;
      TextView sectionHeaderSecondaryButtonTextView = rootView.findViewById(id);
      if (sectionHeaderSecondaryButtonTextView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderSecondaryImageView;
      ImageView sectionHeaderSecondaryImageView = rootView.findViewById(id);
      if (sectionHeaderSecondaryImageView == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTitleTextView;
      TextView sectionHeaderTitleTextView = rootView.findViewById(id);
      if (sectionHeaderTitleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ComponentSectionHeaderBinding(rootView, sectionHeaderAddButton,
          sectionHeaderButtonTextView, sectionHeaderCheckbox, sectionHeaderDropDownImageView,
          sectionHeaderImageView, sectionHeaderInfoImageView, sectionHeaderNoneSelectedMessageTextView,
          sectionHeaderSecondaryButtonTextView, sectionHeaderSecondaryImageView,
          sectionHeaderTitleTextView);
    }
    // Converts the ID left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
