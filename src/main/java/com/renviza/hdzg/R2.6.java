package com.renviza.hdzg;

/**
 * Holds integer identifiers, grouped by resource kind into nested classes. Every field is a static
 * final int set from a literal, so each one is a compile-time constant. javac copies the number
 * into any class that reads it, and that code keeps the old number until it is recompiled. Because
 * they are constants, the fields can also appear in annotation arguments and as switch case
 * labels.
 */
public final class R2 {

    /**
     * Dimension identifiers, numbered without gaps from 1014 to 1346, which makes 333 fields (1346
     * - 1014 + 1). The values follow the sorted order of the names, one step apart. Keeping that
     * pattern when adding a name in the middle means moving every later value up by one, which
     * changes what already compiled readers refer to.
     */
    public static final class dimen {
        /**
         * This is the first dimension value. The dimension range, up to 1346, does not overlap the
         * drawable range starting at 1793. If two fields shared a number, they could not both be
         * case labels in one switch, because duplicate labels fail to compile.
         */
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
         * Names sort by character, not by numeric suffix. "dp_10" comes before "dp_4" because '1'
         * sorts before '4', so dp_10 is 1163, dp_4 is 1164 and dp_40 is 1165. The digits in a name
         * say nothing about its value: dp_10 holds the identifier 1163, not a size of ten.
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
        public static final int list_divider_height_1 = 1229;
        public static final int list_divider_height_3 = 1230;
        public static final int list_divider_height_7 = 1231;
        /**
         * The same character ordering applies here. list_text_margin_10 (1233) sits between
         * list_text_margin_1 (1232) and list_text_margin_3 (1234).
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
         * sp_14 holds 1307, which is an identifier, not a text size of fourteen.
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
         * The text_size_small_ names run _10 through _17 (1318 to 1325), and _8 comes last at 1326
         * because '8' sorts after '1'.
         */
        public static final int text_size_small_10 = 1318;
        public static final int text_size_small_11 = 1319;
        public static final int text_size_small_12 = 1320;
        public static final int text_size_small_13 = 1321;
        public static final int text_size_small_14 = 1322;
        public static final int text_size_small_15 = 1323;
        public static final int text_size_small_16 = 1324;
        public static final int text_size_small_17 = 1325;
        public static final int text_size_small_8 = 1326;
        public static final int tip_icon_size = 1327;
        /**
         * Upper-case letters sort before lower-case ones. So title_Ass_text_size (1328) and
         * title_Main_text_size (1329) come before title_icon_size (1330). Changing the case of a
         * letter in a name moves it in the order and shifts its neighbours.
         */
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
        public static final int xfdh_icon_width = 1346;
    }

    /**
     * Drawable identifiers, numbered without gaps from 1793 to 1832, which makes 40 fields (1832 -
     * 1793 + 1). They use the same sorted, one-step numbering as the dimensions and stay clear of
     * the dimension range ending at 1346.
     */
    public static final class drawable {
        /**
         * When one name is a prefix of others, the shorter one sorts first. So umeng_union_mark
         * (1793) comes before umeng_union_mark2 (1794) and umeng_union_mark3 (1795).
         */
        public static final int umeng_union_mark = 1793;
        public static final int umeng_union_mark2 = 1794;
        public static final int umeng_union_mark3 = 1795;
        public static final int umeng_union_sound_off = 1796;
        public static final int umeng_union_sound_on = 1797;
        public static final int umeng_union_splash_action = 1798;
        public static final int umeng_union_splash_shake = 1799;
        /**
         * unlock (1800) follows every umeng_ name because 'n' sorts after 'm' in the second
         * character.
         */
        public static final int unlock = 1800;
        /**
         * The video_ names run from 1801 to 1829 in a single unbroken block. A rename that moves
         * one of them elsewhere in the sort order would shift every value between its old and new
         * places.
         */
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
        /**
         * The weibosdk_ names sort after web_prog_style (1830) because 'i' comes after the 'b' in
         * "web".
         */
        public static final int weibosdk_common_shadow_top = 1831;
        /**
         * This is the last drawable value. The next value in the sequence would be 1833.
         */
        public static final int weibosdk_empty_failed = 1832;
    }
}
