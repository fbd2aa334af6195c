package com.renviza.hdzg;

/**
 * All values here are compile-time constants, so javac copies them into every class that reads
 * them. Changing a number has no effect on callers until they are recompiled. Being constants also
 * lets them serve as switch case labels and annotation arguments.
 */
public final class R2 {

	/**
	 * Numbers across the nested classes in this file never repeat. This group takes 1 to 33, and
	 * the next group picks up at 34. Adding an entry here without renumbering the groups after it
	 * would duplicate an existing value.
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
		public static final int enter = 29;
		public static final int exit = 30;
		public static final int fadein = 31;
		public static final int fadeout = 32;
		public static final int fragment_fast_out_extra_slow_in = 33;
	}

	/**
	 * This group continues the shared sequence from 34 to 61.
	 */
	public static final class array {
		public static final int exo_controls_playback_speeds = 34;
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
		public static final int snap_connect_scopes = 61;
	}

	/**
	 * This group starts at 730, so 62 to 729 are unused in this file. New entries should stay
	 * clear of every value already taken above.
	 */
	public static final class attr {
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
		public static final int windowNoTitle = 740;
	}
}
