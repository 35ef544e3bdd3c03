/*
 * Wraps an already inflated header whose root is a LinearLayout, exposing that root as
 * headerExpanded along with its title text. bind is the only factory, so callers inflate the
 * layout themselves and pass its root in.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class TeamPositionsHeaderExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout headerExpanded;

  @NonNull
  public final TextView title;

  private TeamPositionsHeaderExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerExpanded, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerExpanded = headerExpanded;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPositionsHeaderExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for: a root of another type throws ClassCastException
      // before the title lookup.
      LinearLayout headerExpanded = (LinearLayout) rootView;

      id = R.id.title;
      // A missing title is the only way into the exception below.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TeamPositionsHeaderExpandedBinding((LinearLayout) rootView, headerExpanded, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
