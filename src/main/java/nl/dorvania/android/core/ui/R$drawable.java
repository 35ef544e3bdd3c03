package nl.dorvania.android.core.ui;

/**
 * Drawable resource ids. The fields are not final, so callers read each value at runtime instead
 * of inlining it as a constant.
 */
public final class R$drawable {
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
