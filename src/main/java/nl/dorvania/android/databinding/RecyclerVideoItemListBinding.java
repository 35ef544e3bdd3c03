/*
 * Binds the recycler_video_item_list layout, a ConstraintLayout row with two ShapeableImageViews,
 * a live-indicator image, a live group, and label, live and title texts. It resolves one more view
 * than RecyclerVideoItemBinding, tv_title, and declares imageView4 and ivVideo as
 * ShapeableImageView instead of ImageView. inflate feeds the inflated root to bind, which throws
 * on the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class RecyclerVideoItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avdLiveIndicator;

  @NonNull
  public final Group gLive;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives only views already found by bind, so all seven public fields are non-null for the
   * life of the binding.
   */
  private RecyclerVideoItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avdLiveIndicator, @NonNull Group gLive,
      @NonNull ShapeableImageView imageView4, @NonNull ShapeableImageView ivVideo,
      @NonNull TextView tvLabel, @NonNull TextView tvLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avdLiveIndicator = avdLiveIndicator;
    this.gLive = gLive;
    this.imageView4 = imageView4;
    this.ivVideo = ivVideo;
    this.tvLabel = tvLabel;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideoItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is controlled by attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.recycler_video_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is avd_live_indicator, g_live, imageView4, iv_video, tv_label, tv_live, tv_title; if
   * iv_video is absent, the three earlier lookups succeed, id is set to R.id.iv_video and the
   * later three are skipped.
   */
  @NonNull
  public static RecyclerVideoItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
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
      // ShapeableImageView is the declared type, so a plain ImageView under imageView4 fails here
      // with a ClassCastException rather than the missing-id message.
      ShapeableImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, so this binding cannot bind the card-rooted layout that
      // RecyclerVideoItemBinding uses.
      return new RecyclerVideoItemListBinding((ConstraintLayout) rootView, avdLiveIndicator, gLive,
          imageView4, ivVideo, tvLabel, tvLive, tvTitle);
    }
    // The message carries the resource name, not the numeric id, of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
