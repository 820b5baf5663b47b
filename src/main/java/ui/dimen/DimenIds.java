/*
 * Holds named int ids in one ascending series, every value between 0x7F070258 and 0x7F0703BA. Most
 * fields get their value in their own declaration and so are compile-time constants. The rest are
 * blank finals declared in place and filled in by the static block at the end, which runs once
 * when the class is first initialized. Names follow ASCII order and the values climb with them,
 * with each static-block value slotting in at the position where its field is declared, so the
 * whole series can be read in one pass down the declarations.
 */
package ui.dimen;

/**
 * Carries only static fields and a static initializer, so readers use DimenIds.name directly
 * without an instance. The final modifier stops any subclass from adding to it.
 */
public final class DimenIds {
    
    /**
     * Lowest id in the class. This field and every other field with an inline literal is a
     * constant variable, so the compiler copies the value, here 0x7F070258, into each class that
     * reads it. Changing the literal does not reach those readers until they are recompiled as
     * well.
     */
    public static final int abc_action_bar_content_inset_material = 0x7F070258;
    
    public static final int abc_action_bar_content_inset_with_nav = 0x7F070259;
    
    public static final int abc_action_bar_default_height_material = 0x7F07025A;
    
    public static final int abc_action_bar_default_padding_end_material = 0x7F07025B;
    
    public static final int abc_action_bar_default_padding_start_material = 0x7F07025C;
    
    public static final int abc_action_bar_elevation_material = 0x7F07025D;
    
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F07025E;
    
    public static final int abc_action_bar_overflow_padding_end_material = 0x7F07025F;
    
    public static final int abc_action_bar_overflow_padding_start_material = 0x7F070260;
    
    public static final int abc_action_bar_stacked_max_height = 0x7F070261;
    
    public static final int abc_action_bar_stacked_tab_max_width = 0x7F070262;
    
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070263;
    
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070264;
    
    public static final int abc_action_button_min_height_material = 0x7F070265;
    
    public static final int abc_action_button_min_width_material = 0x7F070266;
    
    public static final int abc_action_button_min_width_overflow_material = 0x7F070267;
    
    public static final int abc_alert_dialog_button_bar_height = 0x7F070268;
    
    public static final int abc_alert_dialog_button_dimen = 0x7F070269;
    
    public static final int abc_button_inset_horizontal_material = 0x7F07026A;
    
    public static final int abc_button_inset_vertical_material = 0x7F07026B;
    
    public static final int abc_button_padding_horizontal_material = 0x7F07026C;
    
    public static final int abc_button_padding_vertical_material = 0x7F07026D;
    
    public static final int abc_cascading_menus_min_smallest_width = 0x7F07026E;
    
    public static final int abc_config_prefDialogWidth = 0x7F07026F;
    
    public static final int abc_control_corner_material = 0x7F070270;
    
    public static final int abc_control_inset_material = 0x7F070271;
    
    public static final int abc_control_padding_material = 0x7F070272;
    
    public static final int abc_dialog_corner_radius_material = 0x7F070273;
    
    public static final int abc_dialog_fixed_height_major = 0x7F070274;
    
    public static final int abc_dialog_fixed_height_minor = 0x7F070275;
    
    public static final int abc_dialog_fixed_width_major = 0x7F070276;
    
    public static final int abc_dialog_fixed_width_minor = 0x7F070277;
    
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070278;
    
    public static final int abc_dialog_list_padding_top_no_title = 0x7F070279;
    
    public static final int abc_dialog_min_width_major = 0x7F07027A;
    
    public static final int abc_dialog_min_width_minor = 0x7F07027B;
    
    public static final int abc_dialog_padding_material = 0x7F07027C;
    
    public static final int abc_dialog_padding_top_material = 0x7F07027D;
    
    public static final int abc_dialog_title_divider_material = 0x7F07027E;
    
    public static final int abc_disabled_alpha_material_dark = 0x7F07027F;
    
    public static final int abc_disabled_alpha_material_light = 0x7F070280;
    
    public static final int abc_dropdownitem_icon_width = 0x7F070281;
    
    public static final int abc_dropdownitem_text_padding_left = 0x7F070282;
    
    public static final int abc_dropdownitem_text_padding_right = 0x7F070283;
    
    public static final int abc_edit_text_inset_bottom_material = 0x7F070284;
    
    public static final int abc_edit_text_inset_horizontal_material = 0x7F070285;
    
    public static final int abc_edit_text_inset_top_material = 0x7F070286;
    
    public static final int abc_floating_window_z = 0x7F070287;
    
    public static final int abc_list_item_height_large_material = 0x7F070288;
    
    public static final int abc_list_item_height_material = 0x7F070289;
    
    public static final int abc_list_item_height_small_material = 0x7F07028A;
    
    public static final int abc_list_item_padding_horizontal_material = 0x7F07028B;
    
    public static final int abc_panel_menu_list_width = 0x7F07028C;
    
    public static final int abc_progress_bar_height_material = 0x7F07028D;
    
    public static final int abc_search_view_preferred_height = 0x7F07028E;
    
    public static final int abc_search_view_preferred_width = 0x7F07028F;
    
    public static final int abc_seekbar_track_background_height_material = 0x7F070290;
    
    public static final int abc_seekbar_track_progress_height_material = 0x7F070291;
    
    public static final int abc_select_dialog_padding_start_material = 0x7F070292;
    
    public static final int abc_switch_padding = 0x7F070293;
    
    public static final int abc_text_size_body_1_material = 0x7F070294;
    
    public static final int abc_text_size_body_2_material = 0x7F070295;
    
    public static final int abc_text_size_button_material = 0x7F070296;
    
    public static final int abc_text_size_caption_material = 0x7F070297;
    
    public static final int abc_text_size_display_1_material = 0x7F070298;
    
    public static final int abc_text_size_display_2_material = 0x7F070299;
    
    public static final int abc_text_size_display_3_material = 0x7F07029A;
    
    public static final int abc_text_size_display_4_material = 0x7F07029B;
    
    public static final int abc_text_size_headline_material = 0x7F07029C;
    
    public static final int abc_text_size_large_material = 0x7F07029D;
    
    public static final int abc_text_size_medium_material = 0x7F07029E;
    
    public static final int abc_text_size_menu_header_material = 0x7F07029F;
    
    public static final int abc_text_size_menu_material = 0x7F0702A0;
    
    public static final int abc_text_size_small_material = 0x7F0702A1;
    
    public static final int abc_text_size_subhead_material = 0x7F0702A2;
    
    public static final int abc_text_size_subtitle_material_toolbar = 0x7F0702A3;
    
    public static final int abc_text_size_title_material = 0x7F0702A4;
    
    public static final int abc_text_size_title_material_toolbar = 0x7F0702A5;
    
    /**
     * The series skips here: 0x7F0702A6 is followed by 0x7F0702A9, so 0x7F0702A7 and 0x7F0702A8
     * belong to no field in this class. A new field placed in such a gap must keep the ascending
     * order and must not reuse a neighbour's value, because nothing in the class checks for
     * clashes.
     */
    public static final int action_bar_size = 0x7F0702A6;
    
    /**
     * Another skip of two: 0x7F0702A9 here and 0x7F0702AC on the next field, leaving 0x7F0702AA
     * and 0x7F0702AB without a field in this class.
     */
    public static final int appcompat_dialog_background_inset = 0x7F0702A9;
    
    public static final int cardview_compat_inset_shadow = 0x7F0702AC;
    
    public static final int cardview_default_elevation = 0x7F0702AD;
    
    public static final int cardview_default_radius = 0x7F0702AE;
    
    public static final int compat_button_inset_horizontal_material = 0x7F0702AF;
    
    public static final int compat_button_inset_vertical_material = 0x7F0702B0;
    
    public static final int compat_button_padding_horizontal_material = 0x7F0702B1;
    
    public static final int compat_button_padding_vertical_material = 0x7F0702B2;
    
    public static final int compat_control_corner_material = 0x7F0702B3;
    
    public static final int compat_notification_large_icon_max_height = 0x7F0702B4;
    
    public static final int compat_notification_large_icon_max_width = 0x7F0702B5;
    
    /**
     * Last inline value before the first blank final. The next id, 0x7F0702B7, is the one the
     * static block gives design_appbar_elevation, so the series stays unbroken across the two
     * styles of declaration.
     */
    public static final int default_dimension = 0x7F0702B6;
    
    /**
     * Declared without an initializer, so this is not a constant variable. Reading it from another
     * class is a real field access at run time, and the first such access triggers initialization
     * of DimenIds, which runs the static block before the value is returned. Unlike the inline
     * fields, it cannot serve as a switch case label or an annotation value, since both need
     * constant expressions.
     */
    public static final int design_appbar_elevation;
    
    public static final int design_bottom_navigation_active_item_max_width;
    
    public static final int design_bottom_navigation_active_item_min_width;
    
    /**
     * Carries its own literal, 0x7F0702BA, even though it sits among blank finals. The static
     * block supplies 0x7F0702B8 and 0x7F0702B9 to the two fields above, so the inline and
     * block-assigned values interleave one step apart.
     */
    public static final int design_bottom_navigation_active_text_size = 0x7F0702BA;
    
    public static final int design_bottom_navigation_elevation = 0x7F0702BB;
    
    /**
     * This field and the five after it, through design_bottom_navigation_shadow_height, are blank
     * finals that take 0x7F0702BC through 0x7F0702C1 from the static block.
     * design_bottom_navigation_text_size then resumes inline at 0x7F0702C2.
     */
    public static final int design_bottom_navigation_height;
    
    public static final int design_bottom_navigation_icon_size;
    
    public static final int design_bottom_navigation_item_max_width;
    
    public static final int design_bottom_navigation_item_min_width;
    
    public static final int design_bottom_navigation_margin;
    
    public static final int design_bottom_navigation_shadow_height;
    
    public static final int design_bottom_navigation_text_size = 0x7F0702C2;
    
    public static final int design_bottom_sheet_elevation = 0x7F0702C3;
    
    public static final int design_bottom_sheet_modal_elevation = 0x7F0702C4;
    
    /**
     * Holds 0x7F0702C5 once the static block has run. Its inline neighbours, 0x7F0702C4 above and
     * 0x7F0702C6 below, bracket it, so the ascending order still holds.
     */
    public static final int design_bottom_sheet_peek_height_min;
    
    public static final int design_fab_border_width = 0x7F0702C6;
    
    public static final int design_fab_elevation = 0x7F0702C7;
    
    public static final int design_fab_image_size = 0x7F0702C8;
    
    /**
     * design_fab_size_mini and design_fab_size_normal take 0x7F0702C9 and 0x7F0702CA from the
     * static block. These are the two values between design_fab_image_size at 0x7F0702C8 and the
     * next inline field at 0x7F0702CB.
     */
    public static final int design_fab_size_mini;
    
    public static final int design_fab_size_normal;
    
    public static final int design_fab_translation_z_hovered_focused = 0x7F0702CB;
    
    public static final int design_fab_translation_z_pressed = 0x7F0702CC;
    
    public static final int design_navigation_elevation = 0x7F0702CD;
    
    public static final int design_navigation_icon_padding = 0x7F0702CE;
    
    public static final int design_navigation_icon_size;
    
    public static final int design_navigation_item_horizontal_padding = 0x7F0702D0;
    
    public static final int design_navigation_item_icon_padding = 0x7F0702D1;
    
    public static final int design_navigation_max_width = 0x7F0702D2;
    
    public static final int design_navigation_padding_bottom = 0x7F0702D3;
    
    public static final int design_navigation_separator_vertical_padding;
    
    public static final int design_snackbar_action_inline_max_width = 0x7F0702D5;
    
    public static final int design_snackbar_action_text_color_alpha = 0x7F0702D6;
    
    public static final int design_snackbar_background_corner_radius = 0x7F0702D7;
    
    public static final int design_snackbar_elevation = 0x7F0702D8;
    
    public static final int design_snackbar_extra_spacing_horizontal = 0x7F0702D9;
    
    public static final int design_snackbar_max_width = 0x7F0702DA;
    
    public static final int design_snackbar_min_width = 0x7F0702DB;
    
    public static final int design_snackbar_padding_horizontal = 0x7F0702DC;
    
    /**
     * design_snackbar_padding_vertical and its _2lines variant receive 0x7F0702DD and 0x7F0702DE
     * in the static block. They fill the space between the inline 0x7F0702DC above and 0x7F0702DF
     * below.
     */
    public static final int design_snackbar_padding_vertical;
    
    public static final int design_snackbar_padding_vertical_2lines;
    
    public static final int design_snackbar_text_size = 0x7F0702DF;
    
    public static final int design_tab_max_width = 0x7F0702E0;
    
    public static final int design_tab_scrollable_min_width;
    
    public static final int design_tab_text_size = 0x7F0702E2;
    
    public static final int design_tab_text_size_2line;
    
    public static final int design_textinput_caption_translate_y;
    
    public static final int disabled_alpha_material_dark = 0x7F0702E5;
    
    public static final int disabled_alpha_material_light = 0x7F0702E6;
    
    /**
     * One-value skip: 0x7F0702E6 on disabled_alpha_material_light, then 0x7F0702E8 here, so
     * 0x7F0702E7 has no field in this class.
     */
    public static final int fastscroll_default_thickness = 0x7F0702E8;
    
    public static final int fastscroll_margin = 0x7F0702E9;
    
    public static final int fastscroll_minimum_range = 0x7F0702EA;
    
    public static final int highlight_alpha_material_colored = 0x7F0702EB;
    
    public static final int highlight_alpha_material_dark = 0x7F0702EC;
    
    public static final int highlight_alpha_material_light = 0x7F0702ED;
    
    public static final int hint_alpha_material_dark = 0x7F0702EE;
    
    public static final int hint_alpha_material_light = 0x7F0702EF;
    
    public static final int hint_pressed_alpha_material_dark = 0x7F0702F0;
    
    public static final int hint_pressed_alpha_material_light = 0x7F0702F1;
    
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0702F2;
    
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0702F3;
    
    public static final int item_touch_helper_swipe_escape_velocity = 0x7F0702F4;
    
    public static final int material_emphasis_disabled = 0x7F0702F5;
    
    public static final int material_emphasis_high_type = 0x7F0702F6;
    
    public static final int material_emphasis_medium = 0x7F0702F7;
    
    public static final int material_text_view_test_line_height = 0x7F0702F8;
    
    public static final int material_text_view_test_line_height_override = 0x7F0702F9;
    
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7F0702FA;
    
    public static final int mtrl_alert_dialog_background_inset_end = 0x7F0702FB;
    
    public static final int mtrl_alert_dialog_background_inset_start = 0x7F0702FC;
    
    public static final int mtrl_alert_dialog_background_inset_top = 0x7F0702FD;
    
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7F0702FE;
    
    /**
     * Four of the mtrl_badge fields are blank finals, filled with 0x7F0702FF, 0x7F070300,
     * 0x7F070301 and 0x7F070302. mtrl_badge_text_size keeps an inline literal, 0x7F070303, and
     * mtrl_badge_with_text_radius returns to the static block at 0x7F070304. The step from
     * 0x7F0702FF to 0x7F070300 has no gap: the low byte rolls over while the byte above it rises
     * by one.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    
    public static final int mtrl_badge_long_text_horizontal_padding;
    
    public static final int mtrl_badge_radius;
    
    public static final int mtrl_badge_text_horizontal_edge_offset;
    
    public static final int mtrl_badge_text_size = 0x7F070303;
    
    public static final int mtrl_badge_with_text_radius;
    
    /**
     * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_bottom_margin because
     * uppercase O (0x4F) precedes underscore (0x5F) in ASCII. Their values, 0x7F070305 and
     * 0x7F070306, follow that same order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode;
    
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F070307;
    
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F070308;
    
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F070309;
    
    public static final int mtrl_bottomappbar_height = 0x7F07030A;
    
    public static final int mtrl_btn_corner_radius = 0x7F07030B;
    
    public static final int mtrl_btn_dialog_btn_min_width = 0x7F07030C;
    
    public static final int mtrl_btn_disabled_elevation = 0x7F07030D;
    
    public static final int mtrl_btn_disabled_z = 0x7F07030E;
    
    public static final int mtrl_btn_elevation = 0x7F07030F;
    
    public static final int mtrl_btn_focused_z = 0x7F070310;
    
    public static final int mtrl_btn_hovered_z = 0x7F070311;
    
    public static final int mtrl_btn_icon_btn_padding_left = 0x7F070312;
    
    public static final int mtrl_btn_icon_padding = 0x7F070313;
    
    public static final int mtrl_btn_inset = 0x7F070314;
    
    public static final int mtrl_btn_letter_spacing = 0x7F070315;
    
    public static final int mtrl_btn_padding_bottom = 0x7F070316;
    
    public static final int mtrl_btn_padding_left = 0x7F070317;
    
    public static final int mtrl_btn_padding_right = 0x7F070318;
    
    public static final int mtrl_btn_padding_top = 0x7F070319;
    
    public static final int mtrl_btn_pressed_z = 0x7F07031A;
    
    public static final int mtrl_btn_stroke_size = 0x7F07031B;
    
    public static final int mtrl_btn_text_btn_icon_padding = 0x7F07031C;
    
    public static final int mtrl_btn_text_btn_padding_left = 0x7F07031D;
    
    public static final int mtrl_btn_text_btn_padding_right = 0x7F07031E;
    
    public static final int mtrl_btn_text_size = 0x7F07031F;
    
    public static final int mtrl_btn_z = 0x7F070320;
    
    public static final int mtrl_calendar_action_height = 0x7F070321;
    
    public static final int mtrl_calendar_action_padding = 0x7F070322;
    
    public static final int mtrl_calendar_bottom_padding = 0x7F070323;
    
    public static final int mtrl_calendar_content_padding = 0x7F070324;
    
    public static final int mtrl_calendar_day_corner = 0x7F070325;
    
    /**
     * The only blank final in the mtrl_calendar run. It takes 0x7F070326, between day_corner at
     * 0x7F070325 and day_horizontal_padding at 0x7F070327.
     */
    public static final int mtrl_calendar_day_height;
    
    public static final int mtrl_calendar_day_horizontal_padding = 0x7F070327;
    
    public static final int mtrl_calendar_day_today_stroke = 0x7F070328;
    
    public static final int mtrl_calendar_day_vertical_padding = 0x7F070329;
    
    public static final int mtrl_calendar_day_width = 0x7F07032A;
    
    public static final int mtrl_calendar_days_of_week_height = 0x7F07032B;
    
    public static final int mtrl_calendar_dialog_background_inset = 0x7F07032C;
    
    public static final int mtrl_calendar_header_content_padding = 0x7F07032D;
    
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7F07032E;
    
    public static final int mtrl_calendar_header_divider_thickness = 0x7F07032F;
    
    public static final int mtrl_calendar_header_height = 0x7F070330;
    
    public static final int mtrl_calendar_header_height_fullscreen = 0x7F070331;
    
    public static final int mtrl_calendar_header_selection_line_height = 0x7F070332;
    
    public static final int mtrl_calendar_header_text_padding = 0x7F070333;
    
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7F070334;
    
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7F070335;
    
    public static final int mtrl_calendar_landscape_header_width = 0x7F070336;
    
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7F070337;
    
    public static final int mtrl_calendar_month_horizontal_padding = 0x7F070338;
    
    public static final int mtrl_calendar_month_vertical_padding = 0x7F070339;
    
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7F07033A;
    
    public static final int mtrl_calendar_navigation_height = 0x7F07033B;
    
    public static final int mtrl_calendar_navigation_top_padding = 0x7F07033C;
    
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7F07033D;
    
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7F07033E;
    
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7F07033F;
    
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7F070340;
    
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7F070341;
    
    public static final int mtrl_calendar_text_input_padding_top = 0x7F070342;
    
    public static final int mtrl_calendar_title_baseline_to_top = 0x7F070343;
    
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7F070344;
    
    public static final int mtrl_calendar_year_corner = 0x7F070345;
    
    public static final int mtrl_calendar_year_height = 0x7F070346;
    
    public static final int mtrl_calendar_year_horizontal_padding = 0x7F070347;
    
    public static final int mtrl_calendar_year_vertical_padding = 0x7F070348;
    
    public static final int mtrl_calendar_year_width = 0x7F070349;
    
    /**
     * mtrl_card_checked_icon_margin and mtrl_card_checked_icon_size get 0x7F07034A and 0x7F07034B
     * from the static block. They follow directly on mtrl_calendar_year_width at 0x7F070349.
     */
    public static final int mtrl_card_checked_icon_margin;
    
    public static final int mtrl_card_checked_icon_size;
    
    public static final int mtrl_card_corner_radius = 0x7F07034C;
    
    public static final int mtrl_card_dragged_z = 0x7F07034D;
    
    public static final int mtrl_card_elevation = 0x7F07034E;
    
    public static final int mtrl_card_spacing = 0x7F07034F;
    
    public static final int mtrl_chip_pressed_translation_z = 0x7F070350;
    
    public static final int mtrl_chip_text_size = 0x7F070351;
    
    /**
     * Three blank finals surround one inline field: 0x7F070352 and 0x7F070353 come from the static
     * block, the vertical offset is 0x7F070354 inline, and the vertical padding is 0x7F070355 from
     * the block again.
     */
    public static final int mtrl_edittext_rectangle_top_offset;
    
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7F070354;
    
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    
    public static final int mtrl_extended_fab_bottom_padding = 0x7F070356;
    
    public static final int mtrl_extended_fab_corner_radius = 0x7F070357;
    
    public static final int mtrl_extended_fab_disabled_elevation = 0x7F070358;
    
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7F070359;
    
    public static final int mtrl_extended_fab_elevation = 0x7F07035A;
    
    public static final int mtrl_extended_fab_end_padding = 0x7F07035B;
    
    public static final int mtrl_extended_fab_end_padding_icon = 0x7F07035C;
    
    public static final int mtrl_extended_fab_icon_size = 0x7F07035D;
    
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7F07035E;
    
    public static final int mtrl_extended_fab_min_height = 0x7F07035F;
    
    public static final int mtrl_extended_fab_min_width = 0x7F070360;
    
    public static final int mtrl_extended_fab_start_padding = 0x7F070361;
    
    public static final int mtrl_extended_fab_start_padding_icon = 0x7F070362;
    
    public static final int mtrl_extended_fab_top_padding = 0x7F070363;
    
    public static final int mtrl_extended_fab_translation_z_base = 0x7F070364;
    
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7F070365;
    
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7F070366;
    
    public static final int mtrl_fab_elevation = 0x7F070367;
    
    public static final int mtrl_fab_min_touch_target;
    
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7F070369;
    
    public static final int mtrl_fab_translation_z_pressed = 0x7F07036A;
    
    public static final int mtrl_high_ripple_default_alpha = 0x7F07036B;
    
    public static final int mtrl_high_ripple_focused_alpha = 0x7F07036C;
    
    public static final int mtrl_high_ripple_hovered_alpha = 0x7F07036D;
    
    public static final int mtrl_high_ripple_pressed_alpha = 0x7F07036E;
    
    public static final int mtrl_large_touch_target = 0x7F07036F;
    
    public static final int mtrl_low_ripple_default_alpha = 0x7F070370;
    
    public static final int mtrl_low_ripple_focused_alpha = 0x7F070371;
    
    public static final int mtrl_low_ripple_hovered_alpha = 0x7F070372;
    
    public static final int mtrl_low_ripple_pressed_alpha = 0x7F070373;
    
    /**
     * Receives 0x7F070374 in the static block, one above mtrl_low_ripple_pressed_alpha. It is a
     * separate field from mtrl_fab_min_touch_target, which holds 0x7F070368, so the two never
     * share a value.
     */
    public static final int mtrl_min_touch_target_size;
    
    public static final int mtrl_navigation_elevation = 0x7F070375;
    
    public static final int mtrl_navigation_item_horizontal_padding = 0x7F070376;
    
    public static final int mtrl_navigation_item_icon_padding = 0x7F070377;
    
    public static final int mtrl_navigation_item_icon_size = 0x7F070378;
    
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7F070379;
    
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7F07037A;
    
    public static final int mtrl_shape_corner_size_large_component = 0x7F07037B;
    
    public static final int mtrl_shape_corner_size_medium_component = 0x7F07037C;
    
    public static final int mtrl_shape_corner_size_small_component;
    
    public static final int mtrl_slider_halo_radius = 0x7F07037E;
    
    public static final int mtrl_slider_label_padding;
    
    public static final int mtrl_slider_label_radius = 0x7F070380;
    
    public static final int mtrl_slider_label_square_side = 0x7F070381;
    
    public static final int mtrl_slider_thumb_elevation = 0x7F070382;
    
    public static final int mtrl_slider_thumb_radius = 0x7F070383;
    
    public static final int mtrl_slider_track_height = 0x7F070384;
    
    /**
     * mtrl_slider_track_side_padding, mtrl_slider_track_top and mtrl_slider_widget_height take
     * 0x7F070385 to 0x7F070387 in the static block. mtrl_snackbar_action_text_color_alpha then
     * continues inline at 0x7F070388.
     */
    public static final int mtrl_slider_track_side_padding;
    
    public static final int mtrl_slider_track_top;
    
    public static final int mtrl_slider_widget_height;
    
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7F070388;
    
    public static final int mtrl_snackbar_background_corner_radius;
    
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7F07038A;
    
    public static final int mtrl_snackbar_margin = 0x7F07038B;
    
    public static final int mtrl_switch_thumb_elevation;
    
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7F07038D;
    
    public static final int mtrl_textinput_box_corner_radius_small = 0x7F07038E;
    
    /**
     * Four consecutive blank finals take 0x7F07038F through 0x7F070392 in the static block. These
     * run from this field to mtrl_textinput_counter_margin_start, before the inline 0x7F070393 on
     * mtrl_textinput_end_icon_margin_start.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    
    public static final int mtrl_textinput_box_stroke_width_default;
    
    public static final int mtrl_textinput_box_stroke_width_focused;
    
    public static final int mtrl_textinput_counter_margin_start;
    
    public static final int mtrl_textinput_end_icon_margin_start = 0x7F070393;
    
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F070394;
    
    public static final int mtrl_textinput_start_icon_margin_end = 0x7F070395;
    
    public static final int mtrl_toolbar_default_height = 0x7F070396;
    
    /**
     * Last blank final in declaration order. It holds 0x7F070397, between
     * mtrl_toolbar_default_height at 0x7F070396 and mtrl_tooltip_cornerSize at 0x7F070398.
     */
    public static final int mtrl_tooltip_arrowSize;
    
    public static final int mtrl_tooltip_cornerSize = 0x7F070398;
    
    public static final int mtrl_tooltip_minHeight = 0x7F070399;
    
    public static final int mtrl_tooltip_minWidth = 0x7F07039A;
    
    public static final int mtrl_tooltip_padding = 0x7F07039B;
    
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7F07039C;
    
    /**
     * From here to notification_top_pad_large_text the values are all inline and contiguous,
     * running 0x7F07039D through 0x7F0703AB with no skipped value.
     */
    public static final int notification_action_icon_size = 0x7F07039D;
    
    public static final int notification_action_text_size = 0x7F07039E;
    
    public static final int notification_big_circle_margin = 0x7F07039F;
    
    public static final int notification_content_margin_start = 0x7F0703A0;
    
    public static final int notification_large_icon_height = 0x7F0703A1;
    
    public static final int notification_large_icon_width = 0x7F0703A2;
    
    public static final int notification_main_column_padding_top = 0x7F0703A3;
    
    public static final int notification_media_narrow_margin = 0x7F0703A4;
    
    public static final int notification_right_icon_size = 0x7F0703A5;
    
    public static final int notification_right_side_padding_top = 0x7F0703A6;
    
    public static final int notification_small_icon_background_padding = 0x7F0703A7;
    
    public static final int notification_small_icon_size_as_large = 0x7F0703A8;
    
    public static final int notification_subtext_size = 0x7F0703A9;
    
    public static final int notification_top_pad = 0x7F0703AA;
    
    public static final int notification_top_pad_large_text = 0x7F0703AB;
    
    /**
     * Largest skip in the class: the previous field holds 0x7F0703AB and this one 0x7F0703B2. That
     * leaves six values, 0x7F0703AC through 0x7F0703B1, with no field here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7F0703B2;
    
    public static final int tooltip_corner_radius = 0x7F0703B3;
    
    public static final int tooltip_horizontal_padding = 0x7F0703B4;
    
    public static final int tooltip_margin = 0x7F0703B5;
    
    public static final int tooltip_precise_anchor_extra_offset = 0x7F0703B6;
    
    public static final int tooltip_precise_anchor_threshold = 0x7F0703B7;
    
    public static final int tooltip_vertical_padding = 0x7F0703B8;
    
    public static final int tooltip_y_offset_non_touch = 0x7F0703B9;
    
    /**
     * Highest id, 0x7F0703BA. A field appended after it needs a larger value to keep the series
     * ascending. Every value here stays below 0x80000000, so all of them are positive as Java
     * ints.
     */
    public static final int tooltip_y_offset_touch = 0x7F0703BA;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once in this block. Dropping an
        // assignment or assigning a field twice is a compile error, so adding a blank final means
        // adding its line here too. Other classes see these values only after the whole block has
        // finished.
        design_appbar_elevation = 0x7F0702B7;
        design_bottom_navigation_active_item_max_width = 0x7F0702B8;
        design_bottom_navigation_active_item_min_width = 0x7F0702B9;
        design_bottom_navigation_height = 0x7F0702BC;
        design_bottom_navigation_icon_size = 0x7F0702BD;
        design_bottom_navigation_item_max_width = 0x7F0702BE;
        design_bottom_navigation_item_min_width = 0x7F0702BF;
        design_bottom_navigation_margin = 0x7F0702C0;
        design_bottom_navigation_shadow_height = 0x7F0702C1;
        // Assignments follow the declaration order above, so the values also rise down the block:
        // 0x7F0702C1 on the line before, 0x7F0702C5 here.
        design_bottom_sheet_peek_height_min = 0x7F0702C5;
        design_fab_size_mini = 0x7F0702C9;
        design_fab_size_normal = 0x7F0702CA;
        design_navigation_icon_size = 0x7F0702CF;
        design_navigation_separator_vertical_padding = 0x7F0702D4;
        design_snackbar_padding_vertical = 0x7F0702DD;
        design_snackbar_padding_vertical_2lines = 0x7F0702DE;
        design_tab_scrollable_min_width = 0x7F0702E1;
        design_tab_text_size_2line = 0x7F0702E3;
        design_textinput_caption_translate_y = 0x7F0702E4;
        // Block values jump from 0x7F0702E4 to 0x7F0702FF at this point, because every field
        // declared between the two carries an inline literal.
        mtrl_badge_horizontal_edge_offset = 0x7F0702FF;
        mtrl_badge_long_text_horizontal_padding = 0x7F070300;
        mtrl_badge_radius = 0x7F070301;
        mtrl_badge_text_horizontal_edge_offset = 0x7F070302;
        mtrl_badge_with_text_radius = 0x7F070304;
        mtrl_bottomappbar_fabOffsetEndMode = 0x7F070305;
        mtrl_bottomappbar_fab_bottom_margin = 0x7F070306;
        // Another long jump, from 0x7F070304 and 0x7F070306 to 0x7F070326 and then 0x7F07034A. The
        // mtrl_btn and mtrl_calendar fields in between are almost all inline constants.
        mtrl_calendar_day_height = 0x7F070326;
        mtrl_card_checked_icon_margin = 0x7F07034A;
        mtrl_card_checked_icon_size = 0x7F07034B;
        mtrl_edittext_rectangle_top_offset = 0x7F070352;
        mtrl_exposed_dropdown_menu_popup_elevation = 0x7F070353;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7F070355;
        mtrl_fab_min_touch_target = 0x7F070368;
        // The value here, 0x7F070374, differs from mtrl_fab_min_touch_target's 0x7F070368 on the
        // line before, even though the names are alike.
        mtrl_min_touch_target_size = 0x7F070374;
        mtrl_shape_corner_size_small_component = 0x7F07037D;
        mtrl_slider_label_padding = 0x7F07037F;
        mtrl_slider_track_side_padding = 0x7F070385;
        mtrl_slider_track_top = 0x7F070386;
        mtrl_slider_widget_height = 0x7F070387;
        mtrl_snackbar_background_corner_radius = 0x7F070389;
        mtrl_switch_thumb_elevation = 0x7F07038C;
        mtrl_textinput_box_label_cutout_padding = 0x7F07038F;
        mtrl_textinput_box_stroke_width_default = 0x7F070390;
        mtrl_textinput_box_stroke_width_focused = 0x7F070391;
        mtrl_textinput_counter_margin_start = 0x7F070392;
        // Last assignment and highest value in the block, 0x7F070397. It lies below the class
        // maximum of 0x7F0703BA because every field declared after mtrl_tooltip_arrowSize has its
        // own inline literal.
        mtrl_tooltip_arrowSize = 0x7F070397;
    }
}
