/*
 * Connects the referee toolkit layout to typed, final references to its views. It can inflate the
 * layout through inflate or bind an existing root through bind. inflate always builds the tree
 * detached, adds it to the parent when asked, and then hands it to bind, so both paths end in the
 * same checks. bind looks up each required view by id in a fixed order and throws at the first one
 * it cannot find. Otherwise it passes the root and every found view to the private constructor.
 * The root is exposed twice, through getRoot and through percentRelativeLayout, and both refer to
 * one object.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class FragmentRefereeToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnAddAwayTeam;

  @NonNull
  public final ImageView btnAddHomeTeam;

  @NonNull
  public final LinearLayout btnCardAwayTeam;

  @NonNull
  public final LinearLayout btnCardHomeTeam;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final TextView currentPeriod;

  @NonNull
  public final TextView delimiter;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView nameAwayTeam;

  @NonNull
  public final TextView nameHomeTeam;

  @NonNull
  public final TextView numCardsHome;

  @NonNull
  public final TextView numCardsVisitor;

  @NonNull
  public final ConstraintLayout percentRelativeLayout;

  @NonNull
  public final TextView scoreHome;

  @NonNull
  public final ImageButton scoreMinHome;

  @NonNull
  public final ImageButton scoreMinVisitor;

  @NonNull
  public final ImageButton scorePlusHome;

  @NonNull
  public final ImageButton scorePlusVisitor;

  @NonNull
  public final TextView scoreVisitor;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvLabelAway;

  @NonNull
  public final TextView tvLabelHome;

  /**
   * Only bind calls this, after rejecting every null and casting the root, so the constructor just
   * stores its arguments.
   */
  private FragmentRefereeToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnAddAwayTeam,
      @NonNull ImageView btnAddHomeTeam, @NonNull LinearLayout btnCardAwayTeam,
      @NonNull LinearLayout btnCardHomeTeam, @NonNull MaterialButton changeBtn,
      @NonNull TextView chronometer, @NonNull TextView currentPeriod, @NonNull TextView delimiter,
      @NonNull Guideline glMiddle, @NonNull TextView nameAwayTeam, @NonNull TextView nameHomeTeam,
      @NonNull TextView numCardsHome, @NonNull TextView numCardsVisitor,
      @NonNull ConstraintLayout percentRelativeLayout, @NonNull TextView scoreHome,
      @NonNull ImageButton scoreMinHome, @NonNull ImageButton scoreMinVisitor,
      @NonNull ImageButton scorePlusHome, @NonNull ImageButton scorePlusVisitor,
      @NonNull TextView scoreVisitor, @NonNull MaterialButton startBtn, @NonNull TextView textView2,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvLabelAway,
      @NonNull TextView tvLabelHome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddAwayTeam = btnAddAwayTeam;
    this.btnAddHomeTeam = btnAddHomeTeam;
    this.btnCardAwayTeam = btnCardAwayTeam;
    this.btnCardHomeTeam = btnCardHomeTeam;
    this.changeBtn = changeBtn;
    this.chronometer = chronometer;
    this.currentPeriod = currentPeriod;
    this.delimiter = delimiter;
    this.glMiddle = glMiddle;
    this.nameAwayTeam = nameAwayTeam;
    this.nameHomeTeam = nameHomeTeam;
    this.numCardsHome = numCardsHome;
    this.numCardsVisitor = numCardsVisitor;
    this.percentRelativeLayout = percentRelativeLayout;
    this.scoreHome = scoreHome;
    this.scoreMinHome = scoreMinHome;
    this.scoreMinVisitor = scoreMinVisitor;
    this.scorePlusHome = scorePlusHome;
    this.scorePlusVisitor = scorePlusVisitor;
    this.scoreVisitor = scoreVisitor;
    this.startBtn = startBtn;
    this.textView2 = textView2;
    this.topAppBar = topAppBar;
    this.tvLabelAway = tvLabelAway;
    this.tvLabelHome = tvLabelHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefereeToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root rather than parent, which
    // is what bind needs. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_referee_toolkit, parent, false);
    if (attachToParent) {
      // The view is added here by hand after inflation, so root is the same object whether or not
      // it was attached.
      parent.addView(root);
    }
    // If a view is missing, bind throws even though root may already have been added to parent
    // here.
    return bind(root);
  }

  @NonNull
  public static FragmentRefereeToolkitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, and the only normal exit is the return at
    // its end, so falling past the block means a view was missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_away_team;
      ImageView btnAddAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAwayTeam == null) {
        break missingId;
      }

      id = R.id.btn_add_home_team;
      ImageView btnAddHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHomeTeam == null) {
        break missingId;
      }

      id = R.id.btn_card_away_team;
      LinearLayout btnCardAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnCardAwayTeam == null) {
        break missingId;
      }

      id = R.id.btn_card_home_team;
      LinearLayout btnCardHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnCardHomeTeam == null) {
        break missingId;
      }

      id = R.id.change_btn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.current_period;
      TextView currentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriod == null) {
        break missingId;
      }

      id = R.id.delimiter;
      TextView delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.name_away_team;
      TextView nameAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (nameAwayTeam == null) {
        break missingId;
      }

      id = R.id.name_home_team;
      TextView nameHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (nameHomeTeam == null) {
        break missingId;
      }

      id = R.id.num_cards_home;
      TextView numCardsHome = ViewBindings.findChildViewById(rootView, id);
      if (numCardsHome == null) {
        break missingId;
      }

      id = R.id.num_cards_visitor;
      TextView numCardsVisitor = ViewBindings.findChildViewById(rootView, id);
      if (numCardsVisitor == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field, so id keeps its previous value.
      // A root that is not a ConstraintLayout throws ClassCastException at this point, before
      // score_home is searched.
      ConstraintLayout percentRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.score_home;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.score_min_home;
      ImageButton scoreMinHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreMinHome == null) {
        break missingId;
      }

      id = R.id.score_min_visitor;
      ImageButton scoreMinVisitor = ViewBindings.findChildViewById(rootView, id);
      if (scoreMinVisitor == null) {
        break missingId;
      }

      id = R.id.score_plus_home;
      ImageButton scorePlusHome = ViewBindings.findChildViewById(rootView, id);
      if (scorePlusHome == null) {
        break missingId;
      }

      id = R.id.score_plus_visitor;
      ImageButton scorePlusVisitor = ViewBindings.findChildViewById(rootView, id);
      if (scorePlusVisitor == null) {
        break missingId;
      }

      id = R.id.score_visitor;
      TextView scoreVisitor = ViewBindings.findChildViewById(rootView, id);
      if (scoreVisitor == null) {
        break missingId;
      }

      id = R.id.start_btn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_label_away;
      TextView tvLabelAway = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAway == null) {
        break missingId;
      }

      id = R.id.tv_label_home;
      TextView tvLabelHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHome == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it already passed the identical cast above, so
      // this cast cannot fail.
      return new FragmentRefereeToolkitBinding((ConstraintLayout) rootView, appBar, btnAddAwayTeam,
          btnAddHomeTeam, btnCardAwayTeam, btnCardHomeTeam, changeBtn, chronometer, currentPeriod,
          delimiter, glMiddle, nameAwayTeam, nameHomeTeam, numCardsHome, numCardsVisitor,
          percentRelativeLayout, scoreHome, scoreMinHome, scoreMinVisitor, scorePlusHome,
          scorePlusVisitor, scoreVisitor, startBtn, textView2, topAppBar, tvLabelAway, tvLabelHome);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name. The local
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
