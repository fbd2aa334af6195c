package com.renviza.hdzg;

/**
 * Holds only int constants grouped by kind in nested classes. Every field is static final and set
 * from a literal, so Java treats each one as a compile-time constant. That lets the fields serve
 * as case labels in a switch and as annotation element values, which a non-final field could not.
 * The catch is that callers copy the number into their own class files at compile time. Any class
 * that reads a field here must be recompiled after a value changes, or it keeps using the old
 * number.
 */
public final class R2 {
    /**
     * Style entries are listed by name, and each holds one int. The values in this block run from
     * 4524 to 4808, one field per number. Code should look values up by field name and never
     * compute one from a neighbour, because declaration order and numeric order differ in several
     * places below.
     */
    public static final class style {
        /**
         * This is the lowest value in the block. Nothing here derives it from another constant, so
         * code that needs the start of the range should reference this field rather than repeat
         * 4524.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4524;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4525;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4526;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4527;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4528;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4529;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4530;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4531;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4532;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4533;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4534;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4535;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4536;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4537;

        public static final int SearchViewStyle = 4538;

        public static final int SpinKitView = 4539;

        public static final int SpinKitView_ChasingDots = 4540;

        public static final int SpinKitView_Circle = 4541;

        public static final int SpinKitView_CubeGrid = 4542;

        public static final int SpinKitView_DoubleBounce = 4543;

        public static final int SpinKitView_FadingCircle = 4544;

        public static final int SpinKitView_FoldingCube = 4545;

        public static final int SpinKitView_Large = 4546;

        public static final int SpinKitView_Large_ChasingDots = 4547;

        public static final int SpinKitView_Large_Circle = 4548;

        public static final int SpinKitView_Large_CubeGrid = 4549;

        public static final int SpinKitView_Large_DoubleBounce = 4550;

        public static final int SpinKitView_Large_FadingCircle = 4551;

        public static final int SpinKitView_Large_FoldingCube = 4552;

        public static final int SpinKitView_Large_MultiplePulse = 4553;

        public static final int SpinKitView_Large_MultiplePulseRing = 4554;

        public static final int SpinKitView_Large_Pulse = 4555;

        public static final int SpinKitView_Large_PulseRing = 4556;

        public static final int SpinKitView_Large_RotatingCircle = 4557;

        public static final int SpinKitView_Large_RotatingPlane = 4558;

        public static final int SpinKitView_Large_ThreeBounce = 4559;

        public static final int SpinKitView_Large_WanderingCubes = 4560;

        public static final int SpinKitView_Large_Wave = 4561;

        public static final int SpinKitView_MultiplePulse = 4562;

        public static final int SpinKitView_MultiplePulseRing = 4563;

        public static final int SpinKitView_Pulse = 4564;

        public static final int SpinKitView_PulseRing = 4565;

        public static final int SpinKitView_RotatingCircle = 4566;

        public static final int SpinKitView_RotatingPlane = 4567;

        public static final int SpinKitView_Small = 4568;

        public static final int SpinKitView_Small_ChasingDots = 4569;

        public static final int SpinKitView_Small_Circle = 4570;

        public static final int SpinKitView_Small_CubeGrid = 4571;

        public static final int SpinKitView_Small_DoubleBounce = 4572;

        public static final int SpinKitView_Small_FadingCircle = 4573;

        public static final int SpinKitView_Small_FoldingCube = 4574;

        public static final int SpinKitView_Small_MultiplePulse = 4575;

        public static final int SpinKitView_Small_MultiplePulseRing = 4576;

        public static final int SpinKitView_Small_Pulse = 4577;

        public static final int SpinKitView_Small_PulseRing = 4578;

        public static final int SpinKitView_Small_RotatingCircle = 4579;

        public static final int SpinKitView_Small_RotatingPlane = 4580;

        public static final int SpinKitView_Small_ThreeBounce = 4581;

        public static final int SpinKitView_Small_WanderingCubes = 4582;

        public static final int SpinKitView_Small_Wave = 4583;

        public static final int SpinKitView_ThreeBounce = 4584;

        public static final int SpinKitView_WanderingCubes = 4585;

        public static final int SpinKitView_Wave = 4586;

        public static final int SwitchButtonMD = 4587;

        public static final int SwitchButtonStyle2 = 4588;

        public static final int TextAppearance_AppCompat = 4589;

        public static final int TextAppearance_AppCompat_Body1 = 4590;

        public static final int TextAppearance_AppCompat_Body2 = 4591;

        public static final int TextAppearance_AppCompat_Button = 4592;

        public static final int TextAppearance_AppCompat_Caption = 4593;

        public static final int TextAppearance_AppCompat_Display1 = 4594;

        public static final int TextAppearance_AppCompat_Display2 = 4595;

        public static final int TextAppearance_AppCompat_Display3 = 4596;

        public static final int TextAppearance_AppCompat_Display4 = 4597;

        public static final int TextAppearance_AppCompat_Headline = 4598;

        public static final int TextAppearance_AppCompat_Inverse = 4599;

        public static final int TextAppearance_AppCompat_Large = 4600;

        public static final int TextAppearance_AppCompat_Large_Inverse = 4601;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4602;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4603;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4604;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4605;

        public static final int TextAppearance_AppCompat_Medium = 4606;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 4607;

        public static final int TextAppearance_AppCompat_Menu = 4608;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4609;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 4610;

        public static final int TextAppearance_AppCompat_Small = 4611;

        public static final int TextAppearance_AppCompat_Small_Inverse = 4612;

        public static final int TextAppearance_AppCompat_Subhead = 4613;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4614;

        public static final int TextAppearance_AppCompat_Title = 4615;

        public static final int TextAppearance_AppCompat_Title_Inverse = 4616;

        public static final int TextAppearance_AppCompat_Tooltip = 4617;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4618;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4619;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4620;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4621;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4622;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4623;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4624;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4625;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4626;

        public static final int TextAppearance_AppCompat_Widget_Button = 4627;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4628;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4629;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4630;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4631;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4632;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4633;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4634;

        public static final int TextAppearance_AppCompat_Widget_Switch = 4635;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4636;

        public static final int TextAppearance_Compat_Notification = 4637;

        public static final int TextAppearance_Compat_Notification_Info = 4638;

        public static final int TextAppearance_Compat_Notification_Info_Media = 4639;

        public static final int TextAppearance_Compat_Notification_Line2 = 4640;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 4641;

        public static final int TextAppearance_Compat_Notification_Media = 4642;

        public static final int TextAppearance_Compat_Notification_Time = 4643;

        public static final int TextAppearance_Compat_Notification_Time_Media = 4644;

        public static final int TextAppearance_Compat_Notification_Title = 4645;

        public static final int TextAppearance_Compat_Notification_Title_Media = 4646;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4647;

        public static final int TextAppearance_Design_Counter = 4648;

        public static final int TextAppearance_Design_Counter_Overflow = 4649;

        public static final int TextAppearance_Design_Error = 4650;

        public static final int TextAppearance_Design_HelperText = 4651;

        public static final int TextAppearance_Design_Hint = 4652;

        public static final int TextAppearance_Design_Snackbar_Message = 4653;

        public static final int TextAppearance_Design_Tab = 4654;

        public static final int TextAppearance_MaterialComponents_Body1 = 4655;

        public static final int TextAppearance_MaterialComponents_Body2 = 4656;

        public static final int TextAppearance_MaterialComponents_Button = 4657;

        public static final int TextAppearance_MaterialComponents_Caption = 4658;

        public static final int TextAppearance_MaterialComponents_Chip = 4659;

        public static final int TextAppearance_MaterialComponents_Headline1 = 4660;

        public static final int TextAppearance_MaterialComponents_Headline2 = 4661;

        public static final int TextAppearance_MaterialComponents_Headline3 = 4662;

        public static final int TextAppearance_MaterialComponents_Headline4 = 4663;

        public static final int TextAppearance_MaterialComponents_Headline5 = 4664;

        public static final int TextAppearance_MaterialComponents_Headline6 = 4665;

        public static final int TextAppearance_MaterialComponents_Overline = 4666;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 4667;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 4668;

        public static final int TextAppearance_MaterialComponents_Tab = 4669;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4670;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4671;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4672;

        public static final int Theme_AppCompat = 4673;

        public static final int Theme_AppCompat_CompactMenu = 4674;

        public static final int Theme_AppCompat_DayNight = 4675;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4676;

        public static final int Theme_AppCompat_DayNight_Dialog = 4677;

        /**
         * This value is out of sequence with its neighbours. The fields are listed with
         * DialogWhenLarge ahead of the Dialog_ variants, but the numbers run Dialog 4677,
         * Dialog_Alert 4678, Dialog_MinWidth 4679, then DialogWhenLarge 4680. A loop that steps
         * from Theme_AppCompat_DayNight_Dialog by +1 would reach Dialog_Alert here, not this
         * field.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4680;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4678;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4679;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 4681;

        public static final int Theme_AppCompat_Dialog = 4682;

        /**
         * Same pattern as the DayNight group. The numbers run Dialog 4682, Dialog_Alert 4683,
         * Dialog_MinWidth 4684, then DialogWhenLarge 4685, even though this field is declared
         * second.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 4685;

        public static final int Theme_AppCompat_Dialog_Alert = 4683;

        public static final int Theme_AppCompat_Dialog_MinWidth = 4684;

        public static final int Theme_AppCompat_Empty = 4686;

        public static final int Theme_AppCompat_Light = 4687;

        public static final int Theme_AppCompat_Light_DarkActionBar = 4688;

        public static final int Theme_AppCompat_Light_Dialog = 4689;

        /**
         * Same pattern again. The numbers run Light_Dialog 4689, Light_Dialog_Alert 4690,
         * Light_Dialog_MinWidth 4691, then Light_DialogWhenLarge 4692.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4692;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 4690;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4691;

        public static final int Theme_AppCompat_Light_NoActionBar = 4693;

        public static final int Theme_AppCompat_NoActionBar = 4694;

        public static final int Theme_Design = 4695;

        public static final int Theme_Design_BottomSheetDialog = 4696;

        public static final int Theme_Design_Light = 4697;

        public static final int Theme_Design_Light_BottomSheetDialog = 4698;

        public static final int Theme_Design_Light_NoActionBar = 4699;

        public static final int Theme_Design_NoActionBar = 4700;

        public static final int Theme_MaterialComponents = 4701;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 4702;

        public static final int Theme_MaterialComponents_Bridge = 4703;

        public static final int Theme_MaterialComponents_CompactMenu = 4704;

        public static final int Theme_MaterialComponents_Dialog = 4705;

        /**
         * The MaterialComponents dialogs follow the same numbering. Dialog is 4705, Dialog_Alert
         * 4706, Dialog_MinWidth 4707, and DialogWhenLarge 4708.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4708;

        public static final int Theme_MaterialComponents_Dialog_Alert = 4706;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4707;

        public static final int Theme_MaterialComponents_Light = 4709;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4710;

        public static final int Theme_MaterialComponents_Light_Bridge = 4711;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4712;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4713;

        public static final int Theme_MaterialComponents_Light_Dialog = 4714;

        /**
         * Same numbering here. Light_Dialog is 4714, Light_Dialog_Alert 4715,
         * Light_Dialog_MinWidth 4716, and Light_DialogWhenLarge 4717.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4717;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4715;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4716;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 4718;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4719;

        public static final int Theme_MaterialComponents_NoActionBar = 4720;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4721;

        public static final int Theme_No_Title_Dialog = 4722;

        public static final int ThemeOverlay_AppCompat = 4723;

        public static final int ThemeOverlay_AppCompat_ActionBar = 4724;

        public static final int ThemeOverlay_AppCompat_Dark = 4725;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4726;

        public static final int ThemeOverlay_AppCompat_DayNight = 4727;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4728;

        public static final int ThemeOverlay_AppCompat_Dialog = 4729;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4730;

        public static final int ThemeOverlay_AppCompat_Light = 4731;

        public static final int ThemeOverlay_MaterialComponents = 4732;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 4733;

        public static final int ThemeOverlay_MaterialComponents_Dark = 4734;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4735;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 4736;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4737;

        public static final int ThemeOverlay_MaterialComponents_Light = 4738;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4739;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4740;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4741;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4742;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4743;

        public static final int Widget_AppCompat_ActionBar = 4744;

        public static final int Widget_AppCompat_ActionBar_Solid = 4745;

        public static final int Widget_AppCompat_ActionBar_TabBar = 4746;

        public static final int Widget_AppCompat_ActionBar_TabText = 4747;

        public static final int Widget_AppCompat_ActionBar_TabView = 4748;

        public static final int Widget_AppCompat_ActionButton = 4749;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 4750;

        public static final int Widget_AppCompat_ActionButton_Overflow = 4751;

        public static final int Widget_AppCompat_ActionMode = 4752;

        public static final int Widget_AppCompat_ActivityChooserView = 4753;

        public static final int Widget_AppCompat_AutoCompleteTextView = 4754;

        public static final int Widget_AppCompat_Button = 4755;

        /**
         * ButtonBar and ButtonBar_AlertDialog (4761, 4762) are declared before the Button_
         * variants but numbered after them. The Button_ variants run from Button_Borderless 4756
         * to Button_Small 4760. Widget_AppCompat_Button is 4755, and adding 1 gives
         * Button_Borderless, not ButtonBar.
         */
        public static final int Widget_AppCompat_ButtonBar = 4761;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4762;

        public static final int Widget_AppCompat_Button_Borderless = 4756;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 4757;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4758;

        public static final int Widget_AppCompat_Button_Colored = 4759;

        public static final int Widget_AppCompat_Button_Small = 4760;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4763;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4764;

        public static final int Widget_AppCompat_CompoundButton_Switch = 4765;

        public static final int Widget_AppCompat_DrawerArrowToggle = 4766;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 4767;

        public static final int Widget_AppCompat_EditText = 4768;

        public static final int Widget_AppCompat_ImageButton = 4769;

        public static final int Widget_AppCompat_Light_ActionBar = 4770;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4771;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4772;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4773;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4774;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4775;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4776;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4777;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4778;

        public static final int Widget_AppCompat_Light_ActionButton = 4779;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4780;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4781;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4782;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 4783;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4784;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4785;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 4786;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 4787;

        public static final int Widget_AppCompat_Light_PopupMenu = 4788;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4789;

        public static final int Widget_AppCompat_Light_SearchView = 4790;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4791;

        public static final int Widget_AppCompat_ListMenuView = 4792;

        public static final int Widget_AppCompat_ListPopupWindow = 4793;

        public static final int Widget_AppCompat_ListView = 4794;

        public static final int Widget_AppCompat_ListView_DropDown = 4795;

        public static final int Widget_AppCompat_ListView_Menu = 4796;

        public static final int Widget_AppCompat_PopupMenu = 4797;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 4798;

        public static final int Widget_AppCompat_PopupWindow = 4799;

        public static final int Widget_AppCompat_ProgressBar = 4800;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4801;

        public static final int Widget_AppCompat_RatingBar = 4802;

        public static final int Widget_AppCompat_RatingBar_Indicator = 4803;

        public static final int Widget_AppCompat_RatingBar_Small = 4804;

        public static final int Widget_AppCompat_SearchView = 4805;

        public static final int Widget_AppCompat_SearchView_ActionBar = 4806;

        public static final int Widget_AppCompat_SeekBar = 4807;

        /**
         * This is the highest value in the block. It counts from 4524 up to 4808 as 285 values,
         * which equals the number of fields declared. When adding or removing a field, keep every
         * number distinct. A switch over these constants will not compile if two case labels share
         * a value.
         */
        public static final int Widget_AppCompat_SeekBar_Discrete = 4808;
    }
}
