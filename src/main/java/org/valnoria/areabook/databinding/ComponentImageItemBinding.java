/*
 * Binds the component_image_item layout: a LinearLayout root with a leading icon image, a layout
 * grouping title and subtitle, and the two text views. Each inflate overload creates the root,
 * attaches it to a parent only on request, and hands it to bind. bind finds all four children by
 * id and casts the root when building the binding. A missing child stops bind with a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are set only from successful lookups in bind, so none is null in a built
   * binding.
   */
  @NonNull
  public final ImageView imageItemLeadingIconImageView;

  @NonNull
  public final TextView imageItemSubtitleTextView;

  /**
   * Found by id like the other views; bind does not check that the title and subtitle views sit
   * inside it.
   */
  @NonNull
  public final LinearLayout imageItemTitleAndSubtitleLayout;

  @NonNull
  public final TextView imageItemTitleTextView;

  private ComponentImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemLeadingIconImageView, @NonNull TextView imageItemSubtitleTextView,
      @NonNull LinearLayout imageItemTitleAndSubtitleLayout,
      @NonNull TextView imageItemTitleTextView) {
    this.rootView = rootView;
    this.imageItemLeadingIconImageView = imageItemLeadingIconImageView;
    this.imageItemSubtitleTextView = imageItemSubtitleTextView;
    this.imageItemTitleAndSubtitleLayout = imageItemTitleAndSubtitleLayout;
    this.imageItemTitleTextView = imageItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout parameters. addView
   * attaches only when attachToParent is true and throws if parent is null.
   */
  @NonNull
  public static ComponentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order icon, subtitle, title-and-subtitle layout, then title, and this fixes
   * which id the error names when more than one is missing. With both text views missing, the
   * subtitle's id is reported.
   */
  @NonNull
  public static ComponentImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageItemLeadingIconImageView;
      ImageView imageItemLeadingIconImageView = rootView.findViewById(id);
      if (imageItemLeadingIconImageView == null) {
        break missingId;
      }

      id = R.id.imageItemSubtitleTextView;
      TextView imageItemSubtitleTextView = rootView.findViewById(id);
      if (imageItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.imageItemTitleAndSubtitleLayout;
      LinearLayout imageItemTitleAndSubtitleLayout = rootView.findViewById(id);
      if (imageItemTitleAndSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.imageItemTitleTextView;
      TextView imageItemTitleTextView = rootView.findViewById(id);
      if (imageItemTitleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass; any other root type throws
      // ClassCastException here.
      return new ComponentImageItemBinding((LinearLayout) rootView, imageItemLeadingIconImageView,
          imageItemSubtitleTextView, imageItemTitleAndSubtitleLayout, imageItemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
