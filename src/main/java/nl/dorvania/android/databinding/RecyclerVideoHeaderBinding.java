/*
 * Binds the recycler_video_header layout, holding a header title text and a MaterialButton stored
 * as bShowAll under a ConstraintLayout root. inflate builds the view tree and bind resolves both
 * children, throwing if either is absent.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class RecyclerVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bShowAll;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Called only from bind once both children are found, so neither field is null.
   */
  private RecyclerVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bShowAll, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.bShowAll = bShowAll;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.recycler_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // b_show_all is checked before tv_header_title, so if both are missing the message names
    // b_show_all; if only the title is missing, id already holds R.id.tv_header_title when the
    // break runs.
    missingId: {
      id = R.id.b_show_all;
      MaterialButton bShowAll = ViewBindings.findChildViewById(rootView, id);
      if (bShowAll == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated or passed root is not a ConstraintLayout.
      return new RecyclerVideoHeaderBinding((ConstraintLayout) rootView, bShowAll, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
