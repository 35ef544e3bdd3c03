/*
 * Binds the views of the recycler_my_match_action layout to typed fields. The layout pairs a home
 * side and an away side, each with a card, group, action text, subtext and penalty-duration row,
 * and adds two team icons, a time label, a line and two guidelines. The inflate overloads build
 * the layout and hand its root to bind, which looks up every id and passes the found views to the
 * private constructor. A binding exists only once all eighteen child views are found, and the
 * final fields keep pointing at the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class RecyclerMyMatchActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gAway;

  @NonNull
  public final Group gHome;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivTeam1Icon;

  @NonNull
  public final ImageView ivTeam2Icon;

  @NonNull
  public final LinearLayout llAwayPenaltyDuration;

  @NonNull
  public final LinearLayout llHomePenaltyDuration;

  @NonNull
  public final MaterialCardView mcAway;

  @NonNull
  public final MaterialCardView mcHome;

  @NonNull
  public final TextView tvAwayAction;

  @NonNull
  public final TextView tvAwayPenaltyDuration;

  @NonNull
  public final TextView tvAwaySubtext;

  @NonNull
  public final TextView tvHomeAction;

  @NonNull
  public final TextView tvHomePenaltyDuration;

  @NonNull
  public final TextView tvHomeSubtext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every argument has been checked for null, which is what
   * makes the NonNull annotations on the public fields hold.
   */
  private RecyclerMyMatchActionBinding(@NonNull ConstraintLayout rootView, @NonNull Group gAway,
      @NonNull Group gHome, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView ivTeam1Icon, @NonNull ImageView ivTeam2Icon,
      @NonNull LinearLayout llAwayPenaltyDuration, @NonNull LinearLayout llHomePenaltyDuration,
      @NonNull MaterialCardView mcAway, @NonNull MaterialCardView mcHome,
      @NonNull TextView tvAwayAction, @NonNull TextView tvAwayPenaltyDuration,
      @NonNull TextView tvAwaySubtext, @NonNull TextView tvHomeAction,
      @NonNull TextView tvHomePenaltyDuration, @NonNull TextView tvHomeSubtext,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.gAway = gAway;
    this.gHome = gHome;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivTeam1Icon = ivTeam1Icon;
    this.ivTeam2Icon = ivTeam2Icon;
    this.llAwayPenaltyDuration = llAwayPenaltyDuration;
    this.llHomePenaltyDuration = llHomePenaltyDuration;
    this.mcAway = mcAway;
    this.mcHome = mcHome;
    this.tvAwayAction = tvAwayAction;
    this.tvAwayPenaltyDuration = tvAwayPenaltyDuration;
    this.tvAwaySubtext = tvAwaySubtext;
    this.tvHomeAction = tvHomeAction;
    this.tvHomePenaltyDuration = tvHomePenaltyDuration;
    this.tvHomeSubtext = tvHomeSubtext;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyMatchActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyMatchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while leaving attaching to the flag below.
    View root = inflater.inflate(R.layout.recycler_my_match_action, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing id still throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Writes each expected id into id before its lookup so the throw below can name it; each lookup
   * returns null when no child carries that id. The generic return of findChildViewById assigns
   * straight to the declared type, so a view found under the right id but of another class fails
   * there with a ClassCastException instead of reaching the missing-id message.
   */
  @NonNull
  public static RecyclerMyMatchActionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any break leaves this labeled block and skips the constructor call, landing on the throw
    // with id still holding the failed lookup; finishing the block normally always returns.
    missingId: {
      id = R.id.g_away;
      Group gAway = ViewBindings.findChildViewById(rootView, id);
      if (gAway == null) {
        break missingId;
      }

      id = R.id.g_home;
      Group gHome = ViewBindings.findChildViewById(rootView, id);
      if (gHome == null) {
        break missingId;
      }

      // For example, if g_away and g_home are found but gl_end is not, id equals R.id.gl_end when
      // this block breaks, and the exception text ends with that id's resource name.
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

      id = R.id.iv_team1_icon;
      ImageView ivTeam1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Icon == null) {
        break missingId;
      }

      id = R.id.iv_team2_icon;
      ImageView ivTeam2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Icon == null) {
        break missingId;
      }

      id = R.id.ll_away_penalty_duration;
      LinearLayout llAwayPenaltyDuration = ViewBindings.findChildViewById(rootView, id);
      if (llAwayPenaltyDuration == null) {
        break missingId;
      }

      id = R.id.ll_home_penalty_duration;
      LinearLayout llHomePenaltyDuration = ViewBindings.findChildViewById(rootView, id);
      if (llHomePenaltyDuration == null) {
        break missingId;
      }

      id = R.id.mc_away;
      MaterialCardView mcAway = ViewBindings.findChildViewById(rootView, id);
      if (mcAway == null) {
        break missingId;
      }

      id = R.id.mc_home;
      MaterialCardView mcHome = ViewBindings.findChildViewById(rootView, id);
      if (mcHome == null) {
        break missingId;
      }

      id = R.id.tv_away_action;
      TextView tvAwayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAction == null) {
        break missingId;
      }

      id = R.id.tv_away_penalty_duration;
      TextView tvAwayPenaltyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPenaltyDuration == null) {
        break missingId;
      }

      id = R.id.tv_away_subtext;
      TextView tvAwaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySubtext == null) {
        break missingId;
      }

      id = R.id.tv_home_action;
      TextView tvHomeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAction == null) {
        break missingId;
      }

      id = R.id.tv_home_penalty_duration;
      TextView tvHomePenaltyDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePenaltyDuration == null) {
        break missingId;
      }

      id = R.id.tv_home_subtext;
      TextView tvHomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubtext == null) {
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

      // The layout root itself must be a ConstraintLayout; any other root type throws a
      // ClassCastException even when every child was found.
      return new RecyclerMyMatchActionBinding((ConstraintLayout) rootView, gAway, gHome, glEnd,
          glStart, ivTeam1Icon, ivTeam2Icon, llAwayPenaltyDuration, llHomePenaltyDuration, mcAway,
          mcHome, tvAwayAction, tvAwayPenaltyDuration, tvAwaySubtext, tvHomeAction,
          tvHomePenaltyDuration, tvHomeSubtext, tvTime, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
