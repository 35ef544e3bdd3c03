/*
 * Builds and connects the app's object graph. A singleton component owns the long-lived HTTP
 * clients, the two databases, preference storage and the data mappers. It hands out child
 * components for the activity-retained, activity, fragment, ViewModel, Mavericks ViewModel and
 * service scopes, and each child keeps references to its parents. Every scope resolves
 * dependencies through a private SwitchingProvider whose integer id selects one construction
 * branch in a switch. Memoized bindings are wrapped in DoubleCheck or SingleCheck once during
 * construction, while repositories, DAOs and preference wrappers are rebuilt by plain methods on
 * every request. Builders must receive their required inputs before build, which checks them and
 * throws when one is missing.
 */
package nl.dorvania.android;

import android.app.Activity;
import android.app.Service;
import android.location.Geocoder;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.hilt.AssistedViewModelFactory;
import com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import nl.melvono.hockey.core.datastore.HockeyPreferences;
import nl.melvono.hockey.core.datastore.di.DataStoreModule;
import nl.melvono.hockey.core.datastore.di.DataStoreModule_ProvideDataStoreFactory;
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager;
import nl.dorvania.android.api.ApiService;
import nl.dorvania.android.api.HockeyApiModule_ProvideApiServiceFactory;
import nl.dorvania.android.core.data.mappers.AnnouncementEntityToUi;
import nl.dorvania.android.core.data.mappers.ClubEntityToUi;
import nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi;
import nl.dorvania.android.core.data.mappers.CompetitionEntityToUi;
import nl.dorvania.android.core.data.mappers.EventContentEntityToUi;
import nl.dorvania.android.core.data.mappers.EventEntityToUi;
import nl.dorvania.android.core.data.mappers.EventImageToUi;
import nl.dorvania.android.core.data.mappers.EventItemEntityToUi;
import nl.dorvania.android.core.data.mappers.FavoriteWithEntityToUi;
import nl.dorvania.android.core.data.mappers.FeedSectionEntityToUi;
import nl.dorvania.android.core.data.mappers.FeedWithMatchEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchActionEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchCalendarEventIdToEntity;
import nl.dorvania.android.core.data.mappers.MatchEntityToHeaderUiData;
import nl.dorvania.android.core.data.mappers.MatchEntityToMyMatchUi;
import nl.dorvania.android.core.data.mappers.MatchEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchIdToMyMatchEntity;
import nl.dorvania.android.core.data.mappers.MatchPlayerEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchTeamStaffEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchVideoEntityToUi;
import nl.dorvania.android.core.data.mappers.MatchWithVideoAndActionsEntityToUi;
import nl.dorvania.android.core.data.mappers.MyMatchCalendarEventIdToEntity;
import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi;
import nl.dorvania.android.core.data.mappers.NetworkAnnouncementToEntity;
import nl.dorvania.android.core.data.mappers.NetworkClubToEntity;
import nl.dorvania.android.core.data.mappers.NetworkEventContentToEntity;
import nl.dorvania.android.core.data.mappers.NetworkEventImageToEntity;
import nl.dorvania.android.core.data.mappers.NetworkEventItemToEntity;
import nl.dorvania.android.core.data.mappers.NetworkEventToEntity;
import nl.dorvania.android.core.data.mappers.NetworkEventToEntityNoSort;
import nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntity;
import nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntityIndexed;
import nl.dorvania.android.core.data.mappers.NetworkFeedContentToEntity;
import nl.dorvania.android.core.data.mappers.NetworkFeedImageToUi;
import nl.dorvania.android.core.data.mappers.NetworkFeedPollToEntity;
import nl.dorvania.android.core.data.mappers.NetworkFeedSectionToEntity;
import nl.dorvania.android.core.data.mappers.NetworkFeedStatsToEntity;
import nl.dorvania.android.core.data.mappers.NetworkFeedToEntity;
import nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntity;
import nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntityIndexed;
import nl.dorvania.android.core.data.mappers.NetworkMatchActionToEntity;
import nl.dorvania.android.core.data.mappers.NetworkMatchPersonToEntity;
import nl.dorvania.android.core.data.mappers.NetworkMatchToEntity;
import nl.dorvania.android.core.data.mappers.NetworkMatchToEntityNoForeignKey;
import nl.dorvania.android.core.data.mappers.NetworkMatchToMatchForCalendar;
import nl.dorvania.android.core.data.mappers.NetworkMatchVideoToEntity;
import nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntity;
import nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntityIndexed;
import nl.dorvania.android.core.data.mappers.NetworkNotificationSettingsToUi;
import nl.dorvania.android.core.data.mappers.NetworkOfficialToEntity;
import nl.dorvania.android.core.data.mappers.NetworkPartialClubToEntity;
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntity;
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName;
import nl.dorvania.android.core.data.mappers.NetworkPartialMatchToUpcomingEntity;
import nl.dorvania.android.core.data.mappers.NetworkPouleToEntity;
import nl.dorvania.android.core.data.mappers.NetworkRulesToEntity;
import nl.dorvania.android.core.data.mappers.NetworkShootoutToEntity;
import nl.dorvania.android.core.data.mappers.NetworkStandingToEntity;
import nl.dorvania.android.core.data.mappers.NetworkTeamToEntityIndexed;
import nl.dorvania.android.core.data.mappers.NetworkTeamToEntityNotIndexed;
import nl.dorvania.android.core.data.mappers.NetworkUserToEntity;
import nl.dorvania.android.core.data.mappers.NetworkVideoToEntity;
import nl.dorvania.android.core.data.mappers.NetworkWeatherToEntity;
import nl.dorvania.android.core.data.mappers.NewMatchActionToNetworkAddMatchAction;
import nl.dorvania.android.core.data.mappers.OfficialEntityToUi;
import nl.dorvania.android.core.data.mappers.PartialClubEntityToUi;
import nl.dorvania.android.core.data.mappers.PartialMatchEntityToUi;
import nl.dorvania.android.core.data.mappers.PouleEntityToUi;
import nl.dorvania.android.core.data.mappers.RuleEntityToUi;
import nl.dorvania.android.core.data.mappers.ShootoutEntityToUi;
import nl.dorvania.android.core.data.mappers.StandingEntityToUi;
import nl.dorvania.android.core.data.mappers.TeamEntityToUi;
import nl.dorvania.android.core.data.mappers.UpcomingInternationalMatchEntityToUi;
import nl.dorvania.android.core.data.mappers.UserEntityToUi;
import nl.dorvania.android.core.data.mappers.VideoEntityToUi;
import nl.dorvania.android.core.data.mappers.WeatherEntityToUi;
import nl.dorvania.android.core.data.repository.auth.AuthRepository;
import nl.dorvania.android.core.data.repository.club.ClubRepository;
import nl.dorvania.android.core.data.repository.competition.CompetitionRepository;
import nl.dorvania.android.core.data.repository.device.DeviceRepository;
import nl.dorvania.android.core.data.repository.event.EventLastRequestStore;
import nl.dorvania.android.core.data.repository.event.EventRepository;
import nl.dorvania.android.core.data.repository.event.EventStore;
import nl.dorvania.android.core.data.repository.event.EventsLastRequestStore;
import nl.dorvania.android.core.data.repository.event.EventsStore;
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepository;
import nl.dorvania.android.core.data.repository.feed.FeedRepository;
import nl.dorvania.android.core.data.repository.match.MatchRepository;
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepository;
import nl.dorvania.android.core.data.repository.notifications.NotificationRepository;
import nl.dorvania.android.core.data.repository.poule.PouleRepository;
import nl.dorvania.android.core.data.repository.profile.ProfileRepository;
import nl.dorvania.android.core.data.repository.rules.RulesRepository;
import nl.dorvania.android.core.data.repository.team.TeamRepository;
import nl.dorvania.android.core.data.repository.user_preferences.UserPreferencesRepository;
import nl.dorvania.android.core.data.repository.video.SportsIntelligenceVideoRepository;
import nl.dorvania.android.core.data.repository.video.VideoStore;
import nl.dorvania.android.core.data.repository.video.VideosLastRequestStore;
import nl.dorvania.android.core.data.repository.video.VideosStore;
import nl.dorvania.android.core.data.reviews.ReviewManager;
import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.ClubDao;
import nl.dorvania.android.core.database.dao.CompetitionDao;
import nl.dorvania.android.core.database.dao.EventDao;
import nl.dorvania.android.core.database.dao.FavoriteDao;
import nl.dorvania.android.core.database.dao.FeedDao;
import nl.dorvania.android.core.database.dao.LastRequestDao;
import nl.dorvania.android.core.database.dao.MatchDao;
import nl.dorvania.android.core.database.dao.MyMatchDao;
import nl.dorvania.android.core.database.dao.PouleDao;
import nl.dorvania.android.core.database.dao.RulesDao;
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao;
import nl.dorvania.android.core.database.dao.StandingDao;
import nl.dorvania.android.core.database.dao.TeamDao;
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao;
import nl.dorvania.android.core.database.dao.UserDao;
import nl.dorvania.android.core.database.dao.VideoDao;
import nl.dorvania.android.core.database.di.DaoModule_MatchDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideClubDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideCompetitionDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideEventDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideFavoriteDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideFeedDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideLastRequestDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideMyMatchDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvidePouleDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideRulesDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideSportsIntelligenceVideoDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideStandingDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideTeamDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideTeamPouleCrossRefDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideUserDaoFactory;
import nl.dorvania.android.core.database.di.DaoModule_ProvideVideoDaoFactory;
import nl.dorvania.android.core.database.di.DatabaseModule_ProvidesHockeyDatabaseFactory;
import nl.dorvania.android.core.json.JsonModule_ProvideJsonFactory;
import nl.dorvania.android.core.network.di.DispatchersModule_ProvidesDefaultDispatcherFactory;
import nl.dorvania.android.core.network.di.DispatchersModule_ProvidesIODispatcherFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideAcceptLanguageInterceptorFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideBearerTokenInterceptorFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideCoreHapiOkHttpClientFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideEventsBaseUrlFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideHapiVersionInterceptorFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideLoggingInterceptorFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideOkHttpCallFactoryFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideOkHttpClientFactory;
import nl.dorvania.android.core.network.di.NetworkModule_Companion_ProvideSignatureInterceptorFactory;
import nl.dorvania.android.core.network.interceptors.HockeyAuthenticator;
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork;
import nl.dorvania.android.core.network.retrofit.RetrofitHockeyEventsNetwork;
import nl.dorvania.android.core.network.retrofit.RetrofitSportsIntelligenceNetwork;
import nl.dorvania.android.db.AppDatabase;
import nl.dorvania.android.db.DatabaseModule_ProvideDatabaseFactory;
import nl.dorvania.android.di.GeoCoderModule_ProvidesGeoCoderFactory;
import nl.dorvania.android.di.PrefsModule;
import nl.dorvania.android.fcm.FirebaseNotificationService;
import nl.dorvania.android.fcm.FirebaseNotificationService_MembersInjector;
import nl.dorvania.android.initializers.AppInitializers;
import nl.dorvania.android.initializers.Initializable;
import nl.dorvania.android.initializers.MavericksInitializer;
import nl.dorvania.android.initializers.RemoteConfigInitializer;
import nl.dorvania.android.initializers.RxJavaInitializer;
import nl.dorvania.android.initializers.ThreeTenInitializer;
import nl.dorvania.android.initializers.TimberInitializer;
import nl.dorvania.android.repositories.news.NewsRepository;
import nl.dorvania.android.repositories.news.local.NewsLocalDataSource;
import nl.dorvania.android.repositories.news.remote.NewsRemoteDataSource;
import nl.dorvania.android.repositories.oranje.OranjeRepository;
import nl.dorvania.android.repositories.oranje.local.OranjeHockeyLocalDataSource;
import nl.dorvania.android.repositories.oranje.remote.OranjeHockeyRemoteDataSource;
import nl.dorvania.android.ui.club.ClubDetailFragment;
import nl.dorvania.android.ui.club.ClubDetailViewModel;
import nl.dorvania.android.ui.club.ClubDetailViewState;
import nl.dorvania.android.ui.club.TeamListFragment;
import nl.dorvania.android.ui.club.TeamListFragment_MembersInjector;
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment;
import nl.dorvania.android.ui.club.matches.ClubMatchesViewModel;
import nl.dorvania.android.ui.club.matches.ClubMatchesViewModel_HiltModules;
import nl.dorvania.android.ui.club.matches.ClubMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.club.matches.ClubMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.clubfinder.ClubFinderInternationalListFragment;
import nl.dorvania.android.ui.clubfinder.ClubFinderInternationalListFragment_MembersInjector;
import nl.dorvania.android.ui.clubfinder.ClubFinderListFragment;
import nl.dorvania.android.ui.clubfinder.ClubFinderListFragment_MembersInjector;
import nl.dorvania.android.ui.clubfinder.ClubFinderViewModel;
import nl.dorvania.android.ui.clubfinder.ClubFinderViewState;
import nl.dorvania.android.ui.clubinfo.ClubInfoFragment;
import nl.dorvania.android.ui.clubinfo.ClubInfoFragment_MembersInjector;
import nl.dorvania.android.ui.clubinfo.ClubInfoViewModel;
import nl.dorvania.android.ui.clubinfo.ClubInfoViewState;
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderListFragment;
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderListFragment_MembersInjector;
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderViewModel;
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderViewState;
import nl.dorvania.android.ui.feed.FeedViewState;
import nl.dorvania.android.ui.feed.MyFeedViewModel;
import nl.dorvania.android.ui.feed.background.FeedBackgroundImageFragment;
import nl.dorvania.android.ui.feed.background.FeedBackgroundImageFragment_MembersInjector;
import nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel;
import nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel_HiltModules;
import nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.main.MainActivity;
import nl.dorvania.android.ui.main.MainActivity_MembersInjector;
import nl.dorvania.android.ui.main.MainViewModel;
import nl.dorvania.android.ui.main.MainViewState;
import nl.dorvania.android.ui.match.MatchActionsDetailFragment;
import nl.dorvania.android.ui.match.MatchDetailViewModel;
import nl.dorvania.android.ui.match.MatchDetailViewState;
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment;
import nl.dorvania.android.ui.matchcenter.MatchCenterViewModel;
import nl.dorvania.android.ui.matchcenter.MatchCenterViewState;
import nl.dorvania.android.ui.matchcenter.mymatches.MyMatchesViewModel;
import nl.dorvania.android.ui.matchcenter.mymatches.MyMatchesViewState;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragment;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragment_MembersInjector;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailViewModel;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchViewState;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.ToolkitMatchManager;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsFragment;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel_HiltModules;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.matchcenter.mymatches.verification.VerificationCodeViewModel;
import nl.dorvania.android.ui.matchcenter.mymatches.verification.VerificationViewState;
import nl.dorvania.android.ui.more.events.EventListFragment;
import nl.dorvania.android.ui.more.events.EventViewModel;
import nl.dorvania.android.ui.more.events.EventViewModel_HiltModules;
import nl.dorvania.android.ui.more.events.EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.more.events.EventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailFragment;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel_HiltModules;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailFragment;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel_HiltModules;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.news.NewsListFragment;
import nl.dorvania.android.ui.news.NewsListFragment_MembersInjector;
import nl.dorvania.android.ui.news.NewsListViewModel;
import nl.dorvania.android.ui.news.NewsListViewState;
import nl.dorvania.android.ui.news.detail.NewsDetailFragment;
import nl.dorvania.android.ui.news.detail.NewsDetailFragment_MembersInjector;
import nl.dorvania.android.ui.news.detail.NewsDetailViewModel;
import nl.dorvania.android.ui.news.detail.NewsDetailViewState;
import nl.dorvania.android.ui.onboarding.OnboardingViewModel;
import nl.dorvania.android.ui.onboarding.OnboardingViewState;
import nl.dorvania.android.ui.oranje.OranjeHockeyViewModel;
import nl.dorvania.android.ui.oranje.OranjeHockeyViewState;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsComposeFragment;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel_HiltModules;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.oranje.teams.players.PlayerDetailComposeFragment;
import nl.dorvania.android.ui.pouleCompetition.match_list.PouleMatchListFragment;
import nl.dorvania.android.ui.pouleCompetition.match_list.PouleMatchListFragment_MembersInjector;
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewModel;
import nl.dorvania.android.ui.pouleCompetition.poule.PouleViewState;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitAssignCardFragment;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitAssignCardFragment_MembersInjector;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitFragment;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitViewModel;
import nl.dorvania.android.ui.referee_toolkit.RefereeToolkitViewState;
import nl.dorvania.android.ui.rules.RuleDetailViewModel;
import nl.dorvania.android.ui.rules.RuleDetailViewState;
import nl.dorvania.android.ui.rules.RulesListFragment;
import nl.dorvania.android.ui.rules.RulesListFragment_MembersInjector;
import nl.dorvania.android.ui.rules.RulesViewModel;
import nl.dorvania.android.ui.rules.RulesViewState;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsFragment;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel_HiltModules;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.settings.SettingsFragment;
import nl.dorvania.android.ui.settings.SettingsFragment_MembersInjector;
import nl.dorvania.android.ui.settings.SettingsViewModel;
import nl.dorvania.android.ui.settings.SettingsViewState;
import nl.dorvania.android.ui.settings.calendar.CalendarSyncFragment;
import nl.dorvania.android.ui.settings.calendar.CalendarSyncFragment_MembersInjector;
import nl.dorvania.android.ui.settings.calendar.CalendarSyncViewModel;
import nl.dorvania.android.ui.settings.calendar.CalendarSyncViewState;
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsFragment;
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsFragment_MembersInjector;
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsViewModel;
import nl.dorvania.android.ui.settings.pushsettings.PushSettingsViewState;
import nl.dorvania.android.ui.settings.pushsettings.detail.PushDetailSettingsFragment;
import nl.dorvania.android.ui.settings.pushsettings.detail.PushDetailSettingsFragment_MembersInjector;
import nl.dorvania.android.ui.settings.taborder.TabOrderViewModel;
import nl.dorvania.android.ui.settings.taborder.TabOrderViewState;
import nl.dorvania.android.ui.settings.team.TeamSettingsViewModel;
import nl.dorvania.android.ui.settings.team.TeamSettingsViewState;
import nl.dorvania.android.ui.sso.SSOViewModel;
import nl.dorvania.android.ui.sso.SSOViewState;
import nl.dorvania.android.ui.standing.StandingDetailsFragment;
import nl.dorvania.android.ui.standing.StandingDetailsViewModel;
import nl.dorvania.android.ui.standing.StandingDetailsViewModel_HiltModules;
import nl.dorvania.android.ui.standing.StandingDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.standing.StandingDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.video.VideoListFragment;
import nl.dorvania.android.ui.video.VideoViewModel;
import nl.dorvania.android.ui.video.VideoViewModel_HiltModules;
import nl.dorvania.android.ui.video.VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.video.VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.ui.video.detail.VideoDetailFragment;
import nl.dorvania.android.ui.video.detail.VideoDetailViewModel;
import nl.dorvania.android.ui.video.detail.VideoDetailViewModel_HiltModules;
import nl.dorvania.android.ui.video.detail.VideoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import nl.dorvania.android.ui.video.detail.VideoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.dorvania.android.utils.ActivityTracker;
import nl.dorvania.android.utils.CalendarManager;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point to the graph. The nested Builder is the only way to obtain a component; the classes
 * after it are private to this file and are reached only through the component objects that
 * Builder creates.
 */
public final class DaggerHockeyApp_HiltComponents_SingletonC {
  /**
   * Returns a fresh Builder on each call. Building twice yields two independent graphs, each with
   * its own singletons, so there would be two HockeyDatabase objects, two AppDatabase objects and
   * two sets of HTTP clients.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component. Only the application-context module can
   * be set from outside; the DataStore module has no setter on this builder, so build creates one
   * itself.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * Stays null until build assigns it, because no method on this builder writes this field.
     */
    private DataStoreModule dataStoreModule;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException from Preconditions.checkNotNull, so the
     * error points at the caller instead of at build. Returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set. After that the
     * SingletonCImpl constructor runs its four initialize passes, which only allocate providers,
     * so the returned component is fully wired but no database, client or mapper exists yet.
     */
    public HockeyApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Because the builder exposes no setter for this module, this branch runs on every build and
      // supplies a new DataStoreModule.
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      return new SingletonCImpl(applicationContextModule, dataStoreModule);
    }
  }

  /**
   * Builder for the per-ViewModel scope. ActivityCImpl creates a new one each time it builds the
   * internal factory; both the SavedStateHandle and the ViewModelLifecycle must be supplied before
   * build.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set once per builder. The same handle is later read by every ViewModel that the resulting
     * ViewModelCImpl constructs through its handle-taking branches.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException; returning this allows chaining with
     * viewModelLifecycle in any order before build.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are mandatory: checkBuilderRequirement throws IllegalStateException naming the
     * missing type, so a build without the handle or the lifecycle fails before any ViewModel
     * exists.
     */
    @Override
    public HockeyApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The lifecycle is forwarded only to initialize; ViewModelCImpl stores the handle as a field
      // but keeps no field for the lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for the scope that outlives activity recreation. The SavedStateHandleHolder is
   * required and is forwarded to ActivityRetainedCImpl, whose single binding is the retained
   * lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once with NullPointerException; build separately checks that this was
      // called at all.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HockeyApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for a service scope. The Service is required by build, yet ServiceCImpl keeps no field
   * for it, since its one injection method draws everything from the singleton component.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HockeyApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was never supplied, even though the instance is
      // not stored afterwards.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-ViewModel component. It exposes two maps to the framework: one of providers for ViewModels
   * built directly, keyed by class name, and one of assisted factories for ViewModels that need
   * runtime arguments. Both are backed by SwitchingProvider ids 0 to 10, assigned in initialize.
   */
  private static final class ViewModelCImpl extends HockeyApp_HiltComponents.ViewModelC {
    /**
     * Read by SwitchingProvider branches 0, 4, 5, 6 and 7, so every ViewModel those branches
     * create from this component shares this one handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to each SwitchingProvider, so the static nested class can reach
     * savedStateHandle and oranjeRepository.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not memoized, like the next eight providers: each get on any of them builds a new ViewModel
     * instance with freshly resolved repositories.
     */
    Provider<ClubMatchesViewModel> clubMatchesViewModelProvider;

    Provider<EventViewModel> eventViewModelProvider;

    Provider<FeedBackgroundViewModel> feedBackgroundViewModelProvider;

    Provider<OranjeTeamsViewModel> oranjeTeamsViewModelProvider;

    Provider<ScoreOptionsViewModel> scoreOptionsViewModelProvider;

    Provider<ShootOutsViewModel> shootOutsViewModelProvider;

    Provider<StandingDetailsViewModel> standingDetailsViewModelProvider;

    Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    Provider<VideoViewModel> videoViewModelProvider;

    /**
     * Wrapped in SingleCheck, so repeated reads return the same factory object. SingleCheck
     * memoizes without locking, so two threads racing on the first read could each build one.
     */
    Provider<EventDetailViewModel.Factory> factoryProvider;

    Provider<EventItemDetailViewModel.Factory> factoryProvider2;

    /**
     * Stores the parents and the handle before calling initialize. The providers read these fields
     * only when get runs, so the order of assignments inside initialize does not affect results.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository on each call from two data sources that are also rebuilt on each
     * call; only the AppDatabase singleton and the application context beneath them are shared.
     */
    OranjeRepository oranjeRepository() {
      return new OranjeRepository(singletonCImpl.oranjeHockeyLocalDataSource(), singletonCImpl.oranjeHockeyRemoteDataSource());
    }

    /**
     * Assigns ids 0 through 10. Ids 0 to 8 stay unwrapped, so each ViewModel request yields a new
     * object, while ids 9 and 10 are wrapped in SingleCheck because they return factory objects
     * that can be reused across create calls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.clubMatchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.feedBackgroundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.oranjeTeamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.scoreOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.shootOutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.standingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.videoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<EventDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<EventItemDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
    }

    /**
     * Builds a new map on every call but holds only providers, so no ViewModel is created until
     * get is called on an entry. Keys are class-name strings that LazyClassKeyMap matches against
     * Class keys when queried. The nine entries match ids 0 to 8, and the raw Provider casts let a
     * Provider of a concrete ViewModel sit in a map of Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(9).put(ClubMatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) clubMatchesViewModelProvider)).put(EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) eventViewModelProvider)).put(FeedBackgroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedBackgroundViewModelProvider)).put(OranjeTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oranjeTeamsViewModelProvider)).put(ScoreOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scoreOptionsViewModelProvider)).put(ShootOutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shootOutsViewModelProvider)).put(StandingDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) standingDetailsViewModelProvider)).put(VideoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoDetailViewModelProvider)).put(VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoViewModelProvider)).build());
    }

    /**
     * Unlike the provider map, this calls get on both factory providers right away, so the map
     * holds the two factory objects themselves. SingleCheck makes later calls return those same
     * objects. Callers then invoke create with an event id, or an event id and an item id.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(EventDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get(), EventItemDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get()));
    }

    /**
     * One class serves all eleven bindings of this scope: id picks the branch in get. The id given
     * at construction must match the type parameter, because the cast to T is unchecked and a
     * mismatch would show up as ClassCastException at the caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch resolves its dependencies at the moment of the call: singleton providers
        // return their cached instance, while methods such as clubRepository build new repository
        // objects just for this ViewModel.
        switch (id) {
          case 0: // nl.dorvania.android.ui.club.matches.ClubMatchesViewModel 
          // Id 0 combines a new ClubRepository, which itself holds a new TeamRepository, with the
          // default dispatcher and this component's SavedStateHandle.
          return (T) new ClubMatchesViewModel(singletonCImpl.clubRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), viewModelCImpl.savedStateHandle);

          case 1: // nl.dorvania.android.ui.more.events.EventViewModel 
          // Both arguments come from DoubleCheck singletons, so every EventViewModel shares one
          // EventsStore and one events base-URL string, and MainViewModel holds that same
          // EventsStore.
          return (T) new EventViewModel(singletonCImpl.eventsStoreProvider.get(), singletonCImpl.provideEventsBaseUrlProvider.get());

          case 2: // nl.dorvania.android.ui.feed.background.FeedBackgroundViewModel 
          // Gets a new HockeyPreferences wrapper and a new FeedRepository, yet both read the same
          // singleton DataStore and HockeyDatabase underneath, so data written by one is visible
          // to the other.
          return (T) new FeedBackgroundViewModel(singletonCImpl.hockeyPreferences(), singletonCImpl.feedRepository());

          case 3: // nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel 
          // Uses this component's own oranjeRepository method rather than one held by the
          // singleton, so the repository is not shared with any other ViewModel.
          return (T) new OranjeTeamsViewModel(viewModelCImpl.oranjeRepository());

          case 4: // nl.dorvania.android.ui.scoreoptions.ScoreOptionsViewModel 
          // ScoreOptionsViewModel gets a new PouleRepository, which carries its own
          // TeamRepository, plus a preferences wrapper and the shared handle.
          return (T) new ScoreOptionsViewModel(singletonCImpl.hockeyPreferences(), singletonCImpl.pouleRepository(), viewModelCImpl.savedStateHandle);

          case 5: // nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsViewModel 
          // The handle comes first in this constructor, unlike the other handle-taking branches
          // where it is last; the MyMatchRepository passed here is new for this ViewModel.
          return (T) new ShootOutsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.myMatchRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 6: // nl.dorvania.android.ui.standing.StandingDetailsViewModel 
          // PouleRepository and CompetitionRepository each construct their own TeamRepository, so
          // this ViewModel ends up holding two separate TeamRepository objects over the same
          // database.
          return (T) new StandingDetailsViewModel(singletonCImpl.pouleRepository(), singletonCImpl.competitionRepository(), viewModelCImpl.savedStateHandle);

          case 7: // nl.dorvania.android.ui.video.detail.VideoDetailViewModel 
          // The VideoStore is a singleton shared with every caller, while ProfileRepository and
          // AuthRepository are new here. AuthRepository builds another ProfileRepository
          // internally, so two profile repositories exist for one VideoDetailViewModel.
          return (T) new VideoDetailViewModel(singletonCImpl.profileRepository(), singletonCImpl.hockeyPreferences(), singletonCImpl.videoStoreProvider.get(), singletonCImpl.authRepository(), viewModelCImpl.savedStateHandle);

          case 8: // nl.dorvania.android.ui.video.VideoViewModel 
          // Takes the IO dispatcher, whereas branches 0 and 5 take the default dispatcher; the
          // VideosStore is the same singleton that NewsListViewModel receives.
          return (T) new VideoViewModel(singletonCImpl.videosStoreProvider.get(), singletonCImpl.hockeyPreferences(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 9: // nl.dorvania.android.ui.more.events.eventdetail.EventDetailViewModel.Factory 
          // The returned factory captures singletonCImpl and resolves nothing up front. Each
          // create call fetches EventStore and builds a new CompetitionRepository at that time, so
          // SingleCheck can cache the factory without freezing any repository instance.
          return (T) new EventDetailViewModel.Factory() {
            @Override
            public EventDetailViewModel create(long eventId) {
              // The runtime eventId is the first constructor argument and the rest are injected.
              // Example: create(42) returns a ViewModel for event 42 backed by the shared
              // EventStore and a new CompetitionRepository.
              return new EventDetailViewModel(eventId, singletonCImpl.eventStoreProvider.get(), singletonCImpl.competitionRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
            }
          };

          case 10: // nl.dorvania.android.ui.more.events.itemdetail.EventItemDetailViewModel.Factory 
          // Same pattern as branch 9, but with two runtime ids; the factory itself holds no
          // repositories between calls.
          return (T) new EventItemDetailViewModel.Factory() {
            @Override
            public EventItemDetailViewModel create(long eventId, long itemId) {
              // Example: create(3, 11) passes event 3 and item 11 along with a new
              // EventRepository, built from the shared event mappers and a DAO from the singleton
              // HockeyDatabase.
              return new EventItemDetailViewModel(eventId, itemId, singletonCImpl.eventRepository(), singletonCImpl.competitionRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
            }
          };

          // initialize only uses ids 0 to 10, so reaching default means a provider was created
          // with an id that has no branch; AssertionError reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It supplies the ViewModel factory plumbing, creates fragment
   * components and injects MainActivity. The Activity argument is accepted but not stored, because
   * no binding in this scope reads it.
   */
  private static final class ActivityCImpl extends HockeyApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelCBuilder, through which the internal factory creates
      // a separate ViewModelCImpl for each ViewModel. A new factory and builder are made on every
      // call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists eleven ViewModel classes: the nine in getHiltViewModelMap plus the two in
     * getHiltViewModelAssistedMap. Together the two maps in ViewModelCImpl cover exactly these
     * keys, so a ViewModel added to either map also needs an entry here.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(11).put(ClubMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ClubMatchesViewModel_HiltModules.KeyModule.provide()).put(EventDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventDetailViewModel_HiltModules.KeyModule.provide()).put(EventItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventItemDetailViewModel_HiltModules.KeyModule.provide()).put(EventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EventViewModel_HiltModules.KeyModule.provide()).put(FeedBackgroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedBackgroundViewModel_HiltModules.KeyModule.provide()).put(OranjeTeamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OranjeTeamsViewModel_HiltModules.KeyModule.provide()).put(ScoreOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScoreOptionsViewModel_HiltModules.KeyModule.provide()).put(ShootOutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShootOutsViewModel_HiltModules.KeyModule.provide()).put(StandingDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StandingDetailsViewModel_HiltModules.KeyModule.provide()).put(VideoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoDetailViewModel_HiltModules.KeyModule.provide()).put(VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands this activity component down so FragmentCImpl can reuse its ViewModel factory
      // instead of building its own key map.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Sets two fields: the singleton consent manager, the same object several fragments receive,
     * and the IO dispatcher. The instance is returned, but the public method ignores the return
     * value.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      MainActivity_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
      return instance;
    }
  }

  /**
   * Builder for a fragment scope, created by ActivityCImpl. A non-null Fragment is required by
   * build even though FragmentCImpl does not keep it.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here; build checks that this method was called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HockeyApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. Each fragment either receives nothing, when its inject method is
   * empty, or receives dispatchers and the shared consent manager through the matching private
   * method. ViewModel creation is delegated to the activity component.
   */
  private static final class FragmentCImpl extends HockeyApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its host activity resolve Hilt ViewModels
      // against the same eleven keys, each time with a new ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body: ClubDetailFragment has no fields filled by this component. The other empty
     * inject methods below behave the same way for their fragment types.
     */
    @Override
    public void injectClubDetailFragment(ClubDetailFragment clubDetailFragment) {
    }

    /**
     * Each non-empty public inject method forwards to a private method with a 2 suffix, which sets
     * the fields and returns the instance.
     */
    @Override
    public void injectTeamListFragment(TeamListFragment teamListFragment) {
      injectTeamListFragment2(teamListFragment);
    }

    @Override
    public void injectClubMatchesComposeFragment(ClubMatchesComposeFragment clubMatchesComposeFragment) {
    }

    @Override
    public void injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
    }

    @Override
    public void injectEventItemDetailFragment(EventItemDetailFragment eventItemDetailFragment) {
    }

    @Override
    public void injectEventListFragment(EventListFragment eventListFragment) {
    }

    /**
     * Forwards to the private method that sets both a dispatcher and the consent manager.
     */
    @Override
    public void injectClubFinderInternationalListFragment(
        ClubFinderInternationalListFragment clubFinderInternationalListFragment) {
      injectClubFinderInternationalListFragment2(clubFinderInternationalListFragment);
    }

    @Override
    public void injectClubFinderListFragment(ClubFinderListFragment clubFinderListFragment) {
      injectClubFinderListFragment2(clubFinderListFragment);
    }

    @Override
    public void injectClubInfoFragment(ClubInfoFragment clubInfoFragment) {
      injectClubInfoFragment2(clubInfoFragment);
    }

    @Override
    public void injectCompetitionFinderListFragment(
        CompetitionFinderListFragment competitionFinderListFragment) {
      injectCompetitionFinderListFragment2(competitionFinderListFragment);
    }

    @Override
    public void injectFeedBackgroundImageFragment(
        FeedBackgroundImageFragment feedBackgroundImageFragment) {
      injectFeedBackgroundImageFragment2(feedBackgroundImageFragment);
    }

    @Override
    public void injectMatchActionsDetailFragment(MatchActionsDetailFragment matchActionsDetailFragment) {
    }

    @Override
    public void injectMatchCenterPagerFragment(MatchCenterPagerFragment matchCenterPagerFragment) {
    }

    /**
     * Forwards to the private method that sets only the default dispatcher.
     */
    @Override
    public void injectMyMatchDetailFragment(MyMatchDetailFragment myMatchDetailFragment) {
      injectMyMatchDetailFragment2(myMatchDetailFragment);
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
      injectNewsListFragment2(newsListFragment);
    }

    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment2(newsDetailFragment);
    }

    @Override
    public void injectOranjeTeamsComposeFragment(OranjeTeamsComposeFragment oranjeTeamsComposeFragment) {
    }

    @Override
    public void injectPlayerDetailComposeFragment(PlayerDetailComposeFragment playerDetailComposeFragment) {
    }

    @Override
    public void injectPouleMatchListFragment(PouleMatchListFragment pouleMatchListFragment) {
      injectPouleMatchListFragment2(pouleMatchListFragment);
    }

    @Override
    public void injectRefereeToolkitFragment(RefereeToolkitFragment refereeToolkitFragment) {
    }

    /**
     * Forwards to the private method that sets the IO dispatcher.
     */
    @Override
    public void injectRefereeToolkitAssignCardFragment(
        RefereeToolkitAssignCardFragment refereeToolkitAssignCardFragment) {
      injectRefereeToolkitAssignCardFragment2(refereeToolkitAssignCardFragment);
    }

    @Override
    public void injectRulesListFragment(RulesListFragment rulesListFragment) {
      injectRulesListFragment2(rulesListFragment);
    }

    @Override
    public void injectScoreOptionsFragment(ScoreOptionsFragment scoreOptionsFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectCalendarSyncFragment(CalendarSyncFragment calendarSyncFragment) {
      injectCalendarSyncFragment2(calendarSyncFragment);
    }

    @Override
    public void injectPushSettingsFragment(PushSettingsFragment pushSettingsFragment) {
      injectPushSettingsFragment2(pushSettingsFragment);
    }

    @Override
    public void injectPushDetailSettingsFragment(
        PushDetailSettingsFragment pushDetailSettingsFragment) {
      injectPushDetailSettingsFragment2(pushDetailSettingsFragment);
    }

    @Override
    public void injectShootOutsFragment(ShootOutsFragment shootOutsFragment) {
    }

    @Override
    public void injectStandingDetailsFragment(StandingDetailsFragment standingDetailsFragment) {
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
    }

    /**
     * Only the default dispatcher is injected. The dispatcher factory method is called on every
     * injection, and this component does not cache its result.
     */
    private TeamListFragment injectTeamListFragment2(TeamListFragment instance) {
      TeamListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Gets the default dispatcher and the singleton consent manager, the same manager object that
     * MainActivity and the news and settings fragments receive.
     */
    private ClubFinderInternationalListFragment injectClubFinderInternationalListFragment2(
        ClubFinderInternationalListFragment instance) {
      ClubFinderInternationalListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      ClubFinderInternationalListFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * Same two fields as the international list fragment, through a different injector class for
     * this fragment type.
     */
    private ClubFinderListFragment injectClubFinderListFragment2(ClubFinderListFragment instance) {
      ClubFinderListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      ClubFinderListFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * Receives the IO dispatcher rather than the default one.
     */
    private ClubInfoFragment injectClubInfoFragment2(ClubInfoFragment instance) {
      ClubInfoFragment_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
      return instance;
    }

    /**
     * Only the default dispatcher is set for this fragment.
     */
    private CompetitionFinderListFragment injectCompetitionFinderListFragment2(
        CompetitionFinderListFragment instance) {
      CompetitionFinderListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Default dispatcher only; the related FeedBackgroundViewModel is built through the Hilt
     * ViewModel map, not here.
     */
    private FeedBackgroundImageFragment injectFeedBackgroundImageFragment2(
        FeedBackgroundImageFragment instance) {
      FeedBackgroundImageFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Default dispatcher only; the matching MyMatchDetailViewModel comes from the Mavericks
     * factory map.
     */
    private MyMatchDetailFragment injectMyMatchDetailFragment2(MyMatchDetailFragment instance) {
      MyMatchDetailFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Only the consent manager, no dispatcher, is injected into this fragment.
     */
    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * Same single field as the list fragment: the shared consent manager singleton.
     */
    private NewsDetailFragment injectNewsDetailFragment2(NewsDetailFragment instance) {
      NewsDetailFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * Default dispatcher only.
     */
    private PouleMatchListFragment injectPouleMatchListFragment2(PouleMatchListFragment instance) {
      PouleMatchListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Takes the IO dispatcher, matching the IO dispatcher passed to other toolkit code such as
     * ToolkitMatchManager.
     */
    private RefereeToolkitAssignCardFragment injectRefereeToolkitAssignCardFragment2(
        RefereeToolkitAssignCardFragment instance) {
      RefereeToolkitAssignCardFragment_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
      return instance;
    }

    /**
     * Default dispatcher only.
     */
    private RulesListFragment injectRulesListFragment2(RulesListFragment instance) {
      RulesListFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Consent manager only; the settings state itself comes from SettingsViewModel in the
     * Mavericks map.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.googleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * Default dispatcher only.
     */
    private CalendarSyncFragment injectCalendarSyncFragment2(CalendarSyncFragment instance) {
      CalendarSyncFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Default dispatcher only.
     */
    private PushSettingsFragment injectPushSettingsFragment2(PushSettingsFragment instance) {
      PushSettingsFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }

    /**
     * Default dispatcher only, like the push settings list fragment.
     */
    private PushDetailSettingsFragment injectPushDetailSettingsFragment2(
        PushDetailSettingsFragment instance) {
      PushDetailSettingsFragment_MembersInjector.injectDefaultDispatcher(instance, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
      return instance;
    }
  }

  /**
   * Component that outlives activity recreation. It owns one ActivityRetainedLifecycle and is the
   * parent handed to every activity builder it creates, and from there to every ViewModel builder.
   */
  private static final class ActivityRetainedCImpl extends HockeyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every caller of getActivityRetainedLifecycle on this component
     * receives the same lifecycle object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only branch of this scope's SwitchingProvider; DoubleCheck makes the lifecycle
      // a single instance per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder sharing this retained component, so successive
      // activity components all see the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-branch switching provider for the retained scope; it holds the retained component
     * reference for consistency with the other scopes, though its one branch reads neither
     * reference.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned in initialize, so any other id ends here with
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It only injects FirebaseNotificationService and takes every dependency
   * from the singleton component.
   */
  private static final class ServiceCImpl extends HockeyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseNotificationService(
        FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    /**
     * Repositories are built fresh for this service instance, the ActivityTracker is the shared
     * singleton, and the HTTP client is passed as a Lazy so it is built only when first requested.
     * The Lazy wraps the DoubleCheck provider, so it yields the same base client the rest of the
     * app uses.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectDeviceRepository(instance, singletonCImpl.deviceRepository());
      FirebaseNotificationService_MembersInjector.injectMyMatchRepository(instance, singletonCImpl.myMatchRepository());
      FirebaseNotificationService_MembersInjector.injectFavoriteRepository(instance, singletonCImpl.favoriteRepository());
      FirebaseNotificationService_MembersInjector.injectActivityTracker(instance, singletonCImpl.activityTrackerProvider.get());
      FirebaseNotificationService_MembersInjector.injectOkHttp(instance, DoubleCheck.lazy(singletonCImpl.provideOkHttpClientProvider));
      return instance;
    }
  }

  /**
   * Application-wide component. Its constructor only creates providers, and objects are built on
   * first get. Fields hold memoized providers, while package-private methods build unscoped
   * objects anew on each call: two calls to clubRepository return different repositories that
   * share the same HockeyDatabase.
   */
  private static final class SingletonCImpl extends HockeyApp_HiltComponents.SingletonC {
    /**
     * Kept for the DataStore binding in branch 1, which passes this module instance to its
     * factory.
     */
    private final DataStoreModule dataStoreModule;

    /**
     * Source of the application Context for every binding that needs one, read through
     * ApplicationContextModule_ProvideContextFactory each time.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    Provider<ActivityTracker> activityTrackerProvider;

    /**
     * One DataStore for the whole app: every HockeyPreferences built by hockeyPreferences reads
     * and writes through this same instance.
     */
    Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * One Json instance, shared by HockeyPreferences, HockeyDatabase and the three Retrofit
     * network classes.
     */
    Provider<Json> provideJsonProvider;

    /**
     * Base HTTP client from branch 4, built from the context alone. The core API client in branch
     * 6 builds on it lazily; the sports-intelligence network, the call factory and the
     * notification service use it directly.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Call factory that receives the base client as a Lazy; HockeyApp receives this factory during
     * its injection.
     */
    Provider<Call.Factory> provideOkHttpCallFactoryProvider;

    /**
     * The logging interceptor is handed to the core client separately from the other four
     * interceptors in coreNetworkInterceptorSetOfInterceptor.
     */
    Provider<Interceptor> provideLoggingInterceptorProvider;

    Provider<Interceptor> provideSignatureInterceptorProvider;

    Provider<Interceptor> provideBearerTokenInterceptorProvider;

    Provider<Interceptor> provideAcceptLanguageInterceptorProvider;

    Provider<Interceptor> provideHapiVersionInterceptorProvider;

    /**
     * Starts as a DelegateFactory placeholder and receives its real provider later in initialize,
     * because the core client depends on an authenticator that in turn needs a Lazy of this
     * provider.
     */
    Provider<RetroFitHapiNetwork> retroFitHapiNetworkProvider;

    /**
     * Core API client from branch 6, with interceptors and an authenticator. It is a different
     * object from provideOkHttpClientProvider even though both have type OkHttpClient.
     */
    Provider<OkHttpClient> provideCoreHapiOkHttpClientProvider;

    Provider<NetworkTeamToEntityIndexed> networkTeamToEntityIndexedProvider;

    Provider<NetworkTeamToEntityNotIndexed> networkTeamToEntityNotIndexedProvider;

    Provider<TeamEntityToUi> teamEntityToUiProvider;

    /**
     * Main local database; every DAO accessor in this class reads it through this single memoized
     * provider.
     */
    Provider<HockeyDatabase> providesHockeyDatabaseProvider;

    Provider<NetworkPartialClubToEntity> networkPartialClubToEntityProvider;

    Provider<NetworkClubToEntity> networkClubToEntityProvider;

    Provider<AnnouncementEntityToUi> announcementEntityToUiProvider;

    Provider<PartialClubEntityToUi> partialClubEntityToUiProvider;

    Provider<ClubEntityToUi> clubEntityToUiProvider;

    Provider<NetworkWeatherToEntity> networkWeatherToEntityProvider;

    Provider<NetworkPartialMatchToEntity> networkPartialMatchToEntityProvider;

    Provider<WeatherEntityToUi> weatherEntityToUiProvider;

    Provider<PartialMatchEntityToUi> partialMatchEntityToUiProvider;

    Provider<NetworkFavoriteToEntityIndexed> networkFavoriteToEntityIndexedProvider;

    Provider<NetworkFavoriteToEntity> networkFavoriteToEntityProvider;

    Provider<NetworkInternationalCompetitionToEntity> networkInternationalCompetitionToEntityProvider;

    Provider<CompetitionEntityToUi> competitionEntityToUiProvider;

    Provider<FavoriteWithEntityToUi> favoriteWithEntityToUiProvider;

    Provider<NetworkPouleToEntity> networkPouleToEntityProvider;

    Provider<NetworkStandingToEntity> networkStandingToEntityProvider;

    Provider<StandingEntityToUi> standingEntityToUiProvider;

    Provider<PouleEntityToUi> pouleEntityToUiProvider;

    Provider<CombinedPouleDataEntityToUi> combinedPouleDataEntityToUiProvider;

    Provider<NetworkInternationalCompetitionToEntityIndexed> networkInternationalCompetitionToEntityIndexedProvider;

    Provider<NetworkNationalCompetitionToEntity> networkNationalCompetitionToEntityProvider;

    Provider<NetworkNationalCompetitionToEntityIndexed> networkNationalCompetitionToEntityIndexedProvider;

    Provider<UpcomingInternationalMatchEntityToUi> upcomingInternationalMatchEntityToUiProvider;

    Provider<NetworkPartialMatchToUpcomingEntity> networkPartialMatchToUpcomingEntityProvider;

    Provider<NationalCompetitionDetailEntityToUi> nationalCompetitionDetailEntityToUiProvider;

    Provider<RetrofitSportsIntelligenceNetwork> retrofitSportsIntelligenceNetworkProvider;

    Provider<NetworkMatchVideoToEntity> networkMatchVideoToEntityProvider;

    Provider<MatchVideoEntityToUi> matchVideoEntityToUiProvider;

    Provider<EventContentEntityToUi> eventContentEntityToUiProvider;

    Provider<EventItemEntityToUi> eventItemEntityToUiProvider;

    Provider<EventEntityToUi> eventEntityToUiProvider;

    Provider<NetworkMatchPersonToEntity> networkMatchPersonToEntityProvider;

    Provider<NetworkMatchToEntity> networkMatchToEntityProvider;

    Provider<NetworkMatchToEntityNoForeignKey> networkMatchToEntityNoForeignKeyProvider;

    Provider<NetworkShootoutToEntity> networkShootoutToEntityProvider;

    Provider<NetworkMatchActionToEntity> networkMatchActionToEntityProvider;

    Provider<ShootoutEntityToUi> shootoutEntityToUiProvider;

    Provider<MatchActionEntityToUi> matchActionEntityToUiProvider;

    Provider<MatchEntityToHeaderUiData> matchEntityToHeaderUiDataProvider;

    Provider<MatchPlayerEntityToUi> matchPlayerEntityToUiProvider;

    Provider<MatchTeamStaffEntityToUi> matchTeamStaffEntityToUiProvider;

    Provider<MatchEntityToUi> matchEntityToUiProvider;

    Provider<MatchWithVideoAndActionsEntityToUi> matchWithVideoAndActionsEntityToUiProvider;

    Provider<MatchCalendarEventIdToEntity> matchCalendarEventIdToEntityProvider;

    Provider<NetworkMatchToMatchForCalendar> networkMatchToMatchForCalendarProvider;

    Provider<NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName> networkPartialMatchToEntityNoForeignKeyAndParentPouleNameProvider;

    Provider<MatchIdToMyMatchEntity> matchIdToMyMatchEntityProvider;

    Provider<MatchEntityToMyMatchUi> matchEntityToMyMatchUiProvider;

    Provider<NewMatchActionToNetworkAddMatchAction> newMatchActionToNetworkAddMatchActionProvider;

    Provider<MyMatchCalendarEventIdToEntity> myMatchCalendarEventIdToEntityProvider;

    /**
     * Shared store of event lists; both EventViewModel and MainViewModel receive this same
     * instance.
     */
    Provider<EventsStore> eventsStoreProvider;

    Provider<RetrofitHockeyEventsNetwork> retrofitHockeyEventsNetworkProvider;

    Provider<NetworkEventToEntity> networkEventToEntityProvider;

    Provider<NetworkEventContentToEntity> networkEventContentToEntityProvider;

    Provider<ReviewManager> reviewManagerProvider;

    /**
     * A second database object, separate from HockeyDatabase, used by the news and Oranje local
     * data sources and given directly to RefereeToolkitViewModel.
     */
    Provider<AppDatabase> provideDatabaseProvider;

    Provider<NetworkUserToEntity> networkUserToEntityProvider;

    Provider<UserEntityToUi> userEntityToUiProvider;

    Provider<VideosStore> videosStoreProvider;

    Provider<NetworkVideoToEntity> networkVideoToEntityProvider;

    Provider<VideoEntityToUi> videoEntityToUiProvider;

    Provider<NetworkRulesToEntity> networkRulesToEntityProvider;

    Provider<RuleEntityToUi> ruleEntityToUiProvider;

    Provider<NetworkNotificationSettingsToUi> networkNotificationSettingsToUiProvider;

    Provider<NetworkFeedPollToEntity> networkFeedPollToEntityProvider;

    Provider<NetworkFeedToEntity> networkFeedToEntityProvider;

    Provider<NetworkFeedSectionToEntity> networkFeedSectionToEntityProvider;

    Provider<NetworkFeedStatsToEntity> networkFeedStatsToEntityProvider;

    Provider<NetworkFeedContentToEntity> networkFeedContentToEntityProvider;

    Provider<FeedWithMatchEntityToUi> feedWithMatchEntityToUiProvider;

    Provider<FeedSectionEntityToUi> feedSectionEntityToUiProvider;

    Provider<NetworkFeedImageToUi> networkFeedImageToUiProvider;

    /**
     * One consent manager per app, shared by MainActivity and the fragments that inject it.
     */
    Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    /**
     * The events base URL is computed once by branch 89 and then reused by every EventViewModel.
     */
    Provider<String> provideEventsBaseUrlProvider;

    Provider<VideoStore> videoStoreProvider;

    Provider<EventStore> eventStoreProvider;

    Provider<NetworkEventToEntityNoSort> networkEventToEntityNoSortProvider;

    Provider<NetworkEventItemToEntity> networkEventItemToEntityProvider;

    /**
     * Splits setup across four initialize methods that run back to back. Together they assign
     * every provider field before returning, and none calls get, so nothing bound in the graph is
     * built during construction.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataStoreModule dataStoreModuleParam) {
      this.dataStoreModule = dataStoreModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, dataStoreModuleParam);
      initialize2(applicationContextModuleParam, dataStoreModuleParam);
      initialize3(applicationContextModuleParam, dataStoreModuleParam);
      initialize4(applicationContextModuleParam, dataStoreModuleParam);

    }

    /**
     * Creates five new initializer objects on each call. ImmutableSet keeps insertion order for
     * iteration: RemoteConfig, Timber, ThreeTen, RxJava, then Mavericks.
     */
    Set<Initializable> setOfInitializable() {
      return ImmutableSet.<Initializable>of(new RemoteConfigInitializer(), new TimberInitializer(), new ThreeTenInitializer(), new RxJavaInitializer(), new MavericksInitializer());
    }

    /**
     * Called from injectHockeyApp2, so each injection of HockeyApp gets a new AppInitializers with
     * a new set of initializers.
     */
    AppInitializers appInitializers() {
      return new AppInitializers(setOfInitializable());
    }

    /**
     * Passes an empty map, so the returned worker factory holds no worker-specific factories from
     * this graph.
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * New wrapper per call over the singleton DataStore and Json, so every holder sees the same
     * stored data. Example: MainViewModel receives two separate wrapper objects from two calls,
     * and both read the same DataStore.
     */
    HockeyPreferences hockeyPreferences() {
      return new HockeyPreferences(provideDataStoreProvider.get(), provideJsonProvider.get());
    }

    /**
     * Four interceptors in fixed order: signature, bearer token, accept-language, API version.
     * Branch 6 reads this set when building the core client; the logging interceptor is passed
     * separately and is not part of it.
     */
    Set<Interceptor> coreNetworkInterceptorSetOfInterceptor() {
      return ImmutableSet.<Interceptor>of(provideSignatureInterceptorProvider.get(), provideBearerTokenInterceptorProvider.get(), provideAcceptLanguageInterceptorProvider.get(), provideHapiVersionInterceptorProvider.get());
    }

    /**
     * Takes the API network as a Lazy to break a cycle: branch 5 needs the core client, branch 6
     * needs this authenticator, and the authenticator needs branch 5. The Lazy defers the lookup
     * until the authenticator calls get.
     */
    HockeyAuthenticator hockeyAuthenticator() {
      return new HockeyAuthenticator(hockeyPreferences(), DoubleCheck.lazy(retroFitHapiNetworkProvider));
    }

    /**
     * DAO accessors call the DAO factory on the singleton HockeyDatabase each time and do not
     * cache the result here.
     */
    TeamDao teamDao() {
      return DaoModule_ProvideTeamDaoFactory.provideTeamDao(providesHockeyDatabaseProvider.get());
    }

    TeamPouleCrossRefDao teamPouleCrossRefDao() {
      return DaoModule_ProvideTeamPouleCrossRefDaoFactory.provideTeamPouleCrossRefDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Each call creates a TeamRepository with both dispatchers, the API network, three team
     * mappers and two DAOs. clubRepository, pouleRepository, competitionRepository and
     * calendarManager each create their own.
     */
    TeamRepository teamRepository() {
      return new TeamRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), networkTeamToEntityIndexedProvider.get(), networkTeamToEntityNotIndexedProvider.get(), teamEntityToUiProvider.get(), teamDao(), teamPouleCrossRefDao());
    }

    ClubDao clubDao() {
      return DaoModule_ProvideClubDaoFactory.provideClubDao(providesHockeyDatabaseProvider.get());
    }

    MatchDao matchDao() {
      return DaoModule_MatchDaoFactory.matchDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Receives the HockeyDatabase itself besides its DAOs, along with a new TeamRepository. The
     * teamEntityToUi mapper passed here is the same singleton held inside that TeamRepository.
     */
    ClubRepository clubRepository() {
      return new ClubRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), teamRepository(), retroFitHapiNetworkProvider.get(), networkPartialClubToEntityProvider.get(), networkClubToEntityProvider.get(), partialClubEntityToUiProvider.get(), clubEntityToUiProvider.get(), teamEntityToUiProvider.get(), networkPartialMatchToEntityProvider.get(), partialMatchEntityToUiProvider.get(), clubDao(), matchDao(), providesHockeyDatabaseProvider.get());
    }

    FavoriteDao favoriteDao() {
      return DaoModule_ProvideFavoriteDaoFactory.provideFavoriteDao(providesHockeyDatabaseProvider.get());
    }

    CompetitionDao competitionDao() {
      return DaoModule_ProvideCompetitionDaoFactory.provideCompetitionDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Uses five mappers, four DAOs and a preferences wrapper. It is created anew for each
     * consumer, including inside sportsIntelligenceVideoRepository, calendarManager and the
     * ReviewManager singleton, which keeps the one it received at creation.
     */
    FavoriteRepository favoriteRepository() {
      return new FavoriteRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), providesHockeyDatabaseProvider.get(), hockeyPreferences(), networkFavoriteToEntityIndexedProvider.get(), networkFavoriteToEntityProvider.get(), networkTeamToEntityNotIndexedProvider.get(), networkPartialClubToEntityProvider.get(), networkInternationalCompetitionToEntityProvider.get(), favoriteWithEntityToUiProvider.get(), favoriteDao(), teamDao(), competitionDao(), clubDao());
    }

    PouleDao pouleDao() {
      return DaoModule_ProvidePouleDaoFactory.providePouleDao(providesHockeyDatabaseProvider.get());
    }

    StandingDao standingDao() {
      return DaoModule_ProvideStandingDaoFactory.provideStandingDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Fourteen arguments; the partial-match mapper here is the same singleton that clubRepository
     * and competitionRepository receive.
     */
    PouleRepository pouleRepository() {
      return new PouleRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), teamRepository(), pouleDao(), matchDao(), standingDao(), teamPouleCrossRefDao(), favoriteDao(), providesHockeyDatabaseProvider.get(), networkPouleToEntityProvider.get(), networkPartialMatchToEntityProvider.get(), networkStandingToEntityProvider.get(), combinedPouleDataEntityToUiProvider.get());
    }

    /**
     * Largest constructor in the graph with 24 arguments: two dispatchers, a new TeamRepository,
     * the API network, twelve singleton mappers, seven DAOs and the HockeyDatabase.
     */
    CompetitionRepository competitionRepository() {
      return new CompetitionRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), teamRepository(), retroFitHapiNetworkProvider.get(), networkInternationalCompetitionToEntityProvider.get(), networkInternationalCompetitionToEntityIndexedProvider.get(), networkNationalCompetitionToEntityProvider.get(), networkNationalCompetitionToEntityIndexedProvider.get(), competitionEntityToUiProvider.get(), networkPartialMatchToEntityProvider.get(), upcomingInternationalMatchEntityToUiProvider.get(), networkPartialMatchToUpcomingEntityProvider.get(), combinedPouleDataEntityToUiProvider.get(), networkPouleToEntityProvider.get(), networkStandingToEntityProvider.get(), nationalCompetitionDetailEntityToUiProvider.get(), favoriteDao(), pouleDao(), teamPouleCrossRefDao(), providesHockeyDatabaseProvider.get(), competitionDao(), standingDao(), matchDao(), teamDao());
    }

    SportsIntelligenceVideoDao sportsIntelligenceVideoDao() {
      return DaoModule_ProvideSportsIntelligenceVideoDaoFactory.provideSportsIntelligenceVideoDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Pairs the sports-intelligence network, which uses the base HTTP client rather than the core
     * API client, with a new FavoriteRepository, a preferences wrapper and the video DAO.
     */
    SportsIntelligenceVideoRepository sportsIntelligenceVideoRepository() {
      return new SportsIntelligenceVideoRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), hockeyPreferences(), retrofitSportsIntelligenceNetworkProvider.get(), favoriteRepository(), networkMatchVideoToEntityProvider.get(), matchVideoEntityToUiProvider.get(), sportsIntelligenceVideoDao());
    }

    EventDao eventDao() {
      return DaoModule_ProvideEventDaoFactory.provideEventDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Works only on local data: two event mappers and EventDao, with no network client or
     * dispatchers.
     */
    EventRepository eventRepository() {
      return new EventRepository(eventEntityToUiProvider.get(), eventItemEntityToUiProvider.get(), eventDao());
    }

    /**
     * Built per call from the application context. It is reached from branch 56, so as long as
     * MatchEntityToUi stays memoized this runs once per component.
     */
    Geocoder geocoder() {
      return GeoCoderModule_ProvidesGeoCoderFactory.providesGeoCoder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Needs both the match DAO and the sports-intelligence video DAO, plus two calendar-related
     * mappers.
     */
    MatchRepository matchRepository() {
      return new MatchRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), networkMatchToEntityNoForeignKeyProvider.get(), networkMatchActionToEntityProvider.get(), matchWithVideoAndActionsEntityToUiProvider.get(), matchDao(), sportsIntelligenceVideoDao(), providesHockeyDatabaseProvider.get(), partialMatchEntityToUiProvider.get(), matchCalendarEventIdToEntityProvider.get(), networkMatchToMatchForCalendarProvider.get());
    }

    /**
     * Small repository: IO dispatcher, a preferences wrapper and the API network.
     */
    DeviceRepository deviceRepository() {
      return new DeviceRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), hockeyPreferences(), retroFitHapiNetworkProvider.get());
    }

    MyMatchDao myMatchDao() {
      return DaoModule_ProvideMyMatchDaoFactory.provideMyMatchDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * partialMatchEntityToUiProvider.get() appears twice in the argument list; since that provider
     * is DoubleCheck-wrapped, both parameters receive the same mapper object.
     */
    MyMatchRepository myMatchRepository() {
      return new MyMatchRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), matchDao(), myMatchDao(), networkPartialMatchToEntityNoForeignKeyAndParentPouleNameProvider.get(), networkMatchToEntityNoForeignKeyProvider.get(), networkMatchActionToEntityProvider.get(), matchIdToMyMatchEntityProvider.get(), partialMatchEntityToUiProvider.get(), matchEntityToMyMatchUiProvider.get(), newMatchActionToNetworkAddMatchActionProvider.get(), matchActionEntityToUiProvider.get(), providesHockeyDatabaseProvider.get(), partialMatchEntityToUiProvider.get(), myMatchCalendarEventIdToEntityProvider.get());
    }

    LastRequestDao lastRequestDao() {
      return DaoModule_ProvideLastRequestDaoFactory.provideLastRequestDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * The events, single-event and videos last-request stores are separate objects, but each wraps
     * a LastRequestDao from the same HockeyDatabase.
     */
    EventsLastRequestStore eventsLastRequestStore() {
      return new EventsLastRequestStore(lastRequestDao());
    }

    NewsLocalDataSource newsLocalDataSource() {
      // News data is read from AppDatabase, not HockeyDatabase.
      return new NewsLocalDataSource(provideDatabaseProvider.get());
    }

    UserDao userDao() {
      return DaoModule_ProvideUserDaoFactory.provideUserDao(providesHockeyDatabaseProvider.get());
    }

    /**
     * Built fresh on each call; authRepository and apiService each build their own copy
     * internally.
     */
    ProfileRepository profileRepository() {
      return new ProfileRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), retroFitHapiNetworkProvider.get(), networkUserToEntityProvider.get(), userEntityToUiProvider.get(), userDao());
    }

    /**
     * Instantiates the module class directly with the context on each call and passes it to
     * apiService as an ordinary argument.
     */
    PrefsModule prefsModule() {
      return new PrefsModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Rebuilt on every call from the context, a preferences wrapper, a new ProfileRepository and a
     * new PrefsModule; the news and Oranje remote data sources each trigger a fresh build.
     */
    ApiService apiService() {
      return HockeyApiModule_ProvideApiServiceFactory.provideApiService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), hockeyPreferences(), profileRepository(), prefsModule());
    }

    NewsRemoteDataSource newsRemoteDataSource() {
      // Gets a new ApiService and the application context; newsRepository in the Mavericks scope
      // pairs this with the local source.
      return new NewsRemoteDataSource(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    AuthRepository authRepository() {
      // Embeds its own new ProfileRepository, so callers that also hold a ProfileRepository have
      // two instances.
      return new AuthRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), retroFitHapiNetworkProvider.get(), hockeyPreferences(), profileRepository());
    }

    VideosLastRequestStore videosLastRequestStore() {
      // Same LastRequestDao source as the event stores; only the wrapper type differs.
      return new VideosLastRequestStore(lastRequestDao());
    }

    VideoDao videoDao() {
      return DaoModule_ProvideVideoDaoFactory.provideVideoDao(providesHockeyDatabaseProvider.get());
    }

    UserPreferencesRepository userPreferencesRepository() {
      // Thin repository over a preferences wrapper; new on each call.
      return new UserPreferencesRepository(hockeyPreferences());
    }

    RulesDao rulesDao() {
      return DaoModule_ProvideRulesDaoFactory.provideRulesDao(providesHockeyDatabaseProvider.get());
    }

    RulesRepository rulesRepository() {
      // Network-plus-cache repository: API network, two rule mappers and the rules DAO.
      return new RulesRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), retroFitHapiNetworkProvider.get(), networkRulesToEntityProvider.get(), ruleEntityToUiProvider.get(), rulesDao());
    }

    OranjeHockeyLocalDataSource oranjeHockeyLocalDataSource() {
      // Reads AppDatabase, like newsLocalDataSource.
      return new OranjeHockeyLocalDataSource(provideDatabaseProvider.get());
    }

    OranjeHockeyRemoteDataSource oranjeHockeyRemoteDataSource() {
      // Same ingredients as newsRemoteDataSource: a new ApiService and the context.
      return new OranjeHockeyRemoteDataSource(apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    NotificationRepository notificationRepository() {
      // Has no DAO: it combines the API network with a mapper from network settings directly to UI
      // models.
      return new NotificationRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), retroFitHapiNetworkProvider.get(), networkNotificationSettingsToUiProvider.get());
    }

    FeedDao feedDao() {
      return DaoModule_ProvideFeedDaoFactory.provideFeedDao(providesHockeyDatabaseProvider.get());
    }

    FeedRepository feedRepository() {
      // Takes the Context directly alongside the API network, two DAOs, four mappers and a
      // preferences wrapper.
      return new FeedRepository(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), retroFitHapiNetworkProvider.get(), matchDao(), feedDao(), networkFeedPollToEntityProvider.get(), networkFeedToEntityProvider.get(), feedWithMatchEntityToUiProvider.get(), hockeyPreferences(), networkPartialMatchToEntityNoForeignKeyAndParentPouleNameProvider.get(), networkFeedImageToUiProvider.get());
    }

    EventLastRequestStore eventLastRequestStore() {
      return new EventLastRequestStore(lastRequestDao());
    }

    /**
     * Ids are switch labels, not creation order: provideOkHttpClientProvider uses id 4 yet is
     * assigned before the call factory with id 3. SwitchingProvider reads fields only inside get,
     * so the assignment order in these methods does not change behavior.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataStoreModule dataStoreModuleParam) {
      this.activityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityTracker>(singletonCImpl, 0));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 1));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 2));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideOkHttpCallFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Call.Factory>(singletonCImpl, 3));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      this.provideSignatureInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 8));
      this.provideBearerTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 9));
      this.provideAcceptLanguageInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 10));
      this.provideHapiVersionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 11));
      // Placeholder for the cyclic binding. Calling get on a DelegateFactory before setDelegate
      // throws IllegalStateException, and no get happens during construction.
      this.retroFitHapiNetworkProvider = new DelegateFactory<>();
      this.provideCoreHapiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // Completes the placeholder: from here every get on retroFitHapiNetworkProvider forwards to
      // one memoized RetroFitHapiNetwork.
      DelegateFactory.setDelegate(retroFitHapiNetworkProvider, DoubleCheck.provider(new SwitchingProvider<RetroFitHapiNetwork>(singletonCImpl, 5)));
      this.networkTeamToEntityIndexedProvider = DoubleCheck.provider(new SwitchingProvider<NetworkTeamToEntityIndexed>(singletonCImpl, 12));
      this.networkTeamToEntityNotIndexedProvider = DoubleCheck.provider(new SwitchingProvider<NetworkTeamToEntityNotIndexed>(singletonCImpl, 13));
      this.teamEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<TeamEntityToUi>(singletonCImpl, 14));
      // Branch 15 builds the database from the context and the shared Json.
      this.providesHockeyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<HockeyDatabase>(singletonCImpl, 15));
      this.networkPartialClubToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkPartialClubToEntity>(singletonCImpl, 16));
      this.networkClubToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClubToEntity>(singletonCImpl, 17));
      // Id 19 is assigned before id 18 here; since both are resolved only inside get, the
      // partial-club mapper finds this provider regardless of order.
      this.announcementEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementEntityToUi>(singletonCImpl, 19));
      this.partialClubEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<PartialClubEntityToUi>(singletonCImpl, 18));
      this.clubEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<ClubEntityToUi>(singletonCImpl, 20));
      this.networkWeatherToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkWeatherToEntity>(singletonCImpl, 22));
      this.networkPartialMatchToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkPartialMatchToEntity>(singletonCImpl, 21));
      this.weatherEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<WeatherEntityToUi>(singletonCImpl, 24));
    }

    /**
     * Continuation of initialize; the four methods run in sequence in the constructor and together
     * cover ids 0 to 93.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DataStoreModule dataStoreModuleParam) {
      this.partialMatchEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<PartialMatchEntityToUi>(singletonCImpl, 23));
      this.networkFavoriteToEntityIndexedProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFavoriteToEntityIndexed>(singletonCImpl, 25));
      this.networkFavoriteToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFavoriteToEntity>(singletonCImpl, 26));
      this.networkInternationalCompetitionToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInternationalCompetitionToEntity>(singletonCImpl, 27));
      this.competitionEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<CompetitionEntityToUi>(singletonCImpl, 29));
      this.favoriteWithEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteWithEntityToUi>(singletonCImpl, 28));
      this.networkPouleToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkPouleToEntity>(singletonCImpl, 30));
      this.networkStandingToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStandingToEntity>(singletonCImpl, 31));
      this.standingEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<StandingEntityToUi>(singletonCImpl, 33));
      this.pouleEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<PouleEntityToUi>(singletonCImpl, 34));
      // CombinedPouleDataEntityToUi (id 32) pulls in ids 14, 23, 33, 29 and 34 when first built,
      // so those mappers are created as a side effect if not yet present.
      this.combinedPouleDataEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<CombinedPouleDataEntityToUi>(singletonCImpl, 32));
      this.networkInternationalCompetitionToEntityIndexedProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInternationalCompetitionToEntityIndexed>(singletonCImpl, 35));
      this.networkNationalCompetitionToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkNationalCompetitionToEntity>(singletonCImpl, 36));
      this.networkNationalCompetitionToEntityIndexedProvider = DoubleCheck.provider(new SwitchingProvider<NetworkNationalCompetitionToEntityIndexed>(singletonCImpl, 37));
      this.upcomingInternationalMatchEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<UpcomingInternationalMatchEntityToUi>(singletonCImpl, 38));
      this.networkPartialMatchToUpcomingEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkPartialMatchToUpcomingEntity>(singletonCImpl, 39));
      this.nationalCompetitionDetailEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<NationalCompetitionDetailEntityToUi>(singletonCImpl, 40));
      this.retrofitSportsIntelligenceNetworkProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitSportsIntelligenceNetwork>(singletonCImpl, 41));
      this.networkMatchVideoToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchVideoToEntity>(singletonCImpl, 42));
      this.matchVideoEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchVideoEntityToUi>(singletonCImpl, 43));
      // The three event mappers depend on each other in the order 46, then 45, then 44; only the
      // provider objects are made here, so the listing order does not matter.
      this.eventContentEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<EventContentEntityToUi>(singletonCImpl, 46));
      this.eventItemEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<EventItemEntityToUi>(singletonCImpl, 45));
      this.eventEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<EventEntityToUi>(singletonCImpl, 44));
      this.networkMatchPersonToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchPersonToEntity>(singletonCImpl, 49));
      this.networkMatchToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchToEntity>(singletonCImpl, 48));
    }

    /**
     * Continuation of provider setup for ids 47 to 73.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final DataStoreModule dataStoreModuleParam) {
      this.networkMatchToEntityNoForeignKeyProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchToEntityNoForeignKey>(singletonCImpl, 47));
      this.networkShootoutToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkShootoutToEntity>(singletonCImpl, 51));
      this.networkMatchActionToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchActionToEntity>(singletonCImpl, 50));
      this.shootoutEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<ShootoutEntityToUi>(singletonCImpl, 54));
      this.matchActionEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchActionEntityToUi>(singletonCImpl, 53));
      this.matchEntityToHeaderUiDataProvider = DoubleCheck.provider(new SwitchingProvider<MatchEntityToHeaderUiData>(singletonCImpl, 55));
      this.matchPlayerEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchPlayerEntityToUi>(singletonCImpl, 57));
      this.matchTeamStaffEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchTeamStaffEntityToUi>(singletonCImpl, 58));
      this.matchEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchEntityToUi>(singletonCImpl, 56));
      // Id 52 depends on ids 43, 53, 55 and 56; id 56 in turn builds a Geocoder the first time it
      // is resolved.
      this.matchWithVideoAndActionsEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchWithVideoAndActionsEntityToUi>(singletonCImpl, 52));
      this.matchCalendarEventIdToEntityProvider = DoubleCheck.provider(new SwitchingProvider<MatchCalendarEventIdToEntity>(singletonCImpl, 59));
      this.networkMatchToMatchForCalendarProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMatchToMatchForCalendar>(singletonCImpl, 60));
      this.networkPartialMatchToEntityNoForeignKeyAndParentPouleNameProvider = DoubleCheck.provider(new SwitchingProvider<NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName>(singletonCImpl, 61));
      this.matchIdToMyMatchEntityProvider = DoubleCheck.provider(new SwitchingProvider<MatchIdToMyMatchEntity>(singletonCImpl, 62));
      this.matchEntityToMyMatchUiProvider = DoubleCheck.provider(new SwitchingProvider<MatchEntityToMyMatchUi>(singletonCImpl, 63));
      this.newMatchActionToNetworkAddMatchActionProvider = DoubleCheck.provider(new SwitchingProvider<NewMatchActionToNetworkAddMatchAction>(singletonCImpl, 64));
      this.myMatchCalendarEventIdToEntityProvider = DoubleCheck.provider(new SwitchingProvider<MyMatchCalendarEventIdToEntity>(singletonCImpl, 65));
      this.retrofitHockeyEventsNetworkProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitHockeyEventsNetwork>(singletonCImpl, 67));
      this.networkEventContentToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkEventContentToEntity>(singletonCImpl, 69));
      this.networkEventToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkEventToEntity>(singletonCImpl, 68));
      // EventsStore (id 66) depends on ids 67, 68 and 44 plus a DAO and a last-request store built
      // at that moment.
      this.eventsStoreProvider = DoubleCheck.provider(new SwitchingProvider<EventsStore>(singletonCImpl, 66));
      this.reviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 70));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 71));
      this.networkUserToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUserToEntity>(singletonCImpl, 72));
      this.userEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<UserEntityToUi>(singletonCImpl, 73));
    }

    /**
     * Last provider setup pass, for ids 74 to 93.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final DataStoreModule dataStoreModuleParam) {
      this.networkVideoToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkVideoToEntity>(singletonCImpl, 75));
      this.videoEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<VideoEntityToUi>(singletonCImpl, 76));
      // VideosStore (id 74) pulls in ids 75 and 76 through their providers.
      this.videosStoreProvider = DoubleCheck.provider(new SwitchingProvider<VideosStore>(singletonCImpl, 74));
      this.networkRulesToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRulesToEntity>(singletonCImpl, 77));
      this.ruleEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<RuleEntityToUi>(singletonCImpl, 78));
      this.networkNotificationSettingsToUiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkNotificationSettingsToUi>(singletonCImpl, 79));
      this.networkFeedPollToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedPollToEntity>(singletonCImpl, 80));
      this.networkFeedStatsToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedStatsToEntity>(singletonCImpl, 83));
      this.networkFeedContentToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedContentToEntity>(singletonCImpl, 84));
      this.networkFeedSectionToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedSectionToEntity>(singletonCImpl, 82));
      this.networkFeedToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedToEntity>(singletonCImpl, 81));
      this.feedSectionEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<FeedSectionEntityToUi>(singletonCImpl, 86));
      this.feedWithMatchEntityToUiProvider = DoubleCheck.provider(new SwitchingProvider<FeedWithMatchEntityToUi>(singletonCImpl, 85));
      this.networkFeedImageToUiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFeedImageToUi>(singletonCImpl, 87));
      this.googleMobileAdsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMobileAdsConsentManager>(singletonCImpl, 88));
      this.provideEventsBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 89));
      this.videoStoreProvider = DoubleCheck.provider(new SwitchingProvider<VideoStore>(singletonCImpl, 90));
      this.networkEventToEntityNoSortProvider = DoubleCheck.provider(new SwitchingProvider<NetworkEventToEntityNoSort>(singletonCImpl, 92));
      this.networkEventItemToEntityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkEventItemToEntity>(singletonCImpl, 93));
      // EventStore (id 91) depends on ids 67, 92, 93 and 44, sharing the events network and event
      // mapper with EventsStore.
      this.eventStoreProvider = DoubleCheck.provider(new SwitchingProvider<EventStore>(singletonCImpl, 91));
    }

    @Override
    public void injectHockeyApp(HockeyApp hockeyApp) {
      // Forwards to the private method that performs the field injections in a fixed order.
      injectHockeyApp2(hockeyApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so no value is contributed to this flag set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call; each resulting ActivityRetainedCImpl shares
      // this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call; each ServiceCImpl draws from this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public MavericksViewModelComponentBuilder mavericksViewModelComponentBuilder() {
      // Each call creates a new Mavericks ViewModel component, so factories cached by its
      // SingleCheck providers are not shared between components.
      return new MavericksViewModelCBuilder(singletonCImpl);
    }

    /**
     * Injection order: initializers, tracker, worker factory, preferences, then the call factory.
     * The call factory receives the base client as a Lazy.
     */
    private HockeyApp injectHockeyApp2(HockeyApp instance) {
      HockeyApp_MembersInjector.injectInitializer(instance, appInitializers());
      HockeyApp_MembersInjector.injectActivityTracker(instance, activityTrackerProvider.get());
      HockeyApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      HockeyApp_MembersInjector.injectPreferences(instance, hockeyPreferences());
      HockeyApp_MembersInjector.injectOkHttpCallFactory(instance, provideOkHttpCallFactoryProvider.get());
      return instance;
    }

    /**
     * Single dispatcher for ids 0 through 93. Every provider field in this component wraps one of
     * these in DoubleCheck, directly or through the DelegateFactory, so each branch's result is
     * built once and reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Branches may call other providers' get, which builds dependencies on demand; example:
        // the first get on id 32 triggers ids 14, 23, 24, 19, 33, 29 and 34 if they are not yet
        // built.
        switch (id) {
          case 0: // nl.dorvania.android.utils.ActivityTracker 
          return (T) new ActivityTracker();

          case 1: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // Uses the stored DataStoreModule instance, the application context and the IO
          // dispatcher; memoized, so the DataStore is opened once per component.
          return (T) DataStoreModule_ProvideDataStoreFactory.provideDataStore(singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 2: // kotlinx.serialization.json.Json 
          return (T) JsonModule_ProvideJsonFactory.provideJson();

          case 3: // okhttp3.Call.Factory 
          // The client is passed as a Lazy over the DoubleCheck provider, so the call factory and
          // any later Lazy see the same base client.
          return (T) NetworkModule_Companion_ProvideOkHttpCallFactoryFactory.provideOkHttpCallFactory(DoubleCheck.lazy(singletonCImpl.provideOkHttpClientProvider));

          case 4: // okhttp3.OkHttpClient 
          // The base client depends only on the application context, not on any interceptor
          // provider.
          return (T) NetworkModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork 
          // Gets the core client as a Lazy, so this network can be built without first building
          // the client and its authenticator; the default dispatcher and shared Json are resolved
          // now.
          return (T) new RetroFitHapiNetwork(DoubleCheck.lazy(singletonCImpl.provideCoreHapiOkHttpClientProvider), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.provideJsonProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // The base client comes in lazily, while the logging interceptor, the four-interceptor
          // set and a new HockeyAuthenticator are resolved now. The signature and bearer-token
          // interceptors and the authenticator each hold their own HockeyPreferences wrapper over
          // the same DataStore.
          return (T) NetworkModule_Companion_ProvideCoreHapiOkHttpClientFactory.provideCoreHapiOkHttpClient(DoubleCheck.lazy(singletonCImpl.provideOkHttpClientProvider), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.coreNetworkInterceptorSetOfInterceptor(), singletonCImpl.hockeyAuthenticator());

          case 7: // okhttp3.Interceptor 
          // Takes no arguments; memoized like the other interceptors.
          return (T) NetworkModule_Companion_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 8: // okhttp3.Interceptor 
          // Gets its own preferences wrapper at creation; memoization means that wrapper lives as
          // long as the component.
          return (T) NetworkModule_Companion_ProvideSignatureInterceptorFactory.provideSignatureInterceptor(singletonCImpl.hockeyPreferences());

          case 9: // okhttp3.Interceptor 
          // Also keeps its own preferences wrapper, separate from the one in the signature
          // interceptor but over the same DataStore.
          return (T) NetworkModule_Companion_ProvideBearerTokenInterceptorFactory.provideBearerTokenInterceptor(singletonCImpl.hockeyPreferences());

          case 10: // okhttp3.Interceptor 
          return (T) NetworkModule_Companion_ProvideAcceptLanguageInterceptorFactory.provideAcceptLanguageInterceptor();

          case 11: // okhttp3.Interceptor 
          return (T) NetworkModule_Companion_ProvideHapiVersionInterceptorFactory.provideHapiVersionInterceptor();

          case 12: // nl.dorvania.android.core.data.mappers.NetworkTeamToEntityIndexed 
          return (T) new NetworkTeamToEntityIndexed();

          case 13: // nl.dorvania.android.core.data.mappers.NetworkTeamToEntityNotIndexed 
          return (T) new NetworkTeamToEntityNotIndexed();

          case 14: // nl.dorvania.android.core.data.mappers.TeamEntityToUi 
          return (T) new TeamEntityToUi();

          case 15: // nl.dorvania.android.core.database.HockeyDatabase 
          // Needs the shared Json in addition to the context.
          return (T) DatabaseModule_ProvidesHockeyDatabaseFactory.providesHockeyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideJsonProvider.get());

          case 16: // nl.dorvania.android.core.data.mappers.NetworkPartialClubToEntity 
          // NetworkAnnouncementToEntity is created inline with new, so each mapper that needs it
          // holds its own copy instead of a shared singleton.
          return (T) new NetworkPartialClubToEntity(new NetworkAnnouncementToEntity());

          case 17: // nl.dorvania.android.core.data.mappers.NetworkClubToEntity 
          return (T) new NetworkClubToEntity(new NetworkAnnouncementToEntity());

          case 18: // nl.dorvania.android.core.data.mappers.PartialClubEntityToUi 
          // Depends on id 19 through its DoubleCheck provider, so branches 18, 20, 23, 38 and 56
          // all share one AnnouncementEntityToUi.
          return (T) new PartialClubEntityToUi(singletonCImpl.announcementEntityToUiProvider.get());

          case 19: // nl.dorvania.android.core.data.mappers.AnnouncementEntityToUi 
          return (T) new AnnouncementEntityToUi();

          case 20: // nl.dorvania.android.core.data.mappers.ClubEntityToUi 
          return (T) new ClubEntityToUi(singletonCImpl.announcementEntityToUiProvider.get());

          case 21: // nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntity 
          // The weather mapper (id 22) is shared with branches 48 and 61, while the announcement
          // mapper here is a new inline object.
          return (T) new NetworkPartialMatchToEntity(singletonCImpl.networkWeatherToEntityProvider.get(), new NetworkAnnouncementToEntity());

          case 22: // nl.dorvania.android.core.data.mappers.NetworkWeatherToEntity 
          return (T) new NetworkWeatherToEntity();

          case 23: // nl.dorvania.android.core.data.mappers.PartialMatchEntityToUi 
          // Shares the weather and announcement UI mappers with MatchEntityToUi and others.
          return (T) new PartialMatchEntityToUi(singletonCImpl.weatherEntityToUiProvider.get(), singletonCImpl.announcementEntityToUiProvider.get());

          case 24: // nl.dorvania.android.core.data.mappers.WeatherEntityToUi 
          return (T) new WeatherEntityToUi();

          case 25: // nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntityIndexed 
          return (T) new NetworkFavoriteToEntityIndexed();

          case 26: // nl.dorvania.android.core.data.mappers.NetworkFavoriteToEntity 
          return (T) new NetworkFavoriteToEntity();

          case 27: // nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntity 
          return (T) new NetworkInternationalCompetitionToEntity();

          case 28: // nl.dorvania.android.core.data.mappers.FavoriteWithEntityToUi 
          // Reuses the team, partial-club and competition UI mappers, so favorites render with the
          // same mapper objects as other screens.
          return (T) new FavoriteWithEntityToUi(singletonCImpl.teamEntityToUiProvider.get(), singletonCImpl.partialClubEntityToUiProvider.get(), singletonCImpl.competitionEntityToUiProvider.get());

          case 29: // nl.dorvania.android.core.data.mappers.CompetitionEntityToUi 
          return (T) new CompetitionEntityToUi();

          case 30: // nl.dorvania.android.core.data.mappers.NetworkPouleToEntity 
          return (T) new NetworkPouleToEntity();

          case 31: // nl.dorvania.android.core.data.mappers.NetworkStandingToEntity 
          return (T) new NetworkStandingToEntity();

          case 32: // nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi 
          // Five mapper dependencies; this one object is also used by PouleRepository and
          // CompetitionRepository.
          return (T) new CombinedPouleDataEntityToUi(singletonCImpl.teamEntityToUiProvider.get(), singletonCImpl.partialMatchEntityToUiProvider.get(), singletonCImpl.standingEntityToUiProvider.get(), singletonCImpl.competitionEntityToUiProvider.get(), singletonCImpl.pouleEntityToUiProvider.get());

          case 33: // nl.dorvania.android.core.data.mappers.StandingEntityToUi 
          return (T) new StandingEntityToUi();

          case 34: // nl.dorvania.android.core.data.mappers.PouleEntityToUi 
          return (T) new PouleEntityToUi();

          case 35: // nl.dorvania.android.core.data.mappers.NetworkInternationalCompetitionToEntityIndexed 
          return (T) new NetworkInternationalCompetitionToEntityIndexed();

          case 36: // nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntity 
          return (T) new NetworkNationalCompetitionToEntity();

          case 37: // nl.dorvania.android.core.data.mappers.NetworkNationalCompetitionToEntityIndexed 
          return (T) new NetworkNationalCompetitionToEntityIndexed();

          case 38: // nl.dorvania.android.core.data.mappers.UpcomingInternationalMatchEntityToUi 
          // Shares AnnouncementEntityToUi with the club and match mappers.
          return (T) new UpcomingInternationalMatchEntityToUi(singletonCImpl.announcementEntityToUiProvider.get());

          case 39: // nl.dorvania.android.core.data.mappers.NetworkPartialMatchToUpcomingEntity 
          return (T) new NetworkPartialMatchToUpcomingEntity(new NetworkAnnouncementToEntity());

          case 40: // nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi 
          // Reuses ids 34, 23 and 33, the same mappers inside CombinedPouleDataEntityToUi.
          return (T) new NationalCompetitionDetailEntityToUi(singletonCImpl.pouleEntityToUiProvider.get(), singletonCImpl.partialMatchEntityToUiProvider.get(), singletonCImpl.standingEntityToUiProvider.get());

          case 41: // nl.dorvania.android.core.network.retrofit.RetrofitSportsIntelligenceNetwork 
          // Uses the base client, not the core API client, so requests from this network do not
          // pass through the core interceptor set or the authenticator.
          return (T) new RetrofitSportsIntelligenceNetwork(DoubleCheck.lazy(singletonCImpl.provideOkHttpClientProvider), singletonCImpl.provideJsonProvider.get());

          case 42: // nl.dorvania.android.core.data.mappers.NetworkMatchVideoToEntity 
          return (T) new NetworkMatchVideoToEntity();

          case 43: // nl.dorvania.android.core.data.mappers.MatchVideoEntityToUi 
          return (T) new MatchVideoEntityToUi();

          case 44: // nl.dorvania.android.core.data.mappers.EventEntityToUi 
          // Worked chain: building id 44 first builds id 45, which builds id 46; id 44 then reuses
          // that same id 46 instance, while each of the three gets its own new EventImageToUi.
          return (T) new EventEntityToUi(new EventImageToUi(), singletonCImpl.eventItemEntityToUiProvider.get(), singletonCImpl.eventContentEntityToUiProvider.get());

          case 45: // nl.dorvania.android.core.data.mappers.EventItemEntityToUi 
          return (T) new EventItemEntityToUi(new EventImageToUi(), singletonCImpl.eventContentEntityToUiProvider.get());

          case 46: // nl.dorvania.android.core.data.mappers.EventContentEntityToUi 
          return (T) new EventContentEntityToUi(new EventImageToUi());

          case 47: // nl.dorvania.android.core.data.mappers.NetworkMatchToEntityNoForeignKey 
          // Wraps the memoized NetworkMatchToEntity (id 48) instead of building a second one.
          return (T) new NetworkMatchToEntityNoForeignKey(singletonCImpl.networkMatchToEntityProvider.get());

          case 48: // nl.dorvania.android.core.data.mappers.NetworkMatchToEntity 
          // Combines the shared person and weather mappers with inline announcement and official
          // mappers.
          return (T) new NetworkMatchToEntity(singletonCImpl.networkMatchPersonToEntityProvider.get(), singletonCImpl.networkWeatherToEntityProvider.get(), new NetworkAnnouncementToEntity(), new NetworkOfficialToEntity());

          case 49: // nl.dorvania.android.core.data.mappers.NetworkMatchPersonToEntity 
          return (T) new NetworkMatchPersonToEntity();

          case 50: // nl.dorvania.android.core.data.mappers.NetworkMatchActionToEntity 
          // Reuses the shoot-out mapper (id 51).
          return (T) new NetworkMatchActionToEntity(singletonCImpl.networkShootoutToEntityProvider.get());

          case 51: // nl.dorvania.android.core.data.mappers.NetworkShootoutToEntity 
          return (T) new NetworkShootoutToEntity();

          case 52: // nl.dorvania.android.core.data.mappers.MatchWithVideoAndActionsEntityToUi 
          // Four dependencies, three of which (ids 53, 55, 56) are also inside
          // MatchEntityToMyMatchUi, so both use the same mapper objects.
          return (T) new MatchWithVideoAndActionsEntityToUi(singletonCImpl.matchVideoEntityToUiProvider.get(), singletonCImpl.matchActionEntityToUiProvider.get(), singletonCImpl.matchEntityToHeaderUiDataProvider.get(), singletonCImpl.matchEntityToUiProvider.get());

          case 53: // nl.dorvania.android.core.data.mappers.MatchActionEntityToUi 
          return (T) new MatchActionEntityToUi(singletonCImpl.shootoutEntityToUiProvider.get());

          case 54: // nl.dorvania.android.core.data.mappers.ShootoutEntityToUi 
          return (T) new ShootoutEntityToUi();

          case 55: // nl.dorvania.android.core.data.mappers.MatchEntityToHeaderUiData 
          return (T) new MatchEntityToHeaderUiData();

          case 56: // nl.dorvania.android.core.data.mappers.MatchEntityToUi 
          // Six dependencies, including a Geocoder from the application context and an inline
          // OfficialEntityToUi.
          return (T) new MatchEntityToUi(singletonCImpl.matchPlayerEntityToUiProvider.get(), singletonCImpl.matchTeamStaffEntityToUiProvider.get(), singletonCImpl.weatherEntityToUiProvider.get(), singletonCImpl.announcementEntityToUiProvider.get(), new OfficialEntityToUi(), singletonCImpl.geocoder());

          case 57: // nl.dorvania.android.core.data.mappers.MatchPlayerEntityToUi 
          return (T) new MatchPlayerEntityToUi();

          case 58: // nl.dorvania.android.core.data.mappers.MatchTeamStaffEntityToUi 
          return (T) new MatchTeamStaffEntityToUi();

          case 59: // nl.dorvania.android.core.data.mappers.MatchCalendarEventIdToEntity 
          return (T) new MatchCalendarEventIdToEntity();

          case 60: // nl.dorvania.android.core.data.mappers.NetworkMatchToMatchForCalendar 
          return (T) new NetworkMatchToMatchForCalendar();

          case 61: // nl.dorvania.android.core.data.mappers.NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName 
          // Same ingredient set as branch 21 but a different mapper class; used by
          // MyMatchRepository and FeedRepository.
          return (T) new NetworkPartialMatchToEntityNoForeignKeyAndParentPouleName(singletonCImpl.networkWeatherToEntityProvider.get(), new NetworkAnnouncementToEntity());

          case 62: // nl.dorvania.android.core.data.mappers.MatchIdToMyMatchEntity 
          return (T) new MatchIdToMyMatchEntity();

          case 63: // nl.dorvania.android.core.data.mappers.MatchEntityToMyMatchUi 
          // Shares ids 53, 55 and 56 with branch 52.
          return (T) new MatchEntityToMyMatchUi(singletonCImpl.matchActionEntityToUiProvider.get(), singletonCImpl.matchEntityToHeaderUiDataProvider.get(), singletonCImpl.matchEntityToUiProvider.get());

          case 64: // nl.dorvania.android.core.data.mappers.NewMatchActionToNetworkAddMatchAction 
          return (T) new NewMatchActionToNetworkAddMatchAction();

          case 65: // nl.dorvania.android.core.data.mappers.MyMatchCalendarEventIdToEntity 
          return (T) new MyMatchCalendarEventIdToEntity();

          case 66: // nl.dorvania.android.core.data.repository.event.EventsStore 
          // The DAO and last-request store are built at this moment and then live inside the
          // memoized store for the component's lifetime.
          return (T) new EventsStore(singletonCImpl.retrofitHockeyEventsNetworkProvider.get(), singletonCImpl.networkEventToEntityProvider.get(), singletonCImpl.eventEntityToUiProvider.get(), singletonCImpl.eventDao(), singletonCImpl.eventsLastRequestStore());

          case 67: // nl.dorvania.android.core.network.retrofit.RetrofitHockeyEventsNetwork 
          // Uses the core client as a Lazy, so event requests go through the core interceptors and
          // authenticator.
          return (T) new RetrofitHockeyEventsNetwork(DoubleCheck.lazy(singletonCImpl.provideCoreHapiOkHttpClientProvider), singletonCImpl.provideJsonProvider.get());

          case 68: // nl.dorvania.android.core.data.mappers.NetworkEventToEntity 
          // Shares the event-content mapper (id 69) with branches 92 and 93; the image mapper is
          // inline.
          return (T) new NetworkEventToEntity(new NetworkEventImageToEntity(), singletonCImpl.networkEventContentToEntityProvider.get());

          case 69: // nl.dorvania.android.core.data.mappers.NetworkEventContentToEntity 
          return (T) new NetworkEventContentToEntity(new NetworkEventImageToEntity());

          case 70: // nl.dorvania.android.core.data.reviews.ReviewManager 
          // Receives a FavoriteRepository built once here; since ReviewManager is memoized, that
          // repository object is kept for the component's lifetime.
          return (T) new ReviewManager(singletonCImpl.hockeyPreferences(), singletonCImpl.favoriteRepository(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 71: // nl.dorvania.android.db.AppDatabase 
          // Built from the context only, separately from HockeyDatabase in branch 15.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72: // nl.dorvania.android.core.data.mappers.NetworkUserToEntity 
          return (T) new NetworkUserToEntity();

          case 73: // nl.dorvania.android.core.data.mappers.UserEntityToUi 
          return (T) new UserEntityToUi();

          case 74: // nl.dorvania.android.core.data.repository.video.VideosStore 
          // Uses the API network and its own last-request store and DAO, both created at this
          // moment.
          return (T) new VideosStore(singletonCImpl.retroFitHapiNetworkProvider.get(), singletonCImpl.networkVideoToEntityProvider.get(), singletonCImpl.videosLastRequestStore(), singletonCImpl.videoDao(), singletonCImpl.videoEntityToUiProvider.get());

          case 75: // nl.dorvania.android.core.data.mappers.NetworkVideoToEntity 
          return (T) new NetworkVideoToEntity();

          case 76: // nl.dorvania.android.core.data.mappers.VideoEntityToUi 
          return (T) new VideoEntityToUi();

          case 77: // nl.dorvania.android.core.data.mappers.NetworkRulesToEntity 
          return (T) new NetworkRulesToEntity();

          case 78: // nl.dorvania.android.core.data.mappers.RuleEntityToUi 
          return (T) new RuleEntityToUi();

          case 79: // nl.dorvania.android.core.data.mappers.NetworkNotificationSettingsToUi 
          return (T) new NetworkNotificationSettingsToUi();

          case 80: // nl.dorvania.android.core.data.mappers.NetworkFeedPollToEntity 
          return (T) new NetworkFeedPollToEntity();

          case 81: // nl.dorvania.android.core.data.mappers.NetworkFeedToEntity 
          // Depends on id 82, which pulls in ids 80, 83 and 84; id 83 in turn reuses the standing
          // mapper (id 31).
          return (T) new NetworkFeedToEntity(singletonCImpl.networkFeedSectionToEntityProvider.get());

          case 82: // nl.dorvania.android.core.data.mappers.NetworkFeedSectionToEntity 
          // Three section-level mappers for polls, stats and content.
          return (T) new NetworkFeedSectionToEntity(singletonCImpl.networkFeedPollToEntityProvider.get(), singletonCImpl.networkFeedStatsToEntityProvider.get(), singletonCImpl.networkFeedContentToEntityProvider.get());

          case 83: // nl.dorvania.android.core.data.mappers.NetworkFeedStatsToEntity 
          return (T) new NetworkFeedStatsToEntity(singletonCImpl.networkStandingToEntityProvider.get());

          case 84: // nl.dorvania.android.core.data.mappers.NetworkFeedContentToEntity 
          return (T) new NetworkFeedContentToEntity();

          case 85: // nl.dorvania.android.core.data.mappers.FeedWithMatchEntityToUi 
          // Shares the partial-match UI mapper (id 23) with FeedSectionEntityToUi (id 86).
          return (T) new FeedWithMatchEntityToUi(singletonCImpl.partialMatchEntityToUiProvider.get(), singletonCImpl.feedSectionEntityToUiProvider.get());

          case 86: // nl.dorvania.android.core.data.mappers.FeedSectionEntityToUi 
          return (T) new FeedSectionEntityToUi(singletonCImpl.partialMatchEntityToUiProvider.get(), singletonCImpl.standingEntityToUiProvider.get());

          case 87: // nl.dorvania.android.core.data.mappers.NetworkFeedImageToUi 
          return (T) new NetworkFeedImageToUi();

          case 88: // nl.dorvania.android.ads.GoogleMobileAdsConsentManager 
          // Built from the context and the IO dispatcher; memoized, so all injection points share
          // this object.
          return (T) new GoogleMobileAdsConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 89: // java.lang.String 
          // Takes no inputs; memoized so the URL is produced once per component.
          return (T) NetworkModule_Companion_ProvideEventsBaseUrlFactory.provideEventsBaseUrl();

          case 90: // nl.dorvania.android.core.data.repository.video.VideoStore 
          // Only needs the API network; VideoDetailViewModel receives this same store.
          return (T) new VideoStore(singletonCImpl.retroFitHapiNetworkProvider.get());

          case 91: // nl.dorvania.android.core.data.repository.event.EventStore 
          // Six dependencies: network, two network mappers, the shared event UI mapper, EventDao
          // and a last-request store built at this moment.
          return (T) new EventStore(singletonCImpl.retrofitHockeyEventsNetworkProvider.get(), singletonCImpl.networkEventToEntityNoSortProvider.get(), singletonCImpl.networkEventItemToEntityProvider.get(), singletonCImpl.eventEntityToUiProvider.get(), singletonCImpl.eventDao(), singletonCImpl.eventLastRequestStore());

          case 92: // nl.dorvania.android.core.data.mappers.NetworkEventToEntityNoSort 
          return (T) new NetworkEventToEntityNoSort(new NetworkEventImageToEntity(), singletonCImpl.networkEventContentToEntityProvider.get());

          case 93: // nl.dorvania.android.core.data.mappers.NetworkEventItemToEntity 
          return (T) new NetworkEventItemToEntity(new NetworkEventImageToEntity(), singletonCImpl.networkEventContentToEntityProvider.get());

          // Ids 0 to 93 are all covered above, so any other id reports itself through
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs, so build cannot fail a requirement check; each build yields an independent
   * component.
   */
  private static final class MavericksViewModelCBuilder implements MavericksViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private MavericksViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HockeyApp_HiltComponents.MavericksViewModelC build() {
      return new MavericksViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * Supplies one assisted factory per Mavericks ViewModel class. Factories are cached per
   * component by SingleCheck, while the repositories they inject are created on each create call.
   */
  private static final class MavericksViewModelCImpl extends HockeyApp_HiltComponents.MavericksViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final MavericksViewModelCImpl mavericksViewModelCImpl = this;

    /**
     * Up to factoryProvider17, field number n uses id n minus 1. factoryProvider18 uses id 17
     * because id 18 belongs to matchManagerFactoryProvider, and from factoryProvider19 onward the
     * field number equals the id.
     */
    Provider<Object> factoryProvider;

    Provider<Object> factoryProvider2;

    Provider<Object> factoryProvider3;

    Provider<Object> factoryProvider4;

    Provider<Object> factoryProvider5;

    Provider<Object> factoryProvider6;

    Provider<Object> factoryProvider7;

    Provider<Object> factoryProvider8;

    Provider<Object> factoryProvider9;

    Provider<Object> factoryProvider10;

    Provider<Object> factoryProvider11;

    Provider<Object> factoryProvider12;

    Provider<Object> factoryProvider13;

    Provider<Object> factoryProvider14;

    Provider<Object> factoryProvider15;

    Provider<Object> factoryProvider16;

    Provider<Object> factoryProvider17;

    Provider<Object> factoryProvider18;

    Provider<Object> factoryProvider19;

    Provider<Object> factoryProvider20;

    Provider<Object> factoryProvider21;

    Provider<Object> factoryProvider22;

    Provider<Object> factoryProvider23;

    Provider<Object> factoryProvider24;

    Provider<Object> factoryProvider25;

    /**
     * Factory for ToolkitMatchManager, read by the MyMatchDetailViewModel factory inside its
     * create method.
     */
    Provider<ToolkitMatchManager.MatchManagerFactory> matchManagerFactoryProvider;

    /**
     * Runs both initialize methods; no get is called, so no factory exists until
     * getViewModelFactories or a direct provider read.
     */
    MavericksViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
      initialize2();

    }

    /**
     * Pulls four newly built repositories and a preferences wrapper, so MainViewModel and
     * CalendarSyncViewModel each receive distinct CalendarManager instances.
     */
    CalendarManager calendarManager() {
      return new CalendarManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.favoriteRepository(), singletonCImpl.teamRepository(), singletonCImpl.hockeyPreferences(), singletonCImpl.matchRepository(), singletonCImpl.myMatchRepository());
    }

    NewsRepository newsRepository() {
      // Pairs the AppDatabase-backed local source with a remote source that builds its own
      // ApiService.
      return new NewsRepository(singletonCImpl.newsLocalDataSource(), singletonCImpl.newsRemoteDataSource());
    }

    OranjeRepository oranjeRepository() {
      // Same construction as ViewModelCImpl.oranjeRepository; the two scopes each keep their own
      // copy of this method, so a change in how the repository is built has to be made in both.
      return new OranjeRepository(singletonCImpl.oranjeHockeyLocalDataSource(), singletonCImpl.oranjeHockeyRemoteDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Every factory provider is SingleCheck-wrapped, so each factory is built once per component
      // on first read.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 8));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 10));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 11));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 12));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 13));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 14));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 15));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 16));
      // Assigned before factoryProvider18, whose factory (id 17) reads it; the read happens inside
      // create, so the field only has to be set before the first create call.
      this.matchManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<ToolkitMatchManager.MatchManagerFactory>(singletonCImpl, mavericksViewModelCImpl, 18));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 17));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 19));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 20));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 21));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 22));
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 23));
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2() {
      // Completes the set with id 25 for MyFeedViewModel.
      this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, mavericksViewModelCImpl, 25));
    }

    @Override
    public Map<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>> getViewModelFactories() {
      return ImmutableMap.<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>>builderWithExpectedSize(25).put(ClubFinderViewModel.class, (AssistedViewModelFactory) factoryProvider.get()).put(ClubDetailViewModel.class, (AssistedViewModelFactory) factoryProvider2.get()).put(PouleViewModel.class, (AssistedViewModelFactory) factoryProvider3.get()).put(ClubInfoViewModel.class, (AssistedViewModelFactory) factoryProvider4.get()).put(MatchDetailViewModel.class, (AssistedViewModelFactory) factoryProvider5.get()).put(MainViewModel.class, (AssistedViewModelFactory) factoryProvider6.get()).put(NewsListViewModel.class, (AssistedViewModelFactory) factoryProvider7.get()).put(NewsDetailViewModel.class, (AssistedViewModelFactory) factoryProvider8.get()).put(SettingsViewModel.class, (AssistedViewModelFactory) factoryProvider9.get()).put(RulesViewModel.class, (AssistedViewModelFactory) factoryProvider10.get()).put(OranjeHockeyViewModel.class, (AssistedViewModelFactory) factoryProvider11.get()).put(MatchCenterViewModel.class, (AssistedViewModelFactory) factoryProvider12.get()).put(SSOViewModel.class, (AssistedViewModelFactory) factoryProvider13.get()).put(TeamSettingsViewModel.class, (AssistedViewModelFactory) factoryProvider14.get()).put(MyMatchesViewModel.class, (AssistedViewModelFactory) factoryProvider15.get()).put(VerificationCodeViewModel.class, (AssistedViewModelFactory) factoryProvider16.get()).put(PushSettingsViewModel.class, (AssistedViewModelFactory) factoryProvider17.get()).put(MyMatchDetailViewModel.class, (AssistedViewModelFactory) factoryProvider18.get()).put(OnboardingViewModel.class, (AssistedViewModelFactory) factoryProvider19.get()).put(RuleDetailViewModel.class, (AssistedViewModelFactory) factoryProvider20.get()).put(TabOrderViewModel.class, (AssistedViewModelFactory) factoryProvider21.get()).put(RefereeToolkitViewModel.class, (AssistedViewModelFactory) factoryProvider22.get()).put(CalendarSyncViewModel.class, (AssistedViewModelFactory) factoryProvider23.get()).put(CompetitionFinderViewModel.class, (AssistedViewModelFactory) factoryProvider24.get()).put(MyFeedViewModel.class, (AssistedViewModelFactory) factoryProvider25.get()).build();
    }

    /**
     * Ids 0 to 25: every id except 18 returns an AssistedViewModelFactory, and 18 returns the
     * ToolkitMatchManager factory.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final MavericksViewModelCImpl mavericksViewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          MavericksViewModelCImpl mavericksViewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.mavericksViewModelCImpl = mavericksViewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nl.dorvania.android.ui.clubfinder.ClubFinderViewModel 
          // The untyped create casts the incoming state to ClubFinderViewState and forwards to the
          // typed overload; a state of any other class throws ClassCastException. Every factory
          // below follows the same two-method pattern.
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((ClubFinderViewState) initialState);
            }

            public ClubFinderViewModel create(ClubFinderViewState initialState) {
              // Repositories are resolved at create time, so each ClubFinderViewModel gets its own
              // ClubRepository, TeamRepository and FavoriteRepository.
              return new ClubFinderViewModel(initialState, singletonCImpl.clubRepository(), singletonCImpl.teamRepository(), singletonCImpl.favoriteRepository());
            }
          };

          case 1: // nl.dorvania.android.ui.club.ClubDetailViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((ClubDetailViewState) initialState);
            }

            public ClubDetailViewModel create(ClubDetailViewState initialState) {
              // New ClubRepository and FavoriteRepository for each ViewModel, over the shared
              // database and network.
              return new ClubDetailViewModel(initialState, singletonCImpl.clubRepository(), singletonCImpl.favoriteRepository());
            }
          };

          case 2: // nl.dorvania.android.ui.pouleCompetition.poule.PouleViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((PouleViewState) initialState);
            }

            public PouleViewModel create(PouleViewState initialState) {
              // Worked count: the favorite repository argument and the one inside
              // sportsIntelligenceVideoRepository make two FavoriteRepository objects, and the
              // poule and competition repositories bring two TeamRepository objects, all for one
              // PouleViewModel.
              return new PouleViewModel(initialState, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.favoriteRepository(), singletonCImpl.pouleRepository(), singletonCImpl.competitionRepository(), singletonCImpl.sportsIntelligenceVideoRepository(), singletonCImpl.hockeyPreferences(), singletonCImpl.eventRepository());
            }
          };

          case 3: // nl.dorvania.android.ui.clubinfo.ClubInfoViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((ClubInfoViewState) initialState);
            }

            public ClubInfoViewModel create(ClubInfoViewState initialState) {
              // Only a new ClubRepository after the state.
              return new ClubInfoViewModel(initialState, singletonCImpl.clubRepository());
            }
          };

          case 4: // nl.dorvania.android.ui.match.MatchDetailViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((MatchDetailViewState) initialState);
            }

            public MatchDetailViewModel create(MatchDetailViewState initialState) {
              // A new MatchRepository and the default dispatcher.
              return new MatchDetailViewModel(initialState, singletonCImpl.matchRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
            }
          };

          case 5: // nl.dorvania.android.ui.main.MainViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((MainViewState) initialState);
            }

            public MainViewModel create(MainViewState initialState) {
              // hockeyPreferences is called twice, giving two wrapper objects over one DataStore.
              // The EventsStore and ReviewManager are shared singletons, while the CalendarManager
              // is new.
              return new MainViewModel(initialState, singletonCImpl.hockeyPreferences(), singletonCImpl.deviceRepository(), mavericksViewModelCImpl.calendarManager(), singletonCImpl.hockeyPreferences(), singletonCImpl.eventsStoreProvider.get(), singletonCImpl.reviewManagerProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
            }
          };

          case 6: // nl.dorvania.android.ui.news.NewsListViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((NewsListViewState) initialState);
            }

            public NewsListViewModel create(NewsListViewState initialState) {
              // The VideosStore is the same singleton given to VideoViewModel; the news repository
              // is built fresh from this component's method.
              return new NewsListViewModel(initialState, singletonCImpl.hockeyPreferences(), mavericksViewModelCImpl.newsRepository(), singletonCImpl.authRepository(), singletonCImpl.videosStoreProvider.get());
            }
          };

          case 7: // nl.dorvania.android.ui.news.detail.NewsDetailViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((NewsDetailViewState) initialState);
            }

            public NewsDetailViewModel create(NewsDetailViewState initialState) {
              // A new NewsRepository, so list and detail ViewModels do not share a repository
              // object.
              return new NewsDetailViewModel(initialState, mavericksViewModelCImpl.newsRepository(), singletonCImpl.hockeyPreferences());
            }
          };

          case 8: // nl.dorvania.android.ui.settings.SettingsViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((SettingsViewState) initialState);
            }

            public SettingsViewModel create(SettingsViewState initialState) {
              // profileRepository and authRepository each produce a ProfileRepository, so this
              // ViewModel is linked to two profile repository objects.
              return new SettingsViewModel(initialState, singletonCImpl.profileRepository(), singletonCImpl.userPreferencesRepository(), singletonCImpl.authRepository(), singletonCImpl.hockeyPreferences());
            }
          };

          case 9: // nl.dorvania.android.ui.rules.RulesViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((RulesViewState) initialState);
            }

            public RulesViewModel create(RulesViewState initialState) {
              // A new RulesRepository per ViewModel.
              return new RulesViewModel(initialState, singletonCImpl.rulesRepository());
            }
          };

          case 10: // nl.dorvania.android.ui.oranje.OranjeHockeyViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((OranjeHockeyViewState) initialState);
            }

            public OranjeHockeyViewModel create(OranjeHockeyViewState initialState) {
              // Mixes AppDatabase-backed sources, through the Oranje and news repositories, with
              // HockeyDatabase-backed competition and event repositories.
              return new OranjeHockeyViewModel(initialState, mavericksViewModelCImpl.oranjeRepository(), mavericksViewModelCImpl.newsRepository(), singletonCImpl.competitionRepository(), singletonCImpl.eventRepository());
            }
          };

          case 11: // nl.dorvania.android.ui.matchcenter.MatchCenterViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((MatchCenterViewState) initialState);
            }

            public MatchCenterViewModel create(MatchCenterViewState initialState) {
              // Six repository-style dependencies, each new except that the preferences wrappers
              // all share one DataStore.
              return new MatchCenterViewModel(initialState, singletonCImpl.authRepository(), singletonCImpl.favoriteRepository(), singletonCImpl.competitionRepository(), singletonCImpl.myMatchRepository(), singletonCImpl.userPreferencesRepository(), singletonCImpl.hockeyPreferences());
            }
          };

          case 12: // nl.dorvania.android.ui.sso.SSOViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((SSOViewState) initialState);
            }

            public SSOViewModel create(SSOViewState initialState) {
              // Only an AuthRepository, which carries its own ProfileRepository.
              return new SSOViewModel(initialState, singletonCImpl.authRepository());
            }
          };

          case 13: // nl.dorvania.android.ui.settings.team.TeamSettingsViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((TeamSettingsViewState) initialState);
            }

            public TeamSettingsViewModel create(TeamSettingsViewState initialState) {
              // A new FavoriteRepository per ViewModel.
              return new TeamSettingsViewModel(initialState, singletonCImpl.favoriteRepository());
            }
          };

          case 14: // nl.dorvania.android.ui.matchcenter.mymatches.MyMatchesViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((MyMatchesViewState) initialState);
            }

            public MyMatchesViewModel create(MyMatchesViewState initialState) {
              // New MyMatchRepository and AuthRepository.
              return new MyMatchesViewModel(initialState, singletonCImpl.myMatchRepository(), singletonCImpl.authRepository());
            }
          };

          case 15: // nl.dorvania.android.ui.matchcenter.mymatches.verification.VerificationCodeViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((VerificationViewState) initialState);
            }

            public VerificationCodeViewModel create(VerificationViewState initialState) {
              // A new MyMatchRepository per ViewModel.
              return new VerificationCodeViewModel(initialState, singletonCImpl.myMatchRepository());
            }
          };

          case 16: // nl.dorvania.android.ui.settings.pushsettings.PushSettingsViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((PushSettingsViewState) initialState);
            }

            public PushSettingsViewModel create(PushSettingsViewState initialState) {
              // A new NotificationRepository per ViewModel.
              return new PushSettingsViewModel(initialState, singletonCImpl.notificationRepository());
            }
          };

          case 17: // nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((MyMatchViewState) initialState);
            }

            public MyMatchDetailViewModel create(MyMatchViewState initialState) {
              // matchManagerFactoryProvider is SingleCheck-wrapped, so all MyMatchDetailViewModels
              // from this component share one manager factory, yet each create on that factory
              // builds a new manager.
              return new MyMatchDetailViewModel(initialState, mavericksViewModelCImpl.matchManagerFactoryProvider.get(), singletonCImpl.myMatchRepository());
            }
          };

          case 18: // nl.dorvania.android.ui.matchcenter.mymatches.detail.ToolkitMatchManager.MatchManagerFactory 
          return (T) new ToolkitMatchManager.MatchManagerFactory() {
            @Override
            public ToolkitMatchManager create(long matchId, CoroutineScope coroutineScope) {
              // Runtime inputs are the match id and a CoroutineScope supplied by the caller; the
              // rest are both dispatchers, a new MyMatchRepository and the application context.
              // Example: create(7, scope) returns a manager holding match id 7 and that scope.
              return new ToolkitMatchManager(matchId, coroutineScope, DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.myMatchRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 19: // nl.dorvania.android.ui.onboarding.OnboardingViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((OnboardingViewState) initialState);
            }

            public OnboardingViewModel create(OnboardingViewState initialState) {
              // Only a preferences wrapper.
              return new OnboardingViewModel(initialState, singletonCImpl.hockeyPreferences());
            }
          };

          case 20: // nl.dorvania.android.ui.rules.RuleDetailViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((RuleDetailViewState) initialState);
            }

            public RuleDetailViewModel create(RuleDetailViewState initialState) {
              // A new RulesRepository, separate from the one RulesViewModel holds.
              return new RuleDetailViewModel(initialState, singletonCImpl.rulesRepository());
            }
          };

          case 21: // nl.dorvania.android.ui.settings.taborder.TabOrderViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((TabOrderViewState) initialState);
            }

            public TabOrderViewModel create(TabOrderViewState initialState) {
              // A new UserPreferencesRepository wrapping a new preferences wrapper.
              return new TabOrderViewModel(initialState, singletonCImpl.userPreferencesRepository());
            }
          };

          case 22: // nl.dorvania.android.ui.referee_toolkit.RefereeToolkitViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((RefereeToolkitViewState) initialState);
            }

            public RefereeToolkitViewModel create(RefereeToolkitViewState initialState) {
              // Gets the AppDatabase singleton itself, not a repository, so the ViewModel works
              // with the database object directly.
              return new RefereeToolkitViewModel(initialState, singletonCImpl.provideDatabaseProvider.get());
            }
          };

          case 23: // nl.dorvania.android.ui.settings.calendar.CalendarSyncViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((CalendarSyncViewState) initialState);
            }

            public CalendarSyncViewModel create(CalendarSyncViewState initialState) {
              // A new CalendarManager plus its own FavoriteRepository, in addition to the one
              // inside the CalendarManager.
              return new CalendarSyncViewModel(initialState, mavericksViewModelCImpl.calendarManager(), singletonCImpl.favoriteRepository(), singletonCImpl.hockeyPreferences());
            }
          };

          case 24: // nl.dorvania.android.ui.competitionfinder.CompetitionFinderViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((CompetitionFinderViewState) initialState);
            }

            public CompetitionFinderViewModel create(CompetitionFinderViewState initialState) {
              // A new CompetitionRepository and FavoriteRepository, with the default dispatcher.
              return new CompetitionFinderViewModel(initialState, singletonCImpl.competitionRepository(), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.favoriteRepository());
            }
          };

          case 25: // nl.dorvania.android.ui.feed.MyFeedViewModel 
          return (T) new AssistedViewModelFactory() {
            @Override
            public MavericksViewModel create(MavericksState initialState) {
              return create((FeedViewState) initialState);
            }

            public MyFeedViewModel create(FeedViewState initialState) {
              // A new FeedRepository, a preferences wrapper and an AuthRepository.
              return new MyFeedViewModel(initialState, singletonCImpl.feedRepository(), singletonCImpl.hockeyPreferences(), singletonCImpl.authRepository());
            }
          };

          // The ids passed in initialize and initialize2 cover 0 to 25, so any other id reaches
          // this AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityRetainedCImpl for each activity. The Activity is required by build, and
   * ActivityCImpl receives it but keeps no field for it.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HockeyApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
