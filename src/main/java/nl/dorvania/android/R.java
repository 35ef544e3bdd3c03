package nl.dorvania.android;

public final class R {
  public static final class array {
    public static int show_my_hockey = 0x7f030002;

    public static int theme_settings = 0x7f030004;

    public static int toolkit_options = 0x7f030007;
  }

  public static final class attr {
    public static int reactionButton = 0x7f040454;

    public static int textColor = 0x7f040568;
  }

  public static final class bool {
    public static int is_phone = 0x7f050006;

    public static int is_tablet = 0x7f050007;
  }

  public static final class color {
    public static int black_30p = 0x7f060023;

    public static int colorAccent = 0x7f06003a;

    public static int colorPrimary = 0x7f06003e;

    public static int colorPrimaryDark = 0x7f06003f;

    public static int colorPrimaryDarker = 0x7f060040;

    public static int colorTextDefault = 0x7f060041;

    public static int gray = 0x7f060085;

    public static int green = 0x7f060087;

    public static int lightGrayOld = 0x7f06008d;

    public static int md_theme_dark_onBackground = 0x7f0602f3;

    public static int md_theme_dark_onSurface = 0x7f0602fa;

    public static int md_theme_dark_surface = 0x7f060306;

    public static int md_theme_dark_tertiaryContainer = 0x7f06030a;

    public static int md_theme_light_onSurface = 0x7f060319;

    public static int md_theme_light_outlineVariant = 0x7f06031f;

    public static int md_theme_light_surface = 0x7f060326;

    public static int orange = 0x7f060365;

    public static int orange_light = 0x7f060367;

    public static int red = 0x7f060373;

    public static int redLive = 0x7f060374;

    public static int weather_average = 0x7f060389;

    public static int weather_bad = 0x7f06038a;

    public static int weather_extremely_bad = 0x7f06038b;

    public static int weather_fantastic = 0x7f06038c;

    public static int white = 0x7f06038d;

    public static int yellow = 0x7f060390;
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;

    public static int mediumCornerSize = 0x7f07029a;
  }

  public static final class drawable {
    public static int avd_live_indicator = 0x7f080083;

    public static int baseline_chevron_right_24 = 0x7f080085;

    public static int bg_cta_fanshop = 0x7f08008a;

    public static int bg_cta_instagram = 0x7f08008b;

    public static int bg_cta_tickets = 0x7f08008c;

    public static int bg_hockey_history = 0x7f08008e;

    public static int bg_shirt = 0x7f080091;

    public static int chevron_right = 0x7f0800a0;

    public static int hockey_nl_logo = 0x7f08010f;

    public static int ic_account_circle = 0x7f080111;

    public static int ic_add_circle_accent_20dp = 0x7f080116;

    public static int ic_add_reaction = 0x7f080117;

    public static int ic_apple = 0x7f080119;

    public static int ic_arrow_back_24dp = 0x7f08011a;

    public static int ic_arrow_back_white_24dp = 0x7f08011c;

    public static int ic_arrow_down = 0x7f08011d;

    public static int ic_arrow_down_black_24 = 0x7f08011f;

    public static int ic_arrow_up = 0x7f080121;

    public static int ic_baseline_add_24 = 0x7f080122;

    public static int ic_baseline_add_24_lightgray = 0x7f080123;

    public static int ic_baseline_alarm_24 = 0x7f080124;

    public static int ic_baseline_edit_24 = 0x7f080125;

    public static int ic_baseline_more_horiz_24 = 0x7f080127;

    public static int ic_check_black_24dp = 0x7f080130;

    public static int ic_comments = 0x7f080135;

    public static int ic_delete_sweep_white_24dp = 0x7f080137;

    public static int ic_display_settings = 0x7f080138;

    public static int ic_equal = 0x7f08013a;

    public static int ic_facebook = 0x7f08013d;

    public static int ic_goal = 0x7f080141;

    public static int ic_green_card = 0x7f080142;

    public static int ic_info_outline = 0x7f080144;

    public static int ic_instagram = 0x7f080145;

    public static int ic_marker = 0x7f08014c;

    public static int ic_menu_dashboard = 0x7f080150;

    public static int ic_menu_match_center = 0x7f080151;

    public static int ic_menu_news = 0x7f080152;

    public static int ic_menu_oranje_hockey = 0x7f080153;

    public static int ic_notification = 0x7f08015d;

    public static int ic_pause_circle_filled_black_24dp = 0x7f080162;

    public static int ic_placeholder = 0x7f080166;

    public static int ic_play = 0x7f080167;

    public static int ic_profile = 0x7f080169;

    public static int ic_red_card = 0x7f08016b;

    public static int ic_remove_circle = 0x7f08016c;

    public static int ic_twitter = 0x7f080178;

    public static int ic_video = 0x7f08017a;

    public static int ic_warning = 0x7f08017b;

    public static int ic_whistle = 0x7f08017c;

    public static int ic_whistle_button = 0x7f08017d;

    public static int ic_yellow_card = 0x7f08017f;

    public static int ic_youtube = 0x7f080180;

    public static int indicator_dot = 0x7f080182;

    public static int logo_hockey = 0x7f080184;

    public static int logo_match_center = 0x7f080185;

    public static int logo_oranjehockey = 0x7f080187;

    public static int outline_play_circle_24 = 0x7f0801e1;

    public static int shootout_goal = 0x7f0801fa;

    public static int shootout_miss = 0x7f0801fb;

    public static int ic_arrow_back = 0x7f0801fc;

    public static int ic_angle_right_16 = 0x7f0801fd;
  }

  public static final class id {
    public static int ab_news_detail = 0x7f0a000e;

    public static int ab_player_detail = 0x7f0a056a;

    public static int about = 0x7f0a000f;

    public static int about_hockey = 0x7f0a0012;

    public static int ac_minutes = 0x7f0a0014;

    public static int action_clubDetailFragment_to_clubInfoFragment = 0x7f0a0041;

    public static int action_clubDetailFragment_to_matchDetailPagerFragment = 0x7f0a0042;

    public static int action_clubDetailFragment_to_teamComposeFragment = 0x7f0a0043;

    public static int action_clubFinderFragment_to_competitionComposeFragment = 0x7f0a0044;

    public static int action_clubInfoFragment_to_clubDetailFragment = 0x7f0a0046;

    public static int action_competitionComposeFragment_to_matchDetailPagerFragment = 0x7f0a0047;

    public static int action_competitionComposeFragment_to_scoreOptionsFragment = 0x7f0a0048;

    public static int action_competitionComposeFragment_to_standingDetailsFragment = 0x7f0a0049;

    public static int action_competitionFinderPagerFragment_to_competitionComposeFragment = 0x7f0a004a;

    public static int action_eventDetailFragment_to_eventDetailItemFragment = 0x7f0a004e;

    public static int action_eventDetailItemFragment_self = 0x7f0a004f;

    public static int action_eventListFragment_to_eventDetailFragment = 0x7f0a0050;

    public static int action_global_feedBackgroundImageFragment = 0x7f0a0051;

    public static int action_internationalCompetitionPagerFragment_to_matchDetailPagerFragment = 0x7f0a0053;

    public static int action_matchCenterPagerFragment_to_clubDetailFragment = 0x7f0a0054;

    public static int action_matchCenterPagerFragment_to_clubFinderFragment = 0x7f0a0055;

    public static int action_matchCenterPagerFragment_to_competitionFinderPagerFragment = 0x7f0a0057;

    public static int action_matchCenterPagerFragment_to_matchDetailPagerFragment = 0x7f0a0059;

    public static int action_matchCenterPagerFragment_to_myMatchDetailFragment = 0x7f0a005a;

    public static int action_matchCenterPagerFragment_to_refereeToolkitFragment = 0x7f0a005b;

    public static int action_matchCenterPagerFragment_to_scoreOptionsFragment = 0x7f0a005c;

    public static int action_matchCenterPagerFragment_to_standingDetailsFragment = 0x7f0a005d;

    public static int action_matchDetailPagerFragment_to_clubInfoFragment = 0x7f0a005e;

    public static int action_matchDetailPagerFragment_to_myMatchDetailFragment = 0x7f0a005f;

    public static int action_matchDetailPagerFragment_to_teamComposeFragment = 0x7f0a0060;

    public static int action_moreFragment_to_aboutAppFragment = 0x7f0a0066;

    public static int action_moreFragment_to_aboutHockeyFragment = 0x7f0a0067;

    public static int action_moreFragment_to_eventListFragment = 0x7f0a0068;

    public static int action_moreFragment_to_partnersFragment = 0x7f0a0069;

    public static int action_moreFragment_to_rulesPagerFragment = 0x7f0a006a;

    public static int action_moreFragment_to_settingsFragment = 0x7f0a006b;

    public static int action_myFeedFragment_to_nav_onboarding = 0x7f0a006c;

    public static int action_myMatchDetailFragment_to_shootOutsFragment = 0x7f0a006d;

    public static int action_myMatchDetailFragment_to_teamComposeFragment = 0x7f0a006e;

    public static int action_nav_clubs_to_clubDetailFragment = 0x7f0a006f;

    public static int action_nav_news_to_newsDetailFragment = 0x7f0a0070;

    public static int action_newsDetailFragment_to_newsListFragment = 0x7f0a0071;

    public static int action_newsListFragment_self = 0x7f0a0072;

    public static int action_newsListFragment_to_videoDetailFragment = 0x7f0a0073;

    public static int action_newsListFragment_to_videoListFragment = 0x7f0a0074;

    public static int action_oranjeHockeyComposeFragment_to_nav_news = 0x7f0a0075;

    public static int action_oranjeHockeyComposeFragment_to_oranjeTeamsComposeFragment = 0x7f0a0076;

    public static int action_oranjeTeamsComposeFragment_to_playerDetailComposeFragment = 0x7f0a0077;

    public static int action_pushSettingsFragment_to_pushDetailSettingsFragment = 0x7f0a0078;

    public static int action_refereeToolkitCardsListFragment_to_refereeToolkitAssignCardFragment = 0x7f0a0079;

    public static int action_refereeToolkitFragment_to_clubFinderFragment = 0x7f0a007a;

    public static int action_refereeToolkitFragment_to_refereeToolkitCardsListFragment = 0x7f0a007b;

    public static int action_rulesPagerFragment_to_ruleDetailFragment = 0x7f0a007c;

    public static int action_search = 0x7f0a007d;

    public static int action_settingsFragment_to_calendarSyncFragment = 0x7f0a007e;

    public static int action_settingsFragment_to_pushSettingsFragment = 0x7f0a007f;

    public static int action_settingsFragment_to_tabOrderFragment = 0x7f0a0080;

    public static int action_settingsFragment_to_teamSettingsFragment = 0x7f0a0081;

    public static int action_teamComposeFragment_to_clubInfoFragment = 0x7f0a0082;

    public static int action_teamComposeFragment_to_matchDetailPagerFragment = 0x7f0a0083;

    public static int action_teamComposeFragment_to_scoreOptionsFragment = 0x7f0a0084;

    public static int action_teamComposeFragment_to_standingDetailsFragment = 0x7f0a0085;

    public static int action_videoListFragment_to_videoDetailFragment = 0x7f0a0087;

    public static int address = 0x7f0a008c;

    public static int announcement = 0x7f0a009a;

    public static int appBar = 0x7f0a009d;

    public static int appbar = 0x7f0a009e;

    public static int avatar = 0x7f0a00a6;

    public static int avd_live_indicator = 0x7f0a00a7;

    public static int b_add = 0x7f0a00a9;

    public static int b_add_goal = 0x7f0a056b;

    public static int b_add_player = 0x7f0a00ab;

    public static int b_add_team = 0x7f0a00ac;

    public static int b_bottom = 0x7f0a00ad;

    public static int b_button_barrier = 0x7f0a00ae;

    public static int b_cancel = 0x7f0a00af;

    public static int b_cancel2 = 0x7f0a00b0;

    public static int b_cancelAction = 0x7f0a00b1;

    public static int b_club_info = 0x7f0a00b2;

    public static int b_confirm = 0x7f0a00b3;

    public static int b_continue = 0x7f0a056c;

    public static int b_dark_mode = 0x7f0a00b5;

    public static int b_deleteAction = 0x7f0a00b6;

    public static int b_delete_comment = 0x7f0a00b7;

    public static int b_editAction = 0x7f0a00b8;

    public static int b_end = 0x7f0a00b9;

    public static int b_favorite = 0x7f0a00bb;

    public static int b_favorites_order = 0x7f0a00bc;

    public static int b_feed_background = 0x7f0a00bd;

    public static int b_header_barrier = 0x7f0a00bf;

    public static int b_labels = 0x7f0a00c0;

    public static int b_like = 0x7f0a00c1;

    public static int b_like_buttons = 0x7f0a00c2;

    public static int b_like_liked = 0x7f0a00c3;

    public static int b_more = 0x7f0a056d;

    public static int b_next_step = 0x7f0a00c5;

    public static int b_notifications = 0x7f0a00c6;

    public static int b_num_comments = 0x7f0a00c7;

    public static int b_open_dwf = 0x7f0a00c8;

    public static int b_options = 0x7f0a00c9;

    public static int b_options_done = 0x7f0a00ca;

    public static int b_order_tickets = 0x7f0a00cb;

    public static int b_plan_route = 0x7f0a00cc;

    public static int b_play_pause = 0x7f0a00cd;

    public static int b_push_settings = 0x7f0a00ce;

    public static int b_reply = 0x7f0a00cf;

    public static int b_show_all = 0x7f0a056e;

    public static int b_show_my_hockey = 0x7f0a00d0;

    public static int b_show_poule = 0x7f0a00d1;

    public static int b_start = 0x7f0a00d2;

    public static int b_start_match = 0x7f0a00d3;

    public static int b_submit = 0x7f0a00d4;

    public static int b_submit2 = 0x7f0a00d5;

    public static int b_sync = 0x7f0a00d6;

    public static int b_tab_order = 0x7f0a00d7;

    public static int b_temperature = 0x7f0a00d8;

    public static int b_text = 0x7f0a00d9;

    public static int b_ump_consent = 0x7f0a00db;

    public static int b_view_club = 0x7f0a00dc;

    public static int bannerHolder = 0x7f0a00dd;

    public static int barrier4 = 0x7f0a00df;

    public static int barrier_top = 0x7f0a00e0;

    public static int bottom_navigation = 0x7f0a00e8;

    public static int btn_add_away_team = 0x7f0a00f2;

    public static int btn_add_home_team = 0x7f0a00f3;

    public static int btn_card_away_team = 0x7f0a00f4;

    public static int btn_card_home_team = 0x7f0a00f5;

    public static int btn_next = 0x7f0a00f7;

    public static int btn_ok = 0x7f0a00f8;

    public static int btn_request_notification_permission = 0x7f0a00fa;

    public static int btn_skip = 0x7f0a00fb;

    public static int c_card_green = 0x7f0a00fd;

    public static int c_card_red = 0x7f0a00fe;

    public static int c_card_yellow = 0x7f0a00ff;

    public static int c_cards_away = 0x7f0a0100;

    public static int c_cards_home = 0x7f0a0101;

    public static int c_goal_field = 0x7f0a0102;

    public static int c_goal_sb = 0x7f0a0103;

    public static int c_goal_sc = 0x7f0a0104;

    public static int c_reactions_detail = 0x7f0a0105;

    public static int c_reason_other = 0x7f0a0106;

    public static int c_reason_physical = 0x7f0a0107;

    public static int c_reason_verbal = 0x7f0a0108;

    public static int c_toolkit_wrapper = 0x7f0a0109;

    public static int cancel = 0x7f0a010d;

    public static int cancel_comment_btn = 0x7f0a010f;

    public static int card = 0x7f0a0110;

    public static int cards_list = 0x7f0a0111;

    public static int category_title = 0x7f0a056f;

    public static int cb_consent = 0x7f0a0570;

    public static int cg_foul = 0x7f0a011a;

    public static int cg_goal_type = 0x7f0a011b;

    public static int change_btn = 0x7f0a011f;

    public static int chevron = 0x7f0a0122;

    public static int chip_new_actions = 0x7f0a0123;

    public static int chronometer = 0x7f0a0124;

    public static int cl_buttons = 0x7f0a0126;

    public static int cl_content = 0x7f0a0128;

    public static int cl_content_wrapper = 0x7f0a0129;

    public static int cl_dark_mode = 0x7f0a012a;

    public static int cl_first = 0x7f0a012b;

    public static int cl_header = 0x7f0a012c;

    public static int cl_logo_wrapper = 0x7f0a012d;

    public static int cl_main = 0x7f0a0571;

    public static int cl_more = 0x7f0a0572;

    public static int cl_my_match = 0x7f0a012f;

    public static int cl_my_match_top = 0x7f0a0130;

    public static int cl_news_body_content = 0x7f0a0132;

    public static int cl_player_container = 0x7f0a0133;

    public static int cl_rating = 0x7f0a0134;

    public static int cl_root = 0x7f0a0136;

    public static int cl_second = 0x7f0a0137;

    public static int cl_show_my_hockey = 0x7f0a0138;

    public static int cl_sync = 0x7f0a0139;

    public static int cl_sync_my_matches = 0x7f0a013a;

    public static int cl_toolkit_buttons = 0x7f0a013c;

    public static int cl_wrapper = 0x7f0a013d;

    public static int close = 0x7f0a0143;

    public static int close_complete_profile_widget = 0x7f0a0145;

    public static int close_login_widget = 0x7f0a0146;

    public static int club = 0x7f0a0148;

    public static int clubDetailFragment = 0x7f0a0149;

    public static int club_logo = 0x7f0a014d;

    public static int co_root = 0x7f0a014f;

    public static int collapsing_toolbar = 0x7f0a0153;

    public static int color_strip = 0x7f0a0573;

    public static int color_strip_login = 0x7f0a0155;

    public static int color_strip_profile = 0x7f0a0156;

    public static int color_strip_rationale = 0x7f0a0157;

    public static int comment = 0x7f0a015a;

    public static int comment_not_permitted_although_logged_in = 0x7f0a015b;

    public static int commentsList = 0x7f0a015c;

    public static int competition = 0x7f0a015d;

    public static int competitionComposeFragment = 0x7f0a015e;

    public static int complete_profile_btn = 0x7f0a0162;

    public static int compose_view = 0x7f0a0163;

    public static int confirm = 0x7f0a0166;

    public static int content_background = 0x7f0a0574;

    public static int ct_news_detail = 0x7f0a0173;

    public static int ct_player_detail = 0x7f0a0575;

    public static int current_period = 0x7f0a0175;

    public static int cv_announcement = 0x7f0a0576;

    public static int cv_extra = 0x7f0a017a;

    public static int cv_feed_header = 0x7f0a0577;

    public static int cv_global_notifications = 0x7f0a017c;

    public static int cv_image = 0x7f0a017d;

    public static int cv_info = 0x7f0a017e;

    public static int cv_map_wrapper = 0x7f0a017f;

    public static int cv_my_matches = 0x7f0a0180;

    public static int cv_notification_permission = 0x7f0a0181;

    public static int cv_profile = 0x7f0a0182;

    public static int cv_settings = 0x7f0a0183;

    public static int cv_weather = 0x7f0a0184;

    public static int dd_action_minute = 0x7f0a0187;

    public static int dd_penalty_duration = 0x7f0a0188;

    public static int delete_fav = 0x7f0a0194;

    public static int delimiter = 0x7f0a0195;

    public static int div_temp = 0x7f0a01a5;

    public static int div_text = 0x7f0a01a6;

    public static int drag_handle = 0x7f0a01af;

    public static int ed_code = 0x7f0a01b5;

    public static int ed_reply_box = 0x7f0a01b6;

    public static int edit_profile = 0x7f0a01b9;

    public static int email = 0x7f0a01bd;

    public static int er_player_detail = 0x7f0a0578;

    public static int events = 0x7f0a01c7;

    public static int ex_player = 0x7f0a01c8;

    public static int f_button_row = 0x7f0a01ff;

    public static int fan_shop = 0x7f0a0201;

    public static int fcv_match_center = 0x7f0a0202;

    public static int feedBackgroundImageFragment = 0x7f0a0203;

    public static int filled_exposed_duration_dropdown = 0x7f0a0208;

    public static int fl_banner_wrapper = 0x7f0a0212;

    public static int fl_bottom_banner_wrapper = 0x7f0a0213;

    public static int fl_root = 0x7f0a0214;

    public static int fl_tags = 0x7f0a0215;

    public static int ftk_add_card = 0x7f0a021e;

    public static int ftk_add_goal = 0x7f0a021f;

    public static int full_screen_view_container = 0x7f0a0220;

    public static int g_away = 0x7f0a0579;

    public static int g_buttons = 0x7f0a0223;

    public static int g_buttons_done = 0x7f0a0224;

    public static int g_center = 0x7f0a0225;

    public static int g_gallery = 0x7f0a0226;

    public static int g_home = 0x7f0a057a;

    public static int g_left = 0x7f0a057b;

    public static int g_live = 0x7f0a0228;

    public static int g_right = 0x7f0a057c;

    public static int g_score_buttons = 0x7f0a0229;

    public static int g_tags = 0x7f0a022a;

    public static int gl = 0x7f0a022d;

    public static int gl_center_v = 0x7f0a057d;

    public static int gl_end = 0x7f0a0230;

    public static int gl_left = 0x7f0a0231;

    public static int gl_middle = 0x7f0a0232;

    public static int gl_start = 0x7f0a0233;

    public static int green_alarm_toggle = 0x7f0a023a;

    public static int green_card = 0x7f0a023b;

    public static int green_time_penalty_view = 0x7f0a023c;

    public static int grp_address = 0x7f0a0242;

    public static int grp_facility = 0x7f0a0243;

    public static int grp_facility_official = 0x7f0a0244;

    public static int grp_field = 0x7f0a0245;

    public static int grp_no_results = 0x7f0a057e;

    public static int grp_remarks = 0x7f0a0246;

    public static int gs = 0x7f0a0247;

    public static int guideline2 = 0x7f0a0249;

    public static int gw = 0x7f0a024b;

    public static int header_expanded = 0x7f0a024c;

    public static int header_simple = 0x7f0a024d;

    public static int help = 0x7f0a024f;

    public static int hide_my_matches = 0x7f0a0253;

    public static int hockey_types = 0x7f0a0255;

    public static int hockey_types_row = 0x7f0a0256;

    public static int icon_comments = 0x7f0a057f;

    public static int image = 0x7f0a0264;

    public static int imageView = 0x7f0a0265;

    public static int imageView3 = 0x7f0a0268;

    public static int imageView4 = 0x7f0a0580;

    public static int in_reply_header = 0x7f0a026a;

    public static int in_reply_view = 0x7f0a026b;

    public static int inc_consent = 0x7f0a0581;

    public static int inc_header_expanded = 0x7f0a026d;

    public static int inc_header_simple = 0x7f0a026e;

    public static int inc_login = 0x7f0a0582;

    public static int indicator = 0x7f0a0272;

    public static int internationalCompetitionPagerFragment = 0x7f0a0275;

    public static int iv_action_search = 0x7f0a027b;

    public static int iv_add = 0x7f0a027c;

    public static int iv_arrow_away_team = 0x7f0a027d;

    public static int iv_arrow_home_team = 0x7f0a027e;

    public static int iv_avatar = 0x7f0a027f;

    public static int iv_away_score_min = 0x7f0a0280;

    public static int iv_away_score_plus = 0x7f0a0281;

    public static int iv_away_team = 0x7f0a0282;

    public static int iv_chevron = 0x7f0a0283;

    public static int iv_chevron_1 = 0x7f0a0284;

    public static int iv_chevron_2 = 0x7f0a0285;

    public static int iv_chevron_7 = 0x7f0a0286;

    public static int iv_club_logo = 0x7f0a0287;

    public static int iv_goal_icon = 0x7f0a0583;

    public static int iv_handle = 0x7f0a0289;

    public static int iv_header = 0x7f0a028a;

    public static int iv_hockey_types = 0x7f0a028b;

    public static int iv_home_score_min = 0x7f0a028c;

    public static int iv_home_score_plus = 0x7f0a028d;

    public static int iv_home_team = 0x7f0a028e;

    public static int iv_humidity = 0x7f0a028f;

    public static int iv_image = 0x7f0a0290;

    public static int iv_info = 0x7f0a0291;

    public static int iv_live = 0x7f0a0292;

    public static int iv_logo = 0x7f0a0293;

    public static int iv_mail = 0x7f0a0294;

    public static int iv_parking = 0x7f0a0296;

    public static int iv_payment = 0x7f0a0297;

    public static int iv_phone = 0x7f0a0298;

    public static int iv_placeholder = 0x7f0a0299;

    public static int iv_play_icon = 0x7f0a029a;

    public static int iv_rain_chance = 0x7f0a029b;

    public static int iv_remove_add = 0x7f0a029c;

    public static int iv_remove_player = 0x7f0a029d;

    public static int iv_shirt = 0x7f0a029e;

    public static int iv_site = 0x7f0a029f;

    public static int iv_team1_icon = 0x7f0a0584;

    public static int iv_team2_icon = 0x7f0a0585;

    public static int iv_team_badge = 0x7f0a02a2;

    public static int iv_toolbar_share = 0x7f0a02a4;

    public static int iv_type_icon = 0x7f0a02a5;

    public static int iv_video = 0x7f0a0586;

    public static int iv_video_icon = 0x7f0a0587;

    public static int iv_warning_icon = 0x7f0a02a7;

    public static int iv_weather_icon = 0x7f0a02a8;

    public static int iv_whistle = 0x7f0a02a9;

    public static int large_img = 0x7f0a0588;

    public static int legend = 0x7f0a02b1;

    public static int list = 0x7f0a02b6;

    public static int listview_item__titleView = 0x7f0a02b9;

    public static int listview_item_subtitle = 0x7f0a02ba;

    public static int ll_actions_sheet = 0x7f0a02bf;

    public static int ll_away = 0x7f0a0589;

    public static int ll_away_penalty_duration = 0x7f0a058a;

    public static int ll_emoji_sheet = 0x7f0a02c2;

    public static int ll_home = 0x7f0a058b;

    public static int ll_home_penalty_duration = 0x7f0a058c;

    public static int ll_match_center_items = 0x7f0a02c5;

    public static int ll_toggle = 0x7f0a02c6;

    public static int login_btn = 0x7f0a02ca;

    public static int logo = 0x7f0a02cb;

    public static int logout = 0x7f0a02cc;

    public static int mail_row = 0x7f0a02cf;

    public static int main_nav_graph = 0x7f0a02d0;

    public static int map = 0x7f0a02d1;

    public static int matchCenterPagerFragment = 0x7f0a02d7;

    public static int matchDetailPagerFragment = 0x7f0a02d8;

    public static int match_header = 0x7f0a02da;

    public static int mc_away = 0x7f0a058d;

    public static int mc_cb_consent = 0x7f0a058e;

    public static int mc_home = 0x7f0a058f;

    public static int mc_selected_player = 0x7f0a02f4;

    public static int mc_tabs = 0x7f0a02f5;

    public static int mc_wrapper = 0x7f0a0590;

    public static int md_divider = 0x7f0a02fe;

    public static int menu_login = 0x7f0a0308;

    public static int minutes = 0x7f0a030c;

    public static int ml_match_detail = 0x7f0a030d;

    public static int mv_match_location = 0x7f0a032e;

    public static int myFeedFragment = 0x7f0a032f;

    public static int myMatchDetailFragment = 0x7f0a0330;

    public static int name = 0x7f0a0332;

    public static int name_away_team = 0x7f0a0333;

    public static int name_home_team = 0x7f0a0334;

    public static int nav_feed = 0x7f0a0336;

    public static int nav_host_fragment = 0x7f0a0338;

    public static int nav_match_center = 0x7f0a033a;

    public static int nav_more = 0x7f0a033b;

    public static int nav_news = 0x7f0a033c;

    public static int nav_oranje_hockey = 0x7f0a033e;

    public static int new_comment_button = 0x7f0a034a;

    public static int news_list = 0x7f0a034f;

    public static int noResults = 0x7f0a0351;

    public static int notification_group = 0x7f0a0359;

    public static int notification_warning = 0x7f0a035c;

    public static int ns_scroll = 0x7f0a035e;

    public static int num_cards_home = 0x7f0a035f;

    public static int num_cards_visitor = 0x7f0a0360;

    public static int num_comments = 0x7f0a0591;

    public static int onboardingPagerFragment = 0x7f0a0368;

    public static int open_ftk = 0x7f0a036a;

    public static int overlay = 0x7f0a037d;

    public static int p = 0x7f0a037f;

    public static int pager = 0x7f0a0381;

    public static int park = 0x7f0a0387;

    public static int parking_row = 0x7f0a0388;

    public static int partner_10_days = 0x7f0a0389;

    public static int partner_adidas = 0x7f0a038a;

    public static int partner_deloitte = 0x7f0a038b;

    public static int partner_dhl = 0x7f0a038c;

    public static int partner_fikagear = 0x7f0a038d;

    public static int partner_hockey_direct = 0x7f0a038e;

    public static int partner_losberger = 0x7f0a038f;

    public static int partner_loterij = 0x7f0a0390;

    public static int partner_maison_boer = 0x7f0a0391;

    public static int partner_odido = 0x7f0a0392;

    public static int partner_onvz = 0x7f0a0393;

    public static int partner_rabobank = 0x7f0a0394;

    public static int partner_teamnl = 0x7f0a0395;

    public static int partner_tencate = 0x7f0a0396;

    public static int partner_tenhave = 0x7f0a0397;

    public static int partner_tulp = 0x7f0a0398;

    public static int partner_volvo = 0x7f0a0399;

    public static int partners = 0x7f0a039a;

    public static int payment_options = 0x7f0a039f;

    public static int payment_row = 0x7f0a03a0;

    public static int penalty_duration = 0x7f0a03a2;

    public static int penalty_duration_green_card = 0x7f0a03a3;

    public static int percentFrameLayout = 0x7f0a0592;

    public static int pg_loading = 0x7f0a03a6;

    public static int phone = 0x7f0a03a7;

    public static int phone_row = 0x7f0a03a8;

    public static int place_comment_btn = 0x7f0a03aa;

    public static int position = 0x7f0a03ae;

    public static int postedDate = 0x7f0a03b0;

    public static int pouleSelectContainer = 0x7f0a03b1;

    public static int pouleSelector = 0x7f0a03b2;

    public static int poule_name = 0x7f0a03b3;

    public static int poule_select_container = 0x7f0a0569;

    public static int progress = 0x7f0a03b9;

    public static int pt = 0x7f0a03bc;

    public static int publisherAdView = 0x7f0a03bd;

    public static int rb_control = 0x7f0a03c2;

    public static int reason = 0x7f0a03c3;

    public static int reason_group = 0x7f0a03c4;

    public static int reason_other = 0x7f0a03c5;

    public static int reason_physical = 0x7f0a03c6;

    public static int reason_verbal = 0x7f0a03c7;

    public static int red_card = 0x7f0a03ca;

    public static int refereeToolkitCardsListFragment = 0x7f0a03cc;

    public static int refereeToolkitFragment = 0x7f0a03cd;

    public static int register_btn = 0x7f0a03ce;

    public static int rl_toolkit = 0x7f0a03d5;

    public static int rules = 0x7f0a03dc;

    public static int rules_list_pager = 0x7f0a03de;

    public static int rv_active_tabs = 0x7f0a03df;

    public static int rv_inactive_tabs = 0x7f0a03e0;

    public static int rv_list = 0x7f0a0593;

    public static int rv_match_detail = 0x7f0a03e2;

    public static int rv_push_settings = 0x7f0a03e3;

    public static int rv_standings = 0x7f0a03e4;

    public static int rv_sync_settings = 0x7f0a03e5;

    public static int rv_teams = 0x7f0a03e6;

    public static int s_all_notifications = 0x7f0a03e7;

    public static int s_sync = 0x7f0a03e8;

    public static int s_sync_my_matches = 0x7f0a03e9;

    public static int save_card = 0x7f0a03eb;

    public static int score = 0x7f0a03f0;

    public static int score_home = 0x7f0a03f2;

    public static int score_min_home = 0x7f0a03f3;

    public static int score_min_visitor = 0x7f0a03f4;

    public static int score_plus_home = 0x7f0a03f5;

    public static int score_plus_visitor = 0x7f0a03f6;

    public static int score_visitor = 0x7f0a03f7;

    public static int scroll = 0x7f0a03f9;

    public static int seconds = 0x7f0a0408;

    public static int setting_descr = 0x7f0a040e;

    public static int setting_name = 0x7f0a040f;

    public static int settings = 0x7f0a0410;

    public static int shirt = 0x7f0a0414;

    public static int shirt_row = 0x7f0a0415;

    public static int site_row = 0x7f0a041c;

    public static int srl_settings = 0x7f0a0437;

    public static int standingDetailsFragment = 0x7f0a043a;

    public static int start_btn = 0x7f0a043f;

    public static int sub_nav_notifications = 0x7f0a0444;

    public static int sv_settings = 0x7f0a0449;

    public static int sw_refresh = 0x7f0a044a;

    public static int swipe_to_refresh = 0x7f0a044b;

    public static int t = 0x7f0a044d;

    public static int tabs = 0x7f0a0450;

    public static int tag_navigation_destination_id = 0x7f0a0456;

    public static int tb_news_detail = 0x7f0a0461;

    public static int tb_player_detail = 0x7f0a0594;

    public static int team = 0x7f0a0462;

    public static int team1 = 0x7f0a0463;

    public static int team1_logo = 0x7f0a0464;

    public static int team2 = 0x7f0a0465;

    public static int team2_logo = 0x7f0a0466;

    public static int teamComposeFragment = 0x7f0a0467;

    public static int textView2 = 0x7f0a0477;

    public static int tg_card_type = 0x7f0a0489;

    public static int thumb = 0x7f0a0595;

    public static int time_issued = 0x7f0a048b;

    public static int time_penalty_view = 0x7f0a048c;

    public static int title = 0x7f0a048d;

    public static int tl_tabs = 0x7f0a0490;

    public static int toggle = 0x7f0a0491;

    public static int toggle_details = 0x7f0a0492;

    public static int topAppBar = 0x7f0a0494;

    public static int tv_action = 0x7f0a0596;

    public static int tv_address = 0x7f0a04a3;

    public static int tv_announcement = 0x7f0a04a4;

    public static int tv_author = 0x7f0a04a5;

    public static int tv_away_action = 0x7f0a0597;

    public static int tv_away_penalty_duration = 0x7f0a0598;

    public static int tv_away_subtext = 0x7f0a0599;

    public static int tv_away_team = 0x7f0a04a9;

    public static int tv_calendar_name = 0x7f0a04aa;

    public static int tv_canceled = 0x7f0a04ab;

    public static int tv_category = 0x7f0a04ac;

    public static int tv_choose = 0x7f0a04ad;

    public static int tv_city = 0x7f0a04ae;

    public static int tv_club = 0x7f0a04af;

    public static int tv_countdown_1 = 0x7f0a04b0;

    public static int tv_countdown_2 = 0x7f0a04b1;

    public static int tv_countdown_3 = 0x7f0a04b2;

    public static int tv_countdown_label_1 = 0x7f0a04b3;

    public static int tv_countdown_label_2 = 0x7f0a04b4;

    public static int tv_countdown_label_3 = 0x7f0a04b5;

    public static int tv_countdown_sep_1 = 0x7f0a04b6;

    public static int tv_countdown_sep_2 = 0x7f0a04b7;

    public static int tv_countdown_title = 0x7f0a04b8;

    public static int tv_counter = 0x7f0a059a;

    public static int tv_countries_tickets = 0x7f0a04ba;

    public static int tv_dark_mode_setting = 0x7f0a04bb;

    public static int tv_date_role = 0x7f0a04bc;

    public static int tv_description = 0x7f0a04be;

    public static int tv_discontinued = 0x7f0a04bf;

    public static int tv_duration = 0x7f0a04c0;

    public static int tv_explainer = 0x7f0a04c1;

    public static int tv_facility = 0x7f0a04c2;

    public static int tv_facility_official = 0x7f0a04c3;

    public static int tv_field = 0x7f0a04c4;

    public static int tv_foul = 0x7f0a04c5;

    public static int tv_ftk_availability = 0x7f0a04c6;

    public static int tv_grade = 0x7f0a04c7;

    public static int tv_header_title = 0x7f0a059b;

    public static int tv_home_action = 0x7f0a059c;

    public static int tv_home_penalty_duration = 0x7f0a059d;

    public static int tv_home_subtext = 0x7f0a059e;

    public static int tv_home_team = 0x7f0a04cb;

    public static int tv_humidity = 0x7f0a04cc;

    public static int tv_humidity_expl = 0x7f0a04cd;

    public static int tv_intro = 0x7f0a04ce;

    public static int tv_label = 0x7f0a059f;

    public static int tv_label_address = 0x7f0a04cf;

    public static int tv_label_away = 0x7f0a04d0;

    public static int tv_label_facility = 0x7f0a04d1;

    public static int tv_label_facility_official = 0x7f0a04d2;

    public static int tv_label_field = 0x7f0a04d3;

    public static int tv_label_home = 0x7f0a04d4;

    public static int tv_label_mail = 0x7f0a04d5;

    public static int tv_label_match_number = 0x7f0a04d6;

    public static int tv_label_parking = 0x7f0a04d7;

    public static int tv_label_payment = 0x7f0a04d8;

    public static int tv_label_phone = 0x7f0a04d9;

    public static int tv_label_remarks = 0x7f0a04da;

    public static int tv_label_shirt = 0x7f0a04db;

    public static int tv_label_site = 0x7f0a04dc;

    public static int tv_label_types = 0x7f0a04dd;

    public static int tv_last_sync = 0x7f0a04de;

    public static int tv_live = 0x7f0a04df;

    public static int tv_match_number = 0x7f0a04e0;

    public static int tv_month = 0x7f0a04e1;

    public static int tv_no_players = 0x7f0a04e2;

    public static int tv_no_results = 0x7f0a04e3;

    public static int tv_notification_description = 0x7f0a04e4;

    public static int tv_notification_title = 0x7f0a04e5;

    public static int tv_notifications_intro = 0x7f0a04e6;

    public static int tv_num_cards = 0x7f0a04e7;

    public static int tv_period = 0x7f0a04e8;

    public static int tv_photo_attribution = 0x7f0a04e9;

    public static int tv_player_name = 0x7f0a04ea;

    public static int tv_post_date = 0x7f0a04eb;

    public static int tv_poule = 0x7f0a04ec;

    public static int tv_poule_info = 0x7f0a04ed;

    public static int tv_push_warning_description = 0x7f0a04ef;

    public static int tv_push_warning_title = 0x7f0a04f0;

    public static int tv_rain_chance = 0x7f0a04f1;

    public static int tv_rain_chance_expl = 0x7f0a04f2;

    public static int tv_rating = 0x7f0a04f3;

    public static int tv_reaction_angry = 0x7f0a04f4;

    public static int tv_reaction_crying = 0x7f0a04f5;

    public static int tv_reaction_dislike = 0x7f0a04f6;

    public static int tv_reaction_folded_hands = 0x7f0a04f7;

    public static int tv_reaction_heart = 0x7f0a04f8;

    public static int tv_reaction_hugging_face = 0x7f0a04f9;

    public static int tv_reaction_like = 0x7f0a04fa;

    public static int tv_reaction_raising_hands = 0x7f0a04fb;

    public static int tv_reaction_screaming = 0x7f0a04fc;

    public static int tv_reaction_tears_joy = 0x7f0a04fd;

    public static int tv_reactions = 0x7f0a04fe;

    public static int tv_remarks = 0x7f0a04ff;

    public static int tv_reply_title = 0x7f0a0500;

    public static int tv_score_away = 0x7f0a0501;

    public static int tv_score_home = 0x7f0a0502;

    public static int tv_score_separator_or_time = 0x7f0a0504;

    public static int tv_shootout_score = 0x7f0a0509;

    public static int tv_state_my_hockey = 0x7f0a050b;

    public static int tv_team2 = 0x7f0a050d;

    public static int tv_team_name = 0x7f0a050e;

    public static int tv_temperature = 0x7f0a050f;

    public static int tv_temperature_apparent = 0x7f0a0510;

    public static int tv_text = 0x7f0a0511;

    public static int tv_time = 0x7f0a05a0;

    public static int tv_title = 0x7f0a0513;

    public static int tv_title_active = 0x7f0a0514;

    public static int tv_title_comments = 0x7f0a0515;

    public static int tv_title_dwf = 0x7f0a0516;

    public static int tv_title_general = 0x7f0a0517;

    public static int tv_title_inactive = 0x7f0a0518;

    public static int tv_title_my_info = 0x7f0a0519;

    public static int tv_title_pick_team = 0x7f0a051a;

    public static int tv_title_tickets = 0x7f0a051b;

    public static int tv_title_toolkit = 0x7f0a051c;

    public static int tv_toolbar_title = 0x7f0a051d;

    public static int tv_union_number = 0x7f0a051e;

    public static int tv_user_name = 0x7f0a051f;

    public static int tv_version = 0x7f0a0520;

    public static int type_icon = 0x7f0a05a1;

    public static int user_not_activated = 0x7f0a0527;

    public static int user_not_complete = 0x7f0a0528;

    public static int user_not_logged_in = 0x7f0a0529;

    public static int username = 0x7f0a052a;

    public static int username_edit_text = 0x7f0a052b;

    public static int v = 0x7f0a052c;

    public static int v_arrow_line = 0x7f0a052d;

    public static int v_backdrop = 0x7f0a052e;

    public static int v_divider = 0x7f0a052f;

    public static int v_divider_bottom_tags = 0x7f0a0530;

    public static int v_divider_bottom_webview = 0x7f0a0531;

    public static int v_handle = 0x7f0a0532;

    public static int v_line = 0x7f0a05a2;

    public static int v_line_bottom = 0x7f0a05a3;

    public static int v_line_top = 0x7f0a05a4;

    public static int v_overlay = 0x7f0a0536;

    public static int v_separator = 0x7f0a0537;

    public static int v_separator1 = 0x7f0a0538;

    public static int v_separator2 = 0x7f0a0539;

    public static int v_separator3 = 0x7f0a053a;

    public static int v_separator4 = 0x7f0a053b;

    public static int v_separator6 = 0x7f0a053c;

    public static int v_stroked_background = 0x7f0a053d;

    public static int v_timer_backdrop = 0x7f0a053e;

    public static int videoDetailFragment = 0x7f0a0541;

    public static int view2 = 0x7f0a0544;

    public static int view_club = 0x7f0a0545;

    public static int vl = 0x7f0a054f;

    public static int vp_finder = 0x7f0a0550;

    public static int vp_onboarding = 0x7f0a0551;

    public static int vp_screens = 0x7f0a0552;

    public static int weather = 0x7f0a0553;

    public static int website = 0x7f0a0554;

    public static int webview = 0x7f0a0555;

    public static int wv_content = 0x7f0a0561;

    public static int wv_intro = 0x7f0a0562;

    public static int wv_video = 0x7f0a05a5;

    public static int yellow_alarm_toggle = 0x7f0a0566;

    public static int yellow_card = 0x7f0a0567;

    public static int yt_player = 0x7f0a0568;

    public static int action_oranjeHockeyFragment_to_nav_news = 0x7f0a05a6;

    public static int action_oranjeHockeyFragment_to_oranjeTeamsPagerFragment2 = 0x7f0a05a7;

    public static int action_oranjeTeamsPagerFragment2_to_playerDetailFragment = 0x7f0a05a8;

    public static int b_all_news = 0x7f0a05a9;

    public static int b_back = 0x7f0a05aa;

    public static int b_main = 0x7f0a05ab;

    public static int c_player = 0x7f0a05ac;

    public static int ci_portrait = 0x7f0a05ad;

    public static int cv_history = 0x7f0a05ae;

    public static int cv_team = 0x7f0a05af;

    public static int gr_countdown = 0x7f0a05b0;

    public static int gr_score = 0x7f0a05b1;

    public static int gr_shootout_score = 0x7f0a05b2;

    public static int iv_backdrop = 0x7f0a05b3;

    public static int iv_call_to_action = 0x7f0a05b4;

    public static int iv_gallery_item = 0x7f0a05b5;

    public static int iv_quote = 0x7f0a05b6;

    public static int iv_team_photo = 0x7f0a05b7;

    public static int mainAppBar = 0x7f0a05b8;

    public static int mc_cta = 0x7f0a05b9;

    public static int sc_goals = 0x7f0a05ba;

    public static int sc_interlands = 0x7f0a05bb;

    public static int sc_jersey = 0x7f0a05bc;

    public static int sc_length = 0x7f0a05bd;

    public static int tv_date_team = 0x7f0a05be;

    public static int tv_header = 0x7f0a05bf;

    public static int tv_jersey_number = 0x7f0a05c0;

    public static int tv_label_goals = 0x7f0a05c1;

    public static int tv_label_interlands = 0x7f0a05c2;

    public static int tv_label_jersey = 0x7f0a05c3;

    public static int tv_label_length = 0x7f0a05c4;

    public static int tv_player_bio = 0x7f0a05c5;

    public static int tv_player_birth = 0x7f0a05c6;

    public static int tv_player_debut = 0x7f0a05c7;

    public static int tv_player_position = 0x7f0a05c8;

    public static int tv_player_role = 0x7f0a05c9;

    public static int tv_quote = 0x7f0a05ca;

    public static int tv_quote_player = 0x7f0a05cb;

    public static int tv_score_team1 = 0x7f0a05cc;

    public static int tv_score_team2 = 0x7f0a05cd;

    public static int tv_shootout_away = 0x7f0a05ce;

    public static int tv_shootout_home = 0x7f0a05cf;

    public static int tv_team1 = 0x7f0a05d0;
  }

  public static final class layout {
    public static int activity_gallery_viewpager = 0x7f0d001d;

    public static int activity_main_new = 0x7f0d001e;

    public static int activity_referee_show_card = 0x7f0d001f;

    public static int activity_sso = 0x7f0d0020;

    public static int adview_wrapper = 0x7f0d00fe;

    public static int announcement = 0x7f0d0023;

    public static int card_row_for_game = 0x7f0d0026;

    public static int club_finder_row = 0x7f0d0028;

    public static int comment_row = 0x7f0d0029;

    public static int drag_drop_item = 0x7f0d003d;

    public static int drag_drop_team = 0x7f0d003e;

    public static int fragment_club_finder_list = 0x7f0d004b;

    public static int fragment_club_info = 0x7f0d004c;

    public static int fragment_club_or_competition_finder_pager = 0x7f0d004d;

    public static int fragment_club_or_team_detail = 0x7f0d004e;

    public static int fragment_club_or_team_detail_compose = 0x7f0d004f;

    public static int fragment_competition_detail_compose = 0x7f0d0050;

    public static int fragment_compose = 0x7f0d0052;

    public static int fragment_international_competition_pager = 0x7f0d0053;

    public static int fragment_match_center_pager = 0x7f0d0054;

    public static int fragment_match_detail = 0x7f0d0055;

    public static int fragment_match_detail_pager = 0x7f0d0056;

    public static int fragment_more = 0x7f0d0057;

    public static int fragment_my_feed_compose = 0x7f0d00ff;

    public static int fragment_my_match_detail = 0x7f0d0059;

    public static int fragment_news_detail = 0x7f0d005c;

    public static int fragment_news_list = 0x7f0d005d;

    public static int fragment_onboarding_alert = 0x7f0d005e;

    public static int fragment_onboarding_pager = 0x7f0d005f;

    public static int fragment_onboarding_welcome = 0x7f0d0061;

    public static int fragment_oranje_player_detail = 0x7f0d0100;

    public static int fragment_oranje_teams = 0x7f0d0101;

    public static int fragment_oranje_teams_pager = 0x7f0d0102;

    public static int fragment_oranjehockey = 0x7f0d0103;

    public static int fragment_partners = 0x7f0d0062;

    public static int fragment_poule_standings = 0x7f0d0063;

    public static int fragment_push_settings = 0x7f0d0064;

    public static int fragment_referee_toolkit = 0x7f0d0065;

    public static int fragment_referee_toolkit_card_info = 0x7f0d0066;

    public static int fragment_referee_toolkit_cards = 0x7f0d0067;

    public static int fragment_rules_pager = 0x7f0d0068;

    public static int fragment_settings = 0x7f0d0069;

    public static int fragment_settings_calendar = 0x7f0d006a;

    public static int fragment_settings_team = 0x7f0d006b;

    public static int fragment_tab_order = 0x7f0d006c;

    public static int fragment_toolkit = 0x7f0d006d;

    public static int fragment_verification_code_dialog = 0x7f0d006e;

    public static int fragment_video_detail = 0x7f0d0104;

    public static int fragment_video_list = 0x7f0d0105;

    public static int ftk_card = 0x7f0d0070;

    public static int ftk_goal = 0x7f0d0071;

    public static int gallery_pager_item = 0x7f0d0072;

    public static int generic_recyclerview = 0x7f0d0073;

    public static int legend_match = 0x7f0d0077;

    public static int listitem_singlechoice = 0x7f0d0078;

    public static int match_center_tab = 0x7f0d0080;

    public static int match_center_view = 0x7f0d0081;

    public static int match_header = 0x7f0d0082;

    public static int more_tags_button = 0x7f0d009c;

    public static int news_category_header_row = 0x7f0d0106;

    public static int news_gallery_item = 0x7f0d00c1;

    public static int news_item_row = 0x7f0d0107;

    public static int news_item_row_footer = 0x7f0d0108;

    public static int news_item_row_highlight = 0x7f0d0109;

    public static int push_settings_row = 0x7f0d00da;

    public static int push_settings_row_detail = 0x7f0d00db;

    public static int recycler_match_tickets = 0x7f0d00dd;

    public static int recycler_match_video = 0x7f0d00de;

    public static int recycler_my_match_action = 0x7f0d010a;

    public static int recycler_my_match_announcement = 0x7f0d010b;

    public static int recycler_my_match_shootouts = 0x7f0d010c;

    public static int recycler_row_header = 0x7f0d00e2;

    public static int recycler_row_match_announcement = 0x7f0d00e3;

    public static int recycler_row_match_countdown = 0x7f0d00e4;

    public static int recycler_row_match_dwf = 0x7f0d00e5;

    public static int recycler_row_match_info = 0x7f0d00e6;

    public static int recycler_row_match_map = 0x7f0d00e7;

    public static int recycler_row_match_weather = 0x7f0d00e8;

    public static int recycler_row_open_poule = 0x7f0d00e9;

    public static int recycler_video_header = 0x7f0d010d;

    public static int recycler_video_item = 0x7f0d010e;

    public static int recycler_video_item_list = 0x7f0d010f;

    public static int recycler_video_show_all = 0x7f0d0110;

    public static int referee_toolkit_time_picker_dialog = 0x7f0d00ea;

    public static int row_date_header = 0x7f0d00eb;

    public static int rules_row = 0x7f0d00ec;

    public static int simple_list_header = 0x7f0d00f0;

    public static int simple_recyclerview = 0x7f0d00f1;

    public static int simple_webview = 0x7f0d00f2;

    public static int statistics_counter = 0x7f0d0111;

    public static int sub_row_shootout = 0x7f0d0112;

    public static int sync_calendar_row = 0x7f0d00f6;

    public static int tag_button = 0x7f0d00f7;

    public static int team_position_row_expanded = 0x7f0d00f8;

    public static int team_position_row_simple = 0x7f0d00f9;

    public static int team_results_row = 0x7f0d00fc;

    public static int team_row_for_club = 0x7f0d00fd;

    public static int toolkit_add_goal = 0x7f0d0113;

    public static int video_consent = 0x7f0d0114;

    public static int video_login = 0x7f0d0115;

    public static int model_call_to_action = 0x7f0d0116;

    public static int model_header = 0x7f0d0117;

    public static int model_history = 0x7f0d0118;

    public static int model_news_group = 0x7f0d0119;

    public static int model_oranje_team = 0x7f0d011a;

    public static int model_player = 0x7f0d011b;

    public static int model_player_bio = 0x7f0d011c;

    public static int model_player_gallery = 0x7f0d011d;

    public static int model_player_info = 0x7f0d011e;

    public static int model_player_quote = 0x7f0d011f;

    public static int model_player_statistics = 0x7f0d0120;

    public static int model_player_team_button = 0x7f0d0121;

    public static int model_team_photo = 0x7f0d0122;

    public static int model_upcoming_match = 0x7f0d0123;
  }

  public static final class menu {
    public static int account_menu = 0x7f0f0000;

    public static int club_finder_menu = 0x7f0f0001;

    public static int ftk_help = 0x7f0f0002;

    public static int login_menu = 0x7f0f0003;

    public static int match_ftk_menu = 0x7f0f0004;

    public static int match_menu = 0x7f0f0005;

    public static int popup_club_finder = 0x7f0f0006;

    public static int popup_club_finder_add = 0x7f0f0007;

    public static int popup_hide_my_matches = 0x7f0f0008;

    public static int popup_matchcenter_favorites = 0x7f0f0009;

    public static int popup_settings_profile = 0x7f0f000a;

    public static int rules_list_menu = 0x7f0f000b;
  }

  public static final class navigation {
    public static int main_nav_graph = 0x7f110000;
  }

  public static final class plurals {
    public static int action_end_period_num = 0x7f120000;

    public static int action_end_period_num_half = 0x7f120001;

    public static int action_end_period_num_quarter = 0x7f120002;

    public static int action_start_period_num = 0x7f120003;

    public static int action_start_period_num_half = 0x7f120004;

    public static int action_start_period_num_quarter = 0x7f120005;

    public static int period_num = 0x7f120009;

    public static int period_num_half = 0x7f12000a;

    public static int period_num_quarter = 0x7f12000b;
  }

  public static final class raw {
    public static int buzzer = 0x7f130001;

    public static int maps_dark_json = 0x7f130004;
  }

  public static final class string {
    public static int DS = 0x7f140002;

    public static int GL = 0x7f140003;

    public static int GS = 0x7f140004;

    public static int GW = 0x7f140005;

    public static int O = 0x7f140006;

    public static int PM = 0x7f140008;

    public static int PT = 0x7f140009;

    public static int T = 0x7f14000d;

    public static int V = 0x7f14000e;

    public static int VL = 0x7f14000f;

    public static int a11y_apple_logo = 0x7f140012;

    public static int action_cancelled = 0x7f140032;

    public static int action_card_green = 0x7f140033;

    public static int action_card_red = 0x7f140034;

    public static int action_card_yellow = 0x7f140035;

    public static int action_delete_calendar = 0x7f140036;

    public static int action_end = 0x7f140037;

    public static int action_end_period = 0x7f140418;

    public static int action_end_shootout = 0x7f140039;

    public static int action_goal = 0x7f14003a;

    public static int action_goal_challenge = 0x7f14003b;

    public static int action_goal_sb = 0x7f14003c;

    public static int action_goal_sc = 0x7f14003d;

    public static int action_login = 0x7f140415;

    public static int action_match_submitted = 0x7f140419;

    public static int action_shootout = 0x7f14003f;

    public static int action_shootout_goal = 0x7f140040;

    public static int action_shootout_goal_ps = 0x7f140041;

    public static int action_shootout_mis = 0x7f140042;

    public static int action_shootout_miss = 0x7f140043;

    public static int action_shootout_miss_ps = 0x7f140044;

    public static int action_shootout_ps = 0x7f140045;

    public static int action_shootout_ps_cancel = 0x7f140046;

    public static int action_shootout_restart = 0x7f140047;

    public static int action_shootout_waiting_for_action = 0x7f140048;

    public static int action_start = 0x7f140049;

    public static int action_start_period = 0x7f14041a;

    public static int action_start_shootout = 0x7f14004b;

    public static int add = 0x7f140053;

    public static int add_card = 0x7f140054;

    public static int add_emoji_reaction = 0x7f140055;

    public static int add_goal = 0x7f140056;

    public static int add_match_login_rationale = 0x7f140057;

    public static int agree = 0x7f14005c;

    public static int agree_and_log_in = 0x7f14005d;

    public static int alarm_permission_rationale = 0x7f14005f;

    public static int all_notifications = 0x7f140060;

    public static int all_poules = 0x7f140061;

    public static int allow = 0x7f140062;

    public static int analytics_ftk_help = 0x7f140065;

    public static int analytics_my_match_open_dwf = 0x7f140066;

    public static int analytics_my_matches_add = 0x7f140068;

    public static int analytics_my_matches_detail = 0x7f140069;

    public static int analytics_sso_login = 0x7f14006c;

    public static int app_version = 0x7f140071;

    public static int apply_feed_background_image = 0x7f140073;

    public static int author = 0x7f140074;

    public static int back = 0x7f140077;

    public static int banner_id_news_category = 0x7f140079;

    public static int banner_id_news_detail_bottom = 0x7f14007a;

    public static int banner_id_news_detail_top = 0x7f14007b;

    public static int banner_id_news_overview = 0x7f14007c;

    public static int banner_id_news_tag = 0x7f14007d;

    public static int benefit_more_to_come = 0x7f14007f;

    public static int benefit_one_handy_overview = 0x7f140080;

    public static int benefit_polls_and_games = 0x7f140081;

    public static int benefit_team_stats = 0x7f140082;

    public static int benefit_up_to_date_match_info = 0x7f140083;

    public static int biography = 0x7f140084;

    public static int birthdate_short = 0x7f140086;

    public static int calendar_sync_migration_body = 0x7f140090;

    public static int calendar_sync_migration_title = 0x7f140091;

    public static int calender = 0x7f140093;

    public static int cancel = 0x7f14009b;

    public static int cd_open_standings_info = 0x7f14041b;

    public static int channel_id_toolkit_period = 0x7f1400aa;

    public static int choose_own_image = 0x7f1400af;

    public static int choose_player = 0x7f1400b0;

    public static int close_toolkit = 0x7f1400b5;

    public static int club_finder_query_hint = 0x7f1400b6;

    public static int club_program = 0x7f1400b8;

    public static int comment_error = 0x7f1400bf;

    public static int competition_finder_query_hint = 0x7f1400d3;

    public static int confirm_cancel = 0x7f1400d6;

    public static int confirm_cancel_shootout = 0x7f1400d7;

    public static int confirm_delete_card = 0x7f1400d8;

    public static int confirm_delete_goal = 0x7f1400d9;

    public static int confirm_restart = 0x7f1400da;

    public static int confirm_restart_shootout = 0x7f1400db;

    public static int confirm_stop = 0x7f1400dc;

    public static int consent_all = 0x7f1400dd;

    public static int content_confirm_dwf = 0x7f1400de;

    public static int content_disable_sync_calendar = 0x7f1400df;

    public static int content_stop_period_dialog = 0x7f1400e1;

    public static int content_sync_calendar = 0x7f1400e2;

    public static int content_unknown_player = 0x7f1400e3;

    public static int content_unknown_players = 0x7f1400e4;

    public static int crop_image_error = 0x7f1400e7;

    public static int current_shootout = 0x7f1400e8;

    public static int current_standings = 0x7f14041c;

    public static int dash = 0x7f1400ea;

    public static int days = 0x7f1400ec;

    public static int debut = 0x7f1400ee;

    public static int delete = 0x7f1400f2;

    public static int delete_action = 0x7f1400f3;

    public static int delete_card = 0x7f1400f4;

    public static int delete_goal = 0x7f1400f6;

    public static int dialog_confirm = 0x7f1400f8;

    public static int discontinued = 0x7f1400f9;

    public static int discontinued_minute = 0x7f1400fa;

    public static int dismiss_cancel = 0x7f1400fb;

    public static int dismiss_go_back = 0x7f1400fc;

    public static int display_options = 0x7f1400fd;

    public static int done = 0x7f1400fe;

    public static int draw = 0x7f1400ff;

    public static int edit_background_feed = 0x7f140102;

    public static int edit_card = 0x7f140103;

    public static int edit_goal = 0x7f140104;

    public static int edit_profile = 0x7f140106;

    public static int edit_shootout = 0x7f140107;

    public static int end_of_half = 0x7f140109;

    public static int err_add_competition_to_motor = 0x7f14010f;

    public static int err_add_team_to_motor = 0x7f140110;

    public static int err_no_writable_calendar = 0x7f140112;

    public static int error_action = 0x7f140115;

    public static int error_api = 0x7f140116;

    public static int error_api_news = 0x7f140117;

    public static int error_delete_comment = 0x7f140118;

    public static int error_update_news = 0x7f14011b;

    public static int event_competition_link = 0x7f14011d;

    public static int eyecons_description = 0x7f140158;

    public static int feed_background_explainer = 0x7f140162;

    public static int feed_background_instructions = 0x7f140163;

    public static int feed_hide_for_me = 0x7f140164;

    public static int feed_preview_polls = 0x7f140165;

    public static int feed_preview_stats = 0x7f140166;

    public static int feed_preview_up_to_date_match_info = 0x7f140167;

    public static int feed_preview_upcoming_matches = 0x7f140168;

    public static int feed_settings_hint = 0x7f140169;

    public static int feed_vote_error = 0x7f14016a;

    public static int filter_match_away = 0x7f14016e;

    public static int filter_match_both = 0x7f14016f;

    public static int filter_match_home = 0x7f140170;

    public static int filters = 0x7f140171;

    public static int finish_shootout = 0x7f140172;

    public static int fluittoolkit_own_game = 0x7f140176;

    public static int follow = 0x7f140177;

    public static int following = 0x7f140178;

    public static int forecast_attribution_end = 0x7f14017b;

    public static int forecast_attribution_start = 0x7f14017c;

    public static int forecast_attribution_weather = 0x7f14017d;

    public static int forecast_during_the_match = 0x7f14017e;

    public static int fragment_title_field_hockey = 0x7f140181;

    public static int fragment_title_indoor_hockey = 0x7f140182;

    public static int ftk_help_url = 0x7f140185;

    public static int ftk_next = 0x7f140186;

    public static int ftk_not_available_anymore = 0x7f140187;

    public static int ftk_not_yet_available = 0x7f140188;

    public static int ftp_swipe_tip = 0x7f140189;

    public static int games = 0x7f14018a;

    public static int generic_api_error = 0x7f14018c;

    public static int goals_oranje = 0x7f140192;

    public static int hidden = 0x7f140199;

    public static int hockey_events = 0x7f14019d;

    public static int hours = 0x7f1401a1;

    public static int i_understand = 0x7f1401a3;

    public static int input_verification_code = 0x7f1401a8;

    public static int interlands = 0x7f1401a9;

    public static int intermediate_score = 0x7f1401aa;

    public static int last_calendar_sync = 0x7f1401af;

    public static int legend = 0x7f1401b1;

    public static int legend_ds = 0x7f1401b4;

    public static int legend_gl = 0x7f1401b5;

    public static int legend_gs = 0x7f1401b6;

    public static int legend_gw = 0x7f1401b7;

    public static int legend_o = 0x7f1401b8;

    public static int legend_pm = 0x7f1401b9;

    public static int legend_pm_indicator = 0x7f1401ba;

    public static int legend_pt = 0x7f1401bb;

    public static int legend_star = 0x7f1401c1;

    public static int legend_t = 0x7f1401c2;

    public static int legend_v = 0x7f1401c3;

    public static int legend_vl = 0x7f1401c4;

    public static int length_in_cm = 0x7f1401c5;

    public static int live = 0x7f1401c7;

    public static int live_video = 0x7f1401c9;

    public static int live_videos = 0x7f1401ca;

    public static int log_in_for_video = 0x7f1401cb;

    public static int login = 0x7f1401cc;

    public static int login_feed_teaser_title = 0x7f1401cd;

    public static int login_feed_teaser_title_logged_in = 0x7f1401ce;

    public static int login_now = 0x7f1401cf;

    public static int login_required = 0x7f1401d2;

    public static int login_settings = 0x7f1401d3;

    public static int login_to_comment = 0x7f1401d6;

    public static int logout = 0x7f1401d7;

    public static int loss = 0x7f1401d8;

    public static int match_actions = 0x7f140222;

    public static int match_info = 0x7f140223;

    public static int match_location = 0x7f140224;

    public static int match_not_found = 0x7f140225;

    public static int match_weather = 0x7f140228;

    public static int men = 0x7f140242;

    public static int menu_cancel_match = 0x7f140243;

    public static int menu_stop_match = 0x7f140244;

    public static int menu_stop_period = 0x7f140245;

    public static int minutes = 0x7f140247;

    public static int more_cat = 0x7f140249;

    public static int more_oranje_hockey_news = 0x7f14024a;

    public static int my_match_added = 0x7f14028a;

    public static int my_teammates = 0x7f14028c;

    public static int mymatches_imya_add_all_referee_games = 0x7f140416;

    public static int mymatches_show_my_referee_assignments = 0x7f140417;

    public static int new_videos = 0x7f140297;

    public static int no = 0x7f14029b;

    public static int no_events_subtitle = 0x7f14029c;

    public static int no_events_title = 0x7f14029d;

    public static int no_login_show_games = 0x7f14029e;

    public static int no_matches_results_or_standings_found = 0x7f14029f;

    public static int no_my_games = 0x7f1402a0;

    public static int no_my_games_not_logged_in = 0x7f1402a1;

    public static int no_my_games_results = 0x7f1402a2;

    public static int no_my_games_results_not_logged_in = 0x7f1402a3;

    public static int no_results_found = 0x7f1402a5;

    public static int no_teams_in_motor = 0x7f1402a6;

    public static int not_available = 0x7f1402a8;

    public static int not_now = 0x7f1402a9;

    public static int not_yet_known = 0x7f1402ac;

    public static int notif_timeout_green = 0x7f1402ae;

    public static int notif_timeout_yellow = 0x7f1402af;

    public static int notification_channel_description_ftk = 0x7f1402b1;

    public static int notification_channel_ftk_group = 0x7f1402b2;

    public static int notification_channel_ftk_info = 0x7f1402b3;

    public static int notification_channel_ftk_periods = 0x7f1402b4;

    public static int notifications_description_off = 0x7f1402b7;

    public static int notifications_description_on = 0x7f1402b8;

    public static int ok = 0x7f1402c6;

    public static int open_dwf = 0x7f1402cf;

    public static int open_dwf_for_data_and_to_confirm = 0x7f1402d0;

    public static int open_dwf_to_add_players = 0x7f1402d1;

    public static int open_dwf_to_confirm_result = 0x7f1402d2;

    public static int open_dwf_to_view_result = 0x7f1402d3;

    public static int open_toolkit = 0x7f1402d4;

    public static int optional = 0x7f1402d5;

    public static int other = 0x7f1402d8;

    public static int pause = 0x7f1402e1;

    public static int pause_match = 0x7f1402e2;

    public static int period_num_legacy = 0x7f1402e6;

    public static int personalize_score_title = 0x7f1402e9;

    public static int photo_trademark = 0x7f1402eb;

    public static int physical = 0x7f1402ec;

    public static int player_info = 0x7f1402f0;

    public static int player_name = 0x7f1402f1;

    public static int position = 0x7f1402f2;

    public static int post_date_today = 0x7f1402f3;

    public static int postponed = 0x7f1402f4;

    public static int postponed_short = 0x7f1402f5;

    public static int poule_info_no_class_name = 0x7f1402f8;

    public static int preview_opponent_description = 0x7f1402fb;

    public static int preview_poll = 0x7f1402fc;

    public static int preview_poll_option_no = 0x7f1402fd;

    public static int preview_poll_option_yes = 0x7f1402fe;

    public static int preview_rank_description = 0x7f1402ff;

    public static int profile_url = 0x7f140305;

    public static int ps_for = 0x7f140307;

    public static int push_settings = 0x7f140308;

    public static int push_settings_detail_intro = 0x7f140309;

    public static int push_settings_info = 0x7f14030a;

    public static int quote = 0x7f14030b;

    public static int quote_name = 0x7f14030c;

    public static int rationale_calendar = 0x7f140314;

    public static int rationale_denied_calendar = 0x7f140315;

    public static int reaction_angry = 0x7f140319;

    public static int reaction_crying = 0x7f14031a;

    public static int reaction_dislike = 0x7f14031b;

    public static int reaction_folded_hands = 0x7f14031c;

    public static int reaction_heart = 0x7f14031d;

    public static int reaction_hugging_face = 0x7f14031e;

    public static int reaction_like = 0x7f14031f;

    public static int reaction_raising_hands = 0x7f140320;

    public static int reaction_screaming = 0x7f140321;

    public static int reaction_tears_joy = 0x7f140322;

    public static int reason_both_teams_unavailable = 0x7f140325;

    public static int reason_field_freezing = 0x7f140326;

    public static int reason_field_other = 0x7f140327;

    public static int reason_field_rain = 0x7f140328;

    public static int reason_field_snow = 0x7f140329;

    public static int reason_insufficient_players_away = 0x7f14032a;

    public static int reason_insufficient_players_both = 0x7f14032b;

    public static int reason_insufficient_players_home = 0x7f14032c;

    public static int reason_referee = 0x7f14032d;

    public static int reason_team_away_behaviour = 0x7f14032e;

    public static int reason_team_away_unavailable = 0x7f14032f;

    public static int reason_team_home_behaviour = 0x7f140330;

    public static int reason_team_home_unavailable = 0x7f140331;

    public static int remarks_official_txt = 0x7f140335;

    public static int result_pending = 0x7f140339;

    public static int results = 0x7f14033a;

    public static int resume_match = 0x7f14033b;

    public static int resume_shootout = 0x7f14033c;

    public static int retry = 0x7f14033d;

    public static int role_coach = 0x7f14033e;

    public static int role_manager = 0x7f14033f;

    public static int role_official = 0x7f140340;

    public static int role_player = 0x7f140341;

    public static int role_referee = 0x7f140342;

    public static int rugnummer = 0x7f140343;

    public static int save = 0x7f14034b;

    public static int score_display_options = 0x7f14034d;

    public static int score_option_d = 0x7f14034e;

    public static int score_option_gl = 0x7f14034f;

    public static int score_option_gs = 0x7f140350;

    public static int score_option_gw = 0x7f140351;

    public static int score_option_pm = 0x7f140352;

    public static int score_option_pt = 0x7f140353;

    public static int score_option_t = 0x7f140354;

    public static int score_option_v = 0x7f140355;

    public static int score_option_vl = 0x7f140356;

    public static int score_preview_title = 0x7f140357;

    public static int search = 0x7f140358;

    public static int seconds = 0x7f14035d;

    public static int send = 0x7f140360;

    public static int shootout_restarted = 0x7f140366;

    public static int shootout_score_after_draw = 0x7f140367;

    public static int shootout_start_this_team = 0x7f140368;

    public static int shootout_winner = 0x7f140369;

    public static int show_all = 0x7f14036a;

    public static int show_all_matches = 0x7f14036b;

    public static int show_club_logo = 0x7f14036d;

    public static int show_complete_history = 0x7f14036f;

    public static int show_details = 0x7f140370;

    public static int show_feed = 0x7f140371;

    public static int show_n_more = 0x7f140373;

    public static int show_short_team_name = 0x7f140376;

    public static int standenmotor_channel = 0x7f14037d;

    public static int standing_change_date = 0x7f14037e;

    public static int standing_details = 0x7f14041d;

    public static int standings = 0x7f14037f;

    public static int standings_poule = 0x7f140380;

    public static int star = 0x7f140381;

    public static int start = 0x7f140382;

    public static int start_match = 0x7f140383;

    public static int start_period = 0x7f140384;

    public static int start_period_half = 0x7f140385;

    public static int start_period_quarter = 0x7f140386;

    public static int start_shootout = 0x7f140387;

    public static int stop_period = 0x7f14038c;

    public static int stop_period_half = 0x7f14038d;

    public static int stop_period_quarter = 0x7f14038e;

    public static int tab_overview = 0x7f14039a;

    public static int tab_program = 0x7f14039b;

    public static int tab_results = 0x7f14039c;

    public static int tab_title_company_hockey = 0x7f14039e;

    public static int tab_title_field_hockey = 0x7f14039f;

    public static int tab_title_indoor_hockey = 0x7f1403a0;

    public static int tap_target_ftk = 0x7f1403a4;

    public static int tap_target_ftk_description = 0x7f1403a5;

    public static int team_added_to_motor = 0x7f1403aa;

    public static int team_settings_order = 0x7f1403af;

    public static int team_statistics = 0x7f1403b0;

    public static int team_support = 0x7f1403b1;

    public static int temperature = 0x7f1403b2;

    public static int temperature_apparent = 0x7f1403b3;

    public static int theme_dark = 0x7f1403b7;

    public static int theme_light = 0x7f1403b8;

    public static int theme_system = 0x7f1403b9;

    public static int title_activity_oranje_teams = 0x7f1403c0;

    public static int title_alarm_permission = 0x7f1403c1;

    public static int title_competition_select = 0x7f1403c6;

    public static int title_confirm_dwf = 0x7f1403c8;

    public static int title_dwf = 0x7f1403c9;

    public static int title_events = 0x7f1403ca;

    public static int title_favorites = 0x7f1403cc;

    public static int title_for_tag_or_category = 0x7f1403cd;

    public static int title_less = 0x7f1403d1;

    public static int title_login_for_video = 0x7f1403d3;

    public static int title_match_center = 0x7f1403d4;

    public static int title_match_result_date = 0x7f1403d5;

    public static int title_more = 0x7f1403d7;

    public static int title_my_feed = 0x7f1403d8;

    public static int title_my_hockey = 0x7f1403d9;

    public static int title_news = 0x7f1403dc;

    public static int title_officials = 0x7f1403de;

    public static int title_oranje_hockey = 0x7f1403df;

    public static int title_oranje_hockey_history = 0x7f1403e0;

    public static int title_pager_clubs = 0x7f1403e1;

    public static int title_pager_companies = 0x7f1403e2;

    public static int title_pager_international = 0x7f1403e3;

    public static int title_pager_national = 0x7f1403e4;

    public static int title_pick_calendar = 0x7f1403e6;

    public static int title_shootouts = 0x7f1403ec;

    public static int title_stop_period = 0x7f1403ef;

    public static int title_sync_calendar = 0x7f1403f0;

    public static int title_theme_color = 0x7f1403f1;

    public static int title_toolkit = 0x7f1403f2;

    public static int title_unknown_players = 0x7f1403f3;

    public static int title_video_consent = 0x7f1403f4;

    public static int toolkit = 0x7f1403f8;

    public static int toolkit_dialog_title = 0x7f1403f9;

    public static int unknown = 0x7f1403ff;

    public static int upcoming_matches = 0x7f14041e;

    public static int user_not_found = 0x7f140401;

    public static int verbal = 0x7f140404;

    public static int video = 0x7f140406;

    public static int video_available = 0x7f140407;

    public static int videos = 0x7f140408;

    public static int visible = 0x7f140409;

    public static int vod = 0x7f14040a;

    public static int warn_reset = 0x7f14040b;

    public static int warn_time = 0x7f14040c;

    public static int warning_too_many_score_columns = 0x7f14040d;

    public static int what_score_columns_to_show = 0x7f140410;

    public static int win = 0x7f140411;

    public static int women = 0x7f140412;

    public static int x_of_y = 0x7f140413;

    public static int your_feed_contains = 0x7f140414;

    public static int video_list_title = 0x7f14041f;

    public static int video_list_title_2 = 0x7f140420;

    public static int title_video_overview = 0x7f140421;

    public static int log_in = 0x7f140422;

    public static int viewInBrowser = 0x7f140423;

    public static int edit_feed_background_image = 0x7f140424;

    public static int add_favourite_team = 0x7f140425;

    public static int to_login = 0x7f140426;

    public static int disable_feed = 0x7f140427;

    public static int image_select_select_from_gallery = 0x7f140428;

    public static int image_select_title = 0x7f140429;

    public static int common_navigate_back = 0x7f14042a;

    public static int Cancel = 0x7f14042b;

    public static int yes = 0x7f14042c;

    public static int FinalizeShootOut = 0x7f14042d;

    public static int RestartShootOutConfirmation = 0x7f14042e;

    public static int CancelShootOutConfirmation = 0x7f14042f;
  }

  public static final class style {
    public static int AlertDialogTheme = 0x7f150002;
  }

  public static final class styleable {
    public static int[] ExpandableView;

    public static int[] Reactions;

    public static int Reactions_backgroundColor = 0;

    public static int Reactions_strokeColor = 1;

    public static int Reactions_strokeWidth = 2;

    public static int Reactions_textAppearance = 3;

    public static int Reactions_textColor = 4;

    public static int[] ReactionsDetail;

    public static int ReactionsDetail_textAppearance = 0;

    public static int ReactionsDetail_textColor = 1;

    static {
      ExpandableView = new int[] {
      };
      Reactions = new int[] {
          0x7f04005e,
          0x7f0404eb,
          0x7f0404ec,
          0x7f04052f,
          0x7f040568
      };
      ReactionsDetail = new int[] {
          0x7f04052f,
          0x7f040568
      };
    }
  }

  public static final class xml {
    public static int match_detail_scene = 0x7f170003;
  }
}
