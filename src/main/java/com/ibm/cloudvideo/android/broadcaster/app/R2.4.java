package com.ibm.cloudvideo.android.broadcaster.app;

/**
 * Holds style resource ids as static final int fields with literal values, so each one is a
 * compile-time constant. Java copies such constants into every class that reads them, so any class
 * using a changed value must be recompiled or it keeps the old number. Because they are constants,
 * they can also be used as annotation arguments and as switch case labels.
 */
public final class R2 {

    /**
     * Holds 243 style ids whose values fill the range 3239 to 3481 with no gaps (3481 - 3239 + 1 =
     * 243). Every value is used exactly once. If a value were repeated, two names would mean the
     * same style, and a switch with both names as cases would fail to compile with a duplicate
     * case label.
     */
    public static final class style {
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
        @androidx.annotation.StyleRes
        public static final int Broadcaster_TitleBar_Button_IconOnly = 3258;
        @androidx.annotation.StyleRes
        public static final int Broadcaster_TitleBar_Layout = 3259;
        @androidx.annotation.StyleRes
        public static final int Button_UnelevatedButton_IconOnly = 3260;
        @androidx.annotation.StyleRes
        public static final int CardView = 3261;
        @androidx.annotation.StyleRes
        public static final int CardView_Dark = 3262;
        @androidx.annotation.StyleRes
        public static final int CardView_Light = 3263;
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
        @androidx.annotation.StyleRes
        public static final int EmptyTheme = 3277;
        @androidx.annotation.StyleRes
        public static final int Fab_Extended_NoAlpha = 3278;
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
         * Declaration order here does not follow value order. Names are listed with capital
         * letters sorting before '_', so PreferenceCategoryTitleTextStyle (3325) comes next. The
         * numbering puts the '_' names first, so Preference_Category through
         * Preference_SwitchPreferenceCompat_Material take 3304 to 3324 further down. Do not infer
         * a value from its neighbours, and do not group these styles by range.
         */
        @androidx.annotation.StyleRes
        public static final int Preference = 3303;
        @androidx.annotation.StyleRes
        public static final int PreferenceCategoryTitleTextStyle = 3325;
        @androidx.annotation.StyleRes
        public static final int PreferenceFragment = 3326;
        /**
         * 3328 is declared before PreferenceFragment_Material (3327), for the same ordering
         * reason. The two orders cross again here.
         */
        @androidx.annotation.StyleRes
        public static final int PreferenceFragmentList = 3328;
        @androidx.annotation.StyleRes
        public static final int PreferenceFragmentList_Material = 3329;
        /**
         * Has a lower value than the two PreferenceFragmentList entries above it, although it is
         * declared after them.
         */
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
         * The Preference_ block starts again at 3304, right after Preference (3303). Its values
         * run up to 3324, just below PreferenceCategoryTitleTextStyle (3325).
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
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreference = 3321;
        /**
         * 3323 is declared ahead of Preference_SwitchPreference_Material (3322). The names sort
         * 'C' before '_' in the file, but the numbering gives '_' the lower value.
         */
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreferenceCompat = 3323;
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreferenceCompat_Material = 3324;
        /**
         * This is the last Preference_ entry by position but not by value. The block's highest
         * value is Preference_SwitchPreferenceCompat_Material at 3324.
         */
        @androidx.annotation.StyleRes
        public static final int Preference_SwitchPreference_Material = 3322;
        @androidx.annotation.StyleRes
        public static final int RecordingSettings_Input_TextInputLayout = 3334;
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
        /**
         * SearchView_MagIcon is declared above the Search_DropDown entries but has the higher
         * value. The Search_DropDown entries take 3344 to 3348, and this one takes 3349.
         */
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
         * Both RtlUnderlay values (3350, 3351) follow straight after the last RtlOverlay value
         * (3349), so the two groups share one unbroken run.
         */
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3350;
        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3351;
        /**
         * The ShapeAppearanceOverlay names (3365 to 3379) are declared before the ShapeAppearance_
         * names but numbered after them. The ShapeAppearance_ names further down take 3352 to
         * 3364.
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
         * Picks up at 3352, the value right after
         * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (3351). This shows that numbering
         * continues by the '_'-first order, not by position in the file.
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
         * The TestStyle and TestTheme names (3385 to 3390) are declared before the Test_ names but
         * numbered after them. The Test_ names below take 3380 to 3384.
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
         * Starts at 3380, right after the last ShapeAppearanceOverlay value (3379), following the
         * same '_'-first numbering.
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
         * From here to the end, declaration order and value order agree again. The values climb by
         * one from 3391 to 3481, so a new entry placed among these names would push every later
         * value up if the numbering were redone.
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
}
