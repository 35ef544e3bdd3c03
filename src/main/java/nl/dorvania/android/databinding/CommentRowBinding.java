/*
 * Binds one comment row (avatar, author name, date, text, like, liked, reply and delete buttons, a
 * barrier, a guideline and a divider) to typed fields. inflate() inflates the row, optionally adds
 * it to a parent, and hands the root to bind(). bind() looks up each child by id in a fixed order
 * and takes clComment from the root itself. It throws with the first missing id's name, so every
 * one of these views must exist in the layout, even when some are hidden at runtime.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dorvania.android.R;

public final class CommentRowBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and the same object is also exposed as clComment.
   */
  private final ConstraintLayout rootView;

  public final CircleImageView avatar;

  public final MaterialButton bDeleteComment;

  public final MaterialButton bLike;

  /**
   * The Barrier and the Guideline are layout helpers, not visible widgets, but they are still
   * looked up and required like the other children.
   */
  public final Barrier bLikeButtons;

  public final MaterialButton bLikeLiked;

  public final MaterialButton bReply;

  /**
   * Holds the root itself, not a separate child; it is set by casting in bind() rather than by an
   * id lookup.
   */
  public final ConstraintLayout clComment;

  public final TextView comment;

  public final Guideline glLeft;

  public final TextView postedDate;

  public final TextView username;

  public final MaterialDivider view2;

  private CommentRowBinding(ConstraintLayout rootView, CircleImageView avatar,
      MaterialButton bDeleteComment, MaterialButton bLike, Barrier bLikeButtons,
      MaterialButton bLikeLiked, MaterialButton bReply, ConstraintLayout clComment,
      TextView comment, Guideline glLeft, TextView postedDate, TextView username,
      MaterialDivider view2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bDeleteComment = bDeleteComment;
    this.bLike = bLike;
    this.bLikeButtons = bLikeButtons;
    this.bLikeLiked = bLikeLiked;
    this.bReply = bReply;
    this.clComment = clComment;
    this.comment = comment;
    this.glLeft = glLeft;
    this.postedDate = postedDate;
    this.username = username;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommentRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout params, then attaches
    // only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentRowBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup below sets id before it searches, so a break out of the block always leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.b_delete_comment;
      MaterialButton bDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (bDeleteComment == null) {
        break missingId;
      }

      // Both like buttons, bLike and bLikeLiked, are required, so the layout has to contain both
      // of them even if only one is shown at a time.
      id = R.id.b_like;
      MaterialButton bLike = ViewBindings.findChildViewById(rootView, id);
      if (bLike == null) {
        break missingId;
      }

      id = R.id.b_like_buttons;
      Barrier bLikeButtons = ViewBindings.findChildViewById(rootView, id);
      if (bLikeButtons == null) {
        break missingId;
      }

      id = R.id.b_like_liked;
      MaterialButton bLikeLiked = ViewBindings.findChildViewById(rootView, id);
      if (bLikeLiked == null) {
        break missingId;
      }

      id = R.id.b_reply;
      MaterialButton bReply = ViewBindings.findChildViewById(rootView, id);
      if (bReply == null) {
        break missingId;
      }

      // The cast comes after the first six lookups, so a non-ConstraintLayout root only fails here
      // once the avatar and all the buttons have been found.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the lookup uses
      // it exactly as the layout declares it.
      id = R.id.postedDate;
      TextView postedDate = ViewBindings.findChildViewById(rootView, id);
      if (postedDate == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view2;
      MaterialDivider view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clComment, so both fields refer to
      // the same view.
      return new CommentRowBinding((ConstraintLayout) rootView, avatar, bDeleteComment, bLike,
          bLikeButtons, bLikeLiked, bReply, clComment, comment, glLeft, postedDate, username,
          view2);
    }
    // The reported name is the first miss in lookup order; for example, if gl_left and view2 are
    // both missing, only gl_left appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
