package nl.dorvania.android.core.ui;

/**
 * Android color resource ids. The fields are not final, so callers read them at runtime.
 */
public final class R$color {
  public static int colorAccent = 2131099706;

  public static int green = 2131099783;

  public static int orange_light = 2131100519;

  public static int redLive = 2131100532;
}
