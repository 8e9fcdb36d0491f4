/*
 * Inflates or binds R.layout.fragment_area_notes, rooted at a CoordinatorLayout, and keeps public
 * final references to its FloatingActionButton, RecyclerView, GVSGEmptyState and GVSGInfoHeader.
 * Every path ends in bind, which looks up all four by ID and either builds the binding with all of
 * them present or throws before anything is returned. The references stay tied to that one
 * inflated tree.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentAreaNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addAreaNoteFab;

  @NonNull
  public final RecyclerView areaNotesRecyclerView;

  @NonNull
  public final GVSGEmptyState emptyAreaNotesLayout;

  @NonNull
  public final GVSGInfoHeader syncTransferDetectedInfoHeader;

  private FragmentAreaNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addAreaNoteFab, @NonNull RecyclerView areaNotesRecyclerView,
      @NonNull GVSGEmptyState emptyAreaNotesLayout,
      @NonNull GVSGInfoHeader syncTransferDetectedInfoHeader) {
    this.rootView = rootView;
    this.addAreaNoteFab = addAreaNoteFab;
    this.areaNotesRecyclerView = areaNotesRecyclerView;
    this.emptyAreaNotesLayout = emptyAreaNotesLayout;
    this.syncTransferDetectedInfoHeader = syncTransferDetectedInfoHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_area_notes, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaNotesBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and id is reassigned before each one. On the first miss,
    // say areaNotesRecyclerView, the break exits with that ID and the remaining two are never
    // searched.
    missingId: {
      id = R.id.addAreaNoteFab;
      FloatingActionButton addAreaNoteFab = rootView.findViewById(id);
      if (addAreaNoteFab == null) {
        break missingId;
      }

      id = R.id.areaNotesRecyclerView;
      RecyclerView areaNotesRecyclerView = rootView.findViewById(id);
      if (areaNotesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyAreaNotesLayout;
      GVSGEmptyState emptyAreaNotesLayout = rootView.findViewById(id);
      if (emptyAreaNotesLayout == null) {
        break missingId;
      }

      id = R.id.syncTransferDetectedInfoHeader;
      GVSGInfoHeader syncTransferDetectedInfoHeader = rootView.findViewById(id);
      if (syncTransferDetectedInfoHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout.
      return new FragmentAreaNotesBinding((CoordinatorLayout) rootView, addAreaNoteFab,
          areaNotesRecyclerView, emptyAreaNotesLayout, syncTransferDetectedInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
