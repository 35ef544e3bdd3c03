/*
 * Holds typed references to the views of the ftk_card layout so callers reach them as fields
 * instead of looking each one up. An instance comes from one of two static factories. inflate adds
 * the layout's views to a caller-supplied parent and then hands that parent to bind. bind looks
 * every required view up under the given root and either builds the binding or throws, naming the
 * first ID it could not find. After construction the object only exposes its final fields, and
 * getRoot returns the view bind was given.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import nl.dorvania.android.R;

/**
 * Every field is final and non-null once an instance exists, because the private constructor is
 * reached only after bind has found each view; a binding with some views missing cannot be
 * created.
 */
public final class FtkCardBinding implements ViewBinding {
    /**
     * The view passed to bind, not necessarily a view from the layout itself: when built through
     * inflate it is the parent ViewGroup the layout was added to.
     */
    @NonNull
    private final View rootView;

    /**
     * Like every public field here this is a direct reference to the live view, so changes made
     * through it appear on screen immediately.
     */
    @NonNull
    public final AutoCompleteTextView acMinutes;

    @NonNull
    public final MaterialButton bAddPlayer;

    /**
     * A ConstraintLayout Barrier positions other views rather than drawing content, yet bind still
     * requires it, so removing it from the layout makes bind throw.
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
    public final MaterialButton cCardGreen;

    @NonNull
    public final MaterialButton cCardRed;

    @NonNull
    public final MaterialButton cCardYellow;

    @NonNull
    public final Chip cReasonOther;

    @NonNull
    public final Chip cReasonPhysical;

    @NonNull
    public final Chip cReasonVerbal;

    @NonNull
    public final ChipGroup cgFoul;

    @NonNull
    public final ConstraintLayout clFirst;

    @NonNull
    public final ConstraintLayout clSecond;

    @NonNull
    public final TextInputLayout ddActionMinute;

    @NonNull
    public final TextInputLayout ddPenaltyDuration;

    /**
     * bind looks this up independently of ddPenaltyDuration and does not check that one sits
     * inside the other, only that both exist somewhere under the root.
     */
    @NonNull
    public final AutoCompleteTextView filledExposedDurationDropdown;

    @NonNull
    public final ImageView ivRemovePlayer;

    @NonNull
    public final MaterialCardView mcSelectedPlayer;

    @NonNull
    public final MaterialButtonToggleGroup tgCardType;

    @NonNull
    public final TextView tvFoul;

    @NonNull
    public final TextView tvNoPlayers;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class carrying R.id.v_stroked_background satisfies bind.
     */
    @NonNull
    public final View vStrokedBackground;

    /**
     * Private so that bind is the only way in, which guarantees none of these arguments is null;
     * each reference is stored as given.
     */
    private FtkCardBinding(@NonNull View rootView, @NonNull AutoCompleteTextView acMinutes,
            @NonNull MaterialButton bAddPlayer, @NonNull Barrier bButtonBarrier,
            @NonNull MaterialButton bCancel, @NonNull MaterialButton bCancel2,
            @NonNull MaterialButton bNextStep, @NonNull MaterialButton bSubmit,
            @NonNull MaterialButton cCardGreen, @NonNull MaterialButton cCardRed,
            @NonNull MaterialButton cCardYellow, @NonNull Chip cReasonOther,
            @NonNull Chip cReasonPhysical, @NonNull Chip cReasonVerbal, @NonNull ChipGroup cgFoul,
            @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clSecond,
            @NonNull TextInputLayout ddActionMinute, @NonNull TextInputLayout ddPenaltyDuration,
            @NonNull AutoCompleteTextView filledExposedDurationDropdown,
            @NonNull ImageView ivRemovePlayer, @NonNull MaterialCardView mcSelectedPlayer,
            @NonNull MaterialButtonToggleGroup tgCardType, @NonNull TextView tvFoul,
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
        this.cCardGreen = cCardGreen;
        this.cCardRed = cCardRed;
        this.cCardYellow = cCardYellow;
        this.cReasonOther = cReasonOther;
        this.cReasonPhysical = cReasonPhysical;
        this.cReasonVerbal = cReasonVerbal;
        this.cgFoul = cgFoul;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.ddActionMinute = ddActionMinute;
        this.ddPenaltyDuration = ddPenaltyDuration;
        this.filledExposedDurationDropdown = filledExposedDurationDropdown;
        this.ivRemovePlayer = ivRemovePlayer;
        this.mcSelectedPlayer = mcSelectedPlayer;
        this.tgCardType = tgCardType;
        this.tvFoul = tvFoul;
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

    /**
     * A parent is required because inflating with a non-null root attaches the layout's top-level
     * views directly to it, and bind then searches the parent's children; views already in the
     * parent that carry the same IDs could be matched first.
     */
    @NonNull
    public static FtkCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast
        // with a message naming the argument before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored: with a non-null root and attachment the inflater returns
        // that root, which is already in hand as parent.
        inflater.inflate(R.layout.ftk_card, parent);
        return bind(parent);
    }

    /**
     * Resolves all 27 required views in a fixed order and only then calls the constructor. The
     * search covers views beneath rootView, not rootView itself, so a root carrying one of these
     * IDs does not satisfy its lookup.
     */
    @NonNull
    public static FtkCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break; at that point it holds
        // exactly the ID whose lookup failed.
        int id;
        // Any failed lookup breaks out of this block, skipping the remaining lookups and the
        // constructor; since the block ends in a return, leaving it at all means a view was
        // missing.
        missingId: {
            id = R.id.ac_minutes;
            // The view type is inferred from the variable, so a view with this ID but an
            // incompatible class fails with a ClassCastException here rather than with the
            // missing-view message below.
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

            id = R.id.c_card_green;
            MaterialButton cCardGreen = ViewBindings.findChildViewById(rootView, id);
            if (cCardGreen == null) {
                break missingId;
            }

            id = R.id.c_card_red;
            MaterialButton cCardRed = ViewBindings.findChildViewById(rootView, id);
            if (cCardRed == null) {
                break missingId;
            }

            id = R.id.c_card_yellow;
            MaterialButton cCardYellow = ViewBindings.findChildViewById(rootView, id);
            if (cCardYellow == null) {
                break missingId;
            }

            id = R.id.c_reason_other;
            Chip cReasonOther = ViewBindings.findChildViewById(rootView, id);
            if (cReasonOther == null) {
                break missingId;
            }

            id = R.id.c_reason_physical;
            Chip cReasonPhysical = ViewBindings.findChildViewById(rootView, id);
            if (cReasonPhysical == null) {
                break missingId;
            }

            id = R.id.c_reason_verbal;
            Chip cReasonVerbal = ViewBindings.findChildViewById(rootView, id);
            if (cReasonVerbal == null) {
                break missingId;
            }

            id = R.id.cg_foul;
            ChipGroup cgFoul = ViewBindings.findChildViewById(rootView, id);
            if (cgFoul == null) {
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

            id = R.id.dd_penalty_duration;
            TextInputLayout ddPenaltyDuration = ViewBindings.findChildViewById(rootView, id);
            if (ddPenaltyDuration == null) {
                break missingId;
            }

            id = R.id.filled_exposed_duration_dropdown;
            AutoCompleteTextView filledExposedDurationDropdown = ViewBindings.findChildViewById(rootView, id);
            if (filledExposedDurationDropdown == null) {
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

            id = R.id.tg_card_type;
            MaterialButtonToggleGroup tgCardType = ViewBindings.findChildViewById(rootView, id);
            if (tgCardType == null) {
                break missingId;
            }

            id = R.id.tv_foul;
            TextView tvFoul = ViewBindings.findChildViewById(rootView, id);
            if (tvFoul == null) {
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

            // Argument order must match the constructor's parameter list exactly; seven
            // MaterialButtons sit side by side from bCancel to cCardYellow, so a swap among them
            // would still compile and silently mislabel the fields.
            return new FtkCardBinding(rootView, acMinutes, bAddPlayer, bButtonBarrier, bCancel, bCancel2, bNextStep, bSubmit, cCardGreen, cCardRed, cCardYellow, cReasonOther, cReasonPhysical, cReasonVerbal, cgFoul, clFirst, clSecond, ddActionMinute, ddPenaltyDuration, filledExposedDurationDropdown, ivRemovePlayer, mcSelectedPlayer, tgCardType, tvFoul, tvNoPlayers, tvPlayerName, tvTitle, vStrokedBackground);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which is why the
        // failing ID was tracked rather than a fixed label; an ID unknown to these resources would
        // raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
