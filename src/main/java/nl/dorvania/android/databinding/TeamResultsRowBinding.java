/*
 * Binds the team_results_row layout to typed view fields so callers can reach its children without
 * looking up ids themselves. inflate builds the view tree, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and constructs
 * the binding only when every lookup finds a view. The fields are final and set once in the
 * private constructor, so instances come only from inflate or bind. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class TeamResultsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avdLiveIndicator;

  @NonNull
  public final Barrier bEnd;

  @NonNull
  public final Barrier bStart;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView team1;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final TextView team2;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPoule;

  /**
   * Private, so the only way in is bind, which calls this only after all fifteen child lookups
   * returned non-null views.
   */
  private TeamResultsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avdLiveIndicator, @NonNull Barrier bEnd, @NonNull Barrier bStart,
      @NonNull Barrier barrierTop, @NonNull ImageView chevron, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivWarningIcon, @NonNull TextView score, @NonNull TextView team1,
      @NonNull ImageView team1Logo, @NonNull TextView team2, @NonNull ImageView team2Logo,
      @NonNull TextView tvCanceled, @NonNull TextView tvLive, @NonNull TextView tvPoule) {
    this.rootView = rootView;
    this.avdLiveIndicator = avdLiveIndicator;
    this.bEnd = bEnd;
    this.bStart = bStart;
    this.barrierTop = barrierTop;
    this.chevron = chevron;
    this.ivPlayIcon = ivPlayIcon;
    this.ivWarningIcon = ivWarningIcon;
    this.score = score;
    this.team1 = team1;
    this.team1Logo = team1Logo;
    this.team2 = team2;
    this.team2Logo = team2Logo;
    this.tvCanceled = tvCanceled;
    this.tvLive = tvLive;
    this.tvPoule = tvPoule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static TeamResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params while the
    // view stays detached; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.team_results_row, parent, false);
    // When attachToParent is true the parent must be non-null despite the annotation, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamResultsRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Any null result breaks out of this labeled block, skipping the return and falling through to
    // the throw; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.avd_live_indicator;
      // ViewBindings.findChildViewById searches below rootView, and the lookups run in this order,
      // so if several views are missing the first one in this sequence is the one reported.
      ImageView avdLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avdLiveIndicator == null) {
        break missingId;
      }

      id = R.id.b_end;
      Barrier bEnd = ViewBindings.findChildViewById(rootView, id);
      if (bEnd == null) {
        break missingId;
      }

      id = R.id.b_start;
      Barrier bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team1_logo;
      ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team2_logo;
      ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_poule;
      TextView tvPoule = ViewBindings.findChildViewById(rootView, id);
      if (tvPoule == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new TeamResultsRowBinding((ConstraintLayout) rootView, avdLiveIndicator, bEnd, bStart,
          barrierTop, chevron, ivPlayIcon, ivWarningIcon, score, team1, team1Logo, team2, team2Logo,
          tvCanceled, tvLive, tvPoule);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
