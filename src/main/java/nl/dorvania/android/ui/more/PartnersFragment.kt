/*
 * Lists partner logos and sends each tap to that partner's web page. onViewCreated connects the
 * top bar to navigation, then registers the click handlers; each handler joins one of two base
 * constants with a slug and hands the result to gotoPartner, which normalises the scheme, logs an
 * outbound event and starts a view intent when an app can open it. onResume reports the screen.
 */
package nl.dorvania.android.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentPartnersBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.viewBinding

class PartnersFragment : Fragment(R.layout.fragment_partners) {

    val binding by viewBinding(FragmentPartnersBinding::bind)

    /**
     * Both bases end in a slash, so appending a slug such as "tulp/" yields a full path under that
     * base.
     */
    companion object {
        private const val HOCKEY_PARTNERS_URL = "https://federation.example/de-sport/partners-sponsors-en-suppliers/"
        private const val HOCKEY_NL_URL = "https://federation.example/"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setupWithNavController(findNavController())
        setupClicks()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(activity, "partners")
    }

    private fun gotoPartner(url: String) {
        // Only the normalised URL goes into the intent; the analytics call below receives the URL
        // as passed in.
        val validUrl = validateUrl(url).toUri()
        val intent = Intent(Intent.ACTION_VIEW, validUrl)
        // Logged before resolving, so the event is recorded even when no app can open the page and
        // nothing starts.
        AnalyticsUtil.trackEvent(activity, "outbound", "open", url)
        // A null result from resolveActivity skips startActivity, so no ActivityNotFoundException
        // is raised.
        intent.resolveActivity(requireActivity().packageManager)?.also { startActivity(intent) }
    }

    private fun setupClicks() {
        binding.partnerAdidas.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}adidas/") }
        binding.partnerDeloitte.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}deloitte/") }
        binding.partnerOnvz.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}onvz/") }
        binding.partnerDhl.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}dhl/") }
        binding.partnerRabobank.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}rabobank/") }
        binding.partnerVolvo.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}volvo/") }

        binding.partnerHockeyDirect.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}hockeydirect/") }
        binding.partner10Days.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}10days/") }
        binding.partnerFikagear.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}fikagear/") }
        binding.partnerOdido.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}odido/") }
        binding.partnerLosberger.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}losberger-de-boer/") }

        binding.partnerTencate.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}tencate/") }
        binding.partnerTenhave.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}ten-have-change-management/") }
        binding.partnerLoterij.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}nederlandse-loterij/") }

        binding.partnerTeamnl.setOnClickListener { gotoPartner("${HOCKEY_NL_URL}teamnl/") }
        binding.partnerTulp.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}tulp/") }

        binding.partnerMaisonBoer.setOnClickListener { gotoPartner("${HOCKEY_PARTNERS_URL}maison-van-den-boer/") }
    }

    private fun validateUrl(url: String): String = if (url.startsWith("http")) url else "https://$url"
}
