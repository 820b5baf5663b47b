/*
 * Holds integer dimension resource IDs as public static final int fields, one per name, with no
 * methods or instance state. Most fields take their value inline, while twelve are blank finals
 * assigned in the static initializer, which the JVM runs once when the class is initialized.
 * Across both groups the values rise in declaration order and are all distinct, and the sequence
 * has gaps: for example, 2131165862 through 2131165870 belong to no field.
 */
package app.resources;

/**
 * 尺寸资源 ID
 */
public final class DimenRes {
    /**
     * Initialized with a constant expression, so this field and every other inline field is a
     * compile-time constant. Code compiled against it copies 2131165784 into its own class file,
     * so a changed value here reaches that code only after it is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165784;
    public static final int abc_action_bar_content_inset_with_nav = 2131165785;
    public static final int abc_action_bar_default_height_material = 2131165786;
    public static final int abc_action_bar_default_padding_end_material = 2131165787;
    public static final int abc_action_bar_default_padding_start_material = 2131165788;
    public static final int abc_action_bar_elevation_material = 2131165789;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165790;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165791;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165792;
    /**
     * Blank final with no initializer. Its value, 2131165793, comes from the static block and
     * fills the slot between 2131165792 above and 2131165795 two lines below. Because it is not a
     * constant variable, callers read it at runtime and cannot use it as a switch case label or an
     * annotation value.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165795;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165796;
    public static final int abc_action_button_min_height_material = 2131165797;
    public static final int abc_action_button_min_width_material = 2131165798;
    public static final int abc_action_button_min_width_overflow_material = 2131165799;
    public static final int abc_alert_dialog_button_bar_height = 2131165800;
    public static final int abc_alert_dialog_button_dimen = 2131165801;
    public static final int abc_button_inset_horizontal_material = 2131165802;
    public static final int abc_button_inset_vertical_material = 2131165803;
    public static final int abc_button_padding_horizontal_material = 2131165804;
    public static final int abc_button_padding_vertical_material = 2131165805;
    /**
     * Another blank final pair. The static block gives them 2131165806 and 2131165807, so the run
     * from 2131165805 to 2131165808 stays unbroken.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165808;
    public static final int abc_control_inset_material = 2131165809;
    public static final int abc_control_padding_material = 2131165810;
    public static final int abc_dialog_corner_radius_material = 2131165811;
    public static final int abc_dialog_fixed_height_major = 2131165812;
    public static final int abc_dialog_fixed_height_minor = 2131165813;
    public static final int abc_dialog_fixed_width_major = 2131165814;
    public static final int abc_dialog_fixed_width_minor = 2131165815;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165816;
    public static final int abc_dialog_list_padding_top_no_title = 2131165817;
    public static final int abc_dialog_min_width_major = 2131165818;
    public static final int abc_dialog_min_width_minor = 2131165819;
    public static final int abc_dialog_padding_material = 2131165820;
    public static final int abc_dialog_padding_top_material = 2131165821;
    public static final int abc_dialog_title_divider_material = 2131165822;
    public static final int abc_disabled_alpha_material_dark = 2131165823;
    public static final int abc_disabled_alpha_material_light = 2131165824;
    /**
     * The static block assigns these two 2131165825 and 2131165826, between 2131165824 and
     * 2131165827.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165827;
    public static final int abc_edit_text_inset_bottom_material = 2131165828;
    public static final int abc_edit_text_inset_horizontal_material = 2131165829;
    public static final int abc_edit_text_inset_top_material = 2131165830;
    public static final int abc_floating_window_z = 2131165831;
    public static final int abc_list_item_height_large_material = 2131165832;
    public static final int abc_list_item_height_material = 2131165833;
    public static final int abc_list_item_height_small_material = 2131165834;
    public static final int abc_list_item_padding_horizontal_material = 2131165835;
    public static final int abc_panel_menu_list_width = 2131165836;
    public static final int abc_progress_bar_height_material = 2131165837;
    /**
     * Blank finals set to 2131165838 and 2131165839 in the static block, bridging 2131165837 and
     * 2131165840.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165840;
    public static final int abc_seekbar_track_progress_height_material = 2131165841;
    public static final int abc_select_dialog_padding_start_material = 2131165842;
    public static final int abc_switch_padding = 2131165843;
    public static final int abc_text_size_body_1_material = 2131165844;
    public static final int abc_text_size_body_2_material = 2131165845;
    public static final int abc_text_size_button_material = 2131165846;
    public static final int abc_text_size_caption_material = 2131165847;
    public static final int abc_text_size_display_1_material = 2131165848;
    public static final int abc_text_size_display_2_material = 2131165849;
    public static final int abc_text_size_display_3_material = 2131165850;
    public static final int abc_text_size_display_4_material = 2131165851;
    public static final int abc_text_size_headline_material = 2131165852;
    public static final int abc_text_size_large_material = 2131165853;
    public static final int abc_text_size_medium_material = 2131165854;
    public static final int abc_text_size_menu_header_material = 2131165855;
    public static final int abc_text_size_menu_material = 2131165856;
    public static final int abc_text_size_small_material = 2131165857;
    public static final int abc_text_size_subhead_material = 2131165858;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165859;
    public static final int abc_text_size_title_material = 2131165860;
    public static final int abc_text_size_title_material_toolbar = 2131165861;
    /**
     * The values jump here from 2131165861 to 2131165871. A value among the nine in between
     * matches no field of this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165871;
    public static final int compat_button_inset_vertical_material = 2131165872;
    public static final int compat_button_padding_horizontal_material = 2131165873;
    public static final int compat_button_padding_vertical_material = 2131165874;
    public static final int compat_control_corner_material = 2131165875;
    public static final int compat_notification_large_icon_max_height = 2131165876;
    public static final int compat_notification_large_icon_max_width = 2131165877;
    /**
     * Another gap: 2131165878 through 2131165924 are skipped before this field, and 2131165927
     * through 2131165930 are skipped before the highlight group.
     */
    public static final int disabled_alpha_material_dark = 2131165925;
    public static final int disabled_alpha_material_light = 2131165926;
    public static final int highlight_alpha_material_colored = 2131165931;
    public static final int highlight_alpha_material_dark = 2131165932;
    public static final int highlight_alpha_material_light = 2131165933;
    public static final int hint_alpha_material_dark = 2131165934;
    public static final int hint_alpha_material_light = 2131165935;
    public static final int hint_pressed_alpha_material_dark = 2131165936;
    public static final int hint_pressed_alpha_material_light = 2131165937;
    /**
     * The values move into a higher band starting at 2131166109 and rise by one per line through
     * 2131166123.
     */
    public static final int notification_action_icon_size = 2131166109;
    public static final int notification_action_text_size = 2131166110;
    public static final int notification_big_circle_margin = 2131166111;
    public static final int notification_content_margin_start = 2131166112;
    public static final int notification_large_icon_height = 2131166113;
    public static final int notification_large_icon_width = 2131166114;
    public static final int notification_main_column_padding_top = 2131166115;
    public static final int notification_media_narrow_margin = 2131166116;
    public static final int notification_right_icon_size = 2131166117;
    public static final int notification_right_side_padding_top = 2131166118;
    public static final int notification_small_icon_background_padding = 2131166119;
    public static final int notification_small_icon_size_as_large = 2131166120;
    public static final int notification_subtext_size = 2131166121;
    public static final int notification_top_pad = 2131166122;
    public static final int notification_top_pad_large_text = 2131166123;
    /**
     * After 2131166123 the tooltip group starts at 2131166131. Four of its eight fields are blank
     * finals set in the static block.
     */
    public static final int tooltip_corner_radius = 2131166131;
    public static final int tooltip_horizontal_padding = 2131166132;
    public static final int tooltip_margin = 2131166133;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166136;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once during class initialization and must assign each blank final exactly once. The
        // compiler rejects the class if a blank final is left unassigned here or assigned twice,
        // so adding or removing such a field needs a matching change in this block. The order of
        // assignments does not matter, since none reads another field.
        abc_action_bar_stacked_max_height = 2131165793;
        abc_action_bar_stacked_tab_max_width = 2131165794;
        abc_cascading_menus_min_smallest_width = 2131165806;
        abc_config_prefDialogWidth = 2131165807;
        abc_dropdownitem_icon_width = 2131165825;
        abc_dropdownitem_text_padding_left = 2131165826;
        abc_search_view_preferred_height = 2131165838;
        abc_search_view_preferred_width = 2131165839;
        // These two get 2131166134 and 2131166135, between tooltip_margin and
        // tooltip_vertical_padding.
        tooltip_precise_anchor_extra_offset = 2131166134;
        tooltip_precise_anchor_threshold = 2131166135;
        // The last two assignments, 2131166137 and 2131166138, are the highest values in the
        // class.
        tooltip_y_offset_non_touch = 2131166137;
        tooltip_y_offset_touch = 2131166138;
    }
}
