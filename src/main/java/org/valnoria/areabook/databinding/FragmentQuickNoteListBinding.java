/*
 * Gives typed access to the views of the fragment_quick_note_list layout. Inflation builds the
 * tree and passes its root to bind, which finds four required child views by id and stores them
 * with the root in one holder whose fields never change. If the layout loses any of those ids,
 * bind throws, so the layout and this class must change together.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentQuickNoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout peopleSelectionFragmentLayout;

  @NonNull
  public final GVSGInfoHeader quickNoteConvertInfoHeader;

  @NonNull
  public final GVSGEmptyState quickNoteListEmptyState;

  @NonNull
  public final RecyclerView quickNoteListRecyclerView;

  private FragmentQuickNoteListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout peopleSelectionFragmentLayout,
      @NonNull GVSGInfoHeader quickNoteConvertInfoHeader,
      @NonNull GVSGEmptyState quickNoteListEmptyState,
      @NonNull RecyclerView quickNoteListRecyclerView) {
    this.rootView = rootView;
    this.peopleSelectionFragmentLayout = peopleSelectionFragmentLayout;
    this.quickNoteConvertInfoHeader = quickNoteConvertInfoHeader;
    this.quickNoteListEmptyState = quickNoteListEmptyState;
    this.quickNoteListRecyclerView = quickNoteListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so bind gets the layout's own root rather than the parent;
    // the parent only supplies layout params. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_quick_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickNoteListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips construction and reaches the throw with id set to the failed lookup. If
    // quickNoteConvertInfoHeader is absent, for example, the empty-state and RecyclerView lookups
    // never run and that id is reported.
    missingId: {
      id = R.id.peopleSelectionFragmentLayout;
      LinearLayout peopleSelectionFragmentLayout = rootView.findViewById(id);
      if (peopleSelectionFragmentLayout == null) {
        break missingId;
      }

      id = R.id.quickNoteConvertInfoHeader;
      GVSGInfoHeader quickNoteConvertInfoHeader = rootView.findViewById(id);
      if (quickNoteConvertInfoHeader == null) {
        break missingId;
      }

      id = R.id.quickNoteListEmptyState;
      GVSGEmptyState quickNoteListEmptyState = rootView.findViewById(id);
      if (quickNoteListEmptyState == null) {
        break missingId;
      }

      id = R.id.quickNoteListRecyclerView;
      RecyclerView quickNoteListRecyclerView = rootView.findViewById(id);
      if (quickNoteListRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a FrameLayout.
      return new FragmentQuickNoteListBinding((FrameLayout) rootView, peopleSelectionFragmentLayout,
          quickNoteConvertInfoHeader, quickNoteListEmptyState, quickNoteListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
