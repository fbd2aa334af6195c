package com.renviza.hdzg;

/**
 * Each nested class holds int constants. A field that is static final and set from a literal is a
 * constant variable, so javac copies its number into every class that reads it. Renumbering an
 * entry only takes effect in readers that are compiled again; the others keep the old number.
 * Being constants, these fields can also appear as annotation arguments and as switch case labels.
 */
@SuppressWarnings("ALL")
public final class R2 {

    /**
     * The 58 drawable entries run from 1347 to 1404, one apart, in character-code order of their
     * names. abc_ab_share_pack_mtrl_alpha comes first because "ab_" sorts before "act". A name
     * inserted in the middle shifts every later value by one.
     */
    @SuppressWarnings("ALL")
    public static final class drawable {
        /**
         * The drawable range 1347..1404 lies wholly below the id range 2291..2684. No number here
         * repeats one in id, so one switch can hold case labels from both classes without a
         * duplicate-label error.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1347;
        public static final int abc_action_bar_item_background_material = 1348;
        public static final int abc_btn_borderless_material = 1349;
        public static final int abc_btn_check_material = 1350;
        public static final int abc_btn_check_material_anim = 1351;
        public static final int abc_btn_check_to_on_mtrl_000 = 1352;
        public static final int abc_btn_check_to_on_mtrl_015 = 1353;
        public static final int abc_btn_colored_material = 1354;
        public static final int abc_btn_default_mtrl_shape = 1355;
        public static final int abc_btn_radio_material = 1356;
        public static final int abc_btn_radio_material_anim = 1357;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1358;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1359;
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
         * This is the last drawable entry. Adding a name that sorts after this one is the only
         * insertion that leaves every existing drawable value unchanged.
         */
        public static final int abc_scrubber_track_mtrl_alpha = 1404;
    }

    /**
     * The 394 id entries run from 2291 to 2684, one apart, in declaration order. That order
     * follows the character codes of the names and is case-sensitive. Uppercase letters sort
     * before '_', and '_' sorts before lowercase. So loPageTurningPoint gets 2298 ahead of
     * load_more_load_end_view at 2299. Inserting a name anywhere but the end moves every later
     * entry up by one.
     */
    @SuppressWarnings("ALL")
    public static final class id {
        /**
         * This is the first id entry. ll_back sorts before ll_phone2 because 'b' is below 'p'.
         */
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
        /**
         * mTextView (2321) sits ahead of main_fg_1_sliding_tab_layout (2324) because uppercase 'T'
         * has a lower code than lowercase 'a'.
         */
        public static final int mTextView = 2321;
        /**
         * mWebView (2322) and mWebview (2323) differ only in the case of one letter. Java treats
         * them as two separate fields with different numbers. A reference typed with the wrong
         * case still compiles, but it names the other entry.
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
        /**
         * progressBar (2368) and progressBar1 (2369) both sort before progress_circular (2370),
         * since 'B' is below '_'.
         */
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
        /**
         * selected (2425) follows select_dialog_listview (2424): after the shared prefix "select",
         * '_' has a lower code than 'e'.
         */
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
        /**
         * textSpacerNoButtons (2496) follows text2 (2495) because the digit '2' has a lower code
         * than uppercase 'S'.
         */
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
        /**
         * txt_Des (2560) comes after txtTitle (2559) because '_' has a higher code than any
         * uppercase letter. It comes before txt_title (2562) because uppercase 'D' is below
         * lowercase 't'.
         */
        public static final int txt_Des = 2560;
        public static final int txt_Name = 2561;
        public static final int txt_title = 2562;
        public static final int txt_title_icon_1 = 2563;
        public static final int txt_title_icon_1_count = 2564;
        public static final int txt_title_icon_2 = 2565;
        public static final int txt_title_icon_3 = 2566;
        /**
         * u_push_notification_banner_image (2567) precedes um_dl_app (2572): '_' has a lower code
         * than 'm'.
         */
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
         * This is the last id entry. The count checks out: 2684 - 2291 + 1 = 394 entries. A new
         * name that sorts after zoomout would be the only addition that keeps every existing id
         * value.
         */
        public static final int zoomout = 2684;
    }
}
