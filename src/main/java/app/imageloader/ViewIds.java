/*
 * Defines a fixed table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so no call order applies and any class may read any value at any
 * time. The literals start at 2131296256 and rise by one per declaration down to 2131297308, which
 * gives 1053 distinct values. Names are listed in character-code order, so capitals, underscores
 * and digits inside a name decide where it lands and therefore which number it carries. Being
 * static final primitives with literal initializers, all of them are compile-time constants usable
 * as switch labels.
 */
package app.imageloader;

/**
 * Declared final, so no class can extend it; with no constructor written, the compiler supplies a
 * public no-argument one, and an instance made that way holds nothing because every member is
 * static. Callers read a value through the class name, as in ViewIds.title, which yields
 * 2131297042. A compile-time constant is copied into each class that uses it when that class is
 * compiled, so editing a number here leaves already compiled callers on the old number until they
 * are rebuilt too.
 */
public final class ViewIds {
  /**
   * Base of the sequence: each constant equals 2131296256 plus the count of constants declared
   * above it, so ALT is offset 0 and the 806th declaration, tvAboutUs, is 2131296256 + 805 =
   * 2131297061. Because a value tracks its position, a new name placed in its sorted spot and
   * given the next number would repeat the value of the name that follows it, unless every later
   * value moves up by one.
   */
  public static final int ALT = 2131296256;

  /**
   * Order is by character code, not by dictionary case folding: capitals (65 to 90) come before
   * the underscore (95), which comes before small letters (97 to 122). That is why the names
   * beginning with a capital fill offsets 0 to 12 ahead of every other name, from ALT at
   * 2131296256 to TOP_START at 2131296268.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * All values differ, so any mix of these constants can appear together as case labels in one
   * switch without a duplicate label, and a value found at run time maps back to at most one name.
   */
  public static final int CTRL = 2131296259;

  /**
   * Each initializer is a plain literal that reads no other field, so moving a declaration changes
   * neither its value nor the outcome of class initialization; the one-step ascending pattern
   * holds only while the lines stay in this order.
   */
  public static final int FUNCTION = 2131296260;

  public static final int META = 2131296261;

  /**
   * Begins with a capital, so it sorts among the capital-led names by its first letter alone,
   * between META (2131296261) and SHIFT (2131296263), even though the rest is in small letters;
   * its own value is 2131296262, offset 6.
   */
  public static final int Order_failed = 2131296262;

  public static final int SHIFT = 2131296263;

  public static final int SYM = 2131296264;

  /**
   * When one name is a prefix of another, the shorter sorts first, so TIL_pass takes 2131296265
   * and TIL_pass_confirm takes 2131296266. Both sit after SYM because 'T' is greater than 'S'.
   */
  public static final int TIL_pass = 2131296265;

  public static final int TIL_pass_confirm = 2131296266;

  public static final int TOP_END = 2131296267;

  public static final int TOP_START = 2131296268;

  /**
   * byte, double, float, long and short are Java keywords and cannot stand alone as identifiers,
   * so the leading underscore is what makes these names legal; _integer takes the same form. The
   * '_' start puts all six after TOP_START (2131296268) and before the first small-letter name, at
   * offsets 13 to 18, from 2131296269 to 2131296274.
   */
  public static final int _byte = 2131296269;

  public static final int _double = 2131296270;

  public static final int _float = 2131296271;

  public static final int _integer = 2131296272;

  public static final int _long = 2131296273;

  public static final int _short = 2131296274;

  /**
   * First name that starts with a small letter, at offset 19 (2131296275). From here on the list
   * follows small-letter order, yet capitals and '_' inside a name still sort ahead of small
   * letters at the same position, which shapes the order of many later groups.
   */
  public static final int above_grand_total = 2131296275;

  public static final int accessibility_action_clickable_span = 2131296276;

  /**
   * The numeric suffixes sort as text, one character at a time, so the run goes _0, _1, _10 to
   * _19, _2, _20 and so on, and no value can be computed from the suffix. _0 is 2131296277 and _1
   * is 2131296278, while the next value, 2131296279, belongs to _10 rather than _2.
   */
  public static final int accessibility_custom_action_0 = 2131296277;

  public static final int accessibility_custom_action_1 = 2131296278;

  public static final int accessibility_custom_action_10 = 2131296279;

  public static final int accessibility_custom_action_11 = 2131296280;

  public static final int accessibility_custom_action_12 = 2131296281;

  public static final int accessibility_custom_action_13 = 2131296282;

  public static final int accessibility_custom_action_14 = 2131296283;

  public static final int accessibility_custom_action_15 = 2131296284;

  public static final int accessibility_custom_action_16 = 2131296285;

  public static final int accessibility_custom_action_17 = 2131296286;

  public static final int accessibility_custom_action_18 = 2131296287;

  public static final int accessibility_custom_action_19 = 2131296288;

  /**
   * Reached only after _10 to _19, so _2 is 2131296289, twelve above _0. The 32 names from _0 to
   * _31 fill 2131296277 to 2131296308 with no gap and no repeat.
   */
  public static final int accessibility_custom_action_2 = 2131296289;

  public static final int accessibility_custom_action_20 = 2131296290;

  public static final int accessibility_custom_action_21 = 2131296291;

  public static final int accessibility_custom_action_22 = 2131296292;

  public static final int accessibility_custom_action_23 = 2131296293;

  public static final int accessibility_custom_action_24 = 2131296294;

  public static final int accessibility_custom_action_25 = 2131296295;

  public static final int accessibility_custom_action_26 = 2131296296;

  public static final int accessibility_custom_action_27 = 2131296297;

  public static final int accessibility_custom_action_28 = 2131296298;

  public static final int accessibility_custom_action_29 = 2131296299;

  /**
   * _3 waits for _20 to _29 and is followed by _30 and _31, giving 2131296300 for _3 and
   * 2131296302 for _31; _4 to _9 then close the run at 2131296308.
   */
  public static final int accessibility_custom_action_3 = 2131296300;

  public static final int accessibility_custom_action_30 = 2131296301;

  public static final int accessibility_custom_action_31 = 2131296302;

  public static final int accessibility_custom_action_4 = 2131296303;

  public static final int accessibility_custom_action_5 = 2131296304;

  public static final int accessibility_custom_action_6 = 2131296305;

  public static final int accessibility_custom_action_7 = 2131296306;

  public static final int accessibility_custom_action_8 = 2131296307;

  public static final int accessibility_custom_action_9 = 2131296308;

  /**
   * Digits (48 to 57) sort before '_', so action0 at 2131296309 comes ahead of action_bar at
   * 2131296310 and every other action_ name.
   */
  public static final int action0 = 2131296309;

  public static final int action_bar = 2131296310;

  public static final int action_bar_activity_content = 2131296311;

  public static final int action_bar_container = 2131296312;

  public static final int action_bar_root = 2131296313;

  public static final int action_bar_spinner = 2131296314;

  public static final int action_bar_subtitle = 2131296315;

  public static final int action_bar_title = 2131296316;

  public static final int action_container = 2131296317;

  public static final int action_context_bar = 2131296318;

  public static final int action_divider = 2131296319;

  public static final int action_image = 2131296320;

  public static final int action_menu_divider = 2131296321;

  public static final int action_menu_presenter = 2131296322;

  public static final int action_mode_bar = 2131296323;

  public static final int action_mode_bar_stub = 2131296324;

  public static final int action_mode_close_button = 2131296325;

  public static final int action_text = 2131296326;

  /**
   * actions sorts after all the action_ names because 's' follows '_'; it takes 2131296327,
   * directly after action_text at 2131296326.
   */
  public static final int actions = 2131296327;

  public static final int activity_chooser_view_content = 2131296328;

  /**
   * A bare name comes before its longer forms, so add at 2131296329 precedes add_address_Country
   * at 2131296330 and the other add_ names.
   */
  public static final int add = 2131296329;

  public static final int add_address_Country = 2131296330;

  public static final int add_address_Delivery = 2131296331;

  public static final int add_phoneno = 2131296332;

  public static final int add_username = 2131296333;

  public static final int address = 2131296334;

  /**
   * addressLocationTxt (2131296335) precedes address_city (2131296336) because the capital 'L'
   * sorts before '_'; the same rule applies wherever a camel-case name and an underscored name
   * share a start.
   */
  public static final int addressLocationTxt = 2131296335;

  public static final int address_city = 2131296336;

  public static final int address_group = 2131296337;

  public static final int address_looking_up = 2131296338;

  public static final int address_mobileNo = 2131296339;

  public static final int address_pck = 2131296340;

  public static final int adjust_height = 2131296341;

  public static final int adjust_width = 2131296342;

  public static final int alertTitle = 2131296343;

  public static final int all = 2131296344;

  public static final int always = 2131296345;

  public static final int apartmentOfficeEdt = 2131296346;

  public static final int apartment_group = 2131296347;

  /**
   * app_bar, appbar and appbarLayout are three separate identifiers with consecutive values
   * 2131296348, 2131296349 and 2131296350; '_' before 'b', then shorter before longer, gives this
   * order, and nothing links the three beyond their spelling.
   */
  public static final int app_bar = 2131296348;

  public static final int appbar = 2131296349;

  public static final int appbarLayout = 2131296350;

  public static final int async = 2131296351;

  public static final int auto = 2131296352;

  public static final int automatic = 2131296353;

  public static final int avg_ratingbar = 2131296354;

  public static final int barrier = 2131296355;

  public static final int beginning = 2131296356;

  public static final int blocking = 2131296357;

  public static final int body = 2131296358;

  public static final int bodytwo = 2131296359;

  public static final int bottom = 2131296360;

  public static final int bottomView = 2131296361;

  public static final int bottom_layout = 2131296362;

  public static final int bottom_line_header = 2131296363;

  public static final int box_count = 2131296364;

  public static final int browser_actions_header_text = 2131296365;

  public static final int browser_actions_menu_item_icon = 2131296366;

  public static final int browser_actions_menu_item_text = 2131296367;

  public static final int browser_actions_menu_items = 2131296368;

  public static final int browser_actions_menu_view = 2131296369;

  /**
   * bt_cancel (2131296370) and btn_cancel (2131296376) are distinct constants six apart; choosing
   * one in place of the other still compiles, so only the exact spelling decides which number a
   * caller gets.
   */
  public static final int bt_cancel = 2131296370;

  public static final int bt_ok = 2131296371;

  public static final int btm_btn = 2131296372;

  public static final int btm_sheet_address = 2131296373;

  public static final int btm_view = 2131296374;

  public static final int btn_arabic = 2131296375;

  public static final int btn_cancel = 2131296376;

  public static final int btn_containter_add = 2131296377;

  public static final int btn_continue_shopping = 2131296378;

  public static final int btn_divider_tab = 2131296379;

  public static final int btn_english = 2131296380;

  public static final int btn_placeorder = 2131296381;

  public static final int btn_proceed = 2131296382;

  public static final int btn_signin = 2131296383;

  public static final int button = 2131296384;

  public static final int buttonPanel = 2131296385;

  public static final int cancel_action = 2131296386;

  public static final int cancel_button = 2131296387;

  public static final int cancel_review = 2131296388;

  public static final int carDetailsTabs = 2131296389;

  /**
   * Names stand exactly as written, so cart_conatiner (2131296390) has to be referenced with this
   * spelling; a name spelled with container is a different identifier and would either fail to
   * compile or pick up another value.
   */
  public static final int cart_conatiner = 2131296390;

  public static final int cart_total_final_price = 2131296391;

  public static final int cart_total_price = 2131296392;

  public static final int cbFilter = 2131296393;

  public static final int cbText = 2131296394;

  public static final int cbll = 2131296395;

  public static final int center = 2131296396;

  public static final int center_horizontal = 2131296397;

  public static final int center_vertical = 2131296398;

  public static final int ch_agree = 2131296399;

  public static final int chains = 2131296400;

  public static final int checkbox = 2131296401;

  /**
   * checked (2131296402) and unchecked (2131297280) lie 878 apart purely because of where their
   * names sort; the numbers carry no pairing, so code cannot derive one from the other by
   * arithmetic.
   */
  public static final int checked = 2131296402;

  public static final int checkoutAmount = 2131296403;

  public static final int childLayout = 2131296404;

  public static final int chip = 2131296405;

  public static final int chip_group = 2131296406;

  public static final int chronometer = 2131296407;

  public static final int clear_text = 2131296408;

  public static final int clip_horizontal = 2131296409;

  public static final int clip_vertical = 2131296410;

  public static final int closeDialogImg = 2131296411;

  public static final int collapseActionView = 2131296412;

  public static final int collapsing_toolbar = 2131296413;

  /**
   * The com_ prefixed names form one unbroken run of ten values, 2131296414 to 2131296423, since
   * they share the same leading characters; conatiner follows at 2131296424.
   */
  public static final int com_facebook_body_frame = 2131296414;

  public static final int com_facebook_button_xout = 2131296415;

  public static final int com_facebook_device_auth_instructions = 2131296416;

  public static final int com_facebook_fragment_container = 2131296417;

  public static final int com_facebook_login_fragment_progress_bar = 2131296418;

  public static final int com_facebook_smart_instructions_0 = 2131296419;

  public static final int com_facebook_smart_instructions_or = 2131296420;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296421;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296422;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296423;

  public static final int conatiner = 2131296424;

  public static final int conatiner_custom_order_detail = 2131296425;

  public static final int conatiner_home = 2131296426;

  public static final int conatiner_item = 2131296427;

  public static final int conatiner_plus_minus = 2131296428;

  public static final int confirm_button = 2131296429;

  public static final int confirmation_code = 2131296430;

  public static final int container = 2131296431;

  /**
   * After container (2131296431), the capital-led suffixes from container_Apartment to
   * container_Types take 2131296432 to 2131296440, and only then does the small-letter suffix of
   * container_buildingno follow at 2131296441.
   */
  public static final int container_Apartment = 2131296432;

  public static final int container_Block = 2131296433;

  public static final int container_City = 2131296434;

  public static final int container_Governate = 2131296435;

  public static final int container_Jaada = 2131296436;

  public static final int container_MobileNO = 2131296437;

  public static final int container_Searchbar = 2131296438;

  public static final int container_Street = 2131296439;

  public static final int container_Types = 2131296440;

  public static final int container_buildingno = 2131296441;

  public static final int container_custom_size = 2131296442;

  public static final int container_customerAddress = 2131296443;

  public static final int container_deliverDays = 2131296444;

  public static final int container_deliveryAmount = 2131296445;

  public static final int container_edEmailId = 2131296446;

  public static final int container_filter = 2131296447;

  public static final int container_floor = 2131296448;

  public static final int container_house = 2131296449;

  public static final int container_off_buildingno = 2131296450;

  public static final int container_off_floor = 2131296451;

  public static final int container_office = 2131296452;

  public static final int container_pickupAddress = 2131296453;

  public static final int container_radio_btns = 2131296454;

  public static final int container_rcv = 2131296455;

  public static final int container_recv = 2131296456;

  public static final int container_size = 2131296457;

  public static final int container_size_qty = 2131296458;

  public static final int container_via_divider = 2131296459;

  public static final int container_viewpager = 2131296460;

  public static final int content = 2131296461;

  public static final int contentPanel = 2131296462;

  public static final int content_orderdetails = 2131296463;

  public static final int coordinator = 2131296464;

  public static final int crd_img = 2131296465;

  public static final int ctl_item = 2131296466;

  public static final int ctl_sub_cat = 2131296467;

  public static final int ctl_tabStrip = 2131296468;

  public static final int ctl_tabStripViewpager = 2131296469;

  public static final int custom = 2131296470;

  public static final int customPanel = 2131296471;

  public static final int custom_order = 2131296472;

  public static final int cut = 2131296473;

  public static final int cvFilter = 2131296474;

  /**
   * The four cw_ names sort as text, so cw_90 (2131296478) lands after cw_270 (2131296477) rather
   * than next to cw_0; in value order the run is 0, 180, 270, 90.
   */
  public static final int cw_0 = 2131296475;

  public static final int cw_180 = 2131296476;

  public static final int cw_270 = 2131296477;

  public static final int cw_90 = 2131296478;

  public static final int dark = 2131296479;

  public static final int dash = 2131296480;

  public static final int date_picker_actions = 2131296481;

  public static final int decor_content_parent = 2131296482;

  public static final int default_activity_button = 2131296483;

  public static final int deliveryChargeLayout = 2131296484;

  public static final int deliveryDays = 2131296485;

  public static final int deliveryStatus = 2131296486;

  public static final int deliveryStatusSet = 2131296487;

  public static final int delivery_amount_txt = 2131296488;

  public static final int deliveryamount = 2131296489;

  public static final int design_bottom_sheet = 2131296490;

  public static final int design_menu_item_action_area = 2131296491;

  public static final int design_menu_item_action_area_stub = 2131296492;

  public static final int design_menu_item_text = 2131296493;

  public static final int design_navigation_view = 2131296494;

  public static final int dialog_button = 2131296495;

  public static final int dimensions = 2131296496;

  public static final int direct = 2131296497;

  public static final int disableHome = 2131296498;

  public static final int discount = 2131296499;

  public static final int display_always = 2131296500;

  public static final int divider_bottom_header = 2131296501;

  public static final int divider_btm = 2131296502;

  public static final int divider_change_pass = 2131296503;

  public static final int divider_d_type = 2131296504;

  public static final int divider_offer = 2131296505;

  public static final int divider_one = 2131296506;

  public static final int divider_two = 2131296507;

  public static final int divider_view = 2131296508;

  public static final int dl_close = 2131296509;

  /**
   * With single-digit suffixes, text order and numeric order agree, so dotN equals 2131296509 + N;
   * for example dot3 is 2131296512 and dot5 is 2131296514.
   */
  public static final int dot1 = 2131296510;

  public static final int dot2 = 2131296511;

  public static final int dot3 = 2131296512;

  public static final int dot4 = 2131296513;

  public static final int dot5 = 2131296514;

  public static final int drawerFilter = 2131296515;

  public static final int drawerLayout = 2131296516;

  public static final int dropdown_menu = 2131296517;

  /**
   * The ed names with a capital after ed take 2131296518 to 2131296525, ed_comment and ed_search
   * follow, then edit_icon at 2131296528; the edt names come later still, starting with edtDob at
   * 2131296530, because 't' follows 'i'.
   */
  public static final int edConfirmPassword = 2131296518;

  public static final int edDeliveryAddress = 2131296519;

  public static final int edDetail = 2131296520;

  public static final int edEmailId = 2131296521;

  public static final int edNewPassword = 2131296522;

  public static final int edOldPassword = 2131296523;

  public static final int edOtp = 2131296524;

  public static final int edPassword = 2131296525;

  public static final int ed_comment = 2131296526;

  public static final int ed_search = 2131296527;

  public static final int edit_icon = 2131296528;

  public static final int edit_query = 2131296529;

  public static final int edtDob = 2131296530;

  /**
   * edtEmailId (2131296531), edEmailId (2131296521) and et_email (2131296556) are unrelated
   * constants despite similar names, and any of them fits where an int is expected, so the
   * spelling alone fixes which value is passed.
   */
  public static final int edtEmailId = 2131296531;

  public static final int edtMessage = 2131296532;

  public static final int edtMobileNo = 2131296533;

  public static final int edtOTPnum = 2131296534;

  public static final int edtUserName = 2131296535;

  public static final int edt_apartment = 2131296536;

  public static final int edt_block = 2131296537;

  public static final int edt_building = 2131296538;

  public static final int edt_con_pass = 2131296539;

  public static final int edt_floor = 2131296540;

  public static final int edt_house = 2131296541;

  public static final int edt_jadda = 2131296542;

  public static final int edt_mobileNo = 2131296543;

  public static final int edt_name = 2131296544;

  public static final int edt_office = 2131296545;

  public static final int edt_office_building = 2131296546;

  public static final int edt_office_floor = 2131296547;

  public static final int edt_pass = 2131296548;

  public static final int edt_street = 2131296549;

  /**
   * end (2131296550) precedes end_padder (2131296551) and enterAlways (2131296552): the bare name
   * first, then '_' before small letters.
   */
  public static final int end = 2131296550;

  public static final int end_padder = 2131296551;

  public static final int enterAlways = 2131296552;

  public static final int enterAlwaysCollapsed = 2131296553;

  public static final int error_img = 2131296554;

  public static final int et_confirm_password = 2131296555;

  public static final int et_email = 2131296556;

  public static final int et_mobile_number = 2131296557;

  public static final int et_name = 2131296558;

  public static final int et_password = 2131296559;

  public static final int eventsListEventRowText = 2131296560;

  public static final int exitUntilCollapsed = 2131296561;

  public static final int expand_activities_button = 2131296562;

  public static final int expandableListView = 2131296563;

  public static final int expandedListItem = 2131296564;

  public static final int expanded_menu = 2131296565;

  public static final int fab = 2131296566;

  public static final int fade = 2131296567;

  public static final int fbLogin = 2131296568;

  public static final int fb_current = 2131296569;

  public static final int fb_img = 2131296570;

  public static final int fill = 2131296571;

  public static final int fill_horizontal = 2131296572;

  public static final int fill_vertical = 2131296573;

  public static final int filled = 2131296574;

  public static final int filter_chip = 2131296575;

  public static final int filter_recyclerview = 2131296576;

  public static final int first_sub_div = 2131296577;

  public static final int fitToContents = 2131296578;

  public static final int fixed = 2131296579;

  public static final int flImage = 2131296580;

  public static final int floorEdt = 2131296581;

  public static final int forever = 2131296582;

  public static final int fragmentConatiner = 2131296583;

  public static final int gPlusLogin = 2131296584;

  public static final int gd_size = 2131296585;

  public static final int ghost_view = 2131296586;

  public static final int ghost_view_holder = 2131296587;

  public static final int gone = 2131296588;

  public static final int google_img = 2131296589;

  public static final int grand_Total = 2131296590;

  public static final int group = 2131296591;

  public static final int group_divider = 2131296592;

  public static final int group_optionbtn = 2131296593;

  public static final int groups = 2131296594;

  public static final int header = 2131296595;

  public static final int headerLayout = 2131296596;

  public static final int headerLayout_one = 2131296597;

  public static final int header_custom_order = 2131296598;

  public static final int header_custom_order_listing = 2131296599;

  public static final int header_layout = 2131296600;

  public static final int header_newreview = 2131296601;

  public static final int header_view = 2131296602;

  public static final int hideable = 2131296603;

  public static final int highlight = 2131296604;

  public static final int home = 2131296605;

  public static final int homeAsUp = 2131296606;

  public static final int home_main_container = 2131296607;

  public static final int horizontal = 2131296608;

  public static final int houseBuildingEdt = 2131296609;

  public static final int hybrid = 2131296610;

  public static final int icon = 2131296611;

  public static final int icon_group = 2131296612;

  public static final int icon_only = 2131296613;

  public static final int ifRoom = 2131296614;

  public static final int im_close = 2131296615;

  public static final int image = 2131296616;

  public static final int images = 2131296617;

  /**
   * imgClose (2131296618) and img_close (2131296621) differ only by case and an underscore, and
   * im_close (2131296615) is a third separate name; the three are not interchangeable.
   */
  public static final int imgClose = 2131296618;

  public static final int img_bottom_arrow = 2131296619;

  public static final int img_circle = 2131296620;

  public static final int img_close = 2131296621;

  public static final int img_item = 2131296622;

  public static final int img_item_size = 2131296623;

  public static final int img_logo = 2131296624;

  public static final int img_pay_type = 2131296625;

  public static final int img_pin = 2131296626;

  public static final int img_wishlist = 2131296627;

  public static final int img_wishlisticon = 2131296628;

  public static final int indicator = 2131296629;

  public static final int indicator_tabbar = 2131296630;

  public static final int info = 2131296631;

  public static final int inline = 2131296632;

  public static final int inputLayoutMobile = 2131296633;

  public static final int invisible = 2131296634;

  public static final int is_success = 2131296635;

  public static final int italic = 2131296636;

  public static final int itemBrandName = 2131296637;

  public static final int itemDelete = 2131296638;

  public static final int itemPrice = 2131296639;

  public static final int itemSetDefault = 2131296640;

  public static final int itemSize = 2131296641;

  public static final int itemUpdate = 2131296642;

  public static final int item_container = 2131296643;

  public static final int item_touch_helper_previous_elevation = 2131296644;

  public static final int itemdiscount = 2131296645;

  public static final int itemdiscountprice = 2131296646;

  /**
   * The iv names with a capital after iv run from ivAppLogo (2131296647) to ivWishList_secondary
   * (2131296683) before the small-letter ivshare and ivwishlist, so ivShare (2131296677) and
   * ivshare (2131296684) sit seven apart despite having the same letters.
   */
  public static final int ivAppLogo = 2131296647;

  public static final int ivArabicTick = 2131296648;

  public static final int ivArrow = 2131296649;

  public static final int ivBack = 2131296650;

  public static final int ivBack_secondary = 2131296651;

  public static final int ivBrand = 2131296652;

  public static final int ivCancel = 2131296653;

  public static final int ivCart = 2131296654;

  public static final int ivCartContainer = 2131296655;

  public static final int ivCartContainer_detail = 2131296656;

  public static final int ivCategory = 2131296657;

  public static final int ivCategoryArrow = 2131296658;

  public static final int ivChangeImage = 2131296659;

  public static final int ivClose = 2131296660;

  public static final int ivDash = 2131296661;

  public static final int ivDob = 2131296662;

  public static final int ivDrawerBack = 2131296663;

  public static final int ivEnglishTick = 2131296664;

  public static final int ivExpand = 2131296665;

  public static final int ivFilter = 2131296666;

  public static final int ivImgProduct = 2131296667;

  public static final int ivItem = 2131296668;

  public static final int ivItemimg = 2131296669;

  public static final int ivMenu = 2131296670;

  public static final int ivMore = 2131296671;

  public static final int ivNotification = 2131296672;

  public static final int ivNotificationContainer = 2131296673;

  public static final int ivProduct = 2131296674;

  public static final int ivProductImage = 2131296675;

  public static final int ivProductImage_container = 2131296676;

  public static final int ivShare = 2131296677;

  public static final int ivShareContainer_detail = 2131296678;

  public static final int ivUserProfile = 2131296679;

  /**
   * Java identifiers are case-sensitive, so ivWishList (2131296680) and ivwishlist (2131296686)
   * are two constants; ivWishListAction and ivWishListContainer come right after ivWishList as its
   * longer forms.
   */
  public static final int ivWishList = 2131296680;

  public static final int ivWishListAction = 2131296681;

  public static final int ivWishListContainer = 2131296682;

  public static final int ivWishList_secondary = 2131296683;

  public static final int ivshare = 2131296684;

  public static final int ivshare_secondary = 2131296685;

  public static final int ivwishlist = 2131296686;

  public static final int jaddaEdt = 2131296687;

  public static final int labeled = 2131296688;

  public static final int labels_container = 2131296689;

  public static final int large = 2131296690;

  public static final int largeLabel = 2131296691;

  public static final int layout_tb_main = 2131296692;

  public static final int left = 2131296693;

  public static final int light = 2131296694;

  /**
   * line, line1 and line3 take 2131296695 to 2131296697, so line3 is just one above line1 and the
   * suffix gives no offset.
   */
  public static final int line = 2131296695;

  public static final int line1 = 2131296696;

  public static final int line3 = 2131296697;

  public static final int linear = 2131296698;

  public static final int listMode = 2131296699;

  public static final int listTitle = 2131296700;

  public static final int list_item = 2131296701;

  public static final int llAddress = 2131296702;

  public static final int llBottomAction = 2131296703;

  public static final int llCartList = 2131296704;

  public static final int llCategoryMine = 2131296705;

  public static final int llDiscount = 2131296706;

  public static final int llFilter = 2131296707;

  public static final int llFilterSort = 2131296708;

  /**
   * llMAin (2131296709) lands between llFilterSort and llPickUpAddress because 'M' decides its
   * place before the capital 'A' is compared; the ll_ names follow all capital-led ll names, and
   * llcategorySpineer (2131296721) follows ll_wishlist since 'c' comes after '_'.
   */
  public static final int llMAin = 2131296709;

  public static final int llPickUpAddress = 2131296710;

  public static final int llShortAnimation = 2131296711;

  public static final int llSize = 2131296712;

  public static final int llSort = 2131296713;

  public static final int llSortItems = 2131296714;

  public static final int ll_delivery = 2131296715;

  public static final int ll_email = 2131296716;

  public static final int ll_password = 2131296717;

  public static final int ll_pickup = 2131296718;

  public static final int ll_similarItems = 2131296719;

  public static final int ll_wishlist = 2131296720;

  public static final int llcategorySpineer = 2131296721;

  public static final int ln_address = 2131296722;

  public static final int ln_items = 2131296723;

  public static final int ln_search = 2131296724;

  public static final int loadItemsLayout_recyclerView = 2131296725;

  public static final int loadMoreProgressBar = 2131296726;

  public static final int logo_img = 2131296727;

  public static final int map = 2131296728;

  public static final int masked = 2131296729;

  public static final int maxPrice = 2131296730;

  public static final int maxPriceP = 2131296731;

  public static final int media_actions = 2131296732;

  public static final int message = 2131296733;

  public static final int middle = 2131296734;

  public static final int minValue = 2131296735;

  public static final int minValueP = 2131296736;

  public static final int mini = 2131296737;

  public static final int minusQuantity = 2131296738;

  public static final int month_grid = 2131296739;

  public static final int month_navigation_bar = 2131296740;

  public static final int month_navigation_fragment_toggle = 2131296741;

  public static final int month_navigation_next = 2131296742;

  public static final int month_navigation_previous = 2131296743;

  public static final int month_title = 2131296744;

  public static final int more_progress = 2131296745;

  public static final int moveToCart = 2131296746;

  public static final int move_to_wishlist = 2131296747;

  public static final int mtrl_calendar_day_selector_frame = 2131296748;

  public static final int mtrl_calendar_days_of_week = 2131296749;

  public static final int mtrl_calendar_frame = 2131296750;

  public static final int mtrl_calendar_main_pane = 2131296751;

  public static final int mtrl_calendar_months = 2131296752;

  public static final int mtrl_calendar_selection_frame = 2131296753;

  public static final int mtrl_calendar_text_input_frame = 2131296754;

  public static final int mtrl_calendar_year_selector_frame = 2131296755;

  public static final int mtrl_card_checked_layer_id = 2131296756;

  public static final int mtrl_child_content_container = 2131296757;

  public static final int mtrl_internal_children_alpha_tag = 2131296758;

  public static final int mtrl_picker_fullscreen = 2131296759;

  public static final int mtrl_picker_header = 2131296760;

  public static final int mtrl_picker_header_selection_text = 2131296761;

  public static final int mtrl_picker_header_title_and_selection = 2131296762;

  public static final int mtrl_picker_header_toggle = 2131296763;

  public static final int mtrl_picker_text_input_date = 2131296764;

  public static final int mtrl_picker_text_input_range_end = 2131296765;

  public static final int mtrl_picker_text_input_range_start = 2131296766;

  public static final int mtrl_picker_title_text = 2131296767;

  public static final int multiply = 2131296768;

  public static final int nameEdt = 2131296769;

  public static final int nav_container = 2131296770;

  public static final int nav_view = 2131296771;

  public static final int navigation_account = 2131296772;

  public static final int navigation_header_container = 2131296773;

  public static final int navigation_home = 2131296774;

  public static final int navigation_search = 2131296775;

  public static final int navigation_wishlist = 2131296776;

  public static final int nestedScrollView = 2131296777;

  public static final int never = 2131296778;

  public static final int never_display = 2131296779;

  /**
   * noRecordFound (2131296780) and noScroll (2131296781) come before no_data_found (2131296782)
   * because 'R' and 'S' are capitals, which sort ahead of '_'.
   */
  public static final int noRecordFound = 2131296780;

  public static final int noScroll = 2131296781;

  public static final int no_data_found = 2131296782;

  public static final int none = 2131296783;

  public static final int normal = 2131296784;

  public static final int notification_background = 2131296785;

  public static final int notification_main_column = 2131296786;

  public static final int notification_main_column_container = 2131296787;

  /**
   * off (2131296788) and on (2131296790) are two apart because office_group sorts between them;
   * nearness in value never implies a pairing between names.
   */
  public static final int off = 2131296788;

  public static final int office_group = 2131296789;

  public static final int on = 2131296790;

  public static final int open_graph = 2131296791;

  public static final int option_delivery = 2131296792;

  public static final int option_pick_up = 2131296793;

  public static final int or_txt = 2131296794;

  public static final int orderDate = 2131296795;

  public static final int orderDetailList = 2131296796;

  public static final int orderId = 2131296797;

  public static final int order_status = 2131296798;

  public static final int order_status_container = 2131296799;

  public static final int outline = 2131296800;

  public static final int packed = 2131296801;

  public static final int page = 2131296802;

  public static final int parallax = 2131296803;

  public static final int parent = 2131296804;

  public static final int parentPanel = 2131296805;

  public static final int parent_matrix = 2131296806;

  public static final int password_toggle = 2131296807;

  public static final int pay_method = 2131296808;

  public static final int payable_amount_txt = 2131296809;

  public static final int paymentWebView = 2131296810;

  public static final int pb = 2131296811;

  public static final int peekHeight = 2131296812;

  public static final int percent = 2131296813;

  public static final int pin = 2131296814;

  public static final int placeedt = 2131296815;

  public static final int placelist = 2131296816;

  /**
   * The places_autocomplete_ names form a run of 25 values, 2131296817 to 2131296841; inside it a
   * shorter name comes right before its extensions, as error, error_message and error_progress
   * take 2131296822 to 2131296824.
   */
  public static final int places_autocomplete_action_bar = 2131296817;

  public static final int places_autocomplete_back_button = 2131296818;

  public static final int places_autocomplete_clear_button = 2131296819;

  public static final int places_autocomplete_content = 2131296820;

  public static final int places_autocomplete_edit_text = 2131296821;

  public static final int places_autocomplete_error = 2131296822;

  public static final int places_autocomplete_error_message = 2131296823;

  public static final int places_autocomplete_error_progress = 2131296824;

  public static final int places_autocomplete_list = 2131296825;

  public static final int places_autocomplete_overlay_content = 2131296826;

  public static final int places_autocomplete_overlay_root = 2131296827;

  public static final int places_autocomplete_powered_by_google = 2131296828;

  public static final int places_autocomplete_powered_by_google_separator = 2131296829;

  public static final int places_autocomplete_prediction_primary_text = 2131296830;

  public static final int places_autocomplete_prediction_secondary_text = 2131296831;

  public static final int places_autocomplete_progress = 2131296832;

  public static final int places_autocomplete_sad_cloud = 2131296833;

  public static final int places_autocomplete_search_bar = 2131296834;

  public static final int places_autocomplete_search_bar_container = 2131296835;

  public static final int places_autocomplete_search_bar_separator = 2131296836;

  public static final int places_autocomplete_search_button = 2131296837;

  public static final int places_autocomplete_search_input = 2131296838;

  public static final int places_autocomplete_separator = 2131296839;

  public static final int places_autocomplete_try_again = 2131296840;

  public static final int places_autocomplete_try_again_progress = 2131296841;

  public static final int plusMinus = 2131296842;

  public static final int plusQuantity = 2131296843;

  public static final int price_item = 2131296844;

  public static final int price_sect_cart = 2131296845;

  public static final int productDetailsViewPager = 2131296846;

  public static final int product_brand = 2131296847;

  public static final int product_size = 2131296848;

  public static final int product_title = 2131296849;

  public static final int profileInfoLL = 2131296850;

  public static final int progress_bar = 2131296851;

  public static final int progress_circular = 2131296852;

  public static final int progress_horizontal = 2131296853;

  public static final int progressconatiner = 2131296854;

  public static final int promotion_banner = 2131296855;

  public static final int promotionsindicator = 2131296856;

  public static final int qty_value = 2131296857;

  public static final int radial = 2131296858;

  public static final int radio = 2131296859;

  public static final int radio_btn_apartment = 2131296860;

  public static final int radio_btn_house = 2131296861;

  public static final int radio_btn_office = 2131296862;

  public static final int rate = 2131296863;

  /**
   * The rb names with a capital after rb fill 2131296864 to 2131296868, ending with rbWhatsNew,
   * and rb_check_address follows at 2131296869 because '_' sorts after capitals.
   */
  public static final int rbDiscount = 2131296864;

  public static final int rbPriceHTL = 2131296865;

  public static final int rbPriceLTH = 2131296866;

  public static final int rbRelevanePrice = 2131296867;

  public static final int rbWhatsNew = 2131296868;

  public static final int rb_check_address = 2131296869;

  public static final int rb_check_method = 2131296870;

  /**
   * The capital-led rcv names fill 2131296871 to 2131296887; rcvFilterItemList (2131296875) comes
   * before rcvFilterLIst (2131296876) because 'I' is less than 'L'.
   */
  public static final int rcvBrandsList = 2131296871;

  public static final int rcvCartList = 2131296872;

  public static final int rcvCategoryList = 2131296873;

  public static final int rcvCheckOutList = 2131296874;

  public static final int rcvFilterItemList = 2131296875;

  public static final int rcvFilterLIst = 2131296876;

  public static final int rcvItemsFilterLIst = 2131296877;

  public static final int rcvMyAddressList = 2131296878;

  public static final int rcvMyOrderList = 2131296879;

  public static final int rcvOffersList = 2131296880;

  public static final int rcvProductList = 2131296881;

  public static final int rcvSearchItemList = 2131296882;

  public static final int rcvSimilarItems = 2131296883;

  public static final int rcvSizeList = 2131296884;

  public static final int rcvTrendingNowList = 2131296885;

  public static final int rcvWhatsNewList = 2131296886;

  public static final int rcvWishList = 2131296887;

  public static final int rcv_custom_listing = 2131296888;

  public static final int rcv_payment_method = 2131296889;

  public static final int rcv_pickuplocation = 2131296890;

  public static final int rcv_reviews = 2131296891;

  public static final int rec_item_cart = 2131296892;

  public static final int rec_size = 2131296893;

  public static final int rectangle = 2131296894;

  public static final int recyclerView = 2131296895;

  public static final int refreshScreen = 2131296896;

  public static final int remove = 2131296897;

  public static final int remove_cart = 2131296898;

  public static final int resend_otp = 2131296899;

  public static final int restart = 2131296900;

  public static final int retryTextView = 2131296901;

  public static final int rev_conatiner = 2131296902;

  public static final int reverse = 2131296903;

  public static final int review_count = 2131296904;

  public static final int reviews = 2131296905;

  public static final int rgSorting = 2131296906;

  public static final int right = 2131296907;

  public static final int right_icon = 2131296908;

  public static final int right_side = 2131296909;

  /**
   * rlAddToBag and rlAddToBag_Bottom are adjacent at 2131296910 and 2131296911, while
   * rlCustomOrder (2131296913) and rl_CustomOrder (2131296923) differ only by an underscore yet
   * are ten values apart.
   */
  public static final int rlAddToBag = 2131296910;

  public static final int rlAddToBag_Bottom = 2131296911;

  public static final int rlArabic = 2131296912;

  public static final int rlCustomOrder = 2131296913;

  public static final int rlDOB = 2131296914;

  public static final int rlEnglish = 2131296915;

  public static final int rlHeaderOffer = 2131296916;

  public static final int rlMAinProductList = 2131296917;

  public static final int rlParent = 2131296918;

  public static final int rlPrice = 2131296919;

  public static final int rlProfile = 2131296920;

  public static final int rlTotalAmount = 2131296921;

  public static final int rlWhatNewHeader = 2131296922;

  public static final int rl_CustomOrder = 2131296923;

  public static final int rl_custom_adapter = 2131296924;

  public static final int rl_product_description = 2131296925;

  public static final int rlmain = 2131296926;

  public static final int rounded = 2131296927;

  /**
   * rvCategoryList (2131296928) and rcvCategoryList (2131296873) are separate constants 55 apart;
   * both hold an int, so using one for the other compiles and yields a different number.
   */
  public static final int rvCategoryList = 2131296928;

  public static final int rvFilterItem = 2131296929;

  public static final int rv_brandlist = 2131296930;

  public static final int rv_notification_list = 2131296931;

  public static final int rv_size_custom_list = 2131296932;

  public static final int rv_size_list = 2131296933;

  public static final int satellite = 2131296934;

  public static final int save_non_transition_alpha = 2131296935;

  public static final int save_overlay_view = 2131296936;

  public static final int scale = 2131296937;

  public static final int screen = 2131296938;

  public static final int scroll = 2131296939;

  public static final int scrollIndicatorDown = 2131296940;

  public static final int scrollIndicatorUp = 2131296941;

  /**
   * scrollView (2131296942) and scroll_view (2131296943) are neighbours because 'V' sorts before
   * '_'; they remain two values.
   */
  public static final int scrollView = 2131296942;

  public static final int scroll_view = 2131296943;

  public static final int scrollable = 2131296944;

  public static final int search_badge = 2131296945;

  public static final int search_bar = 2131296946;

  public static final int search_button = 2131296947;

  public static final int search_close_btn = 2131296948;

  public static final int search_edit_frame = 2131296949;

  public static final int search_go_btn = 2131296950;

  public static final int search_img = 2131296951;

  public static final int search_mag_icon = 2131296952;

  public static final int search_plate = 2131296953;

  public static final int search_src_text = 2131296954;

  public static final int search_view = 2131296955;

  public static final int search_voice_btn = 2131296956;

  public static final int secondheader = 2131296957;

  public static final int seekbar = 2131296958;

  public static final int select_dialog_listview = 2131296959;

  public static final int selected = 2131296960;

  public static final int selectedQuantity = 2131296961;

  /**
   * The six shimmer names take 2131296962 to 2131296967 in the order of the word after shimmer,
   * from Brand to Wishlist.
   */
  public static final int shimmerBrandView = 2131296962;

  public static final int shimmerCategoryView = 2131296963;

  public static final int shimmerOfferView = 2131296964;

  public static final int shimmerTrendingView = 2131296965;

  public static final int shimmerWhatsNewView = 2131296966;

  public static final int shimmerWishlistView = 2131296967;

  public static final int shortcut = 2131296968;

  public static final int showCustom = 2131296969;

  public static final int showHome = 2131296970;

  public static final int showTitle = 2131296971;

  public static final int size_edited_text = 2131296972;

  public static final int size_guide = 2131296973;

  public static final int size_title_text = 2131296974;

  public static final int skipCollapsed = 2131296975;

  public static final int slide = 2131296976;

  public static final int small = 2131296977;

  public static final int smallLabel = 2131296978;

  public static final int snackbar_action = 2131296979;

  public static final int snackbar_text = 2131296980;

  public static final int snap = 2131296981;

  public static final int snapMargins = 2131296982;

  public static final int spacer = 2131296983;

  public static final int spinner_city = 2131296984;

  public static final int spinner_governate = 2131296985;

  public static final int split_action_bar = 2131296986;

  public static final int spnCountryCode = 2131296987;

  public static final int spnEnquiry = 2131296988;

  public static final int spnGender = 2131296989;

  public static final int spn_sub_category = 2131296990;

  public static final int spread = 2131296991;

  public static final int spread_inside = 2131296992;

  public static final int src_atop = 2131296993;

  public static final int src_in = 2131296994;

  public static final int src_over = 2131296995;

  public static final int standard = 2131296996;

  public static final int start = 2131296997;

  public static final int status_bar_latest_event_content = 2131296998;

  /**
   * steps_indicator_view is 2131296999 at offset 743 and streetEdt follows at 2131297000; the step
   * of one runs across this point like anywhere else.
   */
  public static final int steps_indicator_view = 2131296999;

  public static final int streetEdt = 2131297000;

  public static final int stretch = 2131297001;

  public static final int subParent = 2131297002;

  public static final int submenuarrow = 2131297003;

  public static final int submit_area = 2131297004;

  public static final int submit_btn = 2131297005;

  public static final int submit_btn_btm = 2131297006;

  public static final int submit_btn_img = 2131297007;

  public static final int submit_review = 2131297008;

  public static final int subtotal = 2131297009;

  public static final int tabMode = 2131297010;

  /**
   * The eight tag_ names take 2131297011 to 2131297018, ordered by the word after tag_, so
   * tag_accessibility_ names come first and tag_unhandled_key_listeners last.
   */
  public static final int tag_accessibility_actions = 2131297011;

  public static final int tag_accessibility_clickable_spans = 2131297012;

  public static final int tag_accessibility_heading = 2131297013;

  public static final int tag_accessibility_pane_title = 2131297014;

  public static final int tag_screen_reader_focusable = 2131297015;

  public static final int tag_transition_group = 2131297016;

  public static final int tag_unhandled_key_event_manager = 2131297017;

  public static final int tag_unhandled_key_listeners = 2131297018;

  public static final int terrain = 2131297019;

  public static final int test_checkbox_android_button_tint = 2131297020;

  public static final int test_checkbox_app_button_tint = 2131297021;

  public static final int text = 2131297022;

  public static final int text1 = 2131297023;

  public static final int text2 = 2131297024;

  public static final int textEnd = 2131297025;

  public static final int textSpacerNoButtons = 2131297026;

  public static final int textSpacerNoTitle = 2131297027;

  public static final int textStart = 2131297028;

  public static final int text_input_end_icon = 2131297029;

  public static final int text_input_start_icon = 2131297030;

  public static final int textinput_counter = 2131297031;

  public static final int textinput_error = 2131297032;

  public static final int textinput_helper_text = 2131297033;

  /**
   * tilDob to tilUsername (2131297034 to 2131297038) are separate from TIL_pass near the top; the
   * case of the first letters alone puts TIL_pass 769 values below tilDob.
   */
  public static final int tilDob = 2131297034;

  public static final int tilEmailId = 2131297035;

  public static final int tilMessage = 2131297036;

  public static final int tilMobileNo = 2131297037;

  public static final int tilUsername = 2131297038;

  public static final int til_comment = 2131297039;

  public static final int time = 2131297040;

  public static final int timeline = 2131297041;

  public static final int title = 2131297042;

  public static final int titleDividerNoCustom = 2131297043;

  public static final int title_template = 2131297044;

  public static final int tl_confirm_password = 2131297045;

  public static final int tl_email = 2131297046;

  public static final int tl_name = 2131297047;

  public static final int tl_password = 2131297048;

  public static final int toggle_button = 2131297049;

  public static final int toggle_button_confirm = 2131297050;

  public static final int toolbar = 2131297051;

  public static final int toolbar_layout = 2131297052;

  public static final int top = 2131297053;

  public static final int topPanel = 2131297054;

  public static final int touch_outside = 2131297055;

  /**
   * The five transition_ names fill 2131297056 to 2131297060, between touch_outside and the tv
   * names.
   */
  public static final int transition_current_scene = 2131297056;

  public static final int transition_layout_save = 2131297057;

  public static final int transition_position = 2131297058;

  public static final int transition_scene_layoutid_cache = 2131297059;

  public static final int transition_transform = 2131297060;

  /**
   * The tv names split into three runs by the character after tv: capitals from tvAboutUs
   * (2131297061) to tvWhatsNew (2131297190), then the tv_ names from 2131297191, then small
   * letters from tvdeliveryDays (2131297224) to tvpaymethodName (2131297227).
   */
  public static final int tvAboutUs = 2131297061;

  public static final int tvAddAddress = 2131297062;

  public static final int tvAddress = 2131297063;

  public static final int tvAddressCity = 2131297064;

  public static final int tvAddressCount = 2131297065;

  public static final int tvAddressGovCity = 2131297066;

  public static final int tvAddressType = 2131297067;

  public static final int tvAmount = 2131297068;

  /**
   * tvCAtegoryName (2131297069) and tvCategoryName (2131297073) differ in the case of one letter;
   * the capital A sorts ahead of tvCancel, tvCartCount and tvCartCount_secondary, which fill the
   * three values between them.
   */
  public static final int tvCAtegoryName = 2131297069;

  public static final int tvCancel = 2131297070;

  public static final int tvCartCount = 2131297071;

  public static final int tvCartCount_secondary = 2131297072;

  public static final int tvCategoryName = 2131297073;

  public static final int tvChangePassword = 2131297074;

  /**
   * tvCheckOut (2131297075) and tvCheckout (2131297076) are neighbours that differ only in the
   * case of one letter, and each has its own value.
   */
  public static final int tvCheckOut = 2131297075;

  public static final int tvCheckout = 2131297076;

  public static final int tvChild = 2131297077;

  public static final int tvContactUs = 2131297078;

  public static final int tvContinue = 2131297079;

  public static final int tvContinueShopping = 2131297080;

  public static final int tvCustomRequest = 2131297081;

  public static final int tvDefault = 2131297082;

  public static final int tvDelete = 2131297083;

  public static final int tvDeliverHere = 2131297084;

  public static final int tvDeliveryAddress = 2131297085;

  /**
   * tvDeliveryDays (2131297086) and tvdeliveryDays (2131297224) differ only in the case of the d,
   * and 138 values separate them.
   */
  public static final int tvDeliveryDays = 2131297086;

  public static final int tvDeliveryType = 2131297087;

  public static final int tvDiscount = 2131297088;

  public static final int tvDiscountedProductPrice = 2131297089;

  public static final int tvDisountedPercentage = 2131297090;

  public static final int tvDisountedPrice = 2131297091;

  public static final int tvDone = 2131297092;

  public static final int tvEmail = 2131297093;

  public static final int tvEmailIdChange = 2131297094;

  public static final int tvErrorMessage = 2131297095;

  public static final int tvErrorText = 2131297096;

  public static final int tvFaq = 2131297097;

  public static final int tvFilter = 2131297098;

  public static final int tvFilterTitle = 2131297099;

  public static final int tvGroupName = 2131297100;

  public static final int tvHeader = 2131297101;

  public static final int tvHeading = 2131297102;

  public static final int tvItemName = 2131297103;

  public static final int tvItemSize = 2131297104;

  public static final int tvLeft = 2131297105;

  public static final int tvLogin = 2131297106;

  public static final int tvLogout = 2131297107;

  public static final int tvMobileNo = 2131297108;

  public static final int tvMyAddress = 2131297109;

  public static final int tvMyCArt = 2131297110;

  public static final int tvMyCustomOrder = 2131297111;

  public static final int tvMyOrder = 2131297112;

  public static final int tvMyWishlist = 2131297113;

  public static final int tvName = 2131297114;

  public static final int tvNoDataFound = 2131297115;

  public static final int tvNotificationCount = 2131297116;

  public static final int tvNotificationDate = 2131297117;

  public static final int tvNotificationDescription = 2131297118;

  public static final int tvNotificationTitle = 2131297119;

  public static final int tvOffers = 2131297120;

  public static final int tvOrderDate = 2131297121;

  public static final int tvOrderID = 2131297122;

  public static final int tvOrderStat = 2131297123;

  /**
   * tvPaymentTYpe (2131297124) sorts just ahead of tvPaymentType (2131297125) because 'Y' is less
   * than 'y'; tvpaymethodName at 2131297227 is a third, unrelated name.
   */
  public static final int tvPaymentTYpe = 2131297124;

  public static final int tvPaymentType = 2131297125;

  public static final int tvPickUpAddress = 2131297126;

  public static final int tvPrice = 2131297127;

  public static final int tvPriceFilter = 2131297128;

  public static final int tvPriceHightoLow = 2131297129;

  public static final int tvPriceItem = 2131297130;

  public static final int tvPriceLowToHigh = 2131297131;

  public static final int tvPrivacyPolicy = 2131297132;

  public static final int tvProduct = 2131297133;

  public static final int tvProductDesc = 2131297134;

  public static final int tvProductDiscountedPrice = 2131297135;

  public static final int tvProductName = 2131297136;

  public static final int tvProductOldPrice = 2131297137;

  public static final int tvProductPrice = 2131297138;

  public static final int tvProductPriceDiscounted = 2131297139;

  public static final int tvProductPricePercentage = 2131297140;

  public static final int tvRateOurApp = 2131297141;

  public static final int tvRelevance = 2131297142;

  public static final int tvRemove = 2131297143;

  public static final int tvReset = 2131297144;

  public static final int tvSave = 2131297145;

  public static final int tvSelect = 2131297146;

  public static final int tvSelectedFileld = 2131297147;

  public static final int tvSendOtp = 2131297148;

  public static final int tvSendRequest = 2131297149;

  public static final int tvShareApp = 2131297150;

  public static final int tvShopByBrands = 2131297151;

  public static final int tvShopByCategory = 2131297152;

  public static final int tvShowAmount = 2131297153;

  public static final int tvShowName = 2131297154;

  public static final int tvShowOrderDate = 2131297155;

  public static final int tvShowPaymentType = 2131297156;

  public static final int tvShowStatus = 2131297157;

  public static final int tvShowTransactionId = 2131297158;

  public static final int tvSignInRequired = 2131297159;

  public static final int tvSimilarItems = 2131297160;

  public static final int tvSize = 2131297161;

  public static final int tvSizeGuide = 2131297162;

  public static final int tvSpinner = 2131297163;

  public static final int tvStatus = 2131297164;

  public static final int tvSubmit = 2131297165;

  public static final int tvTabText = 2131297166;

  public static final int tvTermsAndConditions = 2131297167;

  public static final int tvTimer = 2131297168;

  public static final int tvTitle = 2131297169;

  public static final int tvTitleMsg = 2131297170;

  public static final int tvTo = 2131297171;

  public static final int tvTotal = 2131297172;

  public static final int tvTotalPrice = 2131297173;

  public static final int tvTotalSaveItems = 2131297174;

  public static final int tvTransactionId = 2131297175;

  public static final int tvTrendingNow = 2131297176;

  public static final int tvUpdate = 2131297177;

  public static final int tvUserEmail = 2131297178;

  public static final int tvUserMobileNumber = 2131297179;

  public static final int tvUserName = 2131297180;

  public static final int tvViewAllByBrands = 2131297181;

  public static final int tvViewAllItems = 2131297182;

  public static final int tvViewAllOffers = 2131297183;

  public static final int tvViewAllShopByCategory = 2131297184;

  public static final int tvViewAllTrendingNow = 2131297185;

  public static final int tvViewAllWhatsNew = 2131297186;

  public static final int tvViewCart = 2131297187;

  public static final int tvViewDetails = 2131297188;

  public static final int tvWSN = 2131297189;

  public static final int tvWhatsNew = 2131297190;

  /**
   * tv_Continue (2131297191) opens the tv_ run and is 112 values above tvContinue (2131297079);
   * the underscore alone separates the two names.
   */
  public static final int tv_Continue = 2131297191;

  /**
   * tv_Expected (2131297192), txt_Expected (2131297230) and txt_ExpectedType (2131297231) are
   * three constants; the last follows txt_Expected as its longer form.
   */
  public static final int tv_Expected = 2131297192;

  public static final int tv_address = 2131297193;

  public static final int tv_agree = 2131297194;

  public static final int tv_already_have_account = 2131297195;

  public static final int tv_change_address = 2131297196;

  public static final int tv_container = 2131297197;

  public static final int tv_desc1 = 2131297198;

  public static final int tv_desc2 = 2131297199;

  public static final int tv_designer_comment = 2131297200;

  public static final int tv_edit = 2131297201;

  public static final int tv_editz = 2131297202;

  public static final int tv_facebook = 2131297203;

  public static final int tv_fix = 2131297204;

  public static final int tv_header_steps_counts = 2131297205;

  public static final int tv_instagram = 2131297206;

  public static final int tv_left_title = 2131297207;

  public static final int tv_loc_address = 2131297208;

  public static final int tv_mobile_code = 2131297209;

  public static final int tv_new_address = 2131297210;

  public static final int tv_no_data_found = 2131297211;

  public static final int tv_ok = 2131297212;

  public static final int tv_please_add = 2131297213;

  public static final int tv_preparing_days = 2131297214;

  public static final int tv_qty = 2131297215;

  public static final int tv_register = 2131297216;

  public static final int tv_size = 2131297217;

  public static final int tv_sizechart = 2131297218;

  public static final int tv_status = 2131297219;

  public static final int tv_tab_title = 2131297220;

  public static final int tv_tc = 2131297221;

  public static final int tv_title = 2131297222;

  public static final int tv_twitter = 2131297223;

  public static final int tvdeliveryDays = 2131297224;

  public static final int tvdiscountPercent = 2131297225;

  public static final int tvdiscountProductPrice = 2131297226;

  public static final int tvpaymethodName = 2131297227;

  /**
   * txt (2131297228) heads its group, txtSearch follows at 2131297229 because its capital S
   * precedes every txt_ name, and txt_search (2131297264) is a separate constant.
   */
  public static final int txt = 2131297228;

  public static final int txtSearch = 2131297229;

  public static final int txt_Expected = 2131297230;

  public static final int txt_ExpectedType = 2131297231;

  public static final int txt_clearall = 2131297232;

  public static final int txt_comment = 2131297233;

  public static final int txt_create_account = 2131297234;

  public static final int txt_date = 2131297235;

  public static final int txt_delivery = 2131297236;

  public static final int txt_delivery_days = 2131297237;

  public static final int txt_delivery_value = 2131297238;

  public static final int txt_deliverytype = 2131297239;

  public static final int txt_fb = 2131297240;

  public static final int txt_fixed_designer_Comment = 2131297241;

  public static final int txt_fixed_preparing_days1 = 2131297242;

  public static final int txt_forgetpass = 2131297243;

  public static final int txt_google_plus = 2131297244;

  public static final int txt_header_placeholder = 2131297245;

  public static final int txt_heading = 2131297246;

  public static final int txt_info = 2131297247;

  public static final int txt_login = 2131297248;

  public static final int txt_login_singup = 2131297249;

  public static final int txt_login_txt = 2131297250;

  public static final int txt_orderDate = 2131297251;

  public static final int txt_orderid = 2131297252;

  public static final int txt_orderstat = 2131297253;

  public static final int txt_otp_send = 2131297254;

  public static final int txt_paymenttype = 2131297255;

  public static final int txt_pickupaddress = 2131297256;

  public static final int txt_placeholder_otp = 2131297257;

  public static final int txt_please_provide_info = 2131297258;

  public static final int txt_productName = 2131297259;

  public static final int txt_productPrice = 2131297260;

  public static final int txt_qty = 2131297261;

  public static final int txt_reset_pass = 2131297262;

  public static final int txt_reviewcount = 2131297263;

  public static final int txt_search = 2131297264;

  public static final int txt_select_custom_size = 2131297265;

  public static final int txt_select_standard = 2131297266;

  public static final int txt_size = 2131297267;

  public static final int txt_status = 2131297268;

  public static final int txt_tranValue = 2131297269;

  public static final int txt_transactionid = 2131297270;

  public static final int txt_trendingnow = 2131297271;

  public static final int txt_tt_date = 2131297272;

  public static final int txt_tt_dateValue = 2131297273;

  public static final int txt_txt = 2131297274;

  /**
   * txt_userName (2131297275) and txt_user_name (2131297276) are adjacent and distinct, since 'N'
   * sorts before '_'.
   */
  public static final int txt_userName = 2131297275;

  public static final int txt_user_name = 2131297276;

  public static final int txt_userreview = 2131297277;

  public static final int txt_version_code = 2131297278;

  public static final int txt_write_review = 2131297279;

  public static final int unchecked = 2131297280;

  public static final int uniform = 2131297281;

  public static final int unknown = 2131297282;

  public static final int unlabeled = 2131297283;

  public static final int up = 2131297284;

  public static final int useLogo = 2131297285;

  public static final int user_Rating_container = 2131297286;

  public static final int user_name = 2131297287;

  public static final int user_ratingbar = 2131297288;

  public static final int vPagerDivider = 2131297289;

  public static final int vPagerDividers = 2131297290;

  public static final int v_bottom_border = 2131297291;

  public static final int verify_otp = 2131297292;

  public static final int vertical = 2131297293;

  public static final int view1 = 2131297294;

  public static final int viewPage = 2131297295;

  public static final int view_Cart = 2131297296;

  public static final int view_offset_helper = 2131297297;

  public static final int viewpagerImages = 2131297298;

  public static final int viewpagerPromotionsImages = 2131297299;

  public static final int visible = 2131297300;

  public static final int vpProductImages = 2131297301;

  public static final int webView = 2131297302;

  public static final int webview_container = 2131297303;

  public static final int wide = 2131297304;

  public static final int withText = 2131297305;

  /**
   * wrap (2131297306) and wrap_content (2131297307) follow the bare-name-first rule.
   */
  public static final int wrap = 2131297306;

  public static final int wrap_content = 2131297307;

  /**
   * Last and largest value, 2131297308 at offset 1052. The room left below Integer.MAX_VALUE
   * (2147483647) is 16186339, so extending the one-per-name pattern by many more names still stays
   * within int range.
   */
  public static final int z_toolbar = 2131297308;
}
