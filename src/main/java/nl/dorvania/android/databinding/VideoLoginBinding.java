/*
 * Binds the video_login layout, a ConstraintLayout root with a MaterialButton, a Guideline
 * glCenterV, an ImageView and two TextViews. inflate produces the tree, and bind resolves the five
 * children in the order their fields are declared, throwing on the first missing one. So the
 * binding is either fully populated or not created at all.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class VideoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinue;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views. bind still requires
   * it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline glCenterV;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private VideoLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bContinue,
      @NonNull Guideline glCenterV, @NonNull ImageView ivVideoIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bContinue = bContinue;
    this.glCenterV = glCenterV;
    this.ivVideoIcon = ivVideoIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachToRoot false keeps the return value
    // as the layout root rather than parent.
    View root = inflater.inflate(R.layout.video_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.b_continue;
      MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      // With b_continue present and gl_center_v missing, id becomes R.id.gl_center_v, the break
      // skips the remaining lookups, and the message names gl_center_v.
      id = R.id.gl_center_v;
      Guideline glCenterV = ViewBindings.findChildViewById(rootView, id);
      if (glCenterV == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matters because tvDescription and tvTitle share a type. Swapping them would
      // compile but bind each field to the other's view.
      return new VideoLoginBinding((ConstraintLayout) rootView, bContinue, glCenterV, ivVideoIcon,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
