/*
 * Maps each drawable resource name to the int ID under which Android stores that image or XML
 * drawable, so code can name a drawable by symbol instead of by number. Every value has the form
 * 0x7f08EEEE. In the standard Android ID layout, 0x7f is the package byte, 0x08 is the type byte
 * shared by the whole table, and the low 16 bits are the entry index. Fields are in ASCII order of
 * their names, and the entry index rises by exactly one per field, from 0x000b on the first to
 * 0x0499 on the last, so a name's place in the list fixes its number. All fields are static final
 * int compile-time constants, so Java copies their values into every class that reads them, and a
 * changed table reaches only code compiled against it.
 */
package com.jalrerel.duoduo;

/**
 * Holds nothing but public static final ints, so callers read members directly, as in
 * R$drawable.chat_bg_1, and no instance is ever needed. No constructor is declared, so Java
 * supplies the default one, but no field depends on instance state. Each value is the kind of ID
 * that Android calls such as Resources.getDrawable and View.setBackgroundResource accept.
 * Resources.getIdentifier with type "drawable" and one of these names yields the same number.
 */
public final class R$drawable {

    /**
     * Sorts ahead of every letter-led name because '_' (0x5F) is below 'a' (0x61) in ASCII. Its
     * value 0x7f08000b is the lowest in the table, and every later field adds one: the next,
     * _xpopup_round3_dark_bg, is 0x7f08000c, and _xpopup_shadow is 0x7f08000d.
     */
    public static final int _xpopup_round3_bg = 0x7f08000b;

    /**
     * The "_dark" variant follows its plain twin because the shared prefix "_xpopup_round3_" is
     * followed by 'b' in one name and 'd' in the other, and 'b' sorts first.
     */
    public static final int _xpopup_round3_dark_bg = 0x7f08000c;

    public static final int _xpopup_shadow = 0x7f08000d;

    /**
     * Starts the abc_ run, which goes without a gap from 0x7f08000e to 0x7f080063. In this run, as
     * in the rest of the table, a name that is a prefix of another sorts first. For example,
     * abc_btn_check_material (0x7f080011) comes just before abc_btn_check_material_anim
     * (0x7f080012).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000e;

    public static final int abc_action_bar_item_background_material = 0x7f08000f;

    public static final int abc_btn_borderless_material = 0x7f080010;

    public static final int abc_btn_check_material = 0x7f080011;

    public static final int abc_btn_check_material_anim = 0x7f080012;

    /**
     * These two names differ only in a zero-padded suffix. Because the padding gives both suffixes
     * the same width, text order and numeric order agree: 000 gets 0x7f080013 and 015 gets
     * 0x7f080014. The radio and switch pairs below follow the same rule.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080013;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080014;

    public static final int abc_btn_colored_material = 0x7f080015;

    public static final int abc_btn_default_mtrl_shape = 0x7f080016;

    public static final int abc_btn_radio_material = 0x7f080017;

    public static final int abc_btn_radio_material_anim = 0x7f080018;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080019;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001a;

    /**
     * The switch frames use five-digit padding (00001, 00012) where the check and radio frames use
     * three digits. Each group still sorts by its own suffix, and together they take 0x7f08001b
     * and 0x7f08001c.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001b;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001c;

    /**
     * The abc_cab_ entries sort by their next word ("internal" before "top"), and then "_material"
     * before "_mtrl_alpha" because 'a' is below 't' at the first differing character.
     */
    public static final int abc_cab_background_internal_bg = 0x7f08001d;

    public static final int abc_cab_background_top_material = 0x7f08001e;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001f;

    public static final int abc_control_background_material = 0x7f080020;

    public static final int abc_dialog_material_background = 0x7f080021;

    public static final int abc_edit_text_material = 0x7f080022;

    /**
     * Starts the abc_ic_ icons, 0x7f080023 through 0x7f080035. The star icons sort by size text:
     * 16dp, 36dp and 48dp compare digit by digit, which here matches numeric order because all
     * three are two digits wide.
     */
    public static final int abc_ic_ab_back_material = 0x7f080023;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;

    public static final int abc_ic_clear_material = 0x7f080025;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_go_search_api_material = 0x7f080027;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;

    public static final int abc_ic_menu_overflow_material = 0x7f08002a;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;

    public static final int abc_ic_search_api_material = 0x7f08002e;

    public static final int abc_ic_star_black_16dp = 0x7f08002f;

    public static final int abc_ic_star_black_36dp = 0x7f080030;

    public static final int abc_ic_star_black_48dp = 0x7f080031;

    /**
     * The "star_half" names come after every plain "star_black" name because, after
     * "abc_ic_star_", 'b' sorts before 'h'. So abc_ic_star_half_black_16dp is 0x7f080032 even
     * though its size matches abc_ic_star_black_16dp at 0x7f08002f.
     */
    public static final int abc_ic_star_half_black_16dp = 0x7f080032;

    public static final int abc_ic_star_half_black_36dp = 0x7f080033;

    public static final int abc_ic_star_half_black_48dp = 0x7f080034;

    public static final int abc_ic_voice_search_api_material = 0x7f080035;

    /**
     * The holo list entries come in dark/light pairs, with "dark" always first since 'd' precedes
     * 'l'. Each pair takes two consecutive values, such as 0x7f080036 and 0x7f080037 for the item
     * background.
     */
    public static final int abc_item_background_holo_dark = 0x7f080036;

    public static final int abc_item_background_holo_light = 0x7f080037;

    public static final int abc_list_divider_material = 0x7f080038;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080039;

    public static final int abc_list_focused_holo = 0x7f08003a;

    public static final int abc_list_longpressed_holo = 0x7f08003b;

    public static final int abc_list_pressed_holo_dark = 0x7f08003c;

    public static final int abc_list_pressed_holo_light = 0x7f08003d;

    /**
     * The transition selectors sit between "pressed" and "disabled" only because of spelling:
     * "list_selector_" follows "list_pressed_", and within the selector names "background" sorts
     * before "disabled", which sorts before "holo". Neither position nor value carries any meaning
     * beyond name order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080041;

    public static final int abc_list_selector_holo_dark = 0x7f080042;

    public static final int abc_list_selector_holo_light = 0x7f080043;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;

    public static final int abc_popup_background_mtrl_mult = 0x7f080045;

    public static final int abc_ratingbar_indicator_material = 0x7f080046;

    public static final int abc_ratingbar_material = 0x7f080047;

    public static final int abc_ratingbar_small_material = 0x7f080048;

    /**
     * Starts the scrubber entries, 0x7f080049 to 0x7f08004d. The two "to_pressed" frames again
     * rely on equal-width suffixes (000, 005) so that text and numeric order line up.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;

    /**
     * The seekbar names sort by their last word (thumb, tick_mark, track), which gives 0x7f08004e,
     * 0x7f08004f and 0x7f080050.
     */
    public static final int abc_seekbar_thumb_material = 0x7f08004e;

    public static final int abc_seekbar_tick_mark_material = 0x7f08004f;

    public static final int abc_seekbar_track_material = 0x7f080050;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;

    public static final int abc_spinner_textfield_background_material = 0x7f080052;

    public static final int abc_switch_thumb_material = 0x7f080053;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080054;

    public static final int abc_tab_indicator_material = 0x7f080055;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;

    public static final int abc_text_cursor_material = 0x7f080057;

    /**
     * The six text-select handles are ordered left, middle, right and then dark before light
     * within each position. That is pure alphabetic order, so the handle for a given side and
     * shade is 0x7f080058 plus twice the side index (left 0, middle 1, right 2) plus 1 for light.
     * For example, middle light is 0x7f080058 + 2 + 1 = 0x7f08005b.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080058;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080059;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005a;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005b;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005c;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005d;

    /**
     * The textfield entries finish the abc_ block. The block's last member, abc_vector_test, holds
     * 0x7f080063, and the first non-abc_ name takes 0x7f080064 directly after it.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;

    public static final int abc_textfield_search_material = 0x7f080062;

    public static final int abc_vector_test = 0x7f080063;

    /**
     * Sorts before the animate_ frames because, after the shared "anim", '_' (0x5F) is lower than
     * 'a' (0x61), so it takes 0x7f080064 ahead of them.
     */
    public static final int anim_voice_list = 0x7f080064;

    /**
     * Starts 64 frame constants, animate_00025 through animate_00088, with no number skipped. With
     * five-digit padding the value is 0x7f080065 plus (NN minus 25). For example, animate_00050 is
     * 0x7f080065 + 25 = 0x7f08007e, and animate_00088 is 0x7f080065 + 63 = 0x7f0800a4.
     */
    public static final int animate_00025 = 0x7f080065;

    public static final int animate_00026 = 0x7f080066;

    public static final int animate_00027 = 0x7f080067;

    public static final int animate_00028 = 0x7f080068;

    public static final int animate_00029 = 0x7f080069;

    public static final int animate_00030 = 0x7f08006a;

    public static final int animate_00031 = 0x7f08006b;

    public static final int animate_00032 = 0x7f08006c;

    public static final int animate_00033 = 0x7f08006d;

    public static final int animate_00034 = 0x7f08006e;

    public static final int animate_00035 = 0x7f08006f;

    public static final int animate_00036 = 0x7f080070;

    public static final int animate_00037 = 0x7f080071;

    public static final int animate_00038 = 0x7f080072;

    public static final int animate_00039 = 0x7f080073;

    public static final int animate_00040 = 0x7f080074;

    public static final int animate_00041 = 0x7f080075;

    public static final int animate_00042 = 0x7f080076;

    public static final int animate_00043 = 0x7f080077;

    public static final int animate_00044 = 0x7f080078;

    public static final int animate_00045 = 0x7f080079;

    public static final int animate_00046 = 0x7f08007a;

    public static final int animate_00047 = 0x7f08007b;

    public static final int animate_00048 = 0x7f08007c;

    public static final int animate_00049 = 0x7f08007d;

    /**
     * Worked check of the frame formula in the middle of the run: 50 − 25 = 25 = 0x19, and
     * 0x7f080065 + 0x19 = 0x7f08007e, which matches the value declared here.
     */
    public static final int animate_00050 = 0x7f08007e;

    public static final int animate_00051 = 0x7f08007f;

    public static final int animate_00052 = 0x7f080080;

    public static final int animate_00053 = 0x7f080081;

    public static final int animate_00054 = 0x7f080082;

    public static final int animate_00055 = 0x7f080083;

    public static final int animate_00056 = 0x7f080084;

    public static final int animate_00057 = 0x7f080085;

    public static final int animate_00058 = 0x7f080086;

    public static final int animate_00059 = 0x7f080087;

    public static final int animate_00060 = 0x7f080088;

    public static final int animate_00061 = 0x7f080089;

    public static final int animate_00062 = 0x7f08008a;

    public static final int animate_00063 = 0x7f08008b;

    public static final int animate_00064 = 0x7f08008c;

    public static final int animate_00065 = 0x7f08008d;

    public static final int animate_00066 = 0x7f08008e;

    public static final int animate_00067 = 0x7f08008f;

    public static final int animate_00068 = 0x7f080090;

    public static final int animate_00069 = 0x7f080091;

    public static final int animate_00070 = 0x7f080092;

    public static final int animate_00071 = 0x7f080093;

    public static final int animate_00072 = 0x7f080094;

    public static final int animate_00073 = 0x7f080095;

    public static final int animate_00074 = 0x7f080096;

    public static final int animate_00075 = 0x7f080097;

    public static final int animate_00076 = 0x7f080098;

    public static final int animate_00077 = 0x7f080099;

    public static final int animate_00078 = 0x7f08009a;

    public static final int animate_00079 = 0x7f08009b;

    public static final int animate_00080 = 0x7f08009c;

    public static final int animate_00081 = 0x7f08009d;

    public static final int animate_00082 = 0x7f08009e;

    public static final int animate_00083 = 0x7f08009f;

    public static final int animate_00084 = 0x7f0800a0;

    public static final int animate_00085 = 0x7f0800a1;

    public static final int animate_00086 = 0x7f0800a2;

    public static final int animate_00087 = 0x7f0800a3;

    /**
     * Last frame of the animate_ run. The next name, authentication_illustration, takes the very
     * next value, 0x7f0800a5, so the run leaves no hole in the numbering.
     */
    public static final int animate_00088 = 0x7f0800a4;

    public static final int authentication_illustration = 0x7f0800a5;

    /**
     * Sorts before avatar_circle_background because the digit '0' (0x30) is below '_' (0x5F). The
     * same digit-before-underscore rule holds throughout the table.
     */
    public static final int avatar01 = 0x7f0800a6;

    public static final int avatar_circle_background = 0x7f0800a7;

    public static final int avatar_default = 0x7f0800a8;

    /**
     * The two avd_ entries differ only in "hide" and "show" and take 0x7f0800a9 and 0x7f0800aa in
     * that alphabetic order.
     */
    public static final int avd_hide_password = 0x7f0800a9;

    public static final int avd_show_password = 0x7f0800aa;

    /**
     * The five badge_ names sort on their leading digit, 1 to 5, before the words after it matter.
     * The value is therefore 0x7f0800aa plus the digit: badge_3_bojin is 0x7f0800aa + 3 =
     * 0x7f0800ad.
     */
    public static final int badge_1_qingtong = 0x7f0800ab;

    public static final int badge_2_baiyin = 0x7f0800ac;

    public static final int badge_3_bojin = 0x7f0800ad;

    public static final int badge_4_huangjin = 0x7f0800ae;

    public static final int badge_5_zhuanshi = 0x7f0800af;

    public static final int bg_seat_grid_item = 0x7f0800b0;

    /**
     * The bga_banner_ entries order "point_disabled" before "point_enabled" and then the two
     * "selector_point_" names, hollow before solid, for 0x7f0800b1 through 0x7f0800b4.
     */
    public static final int bga_banner_point_disabled = 0x7f0800b1;

    public static final int bga_banner_point_enabled = 0x7f0800b2;

    public static final int bga_banner_selector_point_hollow = 0x7f0800b3;

    public static final int bga_banner_selector_point_solid = 0x7f0800b4;

    public static final int black_background = 0x7f0800b5;

    public static final int blurred_background2 = 0x7f0800b6;

    /**
     * The brvah_sample_footer_loading_progress name extends the one above it, so it sorts right
     * after it and takes the next value, 0x7f0800b8.
     */
    public static final int brvah_sample_footer_loading = 0x7f0800b7;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800b8;

    /**
     * Starts the btn_checkbox_ and btn_radio_ state and transition entries. Checkbox names come
     * first ('c' < 'r'), and within each group the resting states sort around their transition
     * names purely by spelling.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800b9;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ba;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800bb;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bc;

    public static final int btn_radio_off_mtrl = 0x7f0800bd;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800be;

    public static final int btn_radio_on_mtrl = 0x7f0800bf;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c0;

    public static final int chat_announcement_icon = 0x7f0800c1;

    public static final int chat_background = 0x7f0800c2;

    /**
     * Starts chat_bg_1 to chat_bg_11. Because the numbers are not padded, they sort as text: 1,
     * 10, 11, 2, 3 … 9. So chat_bg_10 is 0x7f0800c4 and chat_bg_2 is 0x7f0800c6, and the ID cannot
     * be computed from the suffix. Look the value up by name.
     */
    public static final int chat_bg_1 = 0x7f0800c3;

    public static final int chat_bg_10 = 0x7f0800c4;

    public static final int chat_bg_11 = 0x7f0800c5;

    /**
     * chat_bg_2 follows chat_bg_11 rather than chat_bg_1: after "chat_bg_", '1' sorts before '2',
     * and both "10" and "11" share that leading '1'.
     */
    public static final int chat_bg_2 = 0x7f0800c6;

    public static final int chat_bg_3 = 0x7f0800c7;

    public static final int chat_bg_4 = 0x7f0800c8;

    public static final int chat_bg_5 = 0x7f0800c9;

    public static final int chat_bg_6 = 0x7f0800ca;

    public static final int chat_bg_7 = 0x7f0800cb;

    public static final int chat_bg_8 = 0x7f0800cc;

    public static final int chat_bg_9 = 0x7f0800cd;

    /**
     * Follows chat_bg_9 because the digit '9' (0x39) is below the letter 'c'. The chat_ names
     * without a number then continue alphabetically up to chat_upload_cover at 0x7f0800e9.
     */
    public static final int chat_bg_chat = 0x7f0800ce;

    public static final int chat_box = 0x7f0800cf;

    public static final int chat_camera = 0x7f0800d0;

    public static final int chat_chat_icon = 0x7f0800d1;

    public static final int chat_close_icon = 0x7f0800d2;

    public static final int chat_cover_circle_background = 0x7f0800d3;

    public static final int chat_cover_default = 0x7f0800d4;

    public static final int chat_emj = 0x7f0800d5;

    public static final int chat_exit_icon = 0x7f0800d6;

    public static final int chat_gift_icon = 0x7f0800d7;

    public static final int chat_gps = 0x7f0800d8;

    public static final int chat_host_bg = 0x7f0800d9;

    public static final int chat_icon_microphone = 0x7f0800da;

    public static final int chat_management_icon = 0x7f0800db;

    /**
     * The chat_microphone_ entries sort by their last word (open, prompt, shut, table), which
     * gives 0x7f0800dc through 0x7f0800df.
     */
    public static final int chat_microphone_open = 0x7f0800dc;

    public static final int chat_microphone_prompt = 0x7f0800dd;

    public static final int chat_microphone_shut = 0x7f0800de;

    public static final int chat_microphone_table = 0x7f0800df;

    public static final int chat_music = 0x7f0800e0;

    public static final int chat_phone = 0x7f0800e1;

    public static final int chat_photo = 0x7f0800e2;

    public static final int chat_ranking_icon = 0x7f0800e3;

    public static final int chat_recording = 0x7f0800e4;

    public static final int chat_room_trans_bg = 0x7f0800e5;

    public static final int chat_shadow = 0x7f0800e6;

    public static final int chat_to_other = 0x7f0800e7;

    public static final int chat_to_user = 0x7f0800e8;

    public static final int chat_upload_cover = 0x7f0800e9;

    public static final int ci_unselected_radius = 0x7f0800ea;

    /**
     * The three code_login_input_bg_ names sort checked, normal, selector and take 0x7f0800eb,
     * 0x7f0800ec and 0x7f0800ed.
     */
    public static final int code_login_input_bg_checked = 0x7f0800eb;

    public static final int code_login_input_bg_normal = 0x7f0800ec;

    public static final int code_login_input_bg_selector = 0x7f0800ed;

    public static final int color_cursor = 0x7f0800ee;

    /**
     * Extends color_cursor with "_2", so it sorts right after the shorter name and takes
     * 0x7f0800ef.
     */
    public static final int color_cursor_2 = 0x7f0800ef;

    public static final int comment_circle_bg_grey = 0x7f0800f0;

    public static final int comment_circle_bg_white = 0x7f0800f1;

    public static final int common_full_open_on_phone = 0x7f0800f2;

    /**
     * Starts 18 common_google_signin_btn_ entries, from 0x7f0800f3 to 0x7f080104. Icon names
     * precede text names, dark precedes disabled and light, and each base name precedes its
     * "_focused" and "_normal" forms, with "_normal_background" after "_normal".
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800f3;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800f4;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800f5;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f6;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0800f7;

    public static final int common_google_signin_btn_icon_light = 0x7f0800f8;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800f9;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800fa;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800fb;

    public static final int common_google_signin_btn_text_dark = 0x7f0800fc;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800fd;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800fe;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800ff;

    /**
     * This entry crosses a byte boundary in the entry index: the value before it is 0x7f0800ff,
     * and it is 0x7f080100. The carry stays inside the 16-bit entry field, so the 0x08 type byte
     * does not change.
     */
    public static final int common_google_signin_btn_text_disabled = 0x7f080100;

    public static final int common_google_signin_btn_text_light = 0x7f080101;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080102;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080103;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080104;

    public static final int contact_box = 0x7f080105;

    /**
     * The coupons_ entries: coupons_bg_left, coupons_bg_lijishiyon and coupons_bg_right come
     * before the two coupons_black_ names because "bg" sorts before "black" ('g' < 'l').
     */
    public static final int coupons_bg_left = 0x7f080106;

    public static final int coupons_bg_lijishiyon = 0x7f080107;

    public static final int coupons_bg_right = 0x7f080108;

    public static final int coupons_black_left = 0x7f080109;

    public static final int coupons_black_right = 0x7f08010a;

    public static final int cover_choose_ordinary = 0x7f08010b;

    public static final int cover_choose_selected = 0x7f08010c;

    public static final int d_background = 0x7f08010d;

    public static final int d_shadow = 0x7f08010e;

    /**
     * The default_no_ entries sort data, location, message, wifi and take 0x7f08010f to
     * 0x7f080112.
     */
    public static final int default_no_data = 0x7f08010f;

    public static final int default_no_location = 0x7f080110;

    public static final int default_no_message = 0x7f080111;

    public static final int default_no_wifi = 0x7f080112;

    public static final int design_bottom_navigation_item_background = 0x7f080113;

    public static final int design_fab_background = 0x7f080114;

    /**
     * design_ic_visibility comes right before design_ic_visibility_off because a name that is a
     * prefix of another sorts first.
     */
    public static final int design_ic_visibility = 0x7f080115;

    public static final int design_ic_visibility_off = 0x7f080116;

    public static final int design_password_eye = 0x7f080117;

    public static final int design_snackbar_background = 0x7f080118;

    public static final int dialog_loading = 0x7f080119;

    public static final int dialog_loading_img = 0x7f08011a;

    public static final int divide_grey_1px = 0x7f08011b;

    /**
     * Starts the duo entries. duo_launcher and duo_option_white sort ahead of duo_options_grey
     * because "option_" is cut off at '_', which is below 's'.
     */
    public static final int duo_launcher = 0x7f08011c;

    public static final int duo_option_white = 0x7f08011d;

    public static final int duo_options_grey = 0x7f08011e;

    /**
     * Follows the duo_ names because after "duo", '_' sorts below 'd'. duoduo_icon therefore takes
     * 0x7f08011f.
     */
    public static final int duoduo_icon = 0x7f08011f;

    /**
     * The dynamic_ names come before dynamics_praise_selector because, after "dynamic", '_' is
     * below 's'.
     */
    public static final int dynamic_card = 0x7f080120;

    public static final int dynamic_comments = 0x7f080121;

    public static final int dynamic_like = 0x7f080122;

    public static final int dynamic_like_ordinary = 0x7f080123;

    public static final int dynamic_like_selector = 0x7f080124;

    public static final int dynamics_praise_selector = 0x7f080125;

    /**
     * Starts the ease_ block, which runs without a gap from 0x7f080126 (ease_alert_click_bg) to
     * 0x7f0801b3 (ease_voice_unread).
     */
    public static final int ease_alert_click_bg = 0x7f080126;

    public static final int ease_app_panel_video_icon = 0x7f080127;

    public static final int ease_appitem_del_btn_normal = 0x7f080128;

    public static final int ease_appitem_del_btn_pressed = 0x7f080129;

    public static final int ease_blue_add = 0x7f08012a;

    public static final int ease_btn_blue_normal_shape = 0x7f08012b;

    public static final int ease_btn_blue_pressed_shape = 0x7f08012c;

    public static final int ease_btn_blue_selector = 0x7f08012d;

    public static final int ease_btn_cancel_bj = 0x7f08012e;

    public static final int ease_btn_cancel_normal_shape = 0x7f08012f;

    public static final int ease_btn_cancel_pressed_shape = 0x7f080130;

    public static final int ease_chat_edit_normal = 0x7f080131;

    public static final int ease_chat_face_normal = 0x7f080132;

    public static final int ease_chat_face_pressed = 0x7f080133;

    public static final int ease_chat_from_bg_normal = 0x7f080134;

    public static final int ease_chat_image_normal = 0x7f080135;

    public static final int ease_chat_image_pressed = 0x7f080136;

    public static final int ease_chat_image_selector = 0x7f080137;

    public static final int ease_chat_item_file = 0x7f080138;

    public static final int ease_chat_location_normal = 0x7f080139;

    public static final int ease_chat_location_pressed = 0x7f08013a;

    public static final int ease_chat_location_selector = 0x7f08013b;

    /**
     * Like other base names followed by "_normal" and "_pressed", ease_chat_press_speak_btn holds
     * the lowest value of its three-name group: 0x7f08013c, then 0x7f08013d and 0x7f08013e.
     */
    public static final int ease_chat_press_speak_btn = 0x7f08013c;

    public static final int ease_chat_press_speak_btn_normal = 0x7f08013d;

    public static final int ease_chat_press_speak_btn_pressed = 0x7f08013e;

    public static final int ease_chat_send_btn_normal = 0x7f08013f;

    public static final int ease_chat_send_btn_pressed = 0x7f080140;

    public static final int ease_chat_send_btn_selector = 0x7f080141;

    public static final int ease_chat_takepic_normal = 0x7f080142;

    public static final int ease_chat_takepic_pressed = 0x7f080143;

    public static final int ease_chat_takepic_selector = 0x7f080144;

    public static final int ease_chat_to_bg_normal = 0x7f080145;

    public static final int ease_chat_video_call_receive = 0x7f080146;

    public static final int ease_chat_video_call_self = 0x7f080147;

    public static final int ease_chat_video_mask_to = 0x7f080148;

    public static final int ease_chat_voice_call_receive = 0x7f080149;

    public static final int ease_chat_voice_call_self = 0x7f08014a;

    /**
     * Follows ease_chat_voice_call_self because "ease_chat_" sorts before "ease_chatf" ('_' <
     * 'f'). Every ease_chat_ name therefore precedes every ease_chatfrom_, ease_chatting_ and
     * ease_chatto_ name.
     */
    public static final int ease_chatfrom_bg = 0x7f08014b;

    public static final int ease_chatfrom_bg_focused = 0x7f08014c;

    public static final int ease_chatfrom_bg_normal = 0x7f08014d;

    /**
     * The playing entry and its frames f1 to f3 take four consecutive values, 0x7f08014e to
     * 0x7f080151. The base name is lowest because it is a prefix of the other three.
     */
    public static final int ease_chatfrom_voice_playing = 0x7f08014e;

    public static final int ease_chatfrom_voice_playing_f1 = 0x7f08014f;

    public static final int ease_chatfrom_voice_playing_f2 = 0x7f080150;

    public static final int ease_chatfrom_voice_playing_f3 = 0x7f080151;

    public static final int ease_chatting_biaoqing_btn_enable = 0x7f080152;

    public static final int ease_chatting_biaoqing_btn_normal = 0x7f080153;

    public static final int ease_chatting_setmode_keyboard_btn = 0x7f080154;

    public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f080155;

    public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f080156;

    public static final int ease_chatting_setmode_voice_btn = 0x7f080157;

    public static final int ease_chatting_setmode_voice_btn_normal = 0x7f080158;

    public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f080159;

    /**
     * ease_chatto_ comes after ease_chatting_ because, after "ease_chatt", 'i' sorts before 'o'.
     * The four chatto voice-playing names mirror the chatfrom ones at 0x7f08015d to 0x7f080160.
     */
    public static final int ease_chatto_bg = 0x7f08015a;

    public static final int ease_chatto_bg_focused = 0x7f08015b;

    public static final int ease_chatto_bg_normal = 0x7f08015c;

    public static final int ease_chatto_voice_playing = 0x7f08015d;

    public static final int ease_chatto_voice_playing_f1 = 0x7f08015e;

    public static final int ease_chatto_voice_playing_f2 = 0x7f08015f;

    public static final int ease_chatto_voice_playing_f3 = 0x7f080160;

    public static final int ease_close_icon = 0x7f080161;

    public static final int ease_common_tab_bg = 0x7f080162;

    public static final int ease_contact_list_normal = 0x7f080163;

    public static final int ease_contact_list_selected = 0x7f080164;

    public static final int ease_conversation_normal = 0x7f080165;

    public static final int ease_conversation_selected = 0x7f080166;

    public static final int ease_default_avatar = 0x7f080167;

    /**
     * Extends ease_default_avatar with "1", so it sorts right after it (0x7f080168 following
     * 0x7f080167).
     */
    public static final int ease_default_avatar1 = 0x7f080168;

    public static final int ease_default_expression = 0x7f080169;

    public static final int ease_default_image = 0x7f08016a;

    public static final int ease_delete_expression = 0x7f08016b;

    public static final int ease_dot_emoji_page_selected = 0x7f08016c;

    public static final int ease_dot_emoji_page_unselected = 0x7f08016d;

    public static final int ease_dot_emojicon_selected = 0x7f08016e;

    public static final int ease_dot_emojicon_unselected = 0x7f08016f;

    public static final int ease_dx_checkbox_gray_on = 0x7f080170;

    public static final int ease_dx_checkbox_off = 0x7f080171;

    public static final int ease_dx_checkbox_on = 0x7f080172;

    public static final int ease_edit_text_bg = 0x7f080173;

    public static final int ease_emoji_del = 0x7f080174;

    public static final int ease_group_icon = 0x7f080175;

    public static final int ease_groups_icon = 0x7f080176;

    public static final int ease_ic_launcher = 0x7f080177;

    public static final int ease_icon_marka = 0x7f080178;

    public static final int ease_input_bar_bg_active = 0x7f080179;

    public static final int ease_input_bar_bg_normal = 0x7f08017a;

    public static final int ease_location_msg = 0x7f08017b;

    public static final int ease_login_error_icon = 0x7f08017c;

    public static final int ease_mm_listitem = 0x7f08017d;

    public static final int ease_mm_listitem_disable = 0x7f08017e;

    public static final int ease_mm_listitem_grey = 0x7f08017f;

    public static final int ease_mm_listitem_grey_normal = 0x7f080180;

    public static final int ease_mm_listitem_pressed = 0x7f080181;

    public static final int ease_mm_listitem_simple = 0x7f080182;

    public static final int ease_mm_title_back = 0x7f080183;

    public static final int ease_mm_title_remove = 0x7f080184;

    public static final int ease_msg_state_fail_resend = 0x7f080185;

    public static final int ease_msg_state_fail_resend_pressed = 0x7f080186;

    public static final int ease_msg_state_failed_resend = 0x7f080187;

    public static final int ease_new_friends_icon = 0x7f080188;

    public static final int ease_open_icon = 0x7f080189;

    /**
     * Starts ease_record_animate_01 to ease_record_animate_14. The two-digit padding keeps text
     * and numeric order the same, so the value is 0x7f080189 plus NN. For example, 07 gives
     * 0x7f080190 and 14 gives 0x7f080197.
     */
    public static final int ease_record_animate_01 = 0x7f08018a;

    public static final int ease_record_animate_02 = 0x7f08018b;

    public static final int ease_record_animate_03 = 0x7f08018c;

    public static final int ease_record_animate_04 = 0x7f08018d;

    public static final int ease_record_animate_05 = 0x7f08018e;

    public static final int ease_record_animate_06 = 0x7f08018f;

    public static final int ease_record_animate_07 = 0x7f080190;

    public static final int ease_record_animate_08 = 0x7f080191;

    public static final int ease_record_animate_09 = 0x7f080192;

    public static final int ease_record_animate_10 = 0x7f080193;

    public static final int ease_record_animate_11 = 0x7f080194;

    public static final int ease_record_animate_12 = 0x7f080195;

    public static final int ease_record_animate_13 = 0x7f080196;

    public static final int ease_record_animate_14 = 0x7f080197;

    public static final int ease_recording_hint_bg = 0x7f080198;

    public static final int ease_recording_text_hint_bg = 0x7f080199;

    public static final int ease_seabar_input = 0x7f08019a;

    public static final int ease_search_bar_icon_normal = 0x7f08019b;

    public static final int ease_search_clear = 0x7f08019c;

    public static final int ease_search_clear_normal = 0x7f08019d;

    public static final int ease_search_clear_pressed = 0x7f08019e;

    public static final int ease_settings_normal = 0x7f08019f;

    public static final int ease_settings_selected = 0x7f0801a0;

    public static final int ease_show_head_toast_bg = 0x7f0801a1;

    public static final int ease_sidebar_background_pressed = 0x7f0801a2;

    public static final int ease_slidetab_bg_press = 0x7f0801a3;

    public static final int ease_timestampe_bg = 0x7f0801a4;

    public static final int ease_to_group_details_normal = 0x7f0801a5;

    /**
     * The ease_type_select_btn names put the base first, then _emo, _keyboard, _nor, _normal,
     * _pressed and _voice in plain alphabetic order. _nor precedes _normal because it is a prefix
     * of it.
     */
    public static final int ease_type_select_btn = 0x7f0801a6;

    public static final int ease_type_select_btn_emo = 0x7f0801a7;

    public static final int ease_type_select_btn_keyboard = 0x7f0801a8;

    public static final int ease_type_select_btn_nor = 0x7f0801a9;

    public static final int ease_type_select_btn_normal = 0x7f0801aa;

    public static final int ease_type_select_btn_pressed = 0x7f0801ab;

    public static final int ease_type_select_btn_voice = 0x7f0801ac;

    public static final int ease_unread_count_bg = 0x7f0801ad;

    public static final int ease_unread_dot = 0x7f0801ae;

    public static final int ease_video_download_btn_nor = 0x7f0801af;

    public static final int ease_video_play_btn_small_nor = 0x7f0801b0;

    public static final int ease_video_recorder_start_btn = 0x7f0801b1;

    public static final int ease_video_recorder_stop_btn = 0x7f0801b2;

    public static final int ease_voice_unread = 0x7f0801b3;

    /**
     * Starts ee_1 to ee_35 without zero padding, so they sort as text: ee_1 and ee_10 through
     * ee_19, then ee_2 and ee_20 through ee_29, then ee_3 and ee_30 through ee_35, then ee_4
     * through ee_9. That gives ee_1 0x7f0801b4, ee_2 0x7f0801bf, ee_3 0x7f0801ca and ee_9
     * 0x7f0801d6, so the suffix is no guide to the value.
     */
    public static final int ee_1 = 0x7f0801b4;

    public static final int ee_10 = 0x7f0801b5;

    public static final int ee_11 = 0x7f0801b6;

    public static final int ee_12 = 0x7f0801b7;

    public static final int ee_13 = 0x7f0801b8;

    public static final int ee_14 = 0x7f0801b9;

    public static final int ee_15 = 0x7f0801ba;

    public static final int ee_16 = 0x7f0801bb;

    public static final int ee_17 = 0x7f0801bc;

    public static final int ee_18 = 0x7f0801bd;

    public static final int ee_19 = 0x7f0801be;

    public static final int ee_2 = 0x7f0801bf;

    public static final int ee_20 = 0x7f0801c0;

    public static final int ee_21 = 0x7f0801c1;

    public static final int ee_22 = 0x7f0801c2;

    public static final int ee_23 = 0x7f0801c3;

    public static final int ee_24 = 0x7f0801c4;

    public static final int ee_25 = 0x7f0801c5;

    public static final int ee_26 = 0x7f0801c6;

    public static final int ee_27 = 0x7f0801c7;

    public static final int ee_28 = 0x7f0801c8;

    public static final int ee_29 = 0x7f0801c9;

    /**
     * ee_3 sits after ee_29 because the first differing character after "ee_" is '3' against '2'.
     * It is followed at once by ee_30 to ee_35, which share its leading '3'.
     */
    public static final int ee_3 = 0x7f0801ca;

    public static final int ee_30 = 0x7f0801cb;

    public static final int ee_31 = 0x7f0801cc;

    public static final int ee_32 = 0x7f0801cd;

    public static final int ee_33 = 0x7f0801ce;

    public static final int ee_34 = 0x7f0801cf;

    public static final int ee_35 = 0x7f0801d0;

    public static final int ee_4 = 0x7f0801d1;

    public static final int ee_5 = 0x7f0801d2;

    public static final int ee_6 = 0x7f0801d3;

    public static final int ee_7 = 0x7f0801d4;

    public static final int ee_8 = 0x7f0801d5;

    public static final int ee_9 = 0x7f0801d6;

    /**
     * Follows ee_9 because the digit '9' sorts below the letter 'e', and takes 0x7f0801d7 right
     * after the numbered run.
     */
    public static final int ee_emoji = 0x7f0801d7;

    /**
     * Starts the em_ block, 0x7f0801d8 to 0x7f080265. em_ sorts before ee_ would not hold; it
     * comes after ee_emoji because 'm' is above 'e' in the second character.
     */
    public static final int em_actionbar_camera_icon = 0x7f0801d8;

    public static final int em_add = 0x7f0801d9;

    public static final int em_add_public_group = 0x7f0801da;

    public static final int em_app_pref_bg = 0x7f0801db;

    public static final int em_appitem_del_btn = 0x7f0801dc;

    public static final int em_btn_bg_conference_start = 0x7f0801dd;

    public static final int em_btn_bottom_selector = 0x7f0801de;

    public static final int em_btn_gray_normal_shape = 0x7f0801df;

    public static final int em_btn_gray_pressed_shape = 0x7f0801e0;

    public static final int em_btn_gray_selector = 0x7f0801e1;

    public static final int em_btn_green_normal_shape = 0x7f0801e2;

    public static final int em_btn_green_pressed_shape = 0x7f0801e3;

    public static final int em_btn_green_selector = 0x7f0801e4;

    public static final int em_btn_logout_normal_shape = 0x7f0801e5;

    public static final int em_btn_logout_pressed_shape = 0x7f0801e6;

    public static final int em_btn_style_alert_dialog_background = 0x7f0801e7;

    public static final int em_btn_style_alert_dialog_special = 0x7f0801e8;

    public static final int em_button_bg = 0x7f0801e9;

    public static final int em_button_login_bg = 0x7f0801ea;

    public static final int em_button_myprofile_selector = 0x7f0801eb;

    public static final int em_button_normal_shape = 0x7f0801ec;

    public static final int em_button_register_bg = 0x7f0801ed;

    public static final int em_button_selector_shape = 0x7f0801ee;

    /**
     * Starts the em_call_ names. Toggle groups run base, "_off", "_on" ('f' < 'n'). For example,
     * em_call_desk_share, em_call_desk_share_off and em_call_desk_share_on take 0x7f0801f4,
     * 0x7f0801f5 and 0x7f0801f6.
     */
    public static final int em_call_answer_bg = 0x7f0801ef;

    public static final int em_call_btn_bg = 0x7f0801f0;

    public static final int em_call_camera_toggle = 0x7f0801f1;

    public static final int em_call_close = 0x7f0801f2;

    public static final int em_call_debug = 0x7f0801f3;

    public static final int em_call_desk_share = 0x7f0801f4;

    public static final int em_call_desk_share_off = 0x7f0801f5;

    public static final int em_call_desk_share_on = 0x7f0801f6;

    public static final int em_call_hangup = 0x7f0801f7;

    public static final int em_call_hangup_bg = 0x7f0801f8;

    public static final int em_call_invite = 0x7f0801f9;

    public static final int em_call_mic = 0x7f0801fa;

    public static final int em_call_mic_off = 0x7f0801fb;

    public static final int em_call_mic_on = 0x7f0801fc;

    public static final int em_call_mute = 0x7f0801fd;

    public static final int em_call_pickup = 0x7f0801fe;

    public static final int em_call_recording = 0x7f0801ff;

    public static final int em_call_recording_off = 0x7f080200;

    public static final int em_call_recording_on = 0x7f080201;

    /**
     * em_call_request_connect precedes em_call_request_disconnect because 'c' is below 'd'. The
     * two hold adjacent values, 0x7f080202 and 0x7f080203.
     */
    public static final int em_call_request_connect = 0x7f080202;

    public static final int em_call_request_disconnect = 0x7f080203;

    public static final int em_call_scale_fill = 0x7f080204;

    public static final int em_call_scale_fit = 0x7f080205;

    public static final int em_call_sound_on = 0x7f080206;

    public static final int em_call_speaker = 0x7f080207;

    public static final int em_call_speaker_off = 0x7f080208;

    public static final int em_call_speaker_on = 0x7f080209;

    public static final int em_call_video = 0x7f08020a;

    public static final int em_call_video_default = 0x7f08020b;

    public static final int em_call_video_off = 0x7f08020c;

    public static final int em_call_video_on = 0x7f08020d;

    public static final int em_call_zoomin = 0x7f08020e;

    public static final int em_camera_switch_normal = 0x7f08020f;

    public static final int em_camera_switch_pressed = 0x7f080210;

    public static final int em_camera_switch_selector = 0x7f080211;

    public static final int em_chat_error_bg = 0x7f080212;

    public static final int em_chat_error_item_bg = 0x7f080213;

    /**
     * The em_chat_ file, video-call, video and voice-call entries each come as a normal, pressed,
     * selector triple in that alphabetic order. For example, the file triple is 0x7f080214,
     * 0x7f080215 and 0x7f080216.
     */
    public static final int em_chat_file_normal = 0x7f080214;

    public static final int em_chat_file_pressed = 0x7f080215;

    public static final int em_chat_file_selector = 0x7f080216;

    public static final int em_chat_video_call_normal = 0x7f080217;

    public static final int em_chat_video_call_pressed = 0x7f080218;

    public static final int em_chat_video_call_selector = 0x7f080219;

    /**
     * em_chat_video_normal sorts after the em_chat_video_call_ triple because "video_c" comes
     * before "video_n".
     */
    public static final int em_chat_video_normal = 0x7f08021a;

    public static final int em_chat_video_pressed = 0x7f08021b;

    public static final int em_chat_video_selector = 0x7f08021c;

    public static final int em_chat_voice_call_normal = 0x7f08021d;

    public static final int em_chat_voice_call_pressed = 0x7f08021e;

    public static final int em_chat_voice_call_selector = 0x7f08021f;

    public static final int em_checkbox_bg_gray_selector = 0x7f080220;

    public static final int em_checkbox_bg_selector = 0x7f080221;

    public static final int em_click_circle_green = 0x7f080222;

    public static final int em_click_circle_red = 0x7f080223;

    public static final int em_click_circle_transparent = 0x7f080224;

    public static final int em_close = 0x7f080225;

    public static final int em_conference_member_cover = 0x7f080226;

    public static final int em_contact_list_normal = 0x7f080227;

    public static final int em_contact_list_selected = 0x7f080228;

    public static final int em_context_menu_item_bg = 0x7f080229;

    public static final int em_conversation_normal = 0x7f08022a;

    public static final int em_conversation_selected = 0x7f08022b;

    public static final int em_create_group = 0x7f08022c;

    public static final int em_debug_item_selector = 0x7f08022d;

    public static final int em_default_avatar = 0x7f08022e;

    public static final int em_default_avatar1 = 0x7f08022f;

    public static final int em_desktop_share = 0x7f080230;

    public static final int em_dx_checkbox_gray_on = 0x7f080231;

    public static final int em_dx_checkbox_off = 0x7f080232;

    public static final int em_dx_checkbox_on = 0x7f080233;

    public static final int em_empty_photo = 0x7f080234;

    public static final int em_group_icon = 0x7f080235;

    public static final int em_groups_icon = 0x7f080236;

    public static final int em_ic_right_arrow = 0x7f080237;

    public static final int em_icon_account = 0x7f080238;

    public static final int em_icon_mute_normal = 0x7f080239;

    public static final int em_icon_mute_on = 0x7f08023a;

    public static final int em_icon_pwd = 0x7f08023b;

    public static final int em_icon_speaker_normal = 0x7f08023c;

    public static final int em_icon_speaker_on = 0x7f08023d;

    public static final int em_indicator_selector = 0x7f08023e;

    public static final int em_indicator_shape_normal = 0x7f08023f;

    public static final int em_indicator_shape_select = 0x7f080240;

    public static final int em_login_error_icon = 0x7f080241;

    public static final int em_logo_uidemo = 0x7f080242;

    public static final int em_main_bottom_item_bg = 0x7f080243;

    public static final int em_mm_title_act_btn = 0x7f080244;

    public static final int em_mm_title_act_btn_normal = 0x7f080245;

    public static final int em_mm_title_act_btn_pressed = 0x7f080246;

    public static final int em_mm_title_back = 0x7f080247;

    public static final int em_msg_state_fail_resend = 0x7f080248;

    public static final int em_new_friends_icon = 0x7f080249;

    public static final int em_nickename_input_bg = 0x7f08024a;

    public static final int em_photogrid_list_selector = 0x7f08024b;

    public static final int em_profile_headphoto_update_icon = 0x7f08024c;

    public static final int em_roominfo_add_btn = 0x7f08024d;

    public static final int em_roominfo_add_btn_normal = 0x7f08024e;

    public static final int em_roominfo_add_btn_pressed = 0x7f08024f;

    public static final int em_seabar_input = 0x7f080250;

    public static final int em_search_bar_icon_normal = 0x7f080251;

    public static final int em_settings_normal = 0x7f080252;

    public static final int em_settings_selected = 0x7f080253;

    public static final int em_show_head_toast_bg = 0x7f080254;

    /**
     * The smiley add and minus buttons each form base, "_nor", "_pressed" triples, with add first
     * ('a' < 'm'), covering 0x7f080255 through 0x7f08025a.
     */
    public static final int em_smiley_add_btn = 0x7f080255;

    public static final int em_smiley_add_btn_nor = 0x7f080256;

    public static final int em_smiley_add_btn_pressed = 0x7f080257;

    public static final int em_smiley_minus_btn = 0x7f080258;

    public static final int em_smiley_minus_btn_nor = 0x7f080259;

    public static final int em_smiley_minus_btn_pressed = 0x7f08025a;

    public static final int em_splash = 0x7f08025b;

    public static final int em_splash_logo = 0x7f08025c;

    public static final int em_tab_chat_bg = 0x7f08025d;

    public static final int em_tab_contact_list_bg = 0x7f08025e;

    public static final int em_tab_setting_bg = 0x7f08025f;

    public static final int em_to_group_details_normal = 0x7f080260;

    public static final int em_unread_count_bg = 0x7f080261;

    public static final int em_unread_dot = 0x7f080262;

    public static final int em_video_recorder_start_btn = 0x7f080263;

    public static final int em_video_recorder_stop_btn = 0x7f080264;

    public static final int em_welcom_logo = 0x7f080265;

    /**
     * Follows em_welcom_logo, the last em_ name at 0x7f080265, because after "em", '_' sorts below
     * 'o'. emotional_bg takes 0x7f080266.
     */
    public static final int emotional_bg = 0x7f080266;

    public static final int exclusive_add = 0x7f080267;

    public static final int exclusive_arrow = 0x7f080268;

    public static final int exclusive_bg_photo = 0x7f080269;

    public static final int exclusive_box_normal = 0x7f08026a;

    public static final int exclusive_box_selected = 0x7f08026b;

    public static final int exclusive_card = 0x7f08026c;

    public static final int exclusive_close = 0x7f08026d;

    public static final int floating_sound_wave = 0x7f08026e;

    public static final int follow_blue_background = 0x7f08026f;

    public static final int follow_grey_background = 0x7f080270;

    /**
     * Starts the found_ block, 0x7f080271 to 0x7f080284. found_emotional precedes
     * found_emotional_bg and found_host precedes found_host_bg by the prefix rule.
     */
    public static final int found_act_bg = 0x7f080271;

    public static final int found_emotional = 0x7f080272;

    public static final int found_emotional_bg = 0x7f080273;

    public static final int found_host = 0x7f080274;

    public static final int found_host_bg = 0x7f080275;

    public static final int found_icon_heat = 0x7f080276;

    public static final int found_icon_white_heat = 0x7f080277;

    public static final int found_more_bg = 0x7f080278;

    public static final int found_net_action = 0x7f080279;

    public static final int found_projection = 0x7f08027a;

    public static final int found_projection_following = 0x7f08027b;

    public static final int found_ranking = 0x7f08027c;

    public static final int found_ranking_bg = 0x7f08027d;

    /**
     * The found_room_gift_ entries order num_bg, num_other_bg, num_selected_bg and top_bg, which
     * gives 0x7f08027e through 0x7f080281.
     */
    public static final int found_room_gift_num_bg = 0x7f08027e;

    public static final int found_room_gift_num_other_bg = 0x7f08027f;

    public static final int found_room_gift_num_selected_bg = 0x7f080280;

    public static final int found_room_gift_top_bg = 0x7f080281;

    public static final int found_search = 0x7f080282;

    public static final int found_song = 0x7f080283;

    public static final int found_song_bg = 0x7f080284;

    /**
     * Starts the gad_ names, which come before game_level_bg because 'd' sorts below 'm' at the
     * third character.
     */
    public static final int gad_exclusive_close = 0x7f080285;

    public static final int gad_exclusive_line = 0x7f080286;

    public static final int gad_exclusive_next_icon = 0x7f080287;

    public static final int gad_exclusive_order_bg = 0x7f080288;

    public static final int gad_exclusive_setting = 0x7f080289;

    public static final int gad_item_select_view = 0x7f08028a;

    public static final int game_level_bg = 0x7f08028b;

    /**
     * Starts the gift_ block. Names that begin with a digit (gift_118, gift_666) come before every
     * lettered gift_ name, since digits are below lowercase letters in ASCII.
     */
    public static final int gift_118 = 0x7f08028c;

    public static final int gift_666 = 0x7f08028d;

    public static final int gift_baobao = 0x7f08028e;

    /**
     * The gift_choose_ names order "all_ordinary", "all_selected", "ordinary", "selected",
     * "single_ordinary" and "single_selected" purely by spelling, for 0x7f08028f to 0x7f080294.
     */
    public static final int gift_choose_all_ordinary = 0x7f08028f;

    public static final int gift_choose_all_selected = 0x7f080290;

    public static final int gift_choose_ordinary = 0x7f080291;

    public static final int gift_choose_selected = 0x7f080292;

    public static final int gift_choose_single_ordinary = 0x7f080293;

    public static final int gift_choose_single_selected = 0x7f080294;

    public static final int gift_lanseyaoji = 0x7f080295;

    public static final int gift_liuxingyu = 0x7f080296;

    /**
     * gift_money_max precedes gift_money_mini because 'a' is below 'i' after "gift_money_m".
     */
    public static final int gift_money_max = 0x7f080297;

    public static final int gift_money_mini = 0x7f080298;

    public static final int gift_mvp = 0x7f080299;

    public static final int gift_num_button_box = 0x7f08029a;

    public static final int gift_num_disable_button_box = 0x7f08029b;

    public static final int gift_recharge_icon = 0x7f08029c;

    public static final int gift_reqiqiu = 0x7f08029d;

    public static final int gift_send_button = 0x7f08029e;

    public static final int gift_send_disable_button = 0x7f08029f;

    public static final int gift_xuanzhuanmuma = 0x7f0802a0;

    public static final int gift_yanhua = 0x7f0802a1;

    public static final int gift_zhenaijiujian = 0x7f0802a2;

    public static final int god_exclusive_background = 0x7f0802a3;

    public static final int god_exclusive_enter_background = 0x7f0802a4;

    /**
     * The two googleg_ entries, disabled and standard, take 0x7f0802a5 and 0x7f0802a6.
     */
    public static final int googleg_disabled_color_18 = 0x7f0802a5;

    public static final int googleg_standard_color_18 = 0x7f0802a6;

    public static final int gray_radius = 0x7f0802a7;

    public static final int guide_entry_background = 0x7f0802a8;

    public static final int half_circle_bg_grey = 0x7f0802a9;

    public static final int half_circle_bg_white = 0x7f0802aa;

    public static final int half_circle_bottom_background = 0x7f0802ab;

    /**
     * Starts the home_ names, 0x7f0802ac to 0x7f0802b4. home_like_ordinary precedes
     * home_like_selected, and home_normal falls between the like and praise names by spelling
     * alone.
     */
    public static final int home_dynamic = 0x7f0802ac;

    public static final int home_game_info_radius = 0x7f0802ad;

    public static final int home_like_ordinary = 0x7f0802ae;

    public static final int home_like_selected = 0x7f0802af;

    public static final int home_normal = 0x7f0802b0;

    public static final int home_praise_selector = 0x7f0802b1;

    public static final int home_search = 0x7f0802b2;

    public static final int home_selected = 0x7f0802b3;

    public static final int home_shadow = 0x7f0802b4;

    public static final int host_bg = 0x7f0802b5;

    /**
     * Starts the ic_ block, 0x7f0802b6 to 0x7f0802d3. It comes before icon_ because after "ic",
     * '_' sorts below 'o'.
     */
    public static final int ic_gender_boy_max = 0x7f0802b6;

    public static final int ic_gender_girl_max = 0x7f0802b7;

    public static final int ic_home_comments = 0x7f0802b8;

    public static final int ic_home_like_ordinary = 0x7f0802b9;

    public static final int ic_home_like_selected = 0x7f0802ba;

    public static final int ic_home_release = 0x7f0802bb;

    /**
     * ic_launcher takes the lowest value of its three-name group (0x7f0802bc), ahead of its
     * _background and _foreground forms, because it is their common prefix.
     */
    public static final int ic_launcher = 0x7f0802bc;

    public static final int ic_launcher_background = 0x7f0802bd;

    public static final int ic_launcher_foreground = 0x7f0802be;

    public static final int ic_loading_rotate = 0x7f0802bf;

    public static final int ic_mtrl_chip_checked_black = 0x7f0802c0;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0802c1;

    public static final int ic_mtrl_chip_close_circle = 0x7f0802c2;

    public static final int ic_order_history = 0x7f0802c3;

    public static final int ic_pause = 0x7f0802c4;

    public static final int ic_play = 0x7f0802c5;

    public static final int ic_pulltorefresh_arrow = 0x7f0802c6;

    public static final int ic_record_audio = 0x7f0802c7;

    /**
     * Each of ic_title_more and ic_toolbar_back is followed directly by its "_white" form, so
     * every plain/white pair holds two adjacent values.
     */
    public static final int ic_title_more = 0x7f0802c8;

    public static final int ic_title_more_white = 0x7f0802c9;

    public static final int ic_toolbar_back = 0x7f0802ca;

    public static final int ic_toolbar_back_white = 0x7f0802cb;

    public static final int ic_video_comments = 0x7f0802cc;

    public static final int ic_video_photo_background = 0x7f0802cd;

    public static final int ic_video_skills_background = 0x7f0802ce;

    public static final int ic_voice_pause = 0x7f0802cf;

    public static final int ic_voice_stop = 0x7f0802d0;

    public static final int ic_window_button_left = 0x7f0802d1;

    public static final int ic_window_button_right = 0x7f0802d2;

    public static final int ic_window_floor = 0x7f0802d3;

    /**
     * Starts the icon_NNN pairs. Each three-digit name is followed at once by its "_cover" twin.
     * The digits skip numbers (002, 007, 010, …), but the values do not: icon_002 is 0x7f0802d4,
     * icon_002_cover 0x7f0802d5 and icon_007 0x7f0802d6.
     */
    public static final int icon_002 = 0x7f0802d4;

    public static final int icon_002_cover = 0x7f0802d5;

    public static final int icon_007 = 0x7f0802d6;

    public static final int icon_007_cover = 0x7f0802d7;

    public static final int icon_010 = 0x7f0802d8;

    public static final int icon_010_cover = 0x7f0802d9;

    public static final int icon_012 = 0x7f0802da;

    public static final int icon_012_cover = 0x7f0802db;

    public static final int icon_013 = 0x7f0802dc;

    public static final int icon_013_cover = 0x7f0802dd;

    public static final int icon_018 = 0x7f0802de;

    public static final int icon_018_cover = 0x7f0802df;

    public static final int icon_019 = 0x7f0802e0;

    public static final int icon_019_cover = 0x7f0802e1;

    public static final int icon_020 = 0x7f0802e2;

    public static final int icon_020_cover = 0x7f0802e3;

    public static final int icon_021 = 0x7f0802e4;

    public static final int icon_021_cover = 0x7f0802e5;

    public static final int icon_022 = 0x7f0802e6;

    public static final int icon_022_cover = 0x7f0802e7;

    public static final int icon_024 = 0x7f0802e8;

    public static final int icon_024_cover = 0x7f0802e9;

    public static final int icon_027 = 0x7f0802ea;

    public static final int icon_027_cover = 0x7f0802eb;

    public static final int icon_029 = 0x7f0802ec;

    public static final int icon_029_cover = 0x7f0802ed;

    public static final int icon_030 = 0x7f0802ee;

    public static final int icon_030_cover = 0x7f0802ef;

    public static final int icon_035 = 0x7f0802f0;

    public static final int icon_035_cover = 0x7f0802f1;

    /**
     * Last numbered pair, with icon_040 at 0x7f0802f2 and icon_040_cover at 0x7f0802f3. The
     * lettered icon_ names follow because digits sort below letters.
     */
    public static final int icon_040 = 0x7f0802f2;

    public static final int icon_040_cover = 0x7f0802f3;

    public static final int icon_back = 0x7f0802f4;

    /**
     * The icon_corner_ entries sort audit, complete, down, suspended and take 0x7f0802f5 through
     * 0x7f0802f8.
     */
    public static final int icon_corner_audit = 0x7f0802f5;

    public static final int icon_corner_complete = 0x7f0802f6;

    public static final int icon_corner_down = 0x7f0802f7;

    public static final int icon_corner_suspended = 0x7f0802f8;

    public static final int icon_forward = 0x7f0802f9;

    public static final int icon_game_more = 0x7f0802fa;

    public static final int icon_home_search = 0x7f0802fb;

    public static final int icon_input_expression_selected = 0x7f0802fc;

    public static final int icon_input_expression_unselected = 0x7f0802fd;

    public static final int icon_loading_blue = 0x7f0802fe;

    public static final int icon_loading_white = 0x7f0802ff;

    /**
     * The six icon_member_ names sort on their leading digit, 1 to 6, so the value is 0x7f0802ff
     * plus the digit. For example, icon_member_4_bojin is 0x7f080303.
     */
    public static final int icon_member_1_heibai = 0x7f080300;

    public static final int icon_member_2_qingtong = 0x7f080301;

    public static final int icon_member_3_baiyin = 0x7f080302;

    public static final int icon_member_4_bojin = 0x7f080303;

    public static final int icon_member_5_huangjin = 0x7f080304;

    public static final int icon_member_6_zhuanshi = 0x7f080305;

    public static final int icon_money = 0x7f080306;

    public static final int icon_select_bule = 0x7f080307;

    public static final int icon_select_grey = 0x7f080308;

    public static final int icon_select_tick = 0x7f080309;

    /**
     * The star icons sort full, half, none alphabetically, not by how much of the star is filled.
     */
    public static final int icon_star_full = 0x7f08030a;

    public static final int icon_star_half = 0x7f08030b;

    public static final int icon_star_none = 0x7f08030c;

    public static final int icon_tsj = 0x7f08030d;

    /**
     * The icon_voice_ frames run blue_1, blue_2, blue_3 and then normal_1 to normal_3, since 'b'
     * sorts below 'n'. The value is 0x7f08030d plus the digit for blue and 0x7f080310 plus the
     * digit for normal.
     */
    public static final int icon_voice_blue_1 = 0x7f08030e;

    public static final int icon_voice_blue_2 = 0x7f08030f;

    public static final int icon_voice_blue_3 = 0x7f080310;

    public static final int icon_voice_normal_1 = 0x7f080311;

    public static final int icon_voice_normal_2 = 0x7f080312;

    public static final int icon_voice_normal_3 = 0x7f080313;

    public static final int image_error = 0x7f080314;

    public static final int image_placeholder = 0x7f080315;

    public static final int image_round_reminder_radius = 0x7f080316;

    public static final int indicator_drawable_selected = 0x7f080317;

    public static final int indicator_drawable_unselected = 0x7f080318;

    public static final int information_circle_grey_bg = 0x7f080319;

    /**
     * Each information_ gender group runs ordinary, selected, selector. Female comes before male,
     * with information_icon_camera between them because "i" sorts between "f" and "m".
     */
    public static final int information_female_ordinary = 0x7f08031a;

    public static final int information_female_selected = 0x7f08031b;

    public static final int information_female_selector = 0x7f08031c;

    public static final int information_icon_camera = 0x7f08031d;

    public static final int information_male_ordinary = 0x7f08031e;

    public static final int information_male_selected = 0x7f08031f;

    public static final int information_male_selector = 0x7f080320;

    public static final int information_ok = 0x7f080321;

    /**
     * Starts the jpush_ entries, 0x7f080322 to 0x7f080325, sorted by their remaining text.
     */
    public static final int jpush_ic_richpush_actionbar_back = 0x7f080322;

    public static final int jpush_ic_richpush_actionbar_divider = 0x7f080323;

    public static final int jpush_richpush_btn_selector = 0x7f080324;

    public static final int jpush_richpush_progressbar = 0x7f080325;

    /**
     * The level_pop_ names sort normal, selected, selector, with "selected" before "selector"
     * because 'e' is below 'o' at the first differing character.
     */
    public static final int level_pop_normal = 0x7f080326;

    public static final int level_pop_selected = 0x7f080327;

    public static final int level_pop_selector = 0x7f080328;

    public static final int linearlayout_background_roundcorner_mine = 0x7f080329;

    public static final int linearlayout_half_circle_background_mine = 0x7f08032a;

    public static final int list_divider = 0x7f08032b;

    public static final int lm_voice_unread = 0x7f08032c;

    /**
     * Starts loading_01 to loading_12. The two-digit padding keeps text and numeric order equal,
     * so the value is 0x7f08032c plus NN. For example, loading_05 is 0x7f080331 and loading_12 is
     * 0x7f080338.
     */
    public static final int loading_01 = 0x7f08032d;

    public static final int loading_02 = 0x7f08032e;

    public static final int loading_03 = 0x7f08032f;

    public static final int loading_04 = 0x7f080330;

    public static final int loading_05 = 0x7f080331;

    public static final int loading_06 = 0x7f080332;

    public static final int loading_07 = 0x7f080333;

    public static final int loading_08 = 0x7f080334;

    public static final int loading_09 = 0x7f080335;

    public static final int loading_10 = 0x7f080336;

    public static final int loading_11 = 0x7f080337;

    public static final int loading_12 = 0x7f080338;

    /**
     * Starts the master_ block, 0x7f080339 to 0x7f080340. master_background precedes
     * master_background_x by the prefix rule.
     */
    public static final int master_agreement_background = 0x7f080339;

    public static final int master_agreement_illustrations = 0x7f08033a;

    public static final int master_apply_upload = 0x7f08033b;

    public static final int master_background = 0x7f08033c;

    public static final int master_background_x = 0x7f08033d;

    public static final int master_example_image = 0x7f08033e;

    public static final int master_order_setting_cycle_selector = 0x7f08033f;

    public static final int master_review_illustration = 0x7f080340;

    /**
     * The members_background_ names order 0, 1, x, x2: digits sort before letters, and x before x2
     * by the prefix rule. That gives 0x7f080341 through 0x7f080344.
     */
    public static final int members_background_0 = 0x7f080341;

    public static final int members_background_1 = 0x7f080342;

    public static final int members_background_x = 0x7f080343;

    public static final int members_background_x2 = 0x7f080344;

    public static final int members_dynamic = 0x7f080345;

    public static final int members_host = 0x7f080346;

    public static final int members_recommended = 0x7f080347;

    public static final int members_red = 0x7f080348;

    public static final int members_shadow = 0x7f080349;

    public static final int members_visitors = 0x7f08034a;

    /**
     * The message_ names run add, interactive, linear_round_white_background, normal, order, os
     * and selected, alphabetically, for 0x7f08034b to 0x7f080351.
     */
    public static final int message_add = 0x7f08034b;

    public static final int message_interactive = 0x7f08034c;

    public static final int message_linear_round_white_background = 0x7f08034d;

    public static final int message_normal = 0x7f08034e;

    public static final int message_order = 0x7f08034f;

    public static final int message_os = 0x7f080350;

    public static final int message_selected = 0x7f080351;

    /**
     * Starts the mine_ block, 0x7f080352 to 0x7f08035e. mine_master_normal and
     * mine_master_selected sit between mine_male and mine_normal because "mas" follows "mal".
     */
    public static final int mine_background_x = 0x7f080352;

    public static final int mine_bottom_background = 0x7f080353;

    public static final int mine_female = 0x7f080354;

    public static final int mine_greatgod = 0x7f080355;

    public static final int mine_king = 0x7f080356;

    public static final int mine_male = 0x7f080357;

    public static final int mine_master_normal = 0x7f080358;

    public static final int mine_master_selected = 0x7f080359;

    public static final int mine_normal = 0x7f08035a;

    public static final int mine_order = 0x7f08035b;

    public static final int mine_selected = 0x7f08035c;

    public static final int mine_setting = 0x7f08035d;

    public static final int mine_wallet = 0x7f08035e;

    /**
     * The three mn_browser_ names follow mine_wallet because 'n' sorts after 'i' at the second
     * character. They take 0x7f08035f to 0x7f080361.
     */
    public static final int mn_browser_default_placeholder = 0x7f08035f;

    public static final int mn_browser_num_bg = 0x7f080360;

    public static final int mn_browser_white_radius = 0x7f080361;

    /**
     * The mobcommon_authorize_ entries order "bottom_left", "bottom_right" and "dialog_bg", for
     * 0x7f080362 through 0x7f080364.
     */
    public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f080362;

    public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f080363;

    public static final int mobcommon_authorize_dialog_bg = 0x7f080364;

    public static final int money_card01 = 0x7f080365;

    public static final int money_card02 = 0x7f080366;

    public static final int mtrl_snackbar_background = 0x7f080367;

    public static final int mtrl_tabs_default_indicator = 0x7f080368;

    public static final int music_dot_blue = 0x7f080369;

    public static final int music_dot_grey = 0x7f08036a;

    public static final int music_pause = 0x7f08036b;

    public static final int music_play = 0x7f08036c;

    public static final int music_play_bg = 0x7f08036d;

    public static final int navigation_empty_icon = 0x7f08036e;

    /**
     * Two distinct constants with nearly the same name: new_people_view_select sorts first because
     * '_' (0x5F) is below 'p' (0x70) after "new". They hold different values, 0x7f08036f and
     * 0x7f080370, so using one in place of the other refers to a different drawable.
     */
    public static final int new_people_view_select = 0x7f08036f;

    public static final int newpeople_view_select = 0x7f080370;

    public static final int no_banner = 0x7f080371;

    /**
     * Starts the notification_ block. notification_bg is followed by its _low, _low_normal,
     * _low_pressed, _normal and _normal_pressed forms, all by the prefix and alphabetic rules.
     */
    public static final int notification_action_background = 0x7f080372;

    public static final int notification_bg = 0x7f080373;

    public static final int notification_bg_low = 0x7f080374;

    public static final int notification_bg_low_normal = 0x7f080375;

    public static final int notification_bg_low_pressed = 0x7f080376;

    public static final int notification_bg_normal = 0x7f080377;

    public static final int notification_bg_normal_pressed = 0x7f080378;

    public static final int notification_icon_background = 0x7f080379;

    public static final int notification_template_icon_bg = 0x7f08037a;

    public static final int notification_template_icon_low_bg = 0x7f08037b;

    public static final int notification_tile_bg = 0x7f08037c;

    public static final int notify_panel_notification_icon_bg = 0x7f08037d;

    /**
     * Starts the order_ block, 0x7f08037e to 0x7f080393, kept exactly as spelled. For example,
     * order_confim1_select through order_confim3_select take 0x7f080382 to 0x7f080384.
     */
    public static final int order_bj = 0x7f08037e;

    public static final int order_button = 0x7f08037f;

    public static final int order_by = 0x7f080380;

    public static final int order_comple = 0x7f080381;

    public static final int order_confim1_select = 0x7f080382;

    public static final int order_confim2_select = 0x7f080383;

    public static final int order_confim3_select = 0x7f080384;

    /**
     * order_coupon1_select precedes order_coupon_select because the digit '1' sorts below '_'.
     */
    public static final int order_coupon1_select = 0x7f080385;

    public static final int order_coupon_select = 0x7f080386;

    public static final int order_coupon_view = 0x7f080387;

    public static final int order_detail_view1 = 0x7f080388;

    public static final int order_dstart = 0x7f080389;

    public static final int order_have = 0x7f08038a;

    public static final int order_hj = 0x7f08038b;

    public static final int order_message_icon = 0x7f08038c;

    /**
     * The five order_pj entries are numbered 1 to 5 with no padding. With only single digits this
     * still matches numeric order, so the value is 0x7f08038c plus the digit: order_pj5 is
     * 0x7f080391.
     */
    public static final int order_pj1 = 0x7f08038d;

    public static final int order_pj2 = 0x7f08038e;

    public static final int order_pj3 = 0x7f08038f;

    public static final int order_pj4 = 0x7f080390;

    public static final int order_pj5 = 0x7f080391;

    public static final int order_qt = 0x7f080392;

    public static final int order_zs = 0x7f080393;

    /**
     * page01, page02 and page03 take 0x7f080394, 0x7f080395 and 0x7f080396, that is 0x7f080393
     * plus the page number.
     */
    public static final int page01 = 0x7f080394;

    public static final int page02 = 0x7f080395;

    public static final int page03 = 0x7f080396;

    public static final int paogaess = 0x7f080397;

    public static final int pay_close = 0x7f080398;

    public static final int pay_icon_security = 0x7f080399;

    public static final int pay_template = 0x7f08039a;

    public static final int personal_icon_message = 0x7f08039b;

    public static final int photo_select = 0x7f08039c;

    public static final int photo_select_false = 0x7f08039d;

    public static final int photo_select_true = 0x7f08039e;

    public static final int picker_selector_list_item_bg = 0x7f08039f;

    public static final int progressbar = 0x7f0803a0;

    public static final int progressloading = 0x7f0803a1;

    /**
     * The ranking_ names sort as words, not as ranks: ranking_one (0x7f0803a4), ranking_three
     * (0x7f0803a5), ranking_two (0x7f0803a6). Code that turns a rank into a drawable has to map
     * each rank to its named constant, not add an offset.
     */
    public static final int ranking_bg = 0x7f0803a2;

    public static final int ranking_empty_default = 0x7f0803a3;

    public static final int ranking_one = 0x7f0803a4;

    public static final int ranking_three = 0x7f0803a5;

    public static final int ranking_two = 0x7f0803a6;

    public static final int rated_background = 0x7f0803a7;

    public static final int rated_comment_background = 0x7f0803a8;

    public static final int recall_message_bg = 0x7f0803a9;

    /**
     * The recharge_ names run ordinary, select_view, selected, wx. recharge_select_view precedes
     * recharge_selected because '_' sorts below 'e' after "select".
     */
    public static final int recharge_ordinary = 0x7f0803aa;

    public static final int recharge_select_view = 0x7f0803ab;

    public static final int recharge_selected = 0x7f0803ac;

    public static final int recharge_wx = 0x7f0803ad;

    public static final int record_audio_border = 0x7f0803ae;

    public static final int record_voice = 0x7f0803af;

    /**
     * The rect_ entries order the two "radius_8dp_gradient" names, blue then purple, before
     * rect_round_corner_12dp_bg_white, since "rad" sorts before "rou".
     */
    public static final int rect_radius_8dp_gradient_blue = 0x7f0803b0;

    public static final int rect_radius_8dp_gradient_purple = 0x7f0803b1;

    public static final int rect_round_corner_12dp_bg_white = 0x7f0803b2;

    public static final int release_association = 0x7f0803b3;

    public static final int release_delete = 0x7f0803b4;

    public static final int release_position = 0x7f0803b5;

    public static final int report = 0x7f0803b6;

    public static final int retry_background = 0x7f0803b7;

    public static final int revisar_button = 0x7f0803b8;

    public static final int revisar_illustration = 0x7f0803b9;

    public static final int ring_anim = 0x7f0803ba;

    public static final int rl_mywallet_recharge_background = 0x7f0803bb;

    /**
     * Starts the room_ block, 0x7f0803bc to 0x7f0803c4. The room_seat_pop_ names order the plain
     * one, then _left_bg, then _right_bg.
     */
    public static final int room_gift_item_selected_bg = 0x7f0803bc;

    public static final int room_gift_selector = 0x7f0803bd;

    public static final int room_message_bg = 0x7f0803be;

    public static final int room_microphone_blue_bg = 0x7f0803bf;

    public static final int room_seat_ordinary_bg = 0x7f0803c0;

    public static final int room_seat_pop_bg = 0x7f0803c1;

    public static final int room_seat_pop_left_bg = 0x7f0803c2;

    public static final int room_seat_pop_right_bg = 0x7f0803c3;

    public static final int room_seat_selected_bg = 0x7f0803c4;

    public static final int round_corner_bg_white = 0x7f0803c5;

    public static final int sanjiao_juxing = 0x7f0803c6;

    /**
     * Starts score05 to score50 in steps of 5. The two-digit padding keeps the ten names in
     * numeric order, so scoreNN is 0x7f0803c6 plus NN/5. For example, score25 is 0x7f0803cb and
     * score50 is 0x7f0803d0.
     */
    public static final int score05 = 0x7f0803c7;

    public static final int score10 = 0x7f0803c8;

    public static final int score15 = 0x7f0803c9;

    public static final int score20 = 0x7f0803ca;

    public static final int score25 = 0x7f0803cb;

    public static final int score30 = 0x7f0803cc;

    public static final int score35 = 0x7f0803cd;

    public static final int score40 = 0x7f0803ce;

    public static final int score45 = 0x7f0803cf;

    public static final int score50 = 0x7f0803d0;

    public static final int search_bg = 0x7f0803d1;

    public static final int select_photo = 0x7f0803d2;

    /**
     * The selector_bottom_tab_ names run found, home, message, mine. That is alphabetical, not the
     * order in which any tab bar might show them.
     */
    public static final int selector_bottom_tab_found = 0x7f0803d3;

    public static final int selector_bottom_tab_home = 0x7f0803d4;

    public static final int selector_bottom_tab_message = 0x7f0803d5;

    public static final int selector_bottom_tab_mine = 0x7f0803d6;

    public static final int selector_found_cover = 0x7f0803d7;

    public static final int selector_found_room_gift_item = 0x7f0803d8;

    public static final int selector_master_agreement = 0x7f0803d9;

    public static final int selector_music_dot = 0x7f0803da;

    public static final int selector_pickerview_btn = 0x7f0803db;

    public static final int selector_room_gift_choose_single = 0x7f0803dc;

    public static final int selector_room_seat = 0x7f0803dd;

    public static final int send_message = 0x7f0803de;

    public static final int shape_dialog_bg = 0x7f0803df;

    /**
     * Starts the skill_ block. skill_follow2_select precedes skill_follow_default because the
     * digit '2' (0x32) sorts below '_' (0x5F).
     */
    public static final int skill_chat = 0x7f0803e0;

    public static final int skill_follow2_select = 0x7f0803e1;

    public static final int skill_follow_default = 0x7f0803e2;

    public static final int skill_follow_selected = 0x7f0803e3;

    public static final int skill_follow_selector = 0x7f0803e4;

    public static final int skill_icon_label = 0x7f0803e5;

    public static final int skill_icon_order = 0x7f0803e6;

    public static final int skill_icon_time = 0x7f0803e7;

    public static final int skill_level_img = 0x7f0803e8;

    public static final int skill_noview_follow_select = 0x7f0803e9;

    /**
     * skill_order comes first among the skill_order names by the prefix rule, followed by _add,
     * _box, _no and _reduction, at 0x7f0803ea to 0x7f0803ee.
     */
    public static final int skill_order = 0x7f0803ea;

    public static final int skill_order_add = 0x7f0803eb;

    public static final int skill_order_box = 0x7f0803ec;

    public static final int skill_order_no = 0x7f0803ed;

    public static final int skill_order_reduction = 0x7f0803ee;

    public static final int skill_textview_select = 0x7f0803ef;

    public static final int skill_view_follow_select = 0x7f0803f0;

    /**
     * Follows skill_view_follow_select because, after "skill", '_' sorts below 's'. skills_editor
     * therefore comes after every skill_ name, at 0x7f0803f1.
     */
    public static final int skills_editor = 0x7f0803f1;

    public static final int song_bg = 0x7f0803f2;

    /**
     * The splash_ names order bottom, logo_welcome, top, for 0x7f0803f3 to 0x7f0803f5.
     */
    public static final int splash_bottom = 0x7f0803f3;

    public static final int splash_logo_welcome = 0x7f0803f4;

    public static final int splash_top = 0x7f0803f5;

    /**
     * Starts the ssdk_ block, which runs without a gap from 0x7f0803f6 to 0x7f080448
     * (ssdk_weibo_empty_failed).
     */
    public static final int ssdk_auth_title_back = 0x7f0803f6;

    public static final int ssdk_back_arr = 0x7f0803f7;

    public static final int ssdk_checkboxed = 0x7f0803f8;

    /**
     * The ssdk_country_ names sort back_arrow, cl_divider, clear_search, search_icon,
     * sharesdk_icon. cl_divider precedes clear_search because '_' sorts below 'e' after "cl".
     */
    public static final int ssdk_country_back_arrow = 0x7f0803f9;

    public static final int ssdk_country_cl_divider = 0x7f0803fa;

    public static final int ssdk_country_clear_search = 0x7f0803fb;

    public static final int ssdk_country_search_icon = 0x7f0803fc;

    public static final int ssdk_country_sharesdk_icon = 0x7f0803fd;

    public static final int ssdk_exception_icon = 0x7f0803fe;

    public static final int ssdk_identify_icon = 0x7f0803ff;

    public static final int ssdk_input_bg_focus = 0x7f080400;

    public static final int ssdk_left_back = 0x7f080401;

    public static final int ssdk_load_dot_white = 0x7f080402;

    public static final int ssdk_loading = 0x7f080403;

    public static final int ssdk_logo = 0x7f080404;

    public static final int ssdk_mobile_logo = 0x7f080405;

    /**
     * Starts the ssdk_oks_classic_ icons, 0x7f080406 to 0x7f080444. They are in strict alphabetic
     * order of their trailing names, so a new name would land by spelling, not next to related
     * entries.
     */
    public static final int ssdk_oks_classic_accountkit = 0x7f080406;

    public static final int ssdk_oks_classic_alipay = 0x7f080407;

    public static final int ssdk_oks_classic_alipaymoments = 0x7f080408;

    public static final int ssdk_oks_classic_bluetooth = 0x7f080409;

    public static final int ssdk_oks_classic_check_checked = 0x7f08040a;

    public static final int ssdk_oks_classic_check_default = 0x7f08040b;

    public static final int ssdk_oks_classic_cmcc = 0x7f08040c;

    public static final int ssdk_oks_classic_dingding = 0x7f08040d;

    public static final int ssdk_oks_classic_douban = 0x7f08040e;

    public static final int ssdk_oks_classic_douyin = 0x7f08040f;

    public static final int ssdk_oks_classic_dropbox = 0x7f080410;

    public static final int ssdk_oks_classic_email = 0x7f080411;

    public static final int ssdk_oks_classic_evernote = 0x7f080412;

    public static final int ssdk_oks_classic_facebook = 0x7f080413;

    public static final int ssdk_oks_classic_facebookmessenger = 0x7f080414;

    public static final int ssdk_oks_classic_flickr = 0x7f080415;

    public static final int ssdk_oks_classic_foursquare = 0x7f080416;

    public static final int ssdk_oks_classic_googleplus = 0x7f080417;

    public static final int ssdk_oks_classic_hwaccount = 0x7f080418;

    public static final int ssdk_oks_classic_instagram = 0x7f080419;

    public static final int ssdk_oks_classic_instapaper = 0x7f08041a;

    public static final int ssdk_oks_classic_kaixin = 0x7f08041b;

    public static final int ssdk_oks_classic_kakaostory = 0x7f08041c;

    public static final int ssdk_oks_classic_kakaotalk = 0x7f08041d;

    public static final int ssdk_oks_classic_kuaishou = 0x7f08041e;

    public static final int ssdk_oks_classic_laiwang = 0x7f08041f;

    public static final int ssdk_oks_classic_laiwangmoments = 0x7f080420;

    public static final int ssdk_oks_classic_line = 0x7f080421;

    public static final int ssdk_oks_classic_linkedin = 0x7f080422;

    public static final int ssdk_oks_classic_littleredbook = 0x7f080423;

    public static final int ssdk_oks_classic_meipai = 0x7f080424;

    public static final int ssdk_oks_classic_mingdao = 0x7f080425;

    public static final int ssdk_oks_classic_oasis = 0x7f080426;

    public static final int ssdk_oks_classic_pinterest = 0x7f080427;

    /**
     * platform_cell_back precedes the two platfrom_cell_back_ names because, after "platf", 'o'
     * sorts below 'r'. The names are used exactly as spelled, and the three take 0x7f080428 to
     * 0x7f08042a.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 0x7f080428;

    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080429;

    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f08042a;

    public static final int ssdk_oks_classic_pocket = 0x7f08042b;

    public static final int ssdk_oks_classic_progressbar = 0x7f08042c;

    public static final int ssdk_oks_classic_qq = 0x7f08042d;

    public static final int ssdk_oks_classic_qzone = 0x7f08042e;

    public static final int ssdk_oks_classic_reddit = 0x7f08042f;

    public static final int ssdk_oks_classic_renren = 0x7f080430;

    public static final int ssdk_oks_classic_shortmessage = 0x7f080431;

    public static final int ssdk_oks_classic_sinaweibo = 0x7f080432;

    public static final int ssdk_oks_classic_snapchat = 0x7f080433;

    public static final int ssdk_oks_classic_telecom = 0x7f080434;

    public static final int ssdk_oks_classic_telegram = 0x7f080435;

    public static final int ssdk_oks_classic_tencentweibo = 0x7f080436;

    public static final int ssdk_oks_classic_tumblr = 0x7f080437;

    public static final int ssdk_oks_classic_twitter = 0x7f080438;

    public static final int ssdk_oks_classic_vkontakte = 0x7f080439;

    public static final int ssdk_oks_classic_watermelonvideo = 0x7f08043a;

    /**
     * ssdk_oks_classic_wechat comes before its favorite and moments forms by the prefix rule, at
     * 0x7f08043b, 0x7f08043c and 0x7f08043d.
     */
    public static final int ssdk_oks_classic_wechat = 0x7f08043b;

    public static final int ssdk_oks_classic_wechatfavorite = 0x7f08043c;

    public static final int ssdk_oks_classic_wechatmoments = 0x7f08043d;

    public static final int ssdk_oks_classic_wework = 0x7f08043e;

    public static final int ssdk_oks_classic_whatsapp = 0x7f08043f;

    public static final int ssdk_oks_classic_xmaccount = 0x7f080440;

    public static final int ssdk_oks_classic_yixin = 0x7f080441;

    public static final int ssdk_oks_classic_yixinmoments = 0x7f080442;

    public static final int ssdk_oks_classic_youdao = 0x7f080443;

    public static final int ssdk_oks_classic_youtube = 0x7f080444;

    /**
     * The ssdk_oks_ptr_ptr entry follows every ssdk_oks_classic_ name because 'p' sorts after 'c'.
     */
    public static final int ssdk_oks_ptr_ptr = 0x7f080445;

    public static final int ssdk_title_div = 0x7f080446;

    public static final int ssdk_weibo_common_shadow_top = 0x7f080447;

    public static final int ssdk_weibo_empty_failed = 0x7f080448;

    public static final int stat_sys_third_app_notify = 0x7f080449;

    /**
     * The switch_ names order thumb before track. Within each, the base "circle_selector" or
     * "blue_selector" name precedes off and on ('b' and 'c' below 'o'), covering 0x7f08044a to
     * 0x7f08044f.
     */
    public static final int switch_thumb_circle_selector = 0x7f08044a;

    public static final int switch_thumb_off = 0x7f08044b;

    public static final int switch_thumb_on = 0x7f08044c;

    public static final int switch_track_blue_selector = 0x7f08044d;

    public static final int switch_track_off = 0x7f08044e;

    public static final int switch_track_on = 0x7f08044f;

    /**
     * The tab_ names run found, home, indicator_radius, message, my, each with ordinary before
     * selected. For example, tab_home_ordinary is 0x7f080452 and tab_home_selected is 0x7f080453.
     */
    public static final int tab_found_ordinary = 0x7f080450;

    public static final int tab_found_selected = 0x7f080451;

    public static final int tab_home_ordinary = 0x7f080452;

    public static final int tab_home_selected = 0x7f080453;

    public static final int tab_indicator_radius = 0x7f080454;

    public static final int tab_message_ordinary = 0x7f080455;

    public static final int tab_message_selected = 0x7f080456;

    public static final int tab_my_ordinary = 0x7f080457;

    public static final int tab_my_selected = 0x7f080458;

    /**
     * The double underscore is part of the name and must be kept exactly when referring to this
     * constant. It is still ordered before textview_x_ because 'p' sorts below 'x'.
     */
    public static final int textview_photo__radius = 0x7f080459;

    /**
     * The textview_x_ names order background, blue_stroke_background, grey_background, grey_bg,
     * and textview_y_background follows them. That gives 0x7f08045a to 0x7f08045e.
     */
    public static final int textview_x_background = 0x7f08045a;

    public static final int textview_x_blue_stroke_background = 0x7f08045b;

    public static final int textview_x_grey_background = 0x7f08045c;

    public static final int textview_x_grey_bg = 0x7f08045d;

    public static final int textview_y_background = 0x7f08045e;

    /**
     * The toast_ names come before the toasty_ names because, after "toast", '_' sorts below 'y'.
     */
    public static final int toast_correct_icon = 0x7f08045f;

    public static final int toast_frame = 0x7f080460;

    public static final int toast_frame_style = 0x7f080461;

    /**
     * The four toasty_ entries sort check, clear, error_outline, info_outline, each ending in
     * "_white_24dp", for 0x7f080462 to 0x7f080465.
     */
    public static final int toasty_check_white_24dp = 0x7f080462;

    public static final int toasty_clear_white_24dp = 0x7f080463;

    public static final int toasty_error_outline_white_24dp = 0x7f080464;

    public static final int toasty_info_outline_white_24dp = 0x7f080465;

    public static final int tooltip_frame_dark = 0x7f080466;

    public static final int tooltip_frame_light = 0x7f080467;

    public static final int top_up = 0x7f080468;

    /**
     * transparent and transparent_bg take adjacent values, 0x7f080469 and 0x7f08046a. They are
     * separate constants, and the prefix rule puts the shorter name first.
     */
    public static final int transparent = 0x7f080469;

    public static final int transparent_bg = 0x7f08046a;

    public static final int up_shadow = 0x7f08046b;

    public static final int upload_photo = 0x7f08046c;

    public static final int upload_room_cover = 0x7f08046d;

    public static final int upload_video = 0x7f08046e;

    public static final int uploadavatar = 0x7f08046f;

    /**
     * Starts the five upsdk_ entries, 0x7f080470 to 0x7f080474. upsdk_cancel_normal and
     * upsdk_cancel_pressed sit between btn_ and third_ by spelling.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f080470;

    public static final int upsdk_cancel_normal = 0x7f080471;

    public static final int upsdk_cancel_pressed = 0x7f080472;

    public static final int upsdk_third_download_bg = 0x7f080473;

    public static final int upsdk_update_all_button = 0x7f080474;

    /**
     * The user_ names run center_info_background, dynamics_add, dynamics_video_pause, edit_delete,
     * enter_bg and info_sound_bg, for 0x7f080475 to 0x7f08047a.
     */
    public static final int user_center_info_background = 0x7f080475;

    public static final int user_dynamics_add = 0x7f080476;

    public static final int user_dynamics_video_pause = 0x7f080477;

    public static final int user_edit_delete = 0x7f080478;

    public static final int user_enter_bg = 0x7f080479;

    public static final int user_info_sound_bg = 0x7f08047a;

    public static final int verificationcode_cursor = 0x7f08047b;

    public static final int verificationcode_login_code = 0x7f08047c;

    /**
     * Starts the video_ block, 0x7f08047d to 0x7f080486. The video_like_ names order cancel,
     * normal, ordinary, selector, and the video_options_ pair orders black before white.
     */
    public static final int video_circle_radius_8dp = 0x7f08047d;

    public static final int video_comments = 0x7f08047e;

    public static final int video_like_cancel = 0x7f08047f;

    public static final int video_like_normal = 0x7f080480;

    public static final int video_like_ordinary = 0x7f080481;

    public static final int video_like_selector = 0x7f080482;

    public static final int video_options_black = 0x7f080483;

    public static final int video_options_white = 0x7f080484;

    public static final int video_pause = 0x7f080485;

    public static final int video_progressbar = 0x7f080486;

    /**
     * The two view_voice_ names differ only in "record_round" against "round". They take
     * 0x7f080487 and 0x7f080488.
     */
    public static final int view_voice_record_round_background = 0x7f080487;

    public static final int view_voice_round_background = 0x7f080488;

    /**
     * Each voice_ entry that has a "_gray" form, again and save, is followed directly by it:
     * voice_again 0x7f080489, voice_again_gray 0x7f08048a, voice_save 0x7f08048e, voice_save_gray
     * 0x7f08048f.
     */
    public static final int voice_again = 0x7f080489;

    public static final int voice_again_gray = 0x7f08048a;

    public static final int voice_artboard = 0x7f08048b;

    public static final int voice_pause = 0x7f08048c;

    public static final int voice_record = 0x7f08048d;

    public static final int voice_save = 0x7f08048e;

    public static final int voice_save_gray = 0x7f08048f;

    public static final int voice_stop = 0x7f080490;

    public static final int voice_suspended = 0x7f080491;

    public static final int wallet_recharge_selector = 0x7f080492;

    public static final int wechat = 0x7f080493;

    public static final int welfare_sd_icon = 0x7f080494;

    public static final int white_radius = 0x7f080495;

    public static final int window_floor = 0x7f080496;

    /**
     * xtoast_1 precedes xtoast_background because the digit '1' sorts below the letter 'b'.
     */
    public static final int xtoast_1 = 0x7f080497;

    public static final int xtoast_background = 0x7f080498;

    /**
     * Last and highest value in the table, 0x7f080499. Every constant lies between 0x7f08000b and
     * this value, so an int outside that range is not one of these IDs.
     */
    public static final int zhengsanjiao = 0x7f080499;
}
