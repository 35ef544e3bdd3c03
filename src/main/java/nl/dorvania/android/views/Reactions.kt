/*
 * Renders a compact horizontal summary of a reactions entity: up to three reaction labels with the
 * highest nonzero counts, drawn overlapping, then the total of all counts as text. The constructor
 * reads the text colour, text appearance and optional background colour and stroke from XML
 * attributes. `load` clears the row and rebuilds every child from the entity it is given, so it
 * can be called again whenever the counts change. When no count is nonzero, an add-reaction icon
 * stands in for the labels.
 */
package nl.dorvania.android.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView
import nl.dorvania.android.R
import nl.dorvania.android.utils.convertDpToPixel

class Reactions @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Labels are read from string resources once, at construction, and paired with the entity's
     * counts in `load`.
     */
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

    /**
     * Stays -1 when the attribute is absent, and is passed unchanged to
     * `TextViewCompat.setTextAppearance` in `load`.
     */
    @StyleRes
    private var textAppearance: Int = -1

    /**
     * Rounded shape that is only installed as the background when a nonzero background colour
     * attribute is given.
     */
    private val backgroundDrawable = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(50f))

    @ColorInt
    private var textColor: Int = 0

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        layoutParams
        gravity = Gravity.CENTER_VERTICAL
        // Adds 4dp of padding above and below and keeps whatever horizontal padding came from XML.
        setPadding(
            paddingLeft,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt(),
            paddingRight,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        )
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Reactions, 0, 0)
        // Falls back to the theme's textColor attribute, and then to black if the theme does not
        // define it.
        textColor = styledAttributes.getColor(R.styleable.Reactions_textColor, MaterialColors.getColor(context, R.attr.textColor, Color.BLACK))
        textAppearance = styledAttributes.getResourceId(R.styleable.Reactions_textAppearance, -1)
        val color = styledAttributes.getColor(R.styleable.Reactions_backgroundColor, 0)
        val strokeColor = styledAttributes.getColor(R.styleable.Reactions_strokeColor, 0)
        val strokeWidth = styledAttributes.getDimension(R.styleable.Reactions_strokeWidth, 0f)

        // A colour of 0, which is also the default, means no background. Then the drawable is
        // never attached and the horizontal padding is left as it is. The stroke defaults to width
        // 0.
        if (color != 0) {
            backgroundDrawable.elevation = 0f
            backgroundDrawable.fillColor = ColorStateList.valueOf(color)
            backgroundDrawable.setStroke(strokeWidth, strokeColor)
            background = backgroundDrawable
            // Horizontal padding of 8dp is applied only together with the background, so the
            // labels clear the rounded ends.
            setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, styledAttributes.resources.displayMetrics).toInt(),
                paddingTop,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, styledAttributes.resources.displayMetrics).toInt(),
                paddingBottom
            )
        }

        styledAttributes.recycle()
    }

    fun load(reactions: nl.dorvania.android.db.entities.Reactions) {
        // Every call starts from an empty row, so repeated loads replace the children instead of
        // stacking them.
        removeAllViews()
        val list = listOf(
            Pair(cryingFace, reactions.cryingFace),
            Pair(faceScreamingInFear, reactions.faceScreamingInFear),
            Pair(faceWithTearOfJoy, reactions.faceWithTearOfJoy),
            Pair(foldedHands, reactions.foldedHands),
            Pair(huggingFace, reactions.huggingFace),
            Pair(poutingFace, reactions.poutingFace),
            Pair(raisingHands, reactions.raisingHands),
            Pair(redHeart, reactions.redHeart),
            Pair(like, reactions.like),
            Pair(dislike, reactions.dislike)
        )
        // The total covers all ten counts, including ones not shown. For example, counts 5, 3, 2
        // and 1 show three labels and the text "11".
        val sum = list.sumOf { it.second }
        // The sort is stable, so equal counts keep list order. For example, with heart 4, like 4
        // and hugging 1, the result is heart, like, hugging, because heart comes before like in
        // `list`.
        val sortedByDescending = list.filter { it.second != 0 }.sortedByDescending { it.second }.take(3).toList()
        addEmojis(sortedByDescending)
        // Only when every count is zero is the 16dp icon shown, tinted with the text colour, ahead
        // of the total.
        if (sortedByDescending.isEmpty()) {
            // add emoji add icon
            val emojiAdd = ImageView(context).apply {
                setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_add_reaction))
                imageTintList = ColorStateList.valueOf(textColor)
                layoutParams = LayoutParams(convertDpToPixel(16f, context).toInt(), convertDpToPixel(16f, context).toInt())
            }
            addView(emojiAdd)
        }
        // The total follows the labels or the icon, with a 2dp gap on its left.
        val textView = MaterialTextView(context).also {
            it.text = sum.toString()
            TextViewCompat.setTextAppearance(it, textAppearance)
            it.setTextColor(textColor)
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                params.setMargins(
                    convertDpToPixel(2f, it.context).toInt(),
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
            }
        }
        addView(textView)
    }

    /**
     * Each label is drawn at 11sp with a soft shadow offset to the left. Every label after the
     * first gets a negative left margin of half its text size in pixels, so the labels overlap. At
     * a density of 2 and a font scale of 1, textSize reads 22px and the margin is -11px.
     */
    private fun addEmojis(list: List<Pair<String, Int>>) {
        list.forEachIndexed { index, pair ->
            val textView = MaterialTextView(context).apply {
                text = pair.first
                textSize = 11f
                setShadowLayer(3f, -4f, 0f, ContextCompat.getColor(context, R.color.black_30p))
                // The first label keeps default layout params and no overlap, so the row starts
                // flush.
                if (index != 0) {
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                        params.setMargins(-(textSize / 2).toInt(), 0, 0, 0)
                    }
                }
            }
            addView(textView)
        }
    }

}
