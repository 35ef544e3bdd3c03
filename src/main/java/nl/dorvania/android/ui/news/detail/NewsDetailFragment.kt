/*
 * Shows one news article and its comments, driven by Mavericks state. Each state change calls
 * invalidate(), which renders the header, the article HTML in two WebViews, the gallery, tags,
 * comments and footer. User actions such as likes, reactions, comments and deletions go back to
 * the view model as UiAction values through submitAction, and the resulting state arrives in
 * invalidate() again. The order of setup matters. onCreate loads the HTML wrapper before any
 * render, and onCreateView creates the reply sheet behaviour that later callbacks use.
 * didInitialArticleLoad keeps the WebViews and gallery from being rebuilt on every invalidate.
 * Banner ads are created in onViewCreated and follow the resume, pause and destroy callbacks.
 */
package nl.dorvania.android.ui.news.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager

import coil3.load
import coil3.request.error
import coil3.request.placeholder

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import kotlin.math.floor

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import nl.dorvania.android.R
import nl.dorvania.android.adapters.CommentsAdapter
import nl.dorvania.android.adapters.GalleryAdapter
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.api.model.ImagesResult
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentNewsDetailBinding
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentItemDetail
import nl.dorvania.android.ui.GalleryActivity
import nl.dorvania.android.ui.news.ContentType
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.convertDpToPixel
import nl.dorvania.android.utils.doOnApplyWindowInsets
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.android.utils.SnackbarManager
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.utils.SnackbarUtils
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.views.AddNewReaction
import nl.dorvania.android.views.AppBarStateChangeListener

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import reactivecircus.flowbinding.android.widget.textChanges

import timber.log.Timber

/**
 * Mavericks calls invalidate() whenever NewsDetailViewState changes. Every method that reads state
 * does so through withState, so it sees the latest snapshot rather than a stored copy.
 */
@AndroidEntryPoint
@SuppressLint("SetJavaScriptEnabled", "RestrictedApi")
class NewsDetailFragment :
    Hilt_NewsDetailFragment(),
    MavericksView {

    companion object {
        /**
         * Selects which container, ad sizes, ad unit string and field loadBanner uses for a
         * banner.
         */
        enum class BannerPosition {
            MIDDLE, BOTTOM
        }
    }

    internal val viewModel: NewsDetailViewModel by fragmentViewModel()
    /**
     * Assigned in onCreateView. Every view access in the listeners and in invalidate goes through
     * this binding.
     */
    private var binding: FragmentNewsDetailBinding by autoCleared()
    private val snackbarManager: SnackbarManager by snackbarManager()

    private val args: NewsDetailFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, before onViewCreated, the insets listener or toggleReplyView can
     * touch it. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var replySheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Holds the name of the last applied tint state so the tint is only reapplied when the state
     * flips. It starts empty, so the first callback whose offset differs from startFade always
     * applies one of the two tints.
     */
    private var iconColorState = ""

    /**
     * The collapse fraction at which the toolbar title starts to appear and the icons switch tint.
     * For example, an offset of 0.85 gives a toolbar title alpha of (0.85 - 0.7) / 0.3 = 0.5.
     */
    private val startFade = 0.7

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Created once and reused, so onPause removes the same instance that onResume added. The
     * arithmetic treats offset as the collapse fraction, from 0 when expanded to 1 when collapsed.
     */
    private val appBarListener: AppBarStateChangeListener by lazy {
        AppBarStateChangeListener { _, _, offset ->
            // Fade out the titles
            binding.tvToolbarTitle.alpha = ((offset - startFade) / (1 - startFade)).toFloat()
            // The large title fades linearly: it is fully opaque at 0 and invisible at 1.
            binding.tvTitle.alpha = 1 - offset.toFloat()
            // The type icon fades twice as fast, so it is gone by an offset of 0.5.
            binding.ivTypeIcon.alpha = 1 - (offset.toFloat() * 2)

            // Switch the icon tint between white and the surface colours based on scroll state
            if (offset < startFade && iconColorState != AppBarStateChangeListener.AppBarState.EXPANDED.toString()) {
                // Expanded header, where the icons sit over the header image and are tinted white.
                binding.tbNewsDetail.navigationIcon?.setTint(Color.WHITE)
                binding.ivToolbarShare.imageTintList = ColorStateList.valueOf(Color.WHITE)
                iconColorState = AppBarStateChangeListener.AppBarState.EXPANDED.toString()
            } else if (offset > startFade && iconColorState != AppBarStateChangeListener.AppBarState.COLLAPSED.toString()) {
                // Collapsed header, where the icons take theme colours so they stay visible on the
                // toolbar surface.
                binding.tbNewsDetail.navigationIcon?.setTint(
                    MaterialColors.getColor(
                        binding.tbNewsDetail,
                        com.google.android.material.R.attr.colorOnSurface,
                    ),
                )
                binding.ivToolbarShare.imageTintList = ColorStateList.valueOf(
                    MaterialColors.getColor(
                        binding.tbNewsDetail,
                        com.google.android.material.R.attr.colorOnSurfaceVariant,
                    ),
                )
                iconColorState = AppBarStateChangeListener.AppBarState.COLLAPSED.toString()
            }
        }
    }

    /**
     * Each read of this property re-applies the client and settings to the bound WebView.
     * initWebView therefore always loads into a configured view, even after the view is recreated.
     * Link taps go to handleWebViewUri instead of navigating inside the WebView.
     */
    private val webViewIntro: WebView
        get() = binding.wvIntro.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleWebViewUri(request.url)
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "utf-8"
        }
    /**
     * Same setup as webViewIntro, for the part of the article after the first two paragraphs.
     */
    private val webViewContent: WebView
        get() = binding.wvContent.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    handleWebViewUri(request.url)
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "utf-8"
        }

    private var commentsAdapter: CommentsAdapter by autoCleared()

    /**
     * Parses displayDate as a wall-clock time with no zone. renderContentDetail then treats that
     * time as UTC.
     */
    private val apiDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss") }
    private val timeFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm") }
    /**
     * Full date with weekday and month names in Dutch, used when the post is not from today.
     */
    private val displayDateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy HH:mm")
            .withLocale(Locale.forLanguageTag("nl"))
    }

    /**
     * Set in loadBanner and used by the lifecycle callbacks to resume, pause and destroy the ads.
     * Both stay null when ads may not be requested.
     */
    private var middleAdView: AdManagerAdView? = null
    private var bottomAdView: AdManagerAdView? = null
    /**
     * False until the article HTML has been loaded into the current view. onDestroyView resets it
     * so a recreated view loads the HTML again.
     */
    private var didInitialArticleLoad: Boolean = false
    /**
     * A format template with a placeholder for the article HTML, read in onCreate. It stays null
     * if the asset cannot be read, and initWebView then loads the bare content.
     */
    private var htmlWrap: String? = null

    /**
     * Runs on every invalidate. It rebinds the header, counters, listeners and tags from the
     * latest detail. The WebViews are only reloaded when reloadArticle is set or the first load
     * has not happened yet.
     */
    private fun renderContentDetail(detail: ContentItemDetail, reloadArticle: Boolean) {
        // Render content detail in header
        binding.tvTitle.text = detail.title
        // Blanks the collapsing toolbar's own title so only tvTitle and tvToolbarTitle show the
        // article title.
        binding.ctNewsDetail.title = " "
        val imageUrl =
            if (resources.getBoolean(R.bool.is_phone)) {
                detail.imgMobile
            } else {
                detail.imgTablet
            }
        binding.ivHeader.load(imageUrl)
        binding.tvToolbarTitle.text = detail.title
        // Re-set on each render so the share intent carries the current title and permalink as
        // plain text.
        binding.ivToolbarShare.setOnClickListener {
            activity?.let { AnalyticsUtil.trackUIAction(it, "tap", "content-share") }
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, detail.title)
                putExtra(Intent.EXTRA_TEXT, detail.permalink)
            }

            startActivity(sendIntent)
        }

        // Only an empty credit string skips this. Otherwise the credit is shown inside the
        // photo_trademark string.
        if (detail.imageCredits.isNotEmpty()) {
            binding.tvPhotoAttribution.apply {
                isVisible = true
                text = getString(R.string.photo_trademark, detail.imageCredits)
            }
        }

        // Set author and post date
        binding.tvAuthor.text = getString(R.string.author, detail.author)
        // The API time is read as UTC and moved to the device zone. For example, 14:30 from the
        // API shows as 15:30 on a device in a UTC+1 zone.
        val displayDate = OffsetDateTime.of(
            LocalDateTime.parse(detail.displayDate, apiDateFormatter),
            ZoneOffset.UTC,
        )
            .atZoneSameInstant(ZoneId.systemDefault())

        // Compares day-of-year values. A match shows the "today" string with HH:mm, and anything
        // else shows the full Dutch date.
        if (LocalDate.now().dayOfYear == displayDate.dayOfYear) {
            binding.tvPostDate.text = getString(
                R.string.post_date_today,
                displayDate.format(timeFormatter),
            )
        } else {
            binding.tvPostDate.text = displayDate.format(displayDateFormatter)
        }

        // Null counts show as "0".
        binding.bNumComments.text = detail.commentsCount?.toString() ?: "0"
        binding.tvReactions.load(detail.reactions)
        binding.bLikeLiked.text = detail.likes?.toString() ?: "0"

        // A non-empty colour string is parsed with toColorInt. An empty one falls back to the
        // theme's primary colour.
        val categoryColor = if (detail.color.isNotEmpty()) {
            detail.color.toColorInt()
        } else {
            MaterialColors.getColor(binding.root, com.google.android.material.R.attr.colorPrimary)
        }
        binding.tvCategory.text = detail.theme
        binding.tvCategory.setTextColor(categoryColor)

        // Reactions
        if (detail.canLike) {
            binding.bLikeLiked.isEnabled = true
            // The liked flag comes from the detail captured at render time. The next render
            // replaces this listener with one bound to the updated state.
            binding.bLikeLiked.setOnClickListener {
                if (detail.liked) {
                    activity?.let { AnalyticsUtil.trackUIAction(it, "tap", "content-unlike") }
                    // Passes the current like count to the view model, using 1 for unlike and 0
                    // for like when the count is null.
                    viewModel.submitAction(UiAction.UnLikePost(detail.likes ?: 1))
                } else {
                    activity?.let { AnalyticsUtil.trackUIAction(it, "tap", "content-like") }
                    viewModel.submitAction(UiAction.LikePost(detail.likes ?: 0))
                }
            }
        } else {
            binding.bLikeLiked.isEnabled = false
        }

        // Rebuilds the WebViews only on an explicit reload or on the first render for this view.
        // This keeps likes and comment updates from reloading the page and losing its scroll
        // position.
        if (reloadArticle || !didInitialArticleLoad) {
            // Set article contents
            val parts = detail.content.split("</p>", ignoreCase = true, limit = 3)
            if (parts.size == 3) {
                initWebView(webViewIntro, parts[0] + "</p>" + parts[1] + "</p>")
                initWebView(webViewContent, parts[2] + "</p>")
            } else {
                // With fewer than two closing tags, the whole article goes to the intro and the
                // content view is loaded empty.
                initWebView(webViewIntro, detail.content)
                initWebView(webViewContent, "")
            }
            didInitialArticleLoad = true
        }

        // Show correct social icon
        if (detail.video.isNotEmpty() && detail.video != "false") {
            binding.ivTypeIcon.setImageResource(R.drawable.ic_youtube)
            // There's a video, so let's show it
            binding.clHeader.setOnClickListener {
                activity?.let { ActivityCompat ->
                    AnalyticsUtil.trackUIAction(ActivityCompat, "tap", "content-video")
                    // Open the video in either the YouTube app or the browser
                    var intent = Intent(Intent.ACTION_VIEW, "vnd.youtube://${detail.video}".toUri())
                    // Tries a vnd.youtube URI first, then a youtu.be web link. Each is started
                    // only when resolveActivity finds a handler, so nothing happens if neither
                    // resolves.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    } else {
                        intent = Intent(Intent.ACTION_VIEW, "https://youtu.be/${detail.video}".toUri())
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                }
            }
        } else {
            // Any other value leaves the icon as it was.
            when (detail.socialIcon) {
                "twitter" -> {
                    binding.ivTypeIcon.setImageResource(R.drawable.ic_twitter)
                }
                "instagram" -> {
                    binding.ivTypeIcon.setImageResource(R.drawable.ic_instagram)
                }
                "facebook" -> {
                    binding.ivTypeIcon.setImageResource(R.drawable.ic_facebook)
                }
            }
        }

        // Tags are rebuilt on every render. generateTags clears the tag container first.
        generateTags(detail)
    }

    /**
     * show=true wires the reply sheet and opens it with the keyboard. A null comment means a new
     * top-level comment, and a non-null comment means a reply shown in a header. show=false hides
     * the progress, keyboard and sheet and clears the text.
     */
    private fun toggleReplyView(show: Boolean, comment: Comment?) {
        // Reset reply header elements to hidden
        binding.inReplyView.inReplyHeader.bLike.isVisible = false
        binding.inReplyView.inReplyHeader.bLikeLiked.isVisible = false
        binding.inReplyView.inReplyHeader.bReply.isVisible = false
        binding.inReplyView.inReplyHeader.bDeleteComment.isVisible = false

        // Null when there is no activity. The keyboard calls below then do nothing.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        if (show) {
            // Listen to text changes and update button state if text is not empty.
            viewLifecycleOwner.lifecycleScope.launch {
                // skipInitialValue means the current text does not trigger an update, so only
                // edits change the button. Errors are logged and end the collection instead of
                // crashing the scope.
                binding.inReplyView.edReplyBox.textChanges()
                    .skipInitialValue()
                    .catch { e ->
                        Timber.e(e)
                    }
                    .collect { text ->
                        binding.inReplyView.placeCommentBtn.isEnabled = text.isNotBlank()
                    }
            }

            binding.inReplyView.cancelCommentBtn.setOnClickListener {
                toggleReplyView(false, null)
            }

            binding.inReplyView.placeCommentBtn.setOnClickListener {
                val postReply = binding.inReplyView.edReplyBox.text

                // Empty text sends nothing.
                if (postReply.isNotEmpty()) {
                    withState(viewModel) { state ->
                        val article = state.articleContents?.article?.postId?.toInt() ?: return@withState
                        activity?.let {
                            if (comment == null) {
                                AnalyticsUtil.trackUIAction(it, "tap", "comment-reply")
                            } else {
                                AnalyticsUtil.trackUIAction(it, "tap", "comment-add")
                            }
                        }

                        // The third argument is the parent comment ID as a string, or an empty
                        // string for a top-level comment.
                        val commentAction = UiAction.PostComment(
                            article,
                            binding.inReplyView.edReplyBox.text.toString(),
                            comment?.comment_id?.toString() ?: "",
                        )

                        viewModel.submitAction(commentAction)
                    }
                }
            }

            // If the comment is not null, we are replying to a comment,
            // so add this comment to the reply header
            if (comment != null) {
                // The quoted comment is cut to three lines with an ellipsis. The avatar falls back
                // to ic_profile while loading, on error, or when there is no image URL.
                binding.inReplyView.inReplyHeader.root.isVisible = true
                binding.inReplyView.inReplyHeader.username.text = comment.name
                binding.inReplyView.inReplyHeader.comment.text = comment.content
                binding.inReplyView.inReplyHeader.comment.maxLines = 3
                binding.inReplyView.inReplyHeader.comment.ellipsize = TextUtils.TruncateAt.END
                if (comment.profile_image.isNotEmpty()) {
                    binding.inReplyView.inReplyHeader.avatar.load(comment.profile_image) {
                        placeholder(R.drawable.ic_profile)
                        error(R.drawable.ic_profile)
                    }
                } else {
                    binding.inReplyView.inReplyHeader.avatar.load(R.drawable.ic_profile)
                }
            }

            // If the comment is null, we are placing a comment,
            // so hide the reply header
            if (comment == null) {
                binding.inReplyView.inReplyHeader.root.isGone = true
            }

            // Show the actual input view
            replySheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Focus the input
            binding.inReplyView.edReplyBox.requestFocus()

            // Open the keyboard
            imm?.showSoftInput(binding.inReplyView.edReplyBox, InputMethodManager.SHOW_IMPLICIT)
        }

        // Clearing the text afterwards also fires textChanges, which disables the place button
        // again.
        if (!show) {
            // Hides a progress indicator that may still be showing from a post that just finished.
            showCommentLoadingIndicator(false)

            // Hide the keyboard
            imm?.hideSoftInputFromWindow(binding.inReplyView.edReplyBox.windowToken, 0)

            // Hide the actual input view
            replySheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.inReplyView.edReplyBox.setText("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to container. The fragment returns the root as its view.
        binding = FragmentNewsDetailBinding.inflate(
            inflater,
            container,
            false,
        )

        // Set up the reply sheet, hidden by default
        replySheetBehavior = BottomSheetBehavior.from(binding.inReplyView.root)
        // The sheet starts hidden. toggleReplyView expands it and the insets listener forces it
        // hidden again.
        replySheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        return binding.root
    }

    /**
     * Shows the comments sorted by ascending comment_id, using a sorted copy so the state's list
     * is left unchanged.
     */
    private fun loadComments(comments: List<Comment>) {
        val newComments = comments.sortedBy { it.comment_id }

        commentsAdapter.submitList(newComments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The template is read once per fragment instance, before any invalidate renders the
        // article.
        super.onCreate(savedInstanceState)
        // Load html wrap template
        loadHtmlTemplate()

        // Track screen
        viewModel.onEach(NewsDetailViewState::articleContents) { data ->
            data?.let {
                activity?.let { ActivityCompat ->
                    AnalyticsUtil.trackScreenName(
                        ActivityCompat,
                        String.format(Locale.forLanguageTag("nl"), "content/detail/%s", it.article.title),
                    )
                }
            }
        }
    }

    /**
     * The analytics label is "unlike" when the tapped reaction matches the user's current one, and
     * "like" otherwise. The AddReaction action is sent the same way in both cases.
     */
    fun addReaction(reaction: String) {
        withState(viewModel) {
            val currentUserReaction = it.articleContents?.article?.reactions

            if (currentUserReaction?.hasReaction == true && currentUserReaction.reactionType == reaction) {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "content-unlike")
            } else {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "content-like")
            }
        }

        viewModel.submitAction(UiAction.AddReaction(reaction))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the reply sheet whenever the keyboard is not visible
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // Keyboard is not visible, so force reset the sheet state
                binding.inReplyView.root.post {
                    replySheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            insets
        }

        // Adds the navigation bar height to the sheet's original bottom padding so the input stays
        // above the system bar. Left and right padding are set to zero.
        binding.inReplyView.root.doOnApplyWindowInsets { v, windowInsets, initialPadding ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Pad the bottom for the navigation bar
            v.updatePadding(
                top = initialPadding.top,
                left = 0,
                right = 0,
                bottom = initialPadding.bottom + systemBarInsets.bottom,
            )
        }

        // Setup toolbar
        val upArrow = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back_white_24dp)
        binding.tbNewsDetail.navigationIcon = upArrow
        // Closes the reply sheet and the keyboard before leaving the screen.
        binding.tbNewsDetail.setNavigationOnClickListener {
            toggleReplyView(false, null)
            findNavController().navigateUp()
        }

        // Setup banner ads
        if (googleMobileAdsConsentManager.canRequestAds) {
            loadBanner(BannerPosition.MIDDLE)
            loadBanner(BannerPosition.BOTTOM)
        }

        // Setup bottomsheet
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.llEmojiSheet)
        // Completely hide the bottomsheet to start off with
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Handle taps on the emojis in the reaction bottomsheet
        binding.cReactionsDetail.setListeners(object : AddNewReaction {
            override fun onAddNewReaction() {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onAddReaction(reaction: String) {
                addReaction(reaction)
            }
        })
        binding.tvReactionCrying.setOnClickListener {
            addReaction("crying-face")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionScreaming.setOnClickListener {
            addReaction("face-screaming-in-fear")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionTearsJoy.setOnClickListener {
            addReaction("face-with-tear-of-joy")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionFoldedHands.setOnClickListener {
            addReaction("folded-hands")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionHuggingFace.setOnClickListener {
            addReaction("hugging-face")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionAngry.setOnClickListener {
            addReaction("pouting-face")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionRaisingHands.setOnClickListener {
            addReaction("raising-hands")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionHeart.setOnClickListener {
            addReaction("red-heart")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionLike.setOnClickListener {
            addReaction("like")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvReactionDislike.setOnClickListener {
            addReaction("dislike")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Initialise comments & recyclerview
        commentsAdapter = CommentsAdapter(
            onLike = { comment, position, liked ->
                if (liked) {
                    activity?.let {
                        AnalyticsUtil.trackUIAction(
                            it,
                            "tap",
                            "comment-like",
                        )
                    }

                    viewModel.submitAction(
                        UiAction.LikeComment(
                            comment.comment_id,
                            position,
                        ),
                    )
                } else {
                    activity?.let {
                        AnalyticsUtil.trackUIAction(
                            it,
                            "tap",
                            "comment-unlike",
                        )
                    }

                    viewModel.submitAction(
                        UiAction.UnLikeComment(
                            comment.comment_id,
                            position,
                        ),
                    )
                }
            },
            onReply = { comment ->
                replyToComment(comment)
            },
            onDelete = { comment ->
                activity?.let {
                    // Deletion is sent by comment ID alone, with no position.
                    AnalyticsUtil.trackUIAction(
                        it,
                        "tap",
                        "comment-deleteAll",
                    )
                }
                viewModel.submitAction(
                    UiAction.DeleteComment(
                        comment.comment_id,
                    ),
                )
            },
        )

        // Nested scrolling is off, so the list scrolls as part of nsScroll instead of on its own.
        binding.commentsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = commentsAdapter
        }

        // Scroll if necessary on tap of reactions
        binding.tvReactions.setOnClickListener {
            // Collapses the app bar first so the scroll view can use the full height.
            binding.abNewsDetail.setExpanded(false)
            binding.nsScroll.scrollY = binding.cReactionsDetail.scrollY
        }

        // Scroll if necessary on tap of total comments button
        binding.bNumComments.setOnClickListener {
            // Collapses the app bar and jumps to the bottom of the scroll view.
            binding.abNewsDetail.setExpanded(false)
            binding.nsScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Adds the app bar listener here and removes it in onPause, so the two calls stay paired and
     * no offset callbacks run while paused.
     */
    override fun onResume() {
        super.onResume()
        setupCollapsingHeader()

        middleAdView?.resume()
        bottomAdView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.abNewsDetail.removeOnOffsetChangedListener(appBarListener)

        middleAdView?.pause()
        bottomAdView?.pause()
    }

    override fun onDestroyView() {
        // Destroys the ad views with the view. The reset makes the next view instance load the
        // article HTML into its new WebViews.
        super.onDestroyView()
        middleAdView?.destroy()
        bottomAdView?.destroy()
        didInitialArticleLoad = false
    }

    /**
     * Rendering happens only when an article is loaded. Posting status, the button state and
     * errors are handled on every state change.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.articleContents?.article?.let { content ->
                // Before renderContentDetail, which marks the initial load as done
                if (state.reloadArticle || !didInitialArticleLoad) {
                    setupGallery(content)
                }
                // state.reloadArticle is passed through so renderContentDetail can decide whether
                // to rebuild the WebViews.
                renderContentDetail(content, state.reloadArticle)
                loadComments(state.articleContents.comments)
                toggleFooterElements(state)
                binding.newCommentButton.setOnClickListener {
                    toggleReplyView(true, null)
                }
                binding.cReactionsDetail.load(state.articleContents.article.reactions)
            }

            // After a successful post, the sheet closes and the page scrolls down by 120 dp to
            // bring the comments into view.
            if (state.commentPosted) {
                toggleReplyView(false, null)
                binding.nsScroll.scrollBy(0, convertDpToPixel(120f, requireContext()).toInt())
            }
            if (state.postingComment) {
                showCommentLoadingIndicator(true)
            }

            // Ensure the button is disabled if we have no new comment
            binding.inReplyView.placeCommentBtn.isEnabled = !state.postingComment &&
                binding.inReplyView.edReplyBox.text
                    .toString().isNotBlank()

            // On an error state, a snackbar offers an action that submits UiAction.Update to
            // retry.
            state.uiState.let { uiState ->
                if (uiState is UiState.Error) {
                    snackbarManager.showWithAction(uiState.text) {
                        viewModel.submitAction(UiAction.Update)
                    }
                }
            }
        }
    }

    /**
     * Opens a link from the article HTML in a Custom Tab with the app's primary colour. If
     * launching fails, it tries any ACTION_VIEW handler, and errors in that attempt are only
     * logged. It always returns true, so the WebView never loads the link itself, even when
     * nothing opened it.
     */
    internal fun handleWebViewUri(uri: Uri): Boolean {
        // Open link (specified in HTML) in custom tabs
        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary,
                    ),
                )
                .build(),
        )
        val customTabsIntent = builder.build()

        try {
            customTabsIntent.launchUrl(requireContext(), uri)
        } catch (e: Throwable) {
            Timber.e(e, "Activity was not found for intent, $customTabsIntent")
            try {
                // No custom tabs app found, try browser
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            } catch (t: Throwable) {
                // Could not open url
                Timber.e(t, "Failed to open url: $uri, $customTabsIntent")
            }
        }
        return true
    }

    /**
     * Parses the gallery JSON into ImagesResult items and shows them in a grid. The column count
     * is floor(screen width in dp / 105), capped at the item count. For example, 1080 px at
     * density 2.625 is about 411 dp, which gives 3 columns, and a gallery of 2 images gives 2
     * columns.
     */
    private fun setupGallery(detail: ContentItemDetail) {
        if (detail.gallery.isNotEmpty()) {
            val moshi = Moshi.Builder().build()

            val type = Types.newParameterizedType(List::class.java, ImagesResult::class.java)
            val adapter: JsonAdapter<List<ImagesResult>> = moshi.adapter(type)

            val galleryItems: List<ImagesResult>? = adapter.fromJson(detail.gallery)
            val displayMetrics = resources.displayMetrics
            val imageWidthDp = 105f
            val columnCount = floor((displayMetrics.widthPixels / displayMetrics.density) / imageWidthDp).toInt()
            val visibleColumnCount = minOf(columnCount, galleryItems?.count() ?: 0)

            if (galleryItems != null) {
                val galleryAdapter = GalleryAdapter(visibleColumnCount, galleryItems.toMutableList())

                binding.gGallery.apply {
                    numColumns = visibleColumnCount
                    this.adapter = galleryAdapter
                    onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            val intent = Intent(requireContext(), GalleryActivity::class.java)
                            // GalleryActivity receives the whole detail under "arg_news" and the
                            // tapped index under "pos".
                            intent.putExtra("arg_news", detail)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }
                }
            }
        }
    }

    /**
     * Hides every footer element, then shows at most one: the new-comment button, the
     * not-permitted note, or the login prompt. userNotActivated and userNotComplete are only
     * hidden in this method.
     */
    private fun toggleFooterElements(state: NewsDetailViewState) {
        binding.userNotActivated.isVisible = false
        binding.userNotLoggedIn.root.isVisible = false
        binding.userNotComplete.root.isVisible = false
        binding.newCommentButton.isVisible = false
        binding.commentNotPermittedAlthoughLoggedIn.root.isVisible = false

        // Toggle comment button if user is logged in, and comments are allowed
        if (state.userIsLoggedIn && state.articleContents?.article?.canComment == true) {
            binding.newCommentButton.isVisible = true
            return
        }

        // Toggle error message if commenting is disabled although user is logged in
        if (state.userIsLoggedIn && (
                state.articleContents == null ||
                    state.articleContents.article?.canComment != true
                )
        ) {
            binding.commentNotPermittedAlthoughLoggedIn.root.isVisible = true
            return
        }

        // The login and register buttons both open SingleSignOnActivity. They differ only in their
        // analytics label.
        if (!state.userIsLoggedIn) {
            binding.userNotLoggedIn.root.isVisible = true

            binding.userNotLoggedIn.closeLoginWidget.setOnClickListener {
                binding.userNotLoggedIn.root.isVisible = false
            }

            binding.userNotLoggedIn.loginBtn.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "login-tip-comment")
                val loginIntent = Intent(requireContext(), SingleSignOnActivity::class.java)
                requireActivity().startActivity(loginIntent)
            }

            binding.userNotLoggedIn.registerBtn.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "login-register-tip-comment")
                val loginIntent = Intent(requireContext(), SingleSignOnActivity::class.java)
                requireActivity().startActivity(loginIntent)
            }
        }
    }

    // TODO: This does not guarantee a successful load. Improve.
    private fun loadHtmlTemplate() {
        try {
            val inputStream = requireActivity().assets.open("wrap.html")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            htmlWrap = buffer.toString(Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a stored API token, because a null token throws at the non-null assertion. The content
     * is inserted into the template with String.format. The INSERT_API_TOKEN marker is replaced
     * with the token, and every iframe gets an onload call to resizeIframe. The base URL is the
     * origin that relative links and page scripts resolve against.
     */
    private fun initWebView(webView: WebView, content: String) {
        val accessToken = PrefUtils.getApiToken(requireContext())!!
        val htmlToLoad = if (htmlWrap != null) {
            htmlWrap!!.format(content)
        } else {
            content
        }
            .replace("INSERT_API_TOKEN", accessToken)
            .replace("<iframe", "<iframe onload=\"resizeIframe(this);\"")
        // Load data
        try {
            webView.loadDataWithBaseURL("https://portal.example", htmlToLoad, "text/html", "UTF-8", null)
        } catch (se: IllegalStateException) {
            Timber.e(se, "Failed loading webview")
        }
    }

    /**
     * Builds a banner in code, hidden until loaded, and adds it to the container for its position.
     * A successful load shows the banner. A failed load hides the whole container.
     */
    private fun loadBanner(position: BannerPosition) {
        val adContainer: FrameLayout = if (position == BannerPosition.MIDDLE) {
            binding.flBannerWrapper
        } else {
            binding.flBottomBannerWrapper
        }

        val adRequest = AdManagerAdRequest.Builder().build()
        val adLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.CENTER
        }

        // Dynamically create the banner view
        val adView = AdManagerAdView(requireContext()).apply {
            // Set layout params
            layoutParams = adLayoutParams

            // Set correct sizes
            if (position == BannerPosition.MIDDLE) {
                // The middle slot allows the two banner sizes. The bottom slot also allows a
                // medium rectangle.
                setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER)
                middleAdView = this
            } else {
                setAdSizes(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE)
                bottomAdView = this
            }

            // Set correct ad unit
            val adUnitId = if (position == BannerPosition.MIDDLE) {
                // The ad unit ID comes from a string resource formatted with the navigation
                // argument category.
                resources.getString(R.string.banner_id_news_detail_top, args.category)
            } else {
                resources.getString(R.string.banner_id_news_detail_bottom, args.category)
            }
            this.adUnitId = adUnitId

            // Hide view by default
            this.isGone = true
        }
        // Position view in parent
        adContainer.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.isVisible = true
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                adContainer.isGone = true
            }
        }
        adView.loadAd(adRequest)
    }

    /**
     * Parses the tags and tagsEncoded JSON arrays and builds one button per tag. Only the first 6
     * are visible, followed by a "show n more" button when there are more. An IOException while
     * parsing is logged, and the tag views are left as they were.
     */
    private fun generateTags(detail: ContentItemDetail) {
        val inflater = requireActivity().layoutInflater
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
        )

        try {
            val tags = adapter.fromJson(detail.tags ?: "")
            val tagsEncoded = adapter.fromJson(detail.tagsEncoded ?: "")

            // If there are no tags, hide the tag view
            if (tags.isNullOrEmpty()) {
                // With no tags, the whole tag group is hidden and nothing is added.
                binding.gTags.isGone = true
                return
            } else {
                // Add the first 6 tags to the taglist, and allow the user to expand
                binding.flTags.removeAllViews()

                // View should always have maximum 6 visible tags
                val quarantinedFrom = 6

                // Add all tags to the actual view
                tags.forEachIndexed { index, tag ->
                    // Hide tags that will not be displayed and show amount of hidden tags
                    var shouldBeVisible = View.VISIBLE
                    // For example, with 9 tags, indices 0 to 5 are shown and indices 6 to 8 are
                    // added as GONE.
                    if (index >= quarantinedFrom) {
                        shouldBeVisible = View.GONE
                    }
                    binding.flTags.addView(
                        (
                            inflater.inflate(
                                R.layout.tag_button,
                                binding.flTags,
                                false,
                            ) as MaterialButton
                            ).apply {
                            visibility = shouldBeVisible
                            text = tag
                            (layoutParams as FlexboxLayout.LayoutParams).setMargins(
                                0,
                                0,
                                convertDpToPixel(8f, requireContext()).toInt(),
                                0,
                            )
                            setOnClickListener {
                                // If tag is not found in encoded tags, open regular known tag in NewsListFragment
                                val tagEncoded = tagsEncoded?.getOrNull(index) ?: tag
                                navigateSafe(
                                    NewsDetailFragmentDirections.actionNewsDetailFragmentToNewsListFragment(
                                        tag,
                                        tagEncoded,
                                        ContentType.FOR_TAG,
                                    ),
                                )
                            }
                        },
                    )

                    // Add show more tags button
                    if (index == quarantinedFrom && tags.size > quarantinedFrom) {
                        // Added right after the tag at index 6, so it sits where the hidden tags
                        // begin. With 9 tags, it reads "show 3 more".
                        binding.flTags.addView(
                            (
                                inflater.inflate(
                                    R.layout.more_tags_button,
                                    binding.flTags,
                                    false,
                                ) as MaterialButton
                                ).apply {
                                text = getString(
                                    R.string.show_n_more,
                                    tags.size - quarantinedFrom,
                                )
                                (layoutParams as FlexboxLayout.LayoutParams).setMargins(
                                    0,
                                    0,
                                    convertDpToPixel(
                                        8f,
                                        requireContext(),
                                    ).toInt(),
                                    0,
                                )
                                // Fades in every child, including this button, over 150 ms, then
                                // hides the button so only the tags remain.
                                setOnClickListener {
                                    val moreTagsButton = it
                                    binding.flTags.run {
                                        TransitionManager.beginDelayedTransition(
                                            this,
                                            Fade().apply {
                                                duration = 150
                                            },
                                        )
                                    }
                                    AnalyticsUtil.trackUIAction(
                                        requireActivity(),
                                        "tap",
                                        "show-all-tags",
                                    )
                                    // Show all other tags
                                    for (i in 0 until binding.flTags.childCount) {
                                        binding.flTags.getChildAt(i).isVisible = true
                                    }
                                    // Hide current button
                                    moreTagsButton.isGone = true
                                }
                            },
                        )
                    }
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed serializing tags")
        }
    }

    /**
     * Opens the reply sheet for a comment only when the article allows comments and the user is
     * logged in. A logged-out user gets a snackbar with a login action instead. A logged-in user
     * on an article without comments gets no response.
     */
    private fun replyToComment(comment: Comment) {
        withState(viewModel) { state ->
            if (state.articleContents?.article?.canComment == true &&
                state.userIsLoggedIn
            ) {
                // Show the reply view
                toggleReplyView(true, comment)
            }
            if (!state.userIsLoggedIn) {
                SnackbarUtils.showSnackbarWithAction(
                    binding.coNewsDetail,
                    getString(R.string.login_to_comment),
                    getString(R.string.login),
                    0,
                ) {
                    activity?.let {
                        AnalyticsUtil.trackUIAction(it, "tap", "login-tip-comment-reaction")
                        val loginIntent = Intent(
                            requireContext(),
                            SingleSignOnActivity::class.java,
                        )
                        requireActivity().startActivity(loginIntent)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the progress indicator in the reply sheet while a comment is being posted.
     */
    private fun showCommentLoadingIndicator(show: Boolean) {
        if (show) {
            binding.inReplyView.progress.show()
        } else {
            binding.inReplyView.progress.hide()
        }
    }

    // Listener for collapsing header
    private fun setupCollapsingHeader() {
        // Called from onResume. onPause removes the same listener.
        binding.abNewsDetail.addOnOffsetChangedListener(appBarListener)
    }
}
