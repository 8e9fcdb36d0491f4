/*
 * Binds the fragment_filter layout to typed view references so callers reach its children without
 * their own findViewById calls. Either inflate overload creates the hierarchy and passes its root
 * to bind. bind searches twelve child ids in a fixed order, stops at the first one absent and
 * throws, and otherwise hands every view to the private constructor. The resulting object holds
 * only final references, so it keeps pointing at the views found at bind time even if the
 * hierarchy changes later.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to FrameLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a successful lookup in
   * bind, so none is null on a constructed instance.
   */
  @NonNull
  public final GVSGEditText filterDescriptionEditText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ProgressBar filterLoadingProgressBar;

  @NonNull
  public final GVSGEditText filterNameEditText;

  @NonNull
  public final GVSGDropdown filterPeopleListSortTypeDropdown;

  @NonNull
  public final LinearLayout filterRestoreDefaultsLayout;

  @NonNull
  public final TextView filterRestoreDefaultsTextView;

  @NonNull
  public final GVSGSwitch filterSaveAsAreaFilterSwitch;

  @NonNull
  public final LinearLayout filterSaveFilterInfoLayout;

  @NonNull
  public final ScrollView filterScrollView;

  @NonNull
  public final LinearLayout filterSectionsLayout;

  @NonNull
  public final LinearLayout filterTogglesLayout;

  /**
   * Private so every instance comes through bind, which has already checked each argument for
   * null; the constructor stores the references without checks of its own.
   */
  private FragmentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEditText filterDescriptionEditText, @NonNull LinearLayout filterLayout,
      @NonNull ProgressBar filterLoadingProgressBar, @NonNull GVSGEditText filterNameEditText,
      @NonNull GVSGDropdown filterPeopleListSortTypeDropdown,
      @NonNull LinearLayout filterRestoreDefaultsLayout,
      @NonNull TextView filterRestoreDefaultsTextView,
      @NonNull GVSGSwitch filterSaveAsAreaFilterSwitch,
      @NonNull LinearLayout filterSaveFilterInfoLayout, @NonNull ScrollView filterScrollView,
      @NonNull LinearLayout filterSectionsLayout, @NonNull LinearLayout filterTogglesLayout) {
    this.rootView = rootView;
    this.filterDescriptionEditText = filterDescriptionEditText;
    this.filterLayout = filterLayout;
    this.filterLoadingProgressBar = filterLoadingProgressBar;
    this.filterNameEditText = filterNameEditText;
    this.filterPeopleListSortTypeDropdown = filterPeopleListSortTypeDropdown;
    this.filterRestoreDefaultsLayout = filterRestoreDefaultsLayout;
    this.filterRestoreDefaultsTextView = filterRestoreDefaultsTextView;
    this.filterSaveAsAreaFilterSwitch = filterSaveAsAreaFilterSwitch;
    this.filterSaveFilterInfoLayout = filterSaveFilterInfoLayout;
    this.filterScrollView = filterScrollView;
    this.filterSectionsLayout = filterSectionsLayout;
    this.filterTogglesLayout = filterTogglesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are generated for the root and it stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView; a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // inflated root, when it attaches itself; passing parent still lets the inflater build layout
    // parameters suited to it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's FrameLayout root: findViewById searches rootView and its
   * descendants, and the cast to FrameLayout runs only after all twelve lookups pass, where any
   * other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.filterDescriptionEditText;
      GVSGEditText filterDescriptionEditText = rootView.findViewById(id);
      if (filterDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterLoadingProgressBar;
      ProgressBar filterLoadingProgressBar = rootView.findViewById(id);
      if (filterLoadingProgressBar == null) {
        break missingId;
      }

      // Example: if only filterNameEditText is absent, the three lookups above succeed, id becomes
      // R.id.filterNameEditText, break skips past the return, and the remaining eight ids are
      // never searched.
      id = R.id.filterNameEditText;
      GVSGEditText filterNameEditText = rootView.findViewById(id);
      if (filterNameEditText == null) {
        break missingId;
      }

      id = R.id.filterPeopleListSortTypeDropdown;
      GVSGDropdown filterPeopleListSortTypeDropdown = rootView.findViewById(id);
      if (filterPeopleListSortTypeDropdown == null) {
        break missingId;
      }

      id = R.id.filterRestoreDefaultsLayout;
      LinearLayout filterRestoreDefaultsLayout = rootView.findViewById(id);
      if (filterRestoreDefaultsLayout == null) {
        break missingId;
      }

      id = R.id.filterRestoreDefaultsTextView;
      TextView filterRestoreDefaultsTextView = rootView.findViewById(id);
      if (filterRestoreDefaultsTextView == null) {
        break missingId;
      }

      id = R.id.filterSaveAsAreaFilterSwitch;
      GVSGSwitch filterSaveAsAreaFilterSwitch = rootView.findViewById(id);
      if (filterSaveAsAreaFilterSwitch == null) {
        break missingId;
      }

      id = R.id.filterSaveFilterInfoLayout;
      LinearLayout filterSaveFilterInfoLayout = rootView.findViewById(id);
      if (filterSaveFilterInfoLayout == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      ScrollView filterScrollView = rootView.findViewById(id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filterSectionsLayout;
      LinearLayout filterSectionsLayout = rootView.findViewById(id);
      if (filterSectionsLayout == null) {
        break missingId;
      }

      id = R.id.filterTogglesLayout;
      LinearLayout filterTogglesLayout = rootView.findViewById(id);
      if (filterTogglesLayout == null) {
        break missingId;
      }

      return new FragmentFilterBinding((FrameLayout) rootView, filterDescriptionEditText,
          filterLayout, filterLoadingProgressBar, filterNameEditText,
          filterPeopleListSortTypeDropdown, filterRestoreDefaultsLayout,
          filterRestoreDefaultsTextView, filterSaveAsAreaFilterSwitch, filterSaveFilterInfoLayout,
          filterScrollView, filterSectionsLayout, filterTogglesLayout);
    }
    // getResourceName gives the package-qualified name, e.g. "org.valnoria.areabook:id/filterLayout",
    // so the message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed search, because each step assigns id
    // first; throwing instead of returning null means no caller ever gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
