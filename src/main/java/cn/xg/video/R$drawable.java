/*
 * Gives each drawable resource of the app a fixed int handle in the Android resource ID layout
 * 0xPPTTEEEE. In that layout 0x7f is the package byte, 0x07 is the type byte shared by every entry
 * here, and the low 16 bits hold the entry index. The 708 constants form a dense range from
 * 0x7f070000 to 0x7f0702c3, and each value is one more than the value before it. The names run in
 * ascending character order and cluster by prefix, from abc_ through ttdownloader_; the ksad_
 * block is the largest at 318 entries. The class has no state, no methods and no required call
 * order, and callers only read its static fields.
 */
package cn.xg.video;

/**
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies its number into any class that reads it at compile time. Editing a value here
 * therefore leaves previously compiled readers with the old number until they are compiled again.
 * The values must also keep matching the resource table packaged with the app; otherwise a lookup
 * by handle can resolve to a different drawable or to none.
 */
public final class R$drawable {
    /**
     * This private constructor is the only constructor, so no code outside the class can create an
     * instance. Together with the all-static fields, every access goes through the class name, as
     * in R$drawable.ad_logo, and there is no object state to share or reset.
     */
    private R$drawable() {}

    /**
     * Entry index zero opens the table: 0x7f070000 splits into package byte 0x7f, type byte 0x07
     * and entry 0x0000. This name sorts first because, after the shared abc_a, its next letter 'b'
     * sorts below the 'c' of abc_action_. Any later value reads the same way: subtract 0x7f070000,
     * and the remainder is its zero-based position in this list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;

    /**
     * Position is value minus base: 0x7f070001 − 0x7f070000 = 1, the second entry. Only the low 16
     * bits change across this class, so the upper half 0x7f07 stays fixed throughout. That 16-bit
     * field holds at most 65,536 indices; 708 are used here.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070001;

    public static final int abc_btn_borderless_material = 0x7f070002;

    public static final int abc_btn_check_material = 0x7f070003;

    public static final int abc_btn_check_material_anim = 0x7f070004;

    /**
     * The tails _000 and _015 are compared as text, not as numbers. They land in numeric order
     * only because both have three digits, and they take entries 5 and 6, 0x7f070005 and
     * 0x7f070006.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070005;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070006;

    public static final int abc_btn_colored_material = 0x7f070007;

    public static final int abc_btn_default_mtrl_shape = 0x7f070008;

    public static final int abc_btn_radio_material = 0x7f070009;

    public static final int abc_btn_radio_material_anim = 0x7f07000a;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000b;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000c;

    /**
     * These tails have five digits, 00001 and 00012, and equal width again keeps character order
     * equal to numeric order. They are entries 13 and 14, 0x7f07000d and 0x7f07000e, since hex d
     * and e are 13 and 14.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000d;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000e;

    public static final int abc_cab_background_internal_bg = 0x7f07000f;

    public static final int abc_cab_background_top_material = 0x7f070010;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070011;

    public static final int abc_control_background_material = 0x7f070012;

    public static final int abc_dialog_material_background = 0x7f070013;

    public static final int abc_edit_text_material = 0x7f070014;

    /**
     * The abc_ic_ icons that follow are still inside the abc_ block. Their positions come only
     * from name order, so abc_ic_ab_back_material at 0x15 (entry 21) precedes
     * abc_ic_arrow_drop_right_black_24dp at 0x16, because "ab" sorts before "ar".
     */
    public static final int abc_ic_ab_back_material = 0x7f070015;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070016;

    public static final int abc_ic_clear_material = 0x7f070017;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070018;

    public static final int abc_ic_go_search_api_material = 0x7f070019;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001a;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001b;

    public static final int abc_ic_menu_overflow_material = 0x7f07001c;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001d;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001e;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001f;

    public static final int abc_ic_search_api_material = 0x7f070020;

    public static final int abc_ic_voice_search_api_material = 0x7f070021;

    /**
     * Dark and light variants sit side by side because their names differ only in the last word,
     * and "dark" sorts before "light"; these two are entries 34 and 35 (0x22, 0x23). The same
     * dark-then-light pairing repeats for the pressed, transition, disabled and plain selector
     * names that follow, ending at entry 47, 0x2f.
     */
    public static final int abc_item_background_holo_dark = 0x7f070022;

    public static final int abc_item_background_holo_light = 0x7f070023;

    public static final int abc_list_divider_material = 0x7f070024;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070025;

    public static final int abc_list_focused_holo = 0x7f070026;

    public static final int abc_list_longpressed_holo = 0x7f070027;

    public static final int abc_list_pressed_holo_dark = 0x7f070028;

    public static final int abc_list_pressed_holo_light = 0x7f070029;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002a;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f07002b;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f07002c;

    public static final int abc_list_selector_disabled_holo_light = 0x7f07002d;

    public static final int abc_list_selector_holo_dark = 0x7f07002e;

    public static final int abc_list_selector_holo_light = 0x7f07002f;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070030;

    public static final int abc_popup_background_mtrl_mult = 0x7f070031;

    public static final int abc_ratingbar_indicator_material = 0x7f070032;

    public static final int abc_ratingbar_material = 0x7f070033;

    public static final int abc_ratingbar_small_material = 0x7f070034;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070035;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070036;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070037;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070038;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070039;

    public static final int abc_seekbar_thumb_material = 0x7f07003a;

    public static final int abc_seekbar_tick_mark_material = 0x7f07003b;

    public static final int abc_seekbar_track_material = 0x7f07003c;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f07003d;

    public static final int abc_spinner_textfield_background_material = 0x7f07003e;

    /**
     * abc_star_black_48dp precedes abc_star_half_black_48dp because 'b' sorts below 'h'. They are
     * entries 63 and 64 (0x3f, 0x40), where the second hex digit of the index carries from 3 to 4.
     */
    public static final int abc_star_black_48dp = 0x7f07003f;

    public static final int abc_star_half_black_48dp = 0x7f070040;

    public static final int abc_switch_thumb_material = 0x7f070041;

    public static final int abc_switch_track_mtrl_alpha = 0x7f070042;

    public static final int abc_tab_indicator_material = 0x7f070043;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070044;

    public static final int abc_text_cursor_material = 0x7f070045;

    public static final int abc_text_select_handle_left_mtrl = 0x7f070046;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f070047;

    public static final int abc_text_select_handle_right_mtrl = 0x7f070048;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070049;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f07004a;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07004b;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07004c;

    public static final int abc_textfield_search_material = 0x7f07004d;

    /**
     * Last name in the abc_ group, at entry 78 (0x4e), so that group fills entries 0 through 78,
     * 79 handles in all. Adding an abc_ name that sorts earlier, while keeping both the dense
     * numbering and the name order, would require every later value in the class to rise by one.
     */
    public static final int abc_vector_test = 0x7f07004e;

    /**
     * "abc_" sorts before "ad_" because 'b' is below 'd', which places this single handle at entry
     * 79: 0x4f = 4 × 16 + 15.
     */
    public static final int ad_logo = 0x7f07004f;

    /**
     * The btn_ group spans entries 80 to 87 (0x50 to 0x57), eight handles.
     * btn_checkbox_checked_mtrl precedes btn_checkbox_checked_to_unchecked_mtrl_animation because,
     * right after the shared checked_ stem, 'm' sorts below 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070050;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070051;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f070052;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070053;

    public static final int btn_radio_off_mtrl = 0x7f070054;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070055;

    public static final int btn_radio_on_mtrl = 0x7f070056;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070057;

    /**
     * gdt_ names run from entry 88 (0x58) to 115 (0x73), 28 handles. Similar names can be far
     * apart: gdt_ic_native_volume_off is 0x7f070069 while gdt_ic_volume_off is 0x7f070072, nine
     * entries later. A caller must therefore use the exact name and cannot step from one value to
     * reach a related icon.
     */
    public static final int gdt_ic_back = 0x7f070058;

    public static final int gdt_ic_browse = 0x7f070059;

    public static final int gdt_ic_download = 0x7f07005a;

    public static final int gdt_ic_enter_fullscreen = 0x7f07005b;

    public static final int gdt_ic_exit_fullscreen = 0x7f07005c;

    public static final int gdt_ic_express_back_to_port = 0x7f07005d;

    public static final int gdt_ic_express_close = 0x7f07005e;

    public static final int gdt_ic_express_enter_fullscreen = 0x7f07005f;

    public static final int gdt_ic_express_pause = 0x7f070060;

    public static final int gdt_ic_express_play = 0x7f070061;

    public static final int gdt_ic_express_volume_off = 0x7f070062;

    public static final int gdt_ic_express_volume_on = 0x7f070063;

    public static final int gdt_ic_gesture_arrow_down = 0x7f070064;

    public static final int gdt_ic_gesture_arrow_right = 0x7f070065;

    public static final int gdt_ic_gesture_hand = 0x7f070066;

    public static final int gdt_ic_native_back = 0x7f070067;

    public static final int gdt_ic_native_download = 0x7f070068;

    public static final int gdt_ic_native_volume_off = 0x7f070069;

    public static final int gdt_ic_native_volume_on = 0x7f07006a;

    public static final int gdt_ic_pause = 0x7f07006b;

    public static final int gdt_ic_play = 0x7f07006c;

    public static final int gdt_ic_progress_thumb_normal = 0x7f07006d;

    public static final int gdt_ic_replay = 0x7f07006e;

    public static final int gdt_ic_seekbar_background = 0x7f07006f;

    public static final int gdt_ic_seekbar_progress = 0x7f070070;

    public static final int gdt_ic_video_detail_close = 0x7f070071;

    public static final int gdt_ic_volume_off = 0x7f070072;

    public static final int gdt_ic_volume_on = 0x7f070073;

    /**
     * The ifly_ group covers entries 116 to 141 (0x74 to 0x8d), 26 handles. It follows gdt_
     * because 'g' sorts below 'i' at the first character.
     */
    public static final int ifly_ad_background_circle = 0x7f070074;

    public static final int ifly_ad_background_click = 0x7f070075;

    public static final int ifly_ad_btn_pause = 0x7f070076;

    public static final int ifly_ad_btn_start = 0x7f070077;

    public static final int ifly_ad_icon_download = 0x7f070078;

    public static final int ifly_ad_jz_bottom_progress = 0x7f070079;

    public static final int ifly_ad_jz_bottom_seek_progress = 0x7f07007a;

    public static final int ifly_ad_jz_bottom_seek_thumb = 0x7f07007b;

    public static final int ifly_ad_jz_click_pause_selector = 0x7f07007c;

    public static final int ifly_ad_jz_click_play_selector = 0x7f07007d;

    public static final int ifly_ad_jz_click_replay_selector = 0x7f07007e;

    public static final int ifly_ad_jz_close_volume = 0x7f07007f;

    public static final int ifly_ad_jz_enlarge = 0x7f070080;

    public static final int ifly_ad_jz_loading = 0x7f070081;

    public static final int ifly_ad_jz_loading_bg = 0x7f070082;

    public static final int ifly_ad_jz_open_volume = 0x7f070083;

    /**
     * Names that differ only in a _normal or _pressed tail sit together with normal first, because
     * 'n' sorts below 'p'. Here the pause pair is 0x84 and 0x85, entries 132 and 133, and the
     * play, replay and seek thumb pairs below follow the same pattern.
     */
    public static final int ifly_ad_jz_pause_normal = 0x7f070084;

    public static final int ifly_ad_jz_pause_pressed = 0x7f070085;

    public static final int ifly_ad_jz_play_normal = 0x7f070086;

    public static final int ifly_ad_jz_play_pressed = 0x7f070087;

    public static final int ifly_ad_jz_replay_normal = 0x7f070088;

    public static final int ifly_ad_jz_replay_pressed = 0x7f070089;

    public static final int ifly_ad_jz_seek_thumb_normal = 0x7f07008a;

    public static final int ifly_ad_jz_seek_thumb_pressed = 0x7f07008b;

    public static final int ifly_ad_jz_shrink = 0x7f07008c;

    public static final int ifly_ad_jz_square_bg = 0x7f07008d;

    /**
     * img_ holds five handles, entries 142 to 146 (0x8e to 0x92). "ifly" sorts before "img"
     * because 'f' is below 'm' at the second character.
     */
    public static final int img_back = 0x7f07008e;

    public static final int img_bottom_arrow = 0x7f07008f;

    public static final int img_close = 0x7f070090;

    public static final int img_loading = 0x7f070091;

    public static final int img_logo = 0x7f070092;

    /**
     * klevin_ holds 14 handles, entries 147 to 160 (0x93 to 0xa0). It follows img_ because 'i'
     * sorts below 'k'.
     */
    public static final int klevin_adlogo_bg = 0x7f070093;

    public static final int klevin_back = 0x7f070094;

    public static final int klevin_dialog_bg = 0x7f070095;

    public static final int klevin_dialog_bottom_bg = 0x7f070096;

    public static final int klevin_dialog_negative = 0x7f070097;

    public static final int klevin_dialog_positive = 0x7f070098;

    public static final int klevin_download_bg = 0x7f070099;

    public static final int klevin_notification_progress = 0x7f07009a;

    /**
     * klevin_reward_progress and klevin_reward_progress_content come before
     * klevin_rewardad_skip_bg because the underscore (0x5f) sorts below 'a' (0x61). That gives
     * entries 155, 156 and 157, values 0x9b, 0x9c and 0x9d.
     */
    public static final int klevin_reward_progress = 0x7f07009b;

    public static final int klevin_reward_progress_content = 0x7f07009c;

    public static final int klevin_rewardad_skip_bg = 0x7f07009d;

    public static final int klevin_skip_bg = 0x7f07009e;

    public static final int klevin_splashad_close = 0x7f07009f;

    public static final int klevin_splashad_compliance_button_bg = 0x7f0700a0;

    /**
     * ksad_ begins at entry 161 (0xa1) and runs through entry 478 (0x1de), 318 handles, about 45
     * percent of the 708 in this class. The klevin_ group ends just before it because "kl" sorts
     * below "ks".
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0700a1;

    public static final int ksad_ad_dislike_gray = 0x7f0700a2;

    public static final int ksad_ad_dislike_white = 0x7f0700a3;

    public static final int ksad_app_score_gray = 0x7f0700a4;

    public static final int ksad_app_score_half = 0x7f0700a5;

    public static final int ksad_app_score_yellow = 0x7f0700a6;

    public static final int ksad_arrow_left = 0x7f0700a7;

    public static final int ksad_author_icon_bg = 0x7f0700a8;

    public static final int ksad_compliance_view_bg = 0x7f0700a9;

    public static final int ksad_content_logo_bg = 0x7f0700aa;

    public static final int ksad_default_app_icon = 0x7f0700ab;

    public static final int ksad_download_progress_mask_bg = 0x7f0700ac;

    public static final int ksad_draw_bottom_bg = 0x7f0700ad;

    public static final int ksad_draw_card_close = 0x7f0700ae;

    public static final int ksad_draw_card_white_bg = 0x7f0700af;

    public static final int ksad_draw_concert_light_bg = 0x7f0700b0;

    public static final int ksad_draw_convert_light_press = 0x7f0700b1;

    public static final int ksad_draw_convert_light_unpress = 0x7f0700b2;

    public static final int ksad_draw_convert_normal_bg = 0x7f0700b3;

    public static final int ksad_draw_download_progress = 0x7f0700b4;

    public static final int ksad_draw_float_white_bg = 0x7f0700b5;

    public static final int ksad_draw_force_look_bg = 0x7f0700b6;

    public static final int ksad_ec_new_good_left_icon = 0x7f0700b7;

    public static final int ksad_ec_new_good_right_icon = 0x7f0700b8;

    public static final int ksad_entry_video_countdown_bg = 0x7f0700b9;

    public static final int ksad_feed_app_download_before_bg = 0x7f0700ba;

    public static final int ksad_feed_download_progress = 0x7f0700bb;

    public static final int ksad_feed_immerse_image_bg = 0x7f0700bc;

    /**
     * ksad_ic_reflux_recommend (0xbf, entry 191) precedes ksad_icon_auto_close (0xc0, entry 192)
     * because, after "ksad_ic", the underscore 0x5f sorts below the letter 'o'.
     */
    public static final int ksad_ic_arrow_right = 0x7f0700bd;

    public static final int ksad_ic_fire = 0x7f0700be;

    public static final int ksad_ic_reflux_recommend = 0x7f0700bf;

    public static final int ksad_icon_auto_close = 0x7f0700c0;

    public static final int ksad_install_tips_bg = 0x7f0700c1;

    public static final int ksad_install_tips_btn_install_bg = 0x7f0700c2;

    public static final int ksad_install_tips_ic_close = 0x7f0700c3;

    public static final int ksad_interstitial_actionbar_app_progress = 0x7f0700c4;

    public static final int ksad_interstitial_btn_bg = 0x7f0700c5;

    public static final int ksad_interstitial_btn_voice = 0x7f0700c6;

    public static final int ksad_interstitial_close = 0x7f0700c7;

    public static final int ksad_interstitial_mute = 0x7f0700c8;

    public static final int ksad_interstitial_playable_timer_bg = 0x7f0700c9;

    public static final int ksad_interstitial_unmute = 0x7f0700ca;

    public static final int ksad_interstitial_video_play = 0x7f0700cb;

    /**
     * The doubled ksad_ksad_ prefix is part of the identifier as written and must be spelled that
     * way. By its characters it sorts after ksad_interstitial_ and before ksad_kwai_, at entries
     * 204 and 205 (0xcc, 0xcd).
     */
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0700cc;

    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0700cd;

    public static final int ksad_kwai_loading_view_gradient = 0x7f0700ce;

    public static final int ksad_kwai_loading_view_gray = 0x7f0700cf;

    public static final int ksad_kwai_loading_view_live = 0x7f0700d0;

    public static final int ksad_kwai_loading_view_white = 0x7f0700d1;

    public static final int ksad_live_current_introduce_goods_left_icon = 0x7f0700d2;

    public static final int ksad_live_goods_cover_bg = 0x7f0700d3;

    public static final int ksad_live_kwai_logo = 0x7f0700d4;

    public static final int ksad_live_new_goods_discount_bg = 0x7f0700d5;

    public static final int ksad_live_shop_yellow_car = 0x7f0700d6;

    public static final int ksad_live_top_back = 0x7f0700d7;

    public static final int ksad_loading_entry = 0x7f0700d8;

    /**
     * The gray and white logo variants are adjacent at 0xd9 and 0xda, entries 217 and 218, because
     * their names differ only in the last word and 'g' sorts below 'w'.
     */
    public static final int ksad_logo_gray = 0x7f0700d9;

    public static final int ksad_logo_white = 0x7f0700da;

    public static final int ksad_message_toast_2_bg = 0x7f0700db;

    public static final int ksad_message_toast_bg = 0x7f0700dc;

    public static final int ksad_native_video_duration_bg = 0x7f0700dd;

    public static final int ksad_navi_back_selector = 0x7f0700de;

    public static final int ksad_navi_close_selector = 0x7f0700df;

    public static final int ksad_navigation_back = 0x7f0700e0;

    public static final int ksad_navigation_back_pressed = 0x7f0700e1;

    public static final int ksad_navigation_close = 0x7f0700e2;

    public static final int ksad_navigation_close_pressed = 0x7f0700e3;

    /**
     * The double underscore in ksad_new_goods_up_buy__icon belongs to the identifier, so a
     * reference spelled with one underscore would not compile. It sits at entry 228 (0xe4).
     */
    public static final int ksad_new_goods_up_buy__icon = 0x7f0700e4;

    public static final int ksad_notification_control_btn_bg_checked = 0x7f0700e5;

    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0700e6;

    public static final int ksad_notification_default_icon = 0x7f0700e7;

    public static final int ksad_notification_install_bg = 0x7f0700e8;

    public static final int ksad_notification_progress = 0x7f0700e9;

    public static final int ksad_notification_small_icon = 0x7f0700ea;

    public static final int ksad_page_close = 0x7f0700eb;

    public static final int ksad_photo_default_author_icon = 0x7f0700ec;

    public static final int ksad_realted_video_cover_bg = 0x7f0700ed;

    public static final int ksad_reflux_actionbar_bg = 0x7f0700ee;

    public static final int ksad_reflux_card_cover = 0x7f0700ef;

    public static final int ksad_reflux_card_divider = 0x7f0700f0;

    public static final int ksad_reflux_left_app_download_before_bg = 0x7f0700f1;

    public static final int ksad_reflux_left_download_progress = 0x7f0700f2;

    public static final int ksad_reflux_title_bg = 0x7f0700f3;

    public static final int ksad_reflux_top_app_download_before_bg = 0x7f0700f4;

    public static final int ksad_reflux_top_download_progress = 0x7f0700f5;

    /**
     * First of a forty-frame series, _000 through _039, at entries 246 to 285 (0xf6 to 0x11d).
     * Frame n has value 0x7f0700f6 + n; for example, frame 20 gives 0x7f0700f6 + 0x14 =
     * 0x7f07010a, which matches the _020 constant.
     */
    public static final int ksad_refresh_gradient_000 = 0x7f0700f6;

    public static final int ksad_refresh_gradient_001 = 0x7f0700f7;

    public static final int ksad_refresh_gradient_002 = 0x7f0700f8;

    public static final int ksad_refresh_gradient_003 = 0x7f0700f9;

    public static final int ksad_refresh_gradient_004 = 0x7f0700fa;

    public static final int ksad_refresh_gradient_005 = 0x7f0700fb;

    public static final int ksad_refresh_gradient_006 = 0x7f0700fc;

    public static final int ksad_refresh_gradient_007 = 0x7f0700fd;

    public static final int ksad_refresh_gradient_008 = 0x7f0700fe;

    /**
     * Between _009 and _010 the low byte rolls over, from 0x7f0700ff to 0x7f070100, yet the names
     * stay in sequence. Zero padding makes "009" sort before "010"; with unpadded tails, "_10"
     * would sort before "_9" and break the frame-to-value relation.
     */
    public static final int ksad_refresh_gradient_009 = 0x7f0700ff;

    public static final int ksad_refresh_gradient_010 = 0x7f070100;

    public static final int ksad_refresh_gradient_011 = 0x7f070101;

    public static final int ksad_refresh_gradient_012 = 0x7f070102;

    public static final int ksad_refresh_gradient_013 = 0x7f070103;

    public static final int ksad_refresh_gradient_014 = 0x7f070104;

    public static final int ksad_refresh_gradient_015 = 0x7f070105;

    public static final int ksad_refresh_gradient_016 = 0x7f070106;

    public static final int ksad_refresh_gradient_017 = 0x7f070107;

    public static final int ksad_refresh_gradient_018 = 0x7f070108;

    public static final int ksad_refresh_gradient_019 = 0x7f070109;

    public static final int ksad_refresh_gradient_020 = 0x7f07010a;

    public static final int ksad_refresh_gradient_021 = 0x7f07010b;

    public static final int ksad_refresh_gradient_022 = 0x7f07010c;

    public static final int ksad_refresh_gradient_023 = 0x7f07010d;

    public static final int ksad_refresh_gradient_024 = 0x7f07010e;

    public static final int ksad_refresh_gradient_025 = 0x7f07010f;

    public static final int ksad_refresh_gradient_026 = 0x7f070110;

    public static final int ksad_refresh_gradient_027 = 0x7f070111;

    public static final int ksad_refresh_gradient_028 = 0x7f070112;

    public static final int ksad_refresh_gradient_029 = 0x7f070113;

    public static final int ksad_refresh_gradient_030 = 0x7f070114;

    public static final int ksad_refresh_gradient_031 = 0x7f070115;

    public static final int ksad_refresh_gradient_032 = 0x7f070116;

    public static final int ksad_refresh_gradient_033 = 0x7f070117;

    public static final int ksad_refresh_gradient_034 = 0x7f070118;

    public static final int ksad_refresh_gradient_035 = 0x7f070119;

    public static final int ksad_refresh_gradient_036 = 0x7f07011a;

    public static final int ksad_refresh_gradient_037 = 0x7f07011b;

    public static final int ksad_refresh_gradient_038 = 0x7f07011c;

    public static final int ksad_refresh_gradient_039 = 0x7f07011d;

    /**
     * The grey series holds another 40 frames, entries 286 to 325 (0x11e to 0x145), so frame n is
     * 0x7f07011e + n. It follows the gradient series because "gra" sorts below "gre".
     */
    public static final int ksad_refresh_grey_000 = 0x7f07011e;

    public static final int ksad_refresh_grey_001 = 0x7f07011f;

    public static final int ksad_refresh_grey_002 = 0x7f070120;

    public static final int ksad_refresh_grey_003 = 0x7f070121;

    public static final int ksad_refresh_grey_004 = 0x7f070122;

    public static final int ksad_refresh_grey_005 = 0x7f070123;

    public static final int ksad_refresh_grey_006 = 0x7f070124;

    public static final int ksad_refresh_grey_007 = 0x7f070125;

    public static final int ksad_refresh_grey_008 = 0x7f070126;

    public static final int ksad_refresh_grey_009 = 0x7f070127;

    public static final int ksad_refresh_grey_010 = 0x7f070128;

    public static final int ksad_refresh_grey_011 = 0x7f070129;

    public static final int ksad_refresh_grey_012 = 0x7f07012a;

    public static final int ksad_refresh_grey_013 = 0x7f07012b;

    public static final int ksad_refresh_grey_014 = 0x7f07012c;

    public static final int ksad_refresh_grey_015 = 0x7f07012d;

    public static final int ksad_refresh_grey_016 = 0x7f07012e;

    public static final int ksad_refresh_grey_017 = 0x7f07012f;

    public static final int ksad_refresh_grey_018 = 0x7f070130;

    public static final int ksad_refresh_grey_019 = 0x7f070131;

    public static final int ksad_refresh_grey_020 = 0x7f070132;

    public static final int ksad_refresh_grey_021 = 0x7f070133;

    public static final int ksad_refresh_grey_022 = 0x7f070134;

    public static final int ksad_refresh_grey_023 = 0x7f070135;

    public static final int ksad_refresh_grey_024 = 0x7f070136;

    public static final int ksad_refresh_grey_025 = 0x7f070137;

    public static final int ksad_refresh_grey_026 = 0x7f070138;

    public static final int ksad_refresh_grey_027 = 0x7f070139;

    public static final int ksad_refresh_grey_028 = 0x7f07013a;

    public static final int ksad_refresh_grey_029 = 0x7f07013b;

    public static final int ksad_refresh_grey_030 = 0x7f07013c;

    public static final int ksad_refresh_grey_031 = 0x7f07013d;

    public static final int ksad_refresh_grey_032 = 0x7f07013e;

    public static final int ksad_refresh_grey_033 = 0x7f07013f;

    public static final int ksad_refresh_grey_034 = 0x7f070140;

    public static final int ksad_refresh_grey_035 = 0x7f070141;

    public static final int ksad_refresh_grey_036 = 0x7f070142;

    public static final int ksad_refresh_grey_037 = 0x7f070143;

    public static final int ksad_refresh_grey_038 = 0x7f070144;

    public static final int ksad_refresh_grey_039 = 0x7f070145;

    /**
     * The live series spans entries 326 to 365 (0x146 to 0x16d). Frame 39 gives 0x146 + 0x27 =
     * 0x16d, its last value.
     */
    public static final int ksad_refresh_live_000 = 0x7f070146;

    public static final int ksad_refresh_live_001 = 0x7f070147;

    public static final int ksad_refresh_live_002 = 0x7f070148;

    public static final int ksad_refresh_live_003 = 0x7f070149;

    public static final int ksad_refresh_live_004 = 0x7f07014a;

    public static final int ksad_refresh_live_005 = 0x7f07014b;

    public static final int ksad_refresh_live_006 = 0x7f07014c;

    public static final int ksad_refresh_live_007 = 0x7f07014d;

    public static final int ksad_refresh_live_008 = 0x7f07014e;

    public static final int ksad_refresh_live_009 = 0x7f07014f;

    public static final int ksad_refresh_live_010 = 0x7f070150;

    public static final int ksad_refresh_live_011 = 0x7f070151;

    public static final int ksad_refresh_live_012 = 0x7f070152;

    public static final int ksad_refresh_live_013 = 0x7f070153;

    public static final int ksad_refresh_live_014 = 0x7f070154;

    public static final int ksad_refresh_live_015 = 0x7f070155;

    public static final int ksad_refresh_live_016 = 0x7f070156;

    public static final int ksad_refresh_live_017 = 0x7f070157;

    public static final int ksad_refresh_live_018 = 0x7f070158;

    public static final int ksad_refresh_live_019 = 0x7f070159;

    public static final int ksad_refresh_live_020 = 0x7f07015a;

    public static final int ksad_refresh_live_021 = 0x7f07015b;

    public static final int ksad_refresh_live_022 = 0x7f07015c;

    public static final int ksad_refresh_live_023 = 0x7f07015d;

    public static final int ksad_refresh_live_024 = 0x7f07015e;

    public static final int ksad_refresh_live_025 = 0x7f07015f;

    public static final int ksad_refresh_live_026 = 0x7f070160;

    public static final int ksad_refresh_live_027 = 0x7f070161;

    public static final int ksad_refresh_live_028 = 0x7f070162;

    public static final int ksad_refresh_live_029 = 0x7f070163;

    public static final int ksad_refresh_live_030 = 0x7f070164;

    public static final int ksad_refresh_live_031 = 0x7f070165;

    public static final int ksad_refresh_live_032 = 0x7f070166;

    public static final int ksad_refresh_live_033 = 0x7f070167;

    public static final int ksad_refresh_live_034 = 0x7f070168;

    public static final int ksad_refresh_live_035 = 0x7f070169;

    public static final int ksad_refresh_live_036 = 0x7f07016a;

    public static final int ksad_refresh_live_037 = 0x7f07016b;

    public static final int ksad_refresh_live_038 = 0x7f07016c;

    public static final int ksad_refresh_live_039 = 0x7f07016d;

    /**
     * The white series spans entries 366 to 405 (0x16e to 0x195), closing 160 consecutive frame
     * handles. Series k (0 gradient, 1 grey, 2 live, 3 white) frame n sits at 0x7f0700f6 + 40k +
     * n; for white frame 5, 246 + 120 + 5 = 371 = 0x173, which matches ksad_refresh_white_005.
     */
    public static final int ksad_refresh_white_000 = 0x7f07016e;

    public static final int ksad_refresh_white_001 = 0x7f07016f;

    public static final int ksad_refresh_white_002 = 0x7f070170;

    public static final int ksad_refresh_white_003 = 0x7f070171;

    public static final int ksad_refresh_white_004 = 0x7f070172;

    public static final int ksad_refresh_white_005 = 0x7f070173;

    public static final int ksad_refresh_white_006 = 0x7f070174;

    public static final int ksad_refresh_white_007 = 0x7f070175;

    public static final int ksad_refresh_white_008 = 0x7f070176;

    public static final int ksad_refresh_white_009 = 0x7f070177;

    public static final int ksad_refresh_white_010 = 0x7f070178;

    public static final int ksad_refresh_white_011 = 0x7f070179;

    public static final int ksad_refresh_white_012 = 0x7f07017a;

    public static final int ksad_refresh_white_013 = 0x7f07017b;

    public static final int ksad_refresh_white_014 = 0x7f07017c;

    public static final int ksad_refresh_white_015 = 0x7f07017d;

    public static final int ksad_refresh_white_016 = 0x7f07017e;

    public static final int ksad_refresh_white_017 = 0x7f07017f;

    public static final int ksad_refresh_white_018 = 0x7f070180;

    public static final int ksad_refresh_white_019 = 0x7f070181;

    public static final int ksad_refresh_white_020 = 0x7f070182;

    public static final int ksad_refresh_white_021 = 0x7f070183;

    public static final int ksad_refresh_white_022 = 0x7f070184;

    public static final int ksad_refresh_white_023 = 0x7f070185;

    public static final int ksad_refresh_white_024 = 0x7f070186;

    public static final int ksad_refresh_white_025 = 0x7f070187;

    public static final int ksad_refresh_white_026 = 0x7f070188;

    public static final int ksad_refresh_white_027 = 0x7f070189;

    public static final int ksad_refresh_white_028 = 0x7f07018a;

    public static final int ksad_refresh_white_029 = 0x7f07018b;

    public static final int ksad_refresh_white_030 = 0x7f07018c;

    public static final int ksad_refresh_white_031 = 0x7f07018d;

    public static final int ksad_refresh_white_032 = 0x7f07018e;

    public static final int ksad_refresh_white_033 = 0x7f07018f;

    public static final int ksad_refresh_white_034 = 0x7f070190;

    public static final int ksad_refresh_white_035 = 0x7f070191;

    public static final int ksad_refresh_white_036 = 0x7f070192;

    public static final int ksad_refresh_white_037 = 0x7f070193;

    public static final int ksad_refresh_white_038 = 0x7f070194;

    public static final int ksad_refresh_white_039 = 0x7f070195;

    /**
     * Non-frame ksad_ names resume here at entry 406 (0x196), right after the last white frame,
     * because "refresh" sorts below "reward".
     */
    public static final int ksad_reward_apk_rating_bar = 0x7f070196;

    public static final int ksad_reward_apk_stars_divider = 0x7f070197;

    public static final int ksad_reward_apk_tags_divider = 0x7f070198;

    public static final int ksad_reward_call_bg = 0x7f070199;

    public static final int ksad_reward_card_bg = 0x7f07019a;

    public static final int ksad_reward_card_close = 0x7f07019b;

    public static final int ksad_reward_card_coupon_bg = 0x7f07019c;

    public static final int ksad_reward_card_coupon_bg_orange = 0x7f07019d;

    public static final int ksad_reward_card_tag_bg = 0x7f07019e;

    public static final int ksad_reward_end_replay = 0x7f07019f;

    public static final int ksad_reward_follow_add = 0x7f0701a0;

    public static final int ksad_reward_follow_arrow_down = 0x7f0701a1;

    public static final int ksad_reward_follow_arrow_down_orange = 0x7f0701a2;

    public static final int ksad_reward_icon_detail = 0x7f0701a3;

    public static final int ksad_reward_icon_end = 0x7f0701a4;

    public static final int ksad_reward_install_btn_bg = 0x7f0701a5;

    public static final int ksad_reward_open_land_page_time_bg = 0x7f0701a6;

    public static final int ksad_reward_reflux_recommand = 0x7f0701a7;

    public static final int ksad_reward_reflux_title_close = 0x7f0701a8;

    public static final int ksad_reward_step_big_icon_forground = 0x7f0701a9;

    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701aa;

    public static final int ksad_reward_step_icon_checked = 0x7f0701ab;

    public static final int ksad_reward_task_dialog_bg = 0x7f0701ac;

    public static final int ksad_sdk_logo = 0x7f0701ad;

    public static final int ksad_seekbar_btn_slider = 0x7f0701ae;

    public static final int ksad_seekbar_btn_slider_gray = 0x7f0701af;

    public static final int ksad_skip_view_bg = 0x7f0701b0;

    public static final int ksad_splash_actionbar_bg = 0x7f0701b1;

    public static final int ksad_splash_logo = 0x7f0701b2;

    public static final int ksad_splash_logo_bg = 0x7f0701b3;

    /**
     * The splash sound handles interleave by name rather than by on/off state. ksad_splash_mute
     * (0x1b4) and its pressed form (0x1b5) come before ksad_splash_preload (0x1b6) and the
     * selector (0x1b7), and only then do ksad_splash_unmute (0x1b8) and its pressed form (0x1b9)
     * follow.
     */
    public static final int ksad_splash_mute = 0x7f0701b4;

    public static final int ksad_splash_mute_pressed = 0x7f0701b5;

    public static final int ksad_splash_preload = 0x7f0701b6;

    public static final int ksad_splash_sound_selector = 0x7f0701b7;

    public static final int ksad_splash_unmute = 0x7f0701b8;

    public static final int ksad_splash_unmute_pressed = 0x7f0701b9;

    public static final int ksad_splash_vplus_close = 0x7f0701ba;

    public static final int ksad_star_checked = 0x7f0701bb;

    public static final int ksad_star_unchecked = 0x7f0701bc;

    public static final int ksad_toast_text = 0x7f0701bd;

    public static final int ksad_trend_panel_item_cover_bg = 0x7f0701be;

    public static final int ksad_tube_episode_cover_bg = 0x7f0701bf;

    public static final int ksad_video_actionbar_app_progress = 0x7f0701c0;

    public static final int ksad_video_actionbar_cover_bg = 0x7f0701c1;

    public static final int ksad_video_actionbar_cover_normal = 0x7f0701c2;

    public static final int ksad_video_actionbar_cover_pressed = 0x7f0701c3;

    public static final int ksad_video_actionbar_h5_bg = 0x7f0701c4;

    /**
     * The size tails 12, 16 and 20 have equal width, so text order matches numeric order. They
     * take entries 453, 454 and 455 (0x1c5 to 0x1c7).
     */
    public static final int ksad_video_app_12_bg = 0x7f0701c5;

    public static final int ksad_video_app_16_bg = 0x7f0701c6;

    public static final int ksad_video_app_20_bg = 0x7f0701c7;

    public static final int ksad_video_btn_bg = 0x7f0701c8;

    public static final int ksad_video_closedialog_bg = 0x7f0701c9;

    public static final int ksad_video_install_bg = 0x7f0701ca;

    public static final int ksad_video_play = 0x7f0701cb;

    public static final int ksad_video_player_back_btn = 0x7f0701cc;

    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0701cd;

    public static final int ksad_video_player_fullscreen_btn = 0x7f0701ce;

    public static final int ksad_video_player_pause_btn = 0x7f0701cf;

    public static final int ksad_video_player_pause_center = 0x7f0701d0;

    public static final int ksad_video_player_play_btn = 0x7f0701d1;

    public static final int ksad_video_player_play_center = 0x7f0701d2;

    public static final int ksad_video_progress = 0x7f0701d3;

    public static final int ksad_video_progress_normal = 0x7f0701d4;

    public static final int ksad_video_reward_icon = 0x7f0701d5;

    public static final int ksad_video_skip_icon = 0x7f0701d6;

    public static final int ksad_video_sound_close = 0x7f0701d7;

    public static final int ksad_video_sound_open = 0x7f0701d8;

    public static final int ksad_video_sound_selector = 0x7f0701d9;

    public static final int ksad_wallpaper_icon = 0x7f0701da;

    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0701db;

    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0701dc;

    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0701dd;

    public static final int ksad_web_tip_bar_close_button = 0x7f0701de;

    /**
     * A single handle at entry 479 (0x1df), directly after the last ksad_ entry at 478, because
     * 'k' sorts below 'l'.
     */
    public static final int launch_background = 0x7f0701df;

    /**
     * notification_ and notify_ names fill 12 handles, entries 480 to 491 (0x1e0 to 0x1eb).
     * notify_panel_notification_icon_bg comes last because, after "notif", 'i' sorts below 'y'.
     */
    public static final int notification_action_background = 0x7f0701e0;

    public static final int notification_bg = 0x7f0701e1;

    public static final int notification_bg_low = 0x7f0701e2;

    public static final int notification_bg_low_normal = 0x7f0701e3;

    public static final int notification_bg_low_pressed = 0x7f0701e4;

    public static final int notification_bg_normal = 0x7f0701e5;

    public static final int notification_bg_normal_pressed = 0x7f0701e6;

    public static final int notification_icon_background = 0x7f0701e7;

    public static final int notification_template_icon_bg = 0x7f0701e8;

    public static final int notification_template_icon_low_bg = 0x7f0701e9;

    public static final int notification_tile_bg = 0x7f0701ea;

    public static final int notify_panel_notification_icon_bg = 0x7f0701eb;

    /**
     * qys_ holds 44 handles, entries 492 to 535 (0x1ec to 0x217). It follows the notification
     * names because 'n' sorts below 'q'.
     */
    public static final int qys_advert_bn_bg = 0x7f0701ec;

    public static final int qys_bn_normal = 0x7f0701ed;

    public static final int qys_close_ad = 0x7f0701ee;

    public static final int qys_close_bg = 0x7f0701ef;

    public static final int qys_close_layer = 0x7f0701f0;

    /**
     * A name that is a prefix of another sorts first, so qys_ic_ad_logo (0x1f1) directly precedes
     * qys_ic_ad_logo_alpha (0x1f2).
     */
    public static final int qys_ic_ad_logo = 0x7f0701f1;

    public static final int qys_ic_ad_logo_alpha = 0x7f0701f2;

    public static final int qys_ic_close = 0x7f0701f3;

    public static final int qys_ic_close_normal = 0x7f0701f4;

    public static final int qys_ic_close_pressed = 0x7f0701f5;

    public static final int qys_ic_download = 0x7f0701f6;

    public static final int qys_ic_loading_fail = 0x7f0701f7;

    public static final int qys_ic_mute = 0x7f0701f8;

    public static final int qys_ic_native_close = 0x7f0701f9;

    public static final int qys_ic_pause = 0x7f0701fa;

    public static final int qys_ic_play = 0x7f0701fb;

    public static final int qys_ic_skip = 0x7f0701fc;

    public static final int qys_ic_unmute = 0x7f0701fd;

    /**
     * qys_icon_close (0x1fe, entry 510) comes after every qys_ic_ name, because the underscore in
     * "ic_" sorts below the 'o' in "icon".
     */
    public static final int qys_icon_close = 0x7f0701fe;

    public static final int qys_jz_click_pause_selector = 0x7f0701ff;

    public static final int qys_jz_click_play_selector = 0x7f070200;

    public static final int qys_jz_click_replay_selector = 0x7f070201;

    public static final int qys_jz_loading = 0x7f070202;

    public static final int qys_jz_loading_bg = 0x7f070203;

    public static final int qys_jz_pause_normal = 0x7f070204;

    public static final int qys_jz_pause_pressed = 0x7f070205;

    public static final int qys_jz_play_normal = 0x7f070206;

    public static final int qys_jz_play_pressed = 0x7f070207;

    public static final int qys_jz_restart_normal = 0x7f070208;

    public static final int qys_jz_restart_pressed = 0x7f070209;

    public static final int qys_logo = 0x7f07020a;

    public static final int qys_logo_bg = 0x7f07020b;

    public static final int qys_mgc_shape_rectangle_bg = 0x7f07020c;

    public static final int qys_plugin_selector_alert_dialog_btn1 = 0x7f07020d;

    public static final int qys_plugin_selector_alert_dialog_btn2 = 0x7f07020e;

    public static final int qys_plugin_shape_rectangle_btn1bg = 0x7f07020f;

    public static final int qys_plugin_shape_rectangle_btn2bg = 0x7f070210;

    public static final int qys_reward_bottom_bg = 0x7f070211;

    public static final int qys_round_border = 0x7f070212;

    public static final int qys_selector_ic_close = 0x7f070213;

    public static final int qys_shape_loadingpage = 0x7f070214;

    public static final int qys_skip_bg = 0x7f070215;

    public static final int qys_video_bn = 0x7f070216;

    public static final int qys_wifi = 0x7f070217;

    /**
     * shape_ holds five handles, entries 536 to 540 (0x218 to 0x21c). It follows qys_ because 'q'
     * sorts below 's'.
     */
    public static final int shape_btn_bg = 0x7f070218;

    public static final int shape_card_bg = 0x7f070219;

    public static final int shape_download_btn_bg = 0x7f07021a;

    public static final int shape_full_skip_bg = 0x7f07021b;

    public static final int shape_loading_bg = 0x7f07021c;

    /**
     * The two tooltip frames are entries 541 and 542 (0x21d, 0x21e), dark before light.
     */
    public static final int tooltip_frame_dark = 0x7f07021d;

    public static final int tooltip_frame_light = 0x7f07021e;

    /**
     * tt_ holds 154 handles, entries 543 to 696 (0x21f to 0x2b8), the second largest block after
     * ksad_. Its first two names differ only by a trailing 2, and the shorter name sorts first.
     */
    public static final int tt_ad_backup_bk = 0x7f07021f;

    public static final int tt_ad_backup_bk2 = 0x7f070220;

    public static final int tt_ad_cover_btn_begin_bg = 0x7f070221;

    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f070222;

    public static final int tt_ad_download_progress_bar_horizontal = 0x7f070223;

    public static final int tt_ad_logo = 0x7f070224;

    public static final int tt_ad_logo_background = 0x7f070225;

    public static final int tt_ad_logo_new = 0x7f070226;

    public static final int tt_ad_logo_small = 0x7f070227;

    public static final int tt_ad_skip_btn_bg = 0x7f070228;

    public static final int tt_adinfo_dialog_corner_bg = 0x7f070229;

    public static final int tt_adx_logo_bg = 0x7f07022a;

    public static final int tt_app_detail_back_btn = 0x7f07022b;

    public static final int tt_app_detail_bg = 0x7f07022c;

    public static final int tt_app_detail_black = 0x7f07022d;

    public static final int tt_app_detail_info = 0x7f07022e;

    public static final int tt_appdownloader_action_bg = 0x7f07022f;

    public static final int tt_appdownloader_action_new_bg = 0x7f070230;

    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070231;

    public static final int tt_appdownloader_detail_download_success_bg = 0x7f070232;

    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070233;

    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070234;

    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070235;

    public static final int tt_back_video = 0x7f070236;

    public static final int tt_backup_btn_1 = 0x7f070237;

    public static final int tt_backup_btn_2 = 0x7f070238;

    public static final int tt_browser_download_selector = 0x7f070239;

    public static final int tt_browser_progress_style = 0x7f07023a;

    public static final int tt_circle_solid_mian = 0x7f07023b;

    public static final int tt_close_move_detail = 0x7f07023c;

    public static final int tt_close_move_details_normal = 0x7f07023d;

    public static final int tt_close_move_details_pressed = 0x7f07023e;

    public static final int tt_comment_tv = 0x7f07023f;

    public static final int tt_common_download_bg = 0x7f070240;

    public static final int tt_common_download_btn_bg = 0x7f070241;

    public static final int tt_custom_dialog_bg = 0x7f070242;

    public static final int tt_custom_dialog_loading_bg = 0x7f070243;

    public static final int tt_detail_video_btn_bg = 0x7f070244;

    public static final int tt_dialog_circle_close_btn = 0x7f070245;

    public static final int tt_dialog_close_btn = 0x7f070246;

    public static final int tt_dislike_bottom_seletor = 0x7f070247;

    public static final int tt_dislike_cancle_bg_selector = 0x7f070248;

    public static final int tt_dislike_dialog_bg = 0x7f070249;

    public static final int tt_dislike_flowlayout_tv_bg = 0x7f07024a;

    public static final int tt_dislike_icon = 0x7f07024b;

    /**
     * tt_dislike_icon2 (0x24c) precedes tt_dislike_icon_inter_night (0x24d) because the digit '2'
     * (0x32) sorts below the underscore (0x5f).
     */
    public static final int tt_dislike_icon2 = 0x7f07024c;

    public static final int tt_dislike_icon_inter_night = 0x7f07024d;

    public static final int tt_dislike_icon_night = 0x7f07024e;

    public static final int tt_dislike_middle_seletor = 0x7f07024f;

    public static final int tt_dislike_son_tag = 0x7f070250;

    public static final int tt_dislike_top_bg = 0x7f070251;

    public static final int tt_dislike_top_seletor = 0x7f070252;

    public static final int tt_dotted_divider = 0x7f070253;

    public static final int tt_download_app_btn_bg = 0x7f070254;

    public static final int tt_download_bottom_area_bg = 0x7f070255;

    public static final int tt_download_btn_bg = 0x7f070256;

    public static final int tt_download_corner_bg = 0x7f070257;

    public static final int tt_download_dialog_btn_bg = 0x7f070258;

    public static final int tt_draw_back_bg = 0x7f070259;

    public static final int tt_enlarge_video = 0x7f07025a;

    public static final int tt_forward_video = 0x7f07025b;

    public static final int tt_install_bk = 0x7f07025c;

    public static final int tt_install_btn_bk = 0x7f07025d;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f07025e;

    public static final int tt_leftbackicon_selector = 0x7f07025f;

    public static final int tt_leftbackicon_selector_for_dark = 0x7f070260;

    public static final int tt_lefterbackicon_titlebar = 0x7f070261;

    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070262;

    public static final int tt_lefterbackicon_titlebar_press = 0x7f070263;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070264;

    public static final int tt_live_ad_loading_btn_status = 0x7f070265;

    public static final int tt_live_ad_status_icon = 0x7f070266;

    public static final int tt_live_avatar_bg = 0x7f070267;

    public static final int tt_live_feed_status_icon = 0x7f070268;

    public static final int tt_live_icon_red = 0x7f070269;

    public static final int tt_live_loading = 0x7f07026a;

    public static final int tt_live_video_loading_progress = 0x7f07026b;

    /**
     * tt_mute is 0x26c, while tt_unmute is 0x2b1, 69 entries later (0x2b1 − 0x26c = 0x45). Paired
     * states therefore cannot be reached from each other by arithmetic on the value.
     */
    public static final int tt_mute = 0x7f07026c;

    public static final int tt_mute_btn_bg = 0x7f07026d;

    public static final int tt_new_pause_video = 0x7f07026e;

    public static final int tt_new_pause_video_press = 0x7f07026f;

    public static final int tt_new_play_video = 0x7f070270;

    public static final int tt_normalscreen_loading = 0x7f070271;

    public static final int tt_open_app_detail_download_btn_bg = 0x7f070272;

    public static final int tt_open_app_detail_list_item = 0x7f070273;

    public static final int tt_play_again = 0x7f070274;

    public static final int tt_play_movebar_textpage = 0x7f070275;

    public static final int tt_playable_btn_bk = 0x7f070276;

    public static final int tt_playable_l_logo = 0x7f070277;

    public static final int tt_playable_progress_style = 0x7f070278;

    public static final int tt_previous_btn_bg = 0x7f070279;

    public static final int tt_ratingbar_empty_star2 = 0x7f07027a;

    public static final int tt_ratingbar_full_star2 = 0x7f07027b;

    public static final int tt_refreshing_video_textpage = 0x7f07027c;

    public static final int tt_refreshing_video_textpage_normal = 0x7f07027d;

    public static final int tt_refreshing_video_textpage_pressed = 0x7f07027e;

    public static final int tt_reward_coin = 0x7f07027f;

    public static final int tt_reward_countdown_bg = 0x7f070280;

    public static final int tt_reward_dislike_icon = 0x7f070281;

    public static final int tt_reward_full_live_ad_bg = 0x7f070282;

    public static final int tt_reward_full_live_ad_btn_bg = 0x7f070283;

    public static final int tt_reward_full_live_back_btn_bg = 0x7f070284;

    public static final int tt_reward_full_new_bar_bg = 0x7f070285;

    public static final int tt_reward_full_new_bar_btn_bg = 0x7f070286;

    public static final int tt_reward_full_video_backup_btn_bg = 0x7f070287;

    public static final int tt_reward_video_download_btn_bg = 0x7f070288;

    public static final int tt_right_arrow = 0x7f070289;

    public static final int tt_seek_progress = 0x7f07028a;

    public static final int tt_seek_thumb = 0x7f07028b;

    /**
     * The fullscreen thumb names come before the plain normal and press ones because "thumb_f"
     * sorts below "thumb_n" and "thumb_p". This places the _normal handle at 0x28f even though the
     * plain tt_seek_thumb is at 0x28b.
     */
    public static final int tt_seek_thumb_fullscreen = 0x7f07028c;

    public static final int tt_seek_thumb_fullscreen_press = 0x7f07028d;

    public static final int tt_seek_thumb_fullscreen_selector = 0x7f07028e;

    public static final int tt_seek_thumb_normal = 0x7f07028f;

    public static final int tt_seek_thumb_press = 0x7f070290;

    public static final int tt_shadow_btn_back = 0x7f070291;

    public static final int tt_shadow_btn_back_withoutnight = 0x7f070292;

    public static final int tt_shadow_fullscreen_top = 0x7f070293;

    public static final int tt_shadow_lefterback_titlebar = 0x7f070294;

    public static final int tt_shadow_lefterback_titlebar_press = 0x7f070295;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f070296;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f070297;

    public static final int tt_shrink_fullscreen = 0x7f070298;

    public static final int tt_shrink_video = 0x7f070299;

    public static final int tt_skip_text_bg = 0x7f07029a;

    public static final int tt_splash_ad_backup_bg = 0x7f07029b;

    public static final int tt_splash_ad_backup_btn_bg = 0x7f07029c;

    public static final int tt_splash_arrow = 0x7f07029d;

    public static final int tt_splash_click_bar_go = 0x7f07029e;

    public static final int tt_splash_click_bar_style = 0x7f07029f;

    public static final int tt_splash_click_bar_style_circle = 0x7f0702a0;

    public static final int tt_splash_hand = 0x7f0702a1;

    public static final int tt_splash_mute = 0x7f0702a2;

    public static final int tt_splash_rock = 0x7f0702a3;

    public static final int tt_splash_unmute = 0x7f0702a4;

    public static final int tt_star = 0x7f0702a5;

    public static final int tt_star_empty_bg = 0x7f0702a6;

    public static final int tt_star_full_bg = 0x7f0702a7;

    public static final int tt_star_thick = 0x7f0702a8;

    public static final int tt_stop_movebar_textpage = 0x7f0702a9;

    public static final int tt_suggestion_logo = 0x7f0702aa;

    public static final int tt_titlebar_close_drawable = 0x7f0702ab;

    public static final int tt_titlebar_close_for_dark = 0x7f0702ac;

    public static final int tt_titlebar_close_press = 0x7f0702ad;

    public static final int tt_titlebar_close_press_for_dark = 0x7f0702ae;

    public static final int tt_titlebar_close_seletor = 0x7f0702af;

    public static final int tt_titlebar_close_seletor_for_dark = 0x7f0702b0;

    /**
     * Near the end of the tt_ block, tt_unmute at entry 689 (0x2b1) sorts after tt_titlebar_ names
     * because 'i' sorts below 'n' at the second letter after the prefix.
     */
    public static final int tt_unmute = 0x7f0702b1;

    public static final int tt_video_black_desc_gradient = 0x7f0702b2;

    public static final int tt_video_close_drawable = 0x7f0702b3;

    public static final int tt_video_loading_progress_bar = 0x7f0702b4;

    public static final int tt_video_progress_drawable = 0x7f0702b5;

    public static final int tt_video_traffic_continue_play_bg = 0x7f0702b6;

    public static final int tt_white_lefterbackicon_titlebar = 0x7f0702b7;

    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0702b8;

    /**
     * ttdownloader_ holds 11 handles, entries 697 to 707 (0x2b9 to 0x2c3). It follows every tt_
     * name because, right after "tt", the underscore (0x5f) sorts below 'd' (0x64).
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0702b9;

    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702ba;

    public static final int ttdownloader_bg_button_blue_corner = 0x7f0702bb;

    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702bc;

    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702bd;

    public static final int ttdownloader_bg_transparent = 0x7f0702be;

    public static final int ttdownloader_bg_white_corner = 0x7f0702bf;

    public static final int ttdownloader_dash_line = 0x7f0702c0;

    public static final int ttdownloader_icon_back_arrow = 0x7f0702c1;

    public static final int ttdownloader_icon_download = 0x7f0702c2;

    /**
     * Last handle: 0x2c3 = 2 × 256 + 12 × 16 + 3 = 707, so indices run from 0 to 707, 708 handles
     * in all. No constant here maps above 0x7f0702c3.
     */
    public static final int ttdownloader_icon_yes = 0x7f0702c3;
}
