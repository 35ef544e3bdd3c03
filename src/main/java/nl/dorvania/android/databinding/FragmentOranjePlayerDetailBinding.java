/*
 * Binds the fragment_oranje_player_detail layout to typed fields: the inflate overloads build the
 * view tree and pass it to bind. bind looks up twelve required descendants by id in a fixed order
 * and wraps them together with the root. The root CoordinatorLayout is exposed a second time as
 * coNewsDetail. The result is either a binding with every field set or a NullPointerException
 * naming the first id not found, so callers never receive a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;
import nl.dorvania.android.views.CustomCollapsingToolbarLayout;

public final class FragmentOranjePlayerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abPlayerDetail;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Never looked up: it is the root view cast to CoordinatorLayout, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final CoordinatorLayout coNewsDetail;

  /**
   * Project-defined toolbar layout type; bind only requires a view with ct_player_detail that the
   * assignment can cast to it.
   */
  @NonNull
  public final CustomCollapsingToolbarLayout ctPlayerDetail;

  @NonNull
  public final EpoxyRecyclerView erPlayerDetail;

  /**
   * gLeft and gRight are guidelines found like any other child; if either id is absent from the
   * inflated tree, bind throws even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MaterialCardView mcWrapper;

  @NonNull
  public final MaterialToolbar tbPlayerDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentOranjePlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abPlayerDetail, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout coNewsDetail,
      @NonNull CustomCollapsingToolbarLayout ctPlayerDetail,
      @NonNull EpoxyRecyclerView erPlayerDetail, @NonNull Guideline gLeft,
      @NonNull Guideline gRight, @NonNull ImageView ivHeader,
      @NonNull MaterialCardView mcWrapper, @NonNull MaterialToolbar tbPlayerDetail,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.abPlayerDetail = abPlayerDetail;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.coNewsDetail = coNewsDetail;
    this.ctPlayerDetail = ctPlayerDetail;
    this.erPlayerDetail = erPlayerDetail;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.ivHeader = ivHeader;
    this.mcWrapper = mcWrapper;
    this.tbPlayerDetail = tbPlayerDetail;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOranjePlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOranjePlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives correct layout params without attaching; the
    // explicit addView then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oranje_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOranjePlayerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_player_detail;
      // Lookups run in field order, so when several views are missing only the first in that order
      // is reported; with both cl_header and tv_title absent, the message names cl_header.
      AppBarLayout abPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (abPlayerDetail == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another class throws ClassCastException
      // only after ab_player_detail, cl_header and cl_main have been found.
      CoordinatorLayout coNewsDetail = (CoordinatorLayout) rootView;

      id = R.id.ct_player_detail;
      CustomCollapsingToolbarLayout ctPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctPlayerDetail == null) {
        break missingId;
      }

      id = R.id.er_player_detail;
      // Each typed assignment casts the found view, so a view with the right id but an unrelated
      // class throws ClassCastException rather than the missing-id message.
      EpoxyRecyclerView erPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (erPlayerDetail == null) {
        break missingId;
      }

      id = R.id.g_left;
      Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Guideline gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mc_wrapper;
      MaterialCardView mcWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mcWrapper == null) {
        break missingId;
      }

      id = R.id.tb_player_detail;
      MaterialToolbar tbPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbPlayerDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null, which is what lets every public
      // field be declared @NonNull.
      return new FragmentOranjePlayerDetailBinding((CoordinatorLayout) rootView, abPlayerDetail,
          clHeader, clMain, coNewsDetail, ctPlayerDetail, erPlayerDetail, gLeft, gRight, ivHeader,
          mcWrapper, tbPlayerDetail, tvTitle, tvToolbarTitle);
    }
    // id still holds the value set just before the failing break; getResourceName turns it into
    // package:type/entry text, and an id unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
