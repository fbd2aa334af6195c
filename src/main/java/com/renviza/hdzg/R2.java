/*
 * Maps names to int constants, grouped into nested static classes so that a reference reads as
 * R2.color.black or R2.id.title rather than a bare number. There are no methods and no mutable
 * state, so there is no call order to keep and nothing to set up. Each group takes its own block
 * of numbers, and the blocks rise from group to group, from 1 in anim to 5932 in styleable,
 * without overlapping. Within a group, values do not always follow the order in which the names
 * are written, so neither a name's position nor its numeric suffix tells you its value.
 */
package com.renviza.hdzg;


/**
 * Integer resource identifiers for styleable attribute indices.
 */
/*
 * Resource identifier constants.
 */
@SuppressWarnings("ALL")
/*
 * Holds integer identifiers, grouped by resource kind into nested classes. Every field is a static
 * final int set from a literal, so each one is a compile-time constant. javac copies the number
 * into any class that reads it, and that code keeps the old number until it is recompiled. Because
 * they are constants, the fields can also appear in annotation arguments and as switch case
 * labels.
 */
// Resource identifier constants for the color, bool and attr groups.
public final class R2 {

  /**
   * Thirty-three entries numbered 1 through 33, one apart in the order written. No constant in any
   * group equals 0, so a field or array slot left at its default int value of 0 never matches one
   * of these names.
   */
  public static final class anim {
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
		public static final int btn_checkbox_to_checked_icon_null_animation = 15;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
		public static final int design_bottom_sheet_slide_in = 25;
		public static final int design_bottom_sheet_slide_out = 26;
		public static final int design_snackbar_in = 27;
		public static final int design_snackbar_out = 28;
		/**
		 * The value 29 belongs only to this group. Another nested class can declare the same
		 * simple name with a different number, so always qualify the name with its group.
		 */
		public static final int enter = 29;
		/**
		 * This exit is 30, while string.exit is 0x0c7a, which is 3194. Using a bare exit where
		 * both are statically imported does not compile, so refer to it as anim.exit or
		 * string.exit.
		 */
		public static final int exit = 30;
		public static final int fadein = 31;
		public static final int fadeout = 32;
		/**
		 * 33 is the top of this block and array starts at 34. A new anim entry given the next
		 * number would equal array's first value, and a switch that names both would then fail
		 * with a duplicate case label.
		 */
		public static final int fragment_fast_out_extra_slow_in = 33;
  }

  /**
   * Numbered 34 through 61, one per line, starting right after anim's 33 and ending right before
   * attr's lowest value, 62.
   */
  public static final class array {
		public static final int exo_controls_playback_speeds = 34;
		/**
		 * The twenty-six letter groups run from 35 for a to 60 for z, one apart in letter order.
		 * For example, c is 35 + 2 = 37 and z is 35 + 25 = 60.
		 */
		public static final int smssdk_country_group_a = 35;
		public static final int smssdk_country_group_b = 36;
		public static final int smssdk_country_group_c = 37;
		public static final int smssdk_country_group_d = 38;
		public static final int smssdk_country_group_e = 39;
		public static final int smssdk_country_group_f = 40;
		public static final int smssdk_country_group_g = 41;
		public static final int smssdk_country_group_h = 42;
		public static final int smssdk_country_group_i = 43;
		public static final int smssdk_country_group_j = 44;
		public static final int smssdk_country_group_k = 45;
		public static final int smssdk_country_group_l = 46;
		public static final int smssdk_country_group_m = 47;
		public static final int smssdk_country_group_n = 48;
		public static final int smssdk_country_group_o = 49;
		public static final int smssdk_country_group_p = 50;
		public static final int smssdk_country_group_q = 51;
		public static final int smssdk_country_group_r = 52;
		public static final int smssdk_country_group_s = 53;
		public static final int smssdk_country_group_t = 54;
		public static final int smssdk_country_group_u = 55;
		public static final int smssdk_country_group_v = 56;
		public static final int smssdk_country_group_w = 57;
		public static final int smssdk_country_group_x = 58;
		public static final int smssdk_country_group_y = 59;
		public static final int smssdk_country_group_z = 60;
		/**
		 * 61 closes this block. The attr group's lowest value, 62, follows directly.
		 */
		public static final int snap_connect_scopes = 61;
  }

  /**
   * Values run from 62 to 740. The first entries are not in numeric order, so reading the first
   * line does not give the block's lowest value.
   */
  public static final class attr {
		/**
		 * Written before SpinKitViewStyle but numbered after it: 63 and 64 here against 62 for
		 * SpinKitViewStyle. Searching by position would wrongly report 63 as the block's start.
		 */
		public static final int SpinKit_Color=63;
		public static final int SpinKit_Style=64;
		/**
		 * 62 is the lowest attr value, even though it appears on the third line of the group.
		 */
		public static final int SpinKitViewStyle=62;
		/**
		 * From here on, each line is one higher than the line before, starting at 65. For example,
		 * actionBarTheme is 65 + 9 = 74.
		 */
		public static final int actionBarDivider=65;
		public static final int actionBarItemBackground=66;
		public static final int actionBarPopupTheme=67;
		public static final int actionBarSize=68;
		public static final int actionBarSplitStyle=69;
		public static final int actionBarStyle=70;
		public static final int actionBarTabBarStyle=71;
		public static final int actionBarTabStyle=72;
		public static final int actionBarTabTextStyle=73;
		public static final int actionBarTheme=74;
		public static final int actionBarWidgetTheme=75;
		public static final int actionButtonStyle=76;
		public static final int actionDropDownStyle=77;
		public static final int actionLayout=78;
		public static final int actionMenuTextAppearance=79;
		public static final int actionMenuTextColor=80;
		public static final int actionModeBackground=81;
		public static final int actionModeCloseButtonStyle=82;
		public static final int actionModeCloseContentDescription=83;
		public static final int actionModeCloseDrawable=84;
		public static final int actionModeCopyDrawable=85;
		public static final int actionModeCutDrawable=86;
		public static final int actionModeFindDrawable=87;
		public static final int actionModePasteDrawable=88;
		public static final int actionModePopupWindowStyle=89;
		public static final int actionModeSelectAllDrawable=90;
		public static final int actionModeShareDrawable=91;
		public static final int actionModeSplitBackground=92;
		public static final int actionModeStyle=93;
		public static final int actionModeTheme=94;
		public static final int actionModeWebSearchDrawable=95;
		public static final int actionOverflowButtonStyle=96;
		public static final int actionOverflowMenuStyle=97;
		public static final int actionProviderClass=98;
		public static final int actionViewClass=99;
		public static final int activityBackgroundColor=100;
		public static final int activityChooserViewStyle=101;
		public static final int ad_marker_color=102;
		public static final int ad_marker_width=103;
		public static final int alertDialogButtonGroupStyle=104;
		public static final int alertDialogCenterButtons=105;
		public static final int alertDialogStyle=106;
		public static final int alertDialogTheme=107;
		public static final int allowStacking=108;
		/**
		 * attr.alpha is 109, while styleable.ColorStateListItem_alpha is 5279. A shared word in
		 * two names never means a shared value.
		 */
		public static final int alpha=109;
		public static final int alphabeticModifiers=110;
		public static final int animation_duration=111;
		public static final int animation_enabled=112;
		public static final int animation_scale_mode=113;
		public static final int animation_scale_rate=114;
		public static final int arrowHeadLength=115;
		public static final int arrowShaftLength=116;
		public static final int autoCompleteTextViewStyle=117;
		public static final int autoSizeMaxTextSize=118;
		public static final int autoSizeMinTextSize=119;
		public static final int autoSizePresetSizes=120;
		public static final int autoSizeStepGranularity=121;
		public static final int autoSizeTextType=122;
		/**
		 * 123 here, while styleable.ConvenientBanner_autoTurningTime is 5317. Code that reads one
		 * cannot substitute the other.
		 */
		public static final int autoTurningTime=123;
		public static final int auto_show=124;
		public static final int background=125;
		public static final int backgroundSplit=126;
		public static final int backgroundStacked=127;
		public static final int backgroundTint=128;
		public static final int backgroundTintMode=129;
		public static final int barLength=130;
		public static final int bar_gravity=131;
		public static final int bar_height=132;
		public static final int behavior_autoHide=133;
		public static final int behavior_fitToContents=134;
		public static final int behavior_hideable=135;
		public static final int behavior_overlapTop=136;
		public static final int behavior_peekHeight=137;
		public static final int behavior_skipCollapsed=138;
		public static final int borderWidth=139;
		public static final int borderlessButtonStyle=140;
		public static final int bottomAppBarStyle=141;
		public static final int bottomNavigationStyle=142;
		public static final int bottomSheetDialogTheme=143;
		public static final int bottomSheetStyle=144;
		public static final int boxBackgroundColor=145;
		public static final int boxBackgroundMode=146;
		public static final int boxCollapsedPaddingTop=147;
		public static final int boxCornerRadiusBottomEnd=148;
		public static final int boxCornerRadiusBottomStart=149;
		public static final int boxCornerRadiusTopEnd=150;
		public static final int boxCornerRadiusTopStart=151;
		public static final int boxStrokeColor=152;
		public static final int boxStrokeWidth=153;
		public static final int buffered_color=154;
		public static final int buttonBarButtonStyle=155;
		public static final int buttonBarNegativeButtonStyle=156;
		public static final int buttonBarNeutralButtonStyle=157;
		public static final int buttonBarPositiveButtonStyle=158;
		public static final int buttonBarStyle=159;
		public static final int buttonCompat=160;
		public static final int buttonGravity=161;
		public static final int buttonIconDimen=162;
		public static final int buttonPanelSideLayout=163;
		public static final int buttonStyle=164;
		public static final int buttonStyleSmall=165;
		public static final int buttonTint=166;
		public static final int buttonTintMode=167;
		public static final int canLoop=168;
		public static final int cardBackgroundColor=169;
		public static final int cardCornerRadius=170;
		public static final int cardElevation=171;
		public static final int cardMaxElevation=172;
		public static final int cardPreventCornerOverlap=173;
		public static final int cardUseCompatPadding=174;
		/**
		 * circle_color and circle_width are 203 and 204 here, but 5251 and 5252 in styleable under
		 * the CircleTimeView prefix.
		 */
		public static final int cardViewStyle=175;
		public static final int checkMarkCompat=176;
		public static final int checkMarkTint=177;
		public static final int checkMarkTintMode=178;
		public static final int checkboxStyle=179;
		public static final int checkedChip=180;
		public static final int checkedIcon=181;
		public static final int checkedIconEnabled=182;
		public static final int checkedIconVisible=183;
		public static final int checkedTextViewStyle=184;
		public static final int chipBackgroundColor=185;
		public static final int chipCornerRadius=186;
		public static final int chipEndPadding=187;
		public static final int chipGroupStyle=188;
		public static final int chipIcon=189;
		public static final int chipIconEnabled=190;
		public static final int chipIconSize=191;
		public static final int chipIconTint=192;
		public static final int chipIconVisible=193;
		public static final int chipMinHeight=194;
		public static final int chipSpacing=195;
		public static final int chipSpacingHorizontal=196;
		public static final int chipSpacingVertical=197;
		public static final int chipStandaloneStyle=198;
		public static final int chipStartPadding=199;
		public static final int chipStrokeColor=200;
		public static final int chipStrokeWidth=201;
		public static final int chipStyle=202;
		public static final int circle_color=203;
		public static final int circle_width=204;
		/**
		 * The civ_ entries run 205 to 208. styleable.CircleImageView_civ_border_overlay is 5248, a
		 * different number in a different block.
		 */
		public static final int civ_border_color=205;
		public static final int civ_border_overlay=206;
		public static final int civ_border_width=207;
		public static final int civ_fill_color=208;
		public static final int closeIcon=209;
		public static final int closeIconEnabled=210;
		public static final int closeIconEndPadding=211;
		public static final int closeIconSize=212;
		public static final int closeIconStartPadding=213;
		public static final int closeIconTint=214;
		public static final int closeIconVisible=215;
		public static final int closeItemLayout=216;
		public static final int collapseContentDescription=217;
		public static final int collapseIcon=218;
		public static final int collapsedTitleGravity=219;
		public static final int collapsedTitleTextAppearance=220;
		/**
		 * R2.attr.color is this int field, while R2.color is the nested class further down. The
		 * qualifier in front decides which one a reference means.
		 */
		public static final int color=221;
		/**
		 * attr.colorAccent is 222 and color.colorAccent is 806. An import of the wrong group
		 * compiles without complaint and quietly yields the other number.
		 */
		public static final int colorAccent=222;
		public static final int colorBackgroundFloating=223;
		public static final int colorButtonNormal=224;
		public static final int colorControlActivated=225;
		public static final int colorControlHighlight=226;
		public static final int colorControlNormal=227;
		public static final int colorError=228;
		public static final int colorPrimary=229;
		public static final int colorPrimaryDark=230;
		public static final int colorSecondary=231;
		public static final int colorSwitchThumbNormal=232;
		public static final int commitIcon=233;
		public static final int contentDescription=234;
		public static final int contentInsetEnd=235;
		public static final int contentInsetEndWithActions=236;
		public static final int contentInsetLeft=237;
		public static final int contentInsetRight=238;
		public static final int contentInsetStart=239;
		public static final int contentInsetStartWithNavigation=240;
		public static final int contentPadding=241;

		/**
		 * This run rises by one per line from 730 to 740.
		 */
		public static final int voiceIcon = 730;
		public static final int windowActionBar = 731;
		public static final int windowActionBarOverlay = 732;
		public static final int windowActionModeOverlay = 733;
		public static final int windowFixedHeightMajor = 734;
		public static final int windowFixedHeightMinor = 735;
		public static final int windowFixedWidthMajor = 736;
		public static final int windowFixedWidthMinor = 737;
		public static final int windowMinWidthMajor = 738;
		public static final int windowMinWidthMinor = 739;
		/**
		 * 740 is the highest attr value. bool begins at 741, directly after it.
		 */
		public static final int windowNoTitle = 740;
  }

  /**
   * Only three entries, 741 through 743, sitting between attr's top, 740, and color's first value,
   * 744.
   */
  public static final class bool {
		public static final int abc_action_bar_embed_tabs=741;
		public static final int abc_config_actionMenuItemAllCaps=742;
		public static final int mtrl_btn_textappearance_all_caps=743;
  }

  /**
   * Numbered 744 through 1013, one per line in the order written, with 270 entries in all.
   */
  public static final class color {
		/**
		 * White is 744 and white, further down, is 1009. Java names are case-sensitive, so a slip
		 * in the capital letter compiles and silently picks the other constant.
		 */
		public static final int White=744;
		public static final int abc_background_cache_hint_selector_material_dark=745;
		public static final int abc_background_cache_hint_selector_material_light=746;
		public static final int abc_btn_colored_borderless_text_material=747;
		public static final int abc_btn_colored_text_material=748;
		public static final int abc_color_highlight_material=749;
		public static final int abc_decor_view_status_guard=750;
		public static final int abc_decor_view_status_guard_light=751;
		public static final int abc_hint_foreground_material_dark=752;
		public static final int abc_hint_foreground_material_light=753;
		public static final int abc_primary_text_disable_only_material_dark=754;
		public static final int abc_primary_text_disable_only_material_light=755;
		public static final int abc_primary_text_material_dark=756;
		public static final int abc_primary_text_material_light=757;
		public static final int abc_search_url_text=758;
		public static final int abc_search_url_text_normal=759;
		public static final int abc_search_url_text_pressed=760;
		public static final int abc_search_url_text_selected=761;
		public static final int abc_secondary_text_material_dark=762;
		public static final int abc_secondary_text_material_light=763;
		public static final int abc_tint_btn_checkable=764;
		public static final int abc_tint_default=765;
		public static final int abc_tint_edittext=766;
		public static final int abc_tint_seek_thumb=767;
		public static final int abc_tint_spinner=768;
		public static final int abc_tint_switch_track=769;
		public static final int accent=770;
		public static final int accent_material_dark=771;
		public static final int accent_material_light=772;
		public static final int androidx_core_ripple_material_light=773;
		public static final int androidx_core_secondary_text_default_material_light=774;
		public static final int app_main_bottom_color=775;
		public static final int app_main_color=776;
		public static final int background_floating_material_dark=777;
		public static final int background_floating_material_light=778;
		public static final int background_material_dark=779;
		public static final int background_material_light=780;
		public static final int bc_info_send_time=781;
		public static final int bg_focus=782;
		public static final int black=783;
		/**
		 * The five run 784 to 788, one apart. For example, 784 + 2 = 786 is book_bg_color_3.
		 */
		public static final int book_bg_color_1=784;
		public static final int book_bg_color_2=785;
		public static final int book_bg_color_3=786;
		public static final int book_bg_color_4=787;
		public static final int book_bg_color_5=788;
		public static final int bottom_container_bg=789;
		public static final int bright_foreground_disabled_material_dark=790;
		public static final int bright_foreground_disabled_material_light=791;
		public static final int bright_foreground_inverse_material_dark=792;
		public static final int bright_foreground_inverse_material_light=793;
		public static final int bright_foreground_material_dark=794;
		public static final int bright_foreground_material_light=795;
		public static final int browser_text=796;
		public static final int browser_title=797;
		public static final int btn_refresh=798;
		public static final int btn_refresh_click=799;
		public static final int button_material_dark=800;
		public static final int button_material_light=801;
		public static final int cardview_dark_background=802;
		public static final int cardview_light_background=803;
		public static final int cardview_shadow_end_color=804;
		public static final int cardview_shadow_start_color=805;
		/**
		 * color.colorAccent, colorPrimary and colorPrimaryDark are 806 to 808, while the attr
		 * entries of the same names are 222, 229 and 230.
		 */
		public static final int colorAccent=806;
		public static final int colorPrimary=807;
		public static final int colorPrimaryDark=808;
		public static final int color_banner_point_selected=809;
		public static final int color_banner_point_unselected=810;
		public static final int color_btn_blue=811;
		public static final int color_btn_normal=812;
		public static final int color_btn_touched=813;
		public static final int color_comm_tab_text_1=814;
		public static final int color_edge=815;
		public static final int color_primary=816;
		public static final int color_primary_dark=817;
		public static final int common_bg=818;
		public static final int common_btn_blue_disable=819;
		public static final int common_text=820;
		public static final int common_text_222222=821;
		public static final int daily_unselected=822;
		public static final int design_bottom_navigation_shadow_color=823;
		public static final int design_default_color_primary=824;
		public static final int design_default_color_primary_dark=825;
		public static final int design_error=826;
		public static final int design_fab_shadow_end_color=827;
		public static final int design_fab_shadow_mid_color=828;
		public static final int design_fab_shadow_start_color=829;
		public static final int design_fab_stroke_end_inner_color=830;
		public static final int design_fab_stroke_end_outer_color=831;
		public static final int design_fab_stroke_top_inner_color=832;
		public static final int design_fab_stroke_top_outer_color=833;
		public static final int design_snackbar_background_color=834;
		public static final int design_tint_password_toggle=835;
		public static final int dialog_btn_line=836;
		public static final int dialog_item_click=837;
		public static final int dialog_text=838;
		public static final int dialog_text_unavailable=839;
		public static final int dim_foreground_disabled_material_dark=840;
		public static final int dim_foreground_disabled_material_light=841;
		public static final int dim_foreground_material_dark=842;
		public static final int dim_foreground_material_light=843;
		public static final int download_prog_round_color=844;
		public static final int download_prog_round_progress_color=845;
		/**
		 * The suffixes run 1, 10 and 7, but the values run 846, 847 and 848. The names are ordered
		 * as text, so 10 sorts before 7, and the number in a name does not predict its value.
		 */
		public static final int emui_color_gray_1=846;
		public static final int emui_color_gray_10=847;
		public static final int emui_color_gray_7=848;
		public static final int error_color_material_dark=849;
		public static final int error_color_material_light=850;
		public static final int exo_black_opacity_60=851;
		public static final int exo_black_opacity_70=852;
		public static final int exo_bottom_bar_background=853;
		public static final int exo_edit_mode_background_color=854;
		public static final int exo_error_message_background_color=855;
		public static final int exo_styled_error_message_background=856;
		public static final int exo_white=857;
		public static final int exo_white_opacity_70=858;
		public static final int foreground_material_dark=859;
		public static final int foreground_material_light=860;
		public static final int gray=861;
		public static final int green=862;
		public static final int half_transparent_black_background=863;
		public static final int head_text_gray=864;
		public static final int highlighted_text_material_dark=865;
		public static final int highlighted_text_material_light=866;
		public static final int holo_blue=867;
		public static final int individual_info_line=868;
		public static final int individual_menu_line=869;
		public static final int item_selected_color=870;
		public static final int item_setting=871;
		public static final int item_setting_2=872;
		public static final int ksw_md_back_color=873;
		public static final int ksw_md_ripple_checked=874;
		public static final int ksw_md_ripple_normal=875;
		public static final int ksw_md_solid_checked=876;
		public static final int ksw_md_solid_checked_disable=877;
		public static final int ksw_md_solid_disable=878;
		public static final int ksw_md_solid_normal=879;
		public static final int ksw_md_solid_shadow=880;
		public static final int list_item_num=881;
		public static final int list_item_num_red=882;
		public static final int list_item_red=883;
		public static final int login_text=884;
		public static final int login_text_hint=885;
		public static final int login_text_line=886;
		public static final int main_bottom_gray=887;
		/**
		 * The eight shades go 222222 through 999999 and map to 888 through 895 in the same order.
		 * The hex-like digits are part of the name only, not the value.
		 */
		public static final int main_menu_black_222222=888;
		public static final int main_menu_black_333333=889;
		public static final int main_menu_black_444444=890;
		public static final int main_menu_black_555555=891;
		public static final int main_menu_black_666666=892;
		public static final int main_menu_black_777777=893;
		public static final int main_menu_black_888888=894;
		public static final int main_menu_black_999999=895;
		public static final int main_menu_blue_258cf5=896;
		public static final int main_menu_blue_3faafe=897;
		public static final int main_rdwd_bg_color=898;
		public static final int material_blue_grey_800=899;
		public static final int material_blue_grey_900=900;
		public static final int material_blue_grey_950=901;
		public static final int material_deep_teal_200=902;
		public static final int material_deep_teal_500=903;
		public static final int material_grey_100=904;
		public static final int material_grey_300=905;
		public static final int material_grey_50=906;
		public static final int material_grey_600=907;
		public static final int material_grey_800=908;
		public static final int material_grey_850=909;
		public static final int material_grey_900=910;
		public static final int msg_color=911;
		public static final int mtrl_bottom_nav_colored_item_tint=912;
		public static final int mtrl_bottom_nav_item_tint=913;
		public static final int mtrl_btn_bg_color_disabled=914;
		public static final int mtrl_btn_bg_color_selector=915;
		public static final int mtrl_btn_ripple_color=916;
		public static final int mtrl_btn_stroke_color_selector=917;
		public static final int mtrl_btn_text_btn_ripple_color=918;
		public static final int mtrl_btn_text_color_disabled=919;
		public static final int mtrl_btn_text_color_selector=920;
		public static final int mtrl_btn_transparent_bg_color=921;
		public static final int mtrl_chip_background_color=922;
		public static final int mtrl_chip_close_icon_tint=923;
		public static final int mtrl_chip_ripple_color=924;
		public static final int mtrl_chip_text_color=925;
		public static final int mtrl_fab_ripple_color=926;
		public static final int mtrl_scrim_color=927;
		public static final int mtrl_tabs_colored_ripple_color=928;
		public static final int mtrl_tabs_icon_color_selector=929;
		public static final int mtrl_tabs_icon_color_selector_colored=930;
		public static final int mtrl_tabs_legacy_text_color_selector=931;
		public static final int mtrl_tabs_ripple_color=932;
		public static final int mtrl_text_btn_text_color_selector=933;
		public static final int mtrl_textinput_default_box_stroke_color=934;
		public static final int mtrl_textinput_disabled_color=935;
		public static final int mtrl_textinput_filled_box_default_background_color=936;
		public static final int mtrl_textinput_hovered_box_stroke_color=937;
		public static final int nocice_read=938;
		public static final int notification_action_color_filter=939;
		public static final int notification_icon_bg_color=940;
		public static final int notification_material_background_media_default_color=941;
		public static final int place_txt_color=942;
		public static final int primary=943;
		public static final int primary_dark=944;
		public static final int primary_dark_material_dark=945;
		public static final int primary_dark_material_light=946;
		public static final int primary_material_dark=947;
		public static final int primary_material_light=948;
		public static final int primary_text_default_material_dark=949;
		public static final int primary_text_default_material_light=950;
		public static final int primary_text_disabled_material_dark=951;
		public static final int primary_text_disabled_material_light=952;
		public static final int red=953;
		public static final int ripple_material_dark=954;
		public static final int ripple_material_light=955;
		public static final int secondary_text_default_material_dark=956;
		public static final int secondary_text_default_material_light=957;
		public static final int secondary_text_disabled_material_dark=958;
		public static final int secondary_text_disabled_material_light=959;
		public static final int selector_blue_text=960;
		public static final int selector_live_text=961;
		public static final int selector_red_text=962;
		public static final int set_divider=963;
		public static final int sign_banner=964;
		/**
		 * Although these names end in digit strings, their values are 965 to 967 and carry none of
		 * those digits.
		 */
		public static final int smssdk_464646=965;
		public static final int smssdk_686868=966;
		public static final int smssdk_999999=967;
		public static final int smssdk_bg_gray=968;
		public static final int smssdk_black=969;
		public static final int smssdk_common_black=970;
		public static final int smssdk_common_line_gray=971;
		public static final int smssdk_common_main_color=972;
		public static final int smssdk_common_text_gray=973;
		public static final int smssdk_common_transparent=974;
		public static final int smssdk_common_white=975;
		public static final int smssdk_f6f6f6=976;
		public static final int smssdk_gray=977;
		public static final int smssdk_gray_press=978;
		public static final int smssdk_line_light_gray=979;
		public static final int smssdk_lv_item_divider=980;
		public static final int smssdk_lv_item_selector=981;
		public static final int smssdk_lv_title_color=982;
		public static final int smssdk_lv_tv_color=983;
		public static final int smssdk_main_color=984;
		public static final int smssdk_transparent=985;
		public static final int smssdk_tv_light_gray=986;
		public static final int smssdk_white=987;
		public static final int step_banner=988;
		public static final int style_color=989;
		public static final int switch_thumb_disabled_material_dark=990;
		public static final int switch_thumb_disabled_material_light=991;
		public static final int switch_thumb_material_dark=992;
		public static final int switch_thumb_material_light=993;
		public static final int switch_thumb_normal_material_dark=994;
		public static final int switch_thumb_normal_material_light=995;
		public static final int three_transparent_black_background=996;
		public static final int title_bar=997;
		public static final int title_bg=998;
		public static final int title_down=999;
		public static final int title_second_down=1000;
		public static final int title_second_undown=1001;
		public static final int title_undown=1002;
		public static final int tooltip_background_dark=1003;
		public static final int tooltip_background_light=1004;
		public static final int transparent=1005;
		public static final int transparent_80=1006;
		public static final int upush_notification_content_color=1007;
		public static final int upush_notification_title_color=1008;
		/**
		 * 1009, against White's 744. See the note at White about case.
		 */
		public static final int white=1009;
		public static final int white_tran=1010;
		public static final int yellow=1011;
		public static final int yellow_about_us=1012;
		/**
		 * 1013 ends the color block and dimen starts at 1014.
		 */
		public static final int yellow_mine_current_music=1013;
  }

  /**
   * Numbered 1014 through 1346, one per line, with 333 entries.
   */
  public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 1014;
        public static final int abc_action_bar_content_inset_with_nav = 1015;
        public static final int abc_action_bar_default_height_material = 1016;
        public static final int abc_action_bar_default_padding_end_material = 1017;
        public static final int abc_action_bar_default_padding_start_material = 1018;
        public static final int abc_action_bar_elevation_material = 1019;
        public static final int abc_action_bar_icon_vertical_padding_material = 1020;
        public static final int abc_action_bar_overflow_padding_end_material = 1021;
        public static final int abc_action_bar_overflow_padding_start_material = 1022;
        public static final int abc_action_bar_stacked_max_height = 1023;
        public static final int abc_action_bar_stacked_tab_max_width = 1024;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1025;
        public static final int abc_action_bar_subtitle_top_margin_material = 1026;
        public static final int abc_action_button_min_height_material = 1027;
        public static final int abc_action_button_min_width_material = 1028;
        public static final int abc_action_button_min_width_overflow_material = 1029;
        public static final int abc_alert_dialog_button_bar_height = 1030;
        public static final int abc_alert_dialog_button_dimen = 1031;
        public static final int abc_button_inset_horizontal_material = 1032;
        public static final int abc_button_inset_vertical_material = 1033;
        public static final int abc_button_padding_horizontal_material = 1034;
        public static final int abc_button_padding_vertical_material = 1035;
        public static final int abc_cascading_menus_min_smallest_width = 1036;
        public static final int abc_config_prefDialogWidth = 1037;
        public static final int abc_control_corner_material = 1038;
        public static final int abc_control_inset_material = 1039;
        public static final int abc_control_padding_material = 1040;
        public static final int abc_dialog_corner_radius_material = 1041;
        public static final int abc_dialog_fixed_height_major = 1042;
        public static final int abc_dialog_fixed_height_minor = 1043;
        public static final int abc_dialog_fixed_width_major = 1044;
        public static final int abc_dialog_fixed_width_minor = 1045;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1046;
        public static final int abc_dialog_list_padding_top_no_title = 1047;
        public static final int abc_dialog_min_width_major = 1048;
        public static final int abc_dialog_min_width_minor = 1049;
        public static final int abc_dialog_padding_material = 1050;
        public static final int abc_dialog_padding_top_material = 1051;
        public static final int abc_dialog_title_divider_material = 1052;
        public static final int abc_disabled_alpha_material_dark = 1053;
        public static final int abc_disabled_alpha_material_light = 1054;
        public static final int abc_dropdownitem_icon_width = 1055;
        public static final int abc_dropdownitem_text_padding_left = 1056;
        public static final int abc_dropdownitem_text_padding_right = 1057;
        public static final int abc_edit_text_inset_bottom_material = 1058;
        public static final int abc_edit_text_inset_horizontal_material = 1059;
        public static final int abc_edit_text_inset_top_material = 1060;
        public static final int abc_floating_window_z = 1061;
        public static final int abc_list_item_height_large_material = 1062;
        public static final int abc_list_item_height_material = 1063;
        public static final int abc_list_item_height_small_material = 1064;
        public static final int abc_list_item_padding_horizontal_material = 1065;
        public static final int abc_panel_menu_list_width = 1066;
        public static final int abc_progress_bar_height_material = 1067;
        public static final int abc_search_view_preferred_height = 1068;
        public static final int abc_search_view_preferred_width = 1069;
        public static final int abc_seekbar_track_background_height_material = 1070;
        public static final int abc_seekbar_track_progress_height_material = 1071;
        public static final int abc_select_dialog_padding_start_material = 1072;
        public static final int abc_star_big = 1073;
        public static final int abc_star_medium = 1074;
        public static final int abc_star_small = 1075;
        public static final int abc_switch_padding = 1076;
        public static final int abc_text_size_body_1_material = 1077;
        public static final int abc_text_size_body_2_material = 1078;
        public static final int abc_text_size_button_material = 1079;
        public static final int abc_text_size_caption_material = 1080;
        public static final int abc_text_size_display_1_material = 1081;
        public static final int abc_text_size_display_2_material = 1082;
        public static final int abc_text_size_display_3_material = 1083;
        public static final int abc_text_size_display_4_material = 1084;
        public static final int abc_text_size_headline_material = 1085;
        public static final int abc_text_size_large_material = 1086;
        public static final int abc_text_size_medium_material = 1087;
        public static final int abc_text_size_menu_header_material = 1088;
        public static final int abc_text_size_menu_material = 1089;
        public static final int abc_text_size_small_material = 1090;
        public static final int abc_text_size_subhead_material = 1091;
        public static final int abc_text_size_subtitle_material_toolbar = 1092;
        public static final int abc_text_size_title_material = 1093;
        public static final int abc_text_size_title_material_toolbar = 1094;
        public static final int activity_side_margin = 1095;
        public static final int activity_top_margin = 1096;
        public static final int album_collect_margin = 1097;
        public static final int album_down_margin = 1098;
        public static final int album_margin_top = 1099;
        public static final int banner_height = 1100;
        public static final int banner_padding_top = 1101;
        public static final int brightness_icon = 1102;
        public static final int btn_top_margin = 1103;
        public static final int cardview_compat_inset_shadow = 1104;
        public static final int cardview_default_elevation = 1105;
        public static final int cardview_default_radius = 1106;
        public static final int compat_button_inset_horizontal_material = 1107;
        public static final int compat_button_inset_vertical_material = 1108;
        public static final int compat_button_padding_horizontal_material = 1109;
        public static final int compat_button_padding_vertical_material = 1110;
        public static final int compat_control_corner_material = 1111;
        public static final int compat_notification_large_icon_max_height = 1112;
        public static final int compat_notification_large_icon_max_width = 1113;
        public static final int convenientbanner_margin = 1114;
        public static final int def_height = 1115;
        public static final int design_appbar_elevation = 1116;
        public static final int design_bottom_navigation_active_item_max_width = 1117;
        public static final int design_bottom_navigation_active_item_min_width = 1118;
        public static final int design_bottom_navigation_active_text_size = 1119;
        public static final int design_bottom_navigation_elevation = 1120;
        public static final int design_bottom_navigation_height = 1121;
        public static final int design_bottom_navigation_icon_size = 1122;
        public static final int design_bottom_navigation_item_max_width = 1123;
        public static final int design_bottom_navigation_item_min_width = 1124;
        public static final int design_bottom_navigation_margin = 1125;
        public static final int design_bottom_navigation_shadow_height = 1126;
        public static final int design_bottom_navigation_text_size = 1127;
        public static final int design_bottom_sheet_modal_elevation = 1128;
        public static final int design_bottom_sheet_peek_height_min = 1129;
        public static final int design_fab_border_width = 1130;
        public static final int design_fab_elevation = 1131;
        public static final int design_fab_image_size = 1132;
        public static final int design_fab_size_mini = 1133;
        public static final int design_fab_size_normal = 1134;
        public static final int design_fab_translation_z_hovered_focused = 1135;
        public static final int design_fab_translation_z_pressed = 1136;
        public static final int design_navigation_elevation = 1137;
        public static final int design_navigation_icon_padding = 1138;
        public static final int design_navigation_icon_size = 1139;
        public static final int design_navigation_item_horizontal_padding = 1140;
        public static final int design_navigation_item_icon_padding = 1141;
        public static final int design_navigation_max_width = 1142;
        public static final int design_navigation_padding_bottom = 1143;
        public static final int design_navigation_separator_vertical_padding = 1144;
        public static final int design_snackbar_action_inline_max_width = 1145;
        public static final int design_snackbar_background_corner_radius = 1146;
        public static final int design_snackbar_elevation = 1147;
        public static final int design_snackbar_extra_spacing_horizontal = 1148;
        public static final int design_snackbar_max_width = 1149;
        public static final int design_snackbar_min_width = 1150;
        public static final int design_snackbar_padding_horizontal = 1151;
        public static final int design_snackbar_padding_vertical = 1152;
        public static final int design_snackbar_padding_vertical_2lines = 1153;
        public static final int design_snackbar_text_size = 1154;
        public static final int design_tab_max_width = 1155;
        public static final int design_tab_scrollable_min_width = 1156;
        public static final int design_tab_text_size = 1157;
        public static final int design_tab_text_size_2line = 1158;
        public static final int design_textinput_caption_translate_y = 1159;
        public static final int dialog_btn_hight = 1160;
        public static final int disabled_alpha_material_dark = 1161;
        public static final int disabled_alpha_material_light = 1162;
        /**
         * dp_10, dp_4, dp_40 and dp_72 are 1163 to 1166 in that order. The names sort as text, so
         * 10 comes before 4, and the suffix says nothing about the value.
         */
        public static final int dp_10 = 1163;
        public static final int dp_4 = 1164;
        public static final int dp_40 = 1165;
        public static final int dp_72 = 1166;
        public static final int exo_error_message_height = 1167;
        public static final int exo_error_message_margin_bottom = 1168;
        public static final int exo_error_message_text_padding_horizontal = 1169;
        public static final int exo_error_message_text_padding_vertical = 1170;
        public static final int exo_error_message_text_size = 1171;
        public static final int exo_icon_horizontal_margin = 1172;
        public static final int exo_icon_padding = 1173;
        public static final int exo_icon_padding_bottom = 1174;
        public static final int exo_icon_size = 1175;
        public static final int exo_icon_text_size = 1176;
        public static final int exo_media_button_height = 1177;
        public static final int exo_media_button_width = 1178;
        public static final int exo_setting_width = 1179;
        public static final int exo_settings_height = 1180;
        public static final int exo_settings_icon_size = 1181;
        public static final int exo_settings_main_text_size = 1182;
        public static final int exo_settings_offset = 1183;
        public static final int exo_settings_sub_text_size = 1184;
        public static final int exo_settings_text_height = 1185;
        public static final int exo_small_icon_height = 1186;
        public static final int exo_small_icon_horizontal_margin = 1187;
        public static final int exo_small_icon_padding_horizontal = 1188;
        public static final int exo_small_icon_padding_vertical = 1189;
        public static final int exo_small_icon_width = 1190;
        public static final int exo_styled_bottom_bar_height = 1191;
        public static final int exo_styled_bottom_bar_margin_top = 1192;
        public static final int exo_styled_bottom_bar_time_padding = 1193;
        public static final int exo_styled_controls_padding = 1194;
        public static final int exo_styled_minimal_controls_margin_bottom = 1195;
        public static final int exo_styled_progress_bar_height = 1196;
        public static final int exo_styled_progress_dragged_thumb_size = 1197;
        public static final int exo_styled_progress_enabled_thumb_size = 1198;
        public static final int exo_styled_progress_layout_height = 1199;
        public static final int exo_styled_progress_margin_bottom = 1200;
        public static final int exo_styled_progress_touch_target_height = 1201;
        public static final int fastscroll_default_thickness = 1202;
        public static final int fastscroll_margin = 1203;
        public static final int fastscroll_minimum_range = 1204;
        public static final int func_item_space = 1205;
        public static final int hdfy_title_margin_end = 1206;
        public static final int head_title_min_height = 1207;
        public static final int highlight_alpha_material_colored = 1208;
        public static final int highlight_alpha_material_dark = 1209;
        public static final int highlight_alpha_material_light = 1210;
        public static final int hint_alpha_material_dark = 1211;
        public static final int hint_alpha_material_light = 1212;
        public static final int hint_pressed_alpha_material_dark = 1213;
        public static final int hint_pressed_alpha_material_light = 1214;
        public static final int icon_text_height = 1215;
        public static final int item_height = 1216;
        public static final int item_left = 1217;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1218;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1219;
        public static final int item_touch_helper_swipe_escape_velocity = 1220;
        public static final int ksw_md_thumb_ripple_size = 1221;
        public static final int ksw_md_thumb_shadow_inset = 1222;
        public static final int ksw_md_thumb_shadow_inset_bottom = 1223;
        public static final int ksw_md_thumb_shadow_inset_top = 1224;
        public static final int ksw_md_thumb_shadow_offset = 1225;
        public static final int ksw_md_thumb_shadow_size = 1226;
        public static final int ksw_md_thumb_solid_inset = 1227;
        public static final int ksw_md_thumb_solid_size = 1228;
        /**
         * The suffixes 1, 3 and 7 get 1229, 1230 and 1231. The values are consecutive even though
         * the suffixes are not.
         */
        public static final int list_divider_height_1 = 1229;
        public static final int list_divider_height_3 = 1230;
        public static final int list_divider_height_7 = 1231;
        /**
         * Suffixes 1, 10, 3 and 5 map to 1232, 1233, 1234 and 1235. Text ordering again puts 10
         * before 3.
         */
        public static final int list_text_margin_1 = 1232;
        public static final int list_text_margin_10 = 1233;
        public static final int list_text_margin_3 = 1234;
        public static final int list_text_margin_5 = 1235;
        public static final int main_menu_text_size = 1236;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1237;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1238;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1239;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1240;
        public static final int mtrl_bottomappbar_height = 1241;
        public static final int mtrl_btn_corner_radius = 1242;
        public static final int mtrl_btn_dialog_btn_min_width = 1243;
        public static final int mtrl_btn_disabled_elevation = 1244;
        public static final int mtrl_btn_disabled_z = 1245;
        public static final int mtrl_btn_elevation = 1246;
        public static final int mtrl_btn_focused_z = 1247;
        public static final int mtrl_btn_hovered_z = 1248;
        public static final int mtrl_btn_icon_btn_padding_left = 1249;
        public static final int mtrl_btn_icon_padding = 1250;
        public static final int mtrl_btn_inset = 1251;
        public static final int mtrl_btn_letter_spacing = 1252;
        public static final int mtrl_btn_padding_bottom = 1253;
        public static final int mtrl_btn_padding_left = 1254;
        public static final int mtrl_btn_padding_right = 1255;
        public static final int mtrl_btn_padding_top = 1256;
        public static final int mtrl_btn_pressed_z = 1257;
        public static final int mtrl_btn_stroke_size = 1258;
        public static final int mtrl_btn_text_btn_icon_padding = 1259;
        public static final int mtrl_btn_text_btn_padding_left = 1260;
        public static final int mtrl_btn_text_btn_padding_right = 1261;
        public static final int mtrl_btn_text_size = 1262;
        public static final int mtrl_btn_z = 1263;
        public static final int mtrl_card_elevation = 1264;
        public static final int mtrl_card_spacing = 1265;
        public static final int mtrl_chip_pressed_translation_z = 1266;
        public static final int mtrl_chip_text_size = 1267;
        public static final int mtrl_fab_elevation = 1268;
        public static final int mtrl_fab_translation_z_hovered_focused = 1269;
        public static final int mtrl_fab_translation_z_pressed = 1270;
        public static final int mtrl_navigation_elevation = 1271;
        public static final int mtrl_navigation_item_horizontal_padding = 1272;
        public static final int mtrl_navigation_item_icon_padding = 1273;
        public static final int mtrl_snackbar_background_corner_radius = 1274;
        public static final int mtrl_snackbar_margin = 1275;
        public static final int mtrl_textinput_box_bottom_offset = 1276;
        public static final int mtrl_textinput_box_corner_radius_medium = 1277;
        public static final int mtrl_textinput_box_corner_radius_small = 1278;
        public static final int mtrl_textinput_box_label_cutout_padding = 1279;
        public static final int mtrl_textinput_box_padding_end = 1280;
        public static final int mtrl_textinput_box_stroke_width_default = 1281;
        public static final int mtrl_textinput_box_stroke_width_focused = 1282;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1283;
        public static final int mtrl_toolbar_default_height = 1284;
        public static final int music_icon_bottom = 1285;
        public static final int notification_action_icon_size = 1286;
        public static final int notification_action_text_size = 1287;
        public static final int notification_big_circle_margin = 1288;
        public static final int notification_content_margin_start = 1289;
        public static final int notification_large_icon_height = 1290;
        public static final int notification_large_icon_width = 1291;
        public static final int notification_main_column_padding_top = 1292;
        public static final int notification_media_narrow_margin = 1293;
        public static final int notification_right_icon_size = 1294;
        public static final int notification_right_side_padding_top = 1295;
        public static final int notification_small_icon_background_padding = 1296;
        public static final int notification_small_icon_size_as_large = 1297;
        public static final int notification_subtext_size = 1298;
        public static final int notification_top_pad = 1299;
        public static final int notification_top_pad_large_text = 1300;
        public static final int seek_bar_image = 1301;
        public static final int smssdk_authorize_text_size_l = 1302;
        public static final int smssdk_authorize_text_size_m = 1303;
        public static final int smssdk_authorize_text_size_s = 1304;
        public static final int smssdk_titlebar_height = 1305;
        public static final int songitem_height = 1306;
        /**
         * 1307 here. Nothing ties this value to the 14 in the name.
         */
        public static final int sp_14 = 1307;
        public static final int statusbar_view_height = 1308;
        public static final int tab_height_40 = 1309;
        public static final int tab_height_60 = 1310;
        public static final int tab_size = 1311;
        public static final int tab_width = 1312;
        public static final int text_size_big = 1313;
        public static final int text_size_big_mid = 1314;
        public static final int text_size_bigger = 1315;
        public static final int text_size_middle = 1316;
        public static final int text_size_middle_smaller = 1317;
        /**
         * text_size_small_10 through _17 are 1318 to 1325, and text_size_small_8 comes after them
         * at 1326, because 8 sorts after 17 as text.
         */
        public static final int text_size_small_10 = 1318;
        public static final int text_size_small_11 = 1319;
        public static final int text_size_small_12 = 1320;
        public static final int text_size_small_13 = 1321;
        public static final int text_size_small_14 = 1322;
        public static final int text_size_small_15 = 1323;
        public static final int text_size_small_16 = 1324;
        public static final int text_size_small_17 = 1325;
        /**
         * 1326 sits above text_size_small_17's 1325, although 8 is the smaller suffix.
         */
        public static final int text_size_small_8 = 1326;
        public static final int tip_icon_size = 1327;
        public static final int title_Ass_text_size = 1328;
        public static final int title_Main_text_size = 1329;
        public static final int title_icon_size = 1330;
        public static final int title_size = 1331;
        public static final int title_top_line_height = 1332;
        public static final int title_top_space = 1333;
        public static final int tooltip_corner_radius = 1334;
        public static final int tooltip_horizontal_padding = 1335;
        public static final int tooltip_margin = 1336;
        public static final int tooltip_precise_anchor_extra_offset = 1337;
        public static final int tooltip_precise_anchor_threshold = 1338;
        public static final int tooltip_vertical_padding = 1339;
        public static final int tooltip_y_offset_non_touch = 1340;
        public static final int tooltip_y_offset_touch = 1341;
        public static final int video_progress_dialog_margin_top = 1342;
        public static final int video_volume_dialog_margin_left = 1343;
        public static final int xfdh_icon_margin_start = 1344;
        public static final int xfdh_icon_margin_top = 1345;
        /**
         * 1346 closes dimen. The drawable group starts at 1347.
         */
        public static final int xfdh_icon_width = 1346;
  }

    /**
     * Values rise by one per line from 1347 to 1404, then run from 1793 to 1832.
     */
    @SuppressWarnings("ALL")
  public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1347;
        public static final int abc_action_bar_item_background_material = 1348;
        public static final int abc_btn_borderless_material = 1349;
        public static final int abc_btn_check_material = 1350;
        public static final int abc_btn_check_material_anim = 1351;
        /**
         * The trailing 000 and 015 are part of the name only. The values are 1352 and 1353.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1352;
        public static final int abc_btn_check_to_on_mtrl_015 = 1353;
        public static final int abc_btn_colored_material = 1354;
        public static final int abc_btn_default_mtrl_shape = 1355;
        public static final int abc_btn_radio_material = 1356;
        public static final int abc_btn_radio_material_anim = 1357;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1358;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1359;
        /**
         * The trailing 00001 and 00012 are part of the names. The values are simply 1360 and 1361.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1360;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1361;
        public static final int abc_cab_background_internal_bg = 1362;
        public static final int abc_cab_background_top_material = 1363;
        public static final int abc_cab_background_top_mtrl_alpha = 1364;
        public static final int abc_control_background_material = 1365;
        public static final int abc_dialog_material_background = 1366;
        public static final int abc_edit_text_material = 1367;
        public static final int abc_ic_ab_back_material = 1368;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1369;
        public static final int abc_ic_clear_material = 1370;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1371;
        public static final int abc_ic_go_search_api_material = 1372;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1373;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1374;
        public static final int abc_ic_menu_overflow_material = 1375;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1376;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1377;
        public static final int abc_ic_menu_share_mtrl_alpha = 1378;
        public static final int abc_ic_search_api_material = 1379;
        public static final int abc_ic_voice_search_api_material = 1380;
        public static final int abc_item_background_holo_dark = 1381;
        public static final int abc_item_background_holo_light = 1382;
        public static final int abc_list_divider_material = 1383;
        public static final int abc_list_divider_mtrl_alpha = 1384;
        public static final int abc_list_focused_holo = 1385;
        public static final int abc_list_longpressed_holo = 1386;
        public static final int abc_list_pressed_holo_dark = 1387;
        public static final int abc_list_pressed_holo_light = 1388;
        public static final int abc_list_selector_background_transition_holo_dark = 1389;
        public static final int abc_list_selector_background_transition_holo_light = 1390;
        public static final int abc_list_selector_disabled_holo_dark = 1391;
        public static final int abc_list_selector_disabled_holo_light = 1392;
        public static final int abc_list_selector_holo_dark = 1393;
        public static final int abc_list_selector_holo_light = 1394;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1395;
        public static final int abc_popup_background_mtrl_mult = 1396;
        public static final int abc_ratingbar_indicator_material = 1397;
        public static final int abc_ratingbar_material = 1398;
        public static final int abc_ratingbar_small_material = 1399;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1400;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1401;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1402;
        public static final int abc_scrubber_primary_mtrl_alpha = 1403;
        /**
         * 1404 ends the first run.
         */
        public static final int abc_scrubber_track_mtrl_alpha = 1404;

        /**
         * The second run of drawable values starts at 1793 and rises by one per line to 1832.
         */
        public static final int umeng_union_mark = 1793;
        public static final int umeng_union_mark2 = 1794;
        public static final int umeng_union_mark3 = 1795;
        public static final int umeng_union_sound_off = 1796;
        public static final int umeng_union_sound_on = 1797;
        public static final int umeng_union_splash_action = 1798;
        public static final int umeng_union_splash_shake = 1799;
        public static final int unlock = 1800;
        public static final int video_back = 1801;
        public static final int video_backward_icon = 1802;
        public static final int video_brightness_6_white_36dp = 1803;
        public static final int video_click_error_selector = 1804;
        public static final int video_click_pause_selector = 1805;
        public static final int video_click_play_selector = 1806;
        public static final int video_dialog_progress = 1807;
        public static final int video_dialog_progress_bg = 1808;
        public static final int video_enlarge = 1809;
        public static final int video_error_normal = 1810;
        public static final int video_error_pressed = 1811;
        public static final int video_forward_icon = 1812;
        public static final int video_jump_btn_bg = 1813;
        public static final int video_loading = 1814;
        public static final int video_loading_bg = 1815;
        public static final int video_pause_normal = 1816;
        public static final int video_pause_pressed = 1817;
        public static final int video_play_normal = 1818;
        public static final int video_play_pressed = 1819;
        public static final int video_progress = 1820;
        public static final int video_seek_progress = 1821;
        public static final int video_seek_thumb = 1822;
        public static final int video_seek_thumb_normal = 1823;
        public static final int video_seek_thumb_pressed = 1824;
        public static final int video_shrink = 1825;
        public static final int video_small_close = 1826;
        public static final int video_title_bg = 1827;
        public static final int video_volume_icon = 1828;
        public static final int video_volume_progress_bg = 1829;
        public static final int web_prog_style = 1830;
        public static final int weibosdk_common_shadow_top = 1831;
        /**
         * 1832 is the highest drawable value.
         */
        public static final int weibosdk_empty_failed = 1832;
  }

    /**
     * Numbered 2291 through 2684, one per line, with 394 entries. This block lies above drawable's
     * top value of 1832.
     */
    @SuppressWarnings("ALL")
  public static final class id {
        public static final int ll_back = 2291;
        public static final int ll_phone2 = 2292;
        public static final int ll_phone_container = 2293;
        public static final int ll_profile = 2294;
        public static final int ll_scroll = 2295;
        public static final int ll_tap = 2296;
        public static final int ll_voice = 2297;
        public static final int loPageTurningPoint = 2298;
        public static final int load_more_load_end_view = 2299;
        public static final int load_more_load_fail_view = 2300;
        public static final int load_more_loading_view = 2301;
        public static final int loading = 2302;
        public static final int loading_logo = 2303;
        public static final int loading_page = 2304;
        public static final int loading_progress = 2305;
        public static final int loading_text = 2306;
        public static final int loading_text_second = 2307;
        public static final int lock_screen = 2308;
        public static final int login_btn_agreement = 2309;
        public static final int login_btn_phone = 2310;
        public static final int login_btn_privacy = 2311;
        public static final int login_btn_qq = 2312;
        public static final int login_btn_tip = 2313;
        public static final int login_btn_wb = 2314;
        public static final int login_btn_wx = 2315;
        public static final int login_check_box = 2316;
        public static final int login_layout_btn = 2317;
        public static final int login_layout_other = 2318;
        public static final int login_tips = 2319;
        public static final int login_tips_2 = 2320;
        public static final int mTextView = 2321;
        /**
         * mWebView is 2322 and mWebview is 2323. The names differ only in the case of one letter,
         * so the wrong one compiles and refers to a different number.
         */
        public static final int mWebView = 2322;
        public static final int mWebview = 2323;
        public static final int main_fg_1_sliding_tab_layout = 2324;
        public static final int main_frame_layout = 2325;
        public static final int main_radio_group = 2326;
        public static final int main_radio_layout_1 = 2327;
        public static final int masked = 2328;
        public static final int media_actions = 2329;
        public static final int media_controller_compat_view_tag = 2330;
        public static final int message = 2331;
        public static final int middle = 2332;
        public static final int mini = 2333;
        public static final int mobcommon_authorize_dialog_accept_tv = 2334;
        public static final int mobcommon_authorize_dialog_content_tv = 2335;
        public static final int mobcommon_authorize_dialog_reject_tv = 2336;
        public static final int mobcommon_authorize_dialog_title_tv = 2337;
        public static final int more = 2338;
        public static final int mtrl_child_content_container = 2339;
        public static final int mtrl_internal_children_alpha_tag = 2340;
        public static final int multiply = 2341;
        public static final int navigation_header_container = 2342;
        public static final int never = 2343;
        public static final int none = 2344;
        /**
         * Short, generic names such as normal, none, on and off exist only here. Because these are
         * ints, passing id.on where some other group's number is expected still compiles.
         */
        public static final int normal = 2345;
        public static final int notification_background = 2346;
        public static final int notification_content_view_progress = 2347;
        public static final int notification_content_view_text_progress = 2348;
        public static final int notification_content_view_text_title = 2349;
        public static final int notification_large_icon = 2350;
        public static final int notification_main_column = 2351;
        public static final int notification_main_column_container = 2352;
        public static final int notification_small_icon = 2353;
        public static final int notification_text = 2354;
        public static final int notification_title = 2355;
        public static final int off = 2356;
        public static final int on = 2357;
        public static final int one = 2358;
        public static final int outline = 2359;
        public static final int parallax = 2360;
        public static final int parentPanel = 2361;
        public static final int parent_matrix = 2362;
        public static final int pin = 2363;
        public static final int pop_switch_video_type_1 = 2364;
        public static final int pop_switch_video_type_2 = 2365;
        public static final int preview_layout = 2366;
        public static final int progress = 2367;
        public static final int progressBar = 2368;
        public static final int progressBar1 = 2369;
        public static final int progress_circular = 2370;
        public static final int progress_horizontal = 2371;
        public static final int push_big_bigtext_defaultView = 2372;
        public static final int push_big_bigview_defaultView = 2373;
        public static final int push_big_defaultView = 2374;
        public static final int push_big_notification = 2375;
        public static final int push_big_notification_content = 2376;
        public static final int push_big_notification_date = 2377;
        public static final int push_big_notification_icon = 2378;
        public static final int push_big_notification_icon2 = 2379;
        public static final int push_big_notification_title = 2380;
        public static final int push_big_pic_default_Content = 2381;
        public static final int push_big_text_notification_area = 2382;
        public static final int push_pure_bigview_banner = 2383;
        public static final int push_pure_bigview_expanded = 2384;
        public static final int push_pure_close = 2385;
        public static final int radio = 2386;
        /**
         * radio_btn_live_1 and _2 are 2387 and 2388, and radio_btn_main_1 through _4 continue at
         * 2389 to 2392. For example, main_3 is 2389 + 2 = 2391.
         */
        public static final int radio_btn_live_1 = 2387;
        public static final int radio_btn_live_2 = 2388;
        public static final int radio_btn_main_1 = 2389;
        public static final int radio_btn_main_2 = 2390;
        public static final int radio_btn_main_3 = 2391;
        public static final int radio_btn_main_4 = 2392;
        public static final int radio_group = 2393;
        public static final int recycler_view = 2394;
        public static final int reverse = 2395;
        public static final int right = 2396;
        public static final int right_icon = 2397;
        public static final int right_side = 2398;
        public static final int rl_country = 2399;
        public static final int rl_lv_item_bg = 2400;
        public static final int rotatedown = 2401;
        public static final int rotateup = 2402;
        public static final int rtv_msg_tip = 2403;
        public static final int save_non_transition_alpha = 2404;
        public static final int save_overlay_view = 2405;
        public static final int screen = 2406;
        public static final int scroll = 2407;
        public static final int scrollIndicatorDown = 2408;
        public static final int scrollIndicatorUp = 2409;
        public static final int scrollSeekbar = 2410;
        public static final int scrollView = 2411;
        public static final int scrollable = 2412;
        public static final int search_badge = 2413;
        public static final int search_bar = 2414;
        public static final int search_button = 2415;
        public static final int search_close_btn = 2416;
        public static final int search_edit_frame = 2417;
        public static final int search_go_btn = 2418;
        public static final int search_mag_icon = 2419;
        public static final int search_plate = 2420;
        public static final int search_src_text = 2421;
        public static final int search_view = 2422;
        public static final int search_voice_btn = 2423;
        public static final int select_dialog_listview = 2424;
        public static final int selected = 2425;
        public static final int sharesdk_agreement_dialog_accept_tv = 2426;
        public static final int sharesdk_agreement_dialog_reject_tv = 2427;
        public static final int shortcut = 2428;
        public static final int showCustom = 2429;
        public static final int showHome = 2430;
        public static final int showTitle = 2431;
        public static final int sliding_tab_layout = 2432;
        public static final int smallLabel = 2433;
        public static final int small_close = 2434;
        public static final int small_id = 2435;
        public static final int smssdk_authorize_dialog_accept_tv = 2436;
        public static final int smssdk_authorize_dialog_logo_iv = 2437;
        public static final int smssdk_authorize_dialog_msg = 2438;
        public static final int smssdk_authorize_dialog_reject_tv = 2439;
        public static final int smssdk_authorize_dialog_title_tv = 2440;
        public static final int snackbar_action = 2441;
        public static final int snackbar_text = 2442;
        public static final int snap = 2443;
        public static final int snapMargins = 2444;
        public static final int spacer = 2445;
        public static final int special_effects_controller_view_tag = 2446;
        public static final int spherical_gl_surface_view = 2447;
        public static final int split_action_bar = 2448;
        public static final int src_atop = 2449;
        public static final int src_in = 2450;
        public static final int src_over = 2451;
        public static final int ssdk_sina_web_title_id = 2452;
        public static final int ssdk_sms_id_clCountry = 2453;
        public static final int ssdk_sms_id_et_put_identify = 2454;
        public static final int ssdk_sms_id_ivSearch = 2455;
        public static final int ssdk_sms_id_iv_clear = 2456;
        public static final int ssdk_sms_id_llSearch = 2457;
        public static final int ssdk_sms_id_llTitle = 2458;
        public static final int ssdk_sms_id_ll_back = 2459;
        public static final int ssdk_sms_id_tv_title = 2460;
        public static final int stack = 2461;
        public static final int standard = 2462;
        public static final int start = 2463;
        public static final int status_bar_latest_event_content = 2464;
        public static final int statusbarutil_fake_status_bar_view = 2465;
        public static final int statusbarutil_translucent_view = 2466;
        public static final int stretch = 2467;
        public static final int submenuarrow = 2468;
        public static final int submit_area = 2469;
        public static final int surface_container = 2470;
        public static final int surface_view = 2471;
        public static final int switchSize = 2472;
        public static final int switch_btn = 2473;
        public static final int switch_dialog_list = 2474;
        public static final int tabMode = 2475;
        public static final int tablet = 2476;
        public static final int tag_accessibility_actions = 2477;
        public static final int tag_accessibility_clickable_spans = 2478;
        public static final int tag_accessibility_heading = 2479;
        public static final int tag_accessibility_pane_title = 2480;
        /**
         * tag_data, tag_hdzg, tag_index and tag_type are 2481, 2482, 2483 and 2490. They are not
         * adjacent, because other tag_ names sort between them.
         */
        public static final int tag_data = 2481;
        public static final int tag_hdzg = 2482;
        public static final int tag_index = 2483;
        public static final int tag_on_apply_window_listener = 2484;
        public static final int tag_on_receive_content_listener = 2485;
        public static final int tag_on_receive_content_mime_types = 2486;
        public static final int tag_screen_reader_focusable = 2487;
        public static final int tag_state_description = 2488;
        public static final int tag_transition_group = 2489;
        public static final int tag_type = 2490;
        public static final int tag_unhandled_key_event_manager = 2491;
        public static final int tag_unhandled_key_listeners = 2492;
        public static final int tag_window_insets_animation_callback = 2493;
        public static final int text = 2494;
        public static final int text2 = 2495;
        public static final int textSpacerNoButtons = 2496;
        public static final int textSpacerNoTitle = 2497;
        public static final int textStart = 2498;
        public static final int textView1 = 2499;
        public static final int text_input_password_toggle = 2500;
        public static final int textinput_counter = 2501;
        public static final int textinput_error = 2502;
        public static final int textinput_helper_text = 2503;
        public static final int texture_view = 2504;
        public static final int thumb = 2505;
        public static final int time = 2506;
        public static final int title = 2507;
        public static final int titleDividerNoCustom = 2508;
        public static final int title_template = 2509;
        public static final int toast_txt = 2510;
        public static final int top = 2511;
        public static final int topPanel = 2512;
        public static final int top_menu_layout = 2513;
        public static final int top_recycler_view = 2514;
        public static final int total = 2515;
        public static final int touch_outside = 2516;
        public static final int transition_current_scene = 2517;
        public static final int transition_layout_save = 2518;
        public static final int transition_position = 2519;
        public static final int transition_scene_layoutid_cache = 2520;
        public static final int transition_transform = 2521;
        public static final int tv = 2522;
        public static final int tv_avatar = 2523;
        public static final int tv_contact = 2524;
        public static final int tv_contact_name = 2525;
        public static final int tv_contact_phones = 2526;
        public static final int tv_count = 2527;
        public static final int tv_country = 2528;
        public static final int tv_country_num = 2529;
        public static final int tv_current = 2530;
        public static final int tv_date = 2531;
        public static final int tv_dialog_hint = 2532;
        public static final int tv_dialog_title = 2533;
        public static final int tv_duration = 2534;
        public static final int tv_identify_notify = 2535;
        public static final int tv_invite_hint = 2536;
        public static final int tv_left = 2537;
        public static final int tv_name = 2538;
        public static final int tv_nickname = 2539;
        public static final int tv_phone = 2540;
        public static final int tv_phone2 = 2541;
        public static final int tv_profile_phone = 2542;
        public static final int tv_profile_rebind = 2543;
        public static final int tv_prompt = 2544;
        public static final int tv_resend = 2545;
        public static final int tv_right = 2546;
        public static final int tv_tab_title = 2547;
        public static final int tv_temp1 = 2548;
        public static final int tv_title = 2549;
        public static final int tv_unreceive_identify = 2550;
        public static final int tv_voice = 2551;
        public static final int txtContent = 2552;
        public static final int txtDes = 2553;
        public static final int txtDes1 = 2554;
        public static final int txtDes2 = 2555;
        public static final int txtMsg = 2556;
        public static final int txtName = 2557;
        public static final int txtSeed = 2558;
        public static final int txtTitle = 2559;
        public static final int txt_Des = 2560;
        public static final int txt_Name = 2561;
        public static final int txt_title = 2562;
        /**
         * txt_title_icon_1 is 2563, _1_count is 2564, _2 is 2565 and _3 is 2566. The _count entry
         * sits between the numbered ones because of text ordering.
         */
        public static final int txt_title_icon_1 = 2563;
        public static final int txt_title_icon_1_count = 2564;
        public static final int txt_title_icon_2 = 2565;
        public static final int txt_title_icon_3 = 2566;
        public static final int u_push_notification_banner_image = 2567;
        public static final int u_push_notification_content = 2568;
        public static final int u_push_notification_icon = 2569;
        public static final int u_push_notification_title = 2570;
        public static final int u_push_notification_top = 2571;
        public static final int um_dl_app = 2572;
        public static final int um_dl_app_perms_layout = 2573;
        public static final int um_dl_btm = 2574;
        public static final int um_dl_btn_action = 2575;
        public static final int um_dl_btn_close = 2576;
        public static final int um_dl_divider = 2577;
        public static final int um_dl_iv_app_icon = 2578;
        public static final int um_dl_tv_app_name = 2579;
        public static final int um_dl_tv_app_owner = 2580;
        public static final int um_dl_tv_app_perms = 2581;
        public static final int um_dl_tv_app_privacy = 2582;
        public static final int um_dl_tv_app_time = 2583;
        public static final int um_dl_tv_app_version = 2584;
        public static final int um_dl_web_divider = 2585;
        public static final int um_dl_web_ib_back = 2586;
        public static final int um_dl_web_layout = 2587;
        public static final int um_dl_web_view = 2588;
        public static final int um_download_notification_btn = 2589;
        public static final int um_download_notification_btn_rl = 2590;
        public static final int um_download_notification_iv = 2591;
        public static final int um_download_notification_pg_tv = 2592;
        public static final int um_download_notification_pgbar = 2593;
        public static final int um_download_notification_rl = 2594;
        public static final int um_download_notification_title = 2595;
        public static final int um_ib_back = 2596;
        public static final int um_ib_close = 2597;
        public static final int um_interstitial_bottom = 2598;
        public static final int um_interstitial_btn_detail = 2599;
        public static final int um_interstitial_content = 2600;
        public static final int um_interstitial_frame = 2601;
        public static final int um_interstitial_iv_close = 2602;
        public static final int um_interstitial_iv_logo = 2603;
        public static final int um_interstitial_tv_content = 2604;
        public static final int um_interstitial_tv_title = 2605;
        public static final int um_landingpage_error_iv = 2606;
        public static final int um_landingpage_webview = 2607;
        public static final int um_pb = 2608;
        public static final int um_tv_title = 2609;
        public static final int umeng_fi_close = 2610;
        public static final int umeng_fi_img = 2611;
        public static final int umeng_fi_mark = 2612;
        public static final int umeng_fi_tag_cls1 = 2613;
        public static final int umeng_fi_tag_cls2 = 2614;
        public static final int umeng_splash_action = 2615;
        public static final int umeng_splash_action_layout = 2616;
        public static final int umeng_splash_content = 2617;
        public static final int umeng_splash_countdown_tv = 2618;
        public static final int umeng_splash_mark = 2619;
        public static final int umeng_splash_shake = 2620;
        public static final int unchecked = 2621;
        public static final int uniform = 2622;
        public static final int unlabeled = 2623;
        public static final int up = 2624;
        public static final int upush_notification_app_name = 2625;
        public static final int upush_notification_banner = 2626;
        public static final int upush_notification_content = 2627;
        public static final int upush_notification_content_layout = 2628;
        public static final int upush_notification_date = 2629;
        public static final int upush_notification_large_iv = 2630;
        public static final int upush_notification_shade_iv = 2631;
        public static final int upush_notification_small_icon = 2632;
        public static final int upush_notification_title = 2633;
        public static final int upush_notification_top_layout = 2634;
        public static final int useLogo = 2635;
        public static final int use_height = 2636;
        public static final int use_padding_top = 2637;
        public static final int video_author = 2638;
        public static final int video_collect = 2639;
        public static final int video_content = 2640;
        public static final int video_date = 2641;
        public static final int video_decoder_gl_surface_view = 2642;
        public static final int video_down = 2643;
        public static final int video_list_layout = 2644;
        public static final int video_msg_tip = 2645;
        public static final int video_pie = 2646;
        public static final int video_share = 2647;
        public static final int video_title = 2648;
        public static final int video_type = 2649;
        public static final int view_layout = 2650;
        public static final int view_loaderror = 2651;
        public static final int view_offset_helper = 2652;
        public static final int view_pager = 2653;
        public static final int view_progressbar = 2654;
        public static final int view_tree_lifecycle_owner = 2655;
        public static final int view_tree_saved_state_registry_owner = 2656;
        public static final int view_tree_view_model_store_owner = 2657;
        public static final int view_webview = 2658;
        public static final int visible = 2659;
        public static final int visible_removing_fragment_view_tag = 2660;
        public static final int volume_progressbar = 2661;
        public static final int vw_divider2 = 2662;
        public static final int webView = 2663;
        public static final int when_playing = 2664;
        public static final int widget_album = 2665;
        public static final int widget_artist = 2666;
        public static final int widget_close = 2667;
        public static final int widget_container = 2668;
        public static final int widget_next = 2669;
        public static final int widget_play = 2670;
        public static final int widget_prev = 2671;
        public static final int widget_title = 2672;
        public static final int withText = 2673;
        public static final int wrap_content = 2674;
        /**
         * The seven icons run 2675 to 2681, one apart. id.xfdh_icon_1 is unrelated to
         * dimen.xfdh_icon_width, which is 1346.
         */
        public static final int xfdh_icon_1 = 2675;
        public static final int xfdh_icon_2 = 2676;
        public static final int xfdh_icon_3 = 2677;
        public static final int xfdh_icon_4 = 2678;
        public static final int xfdh_icon_5 = 2679;
        public static final int xfdh_icon_6 = 2680;
        public static final int xfdh_icon_7 = 2681;
        public static final int zoom = 2682;
        public static final int zoomin = 2683;
        /**
         * 2684 is the highest id value. string begins at 0x0b98, which is 2968.
         */
        public static final int zoomout = 2684;
  }
  /**
   * Written in hex, unlike the groups above. The values run from 0x0b98 to 0x0cb9, that is, 2968
   * to 3257, one per line, with 290 entries.
   */
  public static final class string {
    /**
     * 0x0b98 is 11 × 256 + 9 × 16 + 8 = 2968. The leading 0 after 0x has no effect, whereas a
     * leading 0 on a decimal literal would make it octal.
     */
    public static final int Ekey=0x0b98;
    public static final int EkeyEnd=0x0b99;
    public static final int EkeyMiddle=0x0b9a;
    public static final int EkeyMiddlem=0x0b9b;
    public static final int EkeyWhole=0x0b9c;
    public static final int abc_action_bar_home_description=0x0b9d;
    public static final int abc_action_bar_up_description=0x0b9e;
    public static final int abc_action_menu_overflow_description=0x0b9f;
    public static final int abc_action_mode_done=0x0ba0;
    public static final int abc_activity_chooser_view_see_all=0x0ba1;
    public static final int abc_activitychooserview_choose_application=0x0ba2;
    public static final int abc_capital_off=0x0ba3;
    public static final int abc_capital_on=0x0ba4;
    public static final int abc_menu_alt_shortcut_label=0x0ba5;
    public static final int abc_menu_ctrl_shortcut_label=0x0ba6;
    public static final int abc_menu_delete_shortcut_label=0x0ba7;
    public static final int abc_menu_enter_shortcut_label=0x0ba8;
    public static final int abc_menu_function_shortcut_label=0x0ba9;
    public static final int abc_menu_meta_shortcut_label=0x0baa;
    public static final int abc_menu_shift_shortcut_label=0x0bab;
    public static final int abc_menu_space_shortcut_label=0x0bac;
    public static final int abc_menu_sym_shortcut_label=0x0bad;
    public static final int abc_prepend_shortcut_label=0x0bae;
    public static final int abc_search_hint=0x0baf;
    public static final int abc_searchview_description_clear=0x0bb0;
    public static final int abc_searchview_description_query=0x0bb1;
    public static final int abc_searchview_description_search=0x0bb2;
    public static final int abc_searchview_description_submit=0x0bb3;
    public static final int abc_searchview_description_voice=0x0bb4;
    public static final int abc_shareactionprovider_share_with=0x0bb5;
    public static final int abc_shareactionprovider_share_with_application=0x0bb6;
    public static final int abc_toolbar_collapse_description=0x0bb7;
    /**
     * 0x0bb8 works out to 2816 + 176 + 8 = 3000, which makes a handy checkpoint when counting
     * lines.
     */
    public static final int about_us_text_copyright=0x0bb8;
    public static final int activity_x=0x0bb9;
    public static final int added=0x0bba;
    public static final int advanced_use__can_not_download=0x0bbb;
    public static final int advanced_use__can_not_download2=0x0bbc;
    public static final int advanced_use__check_network=0x0bbd;
    public static final int advanced_use__connected_resource=0x0bbe;
    public static final int advanced_use__course_download_not_start=0x0bbf;
    public static final int advanced_use__course_download_play_flv=0x0bc0;
    public static final int advanced_use__course_download_play_mp4=0x0bc1;
    public static final int advanced_use__delete_failed=0x0bc2;
    public static final int advanced_use__delete_finish=0x0bc3;
    public static final int advanced_use__deleting=0x0bc4;
    public static final int advanced_use__dialog_btn_cancel=0x0bc5;
    public static final int advanced_use__dialog_btn_confirm=0x0bc6;
    public static final int advanced_use__download_completed=0x0bc7;
    public static final int advanced_use__download_error=0x0bc8;
    public static final int advanced_use__downloading=0x0bc9;
    public static final int advanced_use__failed2=0x0bca;
    public static final int advanced_use__failed3=0x0bcb;
    public static final int advanced_use__file_not_detect=0x0bcc;
    public static final int advanced_use__file_not_exist=0x0bcd;
    public static final int advanced_use__getting_resource=0x0bce;
    public static final int advanced_use__http_bad_response_code=0x0bcf;
    public static final int advanced_use__http_file_not_exist=0x0bd0;
    public static final int advanced_use__need_delete=0x0bd1;
    public static final int advanced_use__network_timeout=0x0bd2;
    public static final int advanced_use__paused=0x0bd3;
    public static final int advanced_use__paused_download=0x0bd4;
    public static final int advanced_use__progress=0x0bd5;
    public static final int advanced_use__re_download=0x0bd6;
    public static final int advanced_use__re_download2=0x0bd7;
    public static final int advanced_use__retrying_connect_resource=0x0bd8;
    public static final int advanced_use__save_file_not_exist=0x0bd9;
    public static final int advanced_use__skip_and_total_delete_division=0x0bda;
    public static final int advanced_use__start_download=0x0bdb;
    public static final int advanced_use__storage_space_can_not_write=0x0bdc;
    public static final int advanced_use__storage_space_is_full=0x0bdd;
    public static final int advanced_use__url_illegal=0x0bde;
    public static final int advanced_use__waiting=0x0bdf;
    public static final int advanced_use__whether_re_download=0x0be0;
    public static final int agreement=0x0be1;
    public static final int album_completed_button_text=0x0be2;
    public static final int album_completed_button_text_progress=0x0be3;
    public static final int album_des=0x0be4;
    public static final int album_from_intenet=0x0be5;
    public static final int album_preview_button_all=0x0be6;
    public static final int album_preview_button_text=0x0be7;
    public static final int album_video_info=0x0be8;
    public static final int androidx_startup=0x0be9;
    public static final int app_author=0x0bea;
    public static final int app_copyright=0x0beb;
    public static final int app_id=0x0bec;
    public static final int app_name=0x0bed;
    public static final int app_path=0x0bee;
    public static final int app_secret=0x0bef;
    public static final int appbar_scrolling_view_behavior=0x0bf0;
    public static final int audio_path=0x0bf1;
    public static final int audio_play_tip_title=0x0bf2;
    public static final int audio_play_txt_audio_collect=0x0bf3;
    public static final int audio_play_txt_audio_down=0x0bf4;
    public static final int audio_play_txt_audio_list=0x0bf5;
    public static final int aut_success=0x0bf6;
    public static final int author_introduction=0x0bf7;
    public static final int back=0x0bf8;
    public static final int bind=0x0bf9;
    public static final int bind_register=0x0bfa;
    public static final int book_btn_type_text_1=0x0bfb;
    public static final int book_btn_type_text_2=0x0bfc;
    public static final int book_des=0x0bfd;
    public static final int book_list_title=0x0bfe;
    public static final int book_path=0x0bff;
    /**
     * The hex rolls over from 0x0bff to 0x0c00, that is, 3071 to 3072. This is still a step of
     * one.
     */
    public static final int book_recent_reading=0x0c00;
    public static final int book_text_progress=0x0c01;
    public static final int bottom_sheet_behavior=0x0c02;
    public static final int brightness=0x0c03;
    public static final int brvah_app_name=0x0c04;
    public static final int brvah_load_end=0x0c05;
    public static final int brvah_load_failed=0x0c06;
    public static final int brvah_loading=0x0c07;
    public static final int btn_menu=0x0c08;
    public static final int buddha_transfer_hint=0x0c09;
    public static final int buffer_play_end=0x0c0a;
    public static final int buffering=0x0c0b;
    public static final int cache_path=0x0c0c;
    public static final int camera_title=0x0c0d;
    public static final int cancel=0x0c0e;
    public static final int cantnot_play_for_net=0x0c0f;
    public static final int change_bg=0x0c10;
    public static final int change_head=0x0c11;
    public static final int change_my_nickname=0x0c12;
    public static final int change_pswd=0x0c13;
    public static final int change_pswd_sedond_title=0x0c14;
    public static final int character_counter_content_description=0x0c15;
    public static final int character_counter_pattern=0x0c16;
    public static final int check_brithday=0x0c17;
    public static final int check_username=0x0c18;
    public static final int choose_type_null=0x0c19;
    public static final int clear_cache_all=0x0c1a;
    public static final int clear_cache_all2=0x0c1b;
    public static final int clear_cache_book=0x0c1c;
    public static final int clear_cache_book2=0x0c1d;
    public static final int clear_cache_sound=0x0c1e;
    public static final int clear_cache_sound2=0x0c1f;
    public static final int clear_cache_video=0x0c20;
    public static final int clear_cache_video2=0x0c21;
    public static final int click_login=0x0c22;
    public static final int click_register=0x0c23;
    public static final int client_not_valid=0x0c24;
    public static final int close=0x0c25;
    public static final int close_replay=0x0c26;
    public static final int coin_count_title=0x0c27;
    public static final int collect_tip_msg_1=0x0c28;
    public static final int collect_tip_msg_2=0x0c29;
    public static final int com_reply=0x0c2a;
    public static final int commit=0x0c2b;
    public static final int commit_error=0x0c2c;
    public static final int commit_success=0x0c2d;
    public static final int congratulations=0x0c2e;
    public static final int content_is_charged=0x0c2f;
    public static final int content_more=0x0c30;
    public static final int copy=0x0c31;
    public static final int copyright=0x0c32;
    public static final int course_center__course_cache_delete_confirm=0x0c33;
    public static final int current_version_connot_use=0x0c34;
    public static final int data_error=0x0c35;
    public static final int def_artist=0x0c36;
    public static final int def_songName=0x0c37;
    public static final int def_text=0x0c38;
    public static final int default_music_name=0x0c39;
    public static final int delete=0x0c3a;
    public static final int delete_all_down_info=0x0c3b;
    public static final int delete_down_info_1=0x0c3c;
    public static final int delete_down_info_2=0x0c3d;
    public static final int delete_down_info_3=0x0c3e;
    public static final int delete_img=0x0c3f;
    public static final int detail_img=0x0c40;
    public static final int device_unavailable=0x0c41;
    public static final int dialog_btn_all_permission=0x0c42;
    public static final int dialog_btn_allow=0x0c43;
    public static final int dialog_btn_cancle=0x0c44;
    public static final int dialog_btn_not_allow=0x0c45;
    public static final int dialog_btn_single_permission=0x0c46;
    public static final int dialog_btn_sure=0x0c47;
    public static final int dialog_cache=0x0c48;
    public static final int dialog_cannot_delete=0x0c49;
    public static final int dialog_continue=0x0c4a;
    public static final int dialog_delete=0x0c4b;
    public static final int dialog_more_author_info=0x0c4c;
    public static final int dialog_more_downed=0x0c4d;
    public static final int dialog_more_set_top=0x0c4e;
    public static final int dialog_more_set_untop=0x0c4f;
    public static final int dialog_more_share=0x0c50;
    public static final int dialog_more_share_song=0x0c51;
    public static final int dialog_more_share_video=0x0c52;
    public static final int dialog_more_song_info=0x0c53;
    public static final int dialog_more_undown=0x0c54;
    public static final int dialog_more_video_info=0x0c55;
    public static final int dialog_string_file_not_exist=0x0c56;
    public static final int dialog_string_refresh_file_size=0x0c57;
    public static final int dialog_string_scroll_to=0x0c58;
    public static final int down_btn=0x0c59;
    public static final int down_btn_text_clear=0x0c5a;
    public static final int down_btn_text_pause=0x0c5b;
    public static final int down_btn_text_start=0x0c5c;
    public static final int down_error=0x0c5d;
    public static final int down_error_end_cache=0x0c5e;
    public static final int down_error_server_or_net=0x0c5f;
    public static final int down_imgs=0x0c60;
    public static final int down_model_text_default=0x0c61;
    public static final int down_model_text_title=0x0c62;
    public static final int down_model_title_1=0x0c63;
    public static final int down_model_title_2=0x0c64;
    public static final int down_model_type_1=0x0c65;
    public static final int down_model_type_2=0x0c66;
    public static final int down_model_type_text=0x0c67;
    public static final int down_soft_complete=0x0c68;
    public static final int down_soft_notice_path=0x0c69;
    public static final int down_soft_notice_titile=0x0c6a;
    public static final int down_tip_completed_msg=0x0c6b;
    public static final int down_tip_msg=0x0c6c;
    public static final int down_tip_size_msg=0x0c6d;
    public static final int download=0x0c6e;
    public static final int downloading_update=0x0c6f;
    public static final int edit=0x0c70;
    public static final int email=0x0c71;
    public static final int email_error=0x0c72;
    public static final int error_file_type=0x0c73;
    public static final int error_for_get_content=0x0c74;
    public static final int error_not_compatible=0x0c75;
    public static final int error_not_support_song_kind=0x0c76;
    public static final int error_not_support_video_kind=0x0c77;
    public static final int error_server_no_content=0x0c78;
    public static final int erweima=0x0c79;
    /**
     * 0x0c7a is 3072 + 112 + 10 = 3194. This value is unrelated to anim.exit, which is 30.
     */
    public static final int exit=0x0c7a;
    public static final int exo_controls_cc_disabled_description=0x0c7b;
    public static final int exo_controls_cc_enabled_description=0x0c7c;
    public static final int exo_controls_custom_playback_speed=0x0c7d;
    public static final int exo_controls_fastforward_description=0x0c7e;
    public static final int exo_controls_fullscreen_enter_description=0x0c7f;
    public static final int exo_controls_fullscreen_exit_description=0x0c80;
    public static final int exo_controls_hide=0x0c81;
    public static final int exo_controls_next_description=0x0c82;
    public static final int exo_controls_overflow_hide_description=0x0c83;
    public static final int exo_controls_overflow_show_description=0x0c84;
    public static final int exo_controls_pause_description=0x0c85;
    public static final int exo_controls_play_description=0x0c86;
    public static final int exo_controls_playback_speed=0x0c87;
    public static final int exo_controls_previous_description=0x0c88;
    public static final int exo_controls_repeat_all_description=0x0c89;
    public static final int exo_controls_repeat_off_description=0x0c8a;
    public static final int exo_controls_repeat_one_description=0x0c8b;
    public static final int exo_controls_rewind_description=0x0c8c;
    public static final int exo_controls_seek_bar_description=0x0c8d;
    public static final int exo_controls_settings_description=0x0c8e;
    public static final int exo_controls_show=0x0c8f;
    public static final int exo_controls_shuffle_off_description=0x0c90;
    public static final int exo_controls_shuffle_on_description=0x0c91;
    public static final int exo_controls_stop_description=0x0c92;
    public static final int exo_controls_time_placeholder=0x0c93;
    public static final int exo_controls_vr_description=0x0c94;
    public static final int exo_download_completed=0x0c95;
    public static final int exo_download_description=0x0c96;
    public static final int exo_download_downloading=0x0c97;
    public static final int exo_download_failed=0x0c98;
    public static final int exo_download_notification_channel_name=0x0c99;
    public static final int exo_download_paused=0x0c9a;
    public static final int exo_download_paused_for_network=0x0c9b;
    public static final int exo_download_paused_for_wifi=0x0c9c;
    public static final int exo_download_removing=0x0c9d;
    public static final int exo_item_list=0x0c9e;
    public static final int exo_track_bitrate=0x0c9f;
    public static final int exo_track_mono=0x0ca0;
    public static final int exo_track_resolution=0x0ca1;
    public static final int exo_track_role_alternate=0x0ca2;
    public static final int exo_track_role_closed_captions=0x0ca3;
    public static final int exo_track_role_commentary=0x0ca4;
    public static final int exo_track_role_supplementary=0x0ca5;
    public static final int exo_track_selection_auto=0x0ca6;
    public static final int exo_track_selection_none=0x0ca7;
    public static final int exo_track_selection_title_audio=0x0ca8;
    public static final int exo_track_selection_title_text=0x0ca9;
    public static final int exo_track_selection_title_video=0x0caa;
    public static final int exo_track_stereo=0x0cab;
    public static final int exo_track_surround=0x0cac;
    public static final int exo_track_surround_5_point_1=0x0cad;
    public static final int exo_track_surround_7_point_1=0x0cae;
    public static final int exo_track_unknown=0x0caf;
    public static final int fab_transformation_scrim_behavior=0x0cb0;
    public static final int fab_transformation_sheet_behavior=0x0cb1;
    public static final int feed_back_btn_txt=0x0cb2;
    public static final int feed_back_btn_txt_history=0x0cb3;
    public static final int feed_back_content_input_ts=0x0cb4;
    public static final int feed_back_second_name=0x0cb5;
    public static final int feed_back_submission_sucess=0x0cb6;
    public static final int feed_back_submit_fail=0x0cb7;
    public static final int feed_back_submit_sucess=0x0cb8;
    /**
     * 0x0cb9 is 3072 + 176 + 9 = 3257, the top of the string block. style starts at 4266.
     */
    public static final int feed_back_tel_input_ts=0x0cb9;
  }

  /**
   * Values run from 4266 to 4930. They are written in decimal up to 4808 and in hex after that,
   * and a few clusters are numbered out of line order.
   */
  public static final class style {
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
     * The Base_Theme_AppCompat entries continue the one-per-line count from 4333. Names differing
     * only by a Light or Dialog segment are far apart in value.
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
    /**
     * Base_Translucent, 4466, comes after the Base_Widget entries, both in value and in position.
     */
    public static final int Base_Translucent = 4466;
    public static final int CardView = 4467;
    public static final int CardView_Dark = 4468;
    public static final int CardView_Light = 4469;
    public static final int CommonDialog = 4470;
    public static final int Dialog_Common = 4471;
    public static final int ExoMediaButton = 4472;
    public static final int ExoMediaButton_FastForward = 4473;
    public static final int ExoMediaButton_Next = 4474;
    public static final int ExoMediaButton_Pause = 4475;
    public static final int ExoMediaButton_Play = 4476;
    public static final int ExoMediaButton_Previous = 4477;
    public static final int ExoMediaButton_Rewind = 4478;
    public static final int ExoMediaButton_VR = 4479;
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
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4521;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4522;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4523;
        /**
         * The indentation changes from here on, but the count carries on unbroken from 4523 to
         * 4524.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4524;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4525;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4526;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4527;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4528;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4529;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4530;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4531;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4532;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4533;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4534;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4535;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4536;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4537;

        public static final int SearchViewStyle = 4538;

        public static final int SpinKitView = 4539;

        public static final int SpinKitView_ChasingDots = 4540;

        public static final int SpinKitView_Circle = 4541;

        public static final int SpinKitView_CubeGrid = 4542;

        public static final int SpinKitView_DoubleBounce = 4543;

        public static final int SpinKitView_FadingCircle = 4544;

        public static final int SpinKitView_FoldingCube = 4545;

        public static final int SpinKitView_Large = 4546;

        public static final int SpinKitView_Large_ChasingDots = 4547;

        public static final int SpinKitView_Large_Circle = 4548;

        public static final int SpinKitView_Large_CubeGrid = 4549;

        public static final int SpinKitView_Large_DoubleBounce = 4550;

        public static final int SpinKitView_Large_FadingCircle = 4551;

        public static final int SpinKitView_Large_FoldingCube = 4552;

        public static final int SpinKitView_Large_MultiplePulse = 4553;

        public static final int SpinKitView_Large_MultiplePulseRing = 4554;

        public static final int SpinKitView_Large_Pulse = 4555;

        public static final int SpinKitView_Large_PulseRing = 4556;

        public static final int SpinKitView_Large_RotatingCircle = 4557;

        public static final int SpinKitView_Large_RotatingPlane = 4558;

        public static final int SpinKitView_Large_ThreeBounce = 4559;

        public static final int SpinKitView_Large_WanderingCubes = 4560;

        public static final int SpinKitView_Large_Wave = 4561;

        public static final int SpinKitView_MultiplePulse = 4562;

        public static final int SpinKitView_MultiplePulseRing = 4563;

        public static final int SpinKitView_Pulse = 4564;

        public static final int SpinKitView_PulseRing = 4565;

        public static final int SpinKitView_RotatingCircle = 4566;

        public static final int SpinKitView_RotatingPlane = 4567;

        public static final int SpinKitView_Small = 4568;

        public static final int SpinKitView_Small_ChasingDots = 4569;

        public static final int SpinKitView_Small_Circle = 4570;

        public static final int SpinKitView_Small_CubeGrid = 4571;

        public static final int SpinKitView_Small_DoubleBounce = 4572;

        public static final int SpinKitView_Small_FadingCircle = 4573;

        public static final int SpinKitView_Small_FoldingCube = 4574;

        public static final int SpinKitView_Small_MultiplePulse = 4575;

        public static final int SpinKitView_Small_MultiplePulseRing = 4576;

        public static final int SpinKitView_Small_Pulse = 4577;

        public static final int SpinKitView_Small_PulseRing = 4578;

        public static final int SpinKitView_Small_RotatingCircle = 4579;

        public static final int SpinKitView_Small_RotatingPlane = 4580;

        public static final int SpinKitView_Small_ThreeBounce = 4581;

        public static final int SpinKitView_Small_WanderingCubes = 4582;

        public static final int SpinKitView_Small_Wave = 4583;

        public static final int SpinKitView_ThreeBounce = 4584;

        public static final int SpinKitView_WanderingCubes = 4585;

        public static final int SpinKitView_Wave = 4586;

        public static final int SwitchButtonMD = 4587;

        public static final int SwitchButtonStyle2 = 4588;

        public static final int TextAppearance_AppCompat = 4589;

        public static final int TextAppearance_AppCompat_Body1 = 4590;

        public static final int TextAppearance_AppCompat_Body2 = 4591;

        public static final int TextAppearance_AppCompat_Button = 4592;

        public static final int TextAppearance_AppCompat_Caption = 4593;

        public static final int TextAppearance_AppCompat_Display1 = 4594;

        public static final int TextAppearance_AppCompat_Display2 = 4595;

        public static final int TextAppearance_AppCompat_Display3 = 4596;

        public static final int TextAppearance_AppCompat_Display4 = 4597;

        public static final int TextAppearance_AppCompat_Headline = 4598;

        public static final int TextAppearance_AppCompat_Inverse = 4599;

        public static final int TextAppearance_AppCompat_Large = 4600;

        public static final int TextAppearance_AppCompat_Large_Inverse = 4601;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4602;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4603;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4604;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4605;

        public static final int TextAppearance_AppCompat_Medium = 4606;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 4607;

        public static final int TextAppearance_AppCompat_Menu = 4608;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4609;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 4610;

        public static final int TextAppearance_AppCompat_Small = 4611;

        public static final int TextAppearance_AppCompat_Small_Inverse = 4612;

        public static final int TextAppearance_AppCompat_Subhead = 4613;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4614;

        public static final int TextAppearance_AppCompat_Title = 4615;

        public static final int TextAppearance_AppCompat_Title_Inverse = 4616;

        public static final int TextAppearance_AppCompat_Tooltip = 4617;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4618;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4619;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4620;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4621;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4622;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4623;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4624;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4625;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4626;

        public static final int TextAppearance_AppCompat_Widget_Button = 4627;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4628;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4629;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4630;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4631;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4632;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4633;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4634;

        public static final int TextAppearance_AppCompat_Widget_Switch = 4635;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4636;

        public static final int TextAppearance_Compat_Notification = 4637;

        public static final int TextAppearance_Compat_Notification_Info = 4638;

        public static final int TextAppearance_Compat_Notification_Info_Media = 4639;

        public static final int TextAppearance_Compat_Notification_Line2 = 4640;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 4641;

        public static final int TextAppearance_Compat_Notification_Media = 4642;

        public static final int TextAppearance_Compat_Notification_Time = 4643;

        public static final int TextAppearance_Compat_Notification_Time_Media = 4644;

        public static final int TextAppearance_Compat_Notification_Title = 4645;

        public static final int TextAppearance_Compat_Notification_Title_Media = 4646;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4647;

        public static final int TextAppearance_Design_Counter = 4648;

        public static final int TextAppearance_Design_Counter_Overflow = 4649;

        public static final int TextAppearance_Design_Error = 4650;

        public static final int TextAppearance_Design_HelperText = 4651;

        public static final int TextAppearance_Design_Hint = 4652;

        public static final int TextAppearance_Design_Snackbar_Message = 4653;

        public static final int TextAppearance_Design_Tab = 4654;

        public static final int TextAppearance_MaterialComponents_Body1 = 4655;

        public static final int TextAppearance_MaterialComponents_Body2 = 4656;

        public static final int TextAppearance_MaterialComponents_Button = 4657;

        public static final int TextAppearance_MaterialComponents_Caption = 4658;

        public static final int TextAppearance_MaterialComponents_Chip = 4659;

        public static final int TextAppearance_MaterialComponents_Headline1 = 4660;

        public static final int TextAppearance_MaterialComponents_Headline2 = 4661;

        public static final int TextAppearance_MaterialComponents_Headline3 = 4662;

        public static final int TextAppearance_MaterialComponents_Headline4 = 4663;

        public static final int TextAppearance_MaterialComponents_Headline5 = 4664;

        public static final int TextAppearance_MaterialComponents_Headline6 = 4665;

        public static final int TextAppearance_MaterialComponents_Overline = 4666;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 4667;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 4668;

        public static final int TextAppearance_MaterialComponents_Tab = 4669;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4670;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4671;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4672;

        public static final int Theme_AppCompat = 4673;

        public static final int Theme_AppCompat_CompactMenu = 4674;

        public static final int Theme_AppCompat_DayNight = 4675;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4676;

        public static final int Theme_AppCompat_DayNight_Dialog = 4677;

        /**
         * Written before Dialog_Alert, 4678, and Dialog_MinWidth, 4679, yet numbered 4680. The
         * names sort by character code, where W comes before the underscore, while the values
         * follow another order.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4680;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4678;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4679;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 4681;

        public static final int Theme_AppCompat_Dialog = 4682;

        /**
         * 4685 follows Dialog_Alert's 4683 and Dialog_MinWidth's 4684 in value, although it is
         * written before them.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 4685;

        public static final int Theme_AppCompat_Dialog_Alert = 4683;

        public static final int Theme_AppCompat_Dialog_MinWidth = 4684;

        public static final int Theme_AppCompat_Empty = 4686;

        public static final int Theme_AppCompat_Light = 4687;

        public static final int Theme_AppCompat_Light_DarkActionBar = 4688;

        public static final int Theme_AppCompat_Light_Dialog = 4689;

        /**
         * The same pattern holds: 4692 here, after Light_Dialog_Alert's 4690 and
         * Light_Dialog_MinWidth's 4691.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4692;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 4690;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4691;

        public static final int Theme_AppCompat_Light_NoActionBar = 4693;

        public static final int Theme_AppCompat_NoActionBar = 4694;

        public static final int Theme_Design = 4695;

        public static final int Theme_Design_BottomSheetDialog = 4696;

        public static final int Theme_Design_Light = 4697;

        public static final int Theme_Design_Light_BottomSheetDialog = 4698;

        public static final int Theme_Design_Light_NoActionBar = 4699;

        public static final int Theme_Design_NoActionBar = 4700;

        public static final int Theme_MaterialComponents = 4701;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 4702;

        public static final int Theme_MaterialComponents_Bridge = 4703;

        public static final int Theme_MaterialComponents_CompactMenu = 4704;

        public static final int Theme_MaterialComponents_Dialog = 4705;

        /**
         * 4708, numbered after Dialog_Alert's 4706 and Dialog_MinWidth's 4707 that follow it.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4708;

        public static final int Theme_MaterialComponents_Dialog_Alert = 4706;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4707;

        public static final int Theme_MaterialComponents_Light = 4709;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4710;

        public static final int Theme_MaterialComponents_Light_Bridge = 4711;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4712;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4713;

        public static final int Theme_MaterialComponents_Light_Dialog = 4714;

        /**
         * 4717, above the 4715 and 4716 of the two entries written below it.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4717;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4715;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4716;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 4718;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4719;

        public static final int Theme_MaterialComponents_NoActionBar = 4720;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4721;

        public static final int Theme_No_Title_Dialog = 4722;

        public static final int ThemeOverlay_AppCompat = 4723;

        public static final int ThemeOverlay_AppCompat_ActionBar = 4724;

        public static final int ThemeOverlay_AppCompat_Dark = 4725;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4726;

        public static final int ThemeOverlay_AppCompat_DayNight = 4727;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4728;

        public static final int ThemeOverlay_AppCompat_Dialog = 4729;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4730;

        public static final int ThemeOverlay_AppCompat_Light = 4731;

        public static final int ThemeOverlay_MaterialComponents = 4732;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 4733;

        public static final int ThemeOverlay_MaterialComponents_Dark = 4734;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4735;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 4736;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4737;

        public static final int ThemeOverlay_MaterialComponents_Light = 4738;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4739;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4740;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4741;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4742;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4743;

        public static final int Widget_AppCompat_ActionBar = 4744;

        public static final int Widget_AppCompat_ActionBar_Solid = 4745;

        public static final int Widget_AppCompat_ActionBar_TabBar = 4746;

        public static final int Widget_AppCompat_ActionBar_TabText = 4747;

        public static final int Widget_AppCompat_ActionBar_TabView = 4748;

        public static final int Widget_AppCompat_ActionButton = 4749;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 4750;

        public static final int Widget_AppCompat_ActionButton_Overflow = 4751;

        public static final int Widget_AppCompat_ActionMode = 4752;

        public static final int Widget_AppCompat_ActivityChooserView = 4753;

        public static final int Widget_AppCompat_AutoCompleteTextView = 4754;

        public static final int Widget_AppCompat_Button = 4755;

        /**
         * ButtonBar is 4761 and ButtonBar_AlertDialog is 4762, yet both are written before
         * Button_Borderless through Button_Small, which are 4756 to 4760.
         */
        public static final int Widget_AppCompat_ButtonBar = 4761;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4762;

        public static final int Widget_AppCompat_Button_Borderless = 4756;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 4757;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4758;

        public static final int Widget_AppCompat_Button_Colored = 4759;

        public static final int Widget_AppCompat_Button_Small = 4760;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4763;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4764;

        public static final int Widget_AppCompat_CompoundButton_Switch = 4765;

        public static final int Widget_AppCompat_DrawerArrowToggle = 4766;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 4767;

        public static final int Widget_AppCompat_EditText = 4768;

        public static final int Widget_AppCompat_ImageButton = 4769;

        public static final int Widget_AppCompat_Light_ActionBar = 4770;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4771;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4772;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4773;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4774;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4775;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4776;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4777;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4778;

        public static final int Widget_AppCompat_Light_ActionButton = 4779;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4780;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4781;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4782;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 4783;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4784;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4785;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 4786;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 4787;

        public static final int Widget_AppCompat_Light_PopupMenu = 4788;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4789;

        public static final int Widget_AppCompat_Light_SearchView = 4790;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4791;

        public static final int Widget_AppCompat_ListMenuView = 4792;

        public static final int Widget_AppCompat_ListPopupWindow = 4793;

        public static final int Widget_AppCompat_ListView = 4794;

        public static final int Widget_AppCompat_ListView_DropDown = 4795;

        public static final int Widget_AppCompat_ListView_Menu = 4796;

        public static final int Widget_AppCompat_PopupMenu = 4797;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 4798;

        public static final int Widget_AppCompat_PopupWindow = 4799;

        public static final int Widget_AppCompat_ProgressBar = 4800;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4801;

        public static final int Widget_AppCompat_RatingBar = 4802;

        public static final int Widget_AppCompat_RatingBar_Indicator = 4803;

        public static final int Widget_AppCompat_RatingBar_Small = 4804;

        public static final int Widget_AppCompat_SearchView = 4805;

        public static final int Widget_AppCompat_SearchView_ActionBar = 4806;

        public static final int Widget_AppCompat_SeekBar = 4807;

        /**
         * 4808 is the last value written in decimal. The next line's 0x12c9 continues at 4809.
         */
        public static final int Widget_AppCompat_SeekBar_Discrete = 4808;
      /**
       * 0x12c9 is 4096 + 512 + 192 + 9 = 4809, one above the previous line. Mixing hex and decimal
       * does not break the one-per-line count.
       */
      public static final int Widget_AppCompat_Spinner=0x12c9;
      public static final int Widget_AppCompat_Spinner_DropDown=0x12ca;
      public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x12cb;
      public static final int Widget_AppCompat_Spinner_Underlined=0x12cc;
      public static final int Widget_AppCompat_TextView=0x12cd;
      public static final int Widget_AppCompat_TextView_SpinnerItem=0x12ce;
      public static final int Widget_AppCompat_Toolbar=0x12cf;
      public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x12d0;
      public static final int Widget_Compat_NotificationActionContainer=0x12d1;
      public static final int Widget_Compat_NotificationActionText=0x12d2;
      public static final int Widget_Design_AppBarLayout=0x12d3;
      public static final int Widget_Design_BottomNavigationView=0x12d4;
      public static final int Widget_Design_BottomSheet_Modal=0x12d5;
      public static final int Widget_Design_CollapsingToolbar=0x12d6;
      public static final int Widget_Design_FloatingActionButton=0x12d7;
      public static final int Widget_Design_NavigationView=0x12d8;
      public static final int Widget_Design_ScrimInsetsFrameLayout=0x12d9;
      public static final int Widget_Design_Snackbar=0x12da;
      public static final int Widget_Design_TabLayout=0x12db;
      public static final int Widget_Design_TextInputLayout=0x12dc;
      public static final int Widget_MaterialComponents_BottomAppBar=0x12dd;
      public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x12de;
      public static final int Widget_MaterialComponents_BottomNavigationView=0x12df;
      public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x12e0;
      public static final int Widget_MaterialComponents_BottomSheet_Modal=0x12e1;
      public static final int Widget_MaterialComponents_Button=0x12e2;
      public static final int Widget_MaterialComponents_Button_Icon=0x12e3;
      public static final int Widget_MaterialComponents_Button_OutlinedButton=0x12e4;
      public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x12e5;
      public static final int Widget_MaterialComponents_Button_TextButton=0x12e6;
      public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x12e7;
      public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x12e8;
      public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x12e9;
      public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x12ea;
      public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x12eb;
      public static final int Widget_MaterialComponents_CardView=0x12ec;
      public static final int Widget_MaterialComponents_Chip_Action=0x12ed;
      public static final int Widget_MaterialComponents_Chip_Choice=0x12ee;
      public static final int Widget_MaterialComponents_Chip_Entry=0x12ef;
      public static final int Widget_MaterialComponents_Chip_Filter=0x12f0;
      public static final int Widget_MaterialComponents_ChipGroup=0x12f1;
      public static final int Widget_MaterialComponents_FloatingActionButton=0x12f2;
      public static final int Widget_MaterialComponents_NavigationView=0x12f3;
      public static final int Widget_MaterialComponents_Snackbar=0x12f4;
      public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x12f5;
      public static final int Widget_MaterialComponents_TabLayout=0x12f6;
      public static final int Widget_MaterialComponents_TabLayout_Colored=0x12f7;
      public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x12f8;
      public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x12f9;
      public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x12fa;
      public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x12fb;
      public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x12fc;
      public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x12fd;
      public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x12fe;
      public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x12ff;
      /**
       * 0x1300 is 4096 + 768 = 4864, which is 55 lines and 55 values after 4809.
       */
      public static final int Widget_MaterialComponents_Toolbar=0x1300;
      public static final int Widget_Support_CoordinatorLayout=0x1301;
      public static final int aaaa=0x1302;
      public static final int album_text_count=0x1303;
      public static final int book_item_btn=0x1304;
      public static final int book_item_btn_2=0x1305;
      public static final int book_item_progress=0x1306;
      public static final int bottom_menu_anim=0x1307;
      public static final int btn_common=0x1308;
      public static final int btn_common_2=0x1309;
      public static final int btn_common_2_small=0x130a;
      public static final int btn_common_3=0x130b;
      public static final int btn_common_4=0x130c;
      public static final int common_text_sort=0x130d;
      public static final int detail_icon_text=0x130e;
      public static final int down_text_common=0x130f;
      public static final int head_text_1=0x1310;
      public static final int head_text_2=0x1311;
      public static final int info_common_des=0x1312;
      public static final int input_Live=0x1313;
      public static final int input_common=0x1314;
      public static final int input_common_2=0x1315;
      public static final int input_common_3=0x1316;
      public static final int input_common_no_bottom_border=0x1317;
      public static final int item_provider_title=0x1318;
      public static final int item_title_55_142=0x1319;
      public static final int live_bottom_radio_btn=0x131a;
      public static final int live_btn_qus=0x131b;
      public static final int live_btn_refresh=0x131c;
      public static final int live_common_text=0x131d;
      public static final int main_bottom_radio_btn=0x131e;
      public static final int menu_pop_count_text_gray=0x131f;
      public static final int menu_pop_count_text_red=0x1320;
      public static final int menu_text_common=0x1321;
      public static final int mobcommon_DialogStyle=0x1322;
      public static final int mobcommon_TranslucentTheme=0x1323;
      public static final int password=0x1324;
      public static final int progressBarHorizontal_color=0x1325;
      public static final int radio_item_des=0x1326;
      public static final int radio_item_des_2=0x1327;
      public static final int radio_item_des_3=0x1328;
      public static final int radio_item_des_4=0x1329;
      public static final int radio_item_des_5=0x132a;
      public static final int radio_item_des_6=0x132b;
      public static final int radio_item_num=0x132c;
      public static final int radio_item_status=0x132d;
      public static final int radio_item_status_2=0x132e;
      public static final int radio_item_title=0x132f;
      public static final int radio_item_title_1=0x1330;
      public static final int radio_item_title_2=0x1331;
      public static final int radio_item_title_3=0x1332;
      public static final int radio_item_type=0x1333;
      public static final int radio_item_type_2=0x1334;
      public static final int smssdk_DialogStyle=0x1335;
      public static final int titleTxtBtn=0x1336;
      public static final int title_common=0x1337;
      public static final int title_common_1=0x1338;
      public static final int title_common_2=0x1339;
      public static final int title_common_3=0x133a;
      public static final int title_common_4=0x133b;
      public static final int title_common_5=0x133c;
      public static final int title_common_6=0x133d;
      public static final int video_popup_toast_anim=0x133e;
      public static final int video_style_dialog_progress=0x133f;
      public static final int video_text_common=0x1340;
      public static final int video_text_des=0x1341;
      /**
       * 0x1342 is 4096 + 768 + 64 + 2 = 4930, the highest style value. styleable starts at 5248.
       */
      public static final int video_vertical_progressBar=0x1342;
  }
  /**
   * Values run from 5248 to 5932. Each name joins a prefix and an attribute name, and the same
   * attribute word under another prefix, or in attr, has a different value.
   */
  public static final class styleable {
		/**
		 * civ_border_overlay is 5248 here but 206 in attr. Reading one with the other's value
		 * picks up an unrelated entry.
		 */
		public static final int CircleImageView_civ_border_overlay = 5248;
		public static final int CircleImageView_civ_border_width = 5249;
		public static final int CircleImageView_civ_fill_color = 5250;
		public static final int CircleTimeView_circle_color = 5251;
		public static final int CircleTimeView_circle_width = 5252;
		public static final int CircleTimeView_max_time = 5253;
		public static final int CircleTimeView_redus_color = 5254;
		public static final int CircleTimeView_text_color = 5255;
		public static final int CircleTimeView_text_redus = 5256;
		public static final int CircleTimeView_text_size = 5257;
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5258;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5259;
		public static final int CollapsingToolbarLayout_contentScrim = 5260;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 5261;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 5262;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5263;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5264;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5265;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5266;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5267;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5268;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5269;
		public static final int CollapsingToolbarLayout_statusBarScrim = 5270;
		public static final int CollapsingToolbarLayout_title = 5271;
		public static final int CollapsingToolbarLayout_titleEnabled = 5272;
		public static final int CollapsingToolbarLayout_toolbarId = 5273;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5274;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5275;
		/**
		 * The entries with android_ come first in the order color, alpha and lStar, at 5276 to
		 * 5278. The non-prefixed alpha and lStar follow at 5279 and 5280.
		 */
		public static final int ColorStateListItem_android_color = 5276;
		public static final int ColorStateListItem_android_alpha = 5277;
		public static final int ColorStateListItem_android_lStar = 5278;
		public static final int ColorStateListItem_alpha = 5279;
		public static final int ColorStateListItem_lStar = 5280;
		public static final int CommonTabLayout_tl_divider_color = 5281;
		public static final int CommonTabLayout_tl_divider_padding = 5282;
		public static final int CommonTabLayout_tl_divider_width = 5283;
		public static final int CommonTabLayout_tl_iconGravity = 5284;
		public static final int CommonTabLayout_tl_iconHeight = 5285;
		public static final int CommonTabLayout_tl_iconMargin = 5286;
		public static final int CommonTabLayout_tl_iconVisible = 5287;
		public static final int CommonTabLayout_tl_iconWidth = 5288;
		public static final int CommonTabLayout_tl_indicator_anim_duration = 5289;
		public static final int CommonTabLayout_tl_indicator_anim_enable = 5290;
		public static final int CommonTabLayout_tl_indicator_bounce_enable = 5291;
		public static final int CommonTabLayout_tl_indicator_color = 5292;
		public static final int CommonTabLayout_tl_indicator_corner_radius = 5293;
		public static final int CommonTabLayout_tl_indicator_gravity = 5294;
		public static final int CommonTabLayout_tl_indicator_height = 5295;
		public static final int CommonTabLayout_tl_indicator_margin_bottom = 5296;
		public static final int CommonTabLayout_tl_indicator_margin_left = 5297;
		public static final int CommonTabLayout_tl_indicator_margin_right = 5298;
		public static final int CommonTabLayout_tl_indicator_margin_top = 5299;
		public static final int CommonTabLayout_tl_indicator_style = 5300;
		public static final int CommonTabLayout_tl_indicator_width = 5301;
		public static final int CommonTabLayout_tl_tab_padding = 5302;
		public static final int CommonTabLayout_tl_tab_space_equal = 5303;
		public static final int CommonTabLayout_tl_tab_width = 5304;
		public static final int CommonTabLayout_tl_textAllCaps = 5305;
		public static final int CommonTabLayout_tl_textBold = 5306;
		public static final int CommonTabLayout_tl_textSelectColor = 5307;
		public static final int CommonTabLayout_tl_textUnselectColor = 5308;
		public static final int CommonTabLayout_tl_textsize = 5309;
		public static final int CommonTabLayout_tl_underline_color = 5310;
		public static final int CommonTabLayout_tl_underline_gravity = 5311;
		public static final int CommonTabLayout_tl_underline_height = 5312;
		public static final int CompoundButton_android_button = 5313;
		public static final int CompoundButton_buttonCompat = 5314;
		public static final int CompoundButton_buttonTint = 5315;
		public static final int CompoundButton_buttonTintMode = 5316;
		public static final int ConvenientBanner_autoTurningTime = 5317;
		public static final int ConvenientBanner_canLoop = 5318;
		public static final int CoordinatorLayout_keylines = 5319;
		public static final int CoordinatorLayout_statusBarBackground = 5320;
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 5321;
		public static final int CoordinatorLayout_Layout_layout_anchor = 5322;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5323;
		public static final int CoordinatorLayout_Layout_layout_behavior = 5324;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5325;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5326;
		public static final int CoordinatorLayout_Layout_layout_keyline = 5327;
		/**
		 * ad_marker_color is 5328 here and 102 in attr. The two groups never share numbers.
		 */
		public static final int DefaultTimeBar_ad_marker_color = 5328;
		public static final int DefaultTimeBar_ad_marker_width = 5329;
		public static final int DefaultTimeBar_bar_gravity = 5330;
		public static final int DefaultTimeBar_bar_height = 5331;
		public static final int DefaultTimeBar_buffered_color = 5332;
		public static final int DefaultTimeBar_played_ad_marker_color = 5333;
		public static final int DefaultTimeBar_played_color = 5334;
		public static final int DefaultTimeBar_scrubber_color = 5335;
		public static final int DefaultTimeBar_scrubber_disabled_size = 5336;
		public static final int DefaultTimeBar_scrubber_dragged_size = 5337;
		public static final int DefaultTimeBar_scrubber_drawable = 5338;
		public static final int DefaultTimeBar_scrubber_enabled_size = 5339;
		public static final int DefaultTimeBar_touch_target_height = 5340;
		public static final int DefaultTimeBar_unplayed_color = 5341;
		public static final int DesignTheme_bottomSheetDialogTheme = 5342;
		public static final int DesignTheme_bottomSheetStyle = 5343;
		public static final int DirectionalViewpager_direction = 5344;
		public static final int DrawerArrowToggle_arrowHeadLength = 5345;
		public static final int DrawerArrowToggle_arrowShaftLength = 5346;
		public static final int DrawerArrowToggle_barLength = 5347;
		public static final int DrawerArrowToggle_color = 5348;
		public static final int DrawerArrowToggle_drawableSize = 5349;
		public static final int DrawerArrowToggle_gapBetweenBars = 5350;
		public static final int DrawerArrowToggle_spinBars = 5351;
		public static final int DrawerArrowToggle_thickness = 5352;
		public static final int FloatingActionButton_backgroundTint = 5353;
		public static final int FloatingActionButton_backgroundTintMode = 5354;
		public static final int FloatingActionButton_borderWidth = 5355;
		public static final int FloatingActionButton_elevation = 5356;
		public static final int FloatingActionButton_fabCustomSize = 5357;
		public static final int FloatingActionButton_fabSize = 5358;
		public static final int FloatingActionButton_hideMotionSpec = 5359;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5360;
		public static final int FloatingActionButton_maxImageSize = 5361;
		public static final int FloatingActionButton_pressedTranslationZ = 5362;
		public static final int FloatingActionButton_rippleColor = 5363;
		public static final int FloatingActionButton_showMotionSpec = 5364;
		public static final int FloatingActionButton_useCompatPadding = 5365;
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5366;
		public static final int FlowLayout_itemSpacing = 5367;
		public static final int FlowLayout_lineSpacing = 5368;
		public static final int FontFamily_fontProviderAuthority = 5369;
		public static final int FontFamily_fontProviderCerts = 5370;
		public static final int FontFamily_fontProviderFetchStrategy = 5371;
		public static final int FontFamily_fontProviderFetchTimeout = 5372;
		public static final int FontFamily_fontProviderPackage = 5373;
		public static final int FontFamily_fontProviderQuery = 5374;
		public static final int FontFamily_fontProviderSystemFontFamily = 5375;
		/**
		 * The values do not follow the order written: android_font is 5376, android_fontWeight is
		 * 5377, android_fontStyle is 5378, android_ttcIndex is 5379 and
		 * android_fontVariationSettings is 5380.
		 */
		public static final int FontFamilyFont_android_font = 5376;
		/**
		 * 5378 comes between fontWeight's 5377 and ttcIndex's 5379, although those are written
		 * after it.
		 */
		public static final int FontFamilyFont_android_fontStyle = 5378;
		public static final int FontFamilyFont_android_fontVariationSettings = 5380;
		/**
		 * 5377 is written below fontStyle's 5378 and fontVariationSettings' 5380.
		 */
		public static final int FontFamilyFont_android_fontWeight = 5377;
		public static final int FontFamilyFont_android_ttcIndex = 5379;
		/**
		 * The non-prefixed font attributes return to line order, from 5381 to 5385.
		 */
		public static final int FontFamilyFont_font = 5381;
		public static final int FontFamilyFont_fontStyle = 5382;
		public static final int FontFamilyFont_fontVariationSettings = 5383;
		public static final int FontFamilyFont_fontWeight = 5384;
		public static final int FontFamilyFont_ttcIndex = 5385;
		public static final int ForegroundLinearLayout_android_foreground = 5386;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5387;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5388;
		public static final int Fragment_android_name = 5389;
		public static final int Fragment_android_id = 5390;
		public static final int Fragment_android_tag = 5391;
		public static final int FragmentContainerView_android_name = 5392;
		public static final int FragmentContainerView_android_tag = 5393;
		public static final int GestureLockThumbnailView_thumbnail_color = 5394;
		public static final int GestureLockThumbnailView_thumbnail_ratio = 5395;
		/**
		 * 5396 against attr.animation_duration's 111. The matching suffix does not carry over the
		 * value.
		 */
		public static final int GestureLockView_animation_duration = 5396;
		public static final int GestureLockView_animation_scale_mode = 5397;
		public static final int GestureLockView_animation_scale_rate = 5398;
		public static final int GestureLockView_error_color = 5399;
		public static final int GestureLockView_error_image = 5400;
		public static final int GestureLockView_is_line_top = 5401;
		public static final int GestureLockView_is_show_guides = 5402;
		public static final int GestureLockView_is_use_animation = 5403;
		public static final int GestureLockView_is_use_vibrate = 5404;
		public static final int GestureLockView_line_thickness = 5405;
		public static final int GestureLockView_normal_color = 5406;
		public static final int GestureLockView_normal_image = 5407;
		public static final int GestureLockView_press_color = 5408;
		public static final int GestureLockView_press_image = 5409;
		public static final int GestureLockView_radius_ratio = 5410;
		public static final int GestureLockView_vibrate_duration = 5411;
		public static final int GradientColor_android_startColor = 5412;
		public static final int GradientColor_android_endColor = 5413;
		public static final int GradientColor_android_type = 5414;
		public static final int GradientColor_android_centerX = 5415;
		public static final int GradientColor_android_centerY = 5416;
		public static final int GradientColor_android_gradientRadius = 5417;
		public static final int GradientColor_android_tileMode = 5418;
		public static final int GradientColor_android_centerColor = 5419;
		public static final int GradientColor_android_startX = 5420;
		public static final int GradientColor_android_startY = 5421;
		public static final int GradientColor_android_endX = 5422;
		public static final int GradientColor_android_endY = 5423;
		public static final int GradientColorItem_android_color = 5424;
		public static final int GradientColorItem_android_offset = 5425;
		public static final int JazzyViewPager_fadeEnabled = 5426;
		public static final int JazzyViewPager_outlineColor = 5427;
		public static final int JazzyViewPager_outlineEnabled = 5428;
		public static final int JazzyViewPager_style = 5429;
		public static final int LinearLayoutCompat_android_gravity = 5430;
		public static final int LinearLayoutCompat_android_orientation = 5431;
		public static final int LinearLayoutCompat_android_baselineAligned = 5432;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5433;
		public static final int LinearLayoutCompat_android_weightSum = 5434;
		public static final int LinearLayoutCompat_divider = 5435;
		public static final int LinearLayoutCompat_dividerPadding = 5436;
		public static final int LinearLayoutCompat_measureWithLargestChild = 5437;
		public static final int LinearLayoutCompat_showDividers = 5438;
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5439;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5440;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5441;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5442;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5443;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5444;
		public static final int MarqueeViewStyle_mvAnimDuration = 5445;
		public static final int MarqueeViewStyle_mvGravity = 5446;
		public static final int MarqueeViewStyle_mvInterval = 5447;
		public static final int MarqueeViewStyle_mvSingleLine = 5448;
		public static final int MarqueeViewStyle_mvTextColor = 5449;
		public static final int MarqueeViewStyle_mvTextSize = 5450;
		public static final int MaterialButton_android_insetLeft = 5451;
		public static final int MaterialButton_android_insetRight = 5452;
		public static final int MaterialButton_android_insetTop = 5453;
		public static final int MaterialButton_android_insetBottom = 5454;
		public static final int MaterialButton_backgroundTint = 5455;
		public static final int MaterialButton_backgroundTintMode = 5456;
		public static final int MaterialButton_cornerRadius = 5457;
		public static final int MaterialButton_icon = 5458;
		public static final int MaterialButton_iconGravity = 5459;
		public static final int MaterialButton_iconPadding = 5460;
		public static final int MaterialButton_iconSize = 5461;
		public static final int MaterialButton_iconTint = 5462;
		public static final int MaterialButton_iconTintMode = 5463;
		public static final int MaterialButton_rippleColor = 5464;
		public static final int MaterialButton_strokeColor = 5465;
		/**
		 * MaterialButton_strokeWidth is 5466 and MaterialCardView_strokeWidth is 5468. The prefix
		 * alone separates them, so a wrong prefix yields another valid number without any error.
		 */
		public static final int MaterialButton_strokeWidth = 5466;
		public static final int MaterialCardView_strokeColor = 5467;
		public static final int MaterialCardView_strokeWidth = 5468;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5469;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 5470;
		public static final int MaterialComponentsTheme_chipGroupStyle = 5471;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 5472;
		public static final int MaterialComponentsTheme_chipStyle = 5473;
		public static final int MaterialComponentsTheme_colorAccent = 5474;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 5475;
		public static final int MaterialComponentsTheme_colorPrimary = 5476;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 5477;
		public static final int MaterialComponentsTheme_colorSecondary = 5478;
		public static final int MaterialComponentsTheme_editTextStyle = 5479;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5480;
		public static final int MaterialComponentsTheme_materialButtonStyle = 5481;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 5482;
		public static final int MaterialComponentsTheme_navigationViewStyle = 5483;
		public static final int MaterialComponentsTheme_scrimBackground = 5484;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 5485;
		public static final int MaterialComponentsTheme_tabStyle = 5486;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 5487;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 5488;
		public static final int MaterialComponentsTheme_textAppearanceButton = 5489;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 5490;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5491;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5492;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5493;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5494;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5495;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5496;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 5497;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5498;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5499;
		public static final int MaterialComponentsTheme_textInputStyle = 5500;
		public static final int MenuGroup_android_enabled = 5501;
		public static final int MenuGroup_android_id = 5502;
		public static final int MenuGroup_android_visible = 5503;
		public static final int MenuGroup_android_menuCategory = 5504;
		public static final int MenuGroup_android_orderInCategory = 5505;
		public static final int MenuGroup_android_checkableBehavior = 5506;
		public static final int MenuItem_android_icon = 5507;
		public static final int MenuItem_android_enabled = 5508;
		public static final int MenuItem_android_id = 5509;
		public static final int MenuItem_android_checked = 5510;
		public static final int MenuItem_android_visible = 5511;
		public static final int MenuItem_android_menuCategory = 5512;
		public static final int MenuItem_android_orderInCategory = 5513;
		public static final int MenuItem_android_title = 5514;
		public static final int MenuItem_android_titleCondensed = 5515;
		public static final int MenuItem_android_alphabeticShortcut = 5516;
		public static final int MenuItem_android_numericShortcut = 5517;
		public static final int MenuItem_android_checkable = 5518;
		public static final int MenuItem_android_onClick = 5519;
		public static final int MenuItem_actionLayout = 5520;
		public static final int MenuItem_actionProviderClass = 5521;
		public static final int MenuItem_actionViewClass = 5522;
		public static final int MenuItem_alphabeticModifiers = 5523;
		public static final int MenuItem_contentDescription = 5524;
		public static final int MenuItem_iconTint = 5525;
		public static final int MenuItem_iconTintMode = 5526;
		public static final int MenuItem_numericModifiers = 5527;
		public static final int MenuItem_showAsAction = 5528;
		public static final int MenuItem_tooltipText = 5529;
		public static final int MenuView_android_windowAnimationStyle = 5530;
		public static final int MenuView_android_itemTextAppearance = 5531;
		public static final int MenuView_android_horizontalDivider = 5532;
		public static final int MenuView_android_verticalDivider = 5533;
		public static final int MenuView_android_headerBackground = 5534;
		public static final int MenuView_android_itemBackground = 5535;
		public static final int MenuView_android_itemIconDisabledAlpha = 5536;
		public static final int MenuView_preserveIconSpacing = 5537;
		public static final int MenuView_subMenuArrow = 5538;
		public static final int MsgView_mv_backgroundColor = 5539;
		public static final int MsgView_mv_cornerRadius = 5540;
		public static final int MsgView_mv_isRadiusHalfHeight = 5541;
		public static final int MsgView_mv_isWidthHeightEqual = 5542;
		public static final int MsgView_mv_strokeColor = 5543;
		public static final int MsgView_mv_strokeWidth = 5544;
		public static final int MyView_roundColor = 5545;
		public static final int MyView_roundProgressColor = 5546;
		public static final int MyView_roundWidth = 5547;
		public static final int MyView_style_p = 5548;
		public static final int MyView_textColor = 5549;
		public static final int MyView_textIsDisplayable = 5550;
		public static final int MyView_textSize = 5551;
		public static final int NavigationView_android_background = 5552;
		public static final int NavigationView_android_fitsSystemWindows = 5553;
		public static final int NavigationView_android_maxWidth = 5554;
		public static final int NavigationView_elevation = 5555;
		public static final int NavigationView_headerLayout = 5556;
		public static final int NavigationView_itemBackground = 5557;
		public static final int NavigationView_itemHorizontalPadding = 5558;
		public static final int NavigationView_itemIconPadding = 5559;
		public static final int NavigationView_itemIconTint = 5560;
		public static final int NavigationView_itemTextAppearance = 5561;
		public static final int NavigationView_itemTextColor = 5562;
		public static final int NavigationView_menu = 5563;
		public static final int PagerSlidingTabStrip_pstsDividerColor = 5564;
		public static final int PagerSlidingTabStrip_pstsDividerPadding = 5565;
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 5566;
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 5567;
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 5568;
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 5569;
		public static final int PagerSlidingTabStrip_pstsTabBackground = 5570;
    /**
     * From 5903 the count again rises by one per line, up to 5932.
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
     * The six download_ entries are 5923 to 5928 and the four play_ entries are 5929 to 5932.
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
    /**
     * 5932 is the highest value in the whole class. Any new number above it stays clear of every
     * block.
     */
    public static final int play_play_line_width = 5932;
  }
}
