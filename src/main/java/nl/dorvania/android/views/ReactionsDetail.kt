/*
 * Lists every reaction with a nonzero count as a checkable button reading "label count", with an
 * add-reaction control at the end, all wrapped into rows by a `Flow` helper. `load` stores the
 * entity, clears every child including the `Flow`, and re-adds the buttons in a fixed order. It
 * registers their view ids with the `Flow` once all buttons exist. The button matching the
 * entity's current reaction type starts checked. A checked-change handler reports each toggle to
 * the `AddNewReaction` listener and unchecks the other buttons, leaving at most one checked.
 * `setListeners` can be called at any time, because callbacks are skipped while no listener is
 * set.
 */
package nl.dorvania.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import nl.dorvania.android.R
import nl.dorvania.android.utils.convertDpToPixel
import java.util.Locale

class ReactionsDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val like = context.getString(R.string.reaction_like)
    private val dislike = context.getString(R.string.reaction_dislike)
    private val cryingFace = context.getString(R.string.reaction_crying)
    private val faceScreamingInFear = context.getString(R.string.reaction_screaming)
    private val faceWithTearOfJoy = context.getString(R.string.reaction_tears_joy)
    private val foldedHands = context.getString(R.string.reaction_folded_hands)
    private val huggingFace = context.getString(R.string.reaction_hugging_face)
    private val poutingFace = context.getString(R.string.reaction_angry)
    private val raisingHands = context.getString(R.string.reaction_raising_hands)
    private val redHeart = context.getString(R.string.reaction_heart)

    @StyleRes
    private var textAppearance: Int = -1
    /**
     * While null, taps and toggles still change the buttons but report nothing.
     */
    private var listeners: AddNewReaction? = null
    /**
     * Id of the button left checked by the last toggle, or null after a button was unchecked.
     */
    private var selectedButtonId: Int? = null
    /**
     * Guard against re-entry. Unchecking the other buttons inside the handler fires their own
     * handlers, and this flag turns those nested calls into no-ops, so `onAddReaction` runs once
     * per user toggle.
     */
    private var skipCheckedListener = false
    /**
     * Ids handed to `flow.referencedIds`, in the order the views were added. They are cleared on
     * each load, because fresh ids are generated every time.
     */
    private val buttonViewIds = arrayListOf<Int>()
    /**
     * Packs the referenced views from the start edge with 8dp gaps and wraps onto new rows when
     * the width runs out.
     */
    private val flow = Flow(context).also {
        it.id = View.generateViewId()
        it.setWrapMode(Flow.WRAP_CHAIN)
        it.setHorizontalStyle(Flow.CHAIN_PACKED)
        it.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        it.setHorizontalBias(0f)
        it.setHorizontalGap(convertDpToPixel(8f, context).toInt())
        it.setOrientation(Flow.HORIZONTAL)
        it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @ColorInt
    private var textColor: Int = 0

    init {
        clipChildren = false
        clipToPadding = false
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ReactionsDetail, 0, 0)
        // Same fallback as the summary strip: the theme's textColor attribute, then black.
        textColor = styledAttributes.getColor(R.styleable.ReactionsDetail_textColor, MaterialColors.getColor(context, R.attr.textColor, Color.BLACK))
        textAppearance = styledAttributes.getResourceId(R.styleable.ReactionsDetail_textAppearance, -1)

        styledAttributes.recycle()
    }

    fun setListeners(listener: AddNewReaction) {
        listeners = listener
    }

    /**
     * Set at the top of `load`, before `addEmojiButton` reads `hasReaction` and `reactionType`
     * from it.
     */
    private lateinit var reactions: nl.dorvania.android.db.entities.Reactions

    fun load(reactions: nl.dorvania.android.db.entities.Reactions) {
        this.reactions = reactions

        // `removeAllViews` also removes the `Flow`, so it is added back before any buttons.
        removeAllViews()
        buttonViewIds.clear()
        addView(flow)
        // 1 when at least one emoji button was added
        var length = 0
        // The order of these checks fixes the order of the buttons in the `Flow`.
        if (reactions.cryingFace > 0) {
            addEmojiButton(cryingFace, reactions.cryingFace, "crying-face")
            length = 1
        }

        if (reactions.faceScreamingInFear > 0) {
            addEmojiButton(faceScreamingInFear, reactions.faceScreamingInFear, "face-screaming-in-fear")
            length = 1
        }

        if (reactions.faceWithTearOfJoy > 0) {
            addEmojiButton(faceWithTearOfJoy, reactions.faceWithTearOfJoy, "face-with-tear-of-joy")
            length = 1
        }

        if (reactions.foldedHands > 0) {
            addEmojiButton(foldedHands, reactions.foldedHands, "folded-hands")
            length = 1
        }

        if (reactions.huggingFace > 0) {
            addEmojiButton(huggingFace, reactions.huggingFace, "hugging-face")
            length = 1
        }

        if (reactions.poutingFace > 0) {
            addEmojiButton(poutingFace, reactions.poutingFace, "pouting-face")
            length = 1
        }

        if (reactions.raisingHands > 0) {
            addEmojiButton(raisingHands, reactions.raisingHands, "raising-hands")
            length = 1
        }

        if (reactions.redHeart > 0) {
            addEmojiButton(redHeart, reactions.redHeart, "red-heart")
            length = 1
        }

        if (reactions.like > 0) {
            addEmojiButton(like, reactions.like, "like")
            length = 1
        }
        if (reactions.dislike > 0) {
            addEmojiButton(dislike, reactions.dislike, "dislike")
            length = 1
        }
        // With at least one emoji button, a bare icon is enough. Otherwise a full button with a
        // text label is the only thing shown. Both call `onAddNewReaction`.
        val newEmoji = when (length) {
            1 -> {
                ImageView(context).also {
                    it.id = View.generateViewId()
                    it.setImageResource(R.drawable.ic_add_reaction)
                    it.setOnClickListener {
                        listeners?.onAddNewReaction()
                    }
                }
            }

            else -> {
                MaterialButton(context, null, R.attr.reactionButton).also {
                    it.id = View.generateViewId()
                    // Not checkable, so the checked handler's `isChecked = false` pass over
                    // `MaterialButton` children leaves it unchanged.
                    it.isCheckable = false
                    it.iconSize = convertDpToPixel(16f, it.context).toInt()
                    it.setIconResource(R.drawable.ic_add_reaction)
                    it.setTextColor(ColorStateList.valueOf(MaterialColors.getColor(it, com.google.android.material.R.attr.colorOnBackground)))
                    it.iconTint = ColorStateList.valueOf(MaterialColors.getColor(it, com.google.android.material.R.attr.colorOnBackground))
                    it.text = it.context.getString(R.string.add_emoji_reaction)
                    it.setOnClickListener {
                        listeners?.onAddNewReaction()
                    }
                }
            }
        }
        // Added last so the add control always ends the flow after the emoji buttons.
        buttonViewIds.add(newEmoji.id)
        addView(newEmoji)
        // Assigned only once every view is added, so the `Flow` references ids that are already
        // children.
        flow.referencedIds = buttonViewIds.toIntArray()
    }

    private fun addEmojiButton(text: String, count: Int, tag: String) {
        val button = MaterialButton(context, null, R.attr.reactionButton).also {
            TextViewCompat.setTextAppearance(it, textAppearance)
            it.id = View.generateViewId()
            it.tag = tag
            it.setTextColor(textColor)
            // Produces, for example, the label followed by " 3", with digits formatted for the
            // default locale.
            val format = String.format(Locale.getDefault(), "%s %d", text, count)
            it.text = format
            // The initial check is set before the listener is attached below, so restoring the
            // saved reaction triggers no callback.
            if (reactions.hasReaction) {
                if (reactions.reactionType == tag) {
                    it.isChecked = true
                }
            }
            // `onAddReaction` receives the tag both when a button becomes checked and when it
            // becomes unchecked.
            it.addOnCheckedChangeListener { b, isChecked ->
                if (!skipCheckedListener) {
                    skipCheckedListener = true
                    listeners?.onAddReaction(b.tag as String)
                    selectedButtonId = if (isChecked) b.id else null
                    // Walks the direct children. The `Flow` and a bare `ImageView` add control are
                    // not `MaterialButton`s and are skipped. When `selectedButtonId` is null,
                    // every button is unchecked.
                    this.children.forEach { view ->
                        if (view is MaterialButton) {
                            val id = view.id
                            if (selectedButtonId != null && id == selectedButtonId) {
                                // do nothing
                            } else {
                                view.isChecked = false
                            }
                        }
                    }
                    // Reset after the pass so the next user toggle is handled again.
                    skipCheckedListener = false
                }
            }
        }
        buttonViewIds.add(button.id)
        addView(button)
    }
}
