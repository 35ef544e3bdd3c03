/*
 * Binds the team_position_row_expanded layout, a LinearLayout root with a nested LinearLayout and
 * ten text views, into one holder with a public field for each. bind performs eleven id lookups in
 * a fixed sequence and breaks out on the first miss, so the constructor only ever receives
 * non-null views. Callers use inflate to create the row, or bind to wrap a row they inflated
 * elsewhere.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class TeamPositionRowExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gl;

  @NonNull
  public final TextView gs;

  @NonNull
  public final TextView gw;

  /**
   * Found by id among the root's children, so unlike the header bindings' header field it is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout headerExpanded;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView pouleName;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView vl;

  private TeamPositionRowExpandedBinding(@NonNull LinearLayout rootView, @NonNull TextView gl,
      @NonNull TextView gs, @NonNull TextView gw, @NonNull LinearLayout headerExpanded,
      @NonNull TextView p, @NonNull TextView position, @NonNull TextView pouleName, @NonNull TextView t,
      @NonNull TextView team, @NonNull TextView v, @NonNull TextView vl) {
    this.rootView = rootView;
    this.gl = gl;
    this.gs = gs;
    this.gw = gw;
    this.headerExpanded = headerExpanded;
    this.p = p;
    this.position = position;
    this.pouleName = pouleName;
    this.t = t;
    this.team = team;
    this.v = v;
    this.vl = vl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPositionRowExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so parent only lends layout params. Attachment follows if
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.team_position_row_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPositionRowExpandedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports exactly which child was missing.
    int id;
    missingId: {
      // Lookups go gl, gs, gw, header_expanded, p, position, poule_name, t, team, v, vl. Only the
      // first missing one is reported: if p and vl are both absent the message names p, and vl
      // surfaces only once p is present.
      id = R.id.gl;
      TextView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gs;
      TextView gs = ViewBindings.findChildViewById(rootView, id);
      if (gs == null) {
        break missingId;
      }

      id = R.id.gw;
      TextView gw = ViewBindings.findChildViewById(rootView, id);
      if (gw == null) {
        break missingId;
      }

      id = R.id.header_expanded;
      LinearLayout headerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (headerExpanded == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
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

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vl;
      TextView vl = ViewBindings.findChildViewById(rootView, id);
      if (vl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TeamPositionRowExpandedBinding((LinearLayout) rootView, gl, gs, gw, headerExpanded,
          p, position, pouleName, t, team, v, vl);
    }
    // The resource name, not the number, goes into the message, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
