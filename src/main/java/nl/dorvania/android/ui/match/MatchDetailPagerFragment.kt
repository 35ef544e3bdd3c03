/*
 * Shows one match in a tabbed pager with a header, a pull-to-refresh and an inline video player,
 * all redrawn from the view model's state. Each state change runs invalidate, which updates the
 * toolbar, header and tabs, reports errors in a snackbar with a retry, and then hands the current
 * video to handleVideo. handleVideo shows the video in either the YouTube view or the ExoPlayer
 * view. The player fields and loadedVideo carry playback across invalidate calls. onPause stops
 * playback and releases the ExoPlayer, and onResume posts an invalidate that loads the video
 * again.
 */
package nl.dorvania.android.ui.match

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.MatchVideo
import nl.dorvania.android.databinding.FragmentMatchDetailPagerBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.snackbarManager
import nl.dorvania.android.views.MatchHeader

class MatchDetailPagerFragment : Fragment(), MavericksView {

    private val viewModel: MatchDetailViewModel by fragmentViewModel()
    private var binding: FragmentMatchDetailPagerBinding by autoCleared()
    private var adapter: MatchDetailPagerAdapter by autoCleared()
    private val snackbarManager by snackbarManager()
    /**
     * Set after the first screen report and never reset, so each fragment instance reports its
     * screen once, even when its view is recreated.
     */
    private var didTrackAnalytics = false

    private var youTubePlayer: YouTubePlayer? = null
    private var exoPlayer: Player? = null
    /**
     * Compared by equality with the state's current video to decide between loading a new video
     * and only resuming the one already shown.
     */
    private var loadedVideo: MatchVideo? = null

    private val motionLayoutListener = object : MotionLayout.TransitionListener {
        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // Pull-to-refresh works only while the motion layout sits exactly at its start state;
            // any progress above zero, such as 0.01, turns it off.
            binding.swipeToRefresh.isEnabled = progress == 0f
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMatchDetailPagerBinding.inflate(inflater, container, false)
        // The YouTube view follows the view lifecycle, not the fragment lifecycle, so it stops
        // with the view.
        viewLifecycleOwner.lifecycle.addObserver(binding.ytPlayer)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topAppBar.title = ""
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        adapter = MatchDetailPagerAdapter(this)
        binding.pager.adapter = adapter
        // Titles come from the adapter's page list by position; a position outside that list gets
        // an empty title.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            val tabType = adapter.pages.getOrNull(position)

            tab.text = when (tabType) {
                MatchDetailTabs.TAB_MATCH -> {
                    getString(R.string.match_actions)
                }
                MatchDetailTabs.TAB_VIDEOS -> {
                    getString(R.string.videos)
                }
                else -> {
                    ""
                }
            }
        }.attach()

        binding.swipeToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.submitAction(UiAction.Refresh)
        }
    }

    /**
     * A null video hides the player and stops playback. A video equal to loadedVideo is only
     * resumed, and only when autoPlay is set. Any other video is loaded into the view that matches
     * its source. A source other than YOUTUBE or MP4 leaves the container visible but loads
     * nothing.
     */
    private fun handleVideo(currentVideo: MatchVideo?, autoPlay: Boolean) {
        if (currentVideo != null) {
            binding.clPlayerContainer.isVisible = true
            if (loadedVideo != currentVideo) {
                loadedVideo = currentVideo
                // Reuses the player kept from an earlier video and builds a new ExoPlayer only
                // when none is kept (none yet, or released at pause).
                exoPlayer = exoPlayer ?: ExoPlayer.Builder(requireContext()).build()
                binding.exPlayer.player = exoPlayer

                // Runs without release, so both players stop and the ExoPlayer drops its items but
                // stays usable for the new video.
                releasePlayers()

                when (currentVideo.source) {
                    "YOUTUBE" -> {
                        binding.ytPlayer.isVisible = true
                        binding.exPlayer.isVisible = false

                        val uri = Uri.parse(currentVideo.video)
                        // Only a URL with a v query parameter is played; a URL whose query has
                        // v=abc gives the id abc. Other URL forms load nothing.
                        if (uri.queryParameterNames.contains("v")) {
                            val id = uri.getQueryParameter("v")?.trim()
                            id?.let {
                                // The first video waits until the view's player is ready, then
                                // loads it so it plays (autoPlay) or cues it so it waits for the
                                // user. After that, every new id is loaded with loadVideo,
                                // whatever autoPlay is.
                                if (youTubePlayer == null) {
                                    binding.ytPlayer.getYouTubePlayerWhenReady(
                                        object : YouTubePlayerCallback {
                                            override fun onYouTubePlayer(player: YouTubePlayer) {
                                                this@MatchDetailPagerFragment.youTubePlayer = player
                                                if (autoPlay) {
                                                    player.loadVideo(id, 0F)
                                                } else {
                                                    player.cueVideo(id, 0F)
                                                }
                                            }
                                        })
                                } else {
                                    youTubePlayer?.loadVideo(id, 0F)
                                }
                            }
                        }
                    }
                    "MP4" -> {
                        binding.ytPlayer.isVisible = false
                        binding.exPlayer.isVisible = true

                        val mediaItem = MediaItem.Builder()
                            .setUri(Uri.parse(currentVideo.video))
                            .setMimeType(MimeTypes.VIDEO_MP4)
                            .build()

                        // The item is set before prepare, and playWhenReady is set only for
                        // autoPlay, so without autoPlay the video is prepared but not started by
                        // this code.
                        exoPlayer?.setMediaItem(mediaItem)
                        if (autoPlay) {
                            exoPlayer?.playWhenReady = true
                        }
                        exoPlayer?.prepare()

                        binding.exPlayer.requestFocus()
                    }
                    else -> {
                        // do nothing
                    }
                }
            } else {
                if (autoPlay) {
                    when (currentVideo.source) {
                        "YOUTUBE" -> {
                            youTubePlayer?.play()
                        }
                        "MP4" -> {
                            exoPlayer?.playWhenReady = true
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        } else {
            binding.clPlayerContainer.isVisible = false
            releasePlayers()
        }
    }

    /**
     * With release false, both players only stop. With release true, the ExoPlayer is also
     * released and nulled, so handleVideo builds a new one. The YouTube player is only paused in
     * both cases.
     */
    private fun releasePlayers(release: Boolean = false) {
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()

        youTubePlayer?.pause()

        if (release) {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The release runs on every pause, so a backgrounded screen does not keep the ExoPlayer.
        releasePlayers(true)
        // The released ExoPlayer is built again for an MP4 by the next invalidate.
        if (loadedVideo?.source == "MP4") loadedVideo = null
    }

    override fun onResume() {
        super.onResume()
        // The posted invalidate runs handleVideo again. An MP4 cleared in onPause is loaded
        // afresh. A YouTube video that is still loaded only resumes when autoPlay is set.
        postInvalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The held YouTube player belongs to the destroyed view, and clearing loadedVideo makes
        // the next view load its video again.
        youTubePlayer = null
        loadedVideo = null
    }

    /**
     * Runs on every state change, so each step here must be safe to repeat. The video is handled
     * last and runs even when no match data is loaded yet.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.swipeToRefresh.isRefreshing = state.uiState == UiState.Loading

            state.matchData?.let { data ->

                if (!didTrackAnalytics) {
                    // The screen name is "match/" followed by the home and away team names, joined
                    // by " - ".
                    AnalyticsUtil.trackScreenName(
                        activity,
                        "match" + "/" + data.headerData.homeTeam.name + " - " + data.headerData.awayTeam.name
                    )
                    didTrackAnalytics = true
                }

                binding.topAppBar.title = data.headerData.homeTeam.name + " - " + data.headerData.awayTeam.name

                binding.matchHeader.load(data.headerData)
                // The listener is set again on each call and replaces the earlier one; tapping a
                // club opens its info screen.
                binding.matchHeader.setOnItemSelectedListener(object : MatchHeader.MatchHeaderListener {
                    override fun clubSelected(federationReferenceId: String) {
                        navigateSafe(
                            MatchDetailPagerFragmentDirections.actionMatchDetailPagerFragmentToClubInfoFragment(
                                federationReferenceId
                            )
                        )
                    }
                })

                val newPages = if (data.videos.isNotEmpty()) {
                    binding.tabs.isVisible = true
                    // With videos, the scene is loaded only while no transitions are defined, so
                    // repeated calls keep the current one. Without videos, the layout is given 0
                    // instead of a scene resource.
                    if (binding.mlMatchDetail.definedTransitions == null) {
                        binding.mlMatchDetail.loadLayoutDescription(R.xml.match_detail_scene)
                    }
                    binding.mlMatchDetail.setTransitionListener(motionLayoutListener)
                    listOf(MatchDetailTabs.TAB_MATCH, MatchDetailTabs.TAB_VIDEOS)
                } else {
                    binding.tabs.isVisible = false
                    binding.mlMatchDetail.loadLayoutDescription(0)
                    listOf(MatchDetailTabs.TAB_MATCH)
                }

                // The page list is assigned only when it differs, for example when videos first
                // arrive and the pages grow from one to two.
                if (adapter.pages != newPages) {
                    adapter.pages = newPages
                }
            }
            if (state.uiState is UiState.Error) {
                // inform the viewmodel that we've told the user about the error
                viewModel.submitAction(UiAction.ClearError)

                // The error is cleared before the snackbar shows, so later state changes do not
                // show it again; the snackbar's action submits a refresh.
                snackbarManager.showWithAction(state.uiState.text) {
                    viewModel.submitAction(UiAction.Refresh)
                }
            }

            handleVideo(state.currentVideo, state.autoPlay)
        }
    }
}
