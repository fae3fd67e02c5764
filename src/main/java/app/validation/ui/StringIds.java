/*
 * Holds 33 int compile-time constants, named in character-code order, whose values rise in that
 * same order from 2131623950 to 2131624098. The first 27, through
 * abc_toolbar_collapse_description, run without a break. After that the steps widen, so a value
 * cannot be worked out from a field's position. Being constants, the values are copied into the
 * classes that use them when those classes are compiled.
 */
package app.validation.ui;

/**
 * Resource ids of strings.
 */
public final class StringIds {

	public static final int abc_action_bar_home_description = 2131623950;
	public static final int abc_action_bar_up_description = 2131623951;
	public static final int abc_action_menu_overflow_description = 2131623952;
	public static final int abc_action_mode_done = 2131623953;
	public static final int abc_activity_chooser_view_see_all = 2131623954;
	public static final int abc_activitychooserview_choose_application = 2131623955;
	public static final int abc_capital_off = 2131623956;
	public static final int abc_capital_on = 2131623957;
	public static final int abc_menu_alt_shortcut_label = 2131623958;
	public static final int abc_menu_ctrl_shortcut_label = 2131623959;
	public static final int abc_menu_delete_shortcut_label = 2131623960;
	public static final int abc_menu_enter_shortcut_label = 2131623961;
	public static final int abc_menu_function_shortcut_label = 2131623962;
	public static final int abc_menu_meta_shortcut_label = 2131623963;
	public static final int abc_menu_shift_shortcut_label = 2131623964;
	public static final int abc_menu_space_shortcut_label = 2131623965;
	public static final int abc_menu_sym_shortcut_label = 2131623966;
	public static final int abc_prepend_shortcut_label = 2131623967;
	public static final int abc_search_hint = 2131623968;
	public static final int abc_searchview_description_clear = 2131623969;
	public static final int abc_searchview_description_query = 2131623970;
	public static final int abc_searchview_description_search = 2131623971;
	public static final int abc_searchview_description_submit = 2131623972;
	public static final int abc_searchview_description_voice = 2131623973;
	public static final int abc_shareactionprovider_share_with = 2131623974;
	public static final int abc_shareactionprovider_share_with_application = 2131623975;
	public static final int abc_toolbar_collapse_description = 2131623976;
	/**
	 * A step of 27, from 2131623976 to 2131624003, ends the unbroken abc_ run.
	 */
	public static final int default_error_message = 2131624003;
	public static final int device_type = 2131624006;
	public static final int edit_text_size_violation_error_message = 2131624007;
	/**
	 * A step of 80, from 2131624007 to 2131624087, is the widest in this class.
	 */
	public static final int password_verification_prefix = 2131624087;
	public static final int search_menu_title = 2131624095;
	public static final int status_bar_notification_info_overflow = 2131624098;

}
