/*
 * Declares a final class of public static int constants that other code reads by name; it has no
 * methods and no instance state. Every value is distinct. Read in declaration order, the values
 * ascend with gaps, from the first abc_ entry to the met_ entries at the end.
 */
package app.drawables;

public final class Drawables {

    /**
     * Each field set from a literal is a compile-time constant, so javac copies its value into
     * every class that uses it. After changing a value here, those classes must be recompiled or
     * they keep the old number.
     */
    public final static int abc_ab_share_pack_mtrl_alpha=2131165190;
    public final static int abc_btn_borderless_material=2131165192;
    public final static int abc_btn_check_material=2131165193;
    public final static int abc_btn_check_to_on_mtrl_000=2131165195;
    public final static int abc_btn_check_to_on_mtrl_015=2131165196;
    public final static int abc_btn_default_mtrl_shape=2131165198;
    public final static int abc_btn_radio_material=2131165199;
    public final static int abc_btn_radio_to_on_mtrl_000=2131165201;
    public final static int abc_btn_radio_to_on_mtrl_015=2131165202;
    public final static int abc_btn_switch_to_on_mtrl_00001=2131165203;
    public final static int abc_btn_switch_to_on_mtrl_00012=2131165204;
    public final static int abc_cab_background_internal_bg=2131165205;
    public final static int abc_cab_background_top_material=2131165206;
    public final static int abc_cab_background_top_mtrl_alpha=2131165207;
    public final static int abc_edit_text_material=2131165210;
    public final static int abc_ic_commit_search_api_mtrl_alpha=2131165214;
    public final static int abc_ic_menu_copy_mtrl_am_alpha=2131165216;
    public final static int abc_ic_menu_cut_mtrl_alpha=2131165217;
    public final static int abc_ic_menu_paste_mtrl_am_alpha=2131165219;
    public final static int abc_ic_menu_selectall_mtrl_alpha=2131165220;
    public final static int abc_ic_menu_share_mtrl_alpha=2131165221;
    public final static int abc_item_background_holo_dark=2131165230;
    public final static int abc_item_background_holo_light=2131165231;
    public final static int abc_list_divider_mtrl_alpha=2131165233;
    public final static int abc_list_focused_holo=2131165234;
    public final static int abc_list_longpressed_holo=2131165235;
    public final static int abc_list_pressed_holo_dark=2131165236;
    public final static int abc_list_pressed_holo_light=2131165237;
    public final static int abc_list_selector_background_transition_holo_dark=2131165238;
    public final static int abc_list_selector_background_transition_holo_light=2131165239;
    public final static int abc_list_selector_disabled_holo_dark=2131165240;
    public final static int abc_list_selector_disabled_holo_light=2131165241;
    public final static int abc_list_selector_holo_dark=2131165242;
    public final static int abc_list_selector_holo_light=2131165243;
    public final static int abc_menu_hardkey_panel_mtrl_mult=2131165244;
    public final static int abc_popup_background_mtrl_mult=2131165245;
    public final static int abc_spinner_mtrl_am_alpha=2131165257;
    public final static int abc_spinner_textfield_background_material=2131165258;
    public final static int abc_switch_thumb_material=2131165259;
    public final static int abc_switch_track_mtrl_alpha=2131165260;
    public final static int abc_tab_indicator_material=2131165261;
    public final static int abc_tab_indicator_mtrl_alpha= 2131165262;
    public final static int abc_textfield_activated_mtrl_alpha=2131165270;
    public final static int abc_textfield_default_mtrl_alpha=2131165271;
    public final static int abc_textfield_search_activated_mtrl_alpha=2131165272;
    public final static int abc_textfield_search_default_mtrl_alpha=2131165273;
    public final static int abc_textfield_search_material=2131165274;
    /**
     * Declared without an initialiser, so this is a blank final and not a compile-time constant.
     * Users read the field at run time instead of having the number copied in. The static block
     * below must assign it exactly once, or the class does not compile.
     */
    public final static int ic_expand_more_black_18dp;
    public final static int met_ic_clear=2131165502;
    public final static int met_ic_close=2131165503;

    static {
        // This is the only assignment of ic_expand_more_black_18dp, and it runs once, when the
        // class is first initialised.
        ic_expand_more_black_18dp = 2131165461;
    }

}
