/*
 * Binds the team_position_row_simple layout, a LinearLayout root holding a nested LinearLayout, a
 * logo image and five text views. inflate creates the row from its layout resource and passes it
 * to bind. bind looks up the seven children by id and constructs the holder only once every one is
 * found; otherwise it throws a NullPointerException naming the first absent id. The ids gs,
 * position, poule_name and team are the same R.id constants used by the expanded row binding.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class TeamPositionRowSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gs;

  /**
   * Looked up by id as a child of the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout headerSimple;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView pouleName;

  @NonNull
  public final TextView pt;

  @NonNull
  public final TextView team;

  private TeamPositionRowSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView gs,
      @NonNull LinearLayout headerSimple, @NonNull ImageView logo, @NonNull TextView position,
      @NonNull TextView pouleName, @NonNull TextView pt, @NonNull TextView team) {
    this.rootView = rootView;
    this.gs = gs;
    this.headerSimple = headerSimple;
    this.logo = logo;
    this.position = position;
    this.pouleName = pouleName;
    this.pt = pt;
    this.team = team;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPositionRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.team_position_row_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPositionRowSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is gs, header_simple, logo, position, poule_name, pt, team. For example, a
      // missing logo with everything else present yields a message naming logo.
      id = R.id.gs;
      TextView gs = ViewBindings.findChildViewById(rootView, id);
      if (gs == null) {
        break missingId;
      }

      id = R.id.header_simple;
      LinearLayout headerSimple = ViewBindings.findChildViewById(rootView, id);
      if (headerSimple == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.poule_name;
      TextView pouleName = ViewBindings.findChildViewById(rootView, id);
      if (pouleName == null) {
        break missingId;
      }

      id = R.id.pt;
      TextView pt = ViewBindings.findChildViewById(rootView, id);
      if (pt == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new TeamPositionRowSimpleBinding((LinearLayout) rootView, gs, headerSimple, logo,
          position, pouleName, pt, team);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
