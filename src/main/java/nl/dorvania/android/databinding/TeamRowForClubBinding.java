/*
 * Binds the team_row_for_club layout to typed fields for its card root, an add icon, a divider and
 * a team name text. inflate inflates the layout detached, adds it to the parent only when asked,
 * and hands the root to bind. bind looks up the three children in order and builds the binding
 * only if all of them are found. Otherwise it throws NullPointerException naming the first id that
 * had no view.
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
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

public final class TeamRowForClubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final TextView tvTeamName;

  private TeamRowForClubBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivAdd,
      @NonNull MaterialDivider mdDivider, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.mdDivider = mdDivider;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRowForClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; if attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.team_row_for_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRowForClubBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id still set to the failed lookup, which
    // the throw below reports.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.md_divider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a different root type fails this cast.
      return new TeamRowForClubBinding((MaterialCardView) rootView, ivAdd, mdDivider, tvTeamName);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
