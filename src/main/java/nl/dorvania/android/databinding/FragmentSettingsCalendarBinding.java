/*
 * Binds the views of the calendar sync settings layout, giving callers one final, non-null field
 * per required child. bind receives an inflated root, looks up twelve children by id in a fixed
 * order, and passes them, with the root cast to ConstraintLayout, to the private constructor. A
 * missing child stops the lookups at once and becomes a NullPointerException whose message names
 * that child's resource. getRoot later returns the root that bind was given.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import nl.dorvania.android.R;

public final class FragmentSettingsCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bSync;

  @NonNull
  public final ConstraintLayout clSync;

  @NonNull
  public final ConstraintLayout clSyncMyMatches;

  @NonNull
  public final MaterialCardView cvMyMatches;

  /**
   * bind only finds this RecyclerView by id; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSyncSettings;

  /**
   * The lookup in bind casts to MaterialSwitch. A view of another type under s_sync_my_matches
   * makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MaterialSwitch sSyncMyMatches;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCalendarName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null. Several parameters in a row
   * share a type, such as the four TextViews at the end, so their order must track the fields
   * exactly.
   */
  private FragmentSettingsCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bSync,
      @NonNull ConstraintLayout clSync, @NonNull ConstraintLayout clSyncMyMatches,
      @NonNull MaterialCardView cvMyMatches, @NonNull RecyclerView rvSyncSettings,
      @NonNull MaterialSwitch sSyncMyMatches, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvCalendarName, @NonNull TextView tvIntro, @NonNull TextView tvLastSync,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bSync = bSync;
    this.clSync = clSync;
    this.clSyncMyMatches = clSyncMyMatches;
    this.cvMyMatches = cvMyMatches;
    this.rvSyncSettings = rvSyncSettings;
    this.sSyncMyMatches = sSyncMyMatches;
    this.topAppBar = topAppBar;
    this.tvCalendarName = tvCalendarName;
    this.tvIntro = tvIntro;
    this.tvLastSync = tvLastSync;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so on a break id names the failed lookup. For example,
    // if cl_sync is absent, bind never searches for cl_sync_my_matches or anything after it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_sync;
      MaterialButton bSync = ViewBindings.findChildViewById(rootView, id);
      if (bSync == null) {
        break missingId;
      }

      id = R.id.cl_sync;
      ConstraintLayout clSync = ViewBindings.findChildViewById(rootView, id);
      if (clSync == null) {
        break missingId;
      }

      id = R.id.cl_sync_my_matches;
      ConstraintLayout clSyncMyMatches = ViewBindings.findChildViewById(rootView, id);
      if (clSyncMyMatches == null) {
        break missingId;
      }

      id = R.id.cv_my_matches;
      MaterialCardView cvMyMatches = ViewBindings.findChildViewById(rootView, id);
      if (cvMyMatches == null) {
        break missingId;
      }

      id = R.id.rv_sync_settings;
      RecyclerView rvSyncSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncSettings == null) {
        break missingId;
      }

      id = R.id.s_sync_my_matches;
      MaterialSwitch sSyncMyMatches = ViewBindings.findChildViewById(rootView, id);
      if (sSyncMyMatches == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_name;
      TextView tvCalendarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout therefore surfaces as
      // ClassCastException only after all twelve children were found.
      return new FragmentSettingsCalendarBinding((ConstraintLayout) rootView, appBar, bSync, clSync,
          clSyncMyMatches, cvMyMatches, rvSyncSettings, sSyncMyMatches, topAppBar, tvCalendarName,
          tvIntro, tvLastSync, tvNotificationTitle);
    }
    // getResourceName yields a package:type/entry string for the id, so the message ends with id/
    // and the entry name, such as id/tv_last_sync.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
