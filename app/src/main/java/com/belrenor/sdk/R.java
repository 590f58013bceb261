package com.belrenor.sdk;

public final class R {
    private R() {
    }

    public static float computeFloatRatio(double n, int a) {
        return 0.4337145f;
    }

    public static double fixedDoubleRatio(String qualifier, String code, boolean flag, String label) {
        return 0.25457527264233626;
    }

    public static void noopReport(String value, float base, double timeout) {
    }

    public static int computeIntMode(int width, boolean offset, int scale, float r) {
        return 1577442013;
    }

    public static long fixedLongCode(long factor) {
        return 5679581375536539696L;
    }

    public static final class color {
        public static final int sdm_color_40000000 = 2131100192;
        public static final int sdm_color_73000000 = 2131100193;
        public static final int sdm_color_99000000 = 2131100194;
        public static final int sdm_color_999999 = 2131100195;
        public static final int sdm_color_cccccc = 2131100196;
        public static final int sdm_color_confirm_dialog_continue = 2131100197;
        public static final int sdm_color_confirm_dialog_line = 2131100198;
        public static final int sdm_color_cta_text = 2131100199;
        public static final int sdm_color_d9ffffff = 2131100200;
        public static final int sdm_color_ff000000 = 2131100201;
        public static final int sdm_color_red_packet_glod = 2131100202;
        public static final int sdm_color_red_packet_glod2 = 2131100203;
        public static final int sdm_color_reload_button = 2131100204;
        public static final int sdm_color_spread = 2131100205;
        public static final int sdm_confirm_dialog_0244e5 = 2131100206;
        public static final int sdm_confirm_dialog_cccccc = 2131100207;
        public static final int sdm_confirm_dialog_d8d8d8 = 2131100208;
        public static final int sdm_confirm_dialog_d9000000 = 2131100209;
        public static final int sdm_dailog_background_color = 2131100210;
        public static final int sdm_splash_background_color = 2131100211;
        public static final int sdm_splash_cta_color_single = 2131100212;

        private color() {
        }

        public static double computeDoubleValue() {
            return 0.7072232095755636;
        }

        public static double computeDoubleSpan(long slot, long byteCount, long momentum) {
            return 0.9573469255017509;
        }

        public static void recordLongDouble(long value, double n) {
        }

        public static void recordFloatLabel(float n, String message) {
        }

        public static int computeIntCode() {
            return -789377273;
        }
    }

    public static final class dimen {
        public static final int sdm_confirm_dialog_btn_height = 2131166074;
        public static final int sdm_confirm_dialog_margin = 2131166075;
        public static final int sdm_confirm_dialog_text_size_large = 2131166076;
        public static final int sdm_confirm_dialog_text_size_normal = 2131166077;
        public static final int sdm_myoffer_ad_choice_margin_bottom = 2131166078;
        public static final int sdm_myoffer_ad_choice_margin_right = 2131166079;
        public static final int sdm_myoffer_ad_choice_margin_right_media_view = 2131166080;
        public static final int sdm_myoffer_banner_ad_logo_height = 2131166081;
        public static final int sdm_myoffer_banner_ad_logo_height_l = 2131166082;
        public static final int sdm_myoffer_banner_ad_logo_height_s = 2131166083;
        public static final int sdm_myoffer_banner_ad_logo_height_xs = 2131166084;
        public static final int sdm_myoffer_banner_ad_logo_width = 2131166085;
        public static final int sdm_myoffer_banner_ad_logo_width_l = 2131166086;
        public static final int sdm_myoffer_banner_ad_logo_width_s = 2131166087;
        public static final int sdm_myoffer_banner_ad_logo_width_xs = 2131166088;
        public static final int sdm_myoffer_half_screen_button_size = 2131166089;
        public static final int sdm_myoffer_half_screen_desc_size_landscape = 2131166090;
        public static final int sdm_myoffer_half_screen_desc_size_portrait = 2131166091;
        public static final int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131166092;
        public static final int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131166093;
        public static final int sdm_myoffer_half_screen_icon_size = 2131166094;
        public static final int sdm_myoffer_half_screen_title_size_landscape = 2131166095;
        public static final int sdm_myoffer_half_screen_title_size_portrait = 2131166096;
        public static final int sdm_myoffer_landscape_banner_cta_max_width = 2131166097;
        public static final int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131166098;
        public static final int sdm_myoffer_normal_ad_logo_height = 2131166099;
        public static final int sdm_myoffer_normal_ad_logo_width = 2131166100;
        public static final int sdm_myoffer_panel_text_size_large = 2131166101;
        public static final int sdm_myoffer_panel_text_size_middle = 2131166102;
        public static final int sdm_myoffer_panel_text_size_small = 2131166103;
        public static final int sdm_myoffer_splash_cta_height = 2131166104;
        public static final int sdm_myoffer_splash_cta_padding_horizontal = 2131166105;
        public static final int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131166106;
        public static final int sdm_myoffer_splash_cta_text_size = 2131166107;
        public static final int sdm_myoffer_spread_max_distance_large = 2131166108;
        public static final int sdm_myoffer_spread_max_distance_normal = 2131166109;
        public static final int sdm_myoffer_template_margin_bottom = 2131166110;
        public static final int sdm_myoffer_template_margin_white = 2131166111;

        private dimen() {
        }

        public static long computeLongTag(int index, String value, boolean flag, int key) {
            return 9102967595236612081L;
        }

        public static String fixedTextTag() {
            return "zovejore";
        }
    }

    public static final class drawable {
        public static final int sdm_browser_close_icon = 2131232421;
        public static final int sdm_browser_left_icon = 2131232422;
        public static final int sdm_browser_refresh_icon = 2131232423;
        public static final int sdm_browser_right_icon = 2131232424;
        public static final int sdm_browser_unleft_icon = 2131232425;
        public static final int sdm_browser_unright_icon = 2131232426;
        public static final int sdm_confirm_dialog_btn_cta = 2131232427;
        public static final int sdm_core_blue_corner_button_bg = 2131232428;
        public static final int sdm_core_icon_close = 2131232429;
        public static final int sdm_core_loading = 2131232430;
        public static final int sdm_core_warn_icon = 2131232431;
        public static final int sdm_myoffer_ad_logo = 2131232432;
        public static final int sdm_myoffer_ad_logo_default = 2131232433;
        public static final int sdm_myoffer_arrow_down_v2 = 2131232434;
        public static final int sdm_myoffer_arrow_up = 2131232435;
        public static final int sdm_myoffer_banner_close = 2131232436;
        public static final int sdm_myoffer_base_close_icon = 2131232437;
        public static final int sdm_myoffer_base_skip_icon = 2131232438;
        public static final int sdm_myoffer_bg_ambience_border = 2131232439;
        public static final int sdm_myoffer_bg_banner = 2131232440;
        public static final int sdm_myoffer_bg_banner_ad_choice = 2131232441;
        public static final int sdm_myoffer_bg_banner_native = 2131232442;
        public static final int sdm_myoffer_bg_bottom_banner = 2131232443;
        public static final int sdm_myoffer_bg_btn_cta_banner = 2131232444;
        public static final int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131232445;
        public static final int sdm_myoffer_bg_btn_player_action_36 = 2131232446;
        public static final int sdm_myoffer_bg_button_radius_12 = 2131232447;
        public static final int sdm_myoffer_bg_button_round_border_white = 2131232448;
        public static final int sdm_myoffer_bg_circle_white = 2131232449;
        public static final int sdm_myoffer_bg_feedback_button = 2131232450;
        public static final int sdm_myoffer_bg_feedback_dialog = 2131232451;
        public static final int sdm_myoffer_bg_feedback_submit = 2131232452;
        public static final int sdm_myoffer_bg_feedback_submit_normal = 2131232453;
        public static final int sdm_myoffer_bg_feedback_submit_pressed = 2131232454;
        public static final int sdm_myoffer_bg_feedback_textview = 2131232455;
        public static final int sdm_myoffer_bg_feedback_textview_color = 2131232456;
        public static final int sdm_myoffer_bg_feedback_textview_cta_color = 2131232457;
        public static final int sdm_myoffer_bg_feedback_textview_normal = 2131232458;
        public static final int sdm_myoffer_bg_feedback_textview_pressed = 2131232459;
        public static final int sdm_myoffer_bg_red_radius_4 = 2131232460;
        public static final int sdm_myoffer_bg_shake_border_thumb = 2131232461;
        public static final int sdm_myoffer_bg_shake_native_border_thumb = 2131232462;
        public static final int sdm_myoffer_bg_shake_thumb_hint = 2131232463;
        public static final int sdm_myoffer_bg_single_pic_splash_shake = 2131232464;
        public static final int sdm_myoffer_bg_splash_bottom = 2131232465;
        public static final int sdm_myoffer_bg_splash_card_bottom = 2131232466;
        public static final int sdm_myoffer_bg_splash_card_cta = 2131232467;
        public static final int sdm_myoffer_bg_splash_card_top = 2131232468;
        public static final int sdm_myoffer_bg_white_radius_14 = 2131232469;
        public static final int sdm_myoffer_close_icon = 2131232470;
        public static final int sdm_myoffer_dash_white_line = 2131232471;
        public static final int sdm_myoffer_feedback_dialog_close = 2131232472;
        public static final int sdm_myoffer_feedback_icon = 2131232473;
        public static final int sdm_myoffer_finger_white_v1 = 2131232474;
        public static final int sdm_myoffer_g2c_fullori_bg = 2131232475;
        public static final int sdm_myoffer_g2c_fullori_corner_bg = 2131232476;
        public static final int sdm_myoffer_g2c_fullori_finger = 2131232477;
        public static final int sdm_myoffer_g2c_gesture_arrow = 2131232478;
        public static final int sdm_myoffer_g2c_gesture_bg = 2131232479;
        public static final int sdm_myoffer_g2c_gift_chop = 2131232480;
        public static final int sdm_myoffer_g2c_jump_confirm_bg = 2131232481;
        public static final int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131232482;
        public static final int sdm_myoffer_g2c_lucky_bag_arrow = 2131232483;
        public static final int sdm_myoffer_g2c_lucky_bag_mask = 2131232484;
        public static final int sdm_myoffer_g2c_question_dialog_bg = 2131232485;
        public static final int sdm_myoffer_g2c_question_dialog_cta_bg = 2131232486;
        public static final int sdm_myoffer_g2c_seek_bar_bg = 2131232487;
        public static final int sdm_myoffer_g2c_slide_finger = 2131232488;
        public static final int sdm_myoffer_g2c_white_line = 2131232489;
        public static final int sdm_myoffer_g2c_white_line_2 = 2131232490;
        public static final int sdm_myoffer_g2c_white_point = 2131232491;
        public static final int sdm_myoffer_half_screen_bg_feedback_normal = 2131232492;
        public static final int sdm_myoffer_half_screen_bg_feedback_pressed = 2131232493;
        public static final int sdm_myoffer_icon_close_with_border = 2131232494;
        public static final int sdm_myoffer_icon_red_packet = 2131232495;
        public static final int sdm_myoffer_invalid_button_shape = 2131232496;
        public static final int sdm_myoffer_invalid_button_shape_radius_24 = 2131232497;
        public static final int sdm_myoffer_left_white_arrow = 2131232498;
        public static final int sdm_myoffer_letter_bottom = 2131232499;
        public static final int sdm_myoffer_loading = 2131232500;
        public static final int sdm_myoffer_mask_half_shadow_bg = 2131232501;
        public static final int sdm_myoffer_native_bg_desc = 2131232502;
        public static final int sdm_myoffer_open_icon_gold = 2131232503;
        public static final int sdm_myoffer_panel_textview_2 = 2131232504;
        public static final int sdm_myoffer_panel_textview_banner = 2131232505;
        public static final int sdm_myoffer_player_fail = 2131232506;
        public static final int sdm_myoffer_player_replay = 2131232507;
        public static final int sdm_myoffer_player_resume = 2131232508;
        public static final int sdm_myoffer_red_packet_bottom_half = 2131232509;
        public static final int sdm_myoffer_red_packet_cta_button = 2131232510;
        public static final int sdm_myoffer_red_packet_ec_bottom = 2131232511;
        public static final int sdm_myoffer_red_packet_ec_icon = 2131232512;
        public static final int sdm_myoffer_red_packet_frame1 = 2131232513;
        public static final int sdm_myoffer_red_packet_frame2 = 2131232514;
        public static final int sdm_myoffer_red_packet_frame3 = 2131232515;
        public static final int sdm_myoffer_red_packet_frame4 = 2131232516;
        public static final int sdm_myoffer_red_packet_frame5 = 2131232517;
        public static final int sdm_myoffer_red_packet_frame6 = 2131232518;
        public static final int sdm_myoffer_red_packet_receive_page_top = 2131232519;
        public static final int sdm_myoffer_reward_icon = 2131232520;
        public static final int sdm_myoffer_right_arrow = 2131232521;
        public static final int sdm_myoffer_rp_second_endcard_bg = 2131232522;
        public static final int sdm_myoffer_second_endcard_bg = 2131232523;
        public static final int sdm_myoffer_seek_bar_icon = 2131232524;
        public static final int sdm_myoffer_shake_icon = 2131232525;
        public static final int sdm_myoffer_skip_icon = 2131232526;
        public static final int sdm_myoffer_slide_up_arrow_1 = 2131232527;
        public static final int sdm_myoffer_slide_up_arrow_2 = 2131232528;
        public static final int sdm_myoffer_slide_up_arrow_3 = 2131232529;
        public static final int sdm_myoffer_splash_ad_label_bg = 2131232530;
        public static final int sdm_myoffer_splash_bg_info = 2131232531;
        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131232532;
        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131232533;
        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131232534;
        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131232535;
        public static final int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131232536;
        public static final int sdm_myoffer_splash_bg_shake_hint_text = 2131232537;
        public static final int sdm_myoffer_splash_bg_skip = 2131232538;
        public static final int sdm_myoffer_splash_star = 2131232539;
        public static final int sdm_myoffer_splash_star_gray = 2131232540;
        public static final int sdm_myoffer_video_mute_icon = 2131232541;
        public static final int sdm_myoffer_video_mute_icon_s = 2131232542;
        public static final int sdm_myoffer_video_mute_v2 = 2131232543;
        public static final int sdm_myoffer_video_no_mute_v2 = 2131232544;
        public static final int sdm_myoffer_webview_bg_reload_button = 2131232545;
        public static final int sdm_myoffer_webview_reload_icon = 2131232546;
        public static final int sdm_player_view_placeholder_icon = 2131232547;
        public static final int sdm_reward_tips_icon = 2131232548;
        public static final int sdm_reward_tips_icon_check = 2131232549;

        private drawable() {
        }

        public static long computeLongCode(long value, boolean status) {
            return -2771404418220339433L;
        }

        public static int computeIntIndex(int count) {
            return 1759825427;
        }
    }

    public static final class id {
        public static final int sdm_base_media_ad_close = 2131298836;
        public static final int sdm_base_media_view_content = 2131298837;
        public static final int sdm_confirm_dialog_center_line = 2131298838;
        public static final int sdm_confirm_dialog_center_line2 = 2131298839;
        public static final int sdm_confirm_dialog_container = 2131298840;
        public static final int sdm_confirm_dialog_desc = 2131298841;
        public static final int sdm_confirm_dialog_download_now = 2131298842;
        public static final int sdm_confirm_dialog_give_up = 2131298843;
        public static final int sdm_confirm_dialog_icon = 2131298844;
        public static final int sdm_confirm_dialog_permission_manage = 2131298845;
        public static final int sdm_confirm_dialog_privacy_agreement = 2131298846;
        public static final int sdm_confirm_dialog_publisher_name = 2131298847;
        public static final int sdm_confirm_dialog_title = 2131298848;
        public static final int sdm_confirm_dialog_version_name = 2131298849;
        public static final int sdm_iv_left = 2131298850;
        public static final int sdm_iv_left_01 = 2131298851;
        public static final int sdm_iv_left_02 = 2131298852;
        public static final int sdm_iv_left_03 = 2131298853;
        public static final int sdm_iv_left_04 = 2131298854;
        public static final int sdm_iv_left_bottom = 2131298855;
        public static final int sdm_iv_left_top = 2131298856;
        public static final int sdm_iv_right_01 = 2131298857;
        public static final int sdm_iv_right_02 = 2131298858;
        public static final int sdm_iv_right_03 = 2131298859;
        public static final int sdm_iv_right_bottom = 2131298860;
        public static final int sdm_iv_right_top = 2131298861;
        public static final int sdm_ll_title_desc = 2131298862;
        public static final int sdm_myoffer_ad_lable = 2131298863;
        public static final int sdm_myoffer_ad_local_logo = 2131298864;
        public static final int sdm_myoffer_ad_logo = 2131298865;
        public static final int sdm_myoffer_ad_logo_container = 2131298866;
        public static final int sdm_myoffer_banner_ad_desc = 2131298867;
        public static final int sdm_myoffer_banner_ad_from = 2131298868;
        public static final int sdm_myoffer_banner_ad_install_btn = 2131298869;
        public static final int sdm_myoffer_banner_ad_install_btn_container = 2131298870;
        public static final int sdm_myoffer_banner_ad_logo_container = 2131298871;
        public static final int sdm_myoffer_banner_ad_title = 2131298872;
        public static final int sdm_myoffer_banner_center_line = 2131298873;
        public static final int sdm_myoffer_banner_center_line2 = 2131298874;
        public static final int sdm_myoffer_banner_close = 2131298875;
        public static final int sdm_myoffer_banner_desc = 2131298876;
        public static final int sdm_myoffer_banner_icon = 2131298877;
        public static final int sdm_myoffer_banner_icon_container = 2131298878;
        public static final int sdm_myoffer_banner_root = 2131298879;
        public static final int sdm_myoffer_banner_self_ad_logo = 2131298880;
        public static final int sdm_myoffer_banner_self_ad_logo_label = 2131298881;
        public static final int sdm_myoffer_banner_template_view = 2131298882;
        public static final int sdm_myoffer_banner_view_for_anim_player_id = 2131298883;
        public static final int sdm_myoffer_banner_view_id = 2131298884;
        public static final int sdm_myoffer_banner_web = 2131298885;
        public static final int sdm_myoffer_btn_close_ch_id = 2131298886;
        public static final int sdm_myoffer_btn_close_header_view_id = 2131298887;
        public static final int sdm_myoffer_btn_close_id = 2131298888;
        public static final int sdm_myoffer_btn_countdown_close_id = 2131298889;
        public static final int sdm_myoffer_btn_mute_id = 2131298890;
        public static final int sdm_myoffer_button_group = 2131298891;
        public static final int sdm_myoffer_center_line = 2131298892;
        public static final int sdm_myoffer_center_line1 = 2131298893;
        public static final int sdm_myoffer_center_line2 = 2131298894;
        public static final int sdm_myoffer_center_line3 = 2131298895;
        public static final int sdm_myoffer_confirm_continue = 2131298896;
        public static final int sdm_myoffer_confirm_give_up = 2131298897;
        public static final int sdm_myoffer_confirm_line_1 = 2131298898;
        public static final int sdm_myoffer_confirm_line_2 = 2131298899;
        public static final int sdm_myoffer_confirm_msg = 2131298900;
        public static final int sdm_myoffer_count_down_view_id = 2131298901;
        public static final int sdm_myoffer_cta_button_major = 2131298902;
        public static final int sdm_myoffer_cta_button_minor = 2131298903;
        public static final int sdm_myoffer_disclaimer = 2131298904;
        public static final int sdm_myoffer_end_card_id = 2131298905;
        public static final int sdm_myoffer_feedback_container = 2131298906;
        public static final int sdm_myoffer_feedback_et = 2131298907;
        public static final int sdm_myoffer_feedback_iv_close = 2131298908;
        public static final int sdm_myoffer_feedback_ll_abnormal = 2131298909;
        public static final int sdm_myoffer_feedback_ll_id = 2131298910;
        public static final int sdm_myoffer_feedback_ll_nobg_id = 2131298911;
        public static final int sdm_myoffer_feedback_ll_report_ad_1 = 2131298912;
        public static final int sdm_myoffer_feedback_ll_report_ad_2 = 2131298913;
        public static final int sdm_myoffer_feedback_privacy_web_container = 2131298914;
        public static final int sdm_myoffer_feedback_tv_1 = 2131298915;
        public static final int sdm_myoffer_feedback_tv_2 = 2131298916;
        public static final int sdm_myoffer_feedback_tv_3 = 2131298917;
        public static final int sdm_myoffer_feedback_tv_4 = 2131298918;
        public static final int sdm_myoffer_feedback_tv_5 = 2131298919;
        public static final int sdm_myoffer_feedback_tv_6 = 2131298920;
        public static final int sdm_myoffer_feedback_tv_7 = 2131298921;
        public static final int sdm_myoffer_feedback_tv_8 = 2131298922;
        public static final int sdm_myoffer_feedback_tv_9 = 2131298923;
        public static final int sdm_myoffer_feedback_tv_abnormal = 2131298924;
        public static final int sdm_myoffer_feedback_tv_commit = 2131298925;
        public static final int sdm_myoffer_feedback_tv_other_suggestion = 2131298926;
        public static final int sdm_myoffer_feedback_tv_report_ad = 2131298927;
        public static final int sdm_myoffer_feedback_tv_title = 2131298928;
        public static final int sdm_myoffer_fl_invalid_btn = 2131298929;
        public static final int sdm_myoffer_four_element_container = 2131298930;
        public static final int sdm_myoffer_four_element_container_bg = 2131298931;
        public static final int sdm_myoffer_four_element_container_subinfo = 2131298932;
        public static final int sdm_myoffer_full_screen_top_banner_cta = 2131298933;
        public static final int sdm_myoffer_full_screen_top_banner_desc = 2131298934;
        public static final int sdm_myoffer_full_screen_top_banner_icon = 2131298935;
        public static final int sdm_myoffer_full_screen_top_banner_title = 2131298936;
        public static final int sdm_myoffer_full_screen_view_id = 2131298937;
        public static final int sdm_myoffer_function_manage = 2131298938;
        public static final int sdm_myoffer_g2c_click_text = 2131298939;
        public static final int sdm_myoffer_g2c_ct_cta = 2131298940;
        public static final int sdm_myoffer_g2c_ct_min = 2131298941;
        public static final int sdm_myoffer_g2c_ct_sec = 2131298942;
        public static final int sdm_myoffer_g2c_fullori_bg = 2131298943;
        public static final int sdm_myoffer_g2c_fullori_container = 2131298944;
        public static final int sdm_myoffer_g2c_fullori_finger = 2131298945;
        public static final int sdm_myoffer_g2c_fullori_text = 2131298946;
        public static final int sdm_myoffer_g2c_gift_chop = 2131298947;
        public static final int sdm_myoffer_g2c_gift_group = 2131298948;
        public static final int sdm_myoffer_g2c_hint_text = 2131298949;
        public static final int sdm_myoffer_g2c_item_close_iv = 2131298950;
        public static final int sdm_myoffer_g2c_item_container = 2131298951;
        public static final int sdm_myoffer_g2c_item_finger = 2131298952;
        public static final int sdm_myoffer_g2c_item_g2c_finger = 2131298953;
        public static final int sdm_myoffer_g2c_item_g2c_fingerview = 2131298954;
        public static final int sdm_myoffer_g2c_item_gift_icon = 2131298955;
        public static final int sdm_myoffer_g2c_item_line = 2131298956;
        public static final int sdm_myoffer_g2c_item_lucky_bag_icon = 2131298957;
        public static final int sdm_myoffer_g2c_item_lucky_bag_iv = 2131298958;
        public static final int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131298959;
        public static final int sdm_myoffer_g2c_item_point = 2131298960;
        public static final int sdm_myoffer_g2c_item_ribbon = 2131298961;
        public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131298962;
        public static final int sdm_myoffer_g2c_picvertify = 2131298963;
        public static final int sdm_myoffer_g2c_picvertify_seekbar = 2131298964;
        public static final int sdm_myoffer_g2c_question_answer1 = 2131298965;
        public static final int sdm_myoffer_g2c_question_answer2 = 2131298966;
        public static final int sdm_myoffer_g2c_question_title = 2131298967;
        public static final int sdm_myoffer_g2c_slide_finger = 2131298968;
        public static final int sdm_myoffer_g2c_slide_hint = 2131298969;
        public static final int sdm_myoffer_g2c_white_line = 2131298970;
        public static final int sdm_myoffer_guide2click_container = 2131298971;
        public static final int sdm_myoffer_guide2click_mask = 2131298972;
        public static final int sdm_myoffer_guide_to_click_finger = 2131298973;
        public static final int sdm_myoffer_guide_to_click_hint = 2131298974;
        public static final int sdm_myoffer_half_screen_view_id = 2131298975;
        public static final int sdm_myoffer_header_panel_view_id = 2131298976;
        public static final int sdm_myoffer_img_red_packet_header = 2131298977;
        public static final int sdm_myoffer_include_4_element = 2131298978;
        public static final int sdm_myoffer_include_invalid_button_full_screen = 2131298979;
        public static final int sdm_myoffer_inctask_answer_hint = 2131298980;
        public static final int sdm_myoffer_inctask_answer_right = 2131298981;
        public static final int sdm_myoffer_inctask_answer_wrong = 2131298982;
        public static final int sdm_myoffer_inctask_close_view = 2131298983;
        public static final int sdm_myoffer_inctask_container = 2131298984;
        public static final int sdm_myoffer_inctask_cta = 2131298985;
        public static final int sdm_myoffer_inctask_desc = 2131298986;
        public static final int sdm_myoffer_inctask_icon = 2131298987;
        public static final int sdm_myoffer_inctask_right_hint = 2131298988;
        public static final int sdm_myoffer_inctask_subtitle = 2131298989;
        public static final int sdm_myoffer_inctask_title = 2131298990;
        public static final int sdm_myoffer_invalid_btn = 2131298991;
        public static final int sdm_myoffer_iv_banner_icon = 2131298992;
        public static final int sdm_myoffer_letter_icon = 2131298993;
        public static final int sdm_myoffer_letter_top = 2131298994;
        public static final int sdm_myoffer_ll_ad_mute = 2131298995;
        public static final int sdm_myoffer_ll_jump_confirm_container = 2131298996;
        public static final int sdm_myoffer_ll_red_packet_price = 2131298997;
        public static final int sdm_myoffer_ll_title_desc_container = 2131298998;
        public static final int sdm_myoffer_ll_top_content = 2131298999;
        public static final int sdm_myoffer_loading_id = 2131299000;
        public static final int sdm_myoffer_main_resouce_container = 2131299001;
        public static final int sdm_myoffer_media_ad_bg_blur = 2131299002;
        public static final int sdm_myoffer_media_ad_container = 2131299003;
        public static final int sdm_myoffer_media_ad_cta = 2131299004;
        public static final int sdm_myoffer_media_ad_cta_container = 2131299005;
        public static final int sdm_myoffer_media_ad_icon = 2131299006;
        public static final int sdm_myoffer_media_ad_main_image = 2131299007;
        public static final int sdm_myoffer_media_ad_main_image_container = 2131299008;
        public static final int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131299009;
        public static final int sdm_myoffer_media_ad_video_player = 2131299010;
        public static final int sdm_myoffer_panel_cta_layout = 2131299011;
        public static final int sdm_myoffer_panel_view_blank = 2131299012;
        public static final int sdm_myoffer_permission_manage = 2131299013;
        public static final int sdm_myoffer_player_view_container_id = 2131299014;
        public static final int sdm_myoffer_player_view_cover_icon_id = 2131299015;
        public static final int sdm_myoffer_player_view_cover_img_id = 2131299016;
        public static final int sdm_myoffer_player_view_fail_id = 2131299017;
        public static final int sdm_myoffer_player_view_id = 2131299018;
        public static final int sdm_myoffer_player_view_progress_bar_id = 2131299019;
        public static final int sdm_myoffer_player_view_replay_img_id = 2131299020;
        public static final int sdm_myoffer_player_view_resume_img_id = 2131299021;
        public static final int sdm_myoffer_privacy_agreement = 2131299022;
        public static final int sdm_myoffer_publisher_name = 2131299023;
        public static final int sdm_myoffer_red_packet_ad_bless = 2131299024;
        public static final int sdm_myoffer_red_packet_ad_bless_2 = 2131299025;
        public static final int sdm_myoffer_red_packet_ad_hint_link = 2131299026;
        public static final int sdm_myoffer_red_packet_ad_icon = 2131299027;
        public static final int sdm_myoffer_red_packet_ad_icon_2 = 2131299028;
        public static final int sdm_myoffer_red_packet_ad_title = 2131299029;
        public static final int sdm_myoffer_red_packet_ad_title_2 = 2131299030;
        public static final int sdm_myoffer_red_packet_anim_open_icon = 2131299031;
        public static final int sdm_myoffer_red_packet_cover = 2131299032;
        public static final int sdm_myoffer_red_packet_cta = 2131299033;
        public static final int sdm_myoffer_red_packet_half_bottombg = 2131299034;
        public static final int sdm_myoffer_red_packet_half_topbg = 2131299035;
        public static final int sdm_myoffer_red_packet_open_icon = 2131299036;
        public static final int sdm_myoffer_red_packet_receive_page = 2131299037;
        public static final int sdm_myoffer_rl = 2131299038;
        public static final int sdm_myoffer_rl_root = 2131299039;
        public static final int sdm_myoffer_rl_title = 2131299040;
        public static final int sdm_myoffer_second_ec_ad_desc = 2131299041;
        public static final int sdm_myoffer_second_ec_ad_icon = 2131299042;
        public static final int sdm_myoffer_second_ec_ad_poster = 2131299043;
        public static final int sdm_myoffer_second_ec_ad_title = 2131299044;
        public static final int sdm_myoffer_second_ec_container = 2131299045;
        public static final int sdm_myoffer_second_ec_cta = 2131299046;
        public static final int sdm_myoffer_shake_border_view = 2131299047;
        public static final int sdm_myoffer_shake_hint_text = 2131299048;
        public static final int sdm_myoffer_shake_text_hint_img = 2131299049;
        public static final int sdm_myoffer_shake_text_hint_title = 2131299050;
        public static final int sdm_myoffer_simple_background = 2131299051;
        public static final int sdm_myoffer_simple_main_image = 2131299052;
        public static final int sdm_myoffer_special_cancel_text = 2131299053;
        public static final int sdm_myoffer_special_countdown_text = 2131299054;
        public static final int sdm_myoffer_splash_ad_bottom_bg = 2131299055;
        public static final int sdm_myoffer_splash_ad_bottom_container = 2131299056;
        public static final int sdm_myoffer_splash_ad_bottom_slide_hint = 2131299057;
        public static final int sdm_myoffer_splash_ad_bottom_slide_icon = 2131299058;
        public static final int sdm_myoffer_splash_ad_bottom_slide_title = 2131299059;
        public static final int sdm_myoffer_splash_ad_content_image_area = 2131299060;
        public static final int sdm_myoffer_splash_ad_cta_layout = 2131299061;
        public static final int sdm_myoffer_splash_ad_lable = 2131299062;
        public static final int sdm_myoffer_splash_ad_lable_area = 2131299063;
        public static final int sdm_myoffer_splash_ad_title = 2131299064;
        public static final int sdm_myoffer_splash_ambience_bg = 2131299065;
        public static final int sdm_myoffer_splash_bg = 2131299066;
        public static final int sdm_myoffer_splash_cta_shake = 2131299067;
        public static final int sdm_myoffer_splash_cta_text = 2131299068;
        public static final int sdm_myoffer_splash_desc = 2131299069;
        public static final int sdm_myoffer_splash_endcard_count_down_text = 2131299070;
        public static final int sdm_myoffer_splash_endcard_cta = 2131299071;
        public static final int sdm_myoffer_splash_endcard_desc = 2131299072;
        public static final int sdm_myoffer_splash_endcard_header_container = 2131299073;
        public static final int sdm_myoffer_splash_endcard_icon = 2131299074;
        public static final int sdm_myoffer_splash_endcard_shake_hint_text = 2131299075;
        public static final int sdm_myoffer_splash_endcard_title = 2131299076;
        public static final int sdm_myoffer_splash_endcard_top_bg = 2131299077;
        public static final int sdm_myoffer_splash_icon = 2131299078;
        public static final int sdm_myoffer_splash_root = 2131299079;
        public static final int sdm_myoffer_splash_shake_border_img = 2131299080;
        public static final int sdm_myoffer_splash_shake_hint_text = 2131299081;
        public static final int sdm_myoffer_splash_skip = 2131299082;
        public static final int sdm_myoffer_splash_skip_area = 2131299083;
        public static final int sdm_myoffer_splash_web = 2131299084;
        public static final int sdm_myoffer_template_bg_desc = 2131299085;
        public static final int sdm_myoffer_title_desc = 2131299086;
        public static final int sdm_myoffer_tv_banner_desc = 2131299087;
        public static final int sdm_myoffer_tv_banner_desc2 = 2131299088;
        public static final int sdm_myoffer_tv_banner_title = 2131299089;
        public static final int sdm_myoffer_tv_countdown_text = 2131299090;
        public static final int sdm_myoffer_tv_red_packet_number = 2131299091;
        public static final int sdm_myoffer_tv_reward_tips_icon_id = 2131299092;
        public static final int sdm_myoffer_tv_reward_tips_id = 2131299093;
        public static final int sdm_myoffer_tv_reward_tips_ll_id = 2131299094;
        public static final int sdm_myoffer_version_name = 2131299095;
        public static final int sdm_myoffer_wave_anim_image = 2131299096;
        public static final int sdm_myoffer_wave_anim_image2 = 2131299097;
        public static final int sdm_tv_splash_shake_hint_icon = 2131299098;
        public static final int sdm_tv_splash_shake_hint_text = 2131299099;
        public static final int sdm_tv_splash_shake_view_hint_text = 2131299100;
        public static final int sdm_tv_splash_shake_view_icon = 2131299101;
        public static final int sdm_web_load_fail_refresh = 2131299102;
        public static final int view_main = 2131300637;

        private id() {
        }

        public static long computeLongName(String value, long d) {
            return -1325979847236153427L;
        }

        public static long computeLongOffset(float width, float x) {
            return 2058339022903508271L;
        }
    }

    public static final class layout {
        public static final int sdm_base_myoffer_media_ad_view = 2131494806;
        public static final int sdm_confirm = 2131494807;
        public static final int sdm_myoffer_banner_ad_layout_300x250 = 2131494808;
        public static final int sdm_myoffer_banner_ad_layout_320x50 = 2131494809;
        public static final int sdm_myoffer_banner_ad_layout_320x90 = 2131494810;
        public static final int sdm_myoffer_banner_ad_layout_728x90 = 2131494811;
        public static final int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131494812;
        public static final int sdm_myoffer_banner_ad_layout_pure_picture = 2131494813;
        public static final int sdm_myoffer_banner_ad_layout_template = 2131494814;
        public static final int sdm_myoffer_banner_native_ad_layout_300x250 = 2131494815;
        public static final int sdm_myoffer_banner_native_ad_layout_320x50 = 2131494816;
        public static final int sdm_myoffer_banner_native_ad_layout_320x90 = 2131494817;
        public static final int sdm_myoffer_banner_native_ad_layout_728x90 = 2131494818;
        public static final int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131494819;
        public static final int sdm_myoffer_close_cta_button_layout = 2131494820;
        public static final int sdm_myoffer_close_header_view = 2131494821;
        public static final int sdm_myoffer_confirm_dialog = 2131494822;
        public static final int sdm_myoffer_cta_button_layout = 2131494823;
        public static final int sdm_myoffer_endcard_improve_red_packet = 2131494824;
        public static final int sdm_myoffer_endcard_improve_rp_second_endcard = 2131494825;
        public static final int sdm_myoffer_endcard_improve_second_endcard = 2131494826;
        public static final int sdm_myoffer_feedback = 2131494827;
        public static final int sdm_myoffer_feedback_button = 2131494828;
        public static final int sdm_myoffer_feedback_land = 2131494829;
        public static final int sdm_myoffer_full_screen = 2131494830;
        public static final int sdm_myoffer_full_screen_top_panel = 2131494831;
        public static final int sdm_myoffer_g2c_inner_count_down_view = 2131494832;
        public static final int sdm_myoffer_g2c_v2_chop_once = 2131494833;
        public static final int sdm_myoffer_g2c_v2_finger_slide_up = 2131494834;
        public static final int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131494835;
        public static final int sdm_myoffer_g2c_v2_full_orientation = 2131494836;
        public static final int sdm_myoffer_g2c_v2_gesture = 2131494837;
        public static final int sdm_myoffer_g2c_v2_gesture_v2 = 2131494838;
        public static final int sdm_myoffer_g2c_v2_hint_text = 2131494839;
        public static final int sdm_myoffer_g2c_v2_jump_confirm = 2131494840;
        public static final int sdm_myoffer_g2c_v2_lucky_bag = 2131494841;
        public static final int sdm_myoffer_g2c_v2_pic_vertify = 2131494842;
        public static final int sdm_myoffer_g2c_v2_puzzle_v2 = 2131494843;
        public static final int sdm_myoffer_g2c_v2_question_dialog = 2131494844;
        public static final int sdm_myoffer_guide_to_click = 2131494845;
        public static final int sdm_myoffer_guide_to_click_v2 = 2131494846;
        public static final int sdm_myoffer_h5_template_half_screen = 2131494847;
        public static final int sdm_myoffer_h5_template_splash = 2131494848;
        public static final int sdm_myoffer_half_screen_empty_info = 2131494849;
        public static final int sdm_myoffer_half_screen_horizontal = 2131494850;
        public static final int sdm_myoffer_half_screen_letter_vertical = 2131494851;
        public static final int sdm_myoffer_half_screen_vertical = 2131494852;
        public static final int sdm_myoffer_include_4_element = 2131494853;
        public static final int sdm_myoffer_include_4_element_banner = 2131494854;
        public static final int sdm_myoffer_include_4_element_with_disclaimer = 2131494855;
        public static final int sdm_myoffer_include_4_element_with_feedback = 2131494856;
        public static final int sdm_myoffer_include_4_element_withbg = 2131494857;
        public static final int sdm_myoffer_include_banner_video_play_fail = 2131494858;
        public static final int sdm_myoffer_include_guide2click_container = 2131494859;
        public static final int sdm_myoffer_include_guide2click_mask = 2131494860;
        public static final int sdm_myoffer_include_invalid_button = 2131494861;
        public static final int sdm_myoffer_include_splash_ad_layout_ad_label = 2131494862;
        public static final int sdm_myoffer_include_splash_ad_layout_skip_area = 2131494863;
        public static final int sdm_myoffer_include_video_play_fail = 2131494864;
        public static final int sdm_myoffer_inctask_count_down_skip = 2131494865;
        public static final int sdm_myoffer_inctask_qa = 2131494866;
        public static final int sdm_myoffer_large_cta_button_layout = 2131494867;
        public static final int sdm_myoffer_letter_full_screen = 2131494868;
        public static final int sdm_myoffer_letter_top_layout = 2131494869;
        public static final int sdm_myoffer_media_ad_view = 2131494870;
        public static final int sdm_myoffer_native_player_view = 2131494871;
        public static final int sdm_myoffer_panel_view_bottom_banner = 2131494872;
        public static final int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131494873;
        public static final int sdm_myoffer_panel_view_empty_info = 2131494874;
        public static final int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131494875;
        public static final int sdm_myoffer_panel_view_endcard_landscape = 2131494876;
        public static final int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131494877;
        public static final int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131494878;
        public static final int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131494879;
        public static final int sdm_myoffer_panel_view_full_screen_empty_info = 2131494880;
        public static final int sdm_myoffer_panel_view_horizontal = 2131494881;
        public static final int sdm_myoffer_panel_view_horizontal_without_icon = 2131494882;
        public static final int sdm_myoffer_panel_view_letter = 2131494883;
        public static final int sdm_myoffer_panel_view_vertical = 2131494884;
        public static final int sdm_myoffer_panel_view_vertical_without_icon = 2131494885;
        public static final int sdm_myoffer_scale_first = 2131494886;
        public static final int sdm_myoffer_scale_second = 2131494887;
        public static final int sdm_myoffer_scale_third = 2131494888;
        public static final int sdm_myoffer_shake_border_thumb = 2131494889;
        public static final int sdm_myoffer_shake_native_border_thumb = 2131494890;
        public static final int sdm_myoffer_shake_text_hint = 2131494891;
        public static final int sdm_myoffer_shake_text_hint_splash = 2131494892;
        public static final int sdm_myoffer_shake_text_hint_splash_bottom = 2131494893;
        public static final int sdm_myoffer_shake_text_hint_white = 2131494894;
        public static final int sdm_myoffer_simple_guide_to_click = 2131494895;
        public static final int sdm_myoffer_simple_guide_to_click_cta = 2131494896;
        public static final int sdm_myoffer_simple_guide_to_click_s = 2131494897;
        public static final int sdm_myoffer_simple_media_ad_view = 2131494898;
        public static final int sdm_myoffer_simple_player_banner_media_ad_view = 2131494899;
        public static final int sdm_myoffer_simple_player_media_ad_view = 2131494900;
        public static final int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131494901;
        public static final int sdm_myoffer_special_note = 2131494902;
        public static final int sdm_myoffer_special_note_simple = 2131494903;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131494904;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131494905;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131494906;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131494907;
        public static final int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131494908;
        public static final int sdm_myoffer_splash_ad_layout_single_land = 2131494909;
        public static final int sdm_myoffer_splash_ad_layout_single_port = 2131494910;
        public static final int sdm_myoffer_splash_endcard = 2131494911;
        public static final int sdm_myoffer_splash_shake_button = 2131494912;
        public static final int sdm_myoffer_splash_shake_hint_text = 2131494913;
        public static final int sdm_myoffer_template_left_image = 2131494914;
        public static final int sdm_myoffer_template_left_text = 2131494915;
        public static final int sdm_myoffer_template_text_float = 2131494916;
        public static final int sdm_myoffer_template_top_image = 2131494917;
        public static final int sdm_myoffer_template_top_text = 2131494918;
        public static final int sdm_myoffer_thirdparty_full_screen = 2131494919;
        public static final int sdm_myoffer_web_banner_ad_layout = 2131494920;
        public static final int sdm_myoffer_web_splash_ad_layout = 2131494921;
        public static final int sdm_web_load_fail_refresh = 2131494922;

        private layout() {
        }

        public static double computeDoubleScale(float width, String parameterName, double value) {
            return 0.3726175741803798;
        }

        public static float fixedFloatSpan(long delta, String settings) {
            return 0.5342131f;
        }

        public static String computeStringText(String value) {
            return "cavez";
        }

        public static int fixedIntCount() {
            return -612073617;
        }
    }

    public static final class string {
        public static final int sdm_basead_ad_text = 2131821291;
        public static final int sdm_basead_click_empty = 2131821292;
        public static final int sdm_basead_click_fail = 2131821293;
        public static final int sdm_btn_cancel = 2131821294;
        public static final int sdm_btn_install = 2131821295;
        public static final int sdm_btn_install_tip = 2131821296;
        public static final int sdm_btn_open = 2131821297;
        public static final int sdm_btn_open_tip = 2131821298;
        public static final int sdm_confirm_dialog_application_desc = 2131821299;
        public static final int sdm_confirm_dialog_application_permission = 2131821300;
        public static final int sdm_confirm_dialog_download_now = 2131821301;
        public static final int sdm_confirm_dialog_give_up = 2131821302;
        public static final int sdm_confirm_dialog_install_give_up = 2131821303;
        public static final int sdm_confirm_dialog_privacy_agreement = 2131821304;
        public static final int sdm_confirm_dialog_publisher = 2131821305;
        public static final int sdm_confirm_dialog_version = 2131821306;
        public static final int sdm_cta_download_finished = 2131821307;
        public static final int sdm_cta_download_installed = 2131821308;
        public static final int sdm_cta_download_paused = 2131821309;
        public static final int sdm_cta_downloading = 2131821310;
        public static final int sdm_location_allow = 2131821311;
        public static final int sdm_location_ask_title = 2131821312;
        public static final int sdm_location_deny = 2131821313;
        public static final int sdm_myoffer_anim_reward_exit_confirm_continue = 2131821314;
        public static final int sdm_myoffer_anim_reward_exit_confirm_msg = 2131821315;
        public static final int sdm_myoffer_click_no_response = 2131821316;
        public static final int sdm_myoffer_confirm_msg = 2131821317;
        public static final int sdm_myoffer_continue = 2131821318;
        public static final int sdm_myoffer_count_down_finish_rewarded = 2131821319;
        public static final int sdm_myoffer_count_down_to_rewarded = 2131821320;
        public static final int sdm_myoffer_cta_install_now = 2131821321;
        public static final int sdm_myoffer_cta_learn_more = 2131821322;
        public static final int sdm_myoffer_feedback_abnormal = 2131821323;
        public static final int sdm_myoffer_feedback_black_white_screen = 2131821324;
        public static final int sdm_myoffer_feedback_can_not_close = 2131821325;
        public static final int sdm_myoffer_feedback_fraud_ads = 2131821326;
        public static final int sdm_myoffer_feedback_hint = 2131821327;
        public static final int sdm_myoffer_feedback_induce_click = 2131821328;
        public static final int sdm_myoffer_feedback_not_interesting = 2131821329;
        public static final int sdm_myoffer_feedback_plagiarism = 2131821330;
        public static final int sdm_myoffer_feedback_report = 2131821331;
        public static final int sdm_myoffer_feedback_submit = 2131821332;
        public static final int sdm_myoffer_feedback_suggestion = 2131821333;
        public static final int sdm_myoffer_feedback_text = 2131821334;
        public static final int sdm_myoffer_feedback_video_freeze = 2131821335;
        public static final int sdm_myoffer_feedback_violation_of_laws = 2131821336;
        public static final int sdm_myoffer_feedback_vulgar_porn = 2131821337;
        public static final int sdm_myoffer_g2c_chop_once_subtitle = 2131821338;
        public static final int sdm_myoffer_g2c_chop_once_title = 2131821339;
        public static final int sdm_myoffer_g2c_fuu_ori_hint = 2131821340;
        public static final int sdm_myoffer_g2c_fuu_ori_hint_small = 2131821341;
        public static final int sdm_myoffer_g2c_hint_text = 2131821342;
        public static final int sdm_myoffer_g2c_inner_ct_cta = 2131821343;
        public static final int sdm_myoffer_g2c_inner_ct_hint = 2131821344;
        public static final int sdm_myoffer_g2c_inner_ct_subtitle = 2131821345;
        public static final int sdm_myoffer_g2c_inner_ct_tile_end = 2131821346;
        public static final int sdm_myoffer_g2c_inner_ct_tile_start = 2131821347;
        public static final int sdm_myoffer_g2c_inner_ct_title = 2131821348;
        public static final int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131821349;
        public static final int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131821350;
        public static final int sdm_myoffer_g2c_jump_confirm_ignore = 2131821351;
        public static final int sdm_myoffer_g2c_lucky_bag_subtitle = 2131821352;
        public static final int sdm_myoffer_g2c_lucky_bag_title = 2131821353;
        public static final int sdm_myoffer_g2c_puzzle_v2_hint = 2131821354;
        public static final int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131821355;
        public static final int sdm_myoffer_g2c_puzzle_v2_title = 2131821356;
        public static final int sdm_myoffer_g2c_question_dialog_default_answer = 2131821357;
        public static final int sdm_myoffer_g2c_question_dialog_hint = 2131821358;
        public static final int sdm_myoffer_g2c_question_dialog_title = 2131821359;
        public static final int sdm_myoffer_g2c_seek_to_click = 2131821360;
        public static final int sdm_myoffer_g2c_slide_to_click = 2131821361;
        public static final int sdm_myoffer_g2c_slide_to_click2 = 2131821362;
        public static final int sdm_myoffer_give_up = 2131821363;
        public static final int sdm_myoffer_inctask_cts_completed = 2131821364;
        public static final int sdm_myoffer_inctask_cts_completed_cta = 2131821365;
        public static final int sdm_myoffer_inctask_cts_cta_text = 2131821366;
        public static final int sdm_myoffer_inctask_cts_hint = 2131821367;
        public static final int sdm_myoffer_inctask_cts_hint2 = 2131821368;
        public static final int sdm_myoffer_inctask_cts_subtitle = 2131821369;
        public static final int sdm_myoffer_inctask_cts_time = 2131821370;
        public static final int sdm_myoffer_inctask_cts_title = 2131821371;
        public static final int sdm_myoffer_inctask_qa_default_wrong = 2131821372;
        public static final int sdm_myoffer_inctask_qa_subtitle = 2131821373;
        public static final int sdm_myoffer_inctask_qa_title = 2131821374;
        public static final int sdm_myoffer_inctask_qa_toast_right = 2131821375;
        public static final int sdm_myoffer_inctask_qa_toast_wrong = 2131821376;
        public static final int sdm_myoffer_intercept_web_file_download = 2131821377;
        public static final int sdm_myoffer_minor_cta_text = 2131821378;
        public static final int sdm_myoffer_next_step = 2131821379;
        public static final int sdm_myoffer_panel_disclaimer = 2131821380;
        public static final int sdm_myoffer_panel_funtion = 2131821381;
        public static final int sdm_myoffer_panel_permission = 2131821382;
        public static final int sdm_myoffer_panel_privacy = 2131821383;
        public static final int sdm_myoffer_panel_version = 2131821384;
        public static final int sdm_myoffer_red_packet_bless_text = 2131821385;
        public static final int sdm_myoffer_red_packet_cta_text = 2131821386;
        public static final int sdm_myoffer_red_packet_currency = 2131821387;
        public static final int sdm_myoffer_red_packet_hint_link4_text = 2131821388;
        public static final int sdm_myoffer_red_packet_hint_linkother_text = 2131821389;
        public static final int sdm_myoffer_red_packet_title_text = 2131821390;
        public static final int sdm_myoffer_reward_exit_confirm_continue = 2131821391;
        public static final int sdm_myoffer_reward_exit_confirm_give_up = 2131821392;
        public static final int sdm_myoffer_reward_exit_confirm_msg = 2131821393;
        public static final int sdm_myoffer_reward_exit_tips_msg = 2131821394;
        public static final int sdm_myoffer_reward_tips = 2131821395;
        public static final int sdm_myoffer_reward_tips_rewarded = 2131821396;
        public static final int sdm_myoffer_rp_second_endcard_title = 2131821397;
        public static final int sdm_myoffer_rp_second_hint_link4_text = 2131821398;
        public static final int sdm_myoffer_rp_second_hint_linkother_text = 2131821399;
        public static final int sdm_myoffer_second_endcard_title = 2131821400;
        public static final int sdm_myoffer_shake_desc = 2131821401;
        public static final int sdm_myoffer_shake_full_title = 2131821402;
        public static final int sdm_myoffer_shake_full_title_download_type = 2131821403;
        public static final int sdm_myoffer_shake_simple_title = 2131821404;
        public static final int sdm_myoffer_shake_simple_title2 = 2131821405;
        public static final int sdm_myoffer_shake_title = 2131821406;
        public static final int sdm_myoffer_slide_hint = 2131821407;
        public static final int sdm_myoffer_special_note_cancel = 2131821408;
        public static final int sdm_myoffer_special_note_delay_click = 2131821409;
        public static final int sdm_myoffer_special_note_delay_click_simple = 2131821410;
        public static final int sdm_myoffer_splash_asseblem_card_cta_text = 2131821411;
        public static final int sdm_myoffer_splash_asseblem_card_title = 2131821412;
        public static final int sdm_myoffer_splash_bottom_hint = 2131821413;
        public static final int sdm_myoffer_splash_bottom_hint2 = 2131821414;
        public static final int sdm_myoffer_splash_skip_text = 2131821415;
        public static final int sdm_myoffer_sub_close_default_skip_text = 2131821416;
        public static final int sdm_myoffer_sub_close_default_text = 2131821417;
        public static final int sdm_myoffer_sub_close_default_title = 2131821418;
        public static final int sdm_myoffer_tap_for_detail = 2131821419;
        public static final int sdm_myoffer_tap_for_detail2 = 2131821420;
        public static final int sdm_myoffer_video_paly_fail_tips = 2131821421;
        public static final int sdm_myoffer_webview_reload = 2131821422;
        public static final int sdm_notification_click_to_install = 2131821423;
        public static final int sdm_notification_click_to_open = 2131821424;
        public static final int sdm_notification_click_to_retry = 2131821425;
        public static final int sdm_notification_continue_to_download = 2131821426;
        public static final int sdm_notification_in_download = 2131821427;
        public static final int sdm_notification_in_download_or_pause = 2131821428;
        public static final int sdm_notification_waiting_for_download = 2131821429;
        public static final int sdm_notification_waiting_for_download_or_pause = 2131821430;
        public static final int sdm_sample_dialog_confirm = 2131821431;
        public static final int sdm_sample_dialog_download_app = 2131821432;
        public static final int sdm_sample_dialog_give_up = 2131821433;
        public static final int sdm_sample_dialog_install_app = 2131821434;
        public static final int sdm_web_download_file_cancel = 2131821435;
        public static final int sdm_web_download_file_confirm = 2131821436;
        public static final int sdm_web_download_file_confirm_title = 2131821437;
        public static final int sdm_web_land_page_dialog_stay = 2131821438;
        public static final int sdm_web_land_page_dialog_title = 2131821439;
        public static final int sdm_web_land_page_dialog_yes = 2131821440;
        public static final int sdm_web_load_fail_hint = 2131821441;
        public static final int sdm_web_load_fail_refresh = 2131821442;

        private string() {
        }

        public static double computeDoubleText(int level, long b, float latitude, String options) {
            return 0.3634087858127518;
        }

        public static int fixedIntLevel(double message) {
            return 1526295996;
        }

        public static float fixedFloatLevel() {
            return 0.61049765f;
        }
    }

    public static final class style {
        public static final int sdm_myoffer_banner_close_view = 2131886902;
        public static final int sdm_myoffer_banner_privacy_text_style = 2131886903;
        public static final int sdm_myoffer_banner_versionname_text_style = 2131886904;
        public static final int sdm_myoffer_feedback_dialog = 2131886905;
        public static final int sdm_myoffer_feedback_textview_style = 2131886906;
        public static final int sdm_myoffer_feedback_textview_style_land = 2131886907;
        public static final int sdm_myoffer_feedback_title = 2131886908;
        public static final int sdm_myoffer_half_screen = 2131886909;
        public static final int sdm_myoffer_half_screen_fit_by_o = 2131886910;
        public static final int sdm_myoffer_single_line = 2131886911;
        public static final int sdm_myoffer_single_line_nofontpadding = 2131886912;
        public static final int sdm_style_full_screen_translucent_dialog = 2131886913;
        public static final int sdm_system_dialog = 2131886914;

        private style() {
        }

        public static float fixedFloatMode(long callback, boolean videoId, int value, float progress) {
            return 0.556317f;
        }

        public static long computeLongId() {
            return -952816485623556687L;
        }

        public static boolean computeBooleanFlag(String x, double size) {
            return false;
        }

        public static boolean computeBooleanIndex(int threshold, double alpha, String duration, String line) {
            return false;
        }

        public static int computeIntName(String subject) {
            return 195649298;
        }
    }

    public static final class xml {
        public static final int sdm_file_paths = 2132017164;

        private xml() {
        }

        public static long fixedLongPath() {
            return -7513285188484718448L;
        }

        public static String computeStringPath(boolean value, float alpha, long options, long level) {
            return "uris";
        }

        public static long computeLongIdentifier() {
            return 487059030770863371L;
        }

        public static int fixedIntPath(String points, boolean value, long name) {
            return 937275057;
        }
    }
}
