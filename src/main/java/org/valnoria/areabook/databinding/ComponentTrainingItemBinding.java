/*
 * Binds a training-item layout made of a header, a content layout, info and progress-dot images, a
 * title text view and a nested detail section. inflate attaches the layout's views into the
 * caller's parent and binds against that parent. bind finds each ID in order, and for the detail
 * ID it wraps the found view in a ComponentTrainingItemDetailBinding instead of storing the view.
 * So bind's result depends on both its own lookups and the nested bind's checks. Any missing view
 * ends in a NullPointerException naming an ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentTrainingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout trainingItemContent;

  /**
   * Holds a nested binding, not a view. Its own getRoot gives the detail view found under this
   * item's root.
   */
  @NonNull
  public final ComponentTrainingItemDetailBinding trainingItemDetail;

  @NonNull
  public final LinearLayout trainingItemHeader;

  @NonNull
  public final ImageView trainingItemInfoImageView;

  @NonNull
  public final ImageView trainingItemProgressDot;

  @NonNull
  public final TextView trainingItemTitleTextView;

  private ComponentTrainingItemBinding(@NonNull View rootView,
      @NonNull LinearLayout trainingItemContent,
      @NonNull ComponentTrainingItemDetailBinding trainingItemDetail,
      @NonNull LinearLayout trainingItemHeader, @NonNull ImageView trainingItemInfoImageView,
      @NonNull ImageView trainingItemProgressDot, @NonNull TextView trainingItemTitleTextView) {
    this.rootView = rootView;
    this.trainingItemContent = trainingItemContent;
    this.trainingItemDetail = trainingItemDetail;
    this.trainingItemHeader = trainingItemHeader;
    this.trainingItemInfoImageView = trainingItemInfoImageView;
    this.trainingItemProgressDot = trainingItemProgressDot;
    this.trainingItemTitleTextView = trainingItemTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_training_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTrainingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trainingItemContent;
      LinearLayout trainingItemContent = rootView.findViewById(id);
      if (trainingItemContent == null) {
        break missingId;
      }

      id = R.id.trainingItemDetail;
      // Looked up as a plain View because it is passed to the nested bind next rather than stored
      // directly.
      View trainingItemDetail = rootView.findViewById(id);
      if (trainingItemDetail == null) {
        break missingId;
      }
      // The nested bind checks its own two text views and casts the detail view to LinearLayout.
      // If either step fails, its exception leaves this method here, so the remaining IDs of this
      // item are never checked. In that case the message names a nested ID, not one of this
      // layout's.
      ComponentTrainingItemDetailBinding binding_trainingItemDetail = ComponentTrainingItemDetailBinding.bind(trainingItemDetail);

      id = R.id.trainingItemHeader;
      LinearLayout trainingItemHeader = rootView.findViewById(id);
      if (trainingItemHeader == null) {
        break missingId;
      }

      id = R.id.trainingItemInfoImageView;
      ImageView trainingItemInfoImageView = rootView.findViewById(id);
      if (trainingItemInfoImageView == null) {
        break missingId;
      }

      id = R.id.trainingItemProgressDot;
      ImageView trainingItemProgressDot = rootView.findViewById(id);
      if (trainingItemProgressDot == null) {
        break missingId;
      }

      id = R.id.trainingItemTitleTextView;
      TextView trainingItemTitleTextView = rootView.findViewById(id);
      if (trainingItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup, including the nested binding, has succeeded.
      return new ComponentTrainingItemBinding(rootView, trainingItemContent,
          binding_trainingItemDetail, trainingItemHeader, trainingItemInfoImageView,
          trainingItemProgressDot, trainingItemTitleTextView);
    }
    // id still holds the ID whose lookup returned null, which getResourceName renders for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
