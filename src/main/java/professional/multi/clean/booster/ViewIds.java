/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state, and no
 * instance is ever needed, since every field is public, static and final. Each value is exactly
 * one greater than the value declared before it, running from 2131361792 for ALT to 2131362291 for
 * zero_corner_chip, so the 500 fields carry 500 distinct numbers. Names appear in the order
 * String.compareTo gives, so every name starting with a capital precedes every name starting with
 * a small letter, and digits sort as characters rather than as numbers.
 */
package professional.multi.clean.booster;

/**
 * Declared final so it can't be subclassed. Members are read statically as ViewIds.NAME. Because
 * each initialiser is an int literal, every field is a compile-time constant and may appear in
 * switch case labels and annotation elements. The compiler copies the number into each class that
 * reads it, so changing a value here has no effect on a class that reads it until that class is
 * recompiled.
 */
public final class ViewIds {

    /**
     * ALT starts the sequence at 2131361792. Every later field's value is this base plus its
     * zero-based position among the declarations. For example, Wave is the 31st field, so its
     * value is 2131361792 + 30 = 2131361822. All values are positive and stay far below
     * Integer.MAX_VALUE (2147483647), so adding small offsets to them can't overflow.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Bottom follows BOTTOM_START because comparison is by character code, and capital O in BOTTOM
     * sorts below small o in Bottom. It is a separate field from bottom further down (2131361795
     * here, 2131361907 there), since Java names are case-sensitive.
     */
    public static final int Bottom = 2131361795;
    public static final int CTRL = 2131361796;
    /**
     * Center (2131361797) and center (2131361923) are likewise two fields with two values. Reading
     * the wrong one compiles without complaint and simply yields the other number.
     */
    public static final int Center = 2131361797;
    public static final int ChasingDots = 2131361798;
    public static final int Circle = 2131361799;
    public static final int CubeGrid = 2131361800;
    public static final int DoubleBounce = 2131361801;
    public static final int FUNCTION = 2131361802;
    public static final int FadingCircle = 2131361803;
    public static final int Fill = 2131361804;
    public static final int FoldingCube = 2131361805;
    /**
     * Left is 2131361806, while the lower-case left is 2131362039. The two share only the
     * spelling.
     */
    public static final int Left = 2131361806;
    public static final int META = 2131361807;
    public static final int MultiplePulse = 2131361808;
    public static final int MultiplePulseRing = 2131361809;
    public static final int Pulse = 2131361810;
    public static final int PulseRing = 2131361811;
    /**
     * Right is 2131361812, while the lower-case right is 2131362142.
     */
    public static final int Right = 2131361812;
    public static final int RotatingCircle = 2131361813;
    public static final int RotatingPlane = 2131361814;
    public static final int SHIFT = 2131361815;
    public static final int SYM = 2131361816;
    public static final int TOP_END = 2131361817;
    public static final int TOP_START = 2131361818;
    public static final int ThreeBounce = 2131361819;
    /**
     * Top is 2131361820, while the lower-case top is 2131362256. As with the other capitalised
     * pairs, the upper-case form sits in the first block of 31 fields.
     */
    public static final int Top = 2131361820;
    public static final int WanderingCubes = 2131361821;
    public static final int Wave = 2131361822;
    /**
     * The small-letter block starts here, one past Wave: 2131361822 + 1 = 2131361823. The sequence
     * carries on without a gap across the change of case.
     */
    public static final int accessibility_action_clickable_span = 2131361823;
    /**
     * The 32 numbered names run from 0 to 31, but they are placed by character order. So _1 is
     * followed by _10 through _19, and _2 comes only after those. A suffix therefore can't be
     * added to the value of _0. For example, _2 is 2131361836, not 2131361824 + 2 = 2131361826,
     * which is actually the value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131361824;
    public static final int accessibility_custom_action_1 = 2131361825;
    public static final int accessibility_custom_action_10 = 2131361826;
    public static final int accessibility_custom_action_11 = 2131361827;
    public static final int accessibility_custom_action_12 = 2131361828;
    public static final int accessibility_custom_action_13 = 2131361829;
    public static final int accessibility_custom_action_14 = 2131361830;
    public static final int accessibility_custom_action_15 = 2131361831;
    public static final int accessibility_custom_action_16 = 2131361832;
    public static final int accessibility_custom_action_17 = 2131361833;
    public static final int accessibility_custom_action_18 = 2131361834;
    public static final int accessibility_custom_action_19 = 2131361835;
    /**
     * _2 takes 2131361836, one more than _19 at 2131361835. In the same way, _3 follows _29, and
     * _30 and _31 slot in after _3 before _4 resumes the single-digit run up to _9.
     */
    public static final int accessibility_custom_action_2 = 2131361836;
    public static final int accessibility_custom_action_20 = 2131361837;
    public static final int accessibility_custom_action_21 = 2131361838;
    public static final int accessibility_custom_action_22 = 2131361839;
    public static final int accessibility_custom_action_23 = 2131361840;
    public static final int accessibility_custom_action_24 = 2131361841;
    public static final int accessibility_custom_action_25 = 2131361842;
    public static final int accessibility_custom_action_26 = 2131361843;
    public static final int accessibility_custom_action_27 = 2131361844;
    public static final int accessibility_custom_action_28 = 2131361845;
    public static final int accessibility_custom_action_29 = 2131361846;
    public static final int accessibility_custom_action_3 = 2131361847;
    public static final int accessibility_custom_action_30 = 2131361848;
    public static final int accessibility_custom_action_31 = 2131361849;
    public static final int accessibility_custom_action_4 = 2131361850;
    public static final int accessibility_custom_action_5 = 2131361851;
    public static final int accessibility_custom_action_6 = 2131361852;
    public static final int accessibility_custom_action_7 = 2131361853;
    public static final int accessibility_custom_action_8 = 2131361854;
    public static final int accessibility_custom_action_9 = 2131361855;
    /**
     * action0 precedes action_bar because the digit 0 has a lower character code than the
     * underscore.
     */
    public static final int action0 = 2131361856;
    public static final int action_bar = 2131361857;
    public static final int action_bar_activity_content = 2131361858;
    public static final int action_bar_container = 2131361859;
    public static final int action_bar_root = 2131361860;
    public static final int action_bar_spinner = 2131361861;
    public static final int action_bar_subtitle = 2131361862;
    public static final int action_bar_title = 2131361863;
    public static final int action_container = 2131361864;
    public static final int action_context_bar = 2131361865;
    public static final int action_divider = 2131361866;
    public static final int action_image = 2131361867;
    public static final int action_menu_divider = 2131361868;
    public static final int action_menu_presenter = 2131361869;
    public static final int action_mode_bar = 2131361870;
    public static final int action_mode_bar_stub = 2131361871;
    public static final int action_mode_close_button = 2131361872;
    public static final int action_text = 2131361873;
    /**
     * actions comes after every action_ name because the underscore sorts below the small letter
     * s.
     */
    public static final int actions = 2131361874;
    public static final int activity_chooser_view_content = 2131361875;

    /**
     * adView precedes add because capital V sorts below small d.
     */
    public static final int adView = 2131361876;
    public static final int add = 2131361877;
    /**
     * The four add_btn_ suffixes are single digits, so character order and numeric order agree
     * here. Each value is add_btn_1 plus the suffix minus one; for example, add_btn_3 = 2131361878
     * + 2 = 2131361880.
     */
    public static final int add_btn_1 = 2131361878;
    public static final int add_btn_2 = 2131361879;
    public static final int add_btn_3 = 2131361880;
    public static final int add_btn_4 = 2131361881;
    public static final int adjust_height = 2131361882;
    public static final int adjust_width = 2131361883;

    public static final int alarm = 2131361884;
    public static final int alertTitle = 2131361885;
    /**
     * all comes directly before all_ram, because a name that is a prefix of another always sorts
     * first.
     */
    public static final int all = 2131361886;
    public static final int all_ram = 2131361887;
    public static final int always = 2131361888;
    public static final int appimage = 2131361889;

    /**
     * appsfreed and appsused follow appimage because small s sorts above small i at the fourth
     * character.
     */
    public static final int appsfreed = 2131361890;
    public static final int appsused = 2131361891;
    public static final int apptext = 2131361892;
    public static final int arcLayout = 2131361893;
    public static final int async = 2131361894;
    public static final int auto = 2131361895;
    /**
     * back, back_image and backgroundImage keep that order because the underscore sorts below
     * small g.
     */
    public static final int back = 2131361896;
    public static final int back_image = 2131361897;
    public static final int backgroundImage = 2131361898;
    public static final int barrier = 2131361899;
    public static final int batteryWaveView = 2131361900;
    public static final int battery_border = 2131361901;
    public static final int battery_remaining_time = 2131361902;
    public static final int beginning = 2131361903;
    public static final int blockTop = 2131361904;
    public static final int blocking = 2131361905;
    public static final int booster_waves = 2131361906;
    /**
     * bottom is 2131361907. It is unrelated in value to Bottom (2131361795) and to the
     * BOTTOM_END/BOTTOM_START pair near the top.
     */
    public static final int bottom = 2131361907;
    public static final int browser_actions_header_text = 2131361908;
    public static final int browser_actions_menu_item_icon = 2131361909;
    public static final int browser_actions_menu_item_text = 2131361910;
    public static final int browser_actions_menu_items = 2131361911;
    public static final int browser_actions_menu_view = 2131361912;
    public static final int browser_btn = 2131361913;
    public static final int browser_img = 2131361914;
    public static final int buttonPanel = 2131361915;
    public static final int cache_txt = 2131361916;
    public static final int calculator = 2131361917;
    public static final int calls_btn = 2131361918;
    public static final int calls_img = 2131361919;
    public static final int camera = 2131361920;
    public static final int cancel_action = 2131361921;
    public static final int cancel_button = 2131361922;

    public static final int center = 2131361923;
    public static final int center_horizontal = 2131361924;
    public static final int center_vertical = 2131361925;
    public static final int chains = 2131361926;
    public static final int charging_time_txt = 2131361927;
    public static final int checkbox = 2131361928;
    public static final int checked = 2131361929;
    public static final int chip = 2131361930;
    /**
     * chip1 to chip3 come between chip and chip_group because digits sort below the underscore.
     * Their values are chip (2131361930) plus 1, 2 and 3.
     */
    public static final int chip1 = 2131361931;
    public static final int chip2 = 2131361932;
    public static final int chip3 = 2131361933;
    public static final int chip_group = 2131361934;
    public static final int chronometer = 2131361935;
    /**
     * circle is 2131361936. The capitalised Circle near the top is 2131361799.
     */
    public static final int circle = 2131361936;
    public static final int circle_image = 2131361937;
    public static final int clean_btn = 2131361938;
    public static final int clear_text = 2131361939;
    public static final int clip_horizontal = 2131361940;
    public static final int clip_vertical = 2131361941;
    public static final int clock = 2131361942;
    public static final int close = 2131361943;
    public static final int collapseActionView = 2131361944;
    public static final int completion = 2131361945;
    public static final int confirm_button = 2131361946;
    public static final int contacts = 2131361947;
    public static final int container = 2131361948;
    public static final int content = 2131361949;
    public static final int contentPanel = 2131361950;
    public static final int cooldown_button = 2131361951;
    public static final int cooling_to_txt = 2131361952;
    public static final int coordinator = 2131361953;
    /**
     * cpuArc, cpu_img, cpu_temp and cpucooler keep this order because capital A sorts below the
     * underscore, which in turn sorts below small c.
     */
    public static final int cpuArc = 2131361954;
    public static final int cpu_img = 2131361955;
    public static final int cpu_temp = 2131361956;
    public static final int cpucooler = 2131361957;
    public static final int custom = 2131361958;
    public static final int customPanel = 2131361959;
    public static final int cut = 2131361960;

    public static final int dark = 2131361961;
    public static final int date_picker_actions = 2131361962;
    public static final int decor_content_parent = 2131361963;
    public static final int default_activity_button = 2131361964;
    public static final int design_bottom_sheet = 2131361965;
    public static final int design_menu_item_action_area = 2131361966;
    public static final int design_menu_item_action_area_stub = 2131361967;
    public static final int design_menu_item_text = 2131361968;
    public static final int design_navigation_view = 2131361969;
    public static final int dialog_button = 2131361970;
    public static final int dimensions = 2131361971;
    public static final int direct = 2131361972;
    public static final int disableHome = 2131361973;
    public static final int dropdown_menu = 2131361974;
    public static final int dynamicArc = 2131361975;

    /**
     * dynamicArcBoost follows dynamicArc directly, the shorter prefix first, so it is 2131361975 +
     * 1 = 2131361976.
     */
    public static final int dynamicArcBoost = 2131361976;
    public static final int east = 2131361977;
    public static final int edit_query = 2131361978;
    public static final int end = 2131361979;
    public static final int end_padder = 2131361980;
    public static final int enterAlways = 2131361981;
    public static final int enterAlwaysCollapsed = 2131361982;
    public static final int exitUntilCollapsed = 2131361983;
    public static final int expand_activities_button = 2131361984;
    public static final int expanded_menu = 2131361985;
    public static final int extreme = 2131361986;
    /**
     * extreme, extremeArc and extremeWaveView are consecutive, 2131361986 to 2131361988. Here
     * capital A sorts below capital W.
     */
    public static final int extremeArc = 2131361987;
    public static final int extremeWaveView = 2131361988;
    public static final int fab = 2131361989;
    public static final int fabLayout = 2131361990;
    public static final int fade = 2131361991;
    /**
     * fill is 2131361992. The capitalised Fill is 2131361804, and fill_horizontal and
     * fill_vertical follow fill directly.
     */
    public static final int fill = 2131361992;
    public static final int fillRipple = 2131361993;
    public static final int fill_horizontal = 2131361994;
    public static final int fill_vertical = 2131361995;
    public static final int filled = 2131361996;
    public static final int fitToContents = 2131361997;
    /**
     * fith_img and fith_txt sort before fixed because small t is lower than small x at the third
     * character.
     */
    public static final int fith_img = 2131361998;
    public static final int fith_txt = 2131361999;
    public static final int fixed = 2131362000;
    public static final int floating = 2131362001;
    public static final int forever = 2131362002;
    public static final int found_text = 2131362003;
    public static final int fragment = 2131362004;
    public static final int fragment_container = 2131362005;
    public static final int frame_const = 2131362006;
    public static final int frame_like = 2131362007;
    /**
     * Each base name here directly precedes its _u counterpart, because a prefix sorts first. So
     * for every such pair in this class, the _u field is exactly one more, for example fst_img
     * 2131362008 and fst_img_u 2131362009. The same holds for the fth_, sec_ and thd_ pairs.
     */
    public static final int fst_img = 2131362008;
    public static final int fst_img_u = 2131362009;
    public static final int fst_text = 2131362010;
    public static final int fst_text_u = 2131362011;
    public static final int fth_img = 2131362012;
    public static final int fth_img_u = 2131362013;
    public static final int fth_txt = 2131362014;
    public static final int fth_txt_u = 2131362015;
    public static final int ghost_view = 2131362016;
    public static final int ghost_view_holder = 2131362017;
    public static final int gone = 2131362018;
    public static final int good_temperature = 2131362019;
    public static final int group_divider = 2131362020;
    public static final int groups = 2131362021;

    public static final int hideable = 2131362022;
    public static final int home = 2131362023;
    public static final int homeAsUp = 2131362024;
    public static final int icon = 2131362025;
    public static final int icon_group = 2131362026;
    public static final int icon_only = 2131362027;
    public static final int ifRoom = 2131362028;
    public static final int image = 2131362029;
    public static final int imageview = 2131362030;
    public static final int include = 2131362031;
    public static final int info = 2131362032;
    public static final int invisible = 2131362033;
    public static final int italic = 2131362034;
    public static final int item_touch_helper_previous_elevation = 2131362035;
    public static final int junkWaveView = 2131362036;
    public static final int labeled = 2131362037;
    public static final int largeLabel = 2131362038;
    /**
     * left is 2131362039, far from the capitalised Left at 2131361806.
     */
    public static final int left = 2131362039;
    public static final int light = 2131362040;
    /**
     * line1 and line3 precede linearLayout because digits sort below small e. The values still
     * step by one, so line3 is line1 + 1 even though the suffixes differ by two.
     */
    public static final int line1 = 2131362041;
    public static final int line3 = 2131362042;
    public static final int linearLayout = 2131362043;
    public static final int linearLayout2 = 2131362044;
    /**
     * linearLayout5 comes before linearLayoutBackground because the digit 5 sorts below capital B.
     */
    public static final int linearLayout4 = 2131362045;
    public static final int linearLayout5 = 2131362046;
    public static final int linearLayoutBackground = 2131362047;
    public static final int listMode = 2131362048;
    public static final int list_item = 2131362049;
    public static final int main_const = 2131362050;
    public static final int mainlayout = 2131362051;
    public static final int map = 2131362052;
    public static final int masked = 2131362053;
    public static final int mb_text = 2131362054;
    public static final int mbtxt = 2131362055;
    public static final int media_actions = 2131362056;
    public static final int message = 2131362057;
    public static final int message_btn = 2131362058;
    public static final int message_img = 2131362059;
    public static final int middle = 2131362060;
    public static final int mini = 2131362061;
    public static final int monthSubscribeBtn = 2131362062;
    public static final int month_grid = 2131362063;
    public static final int month_navigation_bar = 2131362064;
    public static final int month_navigation_fragment_toggle = 2131362065;
    public static final int month_navigation_next = 2131362066;
    public static final int month_navigation_previous = 2131362067;
    public static final int month_title = 2131362068;
    /**
     * The mtrl_ names form an unbroken run of 21 fields, from 2131362069 to 2131362089.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362069;
    public static final int mtrl_calendar_days_of_week = 2131362070;
    public static final int mtrl_calendar_frame = 2131362071;
    public static final int mtrl_calendar_main_pane = 2131362072;
    public static final int mtrl_calendar_months = 2131362073;
    public static final int mtrl_calendar_selection_frame = 2131362074;
    public static final int mtrl_calendar_text_input_frame = 2131362075;
    public static final int mtrl_calendar_year_selector_frame = 2131362076;
    public static final int mtrl_card_checked_layer_id = 2131362077;
    public static final int mtrl_child_content_container = 2131362078;
    public static final int mtrl_internal_children_alpha_tag = 2131362079;
    public static final int mtrl_motion_snapshot_view = 2131362080;
    public static final int mtrl_picker_fullscreen = 2131362081;
    public static final int mtrl_picker_header = 2131362082;
    public static final int mtrl_picker_header_selection_text = 2131362083;
    public static final int mtrl_picker_header_title_and_selection = 2131362084;
    public static final int mtrl_picker_header_toggle = 2131362085;
    public static final int mtrl_picker_text_input_date = 2131362086;
    public static final int mtrl_picker_text_input_range_end = 2131362087;
    public static final int mtrl_picker_text_input_range_start = 2131362088;
    public static final int mtrl_picker_title_text = 2131362089;
    public static final int multiply = 2131362090;
    public static final int mylayout = 2131362091;

    /**
     * navigation_header_container at 2131362092 is 2131361792 + 300, the 301st value in the
     * sequence.
     */
    public static final int navigation_header_container = 2131362092;
    public static final int never = 2131362093;
    public static final int noScroll = 2131362094;
    public static final int none = 2131362095;
    public static final int normal = 2131362096;
    /**
     * normal and normalArc are consecutive, at 2131362096 and 2131362097.
     */
    public static final int normalArc = 2131362097;
    public static final int north = 2131362098;
    public static final int notifImage = 2131362099;
    public static final int notifTitle = 2131362100;
    public static final int notifTxt = 2131362101;
    public static final int notification_background = 2131362102;
    public static final int notification_main_column = 2131362103;
    public static final int notification_main_column_container = 2131362104;
    public static final int off = 2131362105;
    public static final int ok_btn = 2131362106;
    public static final int on = 2131362107;
    public static final int optmize_btn = 2131362108;
    public static final int outline = 2131362109;
    public static final int package_name = 2131362110;
    public static final int packed = 2131362111;
    public static final int pager = 2131362112;
    public static final int parallax = 2131362113;
    public static final int parent = 2131362114;
    public static final int parentPanel = 2131362115;
    public static final int parent_matrix = 2131362116;
    public static final int password_toggle = 2131362117;
    public static final int peekHeight = 2131362118;
    public static final int percent = 2131362119;
    public static final int percent_text = 2131362120;
    public static final int percenttxt = 2131362121;
    public static final int pin = 2131362122;
    /**
     * plus_img_1 to plus_img_4 take 2131362123 to 2131362126. With single-digit suffixes, the
     * value is plus_img_1 plus the suffix minus one.
     */
    public static final int plus_img_1 = 2131362123;
    public static final int plus_img_2 = 2131362124;
    public static final int plus_img_3 = 2131362125;
    public static final int plus_img_4 = 2131362126;
    public static final int policy_btn = 2131362127;
    public static final int powersaving = 2131362128;
    public static final int privacyPoliceBtn = 2131362129;
    public static final int problem_text = 2131362130;
    public static final int processes = 2131362131;
    public static final int progress_circular = 2131362132;
    public static final int progress_horizontal = 2131362133;
    public static final int radio = 2131362134;
    public static final int ram_percent = 2131362135;
    public static final int rectangle = 2131362136;
    public static final int recycler_view = 2131362137;
    public static final int remaning = 2131362138;
    public static final int remaning_time = 2131362139;
    public static final int residual_txt = 2131362140;
    public static final int review_btn = 2131362141;
    /**
     * right is 2131362142, while the capitalised Right is 2131361812.
     */
    public static final int right = 2131362142;
    public static final int right_icon = 2131362143;
    public static final int right_side = 2131362144;
    public static final int rounded = 2131362145;
    public static final int row_index_key = 2131362146;

    /**
     * The s-names begin at 2131362147 and run without a gap through system_txt at 2131362208.
     */
    public static final int save_non_transition_alpha = 2131362147;
    public static final int save_overlay_view = 2131362148;
    public static final int scale = 2131362149;
    public static final int scanner_line = 2131362150;
    public static final int scanning = 2131362151;
    public static final int screen = 2131362152;
    public static final int scroll = 2131362153;
    public static final int scrollIndicatorDown = 2131362154;
    public static final int scrollIndicatorUp = 2131362155;
    public static final int scrollView = 2131362156;
    public static final int scrollable = 2131362157;
    public static final int search_badge = 2131362158;
    public static final int search_bar = 2131362159;
    public static final int search_button = 2131362160;
    public static final int search_close_btn = 2131362161;
    public static final int search_edit_frame = 2131362162;

    public static final int search_go_btn = 2131362163;
    public static final int search_mag_icon = 2131362164;
    public static final int search_plate = 2131362165;
    public static final int search_src_text = 2131362166;
    public static final int search_voice_btn = 2131362167;
    public static final int sec_img = 2131362168;
    public static final int sec_img_u = 2131362169;
    public static final int sec_txt = 2131362170;
    public static final int sec_txt_u = 2131362171;
    public static final int select_dialog_listview = 2131362172;
    public static final int selected = 2131362173;
    public static final int settings = 2131362174;
    public static final int settings_btn = 2131362175;
    public static final int settings_img = 2131362176;
    public static final int shortcut = 2131362177;
    public static final int showCustom = 2131362178;
    public static final int showHome = 2131362179;
    public static final int showTitle = 2131362180;
    public static final int size_of_junk = 2131362181;
    public static final int skipCollapsed = 2131362182;
    public static final int slide = 2131362183;
    public static final int smallLabel = 2131362184;
    public static final int snackbar_action = 2131362185;
    public static final int snackbar_text = 2131362186;
    /**
     * snap and snapMargins are adjacent, at 2131362187 and 2131362188, the prefix first.
     */
    public static final int snap = 2131362187;
    public static final int snapMargins = 2131362188;
    public static final int south = 2131362189;
    public static final int spacer = 2131362190;
    public static final int split_action_bar = 2131362191;
    public static final int spread = 2131362192;
    public static final int spread_inside = 2131362193;
    public static final int square = 2131362194;
    public static final int src_atop = 2131362195;
    public static final int src_in = 2131362196;
    public static final int src_over = 2131362197;
    public static final int standard = 2131362198;
    public static final int start = 2131362199;
    public static final int status_bar_latest_event_content = 2131362200;
    public static final int storage_text = 2131362201;
    public static final int store = 2131362202;
    public static final int stretch = 2131362203;
    public static final int strokeRipple = 2131362204;
    public static final int submenuarrow = 2131362205;
    public static final int submit_area = 2131362206;
    public static final int subscribeText = 2131362207;
    public static final int system_txt = 2131362208;

    /**
     * tabMode precedes tab_layout because capital M sorts below the underscore.
     */
    public static final int tabMode = 2131362209;
    public static final int tab_layout = 2131362210;
    public static final int tag_accessibility_actions = 2131362211;
    public static final int tag_accessibility_clickable_spans = 2131362212;
    public static final int tag_accessibility_heading = 2131362213;
    public static final int tag_accessibility_pane_title = 2131362214;
    public static final int tag_screen_reader_focusable = 2131362215;
    public static final int tag_transition_group = 2131362216;
    public static final int tag_unhandled_key_event_manager = 2131362217;
    public static final int tag_unhandled_key_listeners = 2131362218;
    public static final int temp_text = 2131362219;
    public static final int temp_txt = 2131362220;
    public static final int tempeture_bar = 2131362221;
    public static final int test_checkbox_android_button_tint = 2131362222;
    public static final int test_checkbox_app_button_tint = 2131362223;
    public static final int test_radiobutton_android_button_tint = 2131362224;
    public static final int test_radiobutton_app_button_tint = 2131362225;
    /**
     * text2 precedes textEnd because the digit 2 sorts below capital E. Likewise, textView5 comes
     * before text_input_end_icon because capital V sorts below the underscore.
     */
    public static final int text = 2131362226;
    public static final int text2 = 2131362227;
    public static final int textEnd = 2131362228;
    public static final int textSpacerNoButtons = 2131362229;
    public static final int textSpacerNoTitle = 2131362230;
    public static final int textStart = 2131362231;
    /**
     * The textView values step by one regardless of the suffix digits. For example, textView5 is
     * 2131362235, which is textView3 (2131362234) + 1, so the suffix can't be used to compute the
     * value.
     */
    public static final int textView1 = 2131362232;
    public static final int textView2 = 2131362233;
    public static final int textView3 = 2131362234;
    public static final int textView5 = 2131362235;
    public static final int text_input_end_icon = 2131362236;
    public static final int text_input_start_icon = 2131362237;
    public static final int textinput_counter = 2131362238;
    public static final int textinput_error = 2131362239;
    public static final int textinput_helper_text = 2131362240;
    public static final int textinput_placeholder = 2131362241;
    public static final int textinput_prefix_text = 2131362242;
    public static final int textinput_suffix_text = 2131362243;
    public static final int thd_img = 2131362244;
    public static final int thd_img_u = 2131362245;
    public static final int thd_txt = 2131362246;
    public static final int thd_txt_u = 2131362247;
    public static final int time = 2131362248;
    public static final int title = 2131362249;
    public static final int titleDividerNoCustom = 2131362250;
    /**
     * title, titleDividerNoCustom and title_template keep this order: the prefix first, then
     * capital D, then the underscore.
     */
    public static final int title_template = 2131362251;
    public static final int toolbar_battery_txt = 2131362252;
    public static final int toolbar_booster_txt = 2131362253;
    public static final int toolbar_cleaner_txt = 2131362254;
    public static final int toolbar_cpu_txt = 2131362255;
    /**
     * top is 2131362256, while the capitalised Top is 2131361820.
     */
    public static final int top = 2131362256;
    public static final int topPanel = 2131362257;
    public static final int touch_outside = 2131362258;
    public static final int transition_current_scene = 2131362259;
    public static final int transition_layout_save = 2131362260;
    public static final int transition_position = 2131362261;
    public static final int transition_scene_layoutid_cache = 2131362262;
    public static final int transition_transform = 2131362263;
    /**
     * trash1 to trash6 take 2131362264 to 2131362269. trash_border and trash_linear follow because
     * digits sort below the underscore.
     */
    public static final int trash1 = 2131362264;
    public static final int trash2 = 2131362265;
    public static final int trash3 = 2131362266;
    public static final int trash4 = 2131362267;
    public static final int trash5 = 2131362268;
    public static final int trash6 = 2131362269;
    public static final int trash_border = 2131362270;
    public static final int trash_linear = 2131362271;
    public static final int triangle = 2131362272;
    /**
     * ultra, ultraArc and ultra_image keep this order because capital A sorts below the
     * underscore. Their values are 2131362273 to 2131362275.
     */
    public static final int ultra = 2131362273;
    public static final int ultraArc = 2131362274;
    public static final int ultra_image = 2131362275;
    public static final int unchecked = 2131362276;
    public static final int uniform = 2131362277;
    public static final int unlabeled = 2131362278;
    public static final int up = 2131362279;
    public static final int useLogo = 2131362280;
    public static final int used_ram = 2131362281;
    public static final int view_offset_helper = 2131362282;
    public static final int visible = 2131362283;

    /**
     * west is 2131362284, which is 2131361792 + 492.
     */
    public static final int west = 2131362284;
    public static final int wide = 2131362285;
    public static final int withText = 2131362286;
    public static final int withinBounds = 2131362287;
    public static final int wrap = 2131362288;
    /**
     * wrap_content follows wrap directly, the shorter prefix first.
     */
    public static final int wrap_content = 2131362289;
    public static final int yearSubscribeBtn = 2131362290;
    /**
     * zero_corner_chip closes the table at 2131362291 = 2131361792 + 499, the 500th value. No
     * field here holds 2131362292 or any number below 2131361792.
     */
    public static final int zero_corner_chip = 2131362291;
}
