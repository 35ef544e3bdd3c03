/*
 * Binds the toolkit_add_goal layout, a ConstraintLayout with fourteen required children: three
 * MaterialButtons, a Barrier, three Chips, a ChipGroup, an ImageView, a MaterialCardView, three
 * TextViews and a plain View. inflate creates the tree and bind resolves every child in turn,
 * stopping at the first absent one. So any returned binding has every field set, and callers reach
 * the views only through these fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import nl.dorvania.android.R;

public final class ToolkitAddGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAddGoal;

  @NonNull
  public final MaterialButton bAddPlayer;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views rather than drawing
   * anything. bind still requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier bButtonBarrier;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final Chip cGoalField;

  @NonNull
  public final Chip cGoalSb;

  @NonNull
  public final Chip cGoalSc;

  /**
   * The three chips are looked up under the root, not under this group, so they are found by id
   * regardless of how the group nests them.
   */
  @NonNull
  public final ChipGroup cgGoalType;

  @NonNull
  public final ImageView ivRemovePlayer;

  @NonNull
  public final MaterialCardView mcSelectedPlayer;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vStrokedBackground;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ToolkitAddGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bAddGoal, @NonNull MaterialButton bAddPlayer,
      @NonNull Barrier bButtonBarrier, @NonNull MaterialButton bCancel, @NonNull Chip cGoalField,
      @NonNull Chip cGoalSb, @NonNull Chip cGoalSc, @NonNull ChipGroup cgGoalType,
      @NonNull ImageView ivRemovePlayer, @NonNull MaterialCardView mcSelectedPlayer,
      @NonNull TextView tvNoPlayers, @NonNull TextView tvPlayerName, @NonNull TextView tvTitle,
      @NonNull View vStrokedBackground) {
    this.rootView = rootView;
    this.bAddGoal = bAddGoal;
    this.bAddPlayer = bAddPlayer;
    this.bButtonBarrier = bButtonBarrier;
    this.bCancel = bCancel;
    this.cGoalField = cGoalField;
    this.cGoalSb = cGoalSb;
    this.cGoalSc = cGoalSc;
    this.cgGoalType = cgGoalType;
    this.ivRemovePlayer = ivRemovePlayer;
    this.mcSelectedPlayer = mcSelectedPlayer;
    this.tvNoPlayers = tvNoPlayers;
    this.tvPlayerName = tvPlayerName;
    this.tvTitle = tvTitle;
    this.vStrokedBackground = vStrokedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolkitAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolkitAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's ConstraintLayout. When
    // attachToParent is true, root is added to parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.toolkit_add_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolkitAddGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup so the shared error path after the block can
      // name it. For example, if b_add_goal and b_cancel are both missing, the break happens at
      // b_add_goal and only that name is reported.
      id = R.id.b_add_goal;
      MaterialButton bAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (bAddGoal == null) {
        break missingId;
      }

      id = R.id.b_add_player;
      MaterialButton bAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bAddPlayer == null) {
        break missingId;
      }

      id = R.id.b_button_barrier;
      Barrier bButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bButtonBarrier == null) {
        break missingId;
      }

      id = R.id.b_cancel;
      MaterialButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.c_goal_field;
      Chip cGoalField = ViewBindings.findChildViewById(rootView, id);
      if (cGoalField == null) {
        break missingId;
      }

      id = R.id.c_goal_sb;
      Chip cGoalSb = ViewBindings.findChildViewById(rootView, id);
      if (cGoalSb == null) {
        break missingId;
      }

      id = R.id.c_goal_sc;
      Chip cGoalSc = ViewBindings.findChildViewById(rootView, id);
      if (cGoalSc == null) {
        break missingId;
      }

      // The group is checked after its chips, so a layout lacking both the group and c_goal_field
      // reports c_goal_field.
      id = R.id.cg_goal_type;
      ChipGroup cgGoalType = ViewBindings.findChildViewById(rootView, id);
      if (cgGoalType == null) {
        break missingId;
      }

      id = R.id.iv_remove_player;
      ImageView ivRemovePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePlayer == null) {
        break missingId;
      }

      id = R.id.mc_selected_player;
      MaterialCardView mcSelectedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mcSelectedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_stroked_background;
      View vStrokedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vStrokedBackground == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Because there are three each of
      // MaterialButton, Chip and TextView, swapping two of the same type would compile but bind
      // each field to the other's view.
      return new ToolkitAddGoalBinding((ConstraintLayout) rootView, bAddGoal, bAddPlayer,
          bButtonBarrier, bCancel, cGoalField, cGoalSb, cGoalSc, cgGoalType, ivRemovePlayer,
          mcSelectedPlayer, tvNoPlayers, tvPlayerName, tvTitle, vStrokedBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
