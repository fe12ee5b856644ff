package com.ibm.cloudvideo.android.broadcaster.app;

/**
 * Every field below is a static final int with a literal initializer, so the Java compiler treats
 * each one as a compile-time constant. That lets these names appear in switch case labels and
 * annotation element values, which accept only constants. Referencing classes get the number
 * copied in at compile time, so if a value here changes, every class that uses it must be
 * recompiled or it keeps the old number.
 */
public final class R2 {
	/**
	 * Dimension resource constants, numbered consecutively from 1343 to 1408 in alphabetical order
	 * of name. That makes 66 entries, since 1408 - 1343 + 1 = 66. If an entry is added or removed
	 * in the middle, every later number in this class shifts by one.
	 */
	public static final class dimen {
		@androidx.annotation.DimenRes public static final int abc_action_bar_content_inset_material	= 1343;
		@androidx.annotation.DimenRes public static final int abc_action_bar_content_inset_with_nav	= 1344;
		@androidx.annotation.DimenRes public static final int abc_action_bar_default_height_material	= 1345;
		@androidx.annotation.DimenRes public static final int abc_action_bar_default_padding_end_material	= 1346;
		@androidx.annotation.DimenRes public static final int abc_action_bar_default_padding_start_material	= 1347;
		@androidx.annotation.DimenRes public static final int abc_action_bar_elevation_material	= 1348;
		@androidx.annotation.DimenRes public static final int abc_action_bar_icon_vertical_padding_material	= 1349;
		@androidx.annotation.DimenRes public static final int abc_action_bar_overflow_padding_end_material	= 1350;
		@androidx.annotation.DimenRes public static final int abc_action_bar_overflow_padding_start_material	= 1351;
		@androidx.annotation.DimenRes public static final int abc_action_bar_stacked_max_height	= 1352;
		@androidx.annotation.DimenRes public static final int abc_action_bar_stacked_tab_max_width	= 1353;
		@androidx.annotation.DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material	= 1354;
		@androidx.annotation.DimenRes public static final int abc_action_bar_subtitle_top_margin_material	= 1355;
		@androidx.annotation.DimenRes public static final int abc_action_button_min_height_material	= 1356;
		@androidx.annotation.DimenRes public static final int abc_action_button_min_width_material	= 1357;
		@androidx.annotation.DimenRes public static final int abc_action_button_min_width_overflow_material	= 1358;
		@androidx.annotation.DimenRes public static final int abc_alert_dialog_button_bar_height	= 1359;
		@androidx.annotation.DimenRes public static final int abc_alert_dialog_button_dimen	= 1360;
		@androidx.annotation.DimenRes public static final int abc_button_inset_horizontal_material	= 1361;
		@androidx.annotation.DimenRes public static final int abc_button_inset_vertical_material	= 1362;
		@androidx.annotation.DimenRes public static final int abc_button_padding_horizontal_material	= 1363;
		@androidx.annotation.DimenRes public static final int abc_button_padding_vertical_material	= 1364;
		@androidx.annotation.DimenRes public static final int abc_cascading_menus_min_smallest_width	= 1365;
		@androidx.annotation.DimenRes public static final int abc_config_prefDialogWidth	= 1366;
		@androidx.annotation.DimenRes public static final int abc_control_corner_material	= 1367;
		@androidx.annotation.DimenRes public static final int abc_control_inset_material	= 1368;
		@androidx.annotation.DimenRes public static final int abc_control_padding_material	= 1369;
		@androidx.annotation.DimenRes public static final int abc_dialog_corner_radius_material	= 1370;
		@androidx.annotation.DimenRes public static final int abc_dialog_fixed_height_major	= 1371;
		@androidx.annotation.DimenRes public static final int abc_dialog_fixed_height_minor	= 1372;
		@androidx.annotation.DimenRes public static final int abc_dialog_fixed_width_major	= 1373;
		@androidx.annotation.DimenRes public static final int abc_dialog_fixed_width_minor	= 1374;
		@androidx.annotation.DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons	= 1375;
		@androidx.annotation.DimenRes public static final int abc_dialog_list_padding_top_no_title	= 1376;
		@androidx.annotation.DimenRes public static final int abc_dialog_min_width_major	= 1377;
		@androidx.annotation.DimenRes public static final int abc_dialog_min_width_minor	= 1378;
		@androidx.annotation.DimenRes public static final int abc_dialog_padding_material	= 1379;
		@androidx.annotation.DimenRes public static final int abc_dialog_padding_top_material	= 1380;
		@androidx.annotation.DimenRes public static final int abc_dialog_title_divider_material	= 1381;
		@androidx.annotation.DimenRes public static final int abc_disabled_alpha_material_dark	= 1382;
		@androidx.annotation.DimenRes public static final int abc_disabled_alpha_material_light	= 1383;
		@androidx.annotation.DimenRes public static final int abc_dropdownitem_icon_width	= 1384;
		@androidx.annotation.DimenRes public static final int abc_dropdownitem_text_padding_left	= 1385;
		@androidx.annotation.DimenRes public static final int abc_dropdownitem_text_padding_right	= 1386;
		@androidx.annotation.DimenRes public static final int abc_edit_text_inset_bottom_material	= 1387;
		@androidx.annotation.DimenRes public static final int abc_edit_text_inset_horizontal_material	= 1388;
		@androidx.annotation.DimenRes public static final int abc_edit_text_inset_top_material	= 1389;
		@androidx.annotation.DimenRes public static final int abc_floating_window_z	= 1390;
		@androidx.annotation.DimenRes public static final int abc_list_item_height_large_material	= 1391;
		@androidx.annotation.DimenRes public static final int abc_list_item_height_material	= 1392;
		@androidx.annotation.DimenRes public static final int abc_list_item_height_small_material	= 1393;
		@androidx.annotation.DimenRes public static final int abc_list_item_padding_horizontal_material	= 1394;
		@androidx.annotation.DimenRes public static final int abc_panel_menu_list_width	= 1395;
		@androidx.annotation.DimenRes public static final int abc_progress_bar_height_material	= 1396;
		@androidx.annotation.DimenRes public static final int abc_search_view_preferred_height	= 1397;
		@androidx.annotation.DimenRes public static final int abc_search_view_preferred_width	= 1398;
		@androidx.annotation.DimenRes public static final int abc_seekbar_track_background_height_material	= 1399;
		@androidx.annotation.DimenRes public static final int abc_seekbar_track_progress_height_material	= 1400;
		@androidx.annotation.DimenRes public static final int abc_select_dialog_padding_start_material	= 1401;
		@androidx.annotation.DimenRes public static final int abc_star_big	= 1402;
		@androidx.annotation.DimenRes public static final int abc_star_medium	= 1403;
		@androidx.annotation.DimenRes public static final int abc_star_small	= 1404;
		@androidx.annotation.DimenRes public static final int abc_switch_padding	= 1405;
		@androidx.annotation.DimenRes public static final int abc_text_size_body_1_material	= 1406;
		@androidx.annotation.DimenRes public static final int abc_text_size_body_2_material	= 1407;
		/**
		 * Last dimension entry, 1408. The drawable numbers start at 1711, so the two ranges do not
		 * overlap. A given int therefore matches at most one field across both classes.
		 */
		@androidx.annotation.DimenRes public static final int abc_text_size_button_material	= 1408;
	}

	/**
	 * Drawable resource constants, numbered consecutively from 1711 to 1925 in alphabetical order
	 * of name. That makes 215 entries, since 1925 - 1711 + 1 = 215. As with the dimension class,
	 * inserting a name shifts every later number by one.
	 */
	public static final class drawable {
		@androidx.annotation.DrawableRes public static final int abc_ab_share_pack_mtrl_alpha	= 1711;
		@androidx.annotation.DrawableRes public static final int abc_action_bar_item_background_material	= 1712;
		@androidx.annotation.DrawableRes public static final int abc_btn_borderless_material	= 1713;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_material	= 1714;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_material_anim	= 1715;
		/**
		 * The numeric suffixes here and in similar names are part of the name. Sorting treats them
		 * as text, so the suffixes only order correctly against each other while they keep the
		 * same number of digits.
		 */
		@androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_000	= 1716;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_015	= 1717;
		@androidx.annotation.DrawableRes public static final int abc_btn_colored_material	= 1718;
		@androidx.annotation.DrawableRes public static final int abc_btn_default_mtrl_shape	= 1719;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_material	= 1720;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_material_anim	= 1721;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_000	= 1722;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_015	= 1723;
		/**
		 * The five-digit suffixes are compared as characters when sorting, like the three-digit
		 * ones above. A name whose suffix has a different width would not necessarily land next to
		 * these.
		 */
		@androidx.annotation.DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001	= 1724;
		@androidx.annotation.DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012	= 1725;
		@androidx.annotation.DrawableRes public static final int abc_cab_background_internal_bg	= 1726;
		@androidx.annotation.DrawableRes public static final int abc_cab_background_top_material	= 1727;
		@androidx.annotation.DrawableRes public static final int abc_cab_background_top_mtrl_alpha	= 1728;
		@androidx.annotation.DrawableRes public static final int abc_control_background_material	= 1729;
		@androidx.annotation.DrawableRes public static final int abc_dialog_material_background	= 1730;
		@androidx.annotation.DrawableRes public static final int abc_edit_text_material	= 1731;
		@androidx.annotation.DrawableRes public static final int abc_ic_ab_back_material	= 1732;
		@androidx.annotation.DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp	= 1733;
		@androidx.annotation.DrawableRes public static final int abc_ic_clear_material	= 1734;
		@androidx.annotation.DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha	= 1735;
		@androidx.annotation.DrawableRes public static final int abc_ic_go_search_api_material	= 1736;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha	= 1737;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha	= 1738;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_overflow_material	= 1739;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha	= 1740;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha	= 1741;
		@androidx.annotation.DrawableRes public static final int abc_ic_menu_share_mtrl_alpha	= 1742;
		@androidx.annotation.DrawableRes public static final int abc_ic_search_api_material	= 1743;
		@androidx.annotation.DrawableRes public static final int abc_ic_voice_search_api_material	= 1744;
		@androidx.annotation.DrawableRes public static final int abc_item_background_holo_dark	= 1745;
		@androidx.annotation.DrawableRes public static final int abc_item_background_holo_light	= 1746;
		@androidx.annotation.DrawableRes public static final int abc_list_divider_material	= 1747;
		@androidx.annotation.DrawableRes public static final int abc_list_divider_mtrl_alpha	= 1748;
		@androidx.annotation.DrawableRes public static final int abc_list_focused_holo	= 1749;
		@androidx.annotation.DrawableRes public static final int abc_list_longpressed_holo	= 1750;
		@androidx.annotation.DrawableRes public static final int abc_list_pressed_holo_dark	= 1751;
		@androidx.annotation.DrawableRes public static final int abc_list_pressed_holo_light	= 1752;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_background_transition_holo_dark	= 1753;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_background_transition_holo_light	= 1754;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_disabled_holo_dark	= 1755;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_disabled_holo_light	= 1756;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_holo_dark	= 1757;
		@androidx.annotation.DrawableRes public static final int abc_list_selector_holo_light	= 1758;
		@androidx.annotation.DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult	= 1759;
		@androidx.annotation.DrawableRes public static final int abc_popup_background_mtrl_mult	= 1760;
		@androidx.annotation.DrawableRes public static final int abc_ratingbar_indicator_material	= 1761;
		@androidx.annotation.DrawableRes public static final int abc_ratingbar_material	= 1762;
		@androidx.annotation.DrawableRes public static final int abc_ratingbar_small_material	= 1763;
		@androidx.annotation.DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha	= 1764;
		@androidx.annotation.DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000	= 1765;
		@androidx.annotation.DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005	= 1766;
		@androidx.annotation.DrawableRes public static final int abc_scrubber_primary_mtrl_alpha	= 1767;
		@androidx.annotation.DrawableRes public static final int abc_scrubber_track_mtrl_alpha	= 1768;
		@androidx.annotation.DrawableRes public static final int abc_seekbar_thumb_material	= 1769;
		@androidx.annotation.DrawableRes public static final int abc_seekbar_tick_mark_material	= 1770;
		@androidx.annotation.DrawableRes public static final int abc_seekbar_track_material	= 1771;
		@androidx.annotation.DrawableRes public static final int abc_spinner_mtrl_am_alpha	= 1772;
		@androidx.annotation.DrawableRes public static final int abc_spinner_textfield_background_material	= 1773;
		@androidx.annotation.DrawableRes public static final int abc_star_black_48dp	= 1774;
		@androidx.annotation.DrawableRes public static final int abc_star_half_black_48dp	= 1775;
		@androidx.annotation.DrawableRes public static final int abc_switch_thumb_material	= 1776;
		@androidx.annotation.DrawableRes public static final int abc_switch_track_mtrl_alpha	= 1777;
		@androidx.annotation.DrawableRes public static final int abc_tab_indicator_material	= 1778;
		@androidx.annotation.DrawableRes public static final int abc_tab_indicator_mtrl_alpha	= 1779;
		@androidx.annotation.DrawableRes public static final int abc_text_cursor_material	= 1780;
		@androidx.annotation.DrawableRes public static final int abc_text_select_handle_left_mtrl	= 1781;
		@androidx.annotation.DrawableRes public static final int abc_text_select_handle_middle_mtrl	= 1782;
		@androidx.annotation.DrawableRes public static final int abc_text_select_handle_right_mtrl	= 1783;
		@androidx.annotation.DrawableRes public static final int abc_textfield_activated_mtrl_alpha	= 1784;
		@androidx.annotation.DrawableRes public static final int abc_textfield_default_mtrl_alpha	= 1785;
		@androidx.annotation.DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha	= 1786;
		@androidx.annotation.DrawableRes public static final int abc_textfield_search_default_mtrl_alpha	= 1787;
		@androidx.annotation.DrawableRes public static final int abc_textfield_search_material	= 1788;
		@androidx.annotation.DrawableRes public static final int abc_vector_test	= 1789;
		@androidx.annotation.DrawableRes public static final int avd_hide_password	= 1790;
		@androidx.annotation.DrawableRes public static final int avd_show_password	= 1791;
		/**
		 * Entries from here on sit in the same single alphabetical run as the abc_ entries before
		 * them. There is no separate block or numbering gap for them, so a new name is placed by
		 * its spelling alone.
		 */
		@androidx.annotation.DrawableRes public static final int bg_broadcaster_item_ripple	= 1792;
		@androidx.annotation.DrawableRes public static final int bg_broadcaster_notification_card_background	= 1793;
		@androidx.annotation.DrawableRes public static final int bg_channel_details	= 1794;
		@androidx.annotation.DrawableRes public static final int bg_launcher	= 1795;
		@androidx.annotation.DrawableRes public static final int broadcaster_notification_card_background_padding9dp	= 1796;
		@androidx.annotation.DrawableRes public static final int btn_bg_camera	= 1797;
		@androidx.annotation.DrawableRes public static final int btn_bg_flash	= 1798;
		@androidx.annotation.DrawableRes public static final int btn_bg_flash_ripple	= 1799;
		@androidx.annotation.DrawableRes public static final int btn_bg_mic	= 1800;
		@androidx.annotation.DrawableRes public static final int btn_bg_mic_ripple	= 1801;
		@androidx.annotation.DrawableRes public static final int btn_bg_record	= 1802;
		@androidx.annotation.DrawableRes public static final int btn_bg_resolution_hd	= 1803;
		@androidx.annotation.DrawableRes public static final int btn_bg_resolution_high	= 1804;
		@androidx.annotation.DrawableRes public static final int btn_bg_resolution_low	= 1805;
		@androidx.annotation.DrawableRes public static final int btn_bg_resolution_standard	= 1806;
		/**
		 * The checkbox and radio entries come in state and transition groups, sorted by full name.
		 * The transition entries therefore fall between the plain state entries rather than after
		 * them.
		 */
		@androidx.annotation.DrawableRes public static final int btn_checkbox_checked_mtrl	= 1807;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation	= 1808;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_unchecked_mtrl	= 1809;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation	= 1810;
		@androidx.annotation.DrawableRes public static final int btn_radio_off_mtrl	= 1811;
		@androidx.annotation.DrawableRes public static final int btn_radio_off_to_on_mtrl_animation	= 1812;
		@androidx.annotation.DrawableRes public static final int btn_radio_on_mtrl	= 1813;
		@androidx.annotation.DrawableRes public static final int btn_radio_on_to_off_mtrl_animation	= 1814;
		@androidx.annotation.DrawableRes public static final int design_bottom_navigation_item_background	= 1815;
		@androidx.annotation.DrawableRes public static final int design_fab_background	= 1816;
		@androidx.annotation.DrawableRes public static final int design_ic_visibility	= 1817;
		@androidx.annotation.DrawableRes public static final int design_ic_visibility_off	= 1818;
		@androidx.annotation.DrawableRes public static final int design_password_eye	= 1819;
		@androidx.annotation.DrawableRes public static final int design_snackbar_background	= 1820;
		@androidx.annotation.DrawableRes public static final int ic_arrow_back_ccnormal	= 1821;
		@androidx.annotation.DrawableRes public static final int ic_arrow_down_24dp	= 1822;
		@androidx.annotation.DrawableRes public static final int ic_baseline_done_24dp_ccnormal	= 1823;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_chat_checkable_gray10	= 1824;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_background	= 1825;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_ring	= 1826;
		/**
		 * Each control, flash, mic, quality and camera icon is paired with a _disabled entry
		 * directly after it. This holds because the _disabled suffix sorts right after the shorter
		 * base name. A name that falls alphabetically between the two would split a pair.
		 */
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_start	= 1827;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_start_disabled	= 1828;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_stop	= 1829;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_stop_disabled	= 1830;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_flash_off	= 1831;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_flash_off_disabled	= 1832;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_flash_on	= 1833;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_flash_on_disabled	= 1834;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_mic	= 1835;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_mic_disabled	= 1836;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_mic_off	= 1837;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_mic_off_disabled	= 1838;
		/**
		 * The quality entries appear in alphabetical order: hd, hq, lq, sd. This order comes from
		 * the names, not from any ranking by quality, so the numbers cannot be used to compare or
		 * step between qualities.
		 */
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_hd	= 1839;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_hd_disabled	= 1840;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_hq	= 1841;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_hq_disabled	= 1842;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_lq	= 1843;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_lq_disabled	= 1844;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_sd	= 1845;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_quality_sd_disabled	= 1846;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_switch_camera	= 1847;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_switch_camera_disabled	= 1848;
		@androidx.annotation.DrawableRes public static final int ic_broadcaster_chat_gray10	= 1849;
		@androidx.annotation.DrawableRes public static final int ic_broadcaster_chat_notification_gray10	= 1850;
		@androidx.annotation.DrawableRes public static final int ic_broadcaster_chat_on_gray10	= 1851;
		@androidx.annotation.DrawableRes public static final int ic_chat_ban_cprimary	= 1852;
		@androidx.annotation.DrawableRes public static final int ic_chat_clear_chat_cprimary	= 1853;
		@androidx.annotation.DrawableRes public static final int ic_chat_delete_msg_cprimary	= 1854;
		@androidx.annotation.DrawableRes public static final int ic_chat_notification_arrow_down_ccnormal	= 1855;
		@androidx.annotation.DrawableRes public static final int ic_chat_settings_24dp_ccnormal	= 1856;
		@androidx.annotation.DrawableRes public static final int ic_chat_status_error_16dp	= 1857;
		@androidx.annotation.DrawableRes public static final int ic_chat_status_information_16dp	= 1858;
		@androidx.annotation.DrawableRes public static final int ic_chat_unban_cprimary	= 1859;
		@androidx.annotation.DrawableRes public static final int ic_chat_user_list_24dp_ccnormal	= 1860;
		@androidx.annotation.DrawableRes public static final int ic_close_ccnormal	= 1861;
		@androidx.annotation.DrawableRes public static final int ic_edit	= 1862;
		@androidx.annotation.DrawableRes public static final int ic_icon_live	= 1863;
		@androidx.annotation.DrawableRes public static final int ic_icon_record	= 1864;
		/**
		 * The resolution icon and its disabled form follow the same adjacent pairing as the
		 * broadcast controls above.
		 */
		@androidx.annotation.DrawableRes public static final int ic_icon_resolution	= 1865;
		@androidx.annotation.DrawableRes public static final int ic_icon_resolution_disabled	= 1866;
		@androidx.annotation.DrawableRes public static final int ic_info	= 1867;
		@androidx.annotation.DrawableRes public static final int ic_keyboard_arrow_right_cprimary	= 1868;
		@androidx.annotation.DrawableRes public static final int ic_mtrl_checked_circle	= 1869;
		@androidx.annotation.DrawableRes public static final int ic_mtrl_chip_checked_black	= 1870;
		@androidx.annotation.DrawableRes public static final int ic_mtrl_chip_checked_circle	= 1871;
		@androidx.annotation.DrawableRes public static final int ic_mtrl_chip_close_circle	= 1872;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_alert_dark	= 1873;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_bee	= 1874;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_error	= 1875;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_noaccess	= 1876;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_nochannel	= 1877;
		@androidx.annotation.DrawableRes public static final int ic_pictograms_offline	= 1878;
		@androidx.annotation.DrawableRes public static final int ic_progress_bar_medium	= 1879;
		@androidx.annotation.DrawableRes public static final int ic_share_ccnormal	= 1880;
		@androidx.annotation.DrawableRes public static final int ic_splash_app_icon	= 1881;
		@androidx.annotation.DrawableRes public static final int ic_splash_ibm	= 1882;
		@androidx.annotation.DrawableRes public static final int ic_video_streaming	= 1883;
		@androidx.annotation.DrawableRes public static final int ic_video_streaming_enterprise	= 1884;
		@androidx.annotation.DrawableRes public static final int ic_videocam	= 1885;
		@androidx.annotation.DrawableRes public static final int ic_viewers_ccnormal	= 1886;
		@androidx.annotation.DrawableRes public static final int material_ic_calendar_black_24dp	= 1887;
		@androidx.annotation.DrawableRes public static final int material_ic_clear_black_24dp	= 1888;
		@androidx.annotation.DrawableRes public static final int material_ic_edit_black_24dp	= 1889;
		@androidx.annotation.DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp	= 1890;
		@androidx.annotation.DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp	= 1891;
		@androidx.annotation.DrawableRes public static final int material_ic_menu_arrow_down_black_24dp	= 1892;
		@androidx.annotation.DrawableRes public static final int material_ic_menu_arrow_up_black_24dp	= 1893;
		@androidx.annotation.DrawableRes public static final int mtrl_dialog_background	= 1894;
		@androidx.annotation.DrawableRes public static final int mtrl_dropdown_arrow	= 1895;
		@androidx.annotation.DrawableRes public static final int mtrl_ic_arrow_drop_down	= 1896;
		@androidx.annotation.DrawableRes public static final int mtrl_ic_arrow_drop_up	= 1897;
		@androidx.annotation.DrawableRes public static final int mtrl_ic_cancel	= 1898;
		@androidx.annotation.DrawableRes public static final int mtrl_ic_error	= 1899;
		@androidx.annotation.DrawableRes public static final int mtrl_popupmenu_background	= 1900;
		@androidx.annotation.DrawableRes public static final int mtrl_popupmenu_background_dark	= 1901;
		@androidx.annotation.DrawableRes public static final int mtrl_tabs_default_indicator	= 1902;
		@androidx.annotation.DrawableRes public static final int navigation_empty_icon	= 1903;
		@androidx.annotation.DrawableRes public static final int notification_action_background	= 1904;
		@androidx.annotation.DrawableRes public static final int notification_bg	= 1905;
		@androidx.annotation.DrawableRes public static final int notification_bg_low	= 1906;
		@androidx.annotation.DrawableRes public static final int notification_bg_low_normal	= 1907;
		@androidx.annotation.DrawableRes public static final int notification_bg_low_pressed	= 1908;
		@androidx.annotation.DrawableRes public static final int notification_bg_normal	= 1909;
		@androidx.annotation.DrawableRes public static final int notification_bg_normal_pressed	= 1910;
		@androidx.annotation.DrawableRes public static final int notification_icon_background	= 1911;
		@androidx.annotation.DrawableRes public static final int notification_template_icon_bg	= 1912;
		@androidx.annotation.DrawableRes public static final int notification_template_icon_low_bg	= 1913;
		@androidx.annotation.DrawableRes public static final int notification_tile_bg	= 1914;
		@androidx.annotation.DrawableRes public static final int notify_panel_notification_icon_bg	= 1915;
		@androidx.annotation.DrawableRes public static final int preference_list_divider_material	= 1916;
		@androidx.annotation.DrawableRes public static final int progress_medium_material	= 1917;
		@androidx.annotation.DrawableRes public static final int resolution_change	= 1918;
		@androidx.annotation.DrawableRes public static final int ripple_round	= 1919;
		@androidx.annotation.DrawableRes public static final int shape_broadcaster_item	= 1920;
		@androidx.annotation.DrawableRes public static final int splash	= 1921;
		@androidx.annotation.DrawableRes public static final int stream_ic_notification	= 1922;
		@androidx.annotation.DrawableRes public static final int test_custom_background	= 1923;
		@androidx.annotation.DrawableRes public static final int tooltip_frame_dark	= 1924;
		/**
		 * Last drawable entry, 1925. Any number in 1711..1925 maps to exactly one drawable field
		 * here. Any number outside both this range and 1343..1408 matches no field in this class.
		 */
		@androidx.annotation.DrawableRes public static final int tooltip_frame_light	= 1925;
	}
}
