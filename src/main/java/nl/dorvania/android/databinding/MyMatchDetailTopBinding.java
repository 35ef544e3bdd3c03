/*
 * Binds the match detail top card, a MaterialCardView root holding twenty-three named children:
 * the live indicator, ConstraintLayout helpers, team images and arrow images, ScoreMin and
 * ScorePlus images for each side, score, status, date-role and shootout texts, and an arrow line
 * view. Only bind is offered, so the caller must already have inflated or found the card. bind
 * resolves each child by id in a fixed order and stops at the first one missing, reporting it by
 * resource name; otherwise it casts the root to MaterialCardView and builds the binding. Many
 * field names match MatchHeaderBinding, but the set differs: this one has tvTeam2 and no
 * tvAwayTeam.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class MyMatchDetailTopBinding implements ViewBinding {
  /**
   * Kept as MaterialCardView so getRoot can return the card type without a cast at the call site.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avdLiveIndicator;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final Group gLive;

  @NonNull
  public final Group gScoreButtons;

  @NonNull
  public final ImageView ivArrowAwayTeam;

  @NonNull
  public final ImageView ivArrowHomeTeam;

  /**
   * Home and away each have a min and a plus image. All four are separate fields looked up
   * separately, so the layout must contain every one of them for bind to succeed.
   */
  @NonNull
  public final ImageView ivAwayScoreMin;

  @NonNull
  public final ImageView ivAwayScorePlus;

  @NonNull
  public final ShapeableImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeScoreMin;

  @NonNull
  public final ImageView ivHomeScorePlus;

  @NonNull
  public final ShapeableImageView ivHomeTeam;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvDateRole;

  @NonNull
  public final TextView tvDiscontinued;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreSeparatorOrTime;

  @NonNull
  public final TextView tvShootoutScore;

  /**
   * tvTeam2 stands where MatchHeaderBinding has tvAwayTeam, so code shared between the two
   * bindings cannot assume both fields exist.
   */
  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final View vArrowLine;

  private MyMatchDetailTopBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avdLiveIndicator, @NonNull Barrier barrier4, @NonNull Guideline gCenter,
      @NonNull Group gLive, @NonNull Group gScoreButtons, @NonNull ImageView ivArrowAwayTeam,
      @NonNull ImageView ivArrowHomeTeam, @NonNull ImageView ivAwayScoreMin,
      @NonNull ImageView ivAwayScorePlus, @NonNull ShapeableImageView ivAwayTeam,
      @NonNull ImageView ivHomeScoreMin, @NonNull ImageView ivHomeScorePlus,
      @NonNull ShapeableImageView ivHomeTeam, @NonNull TextView tvCanceled,
      @NonNull TextView tvDateRole, @NonNull TextView tvDiscontinued, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvScoreAway, @NonNull TextView tvScoreHome,
      @NonNull TextView tvScoreSeparatorOrTime, @NonNull TextView tvShootoutScore,
      @NonNull TextView tvTeam2, @NonNull View vArrowLine) {
    this.rootView = rootView;
    this.avdLiveIndicator = avdLiveIndicator;
    this.barrier4 = barrier4;
    this.gCenter = gCenter;
    this.gLive = gLive;
    this.gScoreButtons = gScoreButtons;
    this.ivArrowAwayTeam = ivArrowAwayTeam;
    this.ivArrowHomeTeam = ivArrowHomeTeam;
    this.ivAwayScoreMin = ivAwayScoreMin;
    this.ivAwayScorePlus = ivAwayScorePlus;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeScoreMin = ivHomeScoreMin;
    this.ivHomeScorePlus = ivHomeScorePlus;
    this.ivHomeTeam = ivHomeTeam;
    this.tvCanceled = tvCanceled;
    this.tvDateRole = tvDateRole;
    this.tvDiscontinued = tvDiscontinued;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreSeparatorOrTime = tvScoreSeparatorOrTime;
    this.tvShootoutScore = tvShootoutScore;
    this.tvTeam2 = tvTeam2;
    this.vArrowLine = vArrowLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Unlike MatchHeaderBinding there is no inflate here, so rootView must be the card itself, not a
   * parent holding it, for the final cast to succeed.
   */
  @NonNull
  public static MyMatchDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id is the one that
    // failed. The code after the block is reached only through a break, because the block's last
    // statement returns.
    missingId: {
      // findChildViewById searches the root's descendants, so these ids must belong to views
      // inside the card rather than to the card itself.
      id = R.id.avd_live_indicator;
      @Nullable ImageView avdLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avdLiveIndicator == null) {
        break missingId;
      }

      id = R.id.barrier4;
      @Nullable Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.g_center;
      @Nullable Guideline gCenter = ViewBindings.findChildViewById(rootView, id);
      if (gCenter == null) {
        break missingId;
      }

      id = R.id.g_live;
      @Nullable Group gLive = ViewBindings.findChildViewById(rootView, id);
      if (gLive == null) {
        break missingId;
      }

      id = R.id.g_score_buttons;
      @Nullable Group gScoreButtons = ViewBindings.findChildViewById(rootView, id);
      if (gScoreButtons == null) {
        break missingId;
      }

      id = R.id.iv_arrow_away_team;
      @Nullable ImageView ivArrowAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAwayTeam == null) {
        break missingId;
      }

      id = R.id.iv_arrow_home_team;
      @Nullable ImageView ivArrowHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_away_score_min;
      @Nullable ImageView ivAwayScoreMin = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayScoreMin == null) {
        break missingId;
      }

      id = R.id.iv_away_score_plus;
      @Nullable ImageView ivAwayScorePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayScorePlus == null) {
        break missingId;
      }

      // iv_away_team sits between the away score images and the home score images in this order,
      // so when several views are missing, the first in this sequence is the one reported.
      id = R.id.iv_away_team;
      @Nullable ShapeableImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_score_min;
      @Nullable ImageView ivHomeScoreMin = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScoreMin == null) {
        break missingId;
      }

      id = R.id.iv_home_score_plus;
      @Nullable ImageView ivHomeScorePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScorePlus == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      @Nullable ShapeableImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      @Nullable TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_date_role;
      @Nullable TextView tvDateRole = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRole == null) {
        break missingId;
      }

      id = R.id.tv_discontinued;
      @Nullable TextView tvDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontinued == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      @Nullable TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_score_away;
      @Nullable TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAway == null) {
        break missingId;
      }

      id = R.id.tv_score_home;
      @Nullable TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tv_score_separator_or_time;
      @Nullable TextView tvScoreSeparatorOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSeparatorOrTime == null) {
        break missingId;
      }

      // Worked case: if only tv_shootout_score is absent, twenty lookups succeed first, id becomes
      // R.id.tv_shootout_score, the null check breaks out, and the message names that resource.
      id = R.id.tv_shootout_score;
      @Nullable TextView tvShootoutScore = ViewBindings.findChildViewById(rootView, id);
      if (tvShootoutScore == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      @Nullable TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.v_arrow_line;
      @Nullable View vArrowLine = ViewBindings.findChildViewById(rootView, id);
      if (vArrowLine == null) {
        break missingId;
      }

      // The cast happens only after all twenty-three lookups pass, so a root of the wrong type
      // that contains every child throws ClassCastException here rather than the missing-view
      // exception.
      return new MyMatchDetailTopBinding((MaterialCardView) rootView, avdLiveIndicator, barrier4,
          gCenter, gLive, gScoreButtons, ivArrowAwayTeam, ivArrowHomeTeam, ivAwayScoreMin,
          ivAwayScorePlus, ivAwayTeam, ivHomeScoreMin, ivHomeScorePlus, ivHomeTeam, tvCanceled,
          tvDateRole, tvDiscontinued, tvHomeTeam, tvScoreAway, tvScoreHome, tvScoreSeparatorOrTime,
          tvShootoutScore, tvTeam2, vArrowLine);
    }
    // A failed lookup ends here: the id is mapped to its resource name, which is appended to a
    // fixed message and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
