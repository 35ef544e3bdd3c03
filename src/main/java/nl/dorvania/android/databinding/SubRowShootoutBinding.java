/*
 * Binds the sub_row_shootout layout, a ConstraintLayout root with a required ImageView ivGoalIcon
 * and TextView tvAction. inflate builds the view and hands it to bind, which checks both children
 * before the binding is made, so any returned instance has both fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class SubRowShootoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final TextView tvAction;

  private SubRowShootoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoalIcon,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivGoalIcon = ivGoalIcon;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubRowShootoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubRowShootoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ConstraintLayout rather than parent,
    // which bind needs for its cast. Passing parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.sub_row_shootout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubRowShootoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_goal_icon;
      ImageView ivGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalIcon == null) {
        break missingId;
      }

      // Checks run in field order, so id holds the first failed lookup. For example, with
      // iv_goal_icon present and tv_action absent, the break leaves id as R.id.tv_action and the
      // message names that resource.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new SubRowShootoutBinding((ConstraintLayout) rootView, ivGoalIcon, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
