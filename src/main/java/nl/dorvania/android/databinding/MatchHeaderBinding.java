/*
 * Binds the fifteen named children of the match header layout: home and away team images and
 * names, home and away score texts, a separator-or-time text, canceled, discontinued and date-role
 * texts, a live indicator, and the ConstraintLayout helpers Barrier, Guideline and two Groups. The
 * layout's content is inflated straight into a parent, and inflate binds that parent, so the
 * binding root is the caller's view. bind resolves every child by id in one fixed order and either
 * returns a fully populated binding or throws, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class MatchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avdLiveIndicator;

  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers, but they are Views, so they are
   * found and held just like the visible children.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Guideline gCenter;

  @NonNull
  public final Group gLive;

  @NonNull
  public final Group gScoreButtons;

  @NonNull
  public final ShapeableImageView ivAwayTeam;

  @NonNull
  public final ShapeableImageView ivHomeTeam;

  @NonNull
  public final TextView tvAwayTeam;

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

  private MatchHeaderBinding(@NonNull View rootView, @NonNull ImageView avdLiveIndicator,
      @NonNull Barrier barrier4, @NonNull Guideline gCenter, @NonNull Group gLive,
      @NonNull Group gScoreButtons, @NonNull ShapeableImageView ivAwayTeam,
      @NonNull ShapeableImageView ivHomeTeam, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvCanceled, @NonNull TextView tvDateRole, @NonNull TextView tvDiscontinued,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvScoreAway, @NonNull TextView tvScoreHome,
      @NonNull TextView tvScoreSeparatorOrTime) {
    this.rootView = rootView;
    this.avdLiveIndicator = avdLiveIndicator;
    this.barrier4 = barrier4;
    this.gCenter = gCenter;
    this.gLive = gLive;
    this.gScoreButtons = gScoreButtons;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.tvAwayTeam = tvAwayTeam;
    this.tvCanceled = tvCanceled;
    this.tvDateRole = tvDateRole;
    this.tvDiscontinued = tvDiscontinued;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreSeparatorOrTime = tvScoreSeparatorOrTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because NonNull is only an annotation; without it, a null
    // parent would fail later inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the header's children become
    // children of parent and bind searches parent for them.
    inflater.inflate(R.layout.match_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks tv_canceled, the eight lookups before it succeed, id is
    // left as R.id.tv_canceled, the break skips the constructor, and the exception message ends
    // with that id's resource name.
    missingId: {
      id = R.id.avd_live_indicator;
      @Nullable ImageView avdLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avdLiveIndicator == null) {
        break missingId;
      }

      // barrier4 comes second in the lookup order, so a layout missing both it and a later view
      // reports only barrier4.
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

      id = R.id.iv_away_team;
      @Nullable ShapeableImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      @Nullable ShapeableImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_away_team;
      @Nullable TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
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

      // Reaching this line means all fifteen lookups returned non-null, which is what lets every
      // field be declared NonNull. The argument order must match the constructor's parameter
      // order, since many neighbouring parameters share a type and a swap would still compile.
      return new MatchHeaderBinding(rootView, avdLiveIndicator, barrier4, gCenter, gLive,
          gScoreButtons, ivAwayTeam, ivHomeTeam, tvAwayTeam, tvCanceled, tvDateRole,
          tvDiscontinued, tvHomeTeam, tvScoreAway, tvScoreHome, tvScoreSeparatorOrTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
