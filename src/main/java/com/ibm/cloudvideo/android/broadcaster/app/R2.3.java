package com.ibm.cloudvideo.android.broadcaster.app;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource identifier constants for the styleable and style groups.
 */
public final class R2 {

  /**
   * The lowercase nested class names match the resource type names, so a reference reads as
   * R2.styleable.Name or R2.style.Name. Every field is a static final int with a literal value,
   * which makes it a compile-time constant. Java inlines such constants into each class that uses
   * them, so changing a value here only reaches callers once those callers are recompiled.
   */
  public static final class styleable {
    /**
     * Because these are compile-time constants, they can be used as annotation arguments and as
     * switch case labels, which a non-final field could not. Two constants used in the same switch
     * must have different values, or the switch will not compile with a duplicate case label. The
     * values in this group run consecutively from 5372 to 5393, so there are no duplicates.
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
     * View_android_theme and View_theme are separate entries with separate values, 5382 and 5386.
     * The android_ prefix marks the attribute in the android namespace, and the unprefixed name is
     * a different attribute. Swapping one for the other reads the wrong attribute without any
     * compile error, because both are plain ints carrying the same annotation.
     */
    @StyleableRes
    public static final int View_android_theme = 5382;

    /**
     * The android_ prefix here follows the same rule as View_android_theme. It refers to the
     * namespaced focusable attribute, not to a separate app attribute.
     */
    @StyleableRes
    public static final int View_android_focusable = 5383;

    @StyleableRes
    public static final int View_paddingEnd = 5384;

    @StyleableRes
    public static final int View_paddingStart = 5385;

    @StyleableRes
    public static final int View_theme = 5386;

    /**
     * ViewBackgroundHelper_android_background comes from the android namespace, while
     * backgroundTint and backgroundTintMode below are unprefixed. A lookup has to use the name
     * that matches the namespace it reads from.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5387;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5388;

    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5389;

    @StyleableRes
    public static final int ViewPager2_android_orientation = 5390;

    /**
     * The three ViewStubCompat entries all carry the android_ prefix and are only distinguished by
     * the last part of their name. Their values 5391, 5392 and 5393 are adjacent, so a wrong
     * choice between them still yields a valid-looking constant.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5391;

    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5392;

    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5393;
  }

  public static final class style {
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
     * The AppTheme_DayNight, AppTheme_DayNight_Broadcast and AppTheme_DayNight_Login entries are
     * distinct constants with consecutive values, 3037 to 3039. Referring to a variant by its own
     * constant keeps each caller tied to that exact style.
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

    /**
     * Entries in the Base_V7 through Base_V28 range differ only by the number after V. Each one is
     * its own constant with its own value. Picking a neighbouring name selects a different style
     * without any compile-time error.
     */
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
     * The Base_Widget_AppCompat entries and their Light_ counterparts, such as
     * Base_Widget_AppCompat_ActionBar (3188) and Base_Widget_AppCompat_Light_ActionBar (3215), are
     * separate values. Code that picks one of them by appearance has to name each one explicitly.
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
  }
}
