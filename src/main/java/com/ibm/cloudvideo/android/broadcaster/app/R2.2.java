package com.ibm.cloudvideo.android.broadcaster.app;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped by kind in nested classes. Every field is static final with a
 * constant initializer, so each value is a compile-time constant. Java copies such values into any
 * class that reads them, so a class compiled against an older value keeps that value until it is
 * recompiled. Being constants, they can also be used where Java demands a constant expression,
 * such as annotation arguments and switch case labels.
 */
public final class R2 {
    public static final class styleable {
        /**
         * Only field of the Badgeable group. The next group begins at 4056, so no field in this
         * class holds 4055.
         */
        @StyleableRes
        public static final int Badgeable_state_badged = 4054;
        /**
         * The BadgeableMaterialButton fields take 4056 and 4057, directly after the gap left at
         * 4055.
         */
        @StyleableRes
        public static final int BadgeableMaterialButton_badgeMode = 4056;
        @StyleableRes
        public static final int BadgeableMaterialButton_badged = 4057;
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
         * The one android_ attribute in this group, elevation at 4081, comes before the group's
         * own attributes, which then run from 4082 to 4093.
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
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4094;
        /**
         * minHeight is 4096 and minWidth is 4095, so the numbers run opposite to the listed order.
         * ButtonBarLayout_allowStacking just above holds 4094, and the CardView fields that follow
         * continue from 4097 to 4107.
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
         * The three android_ fields count down as you read them: disableDependentsState 4110,
         * summaryOff 4109, summaryOn 4108. The same-named attributes without the android_ prefix
         * are separate fields with their own values, 4111 to 4113.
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
         * The six android_ fields of Chip use 4114 to 4119 but appear in name order, not value
         * order. For example, textAppearance at 4114 is listed fifth. The remaining Chip fields
         * then run in steady order from checkedIcon at 4120 to textStartPadding at 4154.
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
         * ChipGroup continues straight on from Chip, taking 4155 to 4161 with no gap.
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
         * Although these two fields sort first, they hold 4179 and 4180. Those values come after
         * the CollapsingToolbarLayout fields below, which run from 4162 to 4178.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4179;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4180;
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
         * Here too the listed order and the value order differ: color is 4181, android_alpha is
         * 4182, and the plain alpha attribute is 4183. The android_ alpha and the plain alpha are
         * two separate fields.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4183;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4182;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4181;
        /**
         * CompoundButton takes 4184 to 4187. The next group in this class starts at 4298, so no
         * field here holds any value from 4188 to 4297.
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
         * The fourteen android_ fields of this group fill 4298 to 4311 in an order that is not
         * alphabetical. Orientation takes 4298, the padding fields follow, and elevation takes
         * 4311, even though elevation is listed first.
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
         * The ConstraintLayout_Layout fields without the android_ prefix start at 4312, right
         * after the android_ block. From here they follow the listed order without a gap up to
         * optimizationLevel at 4388.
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
         * Each edge has both a creator field and its target fields, for example Baseline_creator
         * at 4340 and Baseline_toBaselineOf at 4341. Each takes a value of its own.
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
        /**
         * The three Guide fields, begin, end and percent, are 4351 to 4353. They are three
         * separate constants even though they share a prefix.
         */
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
         * The two editor_absolute fields sit inside the same block of values as the runtime layout
         * fields (4380 and 4381). Nothing in the numbers sets them apart.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4380;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4381;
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
         * The placeholder fields sit under the ConstraintLayout_ prefix, yet they continue the
         * numbering straight after the layout block, at 4389 and 4390.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4389;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4390;
        /**
         * The ConstraintSet android_ values are not one unbroken run. Values in this group are
         * 4392, 4394 to 4403, 4406, 4416, 4417 and 4419, and the fields are listed by name. For
         * example, alpha at 4406 comes first but is not the lowest value.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4406;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4419;
        /**
         * At 4392, id is the lowest ConstraintSet value shown here. No field in this class holds
         * 4391 or 4393.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 4392;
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
         * The start and end margins (4416 and 4417) are well apart from the left, top, right and
         * bottom margins (4396 to 4399), even though all six share the layout_margin prefix.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 4416;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 4397;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 4394;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 4401;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 4400;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 4403;
        /**
         * This last field holds 4402. The highest value in the class is
         * ConstraintSet_android_elevation at 4419, not whichever field is listed last.
         */
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 4402;
    }
}
