package com.renviza.hdzg;

// Resource identifier constants for the color, bool and attr groups.
public final class R2 {

	/**
	 * Each field is a static final int with a literal value, so it is a compile-time constant. The
	 * compiler copies the number into every class that reads it, which lets these fields serve as
	 * switch case labels. It also means a changed value reaches other classes only after they are
	 * recompiled.
	 */
	public static final class color {
		/**
		 * The numbering follows character-code order, where uppercase letters come before
		 * lowercase ones. That is why White takes the first id here.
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
		 * colorAccent, colorPrimary and colorPrimaryDark also exist in attr, with the values 222,
		 * 229 and 230. The same simple name therefore gives a different id depending on the nested
		 * class it is read through.
		 */
		public static final int colorAccent=806;
		public static final int colorPrimary=807;
		public static final int colorPrimaryDark=808;
		/**
		 * The names starting color_ come after colorPrimaryDark because '_' has a higher character
		 * code than any uppercase letter. It still sorts below the lowercase letters.
		 */
		public static final int color_banner_point_selected=809;
		public static final int color_banner_point_unselected=810;
		public static final int color_btn_blue=811;
		public static final int color_btn_normal=812;
		public static final int color_btn_touched=813;
		public static final int color_comm_tab_text_1=814;
		public static final int color_edge=815;
		/**
		 * color_primary (816), colorPrimary (807) and primary (943) are three distinct ids, even
		 * though the names are close.
		 */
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
		 * white is a separate constant from White (744), even though the names differ only in
		 * case.
		 */
		public static final int white=1009;
		public static final int white_tran=1010;
		public static final int yellow=1011;
		public static final int yellow_about_us=1012;
		public static final int yellow_mine_current_music=1013;
	}

	/**
	 * The bool group holds three ids, 741 to 743. It ends one below color's first id, 744, so the
	 * two blocks meet without overlapping.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=741;
		public static final int abc_config_actionMenuItemAllCaps=742;
		public static final int mtrl_btn_textappearance_all_caps=743;
	}

	/**
	 * The attr group runs from 62 to 241, 180 ids with no gaps, and is the lowest range in the
	 * file. Together with bool (741–743) and color (744–1013), every value in the file is unique,
	 * so an id alone identifies one entry.
	 */
	public static final class attr {
		/**
		 * Listing order here is not numeric order. SpinKitViewStyle holds 62 although it appears
		 * third, because 'V' has a lower character code than '_'. Code that walks these ids by
		 * value should not rely on the order in the source.
		 */
		public static final int SpinKit_Color=63;
		public static final int SpinKit_Style=64;
		/**
		 * SpinKitViewStyle has the lowest id in the class. Any name that sorts before it would
		 * push every attr value up by one.
		 */
		public static final int SpinKitViewStyle=62;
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
		 * This int field is named color, like the nested class R2.color. Inside attr, the simple
		 * name color means this field, so code written in attr must spell out R2.color to reach
		 * the color group.
		 */
		public static final int color=221;
		/**
		 * The colorAccent read through attr (222) is not the one read through R2.color (806).
		 * Mixing them up passes an attribute id where a color id is expected, and the compiler
		 * cannot catch it because both are plain ints.
		 */
		public static final int colorAccent=222;
		public static final int colorBackgroundFloating=223;
		public static final int colorButtonNormal=224;
		public static final int colorControlActivated=225;
		public static final int colorControlHighlight=226;
		public static final int colorControlNormal=227;
		public static final int colorError=228;
		/**
		 * colorPrimary here (229) is separate from R2.color.colorPrimary (807). Only the nested
		 * class used at the call site tells the two apart.
		 */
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
	}
}
