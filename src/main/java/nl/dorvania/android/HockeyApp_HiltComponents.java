/*
 * Declares the Hilt component tree for the app. SingletonC is the root: Hilt_HockeyApp casts it to
 * HockeyApp_GeneratedInjector to inject the app, and ActivityRetainedC, ServiceC and
 * MavericksViewModelC are built from it. ActivityRetainedC builds ActivityC, and ActivityC builds
 * FragmentC, each through the builder entry point it implements. ViewModelC supplies Hilt's
 * view-model factory. Moving an interface to another class changes which scope can inject or reach
 * that type.
 */
package nl.dorvania.android;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;
import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import nl.dorvania.android.fcm.FirebaseNotificationService_GeneratedInjector;
import nl.dorvania.android.ui.club.ClubDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.club.TeamListFragment_GeneratedInjector;
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment_GeneratedInjector;
import nl.dorvania.android.ui.clubfinder.ClubFinderInternationalListFragment_GeneratedInjector;
import nl.dorvania.android.ui.clubfinder.ClubFinderListFragment_GeneratedInjector;
import nl.dorvania.android.ui.clubinfo.ClubInfoFragment_GeneratedInjector;
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderListFragment_GeneratedInjector;
import nl.dorvania.android.ui.feed.background.FeedBackgroundImageFragment_GeneratedInjector;
import nl.dorvania.android.ui.main.MainActivity_GeneratedInjector;
import nl.dorvania.android.ui.match.MatchActionsDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment_GeneratedInjector;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsFragment_GeneratedInjector;
import nl.dorvania.android.ui.more.events.EventListFragment_GeneratedInjector;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.news.NewsListFragment_GeneratedInjector;
import nl.dorvania.android.ui.news.detail.NewsDetailFragment_GeneratedInjector;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsComposeFragment_GeneratedInjector;
import nl.dorvania.android.ui.oranje.teams.players.PlayerDetailComposeFragment_GeneratedInjector;
import nl.dorvania.android.ui.pouleCompetition.match_list.PouleMatchListFragment_GeneratedInjector;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitAssignCardFragment_GeneratedInjector;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitFragment_GeneratedInjector;
import nl.dorvania.android.ui.rules.RulesListFragment_GeneratedInjector;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsFragment_GeneratedInjector;
import nl.dorvania.android.ui.settings.SettingsFragment_GeneratedInjector;
import nl.dorvania.android.ui.settings.calendar.CalendarSyncFragment_GeneratedInjector;
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsFragment_GeneratedInjector;
import nl.dorvania.android.ui.settings.pushsettings.detail.PushDetailSettingsFragment_GeneratedInjector;
import nl.dorvania.android.ui.standing.StandingDetailsFragment_GeneratedInjector;
import nl.dorvania.android.ui.video.VideoListFragment_GeneratedInjector;
import nl.dorvania.android.ui.video.detail.VideoDetailFragment_GeneratedInjector;

/**
 * The nested classes declare no members; every method a component exposes comes from the
 * interfaces it lists. An injector interface lets a component inject that type, and an entry-point
 * interface lets Hilt's managers pull a builder or factory out of it. Code that holds a component
 * casts it to the interface it needs, as Hilt_HockeyApp does with SingletonC. A cast to an
 * interface the class does not list fails at run time with a ClassCastException.
 */
public final class HockeyApp_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated and serves only as a namespace for
   * the component classes.
   */
  private HockeyApp_HiltComponents() {
  }

  /**
   * App-wide root component. It injects HockeyApp and hands out the builders for the
   * activity-retained, service and Mavericks view-model components.
   */
  public abstract static class SingletonC implements HockeyApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, CreateMavericksViewModelComponent {
  }

  /**
   * Parent of the activity component; it outlives configuration changes. Activity components are
   * built through its builder entry point.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * Activity-scoped component. It injects MainActivity, and its fragment-builder entry point is how
   * fragment components get created under an activity.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
  }

  /**
   * Fragment-scoped component. Each *_GeneratedInjector interface listed here lets this component
   * inject that one fragment type. A fragment left off this list cannot be injected through it.
   * Every new injected fragment therefore needs its interface added here. FragmentEntryPoint
   * supplies the default ViewModel factory that the listed fragments use.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ClubDetailFragment_GeneratedInjector, TeamListFragment_GeneratedInjector, ClubMatchesComposeFragment_GeneratedInjector, ClubFinderInternationalListFragment_GeneratedInjector, ClubFinderListFragment_GeneratedInjector, ClubInfoFragment_GeneratedInjector, CompetitionFinderListFragment_GeneratedInjector, FeedBackgroundImageFragment_GeneratedInjector, MatchActionsDetailFragment_GeneratedInjector, MatchCenterPagerFragment_GeneratedInjector, MyMatchDetailFragment_GeneratedInjector, ShootOutsFragment_GeneratedInjector, EventListFragment_GeneratedInjector, EventDetailFragment_GeneratedInjector, EventItemDetailFragment_GeneratedInjector, NewsListFragment_GeneratedInjector, NewsDetailFragment_GeneratedInjector, OranjeTeamsComposeFragment_GeneratedInjector, PlayerDetailComposeFragment_GeneratedInjector, PouleMatchListFragment_GeneratedInjector, RefereeToolkitAssignCardFragment_GeneratedInjector, RefereeToolkitFragment_GeneratedInjector, RulesListFragment_GeneratedInjector, ScoreOptionsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, CalendarSyncFragment_GeneratedInjector, PushSettingsFragment_GeneratedInjector, PushDetailSettingsFragment_GeneratedInjector, StandingDetailsFragment_GeneratedInjector, VideoListFragment_GeneratedInjector, VideoDetailFragment_GeneratedInjector {
  }

  /**
   * ViewModel-scoped component. Its entry point feeds view-model factories to HiltViewModelFactory.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Service-scoped component. Its only injection target is FirebaseNotificationService.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseNotificationService_GeneratedInjector {
  }

  /**
   * Component that Mavericks view models are created from. It is reached through
   * HiltMavericksEntryPoint.
   */
  public abstract static class MavericksViewModelC implements HiltMavericksEntryPoint, MavericksViewModelComponent, GeneratedComponent {
  }
}
