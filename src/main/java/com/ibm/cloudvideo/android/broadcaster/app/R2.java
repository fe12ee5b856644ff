package com.ibm.cloudvideo.android.broadcaster.app;

import androidx.annotation.StyleableRes;

/**
 * Holds integer constants grouped by name prefix in the nested class below; nothing here runs at
 * startup, and there are no methods to call.
 */
public final class R2 {
    /**
     * Each field is a static final int set from a literal, so Java treats it as a compile-time
     * constant. Callers copy the number into their own class files, which means a changed value
     * reaches them only when they are recompiled. Because they are constants, these fields can
     * also serve as annotation arguments and switch case labels, where a plain field could not.
     */
    public static final class styleable {
        
        /**
         * Listed before the ActionBar group but numbered just after it: 3833 follows
         * ActionBar_titleTextStyle at 3832. Numbering follows group name order, not the order of
         * the lines, so moving declarations around leaves every value unchanged.
         */
        @StyleableRes
        public final static int ActionBarLayout_android_layout_gravity = 3833;
        
        /**
         * The ActionBar group takes one unbroken run of values, 3804 through 3832, which is 3832 -
         * 3804 + 1 = 29 constants for the 29 names below. Look each one up by its name; working
         * one out from a neighbour plus an offset ties the caller to a layout the declaration
         * order does not show.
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
        @StyleableRes
        public final static int ActionBar_elevation = 3816;
        @StyleableRes
        public final static int ActionBar_height = 3817;
        @StyleableRes
        public final static int ActionBar_hideOnContentScroll = 3818;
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
        /**
         * Last ActionBar value. The next group in numeric order starts at 3833, so a new ActionBar
         * constant with value 3833 would clash with ActionBarLayout_android_layout_gravity.
         */
        @StyleableRes
        public final static int ActionBar_titleTextStyle = 3832;
        
        /**
         * This group has a single entry, 3834, placed between ActionBarLayout at 3833 and
         * ActionMode at 3835.
         */
        @StyleableRes
        public final static int ActionMenuItemView_android_minWidth = 3834;
        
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
        
        @StyleableRes
        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 3841;
        @StyleableRes
        public final static int ActivityChooserView_initialActivityCount = 3842;
        
        /**
         * Declared first, but its value is one above ActivityNavigator_android_name at 3843.
         * Within a group, android_-prefixed names take the lowest values, ahead of every other
         * name.
         */
        @StyleableRes
        public final static int ActivityNavigator_action = 3844;
        /**
         * Lowest value of its group (3843), even though "action" sorts before it alphabetically;
         * the android_ names come first in each group.
         */
        @StyleableRes
        public final static int ActivityNavigator_android_name = 3843;
        @StyleableRes
        public final static int ActivityNavigator_data = 3845;
        @StyleableRes
        public final static int ActivityNavigator_dataPattern = 3846;
        @StyleableRes
        public final static int ActivityNavigator_targetPackage = 3847;
        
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
         * Android attributes in this group run 3856 to 3861, but not alphabetically: dither is
         * 3856, visible 3857, variablePadding 3858, constantSize 3859, then the two fade durations
         * at 3860 and 3861. Treat each value as fixed to its name and not to its position.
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
         * The two android_ attributes here are out of alphabetical order as well: id is 3862 and
         * drawable 3863.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_drawable = 3863;
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_id = 3862;
        
        /**
         * drawable 3864, toId 3865, fromId 3866 and reversible 3867; the declaration order does
         * not follow the values.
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
         * AppBarLayoutStates (3876 to 3879) and AppBarLayout_Layout (3880 to 3881) both come after
         * the plain AppBarLayout group (3868 to 3875) in value, even though they are declared
         * before it.
         */
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsed = 3876;
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsible = 3877;
        @StyleableRes
        public final static int AppBarLayoutStates_state_liftable = 3878;
        @StyleableRes
        public final static int AppBarLayoutStates_state_lifted = 3879;
        
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollFlags = 3880;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollInterpolator = 3881;
        
        /**
         * The three android_ entries, 3868 to 3870, come before elevation at 3871, which keeps to
         * the android_-first order seen in the other groups.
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
        
        @StyleableRes
        public final static int AppCompatImageView_android_src = 3882;
        @StyleableRes
        public final static int AppCompatImageView_srcCompat = 3883;
        @StyleableRes
        public final static int AppCompatImageView_tint = 3884;
        @StyleableRes
        public final static int AppCompatImageView_tintMode = 3885;
        
        @StyleableRes
        public final static int AppCompatSeekBar_android_thumb = 3886;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMark = 3887;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTint = 3888;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTintMode = 3889;
        
        /**
         * Every entry in this group carries the android_ prefix, and the values run 3890 to 3896
         * in the order declared, not alphabetically.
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
         * The AppCompatTextView group runs 3897 to 3917, which is 21 constants. Its only android_
         * attribute, textAppearance, takes the first value.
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
         * AppCompatTheme is the largest group, 3918 through 4044, which is 4044 - 3918 + 1 = 127
         * constants. Its two android_ names hold the two lowest values even though they are
         * declared partway down.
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
         * 3919, one above android_windowIsFloating, although it is declared before it.
         */
        @StyleableRes
        public final static int AppCompatTheme_android_windowAnimationStyle = 3919;
        /**
         * 3918 is the lowest value in the AppCompatTheme group, so this is where its numbering
         * begins.
         */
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
        /**
         * 4044 closes the AppCompatTheme run; BackgroundStyle starts at 4045.
         */
        @StyleableRes
        public final static int AppCompatTheme_windowNoTitle = 4044;
        
        /**
         * The android_ form of selectableItemBackground is 4045 and the other form is 4046. The
         * two names are separate constants with separate values, and a lookup must use the one
         * that matches the name.
         */
        @StyleableRes
        public final static int BackgroundStyle_android_selectableItemBackground = 4045;
        /**
         * Same attribute name as AppCompatTheme_selectableItemBackground (4015), but a different
         * value: a constant is tied to its group as well as its attribute name, so the two cannot
         * be swapped.
         */
        @StyleableRes
        public final static int BackgroundStyle_selectableItemBackground = 4046;
        
        /**
         * The Badge group runs 4047 to 4053 in declaration order, seven constants, with no
         * android_ entries.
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
         * The value is 4055, not 4054; numbers here are not guaranteed to run on without a break
         * from one group to the next.
         */
        @StyleableRes
        public final static int BadgeableMaterialButton_badgeDrawable = 4055;
    }
}
