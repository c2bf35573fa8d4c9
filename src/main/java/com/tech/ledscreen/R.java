package com.tech.ledscreen;

public final class R {
  private R() {}

  public static final class attr {
    public static final int clip_background = 2130903504;

    public static final int delay = 2130903633;

    public static final int gravity = 2130903781;

    public static final int left_drawable = 2130903944;

    public static final int margin_txt = 2130903974;

    public static final int marqueeItemDistance = 2130903975;

    public static final int marqueeRepeat = 2130903976;

    public static final int marqueeResetLocation = 2130903977;

    public static final int marqueeSpeed = 2130903978;

    public static final int marqueeStartLocationDistance = 2130903979;

    public static final int round_as_circle = 2130904180;

    public static final int round_corner = 2130904181;

    public static final int round_corner_bottom_left = 2130904182;

    public static final int round_corner_bottom_right = 2130904183;

    public static final int round_corner_top_left = 2130904184;

    public static final int round_corner_top_right = 2130904185;

    public static final int shadow_width = 2130904200;

    public static final int speed = 2130904235;

    public static final int stroke_color = 2130904267;

    public static final int stroke_width = 2130904268;

    public static final int text = 2130904320;

    public static final int textColor = 2130904364;

    public static final int textFont = 2130904369;

    public static final int textSize = 2130904383;

    public static final int textStyle = 2130904385;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int c_27223C = 2131034154;

    public static final int c_cbcacf = 2131034155;

    public static final int c_e43939 = 2131034156;

    public static final int c_f794d5 = 2131034157;

    public static final int purple_200 = 2131034706;

    public static final int purple_500 = 2131034707;

    public static final int purple_700 = 2131034708;

    public static final int teal_200 = 2131034721;

    public static final int teal_700 = 2131034722;

    public static final int white = 2131034727;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_ai = 2131165313;

    public static final int ic_app_setting = 2131165314;

    public static final int ic_back = 2131165315;

    public static final int ic_background_color = 2131165316;

    public static final int ic_buy_vip = 2131165317;

    public static final int ic_close = 2131165319;

    public static final int ic_color_picker = 2131165320;

    public static final int ic_confirm = 2131165321;

    public static final int ic_direction_bottom = 2131165322;

    public static final int ic_direction_bottom_black = 2131165323;

    public static final int ic_direction_top = 2131165324;

    public static final int ic_direction_top_black = 2131165325;

    public static final int ic_input_complete = 2131165326;

    public static final int ic_launcher_background = 2131165328;

    public static final int ic_launcher_foreground = 2131165329;

    public static final int ic_lock = 2131165330;

    public static final int ic_locked = 2131165331;

    public static final int ic_privacy = 2131165339;

    public static final int ic_refresh = 2131165340;

    public static final int ic_robot = 2131165341;

    public static final int ic_send = 2131165342;

    public static final int ic_send_bg = 2131165343;

    public static final int ic_setting = 2131165344;

    public static final int ic_setting_feedback = 2131165345;

    public static final int ic_setting_like = 2131165346;

    public static final int ic_setting_share = 2131165347;

    public static final int ic_speed = 2131165348;

    public static final int ic_text_color = 2131165349;

    public static final int ic_text_direction = 2131165350;

    public static final int ic_text_font = 2131165351;

    public static final int ic_text_size = 2131165352;

    public static final int ic_user = 2131165353;

    public static final int setting_bg = 2131165422;

    private drawable() {}
  }

  public static final class id {
    public static final int bgColorRecyclerView = 2131230817;

    public static final int bgView = 2131230818;

    public static final int blurView = 2131230820;

    public static final int bold = 2131230821;

    public static final int bold_italic = 2131230822;

    public static final int borderLine = 2131230823;

    public static final int bottomMargin = 2131230825;

    public static final int bottomView = 2131230826;

    public static final int btUpdate = 2131230831;

    public static final int btnAgree = 2131230832;

    public static final int btnAi = 2131230833;

    public static final int btnCancel = 2131230834;

    public static final int btnDirectionBottom = 2131230835;

    public static final int btnDirectionTop = 2131230836;

    public static final int btnFeedback = 2131230837;

    public static final int btnLike = 2131230838;

    public static final int btnPrivacyPolicy = 2131230839;

    public static final int btnSend = 2131230840;

    public static final int btnSetting = 2131230841;

    public static final int btnShare = 2131230842;

    public static final int btnSizeBig = 2131230843;

    public static final int btnSizeMiddle = 2131230844;

    public static final int btnSizeSmall = 2131230845;

    public static final int btnSpeed0_5x = 2131230846;

    public static final int btnSpeed0x = 2131230847;

    public static final int btnSpeed1_5x = 2131230848;

    public static final int btnSpeed1x = 2131230849;

    public static final int btnSpeed2x = 2131230850;

    public static final int btnUpdateResult = 2131230851;

    public static final int btnVip = 2131230852;

    public static final int center_horizontal = 2131230861;

    public static final int colorComposeView = 2131230877;

    public static final int colorContent = 2131230878;

    public static final int colorRecyclerView = 2131230879;

    public static final int directionRecyclerView = 2131230914;

    public static final int edInput = 2131230933;

    public static final int editBlurView = 2131230934;

    public static final int editContent = 2131230935;

    public static final int fillLoop = 2131230948;

    public static final int fontRecyclerView = 2131230960;

    public static final int inputViewGroup = 2131230995;

    public static final int italic = 2131231000;

    public static final int ivBack = 2131231002;

    public static final int ivClose = 2131231003;

    public static final int ivColorPicker = 2131231004;

    public static final int ivComplete = 2131231005;

    public static final int ivContent = 2131231006;

    public static final int ivLock = 2131231007;

    public static final int ivRobot = 2131231008;

    public static final int ivSend = 2131231009;

    public static final int ivUser = 2131231010;

    public static final int normal = 2131231100;

    public static final int root = 2131231143;

    public static final int rootLayout = 2131231144;

    public static final int rvAiDemo = 2131231147;

    public static final int rvAiResult = 2131231148;

    public static final int rvInput = 2131231149;

    public static final int rvMessage = 2131231150;

    public static final int settingView = 2131231174;

    public static final int single = 2131231182;

    public static final int singleLoop = 2131231183;

    public static final int speedRecyclerView = 2131231194;

    public static final int start = 2131231205;

    public static final int statusBarView = 2131231211;

    public static final int textSizeRecyclerView = 2131231236;

    public static final int tvBrief = 2131231267;

    public static final int tvClear = 2131231268;

    public static final int tvContent = 2131231269;

    public static final int tvItem = 2131231270;

    public static final int tvMessage = 2131231271;

    public static final int tvRobotMessage = 2131231272;

    public static final int tvTitle = 2131231273;

    public static final int tvUse = 2131231274;

    public static final int wvContent = 2131231298;

    private id() {}
  }

  public static final class layout {
    public static final int activity_ai = 2131427356;

    public static final int activity_feedback = 2131427357;

    public static final int activity_home = 2131427358;

    public static final int activity_webview = 2131427359;

    public static final int dialog_agreement = 2131427378;

    public static final int dialog_ai_text_input = 2131427379;

    public static final int item_ai_demo = 2131427380;

    public static final int item_ai_result = 2131427381;

    public static final int item_input = 2131427382;

    public static final int item_message_ai_demo = 2131427383;

    public static final int item_message_ai_result = 2131427384;

    public static final int item_message_ai_text = 2131427385;

    public static final int item_message_user_text = 2131427386;

    public static final int item_option = 2131427387;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_app_icon = 2131558400;

    public static final int ic_launcher = 2131558401;

    public static final int ic_launcher_round = 2131558402;

    private mipmap() {}
  }

  /**
   * string resource
   */
  public static final class string {
    public static final int agreement_content = 2131689499;

    public static final int agreement_content_2 = 2131689500;

    public static final int agreement_subtitle = 2131689501;

    public static final int agreement_title = 2131689502;

    public static final int ai_clear_message = 2131689503;

    public static final int ai_title = 2131689504;

    public static final int app_name = 2131689506;

    public static final int feedback = 2131689536;

    public static final int home_edit_hint = 2131689538;

    public static final int home_setting_cancel = 2131689539;

    public static final int home_setting_direction = 2131689540;

    public static final int home_setting_size_big = 2131689541;

    public static final int home_setting_size_middle = 2131689542;

    public static final int home_setting_size_small = 2131689543;

    public static final int home_setting_speed = 2131689544;

    public static final int home_setting_text = 2131689545;

    public static final int home_setting_text_background_color = 2131689546;

    public static final int home_setting_text_color = 2131689547;

    public static final int home_setting_text_font = 2131689548;

    public static final int home_setting_text_size = 2131689549;

    public static final int privacy_policy = 2131689651;

    public static final int user_agreement = 2131689661;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Ledscreenandroid = 2131755524;

    private style() {}
  }

  public static final class styleable {
    public static final int[] MarqueeView = { 16842901, 16842904, 16843087, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130904369 };

    public static final int MarqueeView_android_text = 2;

    public static final int MarqueeView_android_textColor = 1;

    public static final int MarqueeView_android_textSize = 0;

    public static final int MarqueeView_marqueeItemDistance = 3;

    public static final int MarqueeView_marqueeRepeat = 4;

    public static final int MarqueeView_marqueeResetLocation = 5;

    public static final int MarqueeView_marqueeSpeed = 6;

    public static final int MarqueeView_marqueeStartLocationDistance = 7;

    public static final int MarqueeView_textFont = 8;

    public static final int[] RCAttrs = { 2130903504, 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904267, 2130904268 };

    public static final int RCAttrs_clip_background = 0;

    public static final int RCAttrs_round_as_circle = 1;

    public static final int RCAttrs_round_corner = 2;

    public static final int RCAttrs_round_corner_bottom_left = 3;

    public static final int RCAttrs_round_corner_bottom_right = 4;

    public static final int RCAttrs_round_corner_top_left = 5;

    public static final int RCAttrs_round_corner_top_right = 6;

    public static final int RCAttrs_stroke_color = 7;

    public static final int RCAttrs_stroke_width = 8;

    public static final int[] RCImageView = { 2130903504, 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904267, 2130904268 };

    public static final int RCImageView_clip_background = 0;

    public static final int RCImageView_round_as_circle = 1;

    public static final int RCImageView_round_corner = 2;

    public static final int RCImageView_round_corner_bottom_left = 3;

    public static final int RCImageView_round_corner_bottom_right = 4;

    public static final int RCImageView_round_corner_top_left = 5;

    public static final int RCImageView_round_corner_top_right = 6;

    public static final int RCImageView_stroke_color = 7;

    public static final int RCImageView_stroke_width = 8;

    public static final int[] RCRelativeLayout = { 2130903504, 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904267, 2130904268 };

    public static final int RCRelativeLayout_clip_background = 0;

    public static final int RCRelativeLayout_round_as_circle = 1;

    public static final int RCRelativeLayout_round_corner = 2;

    public static final int RCRelativeLayout_round_corner_bottom_left = 3;

    public static final int RCRelativeLayout_round_corner_bottom_right = 4;

    public static final int RCRelativeLayout_round_corner_top_left = 5;

    public static final int RCRelativeLayout_round_corner_top_right = 6;

    public static final int RCRelativeLayout_stroke_color = 7;

    public static final int RCRelativeLayout_stroke_width = 8;

    public static final int[] SimpleMarqueeView = { 2130903633, 2130903781, 2130903944, 2130903974, 2130904200, 2130904235, 2130904320, 2130904364, 2130904383, 2130904385 };

    public static final int SimpleMarqueeView_delay = 0;

    public static final int SimpleMarqueeView_gravity = 1;

    public static final int SimpleMarqueeView_left_drawable = 2;

    public static final int SimpleMarqueeView_margin_txt = 3;

    public static final int SimpleMarqueeView_shadow_width = 4;

    public static final int SimpleMarqueeView_speed = 5;

    public static final int SimpleMarqueeView_text = 6;

    public static final int SimpleMarqueeView_textColor = 7;

    public static final int SimpleMarqueeView_textSize = 8;

    public static final int SimpleMarqueeView_textStyle = 9;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131886080;

    public static final int data_extraction_rules = 2131886081;

    public static final int network_security_config = 2131886082;

    private xml() {}
  }
}
