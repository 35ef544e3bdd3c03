/*
 * Binds the recycler_video_item layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, to six child views: two images, a live-indicator image, a live group, and
 * label and live texts. inflate creates the layout and calls bind, which finds every child in
 * order or throws naming the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class RecyclerVideoItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card directly and bind casts the root to
   * that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avdLiveIndicator;

  @NonNull
  public final Group gLive;

  /**
   * RecyclerVideoItemListBinding declares the same id as ShapeableImageView; each binding's field
   * types follow its own layout, so the two are not interchangeable.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLive;

  private RecyclerVideoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avdLiveIndicator, @NonNull Group gLive, @NonNull ImageView imageView4,
      @NonNull ImageView ivVideo, @NonNull TextView tvLabel, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.avdLiveIndicator = avdLiveIndicator;
    this.gLive = gLive;
    this.imageView4 = imageView4;
    this.ivVideo = ivVideo;
    this.tvLabel = tvLabel;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the card layout params suited to that container without attaching it; a
    // true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run from avd_live_indicator to tv_live; if g_live is the first view absent, only
    // avd_live_indicator has been found and the message names g_live.
    missingId: {
      id = R.id.avd_live_indicator;
      ImageView avdLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avdLiveIndicator == null) {
        break missingId;
      }

      id = R.id.g_live;
      Group gLive = ViewBindings.findChildViewById(rootView, id);
      if (gLive == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; a view from a layout with another root type
      // throws here.
      return new RecyclerVideoItemBinding((MaterialCardView) rootView, avdLiveIndicator, gLive,
          imageView4, ivVideo, tvLabel, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
