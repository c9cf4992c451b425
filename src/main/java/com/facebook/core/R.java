package com.facebook.core;

public final class R {
  private R() {}

  public static final class styleable {
    public static final int[] FontFamily = {
      2130968835,  2130968836,  2130968837,  2130968838,  2130968839,  2130968840
    };
    public static final int[] FontFamilyFont = {
      0x01010532,
      0x01010533,
      0x0101053f,
      16844143,
      16844144,
      2130968833,
      2130968841,
      2130968842,
      2130968843,
      2130969202
    };

    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  };

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131755318;
    public static final int TextAppearance_Compat_Notification_Info = 2131755319;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755321;
    public static final int TextAppearance_Compat_Notification_Time = 2131755324;
    public static final int TextAppearance_Compat_Notification_Title = 2131755326;
    public static final int Widget_Compat_NotificationActionContainer = 2131755497;
    public static final int Widget_Compat_NotificationActionText = 2131755498;

    private style() {}
  };
  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131689702;

    private string() {}
  };
  public static final class layout {
    public static final int notification_action = 2131493032;
    public static final int notification_action_tombstone = 2131493033;
    public static final int notification_template_custom_big = 2131493040;
    public static final int notification_template_icon_group = 2131493041;
    public static final int notification_template_part_chronometer = 2131493045;
    public static final int notification_template_part_time = 2131493046;

    private layout() {}
  };
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361810;

    private integer() {}
  };
  public static final class id {
    public static final int action_container = 2131296307;
    public static final int action_divider = 2131296309;
    public static final int action_image = 2131296310;
    public static final int action_text = 2131296316;
    public static final int actions = 2131296317;
    public static final int async = 2131296325;
    public static final int blocking = 2131296340;
    public static final int chronometer = 2131296387;
    public static final int forever = 2131296511;
    public static final int icon = 2131296550;
    public static final int icon_group = 2131296551;
    public static final int info = 2131296595;
    public static final int italic = 2131296598;
    public static final int line1 = 2131296627;
    public static final int line3 = 2131296628;
    public static final int normal = 2131296701;
    public static final int notification_background = 2131296702;
    public static final int notification_main_column = 2131296703;
    public static final int notification_main_column_container = 2131296704;
    public static final int right_icon = 2131296781;
    public static final int right_side = 2131296782;
    public static final int tag_transition_group = 2131296883;
    public static final int text = 2131296888;
    public static final int text2 = 2131296889;
    public static final int time = 2131296902;
    public static final int title = 2131296903;

    private id() {}
  };
  public static final class drawable {
    public static final int notification_action_background = 2131231179;
    public static final int notification_bg = 2131231180;
    public static final int notification_bg_low = 2131231181;
    public static final int notification_bg_low_normal = 2131231182;
    public static final int notification_bg_low_pressed = 2131231183;
    public static final int notification_bg_normal = 2131231184;
    public static final int notification_bg_normal_pressed = 2131231185;
    public static final int notification_icon_background = 2131231186;
    public static final int notification_template_icon_bg = 2131231187;
    public static final int notification_template_icon_low_bg = 2131231188;
    public static final int notification_tile_bg = 2131231189;
    public static final int notify_panel_notification_icon_bg = 2131231190;

    private drawable() {}
  };
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165292;
    public static final int compat_button_inset_vertical_material = 2131165293;
    public static final int compat_button_padding_horizontal_material = 2131165294;
    public static final int compat_button_padding_vertical_material = 2131165295;
    public static final int compat_control_corner_material = 2131165296;
    public static final int notification_action_icon_size = 2131165421;
    public static final int notification_action_text_size = 2131165422;
    public static final int notification_big_circle_margin = 2131165423;
    public static final int notification_content_margin_start = 2131165424;
    public static final int notification_large_icon_height = 2131165425;
    public static final int notification_large_icon_width = 2131165426;
    public static final int notification_main_column_padding_top = 2131165427;
    public static final int notification_media_narrow_margin = 2131165428;
    public static final int notification_right_icon_size = 2131165429;
    public static final int notification_right_side_padding_top = 2131165430;
    public static final int notification_small_icon_background_padding = 2131165431;
    public static final int notification_small_icon_size_as_large = 2131165432;
    public static final int notification_subtext_size = 2131165433;
    public static final int notification_top_pad = 2131165434;
    public static final int notification_top_pad_large_text = 2131165435;

    private dimen() {}
  };
  public static final class color {
    public static final int notification_action_color_filter = 2131099868;
    public static final int notification_icon_bg_color = 2131099869;
    public static final int ripple_material_light = 2131099885;
    public static final int secondary_text_default_material_light = 2131099889;

    private color() {}
  };
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  };
  public static final class attr {
    public static final int font = 2130968833;
    public static final int fontProviderAuthority = 2130968835;
    public static final int fontProviderCerts = 2130968836;
    public static final int fontProviderFetchStrategy = 2130968837;
    public static final int fontProviderFetchTimeout = 2130968838;
    public static final int fontProviderPackage = 2130968839;
    public static final int fontProviderQuery = 2130968840;
    public static final int fontStyle = 2130968841;
    public static final int fontWeight = 2130968843;

    private attr() {}
  }
}
