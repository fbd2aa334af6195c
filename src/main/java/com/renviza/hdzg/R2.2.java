package com.renviza.hdzg;

/**
 * Resource identifier constants.
 */
public final class R2 {
  /**
   * Values here run without a gap from 5903 to 5932, thirty entries, rising one per line in
   * listing order. None of them falls in the 4266 to 4523 range used by style, so an int taken
   * from either nested class matches exactly one name across both.
   */
  public static final class styleable {
    /**
     * Each field is a public static final int with a literal initializer, which makes it a
     * compile-time constant. It can therefore serve as a switch label or an annotation argument.
     * Its value is also copied into every class that reads it, so a class compiled against an
     * older value keeps that value until it is itself recompiled.
     */
    public static final int Toolbar_title = 5903;
    public static final int Toolbar_titleMargin = 5904;
    public static final int Toolbar_titleMarginBottom = 5905;
    public static final int Toolbar_titleMarginEnd = 5906;
    public static final int Toolbar_titleMarginStart = 5907;
    public static final int Toolbar_titleMarginTop = 5908;
    public static final int Toolbar_titleMargins = 5909;
    public static final int Toolbar_titleTextAppearance = 5910;
    public static final int Toolbar_titleTextColor = 5911;
    /**
     * View_android_theme (5912) comes before View_android_focusable (5913) even though the names
     * are not alphabetical. The numbers follow listing order rather than name order, so code
     * should use the names and not assume any sorting by value.
     */
    public static final int View_android_theme = 5912;
    public static final int View_android_focusable = 5913;
    public static final int View_paddingEnd = 5914;
    public static final int View_paddingStart = 5915;
    public static final int View_theme = 5916;
    public static final int ViewBackgroundHelper_android_background = 5917;
    public static final int ViewBackgroundHelper_backgroundTint = 5918;
    public static final int ViewBackgroundHelper_backgroundTintMode = 5919;
    public static final int ViewStubCompat_android_id = 5920;
    public static final int ViewStubCompat_android_layout = 5921;
    public static final int ViewStubCompat_android_inflatedId = 5922;
    /**
     * The download_ entries take 5923 to 5928, six values covering bg line color and width, line
     * color and width, and text color and size. The play_ entries that follow take 5929 to 5932,
     * four values with no text color or size counterpart.
     */
    public static final int download_download_bg_line_color = 5923;
    public static final int download_download_bg_line_width = 5924;
    public static final int download_download_line_color = 5925;
    public static final int download_download_line_width = 5926;
    public static final int download_download_text_color = 5927;
    public static final int download_download_text_size = 5928;
    public static final int play_play_bg_line_color = 5929;
    public static final int play_play_bg_line_width = 5930;
    public static final int play_play_line_color = 5931;
    public static final int play_play_line_width = 5932;
  }

  /**
   * Values here run without a gap from 4266 to 4523, 258 entries in listing order. If two
   * constants ever shared a value, using both as case labels in one switch would not compile. A
   * new entry therefore needs a value unused in both this class and styleable.
   */
  public static final class style {
    /**
     * AlertDialog_AppCompat and its Light variant sit on adjacent values, 4266 and 4267, and their
     * Base_ counterparts sit on 4277 and 4278. Lookups should go through the names, since
     * adjacency is not something a name guarantees.
     */
    public static final int AlertDialog_AppCompat = 4266;
    public static final int AlertDialog_AppCompat_Light = 4267;
    public static final int Animation_AppCompat_Dialog = 4268;
    public static final int Animation_AppCompat_DropDownUp = 4269;
    public static final int Animation_AppCompat_Tooltip = 4270;
    public static final int Animation_Design_BottomSheetDialog = 4271;
    public static final int AppBaseTheme = 4272;
    public static final int AppTheme = 4273;
    public static final int AppThemeFullTransparent = 4274;
    public static final int AppThemeFullTransparentHelp = 4275;
    public static final int AppThemeReadBook = 4276;
    public static final int Base_AlertDialog_AppCompat = 4277;
    public static final int Base_AlertDialog_AppCompat_Light = 4278;
    public static final int Base_Animation_AppCompat_Dialog = 4279;
    public static final int Base_Animation_AppCompat_DropDownUp = 4280;
    public static final int Base_Animation_AppCompat_Tooltip = 4281;
    public static final int Base_CardView = 4282;
    public static final int Base_DialogWindowTitle_AppCompat = 4283;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 4284;
    public static final int Base_TextAppearance_AppCompat = 4285;
    public static final int Base_TextAppearance_AppCompat_Body1 = 4286;
    public static final int Base_TextAppearance_AppCompat_Body2 = 4287;
    public static final int Base_TextAppearance_AppCompat_Button = 4288;
    public static final int Base_TextAppearance_AppCompat_Caption = 4289;
    public static final int Base_TextAppearance_AppCompat_Display1 = 4290;
    public static final int Base_TextAppearance_AppCompat_Display2 = 4291;
    public static final int Base_TextAppearance_AppCompat_Display3 = 4292;
    public static final int Base_TextAppearance_AppCompat_Display4 = 4293;
    public static final int Base_TextAppearance_AppCompat_Headline = 4294;
    public static final int Base_TextAppearance_AppCompat_Inverse = 4295;
    public static final int Base_TextAppearance_AppCompat_Large = 4296;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4297;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4298;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4299;
    public static final int Base_TextAppearance_AppCompat_Medium = 4300;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4301;
    public static final int Base_TextAppearance_AppCompat_Menu = 4302;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 4303;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4304;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4305;
    public static final int Base_TextAppearance_AppCompat_Small = 4306;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4307;
    public static final int Base_TextAppearance_AppCompat_Subhead = 4308;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4309;
    public static final int Base_TextAppearance_AppCompat_Title = 4310;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4311;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 4312;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4313;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4314;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4315;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4316;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4317;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4318;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4319;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 4320;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4321;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4322;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4323;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4324;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4325;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4326;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4327;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4328;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4329;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4330;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4331;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4332;
    /**
     * The Base_Theme_AppCompat entries take 4333 to 4346, fourteen values, and the
     * Base_Theme_MaterialComponents entries follow directly at 4347 to 4363, seventeen values.
     * Names ending in Bridge appear only in the MaterialComponents block.
     */
    public static final int Base_Theme_AppCompat = 4333;
    public static final int Base_Theme_AppCompat_CompactMenu = 4334;
    public static final int Base_Theme_AppCompat_Dialog = 4335;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 4336;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4337;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4338;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 4339;
    public static final int Base_Theme_AppCompat_Light = 4340;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4341;
    public static final int Base_Theme_AppCompat_Light_Dialog = 4342;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4343;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4344;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4345;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4346;
    public static final int Base_Theme_MaterialComponents = 4347;
    public static final int Base_Theme_MaterialComponents_Bridge = 4348;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 4349;
    public static final int Base_Theme_MaterialComponents_Dialog = 4350;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4351;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4352;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4353;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4354;
    public static final int Base_Theme_MaterialComponents_Light = 4355;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 4356;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4357;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4358;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 4359;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4360;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4361;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4362;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4363;
    public static final int Base_ThemeOverlay_AppCompat = 4364;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4365;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 4366;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4367;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 4368;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4369;
    public static final int Base_ThemeOverlay_AppCompat_Light = 4370;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4371;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4372;
    /**
     * Entries with a V number in the name (V14, V21, V22, V23, V26, V28, V7) are distinct
     * constants with their own values. For example, Base_V21_Theme_AppCompat is 4382 and
     * Base_V7_Theme_AppCompat is 4396, so code must not treat them as interchangeable with the
     * unnumbered Base_Theme_AppCompat at 4333.
     */
    public static final int Base_V14_Theme_MaterialComponents = 4373;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 4374;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 4375;
    public static final int Base_V14_Theme_MaterialComponents_Light = 4376;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4377;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4378;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4379;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4380;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4381;
    public static final int Base_V21_Theme_AppCompat = 4382;
    public static final int Base_V21_Theme_AppCompat_Dialog = 4383;
    public static final int Base_V21_Theme_AppCompat_Light = 4384;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4385;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4386;
    public static final int Base_V22_Theme_AppCompat = 4387;
    public static final int Base_V22_Theme_AppCompat_Light = 4388;
    public static final int Base_V23_Theme_AppCompat = 4389;
    public static final int Base_V23_Theme_AppCompat_Light = 4390;
    public static final int Base_V26_Theme_AppCompat = 4391;
    public static final int Base_V26_Theme_AppCompat_Light = 4392;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 4393;
    public static final int Base_V28_Theme_AppCompat = 4394;
    public static final int Base_V28_Theme_AppCompat_Light = 4395;
    public static final int Base_V7_Theme_AppCompat = 4396;
    public static final int Base_V7_Theme_AppCompat_Dialog = 4397;
    public static final int Base_V7_Theme_AppCompat_Light = 4398;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4399;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4400;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4401;
    public static final int Base_V7_Widget_AppCompat_EditText = 4402;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 4403;
    public static final int Base_Widget_AppCompat_ActionBar = 4404;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 4405;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4406;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 4407;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 4408;
    public static final int Base_Widget_AppCompat_ActionButton = 4409;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4410;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4411;
    public static final int Base_Widget_AppCompat_ActionMode = 4412;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 4413;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4414;
    public static final int Base_Widget_AppCompat_Button = 4415;
    public static final int Base_Widget_AppCompat_Button_Borderless = 4416;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4417;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4418;
    public static final int Base_Widget_AppCompat_Button_Colored = 4419;
    public static final int Base_Widget_AppCompat_Button_Small = 4420;
    public static final int Base_Widget_AppCompat_ButtonBar = 4421;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4422;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4423;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4424;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4425;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4426;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4427;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4428;
    public static final int Base_Widget_AppCompat_EditText = 4429;
    public static final int Base_Widget_AppCompat_ImageButton = 4430;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 4431;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4432;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4433;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4434;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4435;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4436;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 4437;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4438;
    public static final int Base_Widget_AppCompat_ListMenuView = 4439;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 4440;
    public static final int Base_Widget_AppCompat_ListView = 4441;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 4442;
    public static final int Base_Widget_AppCompat_ListView_Menu = 4443;
    public static final int Base_Widget_AppCompat_PopupMenu = 4444;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4445;
    public static final int Base_Widget_AppCompat_PopupWindow = 4446;
    public static final int Base_Widget_AppCompat_ProgressBar = 4447;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4448;
    public static final int Base_Widget_AppCompat_RatingBar = 4449;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4450;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 4451;
    public static final int Base_Widget_AppCompat_SearchView = 4452;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4453;
    public static final int Base_Widget_AppCompat_SeekBar = 4454;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4455;
    public static final int Base_Widget_AppCompat_Spinner = 4456;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 4457;
    public static final int Base_Widget_AppCompat_TextView = 4458;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4459;
    public static final int Base_Widget_AppCompat_Toolbar = 4460;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4461;
    public static final int Base_Widget_Design_TabLayout = 4462;
    public static final int Base_Widget_MaterialComponents_Chip = 4463;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 4464;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 4465;
    public static final int Base_Translucent = 4466;
    public static final int CardView = 4467;
    public static final int CardView_Dark = 4468;
    public static final int CardView_Light = 4469;
    public static final int CommonDialog = 4470;
    public static final int Dialog_Common = 4471;
    /**
     * The ExoMediaButton group takes 4472 to 4479, eight values: the base name followed by seven
     * variants.
     */
    public static final int ExoMediaButton = 4472;
    public static final int ExoMediaButton_FastForward = 4473;
    public static final int ExoMediaButton_Next = 4474;
    public static final int ExoMediaButton_Pause = 4475;
    public static final int ExoMediaButton_Play = 4476;
    public static final int ExoMediaButton_Previous = 4477;
    public static final int ExoMediaButton_Rewind = 4478;
    public static final int ExoMediaButton_VR = 4479;
    /**
     * The ExoStyledControls group takes 4480 to 4503, twenty-four values. Inside it, Button_Bottom
     * and its ten variants take 4482 to 4492, Button_Center and its five variants take 4493 to
     * 4498, TimeBar is 4499, and TimeText with its three variants takes 4500 to 4503.
     */
    public static final int ExoStyledControls = 4480;
    public static final int ExoStyledControls_Button = 4481;
    public static final int ExoStyledControls_Button_Bottom = 4482;
    public static final int ExoStyledControls_Button_Bottom_AudioTrack = 4483;
    public static final int ExoStyledControls_Button_Bottom_CC = 4484;
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 4485;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 4486;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 4487;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 4488;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 4489;
    public static final int ExoStyledControls_Button_Bottom_Settings = 4490;
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 4491;
    public static final int ExoStyledControls_Button_Bottom_VR = 4492;
    public static final int ExoStyledControls_Button_Center = 4493;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 4494;
    public static final int ExoStyledControls_Button_Center_Next = 4495;
    public static final int ExoStyledControls_Button_Center_PlayPause = 4496;
    public static final int ExoStyledControls_Button_Center_Previous = 4497;
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 4498;
    public static final int ExoStyledControls_TimeBar = 4499;
    public static final int ExoStyledControls_TimeText = 4500;
    public static final int ExoStyledControls_TimeText_Duration = 4501;
    public static final int ExoStyledControls_TimeText_Position = 4502;
    public static final int ExoStyledControls_TimeText_Separator = 4503;
    public static final int MobShellTheme = 4504;
    public static final int PDFActivityTheme = 4505;
    /**
     * The Platform_ entries take 4506 to 4519, fourteen values. The V21 and V25 pairs at 4515 to
     * 4518 are separate constants from Platform_AppCompat (4506) and Platform_AppCompat_Light
     * (4507).
     */
    public static final int Platform_AppCompat = 4506;
    public static final int Platform_AppCompat_Light = 4507;
    public static final int Platform_MaterialComponents = 4508;
    public static final int Platform_MaterialComponents_Dialog = 4509;
    public static final int Platform_MaterialComponents_Light = 4510;
    public static final int Platform_MaterialComponents_Light_Dialog = 4511;
    public static final int Platform_ThemeOverlay_AppCompat = 4512;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 4513;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 4514;
    public static final int Platform_V21_AppCompat = 4515;
    public static final int Platform_V21_AppCompat_Light = 4516;
    public static final int Platform_V25_AppCompat = 4517;
    public static final int Platform_V25_AppCompat_Light = 4518;
    public static final int Platform_Widget_AppCompat_Spinner = 4519;
    public static final int ProgressH = 4520;
    /**
     * The three RtlOverlay_ entries, 4521 to 4523, end this class. The last value in use is 4523
     * here and 5932 in styleable, which leaves 4524 to 5902 unused by either nested class.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4521;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4522;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4523;
  }
}
