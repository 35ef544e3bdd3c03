/*
 * Binds a draggable team row: a handle, a team logo, an add/remove icon, a pool-info label, a name
 * label and a divider. inflate builds the drag_drop_team layout under an optional parent and
 * forwards the root to bind. bind looks up the six children by id in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. The ids iv_handle,
 * iv_remove_add, tv_text and v_separator3 are the same R.id constants the drag_drop_item binding
 * looks up.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

/**
 * DragDropTeamBinding – ViewBinding voor een team-item in een sleep-en-neerzet
 * lijst.
 *
 * Bevat:
 * - IvHandle: drag-handle icoon
 * - IvLogo: logo afbeelding van het team
 * - IvRemoveAdd: icoon voor toevoegen of verwijderen
 * - TvPouleInfo: informatie over de poule
 * - TvText: naam van het team
 * - VSeparator3: visuele scheidslijn
 */
public final class DragDropTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivRemoveAdd;

  @NonNull
  public final TextView tvPouleInfo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialDivider vSeparator3;

  private DragDropTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHandle,
      @NonNull ShapeableImageView ivLogo, @NonNull ImageView ivRemoveAdd,
      @NonNull TextView tvPouleInfo, @NonNull TextView tvText,
      @NonNull MaterialDivider vSeparator3) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.ivLogo = ivLogo;
    this.ivRemoveAdd = ivRemoveAdd;
    this.tvPouleInfo = tvPouleInfo;
    this.tvText = tvText;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragDropTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; parent only serves to resolve layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.drag_drop_team, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragDropTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id; e.g. if tv_poule_info is
    // absent, the handle, logo and remove icon are found first and the exception names
    // tv_poule_info.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // findChildViewById returns the type inferred from this assignment, so a view with this id
      // that is not a ShapeableImageView fails with ClassCastException rather than the
      // missing-view error.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_remove_add;
      ImageView ivRemoveAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdd == null) {
        break missingId;
      }

      id = R.id.tv_poule_info;
      TextView tvPouleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPouleInfo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_separator3;
      MaterialDivider vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new DragDropTeamBinding((ConstraintLayout) rootView, ivHandle, ivLogo, ivRemoveAdd,
          tvPouleInfo, tvText, vSeparator3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
