/*
 * Binds the recycler_row_match_map layout, rooted in a ConstraintLayout, to an object that holds
 * an Announcement view, a route button, two guidelines and a MapView. inflate creates the tree and
 * passes it to bind. bind finds each view by id, stops at the first missing one and throws, and
 * otherwise builds the object through the private constructor. The binding only locates views: a
 * MapView shows no map until its host forwards lifecycle calls such as onCreate to it, and nothing
 * here does that.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;
import nl.dorvania.android.views.Announcement;

public final class RecyclerRowMatchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Announcement is the app's own view class from nl.dorvania.android.views. bind checks only that
   * a view with this id exists and has this class.
   */
  @NonNull
  public final Announcement announcement;

  @NonNull
  public final MaterialButton bPlanRoute;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * This holds the same MapView instance that lives in the tree, so lifecycle calls made on this
   * field reach the map on screen.
   */
  @NonNull
  public final MapView mvMatchLocation;

  private RecyclerRowMatchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Announcement announcement, @NonNull MaterialButton bPlanRoute,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull MapView mvMatchLocation) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.bPlanRoute = bPlanRoute;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.mvMatchLocation = mvMatchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. A null
    // parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.recycler_row_match_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.announcement;
      // A view with this id but of another class throws ClassCastException at this assignment,
      // before the null check.
      Announcement announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.b_plan_route;
      MaterialButton bPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (bPlanRoute == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.mv_match_location;
      MapView mvMatchLocation = ViewBindings.findChildViewById(rootView, id);
      if (mvMatchLocation == null) {
        break missingId;
      }

      // Views are resolved in the order announcement, b_plan_route, gl_end, gl_start,
      // mv_match_location. If both the button and the map view are missing, the error names
      // b_plan_route. The root must be a ConstraintLayout for this cast to succeed.
      return new RecyclerRowMatchMapBinding((ConstraintLayout) rootView, announcement, bPlanRoute,
          glEnd, glStart, mvMatchLocation);
    }
    // Resolves the numeric id of the first missing view to its resource name, so the exception
    // says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
