/*
 * Holds integer resource constants sorted into nested classes by kind: styleable, style, dimen,
 * drawable, attr, bool and color. There are no methods and no state, and every field is a public
 * static final int, so each one is a compile-time constant that can appear in annotation arguments
 * and switch case labels. Each field carries the androidx.annotation type that matches its kind,
 * which lets lint flag a constant passed where another kind is expected. The ranges per class do
 * not overlap: attr 44–683, bool 973–981, color 1287–1342, dimen 1343–1408, drawable 1711–1925,
 * style 3029–3481, styleable 3804–5393.
 */
package com.ibm.cloudvideo.android.broadcaster.app;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.AttrRes;


/**
 * Nothing here needs an instance, so callers read a constant as R2.<kind>.<name>; for example,
 * R2.style.CardView is 3261. The kind class matters. R2.attr.elevation (355) and
 * R2.styleable.ActionBar_elevation (3816) share an attribute name but are different numbers with
 * different annotations, so using one in place of the other passes a wrong value that still
 * compiles.
 */
public final class R2 {
    /**
    * Resource identifier constants for the styleable and style groups.
    */
    public static final class styleable {
        
        /**
         * ActionBarLayout is listed first but holds 3833, which is one past
         * ActionBar_titleTextStyle (3832). Listing order and numeric order part ways here, at the
         * very first field of the class.
         */
        @StyleableRes
        public final static int ActionBarLayout_android_layout_gravity = 3833;
        
        /**
         * The ActionBar group fills 3804 through 3832 in listing order, 29 constants with one
         * number per line. ActionBar_background (3804) is the lowest value in the styleable class.
         */
        @StyleableRes
        public final static int ActionBar_background = 3804;
        @StyleableRes
        public final static int ActionBar_backgroundSplit = 3805;
        @StyleableRes
        public final static int ActionBar_backgroundStacked = 3806;
        @StyleableRes
        public final static int ActionBar_contentInsetEnd = 3807;
        @StyleableRes
        public final static int ActionBar_contentInsetEndWithActions = 3808;
        @StyleableRes
        public final static int ActionBar_contentInsetLeft = 3809;
        @StyleableRes
        public final static int ActionBar_contentInsetRight = 3810;
        @StyleableRes
        public final static int ActionBar_contentInsetStart = 3811;
        @StyleableRes
        public final static int ActionBar_contentInsetStartWithNavigation = 3812;
        @StyleableRes
        public final static int ActionBar_customNavigationLayout = 3813;
        @StyleableRes
        public final static int ActionBar_displayOptions = 3814;
        @StyleableRes
        public final static int ActionBar_divider = 3815;
        /**
         * ActionBar_elevation (3816) is not the same number as AppBarLayout_elevation (3871),
         * BottomAppBar_elevation (4059), BottomNavigationView_elevation (4070) or
         * R2.attr.elevation (355). Each group gives the same attribute name its own constant, so
         * use the constant of the group whose attributes are being read.
         */
        @StyleableRes
        public final static int ActionBar_elevation = 3816;
        @StyleableRes
        public final static int ActionBar_height = 3817;
        @StyleableRes
        public final static int ActionBar_hideOnContentScroll = 3818;
        /**
         * The homeAsUpIndicator attribute appears three times with three values: here (3819), as
         * AppCompatTheme_homeAsUpIndicator (3989) and as R2.attr.homeAsUpIndicator (458).
         */
        @StyleableRes
        public final static int ActionBar_homeAsUpIndicator = 3819;
        @StyleableRes
        public final static int ActionBar_homeLayout = 3820;
        @StyleableRes
        public final static int ActionBar_icon = 3821;
        @StyleableRes
        public final static int ActionBar_indeterminateProgressStyle = 3822;
        @StyleableRes
        public final static int ActionBar_itemPadding = 3823;
        @StyleableRes
        public final static int ActionBar_logo = 3824;
        @StyleableRes
        public final static int ActionBar_navigationMode = 3825;
        @StyleableRes
        public final static int ActionBar_popupTheme = 3826;
        @StyleableRes
        public final static int ActionBar_progressBarPadding = 3827;
        @StyleableRes
        public final static int ActionBar_progressBarStyle = 3828;
        @StyleableRes
        public final static int ActionBar_subtitle = 3829;
        @StyleableRes
        public final static int ActionBar_subtitleTextStyle = 3830;
        @StyleableRes
        public final static int ActionBar_title = 3831;
        @StyleableRes
        public final static int ActionBar_titleTextStyle = 3832;
        
        /**
         * ActionMenuItemView has a single constant, 3834, and it refers to a platform attribute
         * only, as the android_ infix shows.
         */
        @StyleableRes
        public final static int ActionMenuItemView_android_minWidth = 3834;
        
        /**
         * The ActionMode group runs 3835–3840. It shares several attribute names with ActionBar,
         * but not their numbers: ActionMode_height is 3838 while ActionBar_height is 3817.
         */
        @StyleableRes
        public final static int ActionMode_background = 3835;
        @StyleableRes
        public final static int ActionMode_backgroundSplit = 3836;
        @StyleableRes
        public final static int ActionMode_closeItemLayout = 3837;
        @StyleableRes
        public final static int ActionMode_height = 3838;
        @StyleableRes
        public final static int ActionMode_subtitleTextStyle = 3839;
        @StyleableRes
        public final static int ActionMode_titleTextStyle = 3840;
        
        /**
         * The ActivityChooserView group holds two constants, 3841 and 3842, in listing order.
         */
        @StyleableRes
        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 3841;
        @StyleableRes
        public final static int ActivityChooserView_initialActivityCount = 3842;
        
        /**
         * ActivityNavigator spans 3843–3847. The platform attribute android_name takes the group's
         * first number (3843) even though it is listed second, after action (3844).
         */
        @StyleableRes
        public final static int ActivityNavigator_action = 3844;
        @StyleableRes
        public final static int ActivityNavigator_android_name = 3843;
        @StyleableRes
        public final static int ActivityNavigator_data = 3845;
        @StyleableRes
        public final static int ActivityNavigator_dataPattern = 3846;
        @StyleableRes
        public final static int ActivityNavigator_targetPackage = 3847;
        
        /**
         * The AlertDialog group runs 3848–3855 in listing order, with the platform layout
         * attribute first at 3848.
         */
        @StyleableRes
        public final static int AlertDialog_android_layout = 3848;
        @StyleableRes
        public final static int AlertDialog_buttonIconDimen = 3849;
        @StyleableRes
        public final static int AlertDialog_buttonPanelSideLayout = 3850;
        @StyleableRes
        public final static int AlertDialog_listItemLayout = 3851;
        @StyleableRes
        public final static int AlertDialog_listLayout = 3852;
        @StyleableRes
        public final static int AlertDialog_multiChoiceItemLayout = 3853;
        @StyleableRes
        public final static int AlertDialog_showTitle = 3854;
        @StyleableRes
        public final static int AlertDialog_singleChoiceItemLayout = 3855;
        
        /**
         * AnimatedStateListDrawableCompat spans 3856–3861, but the order by value is dither 3856,
         * visible 3857, variablePadding 3858, constantSize 3859, enterFadeDuration 3860 and
         * exitFadeDuration 3861. The alphabetical listing position therefore says nothing about
         * the value.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_constantSize = 3859;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_dither = 3856;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3860;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3861;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_variablePadding = 3858;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_visible = 3857;
        
        /**
         * In this two-constant group, android_id (3862) comes before android_drawable (3863) by
         * value, the reverse of the listing.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_drawable = 3863;
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_id = 3862;
        
        /**
         * By value the order is drawable 3864, toId 3865, fromId 3866, reversible 3867, so toId
         * sits below fromId although it is listed last.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_drawable = 3864;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_fromId = 3866;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_reversible = 3867;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_toId = 3865;
        
        /**
         * AppBarLayoutStates (3876–3879) is listed before AppBarLayout (3868–3875) yet is numbered
         * after it. The three groups sharing the AppBarLayout stem therefore form no single
         * ascending run in the listing.
         */
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsed = 3876;
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsible = 3877;
        @StyleableRes
        public final static int AppBarLayoutStates_state_liftable = 3878;
        @StyleableRes
        public final static int AppBarLayoutStates_state_lifted = 3879;
        
        /**
         * AppBarLayout_Layout is a group of its own, separate from AppBarLayout, and its two
         * constants 3880–3881 follow the States group numerically.
         */
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollFlags = 3880;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollInterpolator = 3881;
        
        /**
         * AppBarLayout runs 3868–3875. Its three platform attributes come first (background 3868,
         * touchscreenBlocksFocus 3869, keyboardNavigationCluster 3870), then elevation 3871
         * through statusBarForeground 3875.
         */
        @StyleableRes
        public final static int AppBarLayout_android_background = 3868;
        @StyleableRes
        public final static int AppBarLayout_android_touchscreenBlocksFocus = 3869;
        @StyleableRes
        public final static int AppBarLayout_android_keyboardNavigationCluster = 3870;
        @StyleableRes
        public final static int AppBarLayout_elevation = 3871;
        @StyleableRes
        public final static int AppBarLayout_expanded = 3872;
        @StyleableRes
        public final static int AppBarLayout_liftOnScroll = 3873;
        @StyleableRes
        public final static int AppBarLayout_liftOnScrollTargetViewId = 3874;
        @StyleableRes
        public final static int AppBarLayout_statusBarForeground = 3875;
        
        /**
         * android_src (3882) and srcCompat (3883) are two distinct constants, so reading a value
         * with one does not read the other. The group continues with tint and tintMode to 3885.
         */
        @StyleableRes
        public final static int AppCompatImageView_android_src = 3882;
        @StyleableRes
        public final static int AppCompatImageView_srcCompat = 3883;
        @StyleableRes
        public final static int AppCompatImageView_tint = 3884;
        @StyleableRes
        public final static int AppCompatImageView_tintMode = 3885;
        
        /**
         * The AppCompatSeekBar group runs 3886–3889, with the platform thumb attribute first and
         * the three tickMark attributes after it.
         */
        @StyleableRes
        public final static int AppCompatSeekBar_android_thumb = 3886;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMark = 3887;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTint = 3888;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTintMode = 3889;
        
        /**
         * AppCompatTextHelper runs 3890–3896 in listing order. Here that order is textAppearance
         * followed by drawableTop, Bottom, Left, Right, Start and End, which is not alphabetical,
         * yet the values still rise one per line.
         */
        @StyleableRes
        public final static int AppCompatTextHelper_android_textAppearance = 3890;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableTop = 3891;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableBottom = 3892;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableLeft = 3893;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableRight = 3894;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableStart = 3895;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableEnd = 3896;
        
        /**
         * AppCompatTextView spans 3897–3917, 21 constants in listing order. Its
         * android_textAppearance (3897) names the same attribute as
         * AppCompatTextHelper_android_textAppearance (3890) but holds a different number.
         */
        @StyleableRes
        public final static int AppCompatTextView_android_textAppearance = 3897;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMaxTextSize = 3898;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMinTextSize = 3899;
        @StyleableRes
        public final static int AppCompatTextView_autoSizePresetSizes = 3900;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeStepGranularity = 3901;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeTextType = 3902;
        /**
         * AppCompatTextView_drawableBottomCompat (3903) is the styleable entry. The attribute of
         * the same name is R2.attr.drawableBottomCompat (336), and it carries a different
         * annotation.
         */
        @StyleableRes
        public final static int AppCompatTextView_drawableBottomCompat = 3903;
        @StyleableRes
        public final static int AppCompatTextView_drawableEndCompat = 3904;
        @StyleableRes
        public final static int AppCompatTextView_drawableLeftCompat = 3905;
        @StyleableRes
        public final static int AppCompatTextView_drawableRightCompat = 3906;
        @StyleableRes
        public final static int AppCompatTextView_drawableStartCompat = 3907;
        @StyleableRes
        public final static int AppCompatTextView_drawableTint = 3908;
        @StyleableRes
        public final static int AppCompatTextView_drawableTintMode = 3909;
        @StyleableRes
        public final static int AppCompatTextView_drawableTopCompat = 3910;
        @StyleableRes
        public final static int AppCompatTextView_firstBaselineToTopHeight = 3911;
        @StyleableRes
        public final static int AppCompatTextView_fontFamily = 3912;
        @StyleableRes
        public final static int AppCompatTextView_fontVariationSettings = 3913;
        @StyleableRes
        public final static int AppCompatTextView_lastBaselineToBottomHeight = 3914;
        @StyleableRes
        public final static int AppCompatTextView_lineHeight = 3915;
        @StyleableRes
        public final static int AppCompatTextView_textAllCaps = 3916;
        @StyleableRes
        public final static int AppCompatTextView_textLocale = 3917;
        
        /**
         * AppCompatTheme spans 3918–4044, 127 constants. The listing opens at 3920 because the two
         * platform entries holding 3918 and 3919 appear further down, among the names starting
         * with a.
         */
        @StyleableRes
        public final static int AppCompatTheme_actionBarDivider = 3920;
        @StyleableRes
        public final static int AppCompatTheme_actionBarItemBackground = 3921;
        @StyleableRes
        public final static int AppCompatTheme_actionBarPopupTheme = 3922;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSize = 3923;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSplitStyle = 3924;
        @StyleableRes
        public final static int AppCompatTheme_actionBarStyle = 3925;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabBarStyle = 3926;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabStyle = 3927;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabTextStyle = 3928;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTheme = 3929;
        @StyleableRes
        public final static int AppCompatTheme_actionBarWidgetTheme = 3930;
        @StyleableRes
        public final static int AppCompatTheme_actionButtonStyle = 3931;
        @StyleableRes
        public final static int AppCompatTheme_actionDropDownStyle = 3932;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextAppearance = 3933;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextColor = 3934;
        @StyleableRes
        public final static int AppCompatTheme_actionModeBackground = 3935;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseButtonStyle = 3936;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseContentDescription = 3937;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseDrawable = 3938;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCopyDrawable = 3939;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCutDrawable = 3940;
        @StyleableRes
        public final static int AppCompatTheme_actionModeFindDrawable = 3941;
        @StyleableRes
        public final static int AppCompatTheme_actionModePasteDrawable = 3942;
        @StyleableRes
        public final static int AppCompatTheme_actionModePopupWindowStyle = 3943;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSelectAllDrawable = 3944;
        @StyleableRes
        public final static int AppCompatTheme_actionModeShareDrawable = 3945;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSplitBackground = 3946;
        @StyleableRes
        public final static int AppCompatTheme_actionModeStyle = 3947;
        @StyleableRes
        public final static int AppCompatTheme_actionModeTheme = 3948;
        @StyleableRes
        public final static int AppCompatTheme_actionModeWebSearchDrawable = 3949;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowButtonStyle = 3950;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowMenuStyle = 3951;
        @StyleableRes
        public final static int AppCompatTheme_activityChooserViewStyle = 3952;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogButtonGroupStyle = 3953;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogCenterButtons = 3954;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogStyle = 3955;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogTheme = 3956;
        /**
         * The two platform window attributes hold the group's lowest numbers even though they are
         * listed in alphabetical place: windowIsFloating is 3918 and windowAnimationStyle is 3919,
         * so within this pair the value falls as the listing goes down.
         */
        @StyleableRes
        public final static int AppCompatTheme_android_windowAnimationStyle = 3919;
        @StyleableRes
        public final static int AppCompatTheme_android_windowIsFloating = 3918;
        @StyleableRes
        public final static int AppCompatTheme_autoCompleteTextViewStyle = 3957;
        @StyleableRes
        public final static int AppCompatTheme_borderlessButtonStyle = 3958;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarButtonStyle = 3959;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNegativeButtonStyle = 3960;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNeutralButtonStyle = 3961;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarPositiveButtonStyle = 3962;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarStyle = 3963;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyle = 3964;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyleSmall = 3965;
        @StyleableRes
        public final static int AppCompatTheme_checkboxStyle = 3966;
        @StyleableRes
        public final static int AppCompatTheme_checkedTextViewStyle = 3967;
        /**
         * AppCompatTheme_colorAccent is 3968 here, while R2.attr.colorAccent is 227. Only the
         * first is a styleable constant.
         */
        @StyleableRes
        public final static int AppCompatTheme_colorAccent = 3968;
        @StyleableRes
        public final static int AppCompatTheme_colorBackgroundFloating = 3969;
        @StyleableRes
        public final static int AppCompatTheme_colorButtonNormal = 3970;
        @StyleableRes
        public final static int AppCompatTheme_colorControlActivated = 3971;
        @StyleableRes
        public final static int AppCompatTheme_colorControlHighlight = 3972;
        @StyleableRes
        public final static int AppCompatTheme_colorControlNormal = 3973;
        @StyleableRes
        public final static int AppCompatTheme_colorError = 3974;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimary = 3975;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimaryDark = 3976;
        @StyleableRes
        public final static int AppCompatTheme_colorSwitchThumbNormal = 3977;
        @StyleableRes
        public final static int AppCompatTheme_controlBackground = 3978;
        @StyleableRes
        public final static int AppCompatTheme_dialogCornerRadius = 3979;
        @StyleableRes
        public final static int AppCompatTheme_dialogPreferredPadding = 3980;
        @StyleableRes
        public final static int AppCompatTheme_dialogTheme = 3981;
        @StyleableRes
        public final static int AppCompatTheme_dividerHorizontal = 3982;
        @StyleableRes
        public final static int AppCompatTheme_dividerVertical = 3983;
        @StyleableRes
        public final static int AppCompatTheme_dropDownListViewStyle = 3984;
        @StyleableRes
        public final static int AppCompatTheme_dropdownListPreferredItemHeight = 3985;
        @StyleableRes
        public final static int AppCompatTheme_editTextBackground = 3986;
        @StyleableRes
        public final static int AppCompatTheme_editTextColor = 3987;
        @StyleableRes
        public final static int AppCompatTheme_editTextStyle = 3988;
        /**
         * This is the AppCompatTheme copy of homeAsUpIndicator (3989), which differs from
         * ActionBar_homeAsUpIndicator (3819).
         */
        @StyleableRes
        public final static int AppCompatTheme_homeAsUpIndicator = 3989;
        @StyleableRes
        public final static int AppCompatTheme_imageButtonStyle = 3990;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceBackgroundIndicator = 3991;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3992;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3993;
        @StyleableRes
        public final static int AppCompatTheme_listDividerAlertDialog = 3994;
        @StyleableRes
        public final static int AppCompatTheme_listMenuViewStyle = 3995;
        @StyleableRes
        public final static int AppCompatTheme_listPopupWindowStyle = 3996;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeight = 3997;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightLarge = 3998;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightSmall = 3999;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingEnd = 4000;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingLeft = 4001;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingRight = 4002;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingStart = 4003;
        @StyleableRes
        public final static int AppCompatTheme_panelBackground = 4004;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListTheme = 4005;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListWidth = 4006;
        @StyleableRes
        public final static int AppCompatTheme_popupMenuStyle = 4007;
        @StyleableRes
        public final static int AppCompatTheme_popupWindowStyle = 4008;
        @StyleableRes
        public final static int AppCompatTheme_radioButtonStyle = 4009;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyle = 4010;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleIndicator = 4011;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleSmall = 4012;
        @StyleableRes
        public final static int AppCompatTheme_searchViewStyle = 4013;
        @StyleableRes
        public final static int AppCompatTheme_seekBarStyle = 4014;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackground = 4015;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackgroundBorderless = 4016;
        @StyleableRes
        public final static int AppCompatTheme_spinnerDropDownItemStyle = 4017;
        @StyleableRes
        public final static int AppCompatTheme_spinnerStyle = 4018;
        @StyleableRes
        public final static int AppCompatTheme_switchStyle = 4019;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceLargePopupMenu = 4020;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItem = 4021;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSecondary = 4022;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSmall = 4023;
        @StyleableRes
        public final static int AppCompatTheme_textAppearancePopupMenuHeader = 4024;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultSubtitle = 4025;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultTitle = 4026;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSmallPopupMenu = 4027;
        @StyleableRes
        public final static int AppCompatTheme_textColorAlertDialogListItem = 4028;
        @StyleableRes
        public final static int AppCompatTheme_textColorSearchUrl = 4029;
        @StyleableRes
        public final static int AppCompatTheme_toolbarNavigationButtonStyle = 4030;
        @StyleableRes
        public final static int AppCompatTheme_toolbarStyle = 4031;
        @StyleableRes
        public final static int AppCompatTheme_tooltipForegroundColor = 4032;
        @StyleableRes
        public final static int AppCompatTheme_tooltipFrameBackground = 4033;
        @StyleableRes
        public final static int AppCompatTheme_viewInflaterClass = 4034;
        /**
         * The window* attributes close the group in listing order, 4035 through windowNoTitle at
         * 4044, the highest AppCompatTheme value.
         */
        @StyleableRes
        public final static int AppCompatTheme_windowActionBar = 4035;
        @StyleableRes
        public final static int AppCompatTheme_windowActionBarOverlay = 4036;
        @StyleableRes
        public final static int AppCompatTheme_windowActionModeOverlay = 4037;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMajor = 4038;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMinor = 4039;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMajor = 4040;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMinor = 4041;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMajor = 4042;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMinor = 4043;
        @StyleableRes
        public final static int AppCompatTheme_windowNoTitle = 4044;
        
        /**
         * BackgroundStyle keeps the platform attribute (4045) and the app attribute (4046) of the
         * same name apart. AppCompatTheme_selectableItemBackground, at 4015, is a third, unrelated
         * number.
         */
        @StyleableRes
        public final static int BackgroundStyle_android_selectableItemBackground = 4045;
        @StyleableRes
        public final static int BackgroundStyle_selectableItemBackground = 4046;
        
        /**
         * The Badge group runs 4047–4053 in listing order.
         */
        @StyleableRes
        public final static int Badge_backgroundColor = 4047;
        @StyleableRes
        public final static int Badge_badgeGravity = 4048;
        @StyleableRes
        public final static int Badge_badgeTextColor = 4049;
        @StyleableRes
        public final static int Badge_horizontalOffset = 4050;
        @StyleableRes
        public final static int Badge_maxCharacterCount = 4051;
        @StyleableRes
        public final static int Badge_number = 4052;
        @StyleableRes
        public final static int Badge_verticalOffset = 4053;
        
        /**
         * BadgeableMaterialButton runs 4055–4057. The Badgeable group listed between its entries
         * has the lower value 4054, so two groups interleave in the listing.
         */
        @StyleableRes
        public final static int BadgeableMaterialButton_badgeDrawable = 4055;
        /**
         * This field starts writing the modifiers as static final instead of final static. Java
         * treats both orders the same, so the change has no effect on any value.
         */
        @StyleableRes
        public static final int Badgeable_state_badged = 4054;
        @StyleableRes
        public static final int BadgeableMaterialButton_badgeMode = 4056;
        @StyleableRes
        public static final int BadgeableMaterialButton_badged = 4057;
        /**
         * The BottomAppBar group runs 4058–4068 in listing order.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4058;
        @StyleableRes
        public static final int BottomAppBar_elevation = 4059;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4060;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 4061;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4062;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4063;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4064;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4065;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4066;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4067;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4068;
        /**
         * BottomNavigationView runs 4069–4080 in listing order. Its elevation entry (4070) is
         * distinct from the other groups' elevation constants.
         */
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 4069;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4070;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4071;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4072;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4073;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4074;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 4075;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4076;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4077;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4078;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4079;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4080;
        /**
         * BottomSheetBehavior_Layout runs 4081–4093, with the platform elevation first at 4081 and
         * the app attributes after it.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 4081;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4082;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4083;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4084;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4085;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4086;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4087;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4088;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4089;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4090;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4091;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4092;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4093;
        /**
         * ButtonBarLayout has a single constant, 4094.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4094;
        /**
         * CardView runs 4095–4107. By value minWidth (4095) comes before minHeight (4096), the
         * reverse of the listing. R2.style.CardView (3261) is a style constant, not part of this
         * group.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 4096;
        @StyleableRes
        public static final int CardView_android_minWidth = 4095;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4097;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4098;
        @StyleableRes
        public static final int CardView_cardElevation = 4099;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4100;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4101;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4102;
        @StyleableRes
        public static final int CardView_contentPadding = 4103;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4104;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4105;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4106;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4107;
        /**
         * CheckBoxPreference gives platform and app attributes of the same name separate numbers.
         * The three platform values run backwards against the listing (summaryOn 4108, summaryOff
         * 4109, disableDependentsState 4110). The unprefixed ones run forwards (4111–4113), so
         * summaryOn is 4108 or 4113 depending on the namespace.
         */
        @StyleableRes
        public static final int CheckBoxPreference_android_disableDependentsState = 4110;
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOff = 4109;
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOn = 4108;
        @StyleableRes
        public static final int CheckBoxPreference_disableDependentsState = 4111;
        @StyleableRes
        public static final int CheckBoxPreference_summaryOff = 4112;
        @StyleableRes
        public static final int CheckBoxPreference_summaryOn = 4113;
        /**
         * Chip spans 4114–4154, 41 constants. Its six platform attributes are numbered
         * textAppearance 4114, textColor 4115, ellipsize 4116, maxWidth 4117, text 4118 and
         * checkable 4119, which is not their listing order.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 4119;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4116;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4117;
        @StyleableRes
        public static final int Chip_android_text = 4118;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4114;
        @StyleableRes
        public static final int Chip_android_textColor = 4115;
        /**
         * checkedIcon (4120) opens the app attributes of Chip, which from here rise one per line
         * up to textStartPadding at 4154.
         */
        @StyleableRes
        public static final int Chip_checkedIcon = 4120;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4121;
        @StyleableRes
        public static final int Chip_checkedIconTint = 4122;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4123;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4124;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4125;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4126;
        @StyleableRes
        public static final int Chip_chipIcon = 4127;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4128;
        @StyleableRes
        public static final int Chip_chipIconSize = 4129;
        @StyleableRes
        public static final int Chip_chipIconTint = 4130;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4131;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4132;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 4133;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4134;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4135;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4136;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 4137;
        @StyleableRes
        public static final int Chip_closeIcon = 4138;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 4139;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4140;
        @StyleableRes
        public static final int Chip_closeIconSize = 4141;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4142;
        @StyleableRes
        public static final int Chip_closeIconTint = 4143;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4144;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 4145;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4146;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4147;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4148;
        @StyleableRes
        public static final int Chip_rippleColor = 4149;
        @StyleableRes
        public static final int Chip_shapeAppearance = 4150;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4151;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4152;
        @StyleableRes
        public static final int Chip_textEndPadding = 4153;
        @StyleableRes
        public static final int Chip_textStartPadding = 4154;
        /**
         * The ChipGroup group runs 4155–4161 in listing order.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4155;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4156;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4157;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4158;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 4159;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4160;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4161;
        /**
         * CollapsingToolbarLayout_Layout (4179–4180) is listed ahead of CollapsingToolbarLayout
         * but is numbered after that group's last entry, toolbarId at 4178.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4179;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4180;
        /**
         * CollapsingToolbarLayout runs 4162–4178 in listing order, from collapsedTitleGravity to
         * toolbarId.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4162;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4163;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4164;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4165;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4166;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4167;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4168;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4169;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4170;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4171;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4172;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4173;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4174;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4175;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4176;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4177;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4178;
        /**
         * ColorStateListItem runs backwards against the listing: android_color is 4181,
         * android_alpha is 4182 and alpha is 4183. The platform alpha and the app alpha are two
         * constants.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4183;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4182;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4181;
        /**
         * The CompoundButton group runs 4184–4187, with the platform button attribute first.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4184;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4185;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4186;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4187;
        /**
         * ConstraintLayout_Layout spans 4298–4388, 91 constants. Its 14 platform attributes hold
         * 4298–4311 in an order unrelated to the alphabetical listing: elevation, listed first, is
         * the highest of them at 4311.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4311;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4306;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4305;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4308;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4307;
        /**
         * android_orientation is the lowest ConstraintLayout_Layout value, 4298. The padding
         * attributes follow at 4299–4303, and paddingStart and paddingEnd come later, at 4309 and
         * 4310.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4298;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4299;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4303;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4310;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4300;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4302;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4309;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4301;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4304;
        /**
         * barrierAllowsGoneWidgets (4312) starts the app attributes of this group. From here
         * values rise one per line in listing order through layout_optimizationLevel at 4388.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4312;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4313;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4314;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4315;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4316;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4317;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4318;
        /**
         * The flow_* attributes take 4319–4336 in listing order.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4319;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4320;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4321;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4322;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4323;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4324;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4325;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4326;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4327;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4328;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4329;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4330;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4331;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4332;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4333;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4334;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4335;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4336;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4337;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4338;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4339;
        /**
         * The layout_constraint* attributes take 4340–4379 in listing order, from
         * constraintBaseline_creator to constraintWidth_percent.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4340;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4341;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4342;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4343;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4344;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4345;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4346;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4347;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4348;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4349;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4350;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4351;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4352;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4353;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4354;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4355;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4356;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4357;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4358;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4359;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4360;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4361;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4362;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4363;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4364;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4365;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4366;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4367;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4368;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4369;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4370;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4371;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4372;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4373;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4374;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4375;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4376;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4377;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4378;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4379;
        /**
         * The editor position attributes take 4380 and 4381.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4380;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4381;
        /**
         * The goneMargin attributes take 4382–4387 in listing order, Bottom through Top.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4382;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4383;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4384;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4385;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4386;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4387;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4388;
        /**
         * ConstraintLayout_placeholder is a separate group from ConstraintLayout_Layout, with 4389
         * and 4390.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4389;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4390;
        /**
         * ConstraintSet starts at 4392 (android_id), and its listed platform attributes are out of
         * listing order by value. Width is 4394, height 4395, margins 4396–4399, max and min sizes
         * 4400–4403, alpha 4406, marginStart 4416, marginEnd 4417 and elevation 4419.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4406;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4419;
        @StyleableRes
        public static final int ConstraintSet_android_id = 4392;
        /**
         * layout_height (4395) is listed before layout_width but holds the higher number, since
         * width is 4394.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 4395;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 4399;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 4417;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 4396;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 4398;
        /**
         * marginStart (4416) and marginEnd (4417) sit far above the left, top, right and bottom
         * margins (4396–4399). They cannot be reached by an offset from those four.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 4416;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 4397;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 4394;
        /**
         * maxHeight (4401) is listed before maxWidth (4400) but is one higher. The same pattern
         * repeats for minHeight (4403) and minWidth (4402).
         */
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 4401;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 4400;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 4403;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 4402;
    /**
     * These fields are still members of styleable despite the shallower indent, and the brace
     * after ViewStubCompat_android_inflatedId closes that class. Transition takes 5372–5376, which
     * is not the AnimatedStateListDrawableTransition group at 3864–3867.
     */
    @StyleableRes
    public static final int Transition_motionInterpolator = 5372;

    @StyleableRes
    public static final int Transition_pathMotionArc = 5373;

    @StyleableRes
    public static final int Transition_staggered = 5374;

    @StyleableRes
    public static final int Transition_transitionDisable = 5375;

    @StyleableRes
    public static final int Transition_transitionFlags = 5376;

    /**
     * The Variant group runs 5377–5381 in listing order.
     */
    @StyleableRes
    public static final int Variant_constraints = 5377;

    @StyleableRes
    public static final int Variant_region_heightLessThan = 5378;

    @StyleableRes
    public static final int Variant_region_heightMoreThan = 5379;

    @StyleableRes
    public static final int Variant_region_widthLessThan = 5380;

    @StyleableRes
    public static final int Variant_region_widthMoreThan = 5381;

    /**
     * View runs 5382–5386. Its platform theme (5382) and app theme (5386) are separate constants,
     * with paddingEnd and paddingStart between them at 5384 and 5385.
     */
    @StyleableRes
    public static final int View_android_theme = 5382;

    @StyleableRes
    public static final int View_android_focusable = 5383;

    @StyleableRes
    public static final int View_paddingEnd = 5384;

    @StyleableRes
    public static final int View_paddingStart = 5385;

    /**
     * View_theme is 5386 and View_android_theme is 5382. These two constants are not
     * interchangeable.
     */
    @StyleableRes
    public static final int View_theme = 5386;

    /**
     * ViewBackgroundHelper runs 5387–5389, with the platform background first and then
     * backgroundTint and backgroundTintMode.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5387;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5388;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5389;

    /**
     * ViewPager2 has a single platform attribute constant, 5390.
     */
    @StyleableRes
    public static final int ViewPager2_android_orientation = 5390;

    /**
     * ViewStubCompat runs 5391–5393. Its android_inflatedId (5393) is the highest value in
     * styleable, and the next brace closes that class.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5391;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5392;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5393;
    }

    /**
     * Style names are written with their dots as underscores, so Base_Theme_AppCompat_Light stands
     * for the style Base.Theme.AppCompat.Light. Values span 3029–3481. The listing sorts the
     * underscored names, which in several places, such as the Preference, ShapeAppearance and Test
     * blocks, departs from numeric order. Every field is marked as a style resource, through
     * either the imported StyleRes or its fully qualified form.
     */
    public static final class style {
    /**
     * AlertDialog_AppCompat holds 3029, the lowest style value, and the entries that follow rise
     * one per line through the Base_ block.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 3029;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 3030;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 3031;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 3032;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 3033;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 3034;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 3035;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 3036;

    /**
     * The AppTheme_DayNight family takes 3037–3041: the base theme, its Broadcast and Login
     * variants, and two dialog text styles.
     */
    @StyleRes
    public static final int AppTheme_DayNight = 3037;

    @StyleRes
    public static final int AppTheme_DayNight_Broadcast = 3038;

    @StyleRes
    public static final int AppTheme_DayNight_Login = 3039;

    @StyleRes
    public static final int AppTheme_DialogBodyTextStyle = 3040;

    @StyleRes
    public static final int AppTheme_DialogTitleTextStyle = 3041;

    /**
     * The Base_ styles take 3042 through 3257, rising one per line in listing order.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 3042;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 3043;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 3044;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 3045;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 3046;

    @StyleRes
    public static final int Base_CardView = 3047;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 3048;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 3049;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3050;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3051;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3052;

    /**
     * Base_TextAppearance_AppCompat and its sub-styles run 3053–3097, followed by the
     * MaterialComponents and Widget text appearances up to 3104.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 3053;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 3054;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 3055;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 3056;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 3057;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 3058;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 3059;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 3060;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 3061;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 3062;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 3063;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 3064;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3065;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3066;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3067;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 3068;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3069;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 3070;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 3071;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3072;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3073;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 3074;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3075;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 3076;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3077;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 3078;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3079;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 3080;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3081;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3082;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3083;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3084;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3085;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3086;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3087;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3088;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3089;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3090;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3091;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3092;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3093;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3094;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3095;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3096;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3097;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3098;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 3099;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3100;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3101;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3102;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3103;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3104;

    /**
     * Base_Theme_AppCompat variants take 3105–3118, and Base_Theme_MaterialComponents variants
     * follow at 3119–3137.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat = 3105;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 3106;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 3107;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3108;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3109;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3110;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3111;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 3112;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3113;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 3114;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3115;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3116;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3117;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3118;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 3119;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 3120;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3121;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 3122;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3123;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3124;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3125;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3126;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3127;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 3128;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3129;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3130;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3131;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3132;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3133;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3134;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3135;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3136;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3137;

    /**
     * The Base_ThemeOverlay styles take 3138–3149.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 3138;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3139;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 3140;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3141;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3142;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3143;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 3144;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3145;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3146;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3147;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3148;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3149;

    /**
     * The versioned base styles run V14 3150–3161, V21 3162–3170, V22 3171–3172, V23 3173–3174,
     * V26 3175–3177 and V28 3178–3179, then V7 3180–3187. Values follow the text sort of the
     * names, not the version numbers.
     */
    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 3150;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3151;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3152;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3153;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 3154;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3155;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3156;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3157;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3158;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3159;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3160;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3161;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 3162;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 3163;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 3164;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3165;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 3166;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3167;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 3168;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3169;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3170;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 3171;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 3172;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 3173;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 3174;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 3175;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 3176;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3177;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 3178;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 3179;

    /**
     * V7 comes after V28 because the names are compared as text, where 7 sorts after 2. Its styles
     * therefore hold higher numbers (3180–3187) than every V14–V28 style.
     */
    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 3180;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 3181;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 3182;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3183;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3184;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3185;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 3186;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 3187;

    /**
     * Base_Widget_AppCompat styles take 3188 through 3245 in listing order.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 3188;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 3189;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3190;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 3191;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 3192;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 3193;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3194;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3195;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 3196;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 3197;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3198;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 3199;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 3200;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3201;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3202;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 3203;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 3204;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 3205;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3206;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3207;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3208;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3209;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3210;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3211;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3212;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 3213;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 3214;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 3215;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3216;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3217;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3218;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3219;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3220;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 3221;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3222;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 3223;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 3224;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 3225;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 3226;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 3227;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 3228;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3229;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 3230;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 3231;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3232;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 3233;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3234;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 3235;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 3236;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3237;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 3238;
        /**
         * From here the annotation is written fully qualified. It is the same
         * androidx.annotation.StyleRes type as the imported one, so lint checks these fields
         * identically.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3239;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 3240;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3241;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView = 3242;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3243;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 3244;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3245;
        /**
         * Base_Widget_Design and Base_Widget_MaterialComponents take 3246–3257, closing the Base_
         * block.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_TabLayout = 3246;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3247;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3248;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 3249;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3250;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3251;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3252;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3253;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 3254;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3255;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3256;
        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 3257;
        /**
         * The Broadcaster_TitleBar styles hold 3258 and 3259 and precede
         * Button_UnelevatedButton_IconOnly at 3260.
         */
        @androidx.annotation.StyleRes
        public static final int Broadcaster_TitleBar_Button_IconOnly = 3258;
        @androidx.annotation.StyleRes
        public static final int Broadcaster_TitleBar_Layout = 3259;
        @androidx.annotation.StyleRes
        public static final int Button_UnelevatedButton_IconOnly = 3260;
        /**
         * The style CardView (3261) and its Dark and Light variants (3262, 3263) are style
         * constants. The CardView_* constants under styleable (4095–4107) are a separate set.
         */
        @androidx.annotation.StyleRes
        public static final int CardView = 3261;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 3262;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 3263;
        /**
         * The Chat_ styles take 3264–3276 in listing order.
         */
        @androidx.annotation.StyleRes
        public static final int Chat_Input_Button_IconOnly_End = 3264;
        @androidx.annotation.StyleRes
        public static final int Chat_Input_Button_IconOnly_Middle = 3265;
        @androidx.annotation.StyleRes
        public static final int Chat_Input_TextInputEditText = 3266;
        @androidx.annotation.StyleRes
        public static final int Chat_Input_TextInputLayout = 3267;
        @androidx.annotation.StyleRes
        public static final int Chat_Notification = 3268;
        @androidx.annotation.StyleRes
        public static final int Chat_Settings_Switch = 3269;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance = 3270;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance_CellContent = 3271;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance_CellHeader = 3272;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance_CellHeader_Time = 3273;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance_Notification = 3274;
        @androidx.annotation.StyleRes
        public static final int Chat_TextAppearance_Settings = 3275;
        @androidx.annotation.StyleRes
        public static final int Chat_TextButton = 3276;
        /**
         * EmptyTheme is 3277 and Fab_Extended_NoAlpha is 3278, just before the MaterialAlertDialog
         * block.
         */
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 3277;
        @androidx.annotation.StyleRes
        public static final int Fab_Extended_NoAlpha = 3278;
        /**
         * The MaterialAlertDialog_MaterialComponents styles take 3279–3288 in listing order.
         */
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents = 3279;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3280;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3281;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3282;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3283;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3284;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3285;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3286;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3287;
        @androidx.annotation.StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3288;
        /**
         * The Platform_ styles take 3289–3302 in listing order.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat = 3289;
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat_Light = 3290;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents = 3291;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Dialog = 3292;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light = 3293;
        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 3294;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 3295;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3296;
        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3297;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat = 3298;
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat_Light = 3299;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat = 3300;
        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat_Light = 3301;
        @androidx.annotation.StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 3302;
        /**
         * Preference holds 3303. The styles listed right after it,
         * PreferenceCategoryTitleTextStyle through PreferenceThemeOverlay_v14_Material, hold
         * 3325–3333, because in the listing a letter after Preference sorts before an underscore.
         * The Preference_ styles, listed later, carry the lower numbers 3304–3324.
         */
        @androidx.annotation.StyleRes
        public static final int Preference = 3303;
        /**
         * PreferenceCategoryTitleTextStyle takes 3325 even though it is listed second, after
         * Preference at 3303.
         */
        @androidx.annotation.StyleRes
        public static final int PreferenceCategoryTitleTextStyle = 3325;
        @androidx.annotation.StyleRes
        public static final int PreferenceFragment = 3326;
        /**
         * PreferenceFragmentList (3328) and its Material variant (3329) are listed before
         * PreferenceFragment_Material, which holds the lower value 3327.
         */
        @androidx.annotation.StyleRes
        public static final int PreferenceFragmentList = 3328;
        @androidx.annotation.StyleRes
        public static final int PreferenceFragmentList_Material = 3329;
        @androidx.annotation.StyleRes
        public static final int PreferenceFragment_Material = 3327;
        @androidx.annotation.StyleRes
        public static final int PreferenceSummaryTextStyle = 3330;
        @androidx.annotation.StyleRes
        public static final int PreferenceThemeOverlay = 3331;
        @androidx.annotation.StyleRes
        public static final int PreferenceThemeOverlay_v14 = 3332;
        @androidx.annotation.StyleRes
        public static final int PreferenceThemeOverlay_v14_Material = 3333;
        /**
         * Preference_Category resumes numbering at 3304, right after Preference (3303), even
         * though nine styles are listed between them.
         */
        @androidx.annotation.StyleRes
        public static final int Preference_Category = 3304;
        @androidx.annotation.StyleRes
        public static final int Preference_Category_Material = 3305;
        @androidx.annotation.StyleRes
        public static final int Preference_CheckBoxPreference = 3306;
        @androidx.annotation.StyleRes
        public static final int Preference_CheckBoxPreference_Material = 3307;
        @androidx.annotation.StyleRes
        public static final int Preference_DialogPreference = 3308;
        @androidx.annotation.StyleRes
        public static final int Preference_DialogPreference_EditTextPreference = 3309;
        @androidx.annotation.StyleRes
        public static final int Preference_DialogPreference_EditTextPreference_Material = 3310;
        @androidx.annotation.StyleRes
        public static final int Preference_DialogPreference_Material = 3311;
        @androidx.annotation.StyleRes
        public static final int Preference_DropDown = 3312;
        @androidx.annotation.StyleRes
        public static final int Preference_DropDown_Material = 3313;
        @androidx.annotation.StyleRes
        public static final int Preference_Information = 3314;
        @androidx.annotation.StyleRes
        public static final int Preference_Information_Material = 3315;
        @androidx.annotation.StyleRes
        public static final int Preference_Material = 3316;
        @androidx.annotation.StyleRes
        public static final int Preference_PreferenceScreen = 3317;
        @androidx.annotation.StyleRes
        public static final int Preference_PreferenceScreen_Material = 3318;
        @androidx.annotation.StyleRes
        public static final int Preference_SeekBarPreference = 3319;
        @androidx.annotation.StyleRes
        public static final int Preference_SeekBarPreference_Material = 3320;
        /**
         * The switch preference styles are numbered SwitchPreference 3321,
         * SwitchPreference_Material 3322, SwitchPreferenceCompat 3323 and
         * SwitchPreferenceCompat_Material 3324. In the listing, 3322 appears last.
         */
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreference = 3321;
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreferenceCompat = 3323;
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreferenceCompat_Material = 3324;
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreference_Material = 3322;
        /**
         * RecordingSettings_Input_TextInputLayout holds 3334 and sits between the Preference and
         * RtlOverlay blocks.
         */
        @androidx.annotation.StyleRes
        public static final int RecordingSettings_Input_TextInputLayout = 3334;
        /**
         * RtlOverlay spans 3335–3349. SearchView_MagIcon (3349) is listed before the
         * Search_DropDown styles (3344–3348) but numbered after them.
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3335;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3336;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3337;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3338;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3339;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3340;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3341;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3342;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3343;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3349;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3344;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3345;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3346;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3347;
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3348;
        /**
         * The RtlUnderlay styles take 3350 and 3351.
         */
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3350;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3351;
        /**
         * The ShapeAppearanceOverlay styles (3365–3379) are listed before the ShapeAppearance_
         * styles, which hold the lower numbers 3352–3364.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay = 3365;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3366;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3367;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_Cut = 3368;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3369;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3370;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3371;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3372;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3373;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3374;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3375;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3376;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3377;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3378;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3379;
        /**
         * The ShapeAppearance_ block starts here at 3352 and runs in listing order through
         * ShapeAppearance_ZeroCorner_SmallComponent at 3364.
         */
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_Broadcaster_TitleBar_Button = 3352;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_Chat_Input_End = 3353;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_Chat_Input_Middle = 3354;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_Chat_Input_Start = 3355;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents = 3356;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3357;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3358;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3359;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Test = 3360;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 3361;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_ZeroCorner_LargeComponent = 3362;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_ZeroCorner_MediumComponent = 3363;
        @androidx.annotation.StyleRes
        public static final int ShapeAppearance_ZeroCorner_SmallComponent = 3364;
        /**
         * The TestStyle and TestTheme styles (3385–3390) are listed before the Test_ styles, which
         * hold the lower numbers 3380–3384.
         */
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeight = 3385;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithLineHeightAppearance = 3386;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithThemeLineHeightAttribute = 3387;
        @androidx.annotation.StyleRes
        public static final int TestStyleWithoutLineHeight = 3388;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeight = 3389;
        @androidx.annotation.StyleRes
        public static final int TestThemeWithLineHeightDisabled = 3390;
        /**
         * The Test_ block starts at 3380 and runs through 3384, ending where
         * TestStyleWithLineHeight (3385) picks up.
         */
        @androidx.annotation.StyleRes
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3380;
        @androidx.annotation.StyleRes
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3381;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3382;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3383;
        @androidx.annotation.StyleRes
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3384;
        /**
         * TextAppearance_AppCompat and its sub-styles take 3391–3438 in listing order.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat = 3391;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 3392;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 3393;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Button = 3394;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Caption = 3395;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 3396;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 3397;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 3398;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 3399;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Headline = 3400;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 3401;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large = 3402;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 3403;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3404;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3405;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3406;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3407;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium = 3408;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3409;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Menu = 3410;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3411;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3412;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small = 3413;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 3414;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 3415;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3416;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title = 3417;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 3418;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 3419;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3420;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3421;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3422;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3423;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3424;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3425;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3426;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3427;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3428;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 3429;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3430;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3431;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3432;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3433;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3434;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3435;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3436;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 3437;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3438;
        /**
         * The TextAppearance_Compat_Notification styles take 3439–3443.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification = 3439;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 3440;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 3441;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 3442;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 3443;
        /**
         * The TextAppearance_Design styles take 3444–3454.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3444;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter = 3445;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 3446;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Error = 3447;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_HelperText = 3448;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Hint = 3449;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Placeholder = 3450;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Prefix = 3451;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 3452;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Suffix = 3453;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Tab = 3454;
        /**
         * The TextAppearance_MaterialComponents styles take 3455–3470.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Badge = 3455;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 3456;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 3457;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 3458;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 3459;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 3460;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 3461;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 3462;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 3463;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 3464;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 3465;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 3466;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 3467;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3468;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3469;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Tooltip = 3470;
        /**
         * The TextAppearance_Plex styles take 3471–3481. TextAppearance_Plex_Overline (3481) is
         * the highest style value.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Body1 = 3471;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Body2 = 3472;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Button = 3473;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Caption = 3474;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline1 = 3475;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline2 = 3476;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline3 = 3477;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline4 = 3478;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline5 = 3479;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Headline6 = 3480;
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Plex_Overline = 3481;
    }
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
		/**
		 * The two disabled-alpha entries are dimen resources despite the alpha in their names, so
		 * lint accepts them only where a dimension resource is expected.
		 */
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
		@androidx.annotation.DimenRes public static final int abc_text_size_button_material	= 1408;
    }

    public static final class drawable {
		/**
		 * The abc_ drawables take 1711 through abc_vector_test at 1789.
		 */
		@androidx.annotation.DrawableRes public static final int abc_ab_share_pack_mtrl_alpha	= 1711;
		@androidx.annotation.DrawableRes public static final int abc_action_bar_item_background_material	= 1712;
		@androidx.annotation.DrawableRes public static final int abc_btn_borderless_material	= 1713;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_material	= 1714;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_material_anim	= 1715;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_000	= 1716;
		@androidx.annotation.DrawableRes public static final int abc_btn_check_to_on_mtrl_015	= 1717;
		@androidx.annotation.DrawableRes public static final int abc_btn_colored_material	= 1718;
		@androidx.annotation.DrawableRes public static final int abc_btn_default_mtrl_shape	= 1719;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_material	= 1720;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_material_anim	= 1721;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_000	= 1722;
		@androidx.annotation.DrawableRes public static final int abc_btn_radio_to_on_mtrl_015	= 1723;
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
		/**
		 * The two avd_ drawables take 1790 and 1791. The bg_ drawables follow at 1792–1795.
		 */
		@androidx.annotation.DrawableRes public static final int avd_hide_password	= 1790;
		@androidx.annotation.DrawableRes public static final int avd_show_password	= 1791;
		@androidx.annotation.DrawableRes public static final int bg_broadcaster_item_ripple	= 1792;
		@androidx.annotation.DrawableRes public static final int bg_broadcaster_notification_card_background	= 1793;
		@androidx.annotation.DrawableRes public static final int bg_channel_details	= 1794;
		@androidx.annotation.DrawableRes public static final int bg_launcher	= 1795;
		@androidx.annotation.DrawableRes public static final int broadcaster_notification_card_background_padding9dp	= 1796;
		/**
		 * The btn_bg_ drawables take 1797–1806. The four resolution backgrounds (hd, high, low,
		 * standard) sit at 1803–1806 in text order.
		 */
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
		 * The checkbox and radio button state drawables take 1807–1814.
		 */
		@androidx.annotation.DrawableRes public static final int btn_checkbox_checked_mtrl	= 1807;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation	= 1808;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_unchecked_mtrl	= 1809;
		@androidx.annotation.DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation	= 1810;
		@androidx.annotation.DrawableRes public static final int btn_radio_off_mtrl	= 1811;
		@androidx.annotation.DrawableRes public static final int btn_radio_off_to_on_mtrl_animation	= 1812;
		@androidx.annotation.DrawableRes public static final int btn_radio_on_mtrl	= 1813;
		@androidx.annotation.DrawableRes public static final int btn_radio_on_to_off_mtrl_animation	= 1814;
		/**
		 * The design_ drawables take 1815–1820.
		 */
		@androidx.annotation.DrawableRes public static final int design_bottom_navigation_item_background	= 1815;
		@androidx.annotation.DrawableRes public static final int design_fab_background	= 1816;
		@androidx.annotation.DrawableRes public static final int design_ic_visibility	= 1817;
		@androidx.annotation.DrawableRes public static final int design_ic_visibility_off	= 1818;
		@androidx.annotation.DrawableRes public static final int design_password_eye	= 1819;
		@androidx.annotation.DrawableRes public static final int design_snackbar_background	= 1820;
		/**
		 * The ic_ drawables take 1821 through ic_viewers_ccnormal at 1886.
		 */
		@androidx.annotation.DrawableRes public static final int ic_arrow_back_ccnormal	= 1821;
		@androidx.annotation.DrawableRes public static final int ic_arrow_down_24dp	= 1822;
		@androidx.annotation.DrawableRes public static final int ic_baseline_done_24dp_ccnormal	= 1823;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_chat_checkable_gray10	= 1824;
		/**
		 * In the broadcast control icons, each enabled icon sits directly before its _disabled
		 * variant, for example start 1827 and start_disabled 1828. ic_broadcast_control_background
		 * (1825) and ic_broadcast_control_ring (1826) have no such partner, so pick the named
		 * constant instead of adding one to a value.
		 */
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_background	= 1825;
		@androidx.annotation.DrawableRes public static final int ic_broadcast_control_ring	= 1826;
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
		 * The quality icons come in enabled/disabled pairs from 1839 to 1846, ordered hd, hq, lq
		 * and sd by name.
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
		/**
		 * The material_ic_ drawables take 1887–1893, and the mtrl_ drawables follow at 1894–1902.
		 */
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
		/**
		 * The notification drawables take 1904–1915, including notify_panel_notification_icon_bg
		 * at 1915.
		 */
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
		 * tooltip_frame_light (1925) is the highest drawable value.
		 */
		@androidx.annotation.DrawableRes public static final int tooltip_frame_light	= 1925;
    }

    /**
     * The attr constants identify attributes themselves, not a group's attribute slot.
     * R2.attr.background (110) and R2.styleable.ActionBar_background (3804) are therefore
     * different numbers under different annotations. Values span 44–683 and rise one per line in
     * listing order.
     */
    public static final class attr {

    /**
     * action holds 44, the lowest value among all the classes here.
     */
    @androidx.annotation.AttrRes
    public static final int action = 44;

    @androidx.annotation.AttrRes
    public static final int actionBarDivider = 45;

    @androidx.annotation.AttrRes
    public static final int actionBarItemBackground = 46;

    @androidx.annotation.AttrRes
    public static final int actionBarPopupTheme = 47;

    @androidx.annotation.AttrRes
    public static final int actionBarSize = 48;

    @androidx.annotation.AttrRes
    public static final int actionBarSplitStyle = 49;

    @androidx.annotation.AttrRes
    public static final int actionBarStyle = 50;

    @androidx.annotation.AttrRes
    public static final int actionBarTabBarStyle = 51;

    @androidx.annotation.AttrRes
    public static final int actionBarTabStyle = 52;

    @androidx.annotation.AttrRes
    public static final int actionBarTabTextStyle = 53;

    @androidx.annotation.AttrRes
    public static final int actionBarTheme = 54;

    @androidx.annotation.AttrRes
    public static final int actionBarWidgetTheme = 55;

    @androidx.annotation.AttrRes
    public static final int actionButtonStyle = 56;

    @androidx.annotation.AttrRes
    public static final int actionDropDownStyle = 57;

    @androidx.annotation.AttrRes
    public static final int actionLayout = 58;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextAppearance = 59;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextColor = 60;

    @androidx.annotation.AttrRes
    public static final int actionModeBackground = 61;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseButtonStyle = 62;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseContentDescription = 63;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseDrawable = 64;

    @androidx.annotation.AttrRes
    public static final int actionModeCopyDrawable = 65;

    @androidx.annotation.AttrRes
    public static final int actionModeCutDrawable = 66;

    @androidx.annotation.AttrRes
    public static final int actionModeFindDrawable = 67;

    @androidx.annotation.AttrRes
    public static final int actionModePasteDrawable = 68;

    @androidx.annotation.AttrRes
    public static final int actionModePopupWindowStyle = 69;

    @androidx.annotation.AttrRes
    public static final int actionModeSelectAllDrawable = 70;

    @androidx.annotation.AttrRes
    public static final int actionModeShareDrawable = 71;

    @androidx.annotation.AttrRes
    public static final int actionModeSplitBackground = 72;

    @androidx.annotation.AttrRes
    public static final int actionModeStyle = 73;

    @androidx.annotation.AttrRes
    public static final int actionModeTheme = 74;

    @androidx.annotation.AttrRes
    public static final int actionModeWebSearchDrawable = 75;

    @androidx.annotation.AttrRes
    public static final int actionOverflowButtonStyle = 76;

    @androidx.annotation.AttrRes
    public static final int actionOverflowMenuStyle = 77;

    @androidx.annotation.AttrRes
    public static final int actionProviderClass = 78;

    @androidx.annotation.AttrRes
    public static final int actionTextColorAlpha = 79;

    @androidx.annotation.AttrRes
    public static final int actionViewClass = 80;

    @androidx.annotation.AttrRes
    public static final int activityChooserViewStyle = 81;

    @androidx.annotation.AttrRes
    public static final int adjustable = 82;

    @androidx.annotation.AttrRes
    public static final int alertDialogButtonGroupStyle = 83;

    @androidx.annotation.AttrRes
    public static final int alertDialogCenterButtons = 84;

    @androidx.annotation.AttrRes
    public static final int alertDialogStyle = 85;

    @androidx.annotation.AttrRes
    public static final int alertDialogTheme = 86;

    @androidx.annotation.AttrRes
    public static final int allowDividerAbove = 87;

    @androidx.annotation.AttrRes
    public static final int allowDividerAfterLastItem = 88;

    @androidx.annotation.AttrRes
    public static final int allowDividerBelow = 89;

    @androidx.annotation.AttrRes
    public static final int allowStacking = 90;

    /**
     * R2.attr.alpha is 91, while the styleable ColorStateListItem_alpha is 4183.
     */
    @androidx.annotation.AttrRes
    public static final int alpha = 91;

    @androidx.annotation.AttrRes
    public static final int alphabeticModifiers = 92;

    @androidx.annotation.AttrRes
    public static final int altSrc = 93;

    @androidx.annotation.AttrRes
    public static final int animate_relativeTo = 94;

    @androidx.annotation.AttrRes
    public static final int animationMode = 95;

    @androidx.annotation.AttrRes
    public static final int appBarLayoutStyle = 96;

    @androidx.annotation.AttrRes
    public static final int applyMotionScene = 97;

    @androidx.annotation.AttrRes
    public static final int arcMode = 98;

    @androidx.annotation.AttrRes
    public static final int argType = 99;

    @androidx.annotation.AttrRes
    public static final int arrowHeadLength = 100;

    @androidx.annotation.AttrRes
    public static final int arrowShaftLength = 101;

    @androidx.annotation.AttrRes
    public static final int attributeName = 102;

    @androidx.annotation.AttrRes
    public static final int autoCompleteTextViewStyle = 103;

    @androidx.annotation.AttrRes
    public static final int autoSizeMaxTextSize = 104;

    @androidx.annotation.AttrRes
    public static final int autoSizeMinTextSize = 105;

    @androidx.annotation.AttrRes
    public static final int autoSizePresetSizes = 106;

    @androidx.annotation.AttrRes
    public static final int autoSizeStepGranularity = 107;

    @androidx.annotation.AttrRes
    public static final int autoSizeTextType = 108;

    @androidx.annotation.AttrRes
    public static final int autoTransition = 109;

    /**
     * R2.attr.background is 110, while the per-group styleable constants ActionBar_background and
     * ActionMode_background are 3804 and 3835.
     */
    @androidx.annotation.AttrRes
    public static final int background = 110;

    @androidx.annotation.AttrRes
    public static final int backgroundColor = 111;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetBottom = 112;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetEnd = 113;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetStart = 114;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetTop = 115;

    @androidx.annotation.AttrRes
    public static final int backgroundOverlayColorAlpha = 116;

    @androidx.annotation.AttrRes
    public static final int backgroundSplit = 117;

    @androidx.annotation.AttrRes
    public static final int backgroundStacked = 118;

    @androidx.annotation.AttrRes
    public static final int backgroundTint = 119;

    @androidx.annotation.AttrRes
    public static final int backgroundTintMode = 120;

    @androidx.annotation.AttrRes
    public static final int badgeDrawable = 121;

    @androidx.annotation.AttrRes
    public static final int badgeGravity = 122;

    @androidx.annotation.AttrRes
    public static final int badgeMode = 123;

    @androidx.annotation.AttrRes
    public static final int badgeStyle = 124;

    @androidx.annotation.AttrRes
    public static final int badgeTextColor = 125;

    @androidx.annotation.AttrRes
    public static final int badged = 126;

    @androidx.annotation.AttrRes
    public static final int barLength = 127;

    @androidx.annotation.AttrRes
    public static final int barrierAllowsGoneWidgets = 128;

    @androidx.annotation.AttrRes
    public static final int barrierDirection = 129;

    @androidx.annotation.AttrRes
    public static final int barrierMargin = 130;

    /**
     * The behavior_ attributes take 131–141 in listing order.
     */
    @androidx.annotation.AttrRes
    public static final int behavior_autoHide = 131;

    @androidx.annotation.AttrRes
    public static final int behavior_autoShrink = 132;

    @androidx.annotation.AttrRes
    public static final int behavior_draggable = 133;

    @androidx.annotation.AttrRes
    public static final int behavior_expandedOffset = 134;

    @androidx.annotation.AttrRes
    public static final int behavior_fitToContents = 135;

    @androidx.annotation.AttrRes
    public static final int behavior_halfExpandedRatio = 136;

    @androidx.annotation.AttrRes
    public static final int behavior_hideable = 137;

    @androidx.annotation.AttrRes
    public static final int behavior_overlapTop = 138;

    @androidx.annotation.AttrRes
    public static final int behavior_peekHeight = 139;

    @androidx.annotation.AttrRes
    public static final int behavior_saveFlags = 140;

    @androidx.annotation.AttrRes
    public static final int behavior_skipCollapsed = 141;

    @androidx.annotation.AttrRes
    public static final int borderWidth = 142;

    @androidx.annotation.AttrRes
    public static final int borderlessButtonStyle = 143;

    @androidx.annotation.AttrRes
    public static final int bottomAppBarStyle = 144;

    @androidx.annotation.AttrRes
    public static final int bottomNavigationStyle = 145;

    @androidx.annotation.AttrRes
    public static final int bottomSheetDialogTheme = 146;

    @androidx.annotation.AttrRes
    public static final int bottomSheetStyle = 147;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundColor = 148;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundMode = 149;

    @androidx.annotation.AttrRes
    public static final int boxCollapsedPaddingTop = 150;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomEnd = 151;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomStart = 152;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopEnd = 153;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopStart = 154;

    @androidx.annotation.AttrRes
    public static final int boxStrokeColor = 155;

    @androidx.annotation.AttrRes
    public static final int boxStrokeErrorColor = 156;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidth = 157;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidthFocused = 158;

    @androidx.annotation.AttrRes
    public static final int brightness = 159;

    @androidx.annotation.AttrRes
    public static final int buttonBarButtonStyle = 160;

    @androidx.annotation.AttrRes
    public static final int buttonBarNegativeButtonStyle = 161;

    @androidx.annotation.AttrRes
    public static final int buttonBarNeutralButtonStyle = 162;

    @androidx.annotation.AttrRes
    public static final int buttonBarPositiveButtonStyle = 163;

    @androidx.annotation.AttrRes
    public static final int buttonBarStyle = 164;

    @androidx.annotation.AttrRes
    public static final int buttonCompat = 165;

    @androidx.annotation.AttrRes
    public static final int buttonGravity = 166;

    @androidx.annotation.AttrRes
    public static final int buttonIconDimen = 167;

    @androidx.annotation.AttrRes
    public static final int buttonPanelSideLayout = 168;

    @androidx.annotation.AttrRes
    public static final int buttonStyle = 169;

    @androidx.annotation.AttrRes
    public static final int buttonStyleSmall = 170;

    @androidx.annotation.AttrRes
    public static final int buttonText = 171;

    @androidx.annotation.AttrRes
    public static final int buttonTint = 172;

    @androidx.annotation.AttrRes
    public static final int buttonTintMode = 173;

    @androidx.annotation.AttrRes
    public static final int cardBackgroundColor = 174;

    @androidx.annotation.AttrRes
    public static final int cardCornerRadius = 175;

    @androidx.annotation.AttrRes
    public static final int cardElevation = 176;

    @androidx.annotation.AttrRes
    public static final int cardForegroundColor = 177;

    @androidx.annotation.AttrRes
    public static final int cardMaxElevation = 178;

    @androidx.annotation.AttrRes
    public static final int cardPreventCornerOverlap = 179;

    @androidx.annotation.AttrRes
    public static final int cardUseCompatPadding = 180;

    @androidx.annotation.AttrRes
    public static final int cardViewStyle = 181;

    @androidx.annotation.AttrRes
    public static final int chainUseRtl = 182;

    @androidx.annotation.AttrRes
    public static final int checkBoxPreferenceStyle = 183;

    @androidx.annotation.AttrRes
    public static final int checkboxStyle = 184;

    @androidx.annotation.AttrRes
    public static final int checkedButton = 185;

    @androidx.annotation.AttrRes
    public static final int checkedChip = 186;

    @androidx.annotation.AttrRes
    public static final int checkedIcon = 187;

    @androidx.annotation.AttrRes
    public static final int checkedIconEnabled = 188;

    @androidx.annotation.AttrRes
    public static final int checkedIconTint = 189;

    @androidx.annotation.AttrRes
    public static final int checkedIconVisible = 190;

    @androidx.annotation.AttrRes
    public static final int checkedTextViewStyle = 191;

    @androidx.annotation.AttrRes
    public static final int chipBackgroundColor = 192;

    @androidx.annotation.AttrRes
    public static final int chipCornerRadius = 193;

    @androidx.annotation.AttrRes
    public static final int chipEndPadding = 194;

    @androidx.annotation.AttrRes
    public static final int chipGroupStyle = 195;

    @androidx.annotation.AttrRes
    public static final int chipIcon = 196;

    @androidx.annotation.AttrRes
    public static final int chipIconEnabled = 197;

    @androidx.annotation.AttrRes
    public static final int chipIconSize = 198;

    @androidx.annotation.AttrRes
    public static final int chipIconTint = 199;

    @androidx.annotation.AttrRes
    public static final int chipIconVisible = 200;

    @androidx.annotation.AttrRes
    public static final int chipMinHeight = 201;

    @androidx.annotation.AttrRes
    public static final int chipMinTouchTargetSize = 202;

    @androidx.annotation.AttrRes
    public static final int chipSpacing = 203;

    @androidx.annotation.AttrRes
    public static final int chipSpacingHorizontal = 204;

    @androidx.annotation.AttrRes
    public static final int chipSpacingVertical = 205;

    @androidx.annotation.AttrRes
    public static final int chipStandaloneStyle = 206;

    @androidx.annotation.AttrRes
    public static final int chipStartPadding = 207;

    @androidx.annotation.AttrRes
    public static final int chipStrokeColor = 208;

    @androidx.annotation.AttrRes
    public static final int chipStrokeWidth = 209;

    @androidx.annotation.AttrRes
    public static final int chipStyle = 210;

    @androidx.annotation.AttrRes
    public static final int chipSurfaceColor = 211;

    @androidx.annotation.AttrRes
    public static final int circleRadius = 212;

    @androidx.annotation.AttrRes
    public static final int clickAction = 213;

    @androidx.annotation.AttrRes
    public static final int closeIcon = 214;

    @androidx.annotation.AttrRes
    public static final int closeIconEnabled = 215;

    @androidx.annotation.AttrRes
    public static final int closeIconEndPadding = 216;

    @androidx.annotation.AttrRes
    public static final int closeIconSize = 217;

    @androidx.annotation.AttrRes
    public static final int closeIconStartPadding = 218;

    @androidx.annotation.AttrRes
    public static final int closeIconTint = 219;

    @androidx.annotation.AttrRes
    public static final int closeIconVisible = 220;

    @androidx.annotation.AttrRes
    public static final int closeItemLayout = 221;

    @androidx.annotation.AttrRes
    public static final int collapseContentDescription = 222;

    @androidx.annotation.AttrRes
    public static final int collapseIcon = 223;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleGravity = 224;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleTextAppearance = 225;

    /**
     * R2.attr.color is 226. The styleable ColorStateListItem_android_color (4181) belongs to a
     * different kind and namespace.
     */
    @androidx.annotation.AttrRes
    public static final int color = 226;

    @androidx.annotation.AttrRes
    public static final int colorAccent = 227;

    @androidx.annotation.AttrRes
    public static final int colorBackgroundFloating = 228;

    @androidx.annotation.AttrRes
    public static final int colorButtonNormal = 229;

    @androidx.annotation.AttrRes
    public static final int colorControlActivated = 230;

    @androidx.annotation.AttrRes
    public static final int colorControlHighlight = 231;

    @androidx.annotation.AttrRes
    public static final int colorControlNormal = 232;

    @androidx.annotation.AttrRes
    public static final int colorError = 233;

    @androidx.annotation.AttrRes
    public static final int colorOnBackground = 234;

    @androidx.annotation.AttrRes
    public static final int colorOnError = 235;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimary = 236;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimarySurface = 237;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondary = 238;

    @androidx.annotation.AttrRes
    public static final int colorOnSurface = 239;

    @androidx.annotation.AttrRes
    public static final int colorPrimary = 240;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryDark = 241;

    @androidx.annotation.AttrRes
    public static final int colorPrimarySurface = 242;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryVariant = 243;

    @androidx.annotation.AttrRes
    public static final int colorSecondary = 244;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryVariant = 245;

    @androidx.annotation.AttrRes
    public static final int colorSurface = 246;

    @androidx.annotation.AttrRes
    public static final int colorSwitchThumbNormal = 247;

    @androidx.annotation.AttrRes
    public static final int commitIcon = 248;

    @androidx.annotation.AttrRes
    public static final int constraintSet = 249;

    @androidx.annotation.AttrRes
    public static final int constraintSetEnd = 250;

    @androidx.annotation.AttrRes
    public static final int constraintSetStart = 251;

    /**
     * The constraint_referenced_ids (252) and constraint_referenced_tags (253) attributes differ
     * from their styleable counterparts at 4317 and 4318.
     */
    @androidx.annotation.AttrRes
    public static final int constraint_referenced_ids = 252;

    @androidx.annotation.AttrRes
    public static final int constraint_referenced_tags = 253;

    @androidx.annotation.AttrRes
    public static final int constraints = 254;

    @androidx.annotation.AttrRes
    public static final int content = 255;

    @androidx.annotation.AttrRes
    public static final int contentDescription = 256;

    @androidx.annotation.AttrRes
    public static final int contentInsetEnd = 257;

    @androidx.annotation.AttrRes
    public static final int contentInsetEndWithActions = 258;

    @androidx.annotation.AttrRes
    public static final int contentInsetLeft = 259;

    @androidx.annotation.AttrRes
    public static final int contentInsetRight = 260;

    @androidx.annotation.AttrRes
    public static final int contentInsetStart = 261;

    @androidx.annotation.AttrRes
    public static final int contentInsetStartWithNavigation = 262;

    @androidx.annotation.AttrRes
    public static final int contentPadding = 263;

    @androidx.annotation.AttrRes
    public static final int contentPaddingBottom = 264;

    @androidx.annotation.AttrRes
    public static final int contentPaddingLeft = 265;

    @androidx.annotation.AttrRes
    public static final int contentPaddingRight = 266;

    @androidx.annotation.AttrRes
    public static final int contentPaddingTop = 267;

    @androidx.annotation.AttrRes
    public static final int contentScrim = 268;

    @androidx.annotation.AttrRes
    public static final int contrast = 269;

    @androidx.annotation.AttrRes
    public static final int controlBackground = 270;

    @androidx.annotation.AttrRes
    public static final int coordinatorLayoutStyle = 271;

    @androidx.annotation.AttrRes
    public static final int cornerFamily = 272;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyBottomLeft = 273;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyBottomRight = 274;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyTopLeft = 275;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyTopRight = 276;

    @androidx.annotation.AttrRes
    public static final int cornerRadius = 277;

    @androidx.annotation.AttrRes
    public static final int cornerSize = 278;

    @androidx.annotation.AttrRes
    public static final int cornerSizeBottomLeft = 279;

    @androidx.annotation.AttrRes
    public static final int cornerSizeBottomRight = 280;

    @androidx.annotation.AttrRes
    public static final int cornerSizeTopLeft = 281;

    @androidx.annotation.AttrRes
    public static final int cornerSizeTopRight = 282;

    @androidx.annotation.AttrRes
    public static final int counterEnabled = 283;

    @androidx.annotation.AttrRes
    public static final int counterMaxLength = 284;

    @androidx.annotation.AttrRes
    public static final int counterOverflowTextAppearance = 285;

    @androidx.annotation.AttrRes
    public static final int counterOverflowTextColor = 286;

    @androidx.annotation.AttrRes
    public static final int counterTextAppearance = 287;

    @androidx.annotation.AttrRes
    public static final int counterTextColor = 288;

    @androidx.annotation.AttrRes
    public static final int crossfade = 289;

    @androidx.annotation.AttrRes
    public static final int currentState = 290;

    @androidx.annotation.AttrRes
    public static final int curveFit = 291;

    @androidx.annotation.AttrRes
    public static final int customBoolean = 292;

    @androidx.annotation.AttrRes
    public static final int customColorDrawableValue = 293;

    @androidx.annotation.AttrRes
    public static final int customColorValue = 294;

    @androidx.annotation.AttrRes
    public static final int customDimension = 295;

    @androidx.annotation.AttrRes
    public static final int customFloatValue = 296;

    @androidx.annotation.AttrRes
    public static final int customIntegerValue = 297;

    @androidx.annotation.AttrRes
    public static final int customNavigationLayout = 298;

    @androidx.annotation.AttrRes
    public static final int customPixelDimension = 299;

    @androidx.annotation.AttrRes
    public static final int customStringValue = 300;

    @androidx.annotation.AttrRes
    public static final int data = 301;

    @androidx.annotation.AttrRes
    public static final int dataPattern = 302;

    @androidx.annotation.AttrRes
    public static final int dayInvalidStyle = 303;

    @androidx.annotation.AttrRes
    public static final int daySelectedStyle = 304;

    @androidx.annotation.AttrRes
    public static final int dayStyle = 305;

    @androidx.annotation.AttrRes
    public static final int dayTodayStyle = 306;

    @androidx.annotation.AttrRes
    public static final int defaultDuration = 307;

    @androidx.annotation.AttrRes
    public static final int defaultNavHost = 308;

    @androidx.annotation.AttrRes
    public static final int defaultQueryHint = 309;

    @androidx.annotation.AttrRes
    public static final int defaultState = 310;

    @androidx.annotation.AttrRes
    public static final int defaultValue = 311;

    @androidx.annotation.AttrRes
    public static final int deltaPolarAngle = 312;

    @androidx.annotation.AttrRes
    public static final int deltaPolarRadius = 313;

    @androidx.annotation.AttrRes
    public static final int dependency = 314;

    @androidx.annotation.AttrRes
    public static final int deriveConstraintsFrom = 315;

    @androidx.annotation.AttrRes
    public static final int description = 316;

    @androidx.annotation.AttrRes
    public static final int destination = 317;

    @androidx.annotation.AttrRes
    public static final int dialogCornerRadius = 318;

    @androidx.annotation.AttrRes
    public static final int dialogIcon = 319;

    @androidx.annotation.AttrRes
    public static final int dialogLayout = 320;

    @androidx.annotation.AttrRes
    public static final int dialogMessage = 321;

    @androidx.annotation.AttrRes
    public static final int dialogPreferenceStyle = 322;

    @androidx.annotation.AttrRes
    public static final int dialogPreferredPadding = 323;

    @androidx.annotation.AttrRes
    public static final int dialogTheme = 324;

    @androidx.annotation.AttrRes
    public static final int dialogTitle = 325;

    @androidx.annotation.AttrRes
    public static final int disableDependentsState = 326;

    @androidx.annotation.AttrRes
    public static final int displayOptions = 327;

    @androidx.annotation.AttrRes
    public static final int divider = 328;

    @androidx.annotation.AttrRes
    public static final int dividerHorizontal = 329;

    @androidx.annotation.AttrRes
    public static final int dividerPadding = 330;

    @androidx.annotation.AttrRes
    public static final int dividerVertical = 331;

    @androidx.annotation.AttrRes
    public static final int dragDirection = 332;

    @androidx.annotation.AttrRes
    public static final int dragScale = 333;

    @androidx.annotation.AttrRes
    public static final int dragThreshold = 334;

    @androidx.annotation.AttrRes
    public static final int drawPath = 335;

    @androidx.annotation.AttrRes
    public static final int drawableBottomCompat = 336;
        /**
         * From here the annotation is the imported simple name AttrRes. It is the same type as
         * androidx.annotation.AttrRes, and values continue unbroken from 336 to 337.
         */
        @AttrRes
        public static final int drawableEndCompat =  337;
        @AttrRes
        public static final int drawableLeftCompat =  338;
        @AttrRes
        public static final int drawableRightCompat =  339;
        @AttrRes
        public static final int drawableSize =  340;

        @AttrRes
        public static final int drawableStartCompat =  341;
        @AttrRes
        public static final int drawableTint =  342;
        @AttrRes
        public static final int drawableTintMode =  343;

        @AttrRes
        public static final int drawableTopCompat =  344;
        @AttrRes
        public static final int drawerArrowStyle =  345;

        @AttrRes
        public static final int drawerLayoutStyle =  346;

        @AttrRes
        public static final int dropDownListViewStyle =  347;
        @AttrRes
        public static final int dropdownListPreferredItemHeight =  348;
        @AttrRes
        public static final int dropdownPreferenceStyle =  349;
        @AttrRes
        public static final int duration =  350;
        @AttrRes
        public static final int editTextBackground =  351;
        @AttrRes
        public static final int editTextColor =  352;
        @AttrRes
        public static final int editTextPreferenceStyle =  353;
        @AttrRes
        public static final int editTextStyle =  354;
        /**
         * R2.attr.elevation is 355. Each styleable group that reads elevation has its own separate
         * number.
         */
        @AttrRes
        public static final int elevation =  355;
        @AttrRes
        public static final int elevationOverlayColor =  356;
        @AttrRes
        public static final int elevationOverlayEnabled =  357;
        @AttrRes
        public static final int enableCopying =  358;
        @AttrRes
        public static final int enabled =  359;
        @AttrRes
        public static final int endIconCheckable =  360;
        @AttrRes
        public static final int endIconContentDescription =  361;
        @AttrRes
        public static final int endIconDrawable =  362;

        @AttrRes
        public static final int endIconMode =  363;
        @AttrRes
        public static final int endIconTint =  364;

        @AttrRes
        public static final int endIconTintMode =  365;

        @AttrRes
        public static final int enforceMaterialTheme =  366;
        @AttrRes
        public static final int enforceTextAppearance =  367;
        @AttrRes
        public static final int ensureMinTouchTargetSize =  368;
        @AttrRes
        public static final int enterAnim =  369;
        @AttrRes
        public static final int entries =  370;
        @AttrRes
        public static final int entryValues =  371;
        @AttrRes
        public static final int errorContentDescription =  372;
        @AttrRes
        public static final int errorEnabled =  373;
        @AttrRes
        public static final int errorIconDrawable =  374;
        @AttrRes
        public static final int errorIconTint =  375;

        @AttrRes
        public static final int errorIconTintMode =  376;

        @AttrRes
        public static final int errorTextAppearance =  377;

        @AttrRes
        public static final int errorTextColor =  378;

        @AttrRes
        public static final int exitAnim =  379;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable =  380;
        @AttrRes
        public static final int expanded =  381;
        @AttrRes
        public static final int expandedTitleGravity =  382;

        @AttrRes
        public static final int expandedTitleMargin =  383;

        @AttrRes
        public static final int expandedTitleMarginBottom =  384;
        @AttrRes
        public static final int expandedTitleMarginEnd =  385;

        @AttrRes
        public static final int expandedTitleMarginStart =  386;
        @AttrRes
        public static final int expandedTitleMarginTop =  387;
        @AttrRes
        public static final int expandedTitleTextAppearance =  388;
        @AttrRes
        public static final int extendMotionSpec =  389;
        @AttrRes
        public static final int extendedFloatingActionButtonStyle =  390;
        @AttrRes
        public static final int fabAlignmentMode =  391;

        @AttrRes
        public static final int fabAnimationMode =  392;
        @AttrRes
        public static final int fabCradleMargin =  393;
        @AttrRes
        public static final int fabCradleRoundedCornerRadius =  394;
        @AttrRes
        public static final int fabCradleVerticalOffset =  395;
        @AttrRes
        public static final int fabCustomSize =  396;
        @AttrRes
        public static final int fabSize =  397;
        @AttrRes
        public static final int fastScrollEnabled =  398;

        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable =  399;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable =  400;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable =  401;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable =  402;
        @AttrRes
        public static final int firstBaselineToTopHeight =  403;
        @AttrRes
        public static final int floatingActionButtonStyle =  404;
        /**
         * The flow_ attributes take 405–423 in listing order. Their styleable counterparts in
         * ConstraintLayout_Layout are 4319–4336.
         */
        @AttrRes
        public static final int flow_firstHorizontalBias =  405;

        @AttrRes
        public static final int flow_firstHorizontalStyle =  406;

        @AttrRes
        public static final int flow_firstVerticalBias =  407;

        @AttrRes
        public static final int flow_firstVerticalStyle =  408;
        @AttrRes
        public static final int flow_horizontalAlign =  409;
        @AttrRes
        public static final int flow_horizontalBias =  410;

        @AttrRes
        public static final int flow_horizontalGap =  411;

        @AttrRes
        public static final int flow_horizontalStyle =  412;
        @AttrRes
        public static final int flow_lastHorizontalBias =  413;

        @AttrRes
        public static final int flow_lastHorizontalStyle =  414;
        @AttrRes
        public static final int flow_lastVerticalBias =  415;
        @AttrRes
        public static final int flow_lastVerticalStyle =  416;
        @AttrRes
        public static final int flow_maxElementsWrap =  417;
        @AttrRes
        public static final int flow_padding =  418;
        @AttrRes
        public static final int flow_verticalAlign =  419;
        @AttrRes
        public static final int flow_verticalBias =  420;
        @AttrRes
        public static final int flow_verticalGap =  421;

        @AttrRes
        public static final int flow_verticalStyle =  422;

        @AttrRes
        public static final int flow_wrapMode =  423;
        /**
         * The font attributes take 424 (font) through 435 (fontWeight).
         */
        @AttrRes
        public static final int font =  424;

        @AttrRes
        public static final int fontFamily =  425;

        @AttrRes
        public static final int fontProviderAuthority =  426;

        @AttrRes
        public static final int fontProviderCerts =  427;
        @AttrRes
        public static final int fontProviderFetchStrategy =  428;
        @AttrRes
        public static final int fontProviderFetchTimeout =  429;
        @AttrRes
        public static final int fontProviderPackage =  430;
        @AttrRes
        public static final int fontProviderQuery =  431;
        @AttrRes
        public static final int fontProviderSystemFontFamily =  432;
        @AttrRes
        public static final int fontStyle =  433;
        @AttrRes
        public static final int fontVariationSettings =  434;
        @AttrRes
        public static final int fontWeight =  435;
        @AttrRes
        public static final int foregroundInsidePadding =  436;
        @AttrRes
        public static final int fragment =  437;
        @AttrRes
        public static final int framePosition =  438;
        @AttrRes
        public static final int gapBetweenBars =  439;
        @AttrRes
        public static final int gestureInsetBottomIgnored =  440;
        @AttrRes
        public static final int goIcon =  441;
        @AttrRes
        public static final int graph =  442;
        @AttrRes
        public static final int haloColor =  443;
        @AttrRes
        public static final int haloRadius =  444;
        @AttrRes
        public static final int headerLayout =  445;
        @AttrRes
        public static final int height =  446;
        @AttrRes
        public static final int helperText =  447;

        @AttrRes
        public static final int helperTextEnabled =  448;

        @AttrRes
        public static final int helperTextTextAppearance =  449;
        @AttrRes
        public static final int helperTextTextColor =  450;
        @AttrRes
        public static final int hideMotionSpec =  451;
        @AttrRes
        public static final int hideOnContentScroll =  452;
        @AttrRes
        public static final int hideOnScroll =  453;
        @AttrRes
        public static final int hintAnimationEnabled =  454;
        @AttrRes
        public static final int hintEnabled =  455;
        @AttrRes
        public static final int hintTextAppearance =  456;
        @AttrRes
        public static final int hintTextColor =  457;
        @AttrRes
        public static final int homeAsUpIndicator =  458;
        @AttrRes
        public static final int homeLayout =  459;
        @AttrRes
        public static final int horizontalOffset =  460;
        @AttrRes
        public static final int hoveredFocusedTranslationZ =  461;
        @AttrRes
        public static final int icon =  462;
        @AttrRes
        public static final int iconEndPadding =  463;
        @AttrRes
        public static final int iconGravity =  464;
        @AttrRes
        public static final int iconPadding =  465;
        @AttrRes
        public static final int iconSize =  466;

        @AttrRes
        public static final int iconSpaceReserved =  467;
        @AttrRes
        public static final int iconStartPadding =  468;
        @AttrRes
        public static final int iconTint =  469;
        @AttrRes
        public static final int iconTintMode =  470;

        @AttrRes
        public static final int iconifiedByDefault =  471;

        @AttrRes
        public static final int image =  472;
        @AttrRes
        public static final int imageButtonStyle =  473;
        @AttrRes
        public static final int imageDescription =  474;
        @AttrRes
        public static final int indeterminateProgressStyle =  475;

        @AttrRes
        public static final int initialActivityCount =  476;

        @AttrRes
        public static final int initialExpandedChildrenCount =  477;

        @AttrRes
        public static final int insetForeground =  478;
        @AttrRes
        public static final int isLightTheme =  479;

        @AttrRes
        public static final int isMaterialTheme =  480;
        @AttrRes
        public static final int isPreferenceVisible =  481;
        @AttrRes
        public static final int itemBackground =  482;
        @AttrRes
        public static final int itemFillColor =  483;
        @AttrRes
        public static final int itemHorizontalPadding =  484;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled =  485;
        @AttrRes
        public static final int itemIconPadding =  486;
        @AttrRes
        public static final int itemIconSize =  487;
        @AttrRes
        public static final int itemIconTint =  488;
        @AttrRes
        public static final int itemMaxLines =  489;
        @AttrRes
        public static final int itemPadding =  490;
        @AttrRes
        public static final int itemRippleColor =  491;
        @AttrRes
        public static final int itemShapeAppearance =  492;
        @AttrRes
        public static final int itemShapeAppearanceOverlay =  493;
        @AttrRes
        public static final int itemShapeFillColor =  494;

        @AttrRes
        public static final int itemShapeInsetBottom =  495;
        @AttrRes
        public static final int itemShapeInsetEnd =  496;
        @AttrRes
        public static final int itemShapeInsetStart =  497;

        @AttrRes
        public static final int itemShapeInsetTop =  498;
        @AttrRes
        public static final int itemSpacing =  499;
        @AttrRes
        public static final int itemStrokeColor =  500;
        @AttrRes
        public static final int itemStrokeWidth =  501;
        @AttrRes
        public static final int itemTextAppearance =  502;
        @AttrRes
        public static final int itemTextAppearanceActive =  503;
        @AttrRes
        public static final int itemTextAppearanceInactive =  504;
        @AttrRes
        public static final int itemTextColor =  505;
        @AttrRes
        public static final int key =  506;
        @AttrRes
        public static final int keyPositionType =  507;
        @AttrRes
        public static final int keylines =  508;
        @AttrRes
        public static final int labelBehavior =  509;
        @AttrRes
        public static final int labelStyle =  510;
        @AttrRes
        public static final int labelVisibilityMode =  511;
        @AttrRes
        public static final int lastBaselineToBottomHeight =  512;
        @AttrRes
        public static final int launchSingleTop =  513;
        @AttrRes
        public static final int layout =  514;
        @AttrRes
        public static final int layoutDescription =  515;
        @AttrRes
        public static final int layoutDuringTransition =  516;
        @AttrRes
        public static final int layoutManager =  517;
        /**
         * The layout_ attributes run from layout_anchor (518) to layout_scrollInterpolator (578)
         * in listing order.
         */
        @AttrRes
        public static final int layout_anchor =  518;
        @AttrRes
        public static final int layout_anchorGravity =  519;

        @AttrRes
        public static final int layout_behavior =  520;
        @AttrRes
        public static final int layout_collapseMode =  521;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier =  522;
        @AttrRes
        public static final int layout_constrainedHeight =  523;
        @AttrRes
        public static final int layout_constrainedWidth =  524;

        /**
         * The layout_constraint* attributes take 525–564, one per line.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator =  525;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf =  526;

        @AttrRes
        public static final int layout_constraintBottom_creator =  527;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf =  528;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf =  529;
        @AttrRes
        public static final int layout_constraintCircle =  530;
        @AttrRes
        public static final int layout_constraintCircleAngle =  531;
        @AttrRes
        public static final int layout_constraintCircleRadius =  532;
        @AttrRes
        public static final int layout_constraintDimensionRatio =  533;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf =  534;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf =  535;
        @AttrRes
        public static final int layout_constraintGuide_begin =  536;
        @AttrRes
        public static final int layout_constraintGuide_end =  537;
        @AttrRes
        public static final int layout_constraintGuide_percent =  538;
        @AttrRes
        public static final int layout_constraintHeight_default =  539;
        @AttrRes
        public static final int layout_constraintHeight_max =  540;
        @AttrRes
        public static final int layout_constraintHeight_min =  541;
        @AttrRes
        public static final int layout_constraintHeight_percent =  542;
        @AttrRes
        public static final int layout_constraintHorizontal_bias =  543;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle =  544;
        @AttrRes
        public static final int layout_constraintHorizontal_weight =  545;
        @AttrRes
        public static final int layout_constraintLeft_creator =  546;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf =  547;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf =  548;
        @AttrRes
        public static final int layout_constraintRight_creator =  549;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf =  550;
        @AttrRes
        public static final int layout_constraintRight_toRightOf =  551;
        @AttrRes
        public static final int layout_constraintStart_toEndOf =  552;
        @AttrRes
        public static final int layout_constraintStart_toStartOf =  553;
        @AttrRes
        public static final int layout_constraintTag =  554;
        @AttrRes
        public static final int layout_constraintTop_creator =  555;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf =  556;
        @AttrRes
        public static final int layout_constraintTop_toTopOf =  557;
        @AttrRes
        public static final int layout_constraintVertical_bias =  558;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle =  559;
        @AttrRes
        public static final int layout_constraintVertical_weight =  560;
        @AttrRes
        public static final int layout_constraintWidth_default =  561;
        @AttrRes
        public static final int layout_constraintWidth_max =  562;
        @AttrRes
        public static final int layout_constraintWidth_min =  563;
        @AttrRes
        public static final int layout_constraintWidth_percent =  564;
        @AttrRes
        public static final int layout_dodgeInsetEdges =  565;
        @AttrRes
        public static final int layout_editor_absoluteX =  566;

        @AttrRes
        public static final int layout_editor_absoluteY =  567;
        @AttrRes
        public static final int layout_goneMarginBottom =  568;
        @AttrRes
        public static final int layout_goneMarginEnd =  569;
        @AttrRes
        public static final int layout_goneMarginLeft =  570;

        @AttrRes
        public static final int layout_goneMarginRight =  571;
        @AttrRes
        public static final int layout_goneMarginStart =  572;
        @AttrRes
        public static final int layout_goneMarginTop =  573;
        @AttrRes
        public static final int layout_insetEdge =  574;
        @AttrRes
        public static final int layout_keyline =  575;
        @AttrRes
        public static final int layout_optimizationLevel =  576;
        @AttrRes
        public static final int layout_scrollFlags =  577;
        @AttrRes
        public static final int layout_scrollInterpolator =  578;
        @AttrRes
        public static final int liftOnScroll =  579;
        @AttrRes
        public static final int liftOnScrollTargetViewId =  580;
        @AttrRes
        public static final int limitBoundsTo =  581;
        @AttrRes
        public static final int lineHeight =  582;
        @AttrRes
        public static final int lineSpacing =  583;

        @AttrRes
        public static final int listChoiceBackgroundIndicator =  584;

        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated =  585;

        @AttrRes
        public static final int listChoiceIndicatorSingleAnimated =  586;

        @AttrRes
        public static final int listDividerAlertDialog =  587;

        @AttrRes
        public static final int listItemLayout =  588;
        @AttrRes
        public static final int listLayout =  589;
        @AttrRes
        public static final int listMenuViewStyle =  590;
        @AttrRes
        public static final int listPopupWindowStyle =  591;
        @AttrRes
        public static final int listPreferredItemHeight =  592;
        @AttrRes
        public static final int listPreferredItemHeightLarge =  593;
        @AttrRes
        public static final int listPreferredItemHeightSmall =  594;
        @AttrRes
        public static final int listPreferredItemPaddingEnd =  595;

        @AttrRes
        public static final int listPreferredItemPaddingLeft =  596;
        @AttrRes
        public static final int listPreferredItemPaddingRight =  597;
        @AttrRes
        public static final int listPreferredItemPaddingStart =  598;
        @AttrRes
        public static final int logo =  599;
        @AttrRes
        public static final int logoDescription =  600;
        @AttrRes
        public static final int materialAlertDialogBodyTextStyle =  601;
        @AttrRes
        public static final int materialAlertDialogTheme =  602;
        @AttrRes
        public static final int materialAlertDialogTitleIconStyle =  603;
        @AttrRes
        public static final int materialAlertDialogTitlePanelStyle =  604;
        @AttrRes
        public static final int materialAlertDialogTitleTextStyle =  605;
        @AttrRes
        public static final int materialButtonOutlinedStyle =  606;
        @AttrRes
        public static final int materialButtonStyle =  607;
        @AttrRes
        public static final int materialButtonToggleGroupStyle =  608;
        @AttrRes
        public static final int materialCalendarDay =  609;
        @AttrRes
        public static final int materialCalendarFullscreenTheme =  610;
        @AttrRes
        public static final int materialCalendarHeaderConfirmButton =  611;
        @AttrRes
        public static final int materialCalendarHeaderDivider =  612;
        @AttrRes
        public static final int materialCalendarHeaderLayout =  613;
        @AttrRes
        public static final int materialCalendarHeaderSelection =  614;
        @AttrRes
        public static final int materialCalendarHeaderTitle =  615;
        @AttrRes
        public static final int materialCalendarHeaderToggleButton =  616;
        @AttrRes
        public static final int materialCalendarStyle =  617;
        @AttrRes
        public static final int materialCalendarTheme =  618;
        @AttrRes
        public static final int materialCardViewStyle =  619;
        @AttrRes
        public static final int materialThemeOverlay =  620;
        @AttrRes
        public static final int maxAcceleration =  621;
        @AttrRes
        public static final int maxActionInlineWidth =  622;
        @AttrRes
        public static final int maxButtonHeight =  623;

        @AttrRes
        public static final int maxCharacterCount =  624;

        @AttrRes
        public static final int maxHeight =  625;
        @AttrRes
        public static final int maxImageSize =  626;

        @AttrRes
        public static final int maxLines =  627;

        @AttrRes
        public static final int maxVelocity =  628;
        @AttrRes
        public static final int maxWidth =  629;
        @AttrRes
        public static final int measureWithLargestChild =  630;

        @AttrRes
        public static final int menu =  631;
        @AttrRes
        public static final int mimeType =  632;
        @AttrRes
        public static final int min =  633;
        @AttrRes
        public static final int minHeight =  634;

        @AttrRes
        public static final int minTouchTargetSize =  635;
        @AttrRes
        public static final int minWidth =  636;
        /**
         * The mock_ attributes take 637–642.
         */
        @AttrRes
        public static final int mock_diagonalsColor =  637;
        @AttrRes
        public static final int mock_label =  638;
        @AttrRes
        public static final int mock_labelBackgroundColor =  639;
        @AttrRes
        public static final int mock_labelColor =  640;
        @AttrRes
        public static final int mock_showDiagonals =  641;
        @AttrRes
        public static final int mock_showLabel =  642;
        @AttrRes
        public static final int motionDebug =  643;
        @AttrRes
        public static final int motionInterpolator =  644;
        @AttrRes
        public static final int motionPathRotate =  645;
        @AttrRes
        public static final int motionProgress =  646;
        @AttrRes
        public static final int motionStagger =  647;
        @AttrRes
        public static final int motionTarget =  648;

        @AttrRes
        public static final int motion_postLayoutCollision =  649;
        @AttrRes
        public static final int motion_triggerOnCollision =  650;
        @AttrRes
        public static final int moveWhenScrollAtTop =  651;
        @AttrRes
        public static final int multiChoiceItemLayout =  652;
        @AttrRes
        public static final int navGraph =  653;
        @AttrRes
        public static final int navigationContentDescription =  654;
        @AttrRes
        public static final int navigationIcon =  655;
        @AttrRes
        public static final int navigationMode =  656;
        @AttrRes
        public static final int navigationViewStyle =  657;
        @AttrRes
        public static final int negativeButtonText =  658;

        @AttrRes
        public static final int nestedScrollFlags =  659;
        @AttrRes
        public static final int nullable =  660;
        @AttrRes
        public static final int number =  661;
        @AttrRes
        public static final int numericModifiers =  662;
        @AttrRes
        public static final int onCross =  663;
        @AttrRes
        public static final int onHide =  664;
        @AttrRes
        public static final int onNegativeCross =  665;
        @AttrRes
        public static final int onPositiveCross =  666;

        @AttrRes
        public static final int onShow =  667;
        @AttrRes
        public static final int onTouchUp =  668;
        @AttrRes
        public static final int order =  669;
        @AttrRes
        public static final int orderingFromXml =  670;
        @AttrRes
        public static final int overlapAnchor =  671;
        @AttrRes
        public static final int overlay =  672;

        @AttrRes
        public static final int paddingBottomNoButtons =  673;

        @AttrRes
        public static final int paddingBottomSystemWindowInsets =  674;
        @AttrRes
        public static final int paddingEnd =  675;
        @AttrRes
        public static final int paddingLeftSystemWindowInsets =  676;
        @AttrRes
        public static final int paddingRightSystemWindowInsets =  677;
        @AttrRes
        public static final int paddingStart =  678;
        @AttrRes
        public static final int paddingTopNoTitle =  679;
        @AttrRes
        public static final int panelBackground =  680;
        @AttrRes
        public static final int panelMenuListTheme =  681;
        @AttrRes
        public static final int panelMenuListWidth =  682;
        /**
         * passwordToggleContentDescription (683) is the highest attr value.
         */
        @AttrRes
        public static final int passwordToggleContentDescription =  683;
    }

    public static final class bool {

    @androidx.annotation.BoolRes
    public static final int abc_action_bar_embed_tabs = 973;

    @androidx.annotation.BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 974;

    @androidx.annotation.BoolRes
    public static final int config_materialPreferenceIconSpaceReserved = 975;

    /**
     * The three enable_system_ flags take 976, 977 and 978 in listing order.
     */
    @androidx.annotation.BoolRes
    public static final int enable_system_alarm_service_default = 976;

    @androidx.annotation.BoolRes
    public static final int enable_system_foreground_service_default = 977;

    @androidx.annotation.BoolRes
    public static final int enable_system_job_service_default = 978;

    @androidx.annotation.BoolRes
    public static final int lightNavigationBarDayNight = 979;

    @androidx.annotation.BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 980;

    @androidx.annotation.BoolRes
    public static final int workmanager_test_configuration = 981;
    }

    public static final class color {

    @androidx.annotation.ColorRes
    public static final int ripple_material_light = 1287;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_dark = 1288;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_light = 1289;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_dark = 1290;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_light = 1291;

    @androidx.annotation.ColorRes
    public static final int statusbar = 1292;

    /**
     * support01 through support04 take 1293–1296.
     */
    @androidx.annotation.ColorRes
    public static final int support01 = 1293;

    @androidx.annotation.ColorRes
    public static final int support02 = 1294;

    @androidx.annotation.ColorRes
    public static final int support03 = 1295;

    @androidx.annotation.ColorRes
    public static final int support04 = 1296;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_dark = 1297;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_light = 1298;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_dark = 1299;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_light = 1300;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_dark = 1301;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_light = 1302;

    /**
     * Names are ordered as text, so teal100 (1304) falls between teal10 (1303) and teal20 (1305)
     * and is lower than teal90 (1312). The value says nothing about the shade number.
     */
    @androidx.annotation.ColorRes
    public static final int teal10 = 1303;

    @androidx.annotation.ColorRes
    public static final int teal100 = 1304;

    @androidx.annotation.ColorRes
    public static final int teal20 = 1305;

    @androidx.annotation.ColorRes
    public static final int teal30 = 1306;

    @androidx.annotation.ColorRes
    public static final int teal40 = 1307;

    @androidx.annotation.ColorRes
    public static final int teal50 = 1308;

    @androidx.annotation.ColorRes
    public static final int teal60 = 1309;

    @androidx.annotation.ColorRes
    public static final int teal70 = 1310;

    @androidx.annotation.ColorRes
    public static final int teal80 = 1311;

    @androidx.annotation.ColorRes
    public static final int teal90 = 1312;

    @androidx.annotation.ColorRes
    public static final int test_mtrl_calendar_day = 1313;

    @androidx.annotation.ColorRes
    public static final int test_mtrl_calendar_day_selected = 1314;

    /**
     * text01 through text04 take 1315–1318, and ui01 through ui05 follow later at 1322–1326.
     */
    @androidx.annotation.ColorRes
    public static final int text01 = 1315;

    @androidx.annotation.ColorRes
    public static final int text02 = 1316;

    @androidx.annotation.ColorRes
    public static final int text03 = 1317;

    @androidx.annotation.ColorRes
    public static final int text04 = 1318;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_dark = 1319;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_light = 1320;

    @androidx.annotation.ColorRes
    public static final int transparent = 1321;

    @androidx.annotation.ColorRes
    public static final int ui01 = 1322;

    @androidx.annotation.ColorRes
    public static final int ui02 = 1323;

    @androidx.annotation.ColorRes
    public static final int ui03 = 1324;

    @androidx.annotation.ColorRes
    public static final int ui04 = 1325;

    @androidx.annotation.ColorRes
    public static final int ui05 = 1326;

    @androidx.annotation.ColorRes
    public static final int uiBackground = 1327;

    /**
     * warmGray follows the same text order as teal: warmGray10 is 1328, warmGray100 is 1329 and
     * warmGray90 is 1337.
     */
    @androidx.annotation.ColorRes
    public static final int warmGray10 = 1328;

    @androidx.annotation.ColorRes
    public static final int warmGray100 = 1329;

    @androidx.annotation.ColorRes
    public static final int warmGray20 = 1330;

    @androidx.annotation.ColorRes
    public static final int warmGray30 = 1331;

    @androidx.annotation.ColorRes
    public static final int warmGray40 = 1332;

    @androidx.annotation.ColorRes
    public static final int warmGray50 = 1333;

    @androidx.annotation.ColorRes
    public static final int warmGray60 = 1334;

    @androidx.annotation.ColorRes
    public static final int warmGray70 = 1335;

    @androidx.annotation.ColorRes
    public static final int warmGray80 = 1336;

    @androidx.annotation.ColorRes
    public static final int warmGray90 = 1337;

    /**
     * white, white0 and white100op25 take 1338, 1339 and 1340. Each is a separate constant.
     */
    @androidx.annotation.ColorRes
    public static final int white = 1338;

    @androidx.annotation.ColorRes
    public static final int white0 = 1339;

    @androidx.annotation.ColorRes
    public static final int white100op25 = 1340;

    /**
     * yellow (1341) and yellow30 (1342) close the color class, and 1342 is its highest value.
     */
    @androidx.annotation.ColorRes
    public static final int yellow = 1341;

    @androidx.annotation.ColorRes
    public static final int yellow30 = 1342;
    }
}
