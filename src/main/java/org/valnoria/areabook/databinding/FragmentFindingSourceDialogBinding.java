/*
 * Binds fragment_finding_source_dialog, whose root is a LinearLayout, to four typed child views.
 * Both inflate overloads lead to bind, which searches the ids in field order, throws
 * NullPointerException naming the first one absent, and otherwise builds an instance of final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentFindingSourceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findingSourceDialogCancelTextView;

  @NonNull
  public final TextView findingSourceDialogLabel;

  @NonNull
  public final RecyclerView findingSourceDialogRecyclerView;

  @NonNull
  public final ImageView findingSourceDialogUpArrow;

  /**
   * Private so that instances come only from bind, after each of the four views was found
   * non-null.
   */
  private FragmentFindingSourceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findingSourceDialogCancelTextView,
      @NonNull TextView findingSourceDialogLabel,
      @NonNull RecyclerView findingSourceDialogRecyclerView,
      @NonNull ImageView findingSourceDialogUpArrow) {
    this.rootView = rootView;
    this.findingSourceDialogCancelTextView = findingSourceDialogCancelTextView;
    this.findingSourceDialogLabel = findingSourceDialogLabel;
    this.findingSourceDialogRecyclerView = findingSourceDialogRecyclerView;
    this.findingSourceDialogUpArrow = findingSourceDialogUpArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindingSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated for the root, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand so bind receives the layout's own root
   * rather than the parent; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentFindingSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_finding_source_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout: a different type passes the lookups and
   * then fails with ClassCastException at the cast.
   */
  @NonNull
  public static FragmentFindingSourceDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.findingSourceDialogCancelTextView;
      TextView findingSourceDialogCancelTextView = rootView.findViewById(id);
      if (findingSourceDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.findingSourceDialogLabel;
      TextView findingSourceDialogLabel = rootView.findViewById(id);
      if (findingSourceDialogLabel == null) {
        break missingId;
      }

      id = R.id.findingSourceDialogRecyclerView;
      RecyclerView findingSourceDialogRecyclerView = rootView.findViewById(id);
      if (findingSourceDialogRecyclerView == null) {
        break missingId;
      }

      // Example: with only the up-arrow image absent, the three earlier lookups succeed and break
      // leaves with id equal to R.id.findingSourceDialogUpArrow.
      id = R.id.findingSourceDialogUpArrow;
      ImageView findingSourceDialogUpArrow = rootView.findViewById(id);
      if (findingSourceDialogUpArrow == null) {
        break missingId;
      }

      return new FragmentFindingSourceDialogBinding((LinearLayout) rootView,
          findingSourceDialogCancelTextView, findingSourceDialogLabel,
          findingSourceDialogRecyclerView, findingSourceDialogUpArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names the failed lookup because it is assigned just before each search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
