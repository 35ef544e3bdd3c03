/*
 * Wraps an already inflated reply panel whose root is a ConstraintLayout and exposes its buttons,
 * input box, progress bar, title and nested comment-row header as typed fields. The constructor is
 * private, so bind is the only way to get an instance. bind resolves each child by id in a fixed
 * order and fails on the first one that is absent. The nested header is wrapped by
 * CommentRowBinding.bind, so its own children are reached through inReplyHeader.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class NewsDetailReplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelCommentBtn;

  /**
   * This is the same object as the root view, because bind passes the cast root for both this
   * field and rootView.
   */
  @NonNull
  public final ConstraintLayout clReplyView;

  @NonNull
  public final EditText edReplyBox;

  @NonNull
  public final CommentRowBinding inReplyHeader;

  @NonNull
  public final MaterialButton placeCommentBtn;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView tvReplyTitle;

  private NewsDetailReplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelCommentBtn, @NonNull ConstraintLayout clReplyView,
      @NonNull EditText edReplyBox, @NonNull CommentRowBinding inReplyHeader,
      @NonNull MaterialButton placeCommentBtn, @NonNull ContentLoadingProgressBar progress,
      @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.cancelCommentBtn = cancelCommentBtn;
    this.clReplyView = clReplyView;
    this.edReplyBox = edReplyBox;
    this.inReplyHeader = inReplyHeader;
    this.placeCommentBtn = placeCommentBtn;
    this.progress = progress;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailReplyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_comment_btn;
      MaterialButton cancelCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCommentBtn == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the reply container. A root that is not
      // a ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout clReplyView = (ConstraintLayout) rootView;

      id = R.id.ed_reply_box;
      EditText edReplyBox = ViewBindings.findChildViewById(rootView, id);
      if (edReplyBox == null) {
        break missingId;
      }

      id = R.id.in_reply_header;
      View inReplyHeader = ViewBindings.findChildViewById(rootView, id);
      if (inReplyHeader == null) {
        break missingId;
      }
      // This runs only after the null check, so CommentRowBinding.bind is never handed null, and a
      // missing include is reported under this layout's in_reply_header id.
      CommentRowBinding binding_inReplyHeader = CommentRowBinding.bind(inReplyHeader);

      id = R.id.place_comment_btn;
      MaterialButton placeCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeCommentBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      return new NewsDetailReplyViewBinding((ConstraintLayout) rootView, cancelCommentBtn,
          clReplyView, edReplyBox, binding_inReplyHeader, placeCommentBtn, progress, tvReplyTitle);
    }
    // getResourceName turns the int id into a readable package:id/entry name. For example, if
    // ed_reply_box is absent, id still holds R.id.ed_reply_box and the message ends in
    // id/ed_reply_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
