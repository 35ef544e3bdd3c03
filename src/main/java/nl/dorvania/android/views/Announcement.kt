/*
 * Shows an announcement as a card, with orange background, padding, a chevron when a link exists
 * and a click that opens that link. The card stays hidden until bind receives a non-null
 * announcement; bind also picks the corner rounding and margins from the stacked and solo flags.
 */
package nl.dorvania.android.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import nl.dorvania.android.R
import nl.dorvania.android.core.CornerPosition
import nl.dorvania.android.core.model.Announcement as CoreAnnouncement
import nl.dorvania.android.core.ui.R as R_Core
import nl.dorvania.android.databinding.AnnouncementBinding
import nl.dorvania.android.utils.openCustomTab
import nl.dorvania.android.utils.setCornerPosition

class Announcement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: AnnouncementBinding =
        AnnouncementBinding.inflate(LayoutInflater.from(context), this)
    /**
     * 16dp turned into whole pixels; at a display density of 2.0 this is 32 px, used on all four
     * sides when the card is shown on its own.
     */
    val bubbleMargin: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16.0f, resources.displayMetrics
    ).toInt()

    private val cornerRadius = context.resources.getDimension(R.dimen.mediumCornerSize)

    init {
        // Content padding is 16dp left and right and 8dp top and bottom, each converted to pixels.
        setContentPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16.0f, resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8.0f, resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16.0f, resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8.0f, resources.displayMetrics
            ).toInt()
        )

        setCardBackgroundColor(ContextCompat.getColor(context, R_Core.color.orange_light))
        // Hidden from the start, so a card that is never bound with content takes no space.
        visibility = GONE
    }

    /**
     * A null announcement only hides the card and the chevron; the text and click listener from an
     * earlier bind are left as they were.
     */
    fun bind(announcement: CoreAnnouncement?, isStacked: Boolean = false, isSolo: Boolean = false) {
        visibility = if (announcement != null) VISIBLE else GONE

        if (isStacked) {
            if (isSolo.not()) {
                setCornerPosition(cornerRadius, CornerPosition.BOTTOM)
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    layoutParams = this
                }
            } else {
                // A solo stacked card gets CornerPosition.BOTH and bubbleMargin on every side,
                // while a stacked card that is not solo gets CornerPosition.BOTTOM and zero
                // margins.
                setCornerPosition(cornerRadius, CornerPosition.BOTH)
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        bubbleMargin,
                        bubbleMargin,
                        bubbleMargin,
                        bubbleMargin)
                    layoutParams = this
                }
            }
        } else {
            // When not stacked the margins are not touched, so they keep whatever the layout or an
            // earlier bind gave them.
            setCornerPosition(cornerRadius, CornerPosition.NONE)
        }

        binding.ivChevron.visibility = if (announcement?.link != null) VISIBLE else GONE
        announcement?.let {
            // With a link title the text becomes the announcement, a blank line and the title, so
            // "Closed" and "More info" show as "Closed\n\nMore info".
            binding.tvAnnouncement.text = when (it.linkTitle != null) {
                true -> String.format(
                    "%s\n\n%s",
                    it.announcement,
                    it.linkTitle)
                else -> it.announcement
            }

            it.link?.let { link ->
                setOnClickListener {
                    context.openCustomTab(link)
                }
            } ?: run {
                setOnClickListener(null)
            }
        }
    }
}
