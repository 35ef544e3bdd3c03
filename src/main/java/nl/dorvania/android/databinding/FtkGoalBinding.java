/*
 * Holds typed references to the views of the ftk_goal layout, built the same way as the card
 * binding but for its own set of views. inflate adds the layout's views to a supplied parent and
 * passes that parent to bind; bind finds each required view beneath the root and either constructs
 * the binding or throws naming the first missing ID. Many of the ID constants also appear in the
 * card binding, but each binding resolves them only against the root it is given. The finished
 * object exposes final fields and getRoot.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import nl.dorvania.android.R;

/**
 * An instance exists only if all 23 views were found, so no field ever needs a null check.
 */
public final class FtkGoalBinding implements ViewBinding {
    /**
     * When created through inflate this is the parent that received the layout, not a view defined
     * by ftk_card or ftk_goal.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AutoCompleteTextView acMinutes;

    @NonNull
    public final MaterialButton bAddPlayer;

    /**
     * A layout helper rather than visible content, yet still mandatory for bind to succeed.
     */
    @NonNull
    public final Barrier bButtonBarrier;

    @NonNull
    public final MaterialButton bCancel;

    @NonNull
    public final MaterialButton bCancel2;

    @NonNull
    public final MaterialButton bNextStep;

    @NonNull
    public final MaterialButton bSubmit;

    @NonNull
    public final MaterialButton bSubmit2;

    @NonNull
    public final Chip cGoalField;

    @NonNull
    public final Chip cGoalSb;

    @NonNull
    public final Chip cGoalSc;

    /**
     * The three chips are looked up by their own IDs rather than through this group, so bind does
     * not verify they are inside it.
     */
    @NonNull
    public final ChipGroup cgGoalType;

    @NonNull
    public final ConstraintLayout clFirst;

    @NonNull
    public final ConstraintLayout clSecond;

    @NonNull
    public final TextInputLayout ddActionMinute;

    /**
     * A ConstraintLayout Flow helper; like the barrier it arranges other views and must still be
     * present.
     */
    @NonNull
    public final Flow fButtonRow;

    @NonNull
    public final ImageView ivRemovePlayer;

    @NonNull
    public final MaterialCardView mcSelectedPlayer;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvNoPlayers;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View vStrokedBackground;

    /**
     * Reachable only from bind, which has already rejected every null; the references are stored
     * unchanged.
     */
    private FtkGoalBinding(@NonNull View rootView, @NonNull AutoCompleteTextView acMinutes,
            @NonNull MaterialButton bAddPlayer, @NonNull Barrier bButtonBarrier,
            @NonNull MaterialButton bCancel, @NonNull MaterialButton bCancel2,
            @NonNull MaterialButton bNextStep, @NonNull MaterialButton bSubmit,
            @NonNull MaterialButton bSubmit2, @NonNull Chip cGoalField, @NonNull Chip cGoalSb,
            @NonNull Chip cGoalSc, @NonNull ChipGroup cgGoalType, @NonNull ConstraintLayout clFirst,
            @NonNull ConstraintLayout clSecond, @NonNull TextInputLayout ddActionMinute,
            @NonNull Flow fButtonRow, @NonNull ImageView ivRemovePlayer,
            @NonNull MaterialCardView mcSelectedPlayer, @NonNull TextView tvChoose,
            @NonNull TextView tvNoPlayers, @NonNull TextView tvPlayerName,
            @NonNull TextView tvTitle, @NonNull View vStrokedBackground) {
        this.rootView = rootView;
        this.acMinutes = acMinutes;
        this.bAddPlayer = bAddPlayer;
        this.bButtonBarrier = bButtonBarrier;
        this.bCancel = bCancel;
        this.bCancel2 = bCancel2;
        this.bNextStep = bNextStep;
        this.bSubmit = bSubmit;
        this.bSubmit2 = bSubmit2;
        this.cGoalField = cGoalField;
        this.cGoalSb = cGoalSb;
        this.cGoalSc = cGoalSc;
        this.cgGoalType = cgGoalType;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.ddActionMinute = ddActionMinute;
        this.fButtonRow = fButtonRow;
        this.ivRemovePlayer = ivRemovePlayer;
        this.mcSelectedPlayer = mcSelectedPlayer;
        this.tvChoose = tvChoose;
        this.tvNoPlayers = tvNoPlayers;
        this.tvPlayerName = tvPlayerName;
        this.tvTitle = tvTitle;
        this.vStrokedBackground = vStrokedBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FtkGoalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime guard needed because @NonNull is only an annotation; it fails before inflation
        // with the argument name as message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent; the returned root is the same parent, so the
        // result is not kept.
        inflater.inflate(R.layout.ftk_goal, parent);
        return bind(parent);
    }

    @NonNull
    public static FtkGoalBinding bind(@NonNull View rootView) {
        // Kept outside the block so the ID of the failed lookup is still available after the
        // break.
        int id;
        missingId: {
            id = R.id.ac_minutes;
            // A view with this ID but another class triggers a ClassCastException at this
            // assignment, not the missing-view error.
            AutoCompleteTextView acMinutes = ViewBindings.findChildViewById(rootView, id);
            if (acMinutes == null) {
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

            id = R.id.b_cancel2;
            MaterialButton bCancel2 = ViewBindings.findChildViewById(rootView, id);
            if (bCancel2 == null) {
                break missingId;
            }

            id = R.id.b_next_step;
            MaterialButton bNextStep = ViewBindings.findChildViewById(rootView, id);
            if (bNextStep == null) {
                break missingId;
            }

            id = R.id.b_submit;
            MaterialButton bSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bSubmit == null) {
                break missingId;
            }

            id = R.id.b_submit2;
            MaterialButton bSubmit2 = ViewBindings.findChildViewById(rootView, id);
            if (bSubmit2 == null) {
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

            id = R.id.cg_goal_type;
            ChipGroup cgGoalType = ViewBindings.findChildViewById(rootView, id);
            if (cgGoalType == null) {
                break missingId;
            }

            id = R.id.cl_first;
            ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
            if (clFirst == null) {
                break missingId;
            }

            id = R.id.cl_second;
            ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
            if (clSecond == null) {
                break missingId;
            }

            id = R.id.dd_action_minute;
            TextInputLayout ddActionMinute = ViewBindings.findChildViewById(rootView, id);
            if (ddActionMinute == null) {
                break missingId;
            }

            id = R.id.f_button_row;
            Flow fButtonRow = ViewBindings.findChildViewById(rootView, id);
            if (fButtonRow == null) {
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

            id = R.id.tv_choose;
            TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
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

            // Only reached when every lookup succeeded; five MaterialButtons run consecutively
            // from bCancel to bSubmit2 and three Chips follow, so reordering arguments would
            // compile yet assign the wrong views.
            return new FtkGoalBinding(rootView, acMinutes, bAddPlayer, bButtonBarrier, bCancel, bCancel2, bNextStep, bSubmit, bSubmit2, cGoalField, cGoalSb, cGoalSc, cgGoalType, clFirst, clSecond, ddActionMinute, fButtonRow, ivRemovePlayer, mcSelectedPlayer, tvChoose, tvNoPlayers, tvPlayerName, tvTitle, vStrokedBackground);
        }
        // Converts the failing numeric ID into its qualified package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here prevents any caller from holding a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
