/*
 * Maps each layout name to a fixed int id of the kind that Android calls such as
 * setContentView(int) and LayoutInflater.inflate(int, ViewGroup) accept. The 528 public static
 * final fields hold the consecutive values 0x7f0c0000 through 0x7f0c020f. They are listed in the
 * ASCII order of their names, so each value is 0x7f0c0000 plus the field's position, counting from
 * zero. Nothing here runs or changes at run time, and there are no methods. Other code only reads
 * these constants, and Java copies such compile-time constants into every class that reads them.
 */
package com.jalrerel.duoduo;

/**
 * Holds no instance state and is final, so every value is reached statically, as in
 * R$layout.activity_main. Each field is a constant variable: a primitive int that is final and has
 * a literal initializer. That lets these fields serve as case labels in a switch. No two fields
 * here share a value, so such a switch compiles. A second field with a value already used would be
 * rejected as a duplicate case label. A changed value reaches only the classes that are compiled
 * again.
 */
public final class R$layout {
    /**
     * Offset zero of the table. The leading underscore (ASCII 0x5F) sorts before every lowercase
     * letter, so the twelve names that start with _xpopup take offsets 0x0000 to 0x000b ahead of
     * abc_. This field's value equals the shared base 0x7f0c0000 itself.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    public static final int _xpopup_attach_impl_list = 0x7f0c0001;
    public static final int _xpopup_attach_popup_view = 0x7f0c0002;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0003;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0004;
    public static final int _xpopup_center_impl_list = 0x7f0c0005;
    public static final int _xpopup_center_impl_loading = 0x7f0c0006;
    public static final int _xpopup_center_popup_view = 0x7f0c0007;
    public static final int _xpopup_divider = 0x7f0c0008;
    public static final int _xpopup_drawer_popup_view = 0x7f0c0009;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;
    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;
    /**
     * The abc_ names fill offsets 0x000c (12) through 0x0027 (39), which is 28 fields. As a check
     * on the end of the run, abc_tooltip is 0x7f0c0027; 0x27 is 39, and 39 = 12 + 27 because it is
     * the 28th entry of the run.
     */
    public static final int abc_action_bar_title_item = 0x7f0c000c;
    public static final int abc_action_bar_up_container = 0x7f0c000d;
    public static final int abc_action_menu_item_layout = 0x7f0c000e;
    public static final int abc_action_menu_layout = 0x7f0c000f;
    public static final int abc_action_mode_bar = 0x7f0c0010;
    public static final int abc_action_mode_close_item_material = 0x7f0c0011;
    public static final int abc_activity_chooser_view = 0x7f0c0012;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;
    public static final int abc_alert_dialog_material = 0x7f0c0015;
    public static final int abc_alert_dialog_title_material = 0x7f0c0016;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0017;
    public static final int abc_dialog_title_material = 0x7f0c0018;
    public static final int abc_expanded_menu_layout = 0x7f0c0019;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001a;
    public static final int abc_list_menu_item_icon = 0x7f0c001b;
    public static final int abc_list_menu_item_layout = 0x7f0c001c;
    public static final int abc_list_menu_item_radio = 0x7f0c001d;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;
    public static final int abc_popup_menu_item_layout = 0x7f0c001f;
    public static final int abc_screen_content_include = 0x7f0c0020;
    public static final int abc_screen_simple = 0x7f0c0021;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;
    public static final int abc_screen_toolbar = 0x7f0c0023;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;
    public static final int abc_search_view = 0x7f0c0025;
    public static final int abc_select_dialog_material = 0x7f0c0026;
    public static final int abc_tooltip = 0x7f0c0027;
    /**
     * act_master_apply takes offset 0x0028 (40) ahead of every activity_ name. The two names first
     * differ at the fourth character, where '_' (0x5F) is lower than 'i' (0x69).
     */
    public static final int act_master_apply = 0x7f0c0028;
    /**
     * The activity_ run is the longest here after fragment_. It spans offsets 0x0029 (41) to
     * 0x0070 (112), which is 112 - 41 + 1 = 72 fields. All of them share the upper 16 bits 0x7f0c
     * like the rest of the class.
     */
    public static final int activity_add_dynamic = 0x7f0c0029;
    public static final int activity_agreement = 0x7f0c002a;
    public static final int activity_chat_management = 0x7f0c002b;
    public static final int activity_chat_room = 0x7f0c002c;
    public static final int activity_conference = 0x7f0c002d;
    public static final int activity_conference_invite = 0x7f0c002e;
    public static final int activity_emotional = 0x7f0c002f;
    public static final int activity_feed_back = 0x7f0c0030;
    public static final int activity_follows = 0x7f0c0031;
    public static final int activity_forget_pwd = 0x7f0c0032;
    public static final int activity_guide = 0x7f0c0033;
    public static final int activity_home_dynamic_detail = 0x7f0c0034;
    public static final int activity_home_game = 0x7f0c0035;
    public static final int activity_home_nav_more = 0x7f0c0036;
    public static final int activity_home_search = 0x7f0c0037;
    public static final int activity_home_skill = 0x7f0c0038;
    public static final int activity_home_video = 0x7f0c0039;
    public static final int activity_host = 0x7f0c003a;
    public static final int activity_live = 0x7f0c003b;
    public static final int activity_location = 0x7f0c003c;
    /**
     * A name that is a prefix of another sorts first. That puts activity_login before
     * activity_login_with_code, and that name before activity_login_with_code_input, at offsets
     * 0x003d, 0x003e and 0x003f.
     */
    public static final int activity_login = 0x7f0c003d;
    public static final int activity_login_with_code = 0x7f0c003e;
    public static final int activity_login_with_code_input = 0x7f0c003f;
    /**
     * activity_main sits at 0x7f0c0040. Subtracting the base leaves 0x40, which is decimal 64, so
     * it is the 65th field in the list.
     */
    public static final int activity_main = 0x7f0c0040;
    public static final int activity_master = 0x7f0c0041;
    public static final int activity_master_order = 0x7f0c0042;
    public static final int activity_master_order_detail = 0x7f0c0043;
    public static final int activity_master_skill = 0x7f0c0044;
    public static final int activity_master_update_skill = 0x7f0c0045;
    public static final int activity_member_center = 0x7f0c0046;
    public static final int activity_message_chat = 0x7f0c0047;
    public static final int activity_message_notification = 0x7f0c0048;
    public static final int activity_message_order = 0x7f0c0049;
    public static final int activity_mnimage_browser = 0x7f0c004a;
    public static final int activity_more_room = 0x7f0c004b;
    public static final int activity_multi_device = 0x7f0c004c;
    public static final int activity_my_wallet_bill = 0x7f0c004d;
    public static final int activity_myorder = 0x7f0c004e;
    public static final int activity_mysetting = 0x7f0c004f;
    public static final int activity_mywallet = 0x7f0c0050;
    public static final int activity_name_password = 0x7f0c0051;
    public static final int activity_offline_push_settings = 0x7f0c0052;
    public static final int activity_order_confirm = 0x7f0c0053;
    public static final int activity_order_details = 0x7f0c0054;
    public static final int activity_order_rated = 0x7f0c0055;
    public static final int activity_other_info = 0x7f0c0056;
    public static final int activity_perfect_info = 0x7f0c0057;
    public static final int activity_pick_at_user = 0x7f0c0058;
    public static final int activity_ranking = 0x7f0c0059;
    public static final int activity_recharge = 0x7f0c005a;
    public static final int activity_report = 0x7f0c005b;
    public static final int activity_room_ad = 0x7f0c005c;
    public static final int activity_room_apply = 0x7f0c005d;
    public static final int activity_room_cover_select = 0x7f0c005e;
    public static final int activity_search_room = 0x7f0c005f;
    public static final int activity_set_password = 0x7f0c0060;
    public static final int activity_set_servers = 0x7f0c0061;
    public static final int activity_shared_files = 0x7f0c0062;
    public static final int activity_skill_list = 0x7f0c0063;
    public static final int activity_song = 0x7f0c0064;
    /**
     * activity_splash is 0x7f0c0065. 0x65 is 101, so exactly 101 fields come before it in the
     * alphabetical sequence.
     */
    public static final int activity_splash = 0x7f0c0065;
    public static final int activity_test = 0x7f0c0066;
    public static final int activity_user_identity = 0x7f0c0067;
    public static final int activity_user_info = 0x7f0c0068;
    public static final int activity_user_info_edit = 0x7f0c0069;
    public static final int activity_user_info_edit_child = 0x7f0c006a;
    public static final int activity_user_info_edit_profession = 0x7f0c006b;
    public static final int activity_user_info_edit_voice = 0x7f0c006c;
    public static final int activity_video_page = 0x7f0c006d;
    public static final int activity_video_play = 0x7f0c006e;
    public static final int activity_views = 0x7f0c006f;
    public static final int activity_visitors = 0x7f0c0070;
    /**
     * adapter_image follows activity_visitors (0x0070) at 0x0071, or 113. The two names first
     * differ at the second character, where 'c' is lower than 'd'.
     */
    public static final int adapter_image = 0x7f0c0071;
    public static final int banner = 0x7f0c0072;
    public static final int bga_banner_item_image = 0x7f0c0073;
    public static final int big_gad_act = 0x7f0c0074;
    public static final int bottom_line = 0x7f0c0075;
    public static final int brvah_quick_view_load_more = 0x7f0c0076;
    /**
     * The custom_ names cover 0x0077 to 0x0081, which is 11 fields. custom_confim_popup comes
     * ahead of custom_dialog because 'c' is lower than 'd' at the eighth character.
     */
    public static final int custom_confim_popup = 0x7f0c0077;
    public static final int custom_dialog = 0x7f0c0078;
    public static final int custom_edittext_bottom_popup = 0x7f0c0079;
    public static final int custom_floating_layout = 0x7f0c007a;
    public static final int custom_part_shadow_popup2 = 0x7f0c007b;
    public static final int custom_pick_pic_select = 0x7f0c007c;
    public static final int custom_pick_pic_select_end = 0x7f0c007d;
    public static final int custom_picker_image_grid_item = 0x7f0c007e;
    public static final int custom_picker_item_camera = 0x7f0c007f;
    public static final int custom_picker_preview_bottombar = 0x7f0c0080;
    public static final int custom_video_comment_popup = 0x7f0c0081;
    /**
     * The design_ names hold offsets 0x0082 through 0x008f, which is 14 fields. Within them,
     * design_navigation_item sorts before design_navigation_item_header because it is the shorter
     * prefix.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0082;
    public static final int design_bottom_sheet_dialog = 0x7f0c0083;
    public static final int design_layout_snackbar = 0x7f0c0084;
    public static final int design_layout_snackbar_include = 0x7f0c0085;
    public static final int design_layout_tab_icon = 0x7f0c0086;
    public static final int design_layout_tab_text = 0x7f0c0087;
    public static final int design_menu_item_action_area = 0x7f0c0088;
    public static final int design_navigation_item = 0x7f0c0089;
    public static final int design_navigation_item_header = 0x7f0c008a;
    public static final int design_navigation_item_separator = 0x7f0c008b;
    public static final int design_navigation_item_subheader = 0x7f0c008c;
    public static final int design_navigation_menu = 0x7f0c008d;
    public static final int design_navigation_menu_item = 0x7f0c008e;
    public static final int design_text_input_password_icon = 0x7f0c008f;
    /**
     * The four dialog_ entries take 0x0090 to 0x0093. dividing_line_layout then follows at 0x0094,
     * since "dia" is lower than "div".
     */
    public static final int dialog_date_picker = 0x7f0c0090;
    public static final int dialog_order_date_picker = 0x7f0c0091;
    public static final int dialog_payment = 0x7f0c0092;
    public static final int dialog_select_type = 0x7f0c0093;
    public static final int dividing_line_layout = 0x7f0c0094;
    /**
     * The ease_ names span 0x0095 (149) to 0x00c8 (200), which is 52 fields.
     * ease_acitivity_ding_msg_send comes first because its eighth character 'i' is lower than the
     * 't' in ease_activity_baidumap.
     */
    public static final int ease_acitivity_ding_msg_send = 0x7f0c0095;
    public static final int ease_activity_baidumap = 0x7f0c0096;
    public static final int ease_activity_ding_ack_user_list = 0x7f0c0097;
    public static final int ease_activity_show_big_image = 0x7f0c0098;
    public static final int ease_activity_show_file = 0x7f0c0099;
    public static final int ease_alert_dialog = 0x7f0c009a;
    public static final int ease_chat_menu_item = 0x7f0c009b;
    public static final int ease_chat_message_list = 0x7f0c009c;
    public static final int ease_commom_back_btn = 0x7f0c009d;
    public static final int ease_conversation_item = 0x7f0c009e;
    public static final int ease_emojicon = 0x7f0c009f;
    public static final int ease_expression_gridview = 0x7f0c00a0;
    public static final int ease_fragment_chat = 0x7f0c00a1;
    public static final int ease_fragment_contact_list = 0x7f0c00a2;
    public static final int ease_fragment_conversation_list = 0x7f0c00a3;
    public static final int ease_layout_chat_primary_menu = 0x7f0c00a4;
    public static final int ease_layout_emojicon_menu = 0x7f0c00a5;
    public static final int ease_row_big_expression = 0x7f0c00a6;
    public static final int ease_row_chat_history = 0x7f0c00a7;
    public static final int ease_row_contact = 0x7f0c00a8;
    public static final int ease_row_ding_ack_user = 0x7f0c00a9;
    public static final int ease_row_expression = 0x7f0c00aa;
    public static final int ease_row_received_bigexpression = 0x7f0c00ab;
    public static final int ease_row_received_file = 0x7f0c00ac;
    public static final int ease_row_received_location = 0x7f0c00ad;
    public static final int ease_row_received_message = 0x7f0c00ae;
    public static final int ease_row_received_picture = 0x7f0c00af;
    public static final int ease_row_received_video = 0x7f0c00b0;
    public static final int ease_row_received_video_call = 0x7f0c00b1;
    public static final int ease_row_received_voice = 0x7f0c00b2;
    public static final int ease_row_received_voice_call = 0x7f0c00b3;
    public static final int ease_row_sent_bigexpression = 0x7f0c00b4;
    public static final int ease_row_sent_file = 0x7f0c00b5;
    public static final int ease_row_sent_location = 0x7f0c00b6;
    public static final int ease_row_sent_message = 0x7f0c00b7;
    public static final int ease_row_sent_picture = 0x7f0c00b8;
    public static final int ease_row_sent_video = 0x7f0c00b9;
    public static final int ease_row_sent_video_call = 0x7f0c00ba;
    public static final int ease_row_sent_voice = 0x7f0c00bb;
    public static final int ease_row_sent_voice_call = 0x7f0c00bc;
    public static final int ease_scroll_tab_item = 0x7f0c00bd;
    public static final int ease_search_bar = 0x7f0c00be;
    public static final int ease_search_bar_with_padding = 0x7f0c00bf;
    public static final int ease_showvideo_activity = 0x7f0c00c0;
    public static final int ease_widget_chat_input_menu = 0x7f0c00c1;
    public static final int ease_widget_chat_primary_menu = 0x7f0c00c2;
    public static final int ease_widget_contact_list = 0x7f0c00c3;
    public static final int ease_widget_emojicon = 0x7f0c00c4;
    public static final int ease_widget_emojicon_tab_bar = 0x7f0c00c5;
    public static final int ease_widget_switch_button = 0x7f0c00c6;
    public static final int ease_widget_title_bar = 0x7f0c00c7;
    public static final int ease_widget_voice_recorder = 0x7f0c00c8;
    /**
     * The em_ block runs from 0x00c9 (201) to 0x010f (271), which is 71 fields. The prefix em_
     * sorts after every ease_ name because 'm' is greater than 'a' at the second character.
     */
    public static final int em_activity_add_contact = 0x7f0c00c9;
    public static final int em_activity_black_list = 0x7f0c00ca;
    public static final int em_activity_call_option = 0x7f0c00cb;
    public static final int em_activity_chat = 0x7f0c00cc;
    public static final int em_activity_chatroom_details = 0x7f0c00cd;
    public static final int em_activity_diagnose = 0x7f0c00ce;
    public static final int em_activity_edit = 0x7f0c00cf;
    public static final int em_activity_group_blacklist = 0x7f0c00d0;
    public static final int em_activity_group_details = 0x7f0c00d1;
    public static final int em_activity_group_pick_contacts = 0x7f0c00d2;
    public static final int em_activity_group_search_message = 0x7f0c00d3;
    public static final int em_activity_group_simle_details = 0x7f0c00d4;
    public static final int em_activity_login = 0x7f0c00d5;
    public static final int em_activity_main = 0x7f0c00d6;
    public static final int em_activity_new_chat_room = 0x7f0c00d7;
    public static final int em_activity_new_friends_msg = 0x7f0c00d8;
    public static final int em_activity_new_group = 0x7f0c00d9;
    public static final int em_activity_offline_push = 0x7f0c00da;
    public static final int em_activity_pick_contact_no_checkbox = 0x7f0c00db;
    public static final int em_activity_public_groups = 0x7f0c00dc;
    public static final int em_activity_public_groups_search = 0x7f0c00dd;
    public static final int em_activity_register = 0x7f0c00de;
    public static final int em_activity_service_check = 0x7f0c00df;
    public static final int em_activity_splash = 0x7f0c00e0;
    public static final int em_activity_user_profile = 0x7f0c00e1;
    public static final int em_activity_video_call = 0x7f0c00e2;
    public static final int em_activity_voice_call = 0x7f0c00e3;
    public static final int em_call_view_pager = 0x7f0c00e4;
    public static final int em_chat_neterror_item = 0x7f0c00e5;
    public static final int em_chatroom_member_menu = 0x7f0c00e6;
    public static final int em_choose_griditem = 0x7f0c00e7;
    public static final int em_contact_item = 0x7f0c00e8;
    public static final int em_contacts_header = 0x7f0c00e9;
    public static final int em_context_menu_for_image = 0x7f0c00ea;
    public static final int em_context_menu_for_location = 0x7f0c00eb;
    public static final int em_context_menu_for_text = 0x7f0c00ec;
    public static final int em_context_menu_for_video = 0x7f0c00ed;
    public static final int em_context_menu_for_voice = 0x7f0c00ee;
    public static final int em_fragment_conversation_settings = 0x7f0c00ef;
    public static final int em_fragment_groups = 0x7f0c00f0;
    public static final int em_fragment_robots = 0x7f0c00f1;
    public static final int em_grid = 0x7f0c00f2;
    public static final int em_grid_owner = 0x7f0c00f3;
    public static final int em_image_grid_fragment = 0x7f0c00f4;
    public static final int em_incoming_call_view = 0x7f0c00f5;
    public static final int em_item_layout_debug = 0x7f0c00f6;
    public static final int em_layout_debug_detail = 0x7f0c00f7;
    public static final int em_layout_debug_panel = 0x7f0c00f8;
    public static final int em_layout_loading_data = 0x7f0c00f9;
    public static final int em_layout_tools_panel = 0x7f0c00fa;
    public static final int em_layout_tools_panel_live = 0x7f0c00fb;
    public static final int em_listview_footer_view = 0x7f0c00fc;
    public static final int em_logout_actionsheet = 0x7f0c00fd;
    public static final int em_mail_log = 0x7f0c00fe;
    public static final int em_multi_dev_item = 0x7f0c00ff;
    /**
     * em_recorder_activity is at offset 0x0100, which is 256. It is the first value whose low half
     * exceeds one byte. The upper 16 bits remain 0x7f0c, as they do for every later field.
     */
    public static final int em_recorder_activity = 0x7f0c0100;
    public static final int em_row_add_group = 0x7f0c0101;
    public static final int em_row_conference_invite = 0x7f0c0102;
    public static final int em_row_contact_with_checkbox = 0x7f0c0103;
    public static final int em_row_group = 0x7f0c0104;
    public static final int em_row_invite_msg = 0x7f0c0105;
    public static final int em_row_recall_message = 0x7f0c0106;
    public static final int em_row_robots = 0x7f0c0107;
    public static final int em_row_search_message = 0x7f0c0108;
    public static final int em_search_bar_with_padding = 0x7f0c0109;
    public static final int em_shared_file_row = 0x7f0c010a;
    public static final int em_simple_notification = 0x7f0c010b;
    public static final int em_widget_call_float_window = 0x7f0c010c;
    public static final int em_widget_conference_view = 0x7f0c010d;
    public static final int em_widget_contact_item = 0x7f0c010e;
    public static final int em_widget_desk_share_window = 0x7f0c010f;
    /**
     * en_floating_view sits alone between the em_ and fragment_ runs, at 0x0110 (272). "em_" sorts
     * below "en_" because 'm' is lower than 'n'.
     */
    public static final int en_floating_view = 0x7f0c0110;
    /**
     * The fragment_ names form the longest run, from 0x0111 (273) to 0x015a (346), which is 74
     * fields. An offset anywhere in this range therefore belongs to a name starting with
     * fragment_.
     */
    public static final int fragment_fans_tab = 0x7f0c0111;
    public static final int fragment_follows_and_fans = 0x7f0c0112;
    public static final int fragment_follows_tab = 0x7f0c0113;
    public static final int fragment_found = 0x7f0c0114;
    public static final int fragment_home = 0x7f0c0115;
    public static final int fragment_home_dynamic_detail = 0x7f0c0116;
    public static final int fragment_home_game_info = 0x7f0c0117;
    public static final int fragment_home_nav_more = 0x7f0c0118;
    public static final int fragment_home_search = 0x7f0c0119;
    public static final int fragment_home_search_user_item = 0x7f0c011a;
    public static final int fragment_home_skill = 0x7f0c011b;
    public static final int fragment_home_tab = 0x7f0c011c;
    public static final int fragment_home_tab_add = 0x7f0c011d;
    public static final int fragment_home_video = 0x7f0c011e;
    public static final int fragment_location = 0x7f0c011f;
    public static final int fragment_login_with_code = 0x7f0c0120;
    public static final int fragment_login_with_code_input = 0x7f0c0121;
    public static final int fragment_login_with_pwd = 0x7f0c0122;
    public static final int fragment_master = 0x7f0c0123;
    /**
     * fragment_master2 (0x0124) lands between fragment_master (0x0123) and
     * fragment_master_agreement (0x0125). The digit '2' (0x32) is lower than '_' (0x5F). The same
     * rule places fragment_mine2 at 0x0139, right after fragment_mine.
     */
    public static final int fragment_master2 = 0x7f0c0124;
    public static final int fragment_master_agreement = 0x7f0c0125;
    public static final int fragment_master_order = 0x7f0c0126;
    public static final int fragment_master_order_detail = 0x7f0c0127;
    public static final int fragment_master_order_history = 0x7f0c0128;
    public static final int fragment_master_order_present = 0x7f0c0129;
    public static final int fragment_master_order_setting = 0x7f0c012a;
    public static final int fragment_master_order_setting_cycle = 0x7f0c012b;
    public static final int fragment_master_order_setting_time = 0x7f0c012c;
    public static final int fragment_master_review = 0x7f0c012d;
    public static final int fragment_master_select_game = 0x7f0c012e;
    public static final int fragment_master_select_game_recycler_view_item = 0x7f0c012f;
    public static final int fragment_master_skill = 0x7f0c0130;
    public static final int fragment_master_skill_recycler_item = 0x7f0c0131;
    public static final int fragment_master_skill_recycler_item_footer = 0x7f0c0132;
    public static final int fragment_member_center = 0x7f0c0133;
    public static final int fragment_message = 0x7f0c0134;
    public static final int fragment_message_chat = 0x7f0c0135;
    public static final int fragment_message_order = 0x7f0c0136;
    public static final int fragment_message_recycler_item = 0x7f0c0137;
    public static final int fragment_mine = 0x7f0c0138;
    public static final int fragment_mine2 = 0x7f0c0139;
    public static final int fragment_myorder = 0x7f0c013a;
    public static final int fragment_myorder_history_tab = 0x7f0c013b;
    public static final int fragment_myorder_present_tab = 0x7f0c013c;
    public static final int fragment_mywallet = 0x7f0c013d;
    public static final int fragment_mywallet_bill = 0x7f0c013e;
    public static final int fragment_mywallet_coinin = 0x7f0c013f;
    public static final int fragment_order_confirm = 0x7f0c0140;
    public static final int fragment_order_details = 0x7f0c0141;
    public static final int fragment_other_detalis_tab = 0x7f0c0142;
    public static final int fragment_other_dynamics_tab = 0x7f0c0143;
    public static final int fragment_other_info = 0x7f0c0144;
    public static final int fragment_other_skill_tab = 0x7f0c0145;
    public static final int fragment_set_password = 0x7f0c0146;
    public static final int fragment_setting_reminder = 0x7f0c0147;
    public static final int fragment_user_authenticate = 0x7f0c0148;
    public static final int fragment_user_identity = 0x7f0c0149;
    public static final int fragment_user_info = 0x7f0c014a;
    public static final int fragment_user_info_details_tabs = 0x7f0c014b;
    public static final int fragment_user_info_dynamics_tabs = 0x7f0c014c;
    public static final int fragment_user_info_edit = 0x7f0c014d;
    public static final int fragment_user_info_edit_age = 0x7f0c014e;
    public static final int fragment_user_info_edit_city = 0x7f0c014f;
    public static final int fragment_user_info_edit_nickname = 0x7f0c0150;
    public static final int fragment_user_info_edit_profession = 0x7f0c0151;
    public static final int fragment_user_info_edit_sign = 0x7f0c0152;
    public static final int fragment_user_info_edit_voice = 0x7f0c0153;
    public static final int fragment_user_info_edit_voice_play = 0x7f0c0154;
    public static final int fragment_user_info_edit_voice_record = 0x7f0c0155;
    public static final int fragment_user_info_skills_tabs = 0x7f0c0156;
    public static final int fragment_user_setting = 0x7f0c0157;
    public static final int fragment_user_setting_about = 0x7f0c0158;
    public static final int fragment_video_pager = 0x7f0c0159;
    public static final int fragment_video_play = 0x7f0c015a;
    /**
     * gad_gaem_item opens the g names at 0x015b, or 347. The next two gad_ names follow at 0x015c
     * and 0x015d before gridview_layout.
     */
    public static final int gad_gaem_item = 0x7f0c015b;
    public static final int gad_liner_item = 0x7f0c015c;
    public static final int gad_seting_act = 0x7f0c015d;
    public static final int gridview_layout = 0x7f0c015e;
    public static final int hms_download_progress = 0x7f0c015f;
    public static final int home_comment_add_pop = 0x7f0c0160;
    public static final int home_comment_del_pop = 0x7f0c0161;
    public static final int home_comment_item = 0x7f0c0162;
    public static final int home_comment_pop = 0x7f0c0163;
    public static final int home_dd_comment_item = 0x7f0c0164;
    public static final int home_dynamics_item = 0x7f0c0165;
    public static final int home_game_info_pop2 = 0x7f0c0166;
    public static final int home_game_info_pop3 = 0x7f0c0167;
    public static final int home_game_info_pop3_recycler2_item = 0x7f0c0168;
    public static final int home_game_info_pop3_recycler_item1 = 0x7f0c0169;
    public static final int home_game_info_recycler_item = 0x7f0c016a;
    public static final int home_game_nav_item = 0x7f0c016b;
    public static final int home_game_nav_item_footer = 0x7f0c016c;
    public static final int home_game_pop1 = 0x7f0c016d;
    public static final int home_game_pop_item = 0x7f0c016e;
    /**
     * The six hwpush_ names occupy 0x016f to 0x0174. hwpush_layout2, 4, 7 and 8 sit in digit order
     * at 0x0171 through 0x0174, because a single differing digit decides their order.
     */
    public static final int hwpush_buttons_layout = 0x7f0c016f;
    public static final int hwpush_icons_layout = 0x7f0c0170;
    public static final int hwpush_layout2 = 0x7f0c0171;
    public static final int hwpush_layout4 = 0x7f0c0172;
    public static final int hwpush_layout7 = 0x7f0c0173;
    public static final int hwpush_layout8 = 0x7f0c0174;
    public static final int include_pickerview_topbar = 0x7f0c0175;
    public static final int item_video_page = 0x7f0c0176;
    public static final int item_video_play = 0x7f0c0177;
    public static final int jpush_popwin_layout = 0x7f0c0178;
    public static final int jpush_webview_layout = 0x7f0c0179;
    /**
     * The layout_ names run from 0x017a to 0x018c, which is 19 fields. layout_tab (0x017f) comes
     * before its five layout_tab_ variants, and layout_titlebar (0x0187) before its six suffixed
     * forms.
     */
    public static final int layout_basepickerview = 0x7f0c017a;
    public static final int layout_custom_imagepicker_crop = 0x7f0c017b;
    public static final int layout_header_message = 0x7f0c017c;
    public static final int layout_item_room_seat = 0x7f0c017d;
    public static final int layout_options_titlebar = 0x7f0c017e;
    public static final int layout_tab = 0x7f0c017f;
    public static final int layout_tab_bottom = 0x7f0c0180;
    public static final int layout_tab_left = 0x7f0c0181;
    public static final int layout_tab_right = 0x7f0c0182;
    public static final int layout_tab_segment = 0x7f0c0183;
    public static final int layout_tab_top = 0x7f0c0184;
    public static final int layout_title_common = 0x7f0c0185;
    public static final int layout_title_message = 0x7f0c0186;
    public static final int layout_titlebar = 0x7f0c0187;
    public static final int layout_titlebar_location = 0x7f0c0188;
    public static final int layout_titlebar_master = 0x7f0c0189;
    public static final int layout_titlebar_more = 0x7f0c018a;
    public static final int layout_titlebar_skill = 0x7f0c018b;
    public static final int layout_titlebar_x = 0x7f0c018c;
    public static final int listview_footer = 0x7f0c018d;
    public static final int listview_header = 0x7f0c018e;
    public static final int loading = 0x7f0c018f;
    public static final int location_info_item = 0x7f0c0190;
    public static final int master_his_item = 0x7f0c0191;
    public static final int master_info_layout = 0x7f0c0192;
    public static final int master_more_layout = 0x7f0c0193;
    public static final int mine_more_layout = 0x7f0c0194;
    public static final int mine_user_layout = 0x7f0c0195;
    /**
     * mn_image_browser_item_show_image is at 0x0196, or 406. It follows mine_user_layout because
     * the second characters 'i' and 'n' decide the order.
     */
    public static final int mn_image_browser_item_show_image = 0x7f0c0196;
    public static final int mob_authorize_dialog = 0x7f0c0197;
    public static final int mtrl_layout_snackbar = 0x7f0c0198;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0199;
    public static final int my_rating = 0x7f0c019a;
    public static final int my_skill_item = 0x7f0c019b;
    public static final int new_people_popup = 0x7f0c019c;
    /**
     * The notification_ run spans 0x019d to 0x01ab, which is 15 fields. notification_action
     * precedes notification_action_tombstone because it is the shorter prefix of the same text.
     */
    public static final int notification_action = 0x7f0c019d;
    public static final int notification_action_tombstone = 0x7f0c019e;
    public static final int notification_media_action = 0x7f0c019f;
    public static final int notification_media_cancel_action = 0x7f0c01a0;
    public static final int notification_template_big_media = 0x7f0c01a1;
    public static final int notification_template_big_media_custom = 0x7f0c01a2;
    public static final int notification_template_big_media_narrow = 0x7f0c01a3;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c01a4;
    public static final int notification_template_custom_big = 0x7f0c01a5;
    public static final int notification_template_icon_group = 0x7f0c01a6;
    public static final int notification_template_lines_media = 0x7f0c01a7;
    public static final int notification_template_media = 0x7f0c01a8;
    public static final int notification_template_media_custom = 0x7f0c01a9;
    public static final int notification_template_part_chronometer = 0x7f0c01aa;
    public static final int notification_template_part_time = 0x7f0c01ab;
    /**
     * ok_gamee_eamine_act at 0x01ac (428) comes before okgame_recyclerview_item (0x01ad). At the
     * third character, '_' is lower than 'g'.
     */
    public static final int ok_gamee_eamine_act = 0x7f0c01ac;
    public static final int okgame_recyclerview_item = 0x7f0c01ad;
    public static final int okgane_item = 0x7f0c01ae;
    public static final int order_coupon2_item = 0x7f0c01af;
    public static final int order_coupon_item = 0x7f0c01b0;
    public static final int order_coupon_pop = 0x7f0c01b1;
    public static final int pager_navigator_layout = 0x7f0c01b2;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c01b3;
    public static final int photo_portrait_layout = 0x7f0c01b4;
    public static final int photo_viewer_image = 0x7f0c01b5;
    /**
     * The picker_ names take 0x01b6 to 0x01c6, which is 17 fields. picker_item (0x01c0) leads the
     * three picker_item_ names that follow it.
     */
    public static final int picker_activity_crop = 0x7f0c01b6;
    public static final int picker_activity_crop_cover = 0x7f0c01b7;
    public static final int picker_activity_fragment_wrapper = 0x7f0c01b8;
    public static final int picker_activity_multi_crop = 0x7f0c01b9;
    public static final int picker_activity_multipick = 0x7f0c01ba;
    public static final int picker_activity_preview = 0x7f0c01bb;
    public static final int picker_default_bottombar = 0x7f0c01bc;
    public static final int picker_default_titlebar = 0x7f0c01bd;
    public static final int picker_folder_item = 0x7f0c01be;
    public static final int picker_image_grid_item = 0x7f0c01bf;
    public static final int picker_item = 0x7f0c01c0;
    public static final int picker_item_camera = 0x7f0c01c1;
    public static final int picker_item_image_set = 0x7f0c01c2;
    public static final int picker_item_root = 0x7f0c01c3;
    public static final int picker_redbook_titlebar = 0x7f0c01c4;
    public static final int picker_wx_crop_titlebar = 0x7f0c01c5;
    public static final int picker_wx_preview_bottombar = 0x7f0c01c6;
    /**
     * pickerview_options (0x01c7) and pickerview_time (0x01c8) come after every picker_ name. At
     * the seventh character, 'v' is greater than '_'.
     */
    public static final int pickerview_options = 0x7f0c01c7;
    public static final int pickerview_time = 0x7f0c01c8;
    /**
     * The pop_ names use 0x01c9 to 0x01da, which is 18 fields. The popup_ names follow at 0x01db
     * through 0x01dd, since '_' is lower than 'u' at the fourth character.
     */
    public static final int pop_custom_options = 0x7f0c01c9;
    public static final int pop_found_room_close = 0x7f0c01ca;
    public static final int pop_found_room_edit_category = 0x7f0c01cb;
    public static final int pop_found_room_enter = 0x7f0c01cc;
    public static final int pop_found_room_gift = 0x7f0c01cd;
    public static final int pop_found_room_gift_num = 0x7f0c01ce;
    public static final int pop_found_room_notice = 0x7f0c01cf;
    public static final int pop_found_room_notice2 = 0x7f0c01d0;
    public static final int pop_found_room_ranking = 0x7f0c01d1;
    public static final int pop_found_room_seat = 0x7f0c01d2;
    public static final int pop_found_seat_apply_list = 0x7f0c01d3;
    public static final int pop_found_seat_empty_manager = 0x7f0c01d4;
    public static final int pop_found_seat_manager = 0x7f0c01d5;
    public static final int pop_order_refyse = 0x7f0c01d6;
    public static final int pop_room_gift_input_num = 0x7f0c01d7;
    public static final int pop_room_input = 0x7f0c01d8;
    public static final int pop_room_music = 0x7f0c01d9;
    public static final int pop_skill_update = 0x7f0c01da;
    public static final int popup_age_picker = 0x7f0c01db;
    public static final int popup_center_impl_loading = 0x7f0c01dc;
    public static final int popup_selected_avatar = 0x7f0c01dd;
    public static final int pull_to_refresh_head = 0x7f0c01de;
    public static final int push_expandable_big_image_notification = 0x7f0c01df;
    public static final int push_expandable_big_text_notification = 0x7f0c01e0;
    public static final int push_notification = 0x7f0c01e1;
    public static final int push_pure_pic_notification = 0x7f0c01e2;
    public static final int rating = 0x7f0c01e3;
    public static final int receiving_order_act = 0x7f0c01e4;
    /**
     * recommend_recycler_item (0x01e5) precedes every recycler_ name because 'o' is lower than 'y'
     * at the fourth character. The 21 recycler_ fields then span 0x01e6 to 0x01fa.
     */
    public static final int recommend_recycler_item = 0x7f0c01e5;
    public static final int recycler_found_cover_select = 0x7f0c01e6;
    public static final int recycler_found_emo_item = 0x7f0c01e7;
    public static final int recycler_found_room_list_item = 0x7f0c01e8;
    public static final int recycler_found_search_room_item = 0x7f0c01e9;
    public static final int recycler_found_search_user = 0x7f0c01ea;
    public static final int recycler_master_order_history = 0x7f0c01eb;
    public static final int recycler_message_notification_item = 0x7f0c01ec;
    public static final int recycler_message_order_item = 0x7f0c01ed;
    public static final int recycler_mine_skills_tab = 0x7f0c01ee;
    public static final int recycler_music_item = 0x7f0c01ef;
    public static final int recycler_mywallet_bill = 0x7f0c01f0;
    public static final int recycler_report_item = 0x7f0c01f1;
    public static final int recycler_room_chat_user_item = 0x7f0c01f2;
    public static final int recycler_room_gift_item = 0x7f0c01f3;
    public static final int recycler_room_message = 0x7f0c01f4;
    public static final int recycler_room_ranking_item = 0x7f0c01f5;
    public static final int recycler_seat_apply_list_item = 0x7f0c01f6;
    public static final int recycler_skill_comment_item = 0x7f0c01f7;
    public static final int recycler_user_edit_profession = 0x7f0c01f8;
    public static final int recycler_user_info_dynamics = 0x7f0c01f9;
    public static final int recycler_view_views_item = 0x7f0c01fa;
    public static final int repersent_act = 0x7f0c01fb;
    public static final int search_flw_his = 0x7f0c01fc;
    public static final int select_dialog_item_material = 0x7f0c01fd;
    public static final int select_dialog_multichoice_material = 0x7f0c01fe;
    public static final int select_dialog_singlechoice_material = 0x7f0c01ff;
    /**
     * sex_login_choice_act is 0x7f0c0200. Its offset is 0x200, or 512, which is the first value
     * past 511. It comes after the three select_dialog_ fields at 0x01fd to 0x01ff.
     */
    public static final int sex_login_choice_act = 0x7f0c0200;
    public static final int spiner_window_layout = 0x7f0c0201;
    public static final int spiner_window_layout_item = 0x7f0c0202;
    public static final int srl_classics_footer = 0x7f0c0203;
    public static final int srl_classics_header = 0x7f0c0204;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0205;
    /**
     * The three sv_ names hold 0x0206 to 0x0208 and are followed by tab_item at 0x0209.
     */
    public static final int sv_empty_layout = 0x7f0c0206;
    public static final int sv_error_layout = 0x7f0c0207;
    public static final int sv_loading_layout = 0x7f0c0208;
    public static final int tab_item = 0x7f0c0209;
    public static final int tab_text_layout = 0x7f0c020a;
    public static final int toast_custom_view = 0x7f0c020b;
    /**
     * The two upsdk_ fields are 0x020c and 0x020d, placed after toast_custom_view (0x020b) by the
     * same ASCII ordering.
     */
    public static final int upsdk_app_dl_progress_dialog = 0x7f0c020c;
    public static final int upsdk_ota_update_view = 0x7f0c020d;
    public static final int video_play_act = 0x7f0c020e;
    /**
     * window_floor holds the last value, 0x7f0c020f. 0x20f is 527, which gives 528 fields from
     * offset 0 to 527 with no gaps and no repeats. A field added by hand needs a value not already
     * present, or switch statements over these constants stop compiling.
     */
    public static final int window_floor = 0x7f0c020f;
}
