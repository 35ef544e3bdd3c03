/*
 * Binds the views of a layout rooted in a MaterialCardView: a bottom-sheet drag handle, four
 * buttons, two button groups, four text views, an image, a divider, two ConstraintLayouts, two
 * custom views and two nested card-chip bindings. inflate builds R.layout.fragment_toolkit and
 * delegates to bind. bind looks up each child by ID and constructs the binding only once all of
 * them are present; otherwise it throws with the first absent ID. The object only holds
 * references, and its fields never change after construction.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;
import nl.dorvania.android.views.FTKCard;
import nl.dorvania.android.views.FTKGoal;

public final class FragmentToolkitBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so that getRoot hands callers the card without them needing a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bConfirm;

  @NonNull
  public final MaterialButton bOptions;

  @NonNull
  public final MaterialButton bOptionsDone;

  @NonNull
  public final MaterialButton bStartMatch;

  /**
   * Unlike most fields, this holds a CustomCardChipBinding built from the included child, so its
   * inner views are reached through that binding rather than through a plain View.
   */
  @NonNull
  public final CustomCardChipBinding cCardsAway;

  /**
   * The same kind of nested binding as cCardsAway, built from the c_cards_home child.
   */
  @NonNull
  public final CustomCardChipBinding cCardsHome;

  @NonNull
  public final ConstraintLayout cToolkitWrapper;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final FTKCard ftkAddCard;

  @NonNull
  public final FTKGoal ftkAddGoal;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID. It is looked up like
   * any other child, but it is not itself a visible container.
   */
  @NonNull
  public final Group gButtons;

  @NonNull
  public final Group gButtonsDone;

  @NonNull
  public final ImageView ivWhistle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFtkAvailability;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitleToolkit;

  @NonNull
  public final BottomSheetDragHandleView vHandle;

  @NonNull
  public final MaterialDivider vSeparator;

  /**
   * Typed as plain View, so any view class placed under v_timer_backdrop satisfies the lookup.
   */
  @NonNull
  public final View vTimerBackdrop;

  /**
   * Private so that only bind creates instances, after it has checked that each of the twenty
   * child views is present.
   */
  private FragmentToolkitBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton bConfirm,
      @NonNull MaterialButton bOptions, @NonNull MaterialButton bOptionsDone,
      @NonNull MaterialButton bStartMatch, @NonNull CustomCardChipBinding cCardsAway,
      @NonNull CustomCardChipBinding cCardsHome, @NonNull ConstraintLayout cToolkitWrapper,
      @NonNull ConstraintLayout clButtons, @NonNull FTKCard ftkAddCard,
      @NonNull FTKGoal ftkAddGoal, @NonNull Group gButtons, @NonNull Group gButtonsDone,
      @NonNull ImageView ivWhistle, @NonNull TextView tvDuration,
      @NonNull TextView tvFtkAvailability, @NonNull TextView tvPeriod,
      @NonNull TextView tvTitleToolkit, @NonNull BottomSheetDragHandleView vHandle,
      @NonNull MaterialDivider vSeparator, @NonNull View vTimerBackdrop) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.bOptions = bOptions;
    this.bOptionsDone = bOptionsDone;
    this.bStartMatch = bStartMatch;
    this.cCardsAway = cCardsAway;
    this.cCardsHome = cCardsHome;
    this.cToolkitWrapper = cToolkitWrapper;
    this.clButtons = clButtons;
    this.ftkAddCard = ftkAddCard;
    this.ftkAddGoal = ftkAddGoal;
    this.gButtons = gButtons;
    this.gButtonsDone = gButtonsDone;
    this.ivWhistle = ivWhistle;
    this.tvDuration = tvDuration;
    this.tvFtkAvailability = tvFtkAvailability;
    this.tvPeriod = tvPeriod;
    this.tvTitleToolkit = tvTitleToolkit;
    this.vHandle = vHandle;
    this.vSeparator = vSeparator;
    this.vTimerBackdrop = vTimerBackdrop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false, but parent is still passed so that LayoutInflater can
    // build layout params suited to it. Attaching is then done by hand, so the returned view is
    // always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has already been added to parent, so a missing ID throws while the
    // view stays attached.
    return bind(root);
  }

  /**
   * The twenty lookups run in a fixed order, and the first failure stops the rest, so later IDs
   * are never checked.
   */
  @NonNull
  public static FragmentToolkitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.b_confirm;
      MaterialButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.b_options;
      MaterialButton bOptions = ViewBindings.findChildViewById(rootView, id);
      if (bOptions == null) {
        break missingId;
      }

      id = R.id.b_options_done;
      MaterialButton bOptionsDone = ViewBindings.findChildViewById(rootView, id);
      if (bOptionsDone == null) {
        break missingId;
      }

      id = R.id.b_start_match;
      MaterialButton bStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (bStartMatch == null) {
        break missingId;
      }

      id = R.id.c_cards_away;
      View cCardsAway = ViewBindings.findChildViewById(rootView, id);
      if (cCardsAway == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, before the remaining lookups. Any
      // exception it throws for its own children therefore surfaces ahead of a missing sibling
      // further down.
      CustomCardChipBinding binding_cCardsAway = CustomCardChipBinding.bind(cCardsAway);

      id = R.id.c_cards_home;
      View cCardsHome = ViewBindings.findChildViewById(rootView, id);
      if (cCardsHome == null) {
        break missingId;
      }
      CustomCardChipBinding binding_cCardsHome = CustomCardChipBinding.bind(cCardsHome);

      id = R.id.c_toolkit_wrapper;
      ConstraintLayout cToolkitWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cToolkitWrapper == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.ftk_add_card;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view of another class under this ID would therefore fail here with ClassCastException.
      FTKCard ftkAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ftkAddCard == null) {
        break missingId;
      }

      id = R.id.ftk_add_goal;
      FTKGoal ftkAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (ftkAddGoal == null) {
        break missingId;
      }

      id = R.id.g_buttons;
      Group gButtons = ViewBindings.findChildViewById(rootView, id);
      if (gButtons == null) {
        break missingId;
      }

      id = R.id.g_buttons_done;
      Group gButtonsDone = ViewBindings.findChildViewById(rootView, id);
      if (gButtonsDone == null) {
        break missingId;
      }

      id = R.id.iv_whistle;
      ImageView ivWhistle = ViewBindings.findChildViewById(rootView, id);
      if (ivWhistle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_ftk_availability;
      TextView tvFtkAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvFtkAvailability == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title_toolkit;
      TextView tvTitleToolkit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolkit == null) {
        break missingId;
      }

      id = R.id.v_handle;
      BottomSheetDragHandleView vHandle = ViewBindings.findChildViewById(rootView, id);
      if (vHandle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      MaterialDivider vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_timer_backdrop;
      View vTimerBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (vTimerBackdrop == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup. A root that is not a
      // MaterialCardView fails with ClassCastException only once all IDs have been found.
      return new FragmentToolkitBinding((MaterialCardView) rootView, bConfirm, bOptions,
          bOptionsDone, bStartMatch, binding_cCardsAway, binding_cCardsHome, cToolkitWrapper,
          clButtons, ftkAddCard, ftkAddGoal, gButtons, gButtonsDone, ivWhistle, tvDuration,
          tvFtkAvailability, tvPeriod, tvTitleToolkit, vHandle, vSeparator, vTimerBackdrop);
    }
    // Example: if b_start_match is missing, the three earlier buttons are found and id holds
    // R.id.b_start_match at the break. The message then names package:id/b_start_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
