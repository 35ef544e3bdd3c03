/*
 * Binds the recycler_my_match_shootouts layout, exposing away and home LinearLayout rows, a time
 * label and a line. bind checks four ids in order and throws on the first missing one, and inflate
 * wraps layout inflation around bind.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

/**
 * Fields hold only the containers, not their children; views placed inside llAway or llHome are
 * not reached through this binding.
 */
public final class RecyclerMyMatchShootoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private RecyclerMyMatchShootoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAway, @NonNull LinearLayout llHome, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llAway = llAway;
    this.llHome = llHome;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyMatchShootoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyMatchShootoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached and the caller adds it; with true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_my_match_shootouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is ll_away, ll_home, tv_time, v_line; if both ll_home and v_line are absent, the message
   * names ll_home because its break comes first.
   */
  @NonNull
  public static RecyclerMyMatchShootoutsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_away;
      LinearLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new RecyclerMyMatchShootoutsBinding((ConstraintLayout) rootView, llAway, llHome,
          tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
