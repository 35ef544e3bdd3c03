/*
 * Binds the fragment_poule_standings layout to typed fields. inflate creates the tree and passes
 * its root to bind. bind resolves the Barrier, Guidelines, toggle row, list and switch directly.
 * For the two header slots it finds a plain View and hands it to that header's own binding class,
 * storing the resulting nested binding. The result exists only when every lookup returns non-null;
 * otherwise bind throws naming the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.dorvania.android.R;

public final class FragmentPouleStandingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, found and stored like any other required view.
   */
  @NonNull
  public final Barrier bHeaderBarrier;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Holds a nested binding rather than a view; its own fields reach into the header found under
   * inc_header_expanded.
   */
  @NonNull
  public final TeamPositionsHeaderExpandedBinding incHeaderExpanded;

  /**
   * Nested binding for the inc_header_simple slot, created the same way as the expanded one.
   */
  @NonNull
  public final TeamPositionsHeaderSimpleBinding incHeaderSimple;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final SwitchMaterial toggleDetails;

  /**
   * Private; the two header parameters are binding objects, which is what bind must pass after
   * wrapping the found views.
   */
  private FragmentPouleStandingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bHeaderBarrier, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull TeamPositionsHeaderExpandedBinding incHeaderExpanded,
      @NonNull TeamPositionsHeaderSimpleBinding incHeaderSimple, @NonNull LinearLayout llToggle,
      @NonNull RecyclerView rvStandings, @NonNull SwitchMaterial toggleDetails) {
    this.rootView = rootView;
    this.bHeaderBarrier = bHeaderBarrier;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.incHeaderExpanded = incHeaderExpanded;
    this.incHeaderSimple = incHeaderSimple;
    this.llToggle = llToggle;
    this.rvStandings = rvStandings;
    this.toggleDetails = toggleDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPouleStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent, so bind searches the intended tree.
    View root = inflater.inflate(R.layout.fragment_poule_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPouleStandingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id first, so a break leaves id on the first view that was absent.
    missingId: {
      id = R.id.b_header_barrier;
      Barrier bHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bHeaderBarrier == null) {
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

      id = R.id.inc_header_expanded;
      // Looked up as View because it is only a container for the nested binding. A null result
      // still exits through the same label.
      View incHeaderExpanded = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderExpanded == null) {
        break missingId;
      }
      // The found view becomes the root for TeamPositionsHeaderExpandedBinding.bind, which
      // resolves that header's own children. Only the returned binding is stored.
      TeamPositionsHeaderExpandedBinding binding_incHeaderExpanded = TeamPositionsHeaderExpandedBinding.bind(incHeaderExpanded);

      id = R.id.inc_header_simple;
      View incHeaderSimple = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderSimple == null) {
        break missingId;
      }
      // Same pattern for the simple header. Both headers must be present, even though the layout
      // may show only one at a time.
      TeamPositionsHeaderSimpleBinding binding_incHeaderSimple = TeamPositionsHeaderSimpleBinding.bind(incHeaderSimple);

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      // Last lookup; a missing switch is only reported once every earlier view has been found.
      id = R.id.toggle_details;
      SwitchMaterial toggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (toggleDetails == null) {
        break missingId;
      }

      // Takes the nested bindings in place of the header views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPouleStandingsBinding((ConstraintLayout) rootView, bHeaderBarrier, glEnd,
          glStart, binding_incHeaderExpanded, binding_incHeaderSimple, llToggle, rvStandings,
          toggleDetails);
    }
    // id names the failed lookup, since no step after a break changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
