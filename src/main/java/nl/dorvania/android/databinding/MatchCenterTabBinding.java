/*
 * Binds the children of the match-center tab layout, a card with an image, a live indicator image
 * and a title, whose views are added straight into a caller-supplied parent. inflate adds the
 * layout's content to parent and then binds parent itself, so getRoot returns the caller's
 * ViewGroup, not a new view. bind can also be called directly on a view that already holds these
 * children.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class MatchCenterTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView title;

  private MatchCenterTabBinding(@NonNull View rootView, @NonNull MaterialCardView cvImage,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivLive, @NonNull TextView title) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivLive = ivLive;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull annotations are not checked at run time, so this explicit check makes a null parent
    // fail at once with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the inflated content to parent,
    // which is why bind is then given parent to search.
    inflater.inflate(R.layout.match_center_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchCenterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_image;
      @Nullable MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      @Nullable ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_live;
      @Nullable ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MatchCenterTabBinding(rootView, cvImage, ivImage, ivLive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
