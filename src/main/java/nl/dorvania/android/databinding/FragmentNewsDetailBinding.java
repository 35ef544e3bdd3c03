/*
 * Gives typed, non-null access to the views of the news detail fragment layout, whose top view is
 * a CoordinatorLayout. Callers either use inflate, which inflates the layout and hands its top
 * view to bind, or call bind directly on a view tree they already have. bind looks up each
 * required child by resource id and wraps four included sub-layouts in their own binding classes.
 * Only after all of that does it call the private constructor, so every public field of a built
 * instance refers to a found view. The first id that cannot be found stops the lookup, and its
 * name is reported in a NullPointerException.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;
import nl.dorvania.android.views.CustomCollapsingToolbarLayout;
import nl.dorvania.android.views.Reactions;
import nl.dorvania.android.views.ReactionsDetail;

/** Binding for the news detail fragment layout. */
public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout and passes that same object here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abNewsDetail;

  @NonNull
  public final Barrier bBottom;

  @NonNull
  public final MaterialButton bLikeLiked;

  @NonNull
  public final MaterialButton bNumComments;

  @NonNull
  public final ReactionsDetail cReactionsDetail;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNewsBodyContent;

  /**
   * Set from the same cast of the bound root as rootView, so both fields point to one
   * CoordinatorLayout. It is never looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coNewsDetail;

  /**
   * Holds the binding of an included sub-layout rather than a raw view. bind finds the include's
   * top view by id and passes it to NotPermittedRationaleWidgetBinding.bind, which gives access to
   * the views inside it.
   */
  @NonNull
  public final NotPermittedRationaleWidgetBinding commentNotPermittedAlthoughLoggedIn;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Typed with the project's CustomCollapsingToolbarLayout. The view found under ct_news_detail is
   * cast to this type at the lookup in bind.
   */
  @NonNull
  public final CustomCollapsingToolbarLayout ctNewsDetail;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout flBannerWrapper;

  @NonNull
  public final FrameLayout flBottomBannerWrapper;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final GridView gGallery;

  /**
   * A ConstraintLayout Group applies its visibility setting to all the views it references. It is
   * still fetched and required by id like any other child.
   */
  @NonNull
  public final Group gTags;

  /**
   * glEnd and glStart are Guideline helpers. Like every field, each must exist in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Like the other nested bindings, built by passing the view found under in_reply_view to the
   * sub-layout's own bind method.
   */
  @NonNull
  public final NewsDetailReplyViewBinding inReplyView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivToolbarShare;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final ConstraintLayout llEmojiSheet;

  @NonNull
  public final MaterialButton newCommentButton;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final MaterialToolbar tbNewsDetail;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPhotoAttribution;

  @NonNull
  public final TextView tvPostDate;

  /**
   * First of ten TextViews for single reaction kinds, from tvReactionAngry to tvReactionTearsJoy.
   * bind requires each of them just as it does the other views.
   */
  @NonNull
  public final TextView tvReactionAngry;

  @NonNull
  public final TextView tvReactionCrying;

  @NonNull
  public final TextView tvReactionDislike;

  @NonNull
  public final TextView tvReactionFoldedHands;

  @NonNull
  public final TextView tvReactionHeart;

  @NonNull
  public final TextView tvReactionHuggingFace;

  @NonNull
  public final TextView tvReactionLike;

  @NonNull
  public final TextView tvReactionRaisingHands;

  @NonNull
  public final TextView tvReactionScreaming;

  @NonNull
  public final TextView tvReactionTearsJoy;

  /**
   * Despite the tv prefix, this field has the Reactions type. bind assigns the lookup result to a
   * Reactions variable, so the view under tv_reactions must be of that type.
   */
  @NonNull
  public final Reactions tvReactions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComments;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView userNotActivated;

  /**
   * userNotComplete and userNotLoggedIn are nested bindings built from included sub-layouts, in
   * the same way as commentNotPermittedAlthoughLoggedIn.
   */
  @NonNull
  public final CompleteProfileWidgetBinding userNotComplete;

  @NonNull
  public final LoginWidgetBinding userNotLoggedIn;

  @NonNull
  public final MaterialDivider vDivider;

  @NonNull
  public final MaterialDivider vDividerBottomTags;

  @NonNull
  public final MaterialDivider vDividerBottomWebview;

  /**
   * wvContent and wvIntro are the layout's two WebViews, and bind requires both.
   */
  @NonNull
  public final WebView wvContent;

  @NonNull
  public final WebView wvIntro;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged in the field of
   * the same name. The arguments are positional and many share a type, so swapping two in the call
   * in bind would still compile and would quietly mix up the views.
   */
  private FragmentNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abNewsDetail, @NonNull Barrier bBottom,
      @NonNull MaterialButton bLikeLiked, @NonNull MaterialButton bNumComments,
      @NonNull ReactionsDetail cReactionsDetail, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clNewsBodyContent, @NonNull CoordinatorLayout coNewsDetail,
      @NonNull NotPermittedRationaleWidgetBinding commentNotPermittedAlthoughLoggedIn,
      @NonNull RecyclerView commentsList, @NonNull CustomCollapsingToolbarLayout ctNewsDetail,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FrameLayout flBannerWrapper,
      @NonNull FrameLayout flBottomBannerWrapper, @NonNull FlexboxLayout flTags,
      @NonNull GridView gGallery, @NonNull Group gTags, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull NewsDetailReplyViewBinding inReplyView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivToolbarShare,
      @NonNull ImageView ivTypeIcon, @NonNull ConstraintLayout llEmojiSheet,
      @NonNull MaterialButton newCommentButton, @NonNull NestedScrollView nsScroll,
      @NonNull MaterialToolbar tbNewsDetail, @NonNull TextView tvAuthor,
      @NonNull TextView tvCategory, @NonNull TextView tvPhotoAttribution,
      @NonNull TextView tvPostDate, @NonNull TextView tvReactionAngry,
      @NonNull TextView tvReactionCrying, @NonNull TextView tvReactionDislike,
      @NonNull TextView tvReactionFoldedHands, @NonNull TextView tvReactionHeart,
      @NonNull TextView tvReactionHuggingFace, @NonNull TextView tvReactionLike,
      @NonNull TextView tvReactionRaisingHands, @NonNull TextView tvReactionScreaming,
      @NonNull TextView tvReactionTearsJoy, @NonNull Reactions tvReactions,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleComments,
      @NonNull TextView tvToolbarTitle, @NonNull TextView userNotActivated,
      @NonNull CompleteProfileWidgetBinding userNotComplete,
      @NonNull LoginWidgetBinding userNotLoggedIn, @NonNull MaterialDivider vDivider,
      @NonNull MaterialDivider vDividerBottomTags,
      @NonNull MaterialDivider vDividerBottomWebview, @NonNull WebView wvContent,
      @NonNull WebView wvIntro) {
    // No argument is checked here. That the fields are non-null rests on bind having tested every
    // lookup before it calls this constructor.
    this.rootView = rootView;
    this.abNewsDetail = abNewsDetail;
    this.bBottom = bBottom;
    this.bLikeLiked = bLikeLiked;
    this.bNumComments = bNumComments;
    this.cReactionsDetail = cReactionsDetail;
    this.clHeader = clHeader;
    this.clNewsBodyContent = clNewsBodyContent;
    this.coNewsDetail = coNewsDetail;
    this.commentNotPermittedAlthoughLoggedIn = commentNotPermittedAlthoughLoggedIn;
    this.commentsList = commentsList;
    this.ctNewsDetail = ctNewsDetail;
    this.dragHandle = dragHandle;
    this.flBannerWrapper = flBannerWrapper;
    this.flBottomBannerWrapper = flBottomBannerWrapper;
    this.flTags = flTags;
    this.gGallery = gGallery;
    this.gTags = gTags;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.inReplyView = inReplyView;
    this.ivHeader = ivHeader;
    this.ivToolbarShare = ivToolbarShare;
    this.ivTypeIcon = ivTypeIcon;
    this.llEmojiSheet = llEmojiSheet;
    this.newCommentButton = newCommentButton;
    this.nsScroll = nsScroll;
    this.tbNewsDetail = tbNewsDetail;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvPhotoAttribution = tvPhotoAttribution;
    this.tvPostDate = tvPostDate;
    this.tvReactionAngry = tvReactionAngry;
    this.tvReactionCrying = tvReactionCrying;
    this.tvReactionDislike = tvReactionDislike;
    this.tvReactionFoldedHands = tvReactionFoldedHands;
    this.tvReactionHeart = tvReactionHeart;
    this.tvReactionHuggingFace = tvReactionHuggingFace;
    this.tvReactionLike = tvReactionLike;
    this.tvReactionRaisingHands = tvReactionRaisingHands;
    this.tvReactionScreaming = tvReactionScreaming;
    this.tvReactionTearsJoy = tvReactionTearsJoy;
    this.tvReactions = tvReactions;
    this.tvTitle = tvTitle;
    this.tvTitleComments = tvTitleComments;
    this.tvToolbarTitle = tvToolbarTitle;
    this.userNotActivated = userNotActivated;
    this.userNotComplete = userNotComplete;
    this.userNotLoggedIn = userNotLoggedIn;
    this.vDivider = vDivider;
    this.vDividerBottomTags = vDividerBottomTags;
    this.vDividerBottomWebview = vDividerBottomWebview;
    this.wvContent = wvContent;
    this.wvIntro = wvIntro;
  }

  /**
   * Required by the ViewBinding interface. The return type is narrowed to CoordinatorLayout, which
   * Java allows for an overriding method, so callers get the specific type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.fragment_news_detail and binds it in one call. When attachToParent is true,
   * parent must be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own top view. With true it would return parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // Attaching after inflation keeps root as the value handed to bind, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view makes bind throw here, possibly after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a CoordinatorLayout holding all the listed ids. A top
   * view of another type throws ClassCastException at the casts below, unless an earlier lookup
   * has already failed.
   */
  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws if any of them is missing.
    int id;
    // A labelled block serves as the single exit for failures. Each check sets id before its
    // lookup, so any break leaves id holding the resource id that failed, and control jumps past
    // the return to build the error. Lookups run in this fixed order, so only the first absent id
    // is reported, and ids later in the sequence are never checked.
    missingId: {
      id = R.id.ab_news_detail;
      // findChildViewById is generic and returns null when no matching view is found under the
      // root. The cast to AppBarLayout happens at this assignment, so a view of the wrong type
      // throws ClassCastException instead of reaching the missing-id path.
      AppBarLayout abNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (abNewsDetail == null) {
        break missingId;
      }

      id = R.id.b_bottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.b_like_liked;
      MaterialButton bLikeLiked = ViewBindings.findChildViewById(rootView, id);
      if (bLikeLiked == null) {
        break missingId;
      }

      id = R.id.b_num_comments;
      MaterialButton bNumComments = ViewBindings.findChildViewById(rootView, id);
      if (bNumComments == null) {
        break missingId;
      }

      id = R.id.c_reactions_detail;
      ReactionsDetail cReactionsDetail = ViewBindings.findChildViewById(rootView, id);
      if (cReactionsDetail == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_news_body_content;
      ConstraintLayout clNewsBodyContent = ViewBindings.findChildViewById(rootView, id);
      if (clNewsBodyContent == null) {
        break missingId;
      }

      // No lookup happens for this field, because the root itself is reused. coNewsDetail can
      // therefore never be the reported missing view.
      CoordinatorLayout coNewsDetail = (CoordinatorLayout) rootView;

      id = R.id.comment_not_permitted_although_logged_in;
      // Included layouts are fetched as plain View, because only their own binding class knows
      // their inner structure.
      View commentNotPermittedAlthoughLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (commentNotPermittedAlthoughLoggedIn == null) {
        break missingId;
      }
      // Any exception from the nested bind call is not caught here. It leaves this method directly
      // and skips the missingId handling below.
      NotPermittedRationaleWidgetBinding binding_commentNotPermittedAlthoughLoggedIn = NotPermittedRationaleWidgetBinding.bind(commentNotPermittedAlthoughLoggedIn);

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.ct_news_detail;
      CustomCollapsingToolbarLayout ctNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctNewsDetail == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fl_banner_wrapper;
      FrameLayout flBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flBannerWrapper == null) {
        break missingId;
      }

      id = R.id.fl_bottom_banner_wrapper;
      FrameLayout flBottomBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBannerWrapper == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.g_gallery;
      GridView gGallery = ViewBindings.findChildViewById(rootView, id);
      if (gGallery == null) {
        break missingId;
      }

      id = R.id.g_tags;
      Group gTags = ViewBindings.findChildViewById(rootView, id);
      if (gTags == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.in_reply_view;
      View inReplyView = ViewBindings.findChildViewById(rootView, id);
      if (inReplyView == null) {
        break missingId;
      }
      // Same pattern as the earlier include: the found view is wrapped by the sub-layout's binding
      // before the lookups continue.
      NewsDetailReplyViewBinding binding_inReplyView = NewsDetailReplyViewBinding.bind(inReplyView);

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_share;
      ImageView ivToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarShare == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_emoji_sheet;
      ConstraintLayout llEmojiSheet = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiSheet == null) {
        break missingId;
      }

      id = R.id.new_comment_button;
      MaterialButton newCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (newCommentButton == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.tb_news_detail;
      MaterialToolbar tbNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbNewsDetail == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_photo_attribution;
      TextView tvPhotoAttribution = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAttribution == null) {
        break missingId;
      }

      id = R.id.tv_post_date;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tv_reaction_angry;
      TextView tvReactionAngry = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionAngry == null) {
        break missingId;
      }

      id = R.id.tv_reaction_crying;
      TextView tvReactionCrying = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCrying == null) {
        break missingId;
      }

      id = R.id.tv_reaction_dislike;
      TextView tvReactionDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionDislike == null) {
        break missingId;
      }

      id = R.id.tv_reaction_folded_hands;
      TextView tvReactionFoldedHands = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionFoldedHands == null) {
        break missingId;
      }

      id = R.id.tv_reaction_heart;
      TextView tvReactionHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionHeart == null) {
        break missingId;
      }

      id = R.id.tv_reaction_hugging_face;
      TextView tvReactionHuggingFace = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionHuggingFace == null) {
        break missingId;
      }

      id = R.id.tv_reaction_like;
      TextView tvReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionLike == null) {
        break missingId;
      }

      id = R.id.tv_reaction_raising_hands;
      TextView tvReactionRaisingHands = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionRaisingHands == null) {
        break missingId;
      }

      id = R.id.tv_reaction_screaming;
      TextView tvReactionScreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionScreaming == null) {
        break missingId;
      }

      id = R.id.tv_reaction_tears_joy;
      TextView tvReactionTearsJoy = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionTearsJoy == null) {
        break missingId;
      }

      id = R.id.tv_reactions;
      // Example: if the view under tv_reactions were a plain TextView, this assignment would throw
      // ClassCastException rather than the missing-view error, because only a null result leads to
      // break.
      Reactions tvReactions = ViewBindings.findChildViewById(rootView, id);
      if (tvReactions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_comments;
      TextView tvTitleComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComments == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_not_activated;
      TextView userNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (userNotActivated == null) {
        break missingId;
      }

      id = R.id.user_not_complete;
      View userNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (userNotComplete == null) {
        break missingId;
      }
      // The nested bindings are built in the middle of the sequence. If a later id such as
      // v_divider is missing, they already exist and are simply dropped when the method throws.
      CompleteProfileWidgetBinding binding_userNotComplete = CompleteProfileWidgetBinding.bind(userNotComplete);

      id = R.id.user_not_logged_in;
      View userNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (userNotLoggedIn == null) {
        break missingId;
      }
      LoginWidgetBinding binding_userNotLoggedIn = LoginWidgetBinding.bind(userNotLoggedIn);

      id = R.id.v_divider;
      MaterialDivider vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom_tags;
      MaterialDivider vDividerBottomTags = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottomTags == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom_webview;
      MaterialDivider vDividerBottomWebview = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottomWebview == null) {
        break missingId;
      }

      // The last two lookups follow. The instance is built only after both succeed.
      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      id = R.id.wv_intro;
      WebView wvIntro = ViewBindings.findChildViewById(rootView, id);
      if (wvIntro == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView argument, and each included view is passed as its binding object rather than as
      // the plain view.
      return new FragmentNewsDetailBinding((CoordinatorLayout) rootView, abNewsDetail, bBottom,
          bLikeLiked, bNumComments, cReactionsDetail, clHeader, clNewsBodyContent, coNewsDetail,
          binding_commentNotPermittedAlthoughLoggedIn, commentsList, ctNewsDetail, dragHandle,
          flBannerWrapper, flBottomBannerWrapper, flTags, gGallery, gTags, glEnd, glStart,
          binding_inReplyView, ivHeader, ivToolbarShare, ivTypeIcon, llEmojiSheet, newCommentButton,
          nsScroll, tbNewsDetail, tvAuthor, tvCategory, tvPhotoAttribution, tvPostDate,
          tvReactionAngry, tvReactionCrying, tvReactionDislike, tvReactionFoldedHands,
          tvReactionHeart, tvReactionHuggingFace, tvReactionLike, tvReactionRaisingHands,
          tvReactionScreaming, tvReactionTearsJoy, tvReactions, tvTitle, tvTitleComments,
          tvToolbarTitle, userNotActivated, binding_userNotComplete, binding_userNotLoggedIn,
          vDivider, vDividerBottomTags, vDividerBottomWebview, wvContent, wvIntro);
    }
    // Turns the integer id left by the failing check into its resource name, in package:type/entry
    // form, so the message names the layout id instead of a number. Example: with tv_title absent,
    // id holds R.id.tv_title at the break, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
