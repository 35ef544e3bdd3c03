/*
 * Wraps a pre-inflated LinearLayout header, offering the root as headerSimple and its title child
 * as title. bind is the sole way to build it, so callers supply a root they inflated themselves.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class TeamPositionsHeaderSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout headerSimple;

  @NonNull
  public final TextView title;

  private TeamPositionsHeaderSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerSimple, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerSimple = headerSimple;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPositionsHeaderSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is cast, headerSimple can never be reported missing; a wrong root type
      // fails with ClassCastException instead.
      LinearLayout headerSimple = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after title was found, so both fields are non-null.
      return new TeamPositionsHeaderSimpleBinding((LinearLayout) rootView, headerSimple, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
