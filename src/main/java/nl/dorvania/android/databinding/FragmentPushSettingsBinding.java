/*
 * Binds an already inflated push-settings layout to typed, final references to its fourteen
 * required views plus its root. Instances come only from the static bind, because the constructor
 * is private. bind looks up each view by id under the given root in a fixed order. It throws at
 * the first view it cannot find; otherwise it passes the root, cast to ConstraintLayout, and every
 * found view to the constructor. After that the binding holds no other state, and callers only
 * read the public fields and getRoot.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import nl.dorvania.android.R;

public final class FragmentPushSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bPushSettings;

  @NonNull
  public final MaterialCardView cvGlobalNotifications;

  @NonNull
  public final MaterialCardView cvNotificationPermission;

  @NonNull
  public final RecyclerView rvPushSettings;

  @NonNull
  public final MaterialSwitch sAllNotifications;

  @NonNull
  public final SwipeRefreshLayout srlSettings;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotificationsIntro;

  @NonNull
  public final TextView tvPushWarningDescription;

  @NonNull
  public final TextView tvPushWarningTitle;

  @NonNull
  public final TextView tvTitlePickTeam;

  /**
   * Only bind calls this, after it has rejected every null, so the constructor stores its
   * arguments without further checks.
   */
  private FragmentPushSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bPushSettings,
      @NonNull MaterialCardView cvGlobalNotifications,
      @NonNull MaterialCardView cvNotificationPermission, @NonNull RecyclerView rvPushSettings,
      @NonNull MaterialSwitch sAllNotifications, @NonNull SwipeRefreshLayout srlSettings,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvNotificationDescription,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvNotificationsIntro,
      @NonNull TextView tvPushWarningDescription, @NonNull TextView tvPushWarningTitle,
      @NonNull TextView tvTitlePickTeam) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bPushSettings = bPushSettings;
    this.cvGlobalNotifications = cvGlobalNotifications;
    this.cvNotificationPermission = cvNotificationPermission;
    this.rvPushSettings = rvPushSettings;
    this.sAllNotifications = sAllNotifications;
    this.srlSettings = srlSettings;
    this.topAppBar = topAppBar;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationsIntro = tvNotificationsIntro;
    this.tvPushWarningDescription = tvPushWarningDescription;
    this.tvPushWarningTitle = tvPushWarningTitle;
    this.tvTitlePickTeam = tvTitlePickTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check leaves this labeled block with break, and the only normal exit is the
    // return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_push_settings;
      MaterialButton bPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (bPushSettings == null) {
        break missingId;
      }

      id = R.id.cv_global_notifications;
      MaterialCardView cvGlobalNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cvGlobalNotifications == null) {
        break missingId;
      }

      id = R.id.cv_notification_permission;
      MaterialCardView cvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationPermission == null) {
        break missingId;
      }

      id = R.id.rv_push_settings;
      RecyclerView rvPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvPushSettings == null) {
        break missingId;
      }

      id = R.id.s_all_notifications;
      MaterialSwitch sAllNotifications = ViewBindings.findChildViewById(rootView, id);
      if (sAllNotifications == null) {
        break missingId;
      }

      id = R.id.srl_settings;
      SwipeRefreshLayout srlSettings = ViewBindings.findChildViewById(rootView, id);
      if (srlSettings == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_notification_description;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifications_intro;
      TextView tvNotificationsIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsIntro == null) {
        break missingId;
      }

      id = R.id.tv_push_warning_description;
      TextView tvPushWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWarningDescription == null) {
        break missingId;
      }

      id = R.id.tv_push_warning_title;
      TextView tvPushWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_pick_team;
      TextView tvTitlePickTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePickTeam == null) {
        break missingId;
      }

      // None of the lookups above check the root's type, so a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException instead.
      return new FragmentPushSettingsBinding((ConstraintLayout) rootView, appBar, bPushSettings,
          cvGlobalNotifications, cvNotificationPermission, rvPushSettings, sAllNotifications,
          srlSettings, topAppBar, tvNotificationDescription, tvNotificationTitle,
          tvNotificationsIntro, tvPushWarningDescription, tvPushWarningTitle, tvTitlePickTeam);
    }
    // getResourceName turns the last recorded id into its full package:type/entry name for the
    // message. The local can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
