/*
 * Binds the home progressing-people layout: a root LinearLayout plus a TextView, a
 * GVSGSectionHeader and a RecyclerView found beneath it. inflate builds the tree from
 * R.layout.layout_home_progressing_people and hands it to bind. bind checks the three ids in order
 * and returns a binding only when every one is found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

@SuppressWarnings("all")
public final class LayoutHomeProgressingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressingPeopleEmptyMessage;

  @NonNull
  public final GVSGSectionHeader progressingPeopleGVSGHeader;

  @NonNull
  public final RecyclerView progressingPeopleRecyclerView;

  private LayoutHomeProgressingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressingPeopleEmptyMessage,
      @NonNull GVSGSectionHeader progressingPeopleGVSGHeader,
      @NonNull RecyclerView progressingPeopleRecyclerView) {
    this.rootView = rootView;
    this.progressingPeopleEmptyMessage = progressingPeopleEmptyMessage;
    this.progressingPeopleGVSGHeader = progressingPeopleGVSGHeader;
    this.progressingPeopleRecyclerView = progressingPeopleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProgressingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProgressingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; with attachToParent true, the
    // caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_progressing_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProgressingPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressingPeopleEmptyMessage;
      // findViewById is generic, so the TextView type is checked only by the cast this assignment
      // implies; a different widget under this id throws ClassCastException rather than reaching
      // the null check.
      TextView progressingPeopleEmptyMessage = rootView.findViewById(id);
      if (progressingPeopleEmptyMessage == null) {
        break missingId;
      }

      id = R.id.progressingPeopleGVSGHeader;
      GVSGSectionHeader progressingPeopleGVSGHeader = rootView.findViewById(id);
      if (progressingPeopleGVSGHeader == null) {
        break missingId;
      }

      id = R.id.progressingPeopleRecyclerView;
      RecyclerView progressingPeopleRecyclerView = rootView.findViewById(id);
      if (progressingPeopleRecyclerView == null) {
        break missingId;
      }

      return new LayoutHomeProgressingPeopleBinding((LinearLayout) rootView,
          progressingPeopleEmptyMessage, progressingPeopleGVSGHeader, progressingPeopleRecyclerView);
    }
    // For example, if the header is found but the RecyclerView is not, id is
    // R.id.progressingPeopleRecyclerView when control arrives here, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
