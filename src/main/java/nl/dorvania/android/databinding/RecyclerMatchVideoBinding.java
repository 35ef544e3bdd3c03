/*
 * Inflates or wraps a video row card with a placeholder image and a description text. inflate uses
 * recycler_match_video and hands the view to bind. bind looks up the two children by id and
 * throws, naming the first one absent.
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

import nl.dorvania.android.R;

public final class RecyclerMatchVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvDescription;

  private RecyclerMatchVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching is done below. attachToParent true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.recycler_match_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMatchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a MaterialCardView throws
      // ClassCastException only once both children were found.
      return new RecyclerMatchVideoBinding((MaterialCardView) rootView, ivPlaceholder,
          tvDescription);
    }
    // If iv_placeholder is missing, tv_description is never checked and the message names
    // iv_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
