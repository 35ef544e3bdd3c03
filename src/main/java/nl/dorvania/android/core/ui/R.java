package nl.dorvania.android.core.ui;

/**
 * Resource ids of the core ui package, grouped by type as in the app's R. The fields are not final,
 * so callers read each value at runtime.
 */
public final class R {
  /**
   * Android color resource ids. The fields are not final, so callers read them at runtime.
   */
  public static final class color {
    public static int colorAccent = 2131099706;

    public static int green = 2131099783;

    public static int orange_light = 2131100519;

    public static int redLive = 2131100532;
  }

  /**
   * Drawable resource ids. The fields are not final, so callers read each value at runtime instead
   * of inlining it as a constant.
   */
  public static final class drawable {
    public static int ic_apple = 2131231001;

    public static int ic_arrow_down = 2131231005;

    public static int ic_arrow_down_black_24 = 2131231007;

    public static int ic_arrow_up = 2131231009;

    public static int ic_display_settings = 2131231032;

    public static int ic_equal = 2131231034;

    public static int ic_info_outline = 2131231044;

    public static int ic_placeholder = 2131231078;

    public static int outline_play_circle_24 = 2131231201;
  }

  /**
   * String resource ids. The fields are non-final, so callers read the values at runtime rather than
   * copying them in as constants.
   */
  public static final class string {
    /**
     * Each short code from DS to VL has a legend_ counterpart with the same name in lower case. Keep
     * the two in step when adding a code.
     */
    public static int DS = 2132017154;

    public static int GL = 2132017155;

    public static int GS = 2132017156;

    public static int GW = 2132017157;

    public static int O = 2132017158;

    public static int PM = 2132017160;

    public static int PT = 2132017161;

    public static int T = 2132017165;

    public static int V = 2132017166;

    public static int VL = 2132017167;

    public static int a11y_apple_logo = 2132017170;

    public static int add_match_login_rationale = 2132017239;

    public static int all_poules = 2132017249;

    public static int cancel = 2132017307;

    public static int discontinued = 2132017401;

    public static int display_options = 2132017405;

    public static int forecast_attribution_end = 2132017531;

    public static int forecast_attribution_start = 2132017532;

    public static int forecast_attribution_weather = 2132017533;

    public static int forecast_during_the_match = 2132017534;

    public static int legend = 2132017585;

    public static int legend_ds = 2132017588;

    public static int legend_gl = 2132017589;

    public static int legend_gs = 2132017590;

    public static int legend_gw = 2132017591;

    public static int legend_o = 2132017592;

    public static int legend_pm = 2132017593;

    /**
     * Extra legend entries with no short-code twin.
     */
    public static int legend_pm_indicator = 2132017594;

    public static int legend_pt = 2132017595;

    public static int legend_star = 2132017601;

    public static int legend_t = 2132017602;

    public static int legend_v = 2132017603;

    public static int legend_vl = 2132017604;

    public static int live = 2132017607;

    public static int login = 2132017612;

    public static int login_required = 2132017618;

    public static int not_available = 2132017832;

    public static int not_yet_known = 2132017836;

    public static int postponed = 2132017908;

    /**
     * Short variant kept alongside postponed for tight layouts.
     */
    public static int postponed_short = 2132017909;

    public static int result_pending = 2132017977;

    public static int role_coach = 2132017982;

    public static int role_manager = 2132017983;

    public static int role_official = 2132017984;

    public static int role_player = 2132017985;

    public static int role_referee = 2132017986;

    public static int show_details = 2132018032;

    public static int standing_change_date = 2132018046;

    public static int standings_poule = 2132018048;

    public static int star = 2132018049;

    public static int tab_overview = 2132018074;

    public static int tab_program = 2132018075;

    public static int tab_results = 2132018076;

    public static int title_competition_select = 2132018118;

    public static int toolkit = 2132018168;

    public static int video = 2132018182;
  }
}
