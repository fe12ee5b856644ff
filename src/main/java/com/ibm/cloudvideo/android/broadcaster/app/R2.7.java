package com.ibm.cloudvideo.android.broadcaster.app;

import androidx.annotation.AttrRes;

/**
 * Final so it cannot be subclassed. Its constants are reached statically through the nested holder
 * class and never through an instance.
 */
public final class R2 {
    /**
     * Each field is static final and set from an int literal, which makes it a compile-time
     * constant. Java copies such values into every class that reads them, so changing a number
     * here has no effect on classes compiled earlier until they are recompiled. Being constant is
     * also what lets these fields appear as switch case labels and as annotation element values,
     * where a non-final or computed field would not compile.
     */
    public final static class attr {
        /**
         * AttrRes tells lint these ints are attribute resource references, so passing one where
         * another resource type or a plain int is expected gets flagged. It does not change the
         * stored value or the type, which stays int.
         */
        @AttrRes
        public static final int drawableEndCompat =  337;
        @AttrRes
        public static final int drawableLeftCompat =  338;
        @AttrRes
        public static final int drawableRightCompat =  339;
        @AttrRes
        public static final int drawableSize =  340;

        /**
         * The fields follow a case-sensitive name order rather than grouping by widget.
         * dropDownListViewStyle comes before dropdownListPreferredItemHeight because uppercase D
         * sorts before lowercase d.
         */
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

        /**
         * The uppercase D in this name places it ahead of the lowercase dropdown entries that
         * follow. The values follow that order, so this field gets 347 and the next gets 348.
         */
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
         * The flow_ prefix is part of the Java identifier as written. The underscore is kept
         * verbatim, so references must spell it exactly, and the shared prefix keeps these fields
         * together in the name order.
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
         * The layout_ fields run consecutively from 518 here to 578 on layout_scrollInterpolator.
         * Because of the name order, layout_constraint entries sit between
         * layout_collapseParallaxMultiplier and layout_dodgeInsetEdges.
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
         * Names with two underscore-separated parts, such as this one, are still single
         * identifiers. They sort by their full spelling, so the _creator entries fall between the
         * other layout_constraint entries of the same edge.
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
        /**
         * A field named min is a plain identifier here. It does not clash with Math.min, because
         * it is only reachable qualified as R2.attr.min.
         */
        @AttrRes
        public static final int min =  633;
        @AttrRes
        public static final int minHeight =  634;

        @AttrRes
        public static final int minTouchTargetSize =  635;
        @AttrRes
        public static final int minWidth =  636;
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
        /**
         * nullable is not a Java keyword, so it is valid as a field name. It is unrelated to any
         * nullability annotation despite the name.
         */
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
         * This is the highest value in the class, 683. A constant added after it that keeps the
         * one-step sequence would take 684.
         */
        @AttrRes
        public static final int passwordToggleContentDescription =  683;
    }

}
