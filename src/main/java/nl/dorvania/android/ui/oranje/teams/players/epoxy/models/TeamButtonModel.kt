/*
 * Shows one MaterialButton from model_player_team_button, and each click runs the onBackCallback
 * set on the model.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@SuppressLint("NonConstantResourceId")
abstract class TeamButtonModel : EpoxyModelWithHolder<TeamButtonModel.Holder>() {

    /**
     * This must be set before bind. Each bind installs a new click listener that replaces the old
     * one, so a reused button runs the current model's callback.
     */
    @EpoxyAttribute
    lateinit var onBackCallback: () -> Unit

    override fun getDefaultLayout() = R.layout.model_player_team_button

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.button.setOnClickListener { onBackCallback() }
    }

    class Holder : KotlinEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.b_back)
    }
}
