/*
 * Binds the my match detail layout, whose root is a CoordinatorLayout. inflate creates
 * R.layout.fragment_my_match_detail and passes the root to bind, which finds fifteen required
 * children by id in declaration order. One of them, cl_my_match_top, is wrapped in
 * MyMatchDetailTopBinding, so callers reach its children through that nested binding rather than
 * through a plain view. If any child is absent, bind ends with a NullPointerException naming its
 * id, and the binding is constructed only when every lookup succeeds.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import nl.dorvania.android.R;
import nl.dorvania.android.views.expandable.ExpandableView;

public final class FragmentMyMatchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bCancelAction;

  @NonNull
  public final MaterialButton bDeleteAction;

  @NonNull
  public final MaterialButton bEditAction;

  @NonNull
  public final MaterialButton bPlayPause;

  @NonNull
  public final Chip chipNewActions;

  @NonNull
  public final ConstraintLayout clMyMatch;

  /**
   * Holds a nested binding for the cl_my_match_top section, not a view; that binding's own fields
   * give access to the section's children.
   */
  @NonNull
  public final MyMatchDetailTopBinding clMyMatchTop;

  @NonNull
  public final ConstraintLayout clToolkitButtons;

  @NonNull
  public final LinearLayout llActionsSheet;

  @NonNull
  public final TextView notificationWarning;

  @NonNull
  public final ExpandableView rlToolkit;

  @NonNull
  public final RecyclerView rvMatchDetail;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final View vOverlay;

  private FragmentMyMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bCancelAction,
      @NonNull MaterialButton bDeleteAction, @NonNull MaterialButton bEditAction,
      @NonNull MaterialButton bPlayPause, @NonNull Chip chipNewActions,
      @NonNull ConstraintLayout clMyMatch, @NonNull MyMatchDetailTopBinding clMyMatchTop,
      @NonNull ConstraintLayout clToolkitButtons, @NonNull LinearLayout llActionsSheet,
      @NonNull TextView notificationWarning, @NonNull ExpandableView rlToolkit,
      @NonNull RecyclerView rvMatchDetail, @NonNull MaterialToolbar topAppBar,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bCancelAction = bCancelAction;
    this.bDeleteAction = bDeleteAction;
    this.bEditAction = bEditAction;
    this.bPlayPause = bPlayPause;
    this.chipNewActions = chipNewActions;
    this.clMyMatch = clMyMatch;
    this.clMyMatchTop = clMyMatchTop;
    this.clToolkitButtons = clToolkitButtons;
    this.llActionsSheet = llActionsSheet;
    this.notificationWarning = notificationWarning;
    this.rlToolkit = rlToolkit;
    this.rvMatchDetail = rvMatchDetail;
    this.topAppBar = topAppBar;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static FragmentMyMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout params; addView runs only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMatchDetailBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Button lookups are typed as MaterialButton, so a plain Button with this id throws
      // ClassCastException at the assignment.
      id = R.id.b_cancelAction;
      MaterialButton bCancelAction = ViewBindings.findChildViewById(rootView, id);
      if (bCancelAction == null) {
        break missingId;
      }

      id = R.id.b_deleteAction;
      MaterialButton bDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (bDeleteAction == null) {
        break missingId;
      }

      id = R.id.b_editAction;
      MaterialButton bEditAction = ViewBindings.findChildViewById(rootView, id);
      if (bEditAction == null) {
        break missingId;
      }

      id = R.id.b_play_pause;
      MaterialButton bPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (bPlayPause == null) {
        break missingId;
      }

      id = R.id.chip_new_actions;
      Chip chipNewActions = ViewBindings.findChildViewById(rootView, id);
      if (chipNewActions == null) {
        break missingId;
      }

      id = R.id.cl_my_match;
      ConstraintLayout clMyMatch = ViewBindings.findChildViewById(rootView, id);
      if (clMyMatch == null) {
        break missingId;
      }

      id = R.id.cl_my_match_top;
      // The view is taken as a plain View because its class is left to MyMatchDetailTopBinding;
      // only its presence is checked here.
      View clMyMatchTop = ViewBindings.findChildViewById(rootView, id);
      if (clMyMatchTop == null) {
        break missingId;
      }
      // MyMatchDetailTopBinding.bind runs before cl_toolkit_buttons and the later ids are
      // searched, and id keeps cl_my_match_top during that call. The name binding_clMyMatchTop
      // keeps the nested binding apart from the view clMyMatchTop.
      MyMatchDetailTopBinding binding_clMyMatchTop = MyMatchDetailTopBinding.bind(clMyMatchTop);

      id = R.id.cl_toolkit_buttons;
      ConstraintLayout clToolkitButtons = ViewBindings.findChildViewById(rootView, id);
      if (clToolkitButtons == null) {
        break missingId;
      }

      id = R.id.ll_actions_sheet;
      LinearLayout llActionsSheet = ViewBindings.findChildViewById(rootView, id);
      if (llActionsSheet == null) {
        break missingId;
      }

      id = R.id.notification_warning;
      TextView notificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarning == null) {
        break missingId;
      }

      id = R.id.rl_toolkit;
      // rl_toolkit must be an ExpandableView; a view of another class with this id throws
      // ClassCastException here.
      ExpandableView rlToolkit = ViewBindings.findChildViewById(rootView, id);
      if (rlToolkit == null) {
        break missingId;
      }

      id = R.id.rv_match_detail;
      RecyclerView rvMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchDetail == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      // Declared as View, so any view class with the v_overlay id passes.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The constructor receives binding_clMyMatchTop, not the view found for cl_my_match_top, so
      // the field holds the nested binding. The CoordinatorLayout cast comes last, after all
      // lookups and the nested bind.
      return new FragmentMyMatchDetailBinding((CoordinatorLayout) rootView, appBar, bCancelAction,
          bDeleteAction, bEditAction, bPlayPause, chipNewActions, clMyMatch, binding_clMyMatchTop,
          clToolkitButtons, llActionsSheet, notificationWarning, rlToolkit, rvMatchDetail,
          topAppBar, vOverlay);
    }
    // Only reached via break, so id is the first of the fifteen ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
