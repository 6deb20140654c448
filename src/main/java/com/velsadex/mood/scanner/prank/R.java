package com.velsadex.mood.scanner.prank;

public final class R {
    public static final class anim {
        public static final int back=0x7f040000;

        public static final int down=0x7f040001;

        public static final int slide=0x7f040002;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bar_black=0x7f020000;

        public static final int bar_green=0x7f020001;

        public static final int bar_red=0x7f020002;

        public static final int bar_yellow=0x7f020003;

        public static final int bg_2=0x7f020004;

        public static final int circle=0x7f020005;

        public static final int in_app_icon=0x7f020006;

        public static final int more=0x7f020007;

        public static final int more_button=0x7f020008;

        public static final int more_sel=0x7f020009;

        public static final int rescane_sel=0x7f02000a;

        public static final int rescen_un=0x7f02000b;

        public static final int scanner_line=0x7f02000c;

        public static final int share_button=0x7f02000d;

        public static final int share_sel=0x7f02000e;

        public static final int share_un=0x7f02000f;

        public static final int splash_bg=0x7f020010;

        public static final int start_button=0x7f020011;

        public static final int start_sel=0x7f020012;

        public static final int start_un=0x7f020013;

        public static final int thumb_sel=0x7f020014;

        public static final int thumb_un_sel=0x7f020015;
    }
    public static final class id {
        public static final int RL=0x7f09000f;

        public static final int bottom_layout=0x7f09000a;

        public static final int first_button=0x7f090011;

        public static final int frame=0x7f090004;

        public static final int imgScanLine=0x7f090006;

        public static final int main_layout=0x7f090003;

        public static final int menu_settings=0x7f090016;

        public static final int more_button=0x7f090010;

        public static final int mytext=0x7f090008;

        public static final int rescan_button=0x7f09000d;

        public static final int rl_analayze=0x7f090007;

        public static final int rl_finalize=0x7f090009;

        public static final int rl_main=0x7f090000;

        public static final int second_button=0x7f090012;

        public static final int share_button=0x7f090013;

        public static final int start_button=0x7f090015;

        public static final int text_start=0x7f090014;

        public static final int textView1=0x7f090002;

        public static final int textView3=0x7f09000e;

        public static final int text_description=0x7f09000c;

        public static final int text_heading=0x7f09000b;

        public static final int thumb=0x7f090005;

        public static final int top_layout=0x7f090001;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;

        public static final int analayzing=0x7f030001;

        public static final int finalize=0x7f030002;

        public static final int main_menu=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int bpend=0x7f050000;

        public static final int bpscaning=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;

        public static final int hello_world=0x7f060001;

        public static final int menu_settings=0x7f060002;

        public static final int title_activity_main=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;


        public static final int AppTheme=0x7f070001;
    }
}
