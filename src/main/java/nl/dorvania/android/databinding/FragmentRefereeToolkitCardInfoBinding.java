/*
 * Connects the referee card-info layout, rooted at a LinearLayout, to typed, final references to
 * its fifteen required views. inflate builds the tree detached, attaches it to the parent on
 * request, and delegates to bind. bind finds each view by id in a fixed order and throws at the
 * first one it cannot find. Otherwise it builds the instance through the private constructor.
 * Instances hold nothing beyond these references and the root.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.dorvania.android.R;

public final class FragmentRefereeToolkitCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final SwitchMaterial greenAlarmToggle;

  @NonNull
  public final LinearLayout greenTimePenaltyView;

  @NonNull
  public final Spinner penaltyDuration;

  @NonNull
  public final Spinner penaltyDurationGreenCard;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final AppCompatRadioButton reasonOther;

  @NonNull
  public final AppCompatRadioButton reasonPhysical;

  @NonNull
  public final AppCompatRadioButton reasonVerbal;

  @NonNull
  public final MaterialButton saveCard;

  @NonNull
  public final LinearLayout timePenaltyView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final SwitchMaterial yellowAlarmToggle;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor stores its
   * arguments without checks.
   */
  private FragmentRefereeToolkitCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton cancel,
      @NonNull SwitchMaterial greenAlarmToggle, @NonNull LinearLayout greenTimePenaltyView,
      @NonNull Spinner penaltyDuration, @NonNull Spinner penaltyDurationGreenCard,
      @NonNull RadioGroup reasonGroup, @NonNull AppCompatRadioButton reasonOther,
      @NonNull AppCompatRadioButton reasonPhysical, @NonNull AppCompatRadioButton reasonVerbal,
      @NonNull MaterialButton saveCard, @NonNull LinearLayout timePenaltyView,
      @NonNull MaterialToolbar topAppBar, @NonNull EditText usernameEditText,
      @NonNull SwitchMaterial yellowAlarmToggle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancel = cancel;
    this.greenAlarmToggle = greenAlarmToggle;
    this.greenTimePenaltyView = greenTimePenaltyView;
    this.penaltyDuration = penaltyDuration;
    this.penaltyDurationGreenCard = penaltyDurationGreenCard;
    this.reasonGroup = reasonGroup;
    this.reasonOther = reasonOther;
    this.reasonPhysical = reasonPhysical;
    this.reasonVerbal = reasonVerbal;
    this.saveCard = saveCard;
    this.timePenaltyView = timePenaltyView;
    this.topAppBar = topAppBar;
    this.usernameEditText = usernameEditText;
    this.yellowAlarmToggle = yellowAlarmToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefereeToolkitCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of parent, and passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_referee_toolkit_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached root go through the same bind checks, and a missing view
    // throws even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefereeToolkitCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block; the successful path returns inside it,
    // so the code after the block runs only on a miss.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.green_alarm_toggle;
      SwitchMaterial greenAlarmToggle = ViewBindings.findChildViewById(rootView, id);
      if (greenAlarmToggle == null) {
        break missingId;
      }

      id = R.id.green_time_penalty_view;
      LinearLayout greenTimePenaltyView = ViewBindings.findChildViewById(rootView, id);
      if (greenTimePenaltyView == null) {
        break missingId;
      }

      id = R.id.penalty_duration;
      Spinner penaltyDuration = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDuration == null) {
        break missingId;
      }

      id = R.id.penalty_duration_green_card;
      Spinner penaltyDurationGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDurationGreenCard == null) {
        break missingId;
      }

      id = R.id.reason_group;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.reason_other;
      // The radio buttons are checked on their own, separately from reasonGroup, so each must
      // carry its id somewhere beneath the root.
      AppCompatRadioButton reasonOther = ViewBindings.findChildViewById(rootView, id);
      if (reasonOther == null) {
        break missingId;
      }

      id = R.id.reason_physical;
      AppCompatRadioButton reasonPhysical = ViewBindings.findChildViewById(rootView, id);
      if (reasonPhysical == null) {
        break missingId;
      }

      id = R.id.reason_verbal;
      AppCompatRadioButton reasonVerbal = ViewBindings.findChildViewById(rootView, id);
      if (reasonVerbal == null) {
        break missingId;
      }

      id = R.id.save_card;
      MaterialButton saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.time_penalty_view;
      LinearLayout timePenaltyView = ViewBindings.findChildViewById(rootView, id);
      if (timePenaltyView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.yellow_alarm_toggle;
      SwitchMaterial yellowAlarmToggle = ViewBindings.findChildViewById(rootView, id);
      if (yellowAlarmToggle == null) {
        break missingId;
      }

      // No lookup checks the root's type, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentRefereeToolkitCardInfoBinding((LinearLayout) rootView, appBar, cancel,
          greenAlarmToggle, greenTimePenaltyView, penaltyDuration, penaltyDurationGreenCard,
          reasonGroup, reasonOther, reasonPhysical, reasonVerbal, saveCard, timePenaltyView,
          topAppBar, usernameEditText, yellowAlarmToggle);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name. The local
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
