/*
 * Holds typed references to the four views of the editable person chip list layout after that
 * layout has been merged into a parent view. inflate puts the layout's children straight into the
 * given parent and then passes that parent to bind, so the parent itself becomes the root. bind
 * looks up each view by id in a fixed order and throws with the name of the first one it cannot
 * find. Callers read the public fields once either static method returns, and nothing here
 * reassigns them.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;

public final class ComponentEditablePersonChipListBinding implements ViewBinding {
  /**
   * This is the parent the layout was inflated into, not a view declared by the layout, because
   * inflate hands the parent to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGAddButton editablePersonChipListAddButton;

  @NonNull
  public final FlexboxLayout editablePersonChipListFlexboxLayout;

  @NonNull
  public final LinearLayout editablePersonChipListLabelAndChipLayout;

  @NonNull
  public final TextView editablePersonChipListLabelTextView;

  private ComponentEditablePersonChipListBinding(@NonNull View rootView,
      @NonNull GVSGAddButton editablePersonChipListAddButton,
      @NonNull FlexboxLayout editablePersonChipListFlexboxLayout,
      @NonNull LinearLayout editablePersonChipListLabelAndChipLayout,
      @NonNull TextView editablePersonChipListLabelTextView) {
    this.rootView = rootView;
    this.editablePersonChipListAddButton = editablePersonChipListAddButton;
    this.editablePersonChipListFlexboxLayout = editablePersonChipListFlexboxLayout;
    this.editablePersonChipListLabelAndChipLayout = editablePersonChipListLabelAndChipLayout;
    this.editablePersonChipListLabelTextView = editablePersonChipListLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEditablePersonChipListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    parent = Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so they become its descendants;
    // the returned view is not needed because parent is bound next.
    inflater.inflate(R.layout.component_editable_person_chip_list, parent);
    // Because parent is bound rather than a fresh view, findViewById searches every descendant of
    // parent, including children it held before this call; if one of them shares an id, whichever
    // match findViewById reaches first is bound.
    return bind(parent);
  }

  @NonNull
  public static ComponentEditablePersonChipListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the missing
    // view. For example, if the add button is found but the flexbox layout is not, id is
    // R.id.editablePersonChipListFlexboxLayout, and the two later lookups never run.
    missingId: {
      id = R.id.editablePersonChipListAddButton;
      GVSGAddButton editablePersonChipListAddButton = rootView.findViewById(id);
      if (editablePersonChipListAddButton == null) {
        break missingId;
      }

      id = R.id.editablePersonChipListFlexboxLayout;
      FlexboxLayout editablePersonChipListFlexboxLayout = rootView.findViewById(id);
      if (editablePersonChipListFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.editablePersonChipListLabelAndChipLayout;
      LinearLayout editablePersonChipListLabelAndChipLayout = rootView.findViewById(id);
      if (editablePersonChipListLabelAndChipLayout == null) {
        break missingId;
      }

      id = R.id.editablePersonChipListLabelTextView;
      TextView editablePersonChipListLabelTextView = rootView.findViewById(id);
      if (editablePersonChipListLabelTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so every field of the new binding is
      // non-null.
      return new ComponentEditablePersonChipListBinding(rootView, editablePersonChipListAddButton,
          editablePersonChipListFlexboxLayout, editablePersonChipListLabelAndChipLayout,
          editablePersonChipListLabelTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
