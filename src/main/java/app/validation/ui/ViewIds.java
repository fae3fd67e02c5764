/*
 * Holds 119 int compile-time constants, from 2131296295 to 2131296628, whose values rise in the
 * same order as the names. The names are sorted by character code, so uppercase letters and digits
 * come before the underscore. The first 20 fields, action0 through activity_chooser_view_content,
 * run without a break; later steps vary from 1 to 28, so a value cannot be derived from a field's
 * position. The whole range lies above DimenIds and below StringIds, so no value here repeats one
 * in those classes.
 */
package app.validation.ui;

/**
 * Resource ids of views.
 */
public final class ViewIds {

	/**
	 * action0 sorts before action_bar because '0' (code 48) comes before '_' (code 95), so it
	 * takes the lowest value in this class.
	 */
	public static final int action0 = 2131296295;
	public static final int action_bar = 2131296296;
	public static final int action_bar_activity_content = 2131296297;
	public static final int action_bar_container = 2131296298;
	public static final int action_bar_root = 2131296299;
	public static final int action_bar_spinner = 2131296300;
	public static final int action_bar_subtitle = 2131296301;
	public static final int action_bar_title = 2131296302;
	public static final int action_container = 2131296303;
	public static final int action_context_bar = 2131296304;
	public static final int action_divider = 2131296305;
	public static final int action_image = 2131296306;
	public static final int action_menu_divider = 2131296307;
	public static final int action_menu_presenter = 2131296308;
	public static final int action_mode_bar = 2131296309;
	public static final int action_mode_bar_stub = 2131296310;
	public static final int action_mode_close_button = 2131296311;
	public static final int action_text = 2131296312;
	public static final int actions = 2131296313;
	public static final int activity_chooser_view_content = 2131296314;
	/**
	 * A step of 6, from 2131296314 to 2131296320, ends the opening unbroken run.
	 */
	public static final int add = 2131296320;
	public static final int alertTitle = 2131296324;
	public static final int async = 2131296329;
	public static final int blocking = 2131296333;
	public static final int bottom = 2131296334;
	public static final int bottom_left = 2131296337;
	public static final int bottom_right = 2131296338;
	public static final int buttonPanel = 2131296345;
	public static final int cancel_action = 2131296349;
	public static final int checkbox = 2131296360;
	public static final int chronometer = 2131296362;
	public static final int content = 2131296367;
	public static final int contentPanel = 2131296368;
	public static final int custom = 2131296371;
	public static final int customPanel = 2131296372;
	public static final int decor_content_parent = 2131296374;
	public static final int default_activity_button = 2131296375;
	public static final int edit_query = 2131296384;
	public static final int end = 2131296387;
	public static final int end_padder = 2131296388;
	/**
	 * A step of 28, from 2131296388 to 2131296416, is the widest in this class.
	 */
	public static final int expand_activities_button = 2131296416;
	public static final int expanded_menu = 2131296417;
	public static final int forever = 2131296428;
	public static final int group_divider = 2131296432;
	public static final int home = 2131296441;
	public static final int horizontal = 2131296443;
	public static final int icon = 2131296444;
	public static final int icon_group = 2131296445;
	public static final int image = 2131296448;
	public static final int info = 2131296450;
	public static final int italic = 2131296451;
	public static final int item_touch_helper_previous_elevation = 2131296452;
	public static final int left = 2131296456;
	public static final int left_error_message = 2131296458;
	/**
	 * line1 and line3 hold the adjacent values 2131296461 and 2131296462, so the digits in the
	 * names do not match the size of the value steps.
	 */
	public static final int line1 = 2131296461;
	public static final int line3 = 2131296462;
	/**
	 * listMode comes before list_item because 'M' (code 77) sorts before '_' (code 95), and its
	 * value is the lower of the two.
	 */
	public static final int listMode = 2131296463;
	public static final int list_item = 2131296465;
	public static final int media_actions = 2131296472;
	public static final int message = 2131296473;
	public static final int multiply = 2131296482;
	public static final int none = 2131296487;
	public static final int normal = 2131296488;
	public static final int notification_background = 2131296489;
	public static final int notification_main_column = 2131296490;
	public static final int notification_main_column_container = 2131296491;
	public static final int parentPanel = 2131296499;
	public static final int progress_circular = 2131296507;
	public static final int progress_horizontal = 2131296508;
	public static final int radio = 2131296509;
	public static final int right = 2131296513;
	public static final int right_error_message = 2131296515;
	public static final int right_icon = 2131296516;
	public static final int right_side = 2131296517;
	public static final int screen = 2131296522;
	public static final int scrollIndicatorDown = 2131296524;
	public static final int scrollIndicatorUp = 2131296525;
	public static final int scrollView = 2131296526;
	/**
	 * search_badge through search_voice_btn hold the ten consecutive values 2131296529 to
	 * 2131296538, and select_dialog_listview continues the run at 2131296539.
	 */
	public static final int search_badge = 2131296529;
	public static final int search_bar = 2131296530;
	public static final int search_button = 2131296531;
	public static final int search_close_btn = 2131296532;
	public static final int search_edit_frame = 2131296533;
	public static final int search_go_btn = 2131296534;
	public static final int search_mag_icon = 2131296535;
	public static final int search_plate = 2131296536;
	public static final int search_src_text = 2131296537;
	public static final int search_voice_btn = 2131296538;
	public static final int select_dialog_listview = 2131296539;
	public static final int shortcut = 2131296542;
	public static final int spacer = 2131296552;
	public static final int split_action_bar = 2131296554;
	public static final int src_atop = 2131296555;
	public static final int src_in = 2131296556;
	public static final int src_over = 2131296557;
	public static final int start = 2131296559;
	public static final int status_bar_latest_event_content = 2131296560;
	public static final int submenuarrow = 2131296563;
	public static final int submit_area = 2131296564;
	public static final int tabMode = 2131296568;
	public static final int tag_transition_group = 2131296574;
	public static final int tag_unhandled_key_event_manager = 2131296575;
	public static final int tag_unhandled_key_listeners = 2131296576;
	/**
	 * text, text2, textSpacerNoButtons and textSpacerNoTitle take 2131296577 to 2131296580 in that
	 * order, since '2' (code 50) sorts before 'S' (code 83).
	 */
	public static final int text = 2131296577;
	public static final int text2 = 2131296578;
	public static final int textSpacerNoButtons = 2131296579;
	public static final int textSpacerNoTitle = 2131296580;
	public static final int time = 2131296591;
	public static final int title = 2131296595;
	public static final int titleDividerNoCustom = 2131296596;
	public static final int title_template = 2131296601;
	public static final int top = 2131296603;
	/**
	 * topPanel (2131296604) sits between top (2131296603) and top_left (2131296605), because 'P'
	 * sorts before '_'.
	 */
	public static final int topPanel = 2131296604;
	public static final int top_left = 2131296605;
	public static final int top_right = 2131296606;
	public static final int uniform = 2131296614;
	public static final int up = 2131296616;
	public static final int vertical = 2131296619;
	/**
	 * This is the highest value in this class. 2131296628 - 2131296295 = 333, so the range holds
	 * 334 values, of which 119 are named here and 215 are not.
	 */
	public static final int wrap_content = 2131296628;

}
