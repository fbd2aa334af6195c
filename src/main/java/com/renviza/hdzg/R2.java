package com.renviza.hdzg;

/**
 * Integer resource identifiers for styleable attribute indices.
 */
public final class R2 {
	/**
	 * Each constant is a static final int with a literal value, so it is a compile-time constant.
	 * Java copies its value into every class that reads it, and it can be used in switch cases and
	 * annotation values. Changing a number here only reaches classes that are recompiled. The
	 * nested class holds no state and is never instantiated by the shown code.
	 */
	public static final class styleable {
		/**
		 * Values run without gaps from 5248 here to 5570 at the end, and each number appears once.
		 * Code that maps a value back to one constant depends on that, so a new entry needs a
		 * number no other entry uses.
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
		/**
		 * Names with a second "_Layout_" segment still share the outer group's number run. Their
		 * values follow straight on from CollapsingToolbarLayout_toolbarId, 5273, so inserting an
		 * entry above renumbers them too.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5274;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5275;
		/**
		 * The android_-prefixed members of a group come before the unprefixed ones. Within that
		 * run they are not alphabetical, since android_color precedes android_alpha. Looking a
		 * value up by sorted name position gives the wrong number.
		 */
		public static final int ColorStateListItem_android_color = 5276;
		public static final int ColorStateListItem_android_alpha = 5277;
		public static final int ColorStateListItem_android_lStar = 5278;
		/**
		 * ColorStateListItem_alpha and ColorStateListItem_android_alpha differ only by the
		 * android_ part, yet they have separate values, 5279 and 5277. They are not
		 * interchangeable.
		 */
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
		/**
		 * Same pattern as the collapsing-toolbar block: the "_Layout_" entries continue the
		 * numbering right after CoordinatorLayout_statusBarBackground.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 5321;
		public static final int CoordinatorLayout_Layout_layout_anchor = 5322;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5323;
		public static final int CoordinatorLayout_Layout_layout_behavior = 5324;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5325;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5326;
		public static final int CoordinatorLayout_Layout_layout_keyline = 5327;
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
		/**
		 * The same attribute suffix under a different prefix gets its own number. This is 5353,
		 * and MaterialButton_backgroundTint is 5455. Passing one group's constant where another
		 * group's is expected reads a different value.
		 */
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
		public static final int FontFamilyFont_android_font = 5376;
		/**
		 * Declaration order and numeric order differ in this group. Font is 5376, fontWeight 5377,
		 * fontStyle 5378, ttcIndex 5379 and fontVariationSettings 5380. Code that walks these by
		 * adding one to a value visits them in that numeric order, not the order written here.
		 */
		public static final int FontFamilyFont_android_fontStyle = 5378;
		public static final int FontFamilyFont_android_fontVariationSettings = 5380;
		/**
		 * Two lines above this one in source, yet one number above FontFamilyFont_android_font.
		 * Moving or renumbering any line in this block shifts that numeric sequence.
		 */
		public static final int FontFamilyFont_android_fontWeight = 5377;
		public static final int FontFamilyFont_android_ttcIndex = 5379;
		/**
		 * The unprefixed font entries continue at 5381 straight after the highest
		 * android_-prefixed value, 5380. This keeps the two runs of the group in separate number
		 * ranges.
		 */
		public static final int FontFamilyFont_font = 5381;
		public static final int FontFamilyFont_fontStyle = 5382;
		public static final int FontFamilyFont_fontVariationSettings = 5383;
		public static final int FontFamilyFont_fontWeight = 5384;
		public static final int FontFamilyFont_ttcIndex = 5385;
		public static final int ForegroundLinearLayout_android_foreground = 5386;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5387;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5388;
		/**
		 * Fragment_android_name is 5389 and FragmentContainerView_android_name is 5392. Equal
		 * suffixes under different prefixes never share a number in this class.
		 */
		public static final int Fragment_android_name = 5389;
		public static final int Fragment_android_id = 5390;
		public static final int Fragment_android_tag = 5391;
		public static final int FragmentContainerView_android_name = 5392;
		public static final int FragmentContainerView_android_tag = 5393;
		public static final int GestureLockThumbnailView_thumbnail_color = 5394;
		public static final int GestureLockThumbnailView_thumbnail_ratio = 5395;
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
		/**
		 * Distinct from FloatingActionButton_backgroundTint, 5353, even though the suffix matches.
		 */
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
		/**
		 * MaterialButton_strokeColor, 5465, and MaterialCardView_strokeColor, 5467, are separate
		 * values two apart. A value of one group cannot stand in for the other.
		 */
		public static final int MaterialButton_strokeColor = 5465;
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
		/**
		 * MenuGroup_android_id, 5502, and MenuItem_android_id, 5509, are different constants. Code
		 * handling both groups has to pick the one matching the group it reads from.
		 */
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
		/**
		 * Values with this prefix run from 5539 to 5544, one per member. A range check over the
		 * group uses those two end values.
		 */
		public static final int MsgView_mv_backgroundColor = 5539;
		public static final int MsgView_mv_cornerRadius = 5540;
		public static final int MsgView_mv_isRadiusHalfHeight = 5541;
		public static final int MsgView_mv_isWidthHeightEqual = 5542;
		public static final int MsgView_mv_strokeColor = 5543;
		public static final int MsgView_mv_strokeWidth = 5544;
		/**
		 * This group spans 5545 to 5551. Its first value follows MsgView_mv_strokeWidth, 5544,
		 * directly.
		 */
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
		/**
		 * Last and highest value in the class, 5570. Appending an entry after it is the only
		 * change that keeps every existing number unchanged.
		 */
		public static final int PagerSlidingTabStrip_pstsTabBackground = 5570;
	}
}
