/*
 * Shows a full-screen red, green or yellow card read from the launching intent's extras. It closes
 * when confirm is tapped or when no card type is given. Under edge-to-edge drawing, the card's
 * bottom padding grows by the system bar inset.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import nl.dorvania.android.R
import nl.dorvania.android.views.CardType

/**
 * Displays a card in fullscreen.
 */
class FTKShowCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window draws behind the system bars
        // from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_referee_show_card)

        val card: View = findViewById(R.id.card)
        ViewCompat.setOnApplyWindowInsetsListener(card) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = v.paddingBottom + systemInsets.bottom,
            )

            insets
        }

        // The class-typed getParcelableExtra exists only from API 33. Older releases use the
        // deprecated untyped call with a safe cast, which yields null for a missing or
        // non-CardType extra.
        val type: CardType? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ARG_CARD_TYPE) as? CardType
            } else {
                intent.getParcelableExtra(ARG_CARD_TYPE, CardType::class.java)
            }

        findViewById<View>(R.id.confirm).setOnClickListener {
            finish()
        }

        // A null type, or any type not listed, reaches else, so the activity finishes right after
        // its layout is set.
        when (type) {
            CardType.RED -> card.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            CardType.GREEN -> card.setBackgroundColor(ContextCompat.getColor(this, R.color.green))
            CardType.YELLOW -> card.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow))
            else -> {
                // no card specified -> close
                finish()
            }
        }
    }

    companion object {
        private const val ARG_CARD_TYPE = "arg_card_type"
    }
}
