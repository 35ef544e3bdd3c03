/*
 * Collects typed references to the views of the settings screen layout so callers reach them
 * without their own lookups. bind takes a root that is already inflated and looks up each of
 * twenty-six required children by id. It then hands them, with the root cast to ConstraintLayout,
 * to the private constructor. The lookups run in a fixed order and stop at the first one that
 * returns null, which ends in a NullPointerException naming that id's resource. Once built, every
 * field is final and non-null, and getRoot returns the same ConstraintLayout that bind received.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as TextView, not MaterialButton like most b-prefixed fields here, so only the TextView
   * API is available on it without a cast. bShowMyHockey is typed the same way.
   */
  @NonNull
  public final TextView bDarkMode;

  @NonNull
  public final MaterialButton bFavoritesOrder;

  @NonNull
  public final MaterialButton bFeedBackground;

  @NonNull
  public final MaterialButton bNotifications;

  @NonNull
  public final TextView bShowMyHockey;

  @NonNull
  public final MaterialButton bSync;

  @NonNull
  public final MaterialButton bTabOrder;

  @NonNull
  public final MaterialButton bUmpConsent;

  /**
   * clDarkMode and clShowMyHockey are ConstraintLayout views found by id below the root. They are
   * separate objects from rootView, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDarkMode;

  @NonNull
  public final ConstraintLayout clShowMyHockey;

  @NonNull
  public final MaterialCardView cvExtra;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final MaterialCardView cvSettings;

  /**
   * ShapeableImageView rather than plain ImageView. The lookup in bind casts to this class, so a
   * plain ImageView under iv_avatar fails binding with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivChevron1;

  @NonNull
  public final ImageView ivChevron2;

  @NonNull
  public final ImageView ivChevron7;

  /**
   * findChildViewById only searches below the root, so sv_settings must be a descendant, not the
   * root view itself.
   */
  @NonNull
  public final ScrollView svSettings;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDarkModeSetting;

  @NonNull
  public final TextView tvStateMyHockey;

  @NonNull
  public final TextView tvTitleGeneral;

  @NonNull
  public final TextView tvTitleMyInfo;

  @NonNull
  public final TextView tvUnionNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind with views that passed their null checks, so the non-null
   * fields hold for every instance. The argument order must match the fields exactly: several
   * neighbouring parameters share a type, such as the MaterialButtons or the trailing TextViews,
   * so a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bDarkMode,
      @NonNull MaterialButton bFavoritesOrder, @NonNull MaterialButton bFeedBackground,
      @NonNull MaterialButton bNotifications, @NonNull TextView bShowMyHockey,
      @NonNull MaterialButton bSync, @NonNull MaterialButton bTabOrder,
      @NonNull MaterialButton bUmpConsent, @NonNull ConstraintLayout clDarkMode,
      @NonNull ConstraintLayout clShowMyHockey, @NonNull MaterialCardView cvExtra,
      @NonNull MaterialCardView cvProfile, @NonNull MaterialCardView cvSettings,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivChevron1,
      @NonNull ImageView ivChevron2, @NonNull ImageView ivChevron7, @NonNull ScrollView svSettings,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvDarkModeSetting,
      @NonNull TextView tvStateMyHockey, @NonNull TextView tvTitleGeneral,
      @NonNull TextView tvTitleMyInfo, @NonNull TextView tvUnionNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bDarkMode = bDarkMode;
    this.bFavoritesOrder = bFavoritesOrder;
    this.bFeedBackground = bFeedBackground;
    this.bNotifications = bNotifications;
    this.bShowMyHockey = bShowMyHockey;
    this.bSync = bSync;
    this.bTabOrder = bTabOrder;
    this.bUmpConsent = bUmpConsent;
    this.clDarkMode = clDarkMode;
    this.clShowMyHockey = clShowMyHockey;
    this.cvExtra = cvExtra;
    this.cvProfile = cvProfile;
    this.cvSettings = cvSettings;
    this.ivAvatar = ivAvatar;
    this.ivChevron1 = ivChevron1;
    this.ivChevron2 = ivChevron2;
    this.ivChevron7 = ivChevron7;
    this.svSettings = svSettings;
    this.topAppBar = topAppBar;
    this.tvDarkModeSetting = tvDarkModeSetting;
    this.tvStateMyHockey = tvStateMyHockey;
    this.tvTitleGeneral = tvTitleGeneral;
    this.tvTitleMyInfo = tvTitleMyInfo;
    this.tvUnionNumber = tvUnionNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the ids, from appBar to tv_user_name, and the first
    // null ends the block. For example, with both b_sync and tv_user_name absent, the exception
    // names b_sync. Once b_sync is restored, the next run names tv_user_name.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_dark_mode;
      // The assignment target type is what the found view is cast to. Because MaterialButton
      // extends TextView, a MaterialButton or any other TextView subclass under b_dark_mode binds
      // here without error.
      TextView bDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (bDarkMode == null) {
        break missingId;
      }

      id = R.id.b_favorites_order;
      MaterialButton bFavoritesOrder = ViewBindings.findChildViewById(rootView, id);
      if (bFavoritesOrder == null) {
        break missingId;
      }

      id = R.id.b_feed_background;
      MaterialButton bFeedBackground = ViewBindings.findChildViewById(rootView, id);
      if (bFeedBackground == null) {
        break missingId;
      }

      id = R.id.b_notifications;
      MaterialButton bNotifications = ViewBindings.findChildViewById(rootView, id);
      if (bNotifications == null) {
        break missingId;
      }

      id = R.id.b_show_my_hockey;
      TextView bShowMyHockey = ViewBindings.findChildViewById(rootView, id);
      if (bShowMyHockey == null) {
        break missingId;
      }

      id = R.id.b_sync;
      MaterialButton bSync = ViewBindings.findChildViewById(rootView, id);
      if (bSync == null) {
        break missingId;
      }

      id = R.id.b_tab_order;
      MaterialButton bTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (bTabOrder == null) {
        break missingId;
      }

      id = R.id.b_ump_consent;
      MaterialButton bUmpConsent = ViewBindings.findChildViewById(rootView, id);
      if (bUmpConsent == null) {
        break missingId;
      }

      id = R.id.cl_dark_mode;
      ConstraintLayout clDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (clDarkMode == null) {
        break missingId;
      }

      id = R.id.cl_show_my_hockey;
      ConstraintLayout clShowMyHockey = ViewBindings.findChildViewById(rootView, id);
      if (clShowMyHockey == null) {
        break missingId;
      }

      id = R.id.cv_extra;
      MaterialCardView cvExtra = ViewBindings.findChildViewById(rootView, id);
      if (cvExtra == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cv_settings;
      MaterialCardView cvSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSettings == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chevron_1;
      ImageView ivChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron1 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_2;
      ImageView ivChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron2 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_7;
      ImageView ivChevron7 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron7 == null) {
        break missingId;
      }

      id = R.id.sv_settings;
      ScrollView svSettings = ViewBindings.findChildViewById(rootView, id);
      if (svSettings == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode_setting;
      TextView tvDarkModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkModeSetting == null) {
        break missingId;
      }

      id = R.id.tv_state_my_hockey;
      TextView tvStateMyHockey = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMyHockey == null) {
        break missingId;
      }

      id = R.id.tv_title_general;
      TextView tvTitleGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeneral == null) {
        break missingId;
      }

      id = R.id.tv_title_my_info;
      TextView tvTitleMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyInfo == null) {
        break missingId;
      }

      id = R.id.tv_union_number;
      TextView tvUnionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore shows up as ClassCastException only when every child was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appBar, bDarkMode,
          bFavoritesOrder, bFeedBackground, bNotifications, bShowMyHockey, bSync, bTabOrder,
          bUmpConsent, clDarkMode, clShowMyHockey, cvExtra, cvProfile, cvSettings, ivAvatar,
          ivChevron1, ivChevron2, ivChevron7, svSettings, topAppBar, tvDarkModeSetting,
          tvStateMyHockey, tvTitleGeneral, tvTitleMyInfo, tvUnionNumber, tvUserName);
    }
    // id still holds the value assigned just before the failed lookup, for example R.id.cv_profile
    // when that card is absent. getResourceName turns it into a package:id/cv_profile name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
