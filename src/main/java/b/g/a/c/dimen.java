/*
 * Maps each field name to a fixed int identifier, kept as public static final fields of a final
 * class with no methods, so other code reads them as dimen.name. Most fields get their value in
 * the declaration, which makes them compile-time constants that the Java compiler copies into
 * every class that reads them. The rest are blank finals that get their values in the static
 * block, so reading one loads the field at run time and first triggers this class's
 * initialization. In declaration order, with each blank final counted where it is declared, the
 * values rise strictly, so no two names share an identifier. Nothing changes after initialization,
 * and no call order matters.
 */
package b.g.a.c;

/**
 * Final, so no subclass can add or hide fields. With no constructor declared, Java supplies a
 * public no-argument one, but no instance is needed because every member is static and is read
 * through the class name.
 */
public final class dimen {
    /**
     * Starts a run in which each declaration is one greater than the one before, from 2131100273
     * here up to 2131100351 at action_bar_size: 79 names with no gaps. Because the value sits in
     * the declaration, already compiled readers hold a copied literal rather than a field
     * reference. Changing a value here therefore reaches them only after they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131100273;
    public static final int abc_action_bar_content_inset_with_nav = 2131100274;
    public static final int abc_action_bar_default_height_material = 2131100275;
    public static final int abc_action_bar_default_padding_end_material = 2131100276;
    public static final int abc_action_bar_default_padding_start_material = 2131100277;
    public static final int abc_action_bar_elevation_material = 2131100278;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100279;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100280;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100281;
    public static final int abc_action_bar_stacked_max_height = 2131100282;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100283;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100284;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100285;
    public static final int abc_action_button_min_height_material = 2131100286;
    public static final int abc_action_button_min_width_material = 2131100287;
    public static final int abc_action_button_min_width_overflow_material = 2131100288;
    public static final int abc_alert_dialog_button_bar_height = 2131100289;
    public static final int abc_alert_dialog_button_dimen = 2131100290;
    public static final int abc_button_inset_horizontal_material = 2131100291;
    public static final int abc_button_inset_vertical_material = 2131100292;
    public static final int abc_button_padding_horizontal_material = 2131100293;
    public static final int abc_button_padding_vertical_material = 2131100294;
    public static final int abc_cascading_menus_min_smallest_width = 2131100295;
    /**
     * Field names are case sensitive, and this one mixes capitals into an otherwise lower-case,
     * underscore-separated list. A reader must use abc_config_prefDialogWidth exactly as spelled,
     * or compilation fails with an unknown symbol.
     */
    public static final int abc_config_prefDialogWidth = 2131100296;
    public static final int abc_control_corner_material = 2131100297;
    public static final int abc_control_inset_material = 2131100298;
    public static final int abc_control_padding_material = 2131100299;
    public static final int abc_dialog_corner_radius_material = 2131100300;
    public static final int abc_dialog_fixed_height_major = 2131100301;
    public static final int abc_dialog_fixed_height_minor = 2131100302;
    public static final int abc_dialog_fixed_width_major = 2131100303;
    public static final int abc_dialog_fixed_width_minor = 2131100304;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100305;
    public static final int abc_dialog_list_padding_top_no_title = 2131100306;
    public static final int abc_dialog_min_width_major = 2131100307;
    public static final int abc_dialog_min_width_minor = 2131100308;
    public static final int abc_dialog_padding_material = 2131100309;
    public static final int abc_dialog_padding_top_material = 2131100310;
    public static final int abc_dialog_title_divider_material = 2131100311;
    /**
     * Though the class is named dimen, some entries such as this alpha pair are stored the same
     * way as every other: a plain int identifier. The code attaches no unit, type or range to any
     * value it holds.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100312;
    public static final int abc_disabled_alpha_material_light = 2131100313;
    public static final int abc_dropdownitem_icon_width = 2131100314;
    public static final int abc_dropdownitem_text_padding_left = 2131100315;
    public static final int abc_dropdownitem_text_padding_right = 2131100316;
    public static final int abc_edit_text_inset_bottom_material = 2131100317;
    public static final int abc_edit_text_inset_horizontal_material = 2131100318;
    public static final int abc_edit_text_inset_top_material = 2131100319;
    public static final int abc_floating_window_z = 2131100320;
    public static final int abc_list_item_height_large_material = 2131100321;
    public static final int abc_list_item_height_material = 2131100322;
    public static final int abc_list_item_height_small_material = 2131100323;
    public static final int abc_list_item_padding_horizontal_material = 2131100324;
    public static final int abc_panel_menu_list_width = 2131100325;
    public static final int abc_progress_bar_height_material = 2131100326;
    public static final int abc_search_view_preferred_height = 2131100327;
    public static final int abc_search_view_preferred_width = 2131100328;
    public static final int abc_seekbar_track_background_height_material = 2131100329;
    public static final int abc_seekbar_track_progress_height_material = 2131100330;
    public static final int abc_select_dialog_padding_start_material = 2131100331;
    public static final int abc_switch_padding = 2131100332;
    /**
     * The abc_text_size names sit inside the same gapless run. Because they are constant
     * expressions, they may serve as case labels in a switch over an int identifier. The blank
     * finals further down cannot, since their values are known only after class initialization.
     */
    public static final int abc_text_size_body_1_material = 2131100333;
    public static final int abc_text_size_body_2_material = 2131100334;
    public static final int abc_text_size_button_material = 2131100335;
    public static final int abc_text_size_caption_material = 2131100336;
    public static final int abc_text_size_display_1_material = 2131100337;
    public static final int abc_text_size_display_2_material = 2131100338;
    public static final int abc_text_size_display_3_material = 2131100339;
    public static final int abc_text_size_display_4_material = 2131100340;
    public static final int abc_text_size_headline_material = 2131100341;
    public static final int abc_text_size_large_material = 2131100342;
    public static final int abc_text_size_medium_material = 2131100343;
    public static final int abc_text_size_menu_header_material = 2131100344;
    public static final int abc_text_size_menu_material = 2131100345;
    public static final int abc_text_size_small_material = 2131100346;
    public static final int abc_text_size_subhead_material = 2131100347;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100348;
    public static final int abc_text_size_title_material = 2131100349;
    public static final int abc_text_size_title_material_toolbar = 2131100350;
    /**
     * Ends the first gapless run at 2131100351. The next declaration holds 2131100353, and no
     * field in this class holds 2131100351 + 1 = 2131100352, so adding one to a neighbour's
     * identifier does not reliably give another field's value.
     */
    public static final int action_bar_size = 2131100351;
    public static final int appcompat_dialog_background_inset = 2131100353;
    /**
     * The three cardview identifiers take 2131100360, 2131100361 and 2131100362, after a jump from
     * 2131100353 at appcompat_dialog_background_inset.
     */
    public static final int cardview_compat_inset_shadow = 2131100360;
    public static final int cardview_default_elevation = 2131100361;
    public static final int cardview_default_radius = 2131100362;
    /**
     * A run of eight consecutive values, 2131100379 through 2131100386, ends at default_dimension.
     * The design_ names below pick up at 2131100389.
     */
    public static final int compat_button_inset_horizontal_material = 2131100379;
    public static final int compat_button_inset_vertical_material = 2131100380;
    public static final int compat_button_padding_horizontal_material = 2131100381;
    public static final int compat_button_padding_vertical_material = 2131100382;
    public static final int compat_control_corner_material = 2131100383;
    public static final int compat_notification_large_icon_max_height = 2131100384;
    public static final int compat_notification_large_icon_max_width = 2131100385;
    public static final int default_dimension = 2131100386;
    /**
     * The first blank final. Its value, 2131100389, is set in the static block. That slots it
     * between default_dimension at 2131100386 and design_bottom_navigation_active_text_size at
     * 2131100392, with the two active_item fields taking 2131100390 and 2131100391. Adding another
     * blank final requires a matching assignment in the static block, or the class will not
     * compile.
     */
    public static final int design_appbar_elevation;
    public static final int design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width;
    public static final int design_bottom_navigation_active_text_size = 2131100392;
    public static final int design_bottom_navigation_elevation = 2131100393;
    /**
     * Five blank finals from here through design_bottom_navigation_margin receive 2131100394 to
     * 2131100398. This fills exactly the space between design_bottom_navigation_elevation at
     * 2131100393 and design_bottom_navigation_shadow_height at 2131100399.
     */
    public static final int design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width;
    public static final int design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height = 2131100399;
    public static final int design_bottom_navigation_text_size = 2131100400;
    public static final int design_bottom_sheet_elevation = 2131100401;
    public static final int design_bottom_sheet_modal_elevation = 2131100402;
    /**
     * Assigned 2131100403 in the static block, which falls between the two bottom sheet elevations
     * (2131100401, 2131100402) and design_fab_border_width (2131100404).
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131100404;
    public static final int design_fab_elevation = 2131100405;
    public static final int design_fab_image_size = 2131100406;
    /**
     * The two fab size fields receive 2131100407 and 2131100408. These sit between
     * design_fab_image_size at 2131100406 and design_fab_translation_z_hovered_focused at
     * 2131100409.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131100409;
    public static final int design_fab_translation_z_pressed = 2131100410;
    public static final int design_navigation_elevation = 2131100411;
    public static final int design_navigation_icon_padding = 2131100412;
    /**
     * Gets 2131100413 from the static block, between design_navigation_icon_padding (2131100412)
     * and design_navigation_item_horizontal_padding (2131100414).
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131100414;
    public static final int design_navigation_item_icon_padding = 2131100415;
    public static final int design_navigation_max_width = 2131100416;
    public static final int design_navigation_padding_bottom = 2131100417;
    public static final int design_navigation_separator_vertical_padding = 2131100418;
    public static final int design_snackbar_action_inline_max_width = 2131100419;
    public static final int design_snackbar_action_text_color_alpha = 2131100420;
    public static final int design_snackbar_background_corner_radius = 2131100421;
    public static final int design_snackbar_elevation = 2131100422;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100423;
    public static final int design_snackbar_max_width = 2131100424;
    public static final int design_snackbar_min_width = 2131100425;
    public static final int design_snackbar_padding_horizontal = 2131100426;
    /**
     * Both snackbar vertical padding fields are blank, receiving 2131100427 and 2131100428. They
     * follow design_snackbar_padding_horizontal at 2131100426 and precede
     * design_snackbar_text_size at 2131100429.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131100429;
    public static final int design_tab_max_width = 2131100430;
    /**
     * Alternates with the constants around it: 2131100430 is declared, this field takes
     * 2131100431, then 2131100432 is declared and design_tab_text_size_2line takes 2131100433.
     */
    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size = 2131100432;
    public static final int design_tab_text_size_2line;
    /**
     * Receives 2131100434, the highest value among the design_ names and the last before the
     * sequence jumps.
     */
    public static final int design_textinput_caption_translate_y;
    /**
     * The sequence resumes at 2131100570, so the 135 values from 2131100435 to 2131100569 belong
     * to no field in this class. From here through hint_pressed_alpha_material_light the values
     * rise by one, apart from single skips after 2131100571 and 2131100575.
     */
    public static final int disabled_alpha_material_dark = 2131100570;
    public static final int disabled_alpha_material_light = 2131100571;
    public static final int fastscroll_default_thickness = 2131100573;
    public static final int fastscroll_margin = 2131100574;
    public static final int fastscroll_minimum_range = 2131100575;
    public static final int highlight_alpha_material_colored = 2131100577;
    public static final int highlight_alpha_material_dark = 2131100578;
    public static final int highlight_alpha_material_light = 2131100579;
    public static final int hint_alpha_material_dark = 2131100580;
    public static final int hint_alpha_material_light = 2131100581;
    public static final int hint_pressed_alpha_material_dark = 2131100582;
    public static final int hint_pressed_alpha_material_light = 2131100583;
    /**
     * The item_touch_helper trio holds 2131100587, 2131100588 and 2131100589, after a jump from
     * 2131100583. The run then continues one by one through the material_ and mtrl_alert_dialog
     * names up to 2131100599.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100587;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100588;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100589;
    public static final int material_emphasis_disabled = 2131100590;
    public static final int material_emphasis_high_type = 2131100591;
    public static final int material_emphasis_medium = 2131100592;
    public static final int material_text_view_test_line_height = 2131100593;
    public static final int material_text_view_test_line_height_override = 2131100594;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131100595;
    public static final int mtrl_alert_dialog_background_inset_end = 2131100596;
    public static final int mtrl_alert_dialog_background_inset_start = 2131100597;
    public static final int mtrl_alert_dialog_background_inset_top = 2131100598;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131100599;
    /**
     * In the badge group, declared constants and static-block values interleave. The four blank
     * fields here get 2131100600 to 2131100603, mtrl_badge_text_size is declared as 2131100604,
     * and mtrl_badge_with_text_radius gets 2131100605.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = 2131100604;
    public static final int mtrl_badge_with_text_radius;
    /**
     * The same interleaving appears here: 2131100606 is declared,
     * mtrl_bottomappbar_fab_bottom_margin receives 2131100607, and the cradle fields continue from
     * 2131100608.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100606;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100608;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100609;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100610;
    public static final int mtrl_bottomappbar_height = 2131100611;
    /**
     * The mtrl_btn names form a gapless run of 22 values, 2131100612 to 2131100633. All are
     * compile-time constants, so any of them can be a switch case label.
     */
    public static final int mtrl_btn_corner_radius = 2131100612;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100613;
    public static final int mtrl_btn_disabled_elevation = 2131100614;
    public static final int mtrl_btn_disabled_z = 2131100615;
    public static final int mtrl_btn_elevation = 2131100616;
    public static final int mtrl_btn_focused_z = 2131100617;
    public static final int mtrl_btn_hovered_z = 2131100618;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100619;
    public static final int mtrl_btn_icon_padding = 2131100620;
    public static final int mtrl_btn_inset = 2131100621;
    public static final int mtrl_btn_letter_spacing = 2131100622;
    public static final int mtrl_btn_padding_bottom = 2131100623;
    public static final int mtrl_btn_padding_left = 2131100624;
    public static final int mtrl_btn_padding_right = 2131100625;
    public static final int mtrl_btn_padding_top = 2131100626;
    public static final int mtrl_btn_pressed_z = 2131100627;
    public static final int mtrl_btn_stroke_size = 2131100628;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100629;
    public static final int mtrl_btn_text_btn_padding_left = 2131100630;
    public static final int mtrl_btn_text_btn_padding_right = 2131100631;
    public static final int mtrl_btn_text_size = 2131100632;
    public static final int mtrl_btn_z = 2131100633;
    /**
     * The calendar run starts at 2131100634. Only mtrl_calendar_day_height is blank, receiving
     * 2131100639 between mtrl_calendar_day_corner (2131100638) and
     * mtrl_calendar_day_horizontal_padding (2131100640).
     */
    public static final int mtrl_calendar_action_height = 2131100634;
    public static final int mtrl_calendar_action_padding = 2131100635;
    public static final int mtrl_calendar_bottom_padding = 2131100636;
    public static final int mtrl_calendar_content_padding = 2131100637;
    public static final int mtrl_calendar_day_corner = 2131100638;
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100640;
    public static final int mtrl_calendar_day_today_stroke = 2131100641;
    public static final int mtrl_calendar_day_vertical_padding = 2131100642;
    public static final int mtrl_calendar_day_width = 2131100643;
    public static final int mtrl_calendar_days_of_week_height = 2131100644;
    public static final int mtrl_calendar_dialog_background_inset = 2131100645;
    public static final int mtrl_calendar_header_content_padding = 2131100646;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100647;
    public static final int mtrl_calendar_header_divider_thickness = 2131100648;
    public static final int mtrl_calendar_header_height = 2131100649;
    public static final int mtrl_calendar_header_height_fullscreen = 2131100650;
    public static final int mtrl_calendar_header_selection_line_height = 2131100651;
    public static final int mtrl_calendar_header_text_padding = 2131100652;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100653;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100654;
    public static final int mtrl_calendar_landscape_header_width = 2131100655;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100656;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100657;
    public static final int mtrl_calendar_month_vertical_padding = 2131100658;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100659;
    public static final int mtrl_calendar_navigation_height = 2131100660;
    public static final int mtrl_calendar_navigation_top_padding = 2131100661;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100662;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100663;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100664;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100665;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100666;
    public static final int mtrl_calendar_text_input_padding_top = 2131100667;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100668;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100669;
    public static final int mtrl_calendar_year_corner = 2131100670;
    public static final int mtrl_calendar_year_height = 2131100671;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100672;
    public static final int mtrl_calendar_year_vertical_padding = 2131100673;
    public static final int mtrl_calendar_year_width = 2131100674;
    /**
     * Card and chip identifiers continue one by one from 2131100675 to 2131100682, leading
     * straight into the exposed dropdown group.
     */
    public static final int mtrl_card_checked_icon_margin = 2131100675;
    public static final int mtrl_card_checked_icon_size = 2131100676;
    public static final int mtrl_card_corner_radius = 2131100677;
    public static final int mtrl_card_dragged_z = 2131100678;
    public static final int mtrl_card_elevation = 2131100679;
    public static final int mtrl_card_spacing = 2131100680;
    public static final int mtrl_chip_pressed_translation_z = 2131100681;
    public static final int mtrl_chip_text_size = 2131100682;
    /**
     * This field and mtrl_exposed_dropdown_menu_popup_vertical_padding are blank, set to
     * 2131100683 and 2131100685. The declared constant between them holds 2131100684.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100684;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    /**
     * The extended fab names form a gapless run of 17 constants, 2131100686 through 2131100702.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131100686;
    public static final int mtrl_extended_fab_corner_radius = 2131100687;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100688;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100689;
    public static final int mtrl_extended_fab_elevation = 2131100690;
    public static final int mtrl_extended_fab_end_padding = 2131100691;
    public static final int mtrl_extended_fab_end_padding_icon = 2131100692;
    public static final int mtrl_extended_fab_icon_size = 2131100693;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100694;
    public static final int mtrl_extended_fab_min_height = 2131100695;
    public static final int mtrl_extended_fab_min_width = 2131100696;
    public static final int mtrl_extended_fab_start_padding = 2131100697;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100698;
    public static final int mtrl_extended_fab_top_padding = 2131100699;
    public static final int mtrl_extended_fab_translation_z_base = 2131100700;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100701;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100702;
    public static final int mtrl_fab_elevation = 2131100703;
    /**
     * Set to 2131100704 in the static block. It sits between mtrl_fab_elevation (2131100703) and
     * mtrl_fab_translation_z_hovered_focused (2131100705).
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100705;
    public static final int mtrl_fab_translation_z_pressed = 2131100706;
    /**
     * The high and low ripple alpha names occupy 2131100707 to 2131100715, with
     * mtrl_large_touch_target at 2131100711 separating the two groups of four.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131100707;
    public static final int mtrl_high_ripple_focused_alpha = 2131100708;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100709;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100710;
    public static final int mtrl_large_touch_target = 2131100711;
    public static final int mtrl_low_ripple_default_alpha = 2131100712;
    public static final int mtrl_low_ripple_focused_alpha = 2131100713;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100714;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100715;
    public static final int mtrl_min_touch_target_size = 2131100716;
    public static final int mtrl_navigation_elevation = 2131100717;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100718;
    public static final int mtrl_navigation_item_icon_padding = 2131100719;
    public static final int mtrl_navigation_item_icon_size = 2131100720;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100721;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100722;
    public static final int mtrl_shape_corner_size_large_component = 2131100723;
    public static final int mtrl_shape_corner_size_medium_component = 2131100724;
    /**
     * The only blank field among the shape corner sizes. It gets 2131100725, just after the medium
     * component at 2131100724.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100726;
    public static final int mtrl_snackbar_background_corner_radius = 2131100727;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100728;
    public static final int mtrl_snackbar_margin = 2131100729;
    public static final int mtrl_switch_thumb_elevation = 2131100730;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100731;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100732;
    /**
     * Three consecutive blank finals receive 2131100733, 2131100734 and 2131100735. These fill the
     * space between mtrl_textinput_box_corner_radius_small (2131100732) and
     * mtrl_textinput_end_icon_margin_start (2131100736).
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100736;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100737;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100738;
    public static final int mtrl_toolbar_default_height = 2131100739;
    /**
     * The notification names form a gapless run of 15 constants, 2131100740 to 2131100754,
     * directly after mtrl_toolbar_default_height at 2131100739.
     */
    public static final int notification_action_icon_size = 2131100740;
    public static final int notification_action_text_size = 2131100741;
    public static final int notification_big_circle_margin = 2131100742;
    public static final int notification_content_margin_start = 2131100743;
    public static final int notification_large_icon_height = 2131100744;
    public static final int notification_large_icon_width = 2131100745;
    public static final int notification_main_column_padding_top = 2131100746;
    public static final int notification_media_narrow_margin = 2131100747;
    public static final int notification_right_icon_size = 2131100748;
    public static final int notification_right_side_padding_top = 2131100749;
    public static final int notification_small_icon_background_padding = 2131100750;
    public static final int notification_small_icon_size_as_large = 2131100751;
    public static final int notification_subtext_size = 2131100752;
    public static final int notification_top_pad = 2131100753;
    public static final int notification_top_pad_large_text = 2131100754;
    /**
     * Jumps from 2131100754 to 2131100783, leaving 28 values without a field here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100783;
    /**
     * The tooltip names hold 2131100787 through 2131100794. The last of them is the largest value
     * in the class.
     */
    public static final int tooltip_corner_radius = 2131100787;
    public static final int tooltip_horizontal_padding = 2131100788;
    public static final int tooltip_margin = 2131100789;
    public static final int tooltip_precise_anchor_extra_offset = 2131100790;
    public static final int tooltip_precise_anchor_threshold = 2131100791;
    public static final int tooltip_vertical_padding = 2131100792;
    public static final int tooltip_y_offset_non_touch = 2131100793;
    public static final int tooltip_y_offset_touch = 2131100794;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, during class initialization, before any other class can read these fields;
        // the first read of a blank final from elsewhere is what triggers it. Each blank final
        // must be assigned exactly once here, since a missing or second assignment is a compile
        // error. No assignment reads another field, so reordering these lines changes no value.
        design_appbar_elevation = 2131100389;
        design_bottom_navigation_active_item_max_width = 2131100390;
        design_bottom_navigation_active_item_min_width = 2131100391;
        design_bottom_navigation_height = 2131100394;
        design_bottom_navigation_icon_size = 2131100395;
        design_bottom_navigation_item_max_width = 2131100396;
        design_bottom_navigation_item_min_width = 2131100397;
        design_bottom_navigation_margin = 2131100398;
        design_bottom_sheet_peek_height_min = 2131100403;
        design_fab_size_mini = 2131100407;
        design_fab_size_normal = 2131100408;
        design_navigation_icon_size = 2131100413;
        design_snackbar_padding_vertical = 2131100427;
        design_snackbar_padding_vertical_2lines = 2131100428;
        design_tab_scrollable_min_width = 2131100431;
        design_tab_text_size_2line = 2131100433;
        design_textinput_caption_translate_y = 2131100434;
        // The badge values here fill the space the declarations leave: 2131100600 to 2131100603
        // come after the declared 2131100599, and 2131100605 sits just after the declared
        // 2131100604.
        mtrl_badge_horizontal_edge_offset = 2131100600;
        mtrl_badge_long_text_horizontal_padding = 2131100601;
        mtrl_badge_radius = 2131100602;
        mtrl_badge_text_horizontal_edge_offset = 2131100603;
        mtrl_badge_with_text_radius = 2131100605;
        mtrl_bottomappbar_fab_bottom_margin = 2131100607;
        // Fills the single gap in the otherwise consecutive calendar values, between the declared
        // 2131100638 and 2131100640.
        mtrl_calendar_day_height = 2131100639;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131100683;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100685;
        mtrl_fab_min_touch_target = 2131100704;
        mtrl_shape_corner_size_small_component = 2131100725;
        // These three assignments complete class initialization. From then on every field holds
        // its final value, and no code in the class writes to any of them again.
        mtrl_textinput_box_label_cutout_padding = 2131100733;
        mtrl_textinput_box_stroke_width_default = 2131100734;
        mtrl_textinput_box_stroke_width_focused = 2131100735;
    }
}
