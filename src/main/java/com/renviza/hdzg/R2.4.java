package com.renviza.hdzg;

/**
 * Holds resource ids as compile-time int constants. Each field is a static final int set from a
 * literal, so javac copies the value into every class that uses it. Changing a value here has no
 * effect on those classes until they are recompiled as well.
 */
public final class R2 {
  /**
   * Style ids. Names are sorted in ASCII order, and values rise by exactly one per entry, from
   * 0x12c9 to 0x1342 (122 entries).
   */
  public static final class style {
      /**
       * First style id, 0x12c9. Each entry below is one more than the line above, so any entry's
       * value is 0x12c9 plus its position from zero. For example, Widget_Design_AppBarLayout is
       * tenth from zero: 0x12c9 + 10 = 0x12d3.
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
      public static final int Widget_MaterialComponents_Toolbar=0x1300;
      public static final int Widget_Support_CoordinatorLayout=0x1301;
      /**
       * Lowercase names start here, after all the Widget_ names. ASCII puts every uppercase letter
       * before every lowercase one. The count still rises by one across the change: 0x1301 + 1 =
       * 0x1302.
       */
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
      /**
       * This name has a capital L after the underscore. In ASCII 'L' (0x4c) sorts before 'c'
       * (0x63), so it comes ahead of input_common. The values follow that order: 0x1313 here, then
       * 0x1314.
       */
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
      /**
       * Apart from their first letter, the values here follow the name order exactly. An entry
       * added or removed in the middle would shift every later value by one, or leave a gap. Code
       * compiled against the old numbers would then point at a different style.
       */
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
       * Last style id, 0x1342. 0x12c9 + 121 = 0x1342 confirms there is no gap in the range.
       */
      public static final int video_vertical_progressBar=0x1342;
    }
  /**
   * String ids. Same layout as style: ASCII name order and a step of one, from 0x0b98 to 0x0cb9
   * (290 entries). This whole range sits below the style range, which starts at 0x12c9.
   */
  public static final class string {
    /**
     * The names that start with uppercase E sort ahead of every abc_ name, because 'E' (0x45) is
     * less than 'a' (0x61). That is why the list does not begin with abc_.
     */
    public static final int Ekey=0x0b98;
    public static final int EkeyEnd=0x0b99;
    public static final int EkeyMiddle=0x0b9a;
    public static final int EkeyMiddlem=0x0b9b;
    public static final int EkeyWhole=0x0b9c;
    /**
     * First lowercase entry. Its value 0x0b9d is 0x0b98 + 5, one past the five uppercase names
     * above.
     */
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
    public static final int about_us_text_copyright=0x0bb8;
    public static final int activity_x=0x0bb9;
    public static final int added=0x0bba;
    /**
     * The double underscore is part of each of these names, not a separator added here. Underscore
     * (0x5f) sorts before lowercase letters, so advanced_use__ entries come after added and before
     * agreement.
     */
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
    /**
     * The numbering does not restart after the advanced_use__ group. agreement is 0x0be1, one past
     * advanced_use__whether_re_download at 0x0be0.
     */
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
    public static final int exit=0x0c7a;
    /**
     * The exo_ entries run unbroken from 0x0c7b to 0x0caf. Their position, and so their values, is
     * set by ASCII name order alone; they are not grouped apart from the rest.
     */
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
     * Last string id, 0x0cb9. 0x0b98 + 289 = 0x0cb9, so the string range also has no gaps.
     */
    public static final int feed_back_tel_input_ts=0x0cb9;
  }
}
