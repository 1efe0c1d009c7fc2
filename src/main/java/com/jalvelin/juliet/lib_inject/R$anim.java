package com.jalvelin.juliet.lib_inject;

/**
 * Animation resource IDs. Each value packs three fields: the top byte 0x7f marks the app's own
 * package, the next byte 0x04 is the type that the resource table gives to animations, and the low
 * 16 bits are the entry index. For example, 0x7f040018 is entry 0x18, which is 24, so it is the
 * 25th animation. A value must match the resource table packaged with the app, or Resources
 * lookups throw Resources.NotFoundException. These are static final int constants, so javac
 * inlines them into the classes that use them, and every user must be recompiled after a value
 * changes.
 */
public final class R$anim
{
    public static final int activity_close_enter = 0x7f040000;
    public static final int activity_close_exit = 0x7f040001;
    public static final int camera_auto_focus_finished = 0x7f040002;
    public static final int composer_overlay_in = 0x7f040003;
    public static final int decelerate_interpolator = 0x7f040004;
    public static final int down_from_top = 0x7f040005;
    public static final int down_from_top_rev = 0x7f040006;
    public static final int fade_in = 0x7f040007;
    public static final int fade_in_fast = 0x7f040008;
    public static final int fade_in_medium = 0x7f040009;
    public static final int fade_in_super_fast = 0x7f04000a;
    public static final int fade_out = 0x7f04000b;
    public static final int fade_out_fast = 0x7f04000c;
    public static final int fade_out_medium = 0x7f04000d;
    public static final int fade_out_super_fast = 0x7f04000e;
    public static final int from_below = 0x7f04000f;
    public static final int hold = 0x7f040010;
    public static final int pull_down = 0x7f040011;
    public static final int pull_up = 0x7f040012;
    public static final int rotate_clockwise = 0x7f040013;
    public static final int rotate_counterclockwise = 0x7f040014;
    public static final int slide_down = 0x7f040015;
    public static final int tip_fade_in_out = 0x7f040016;
    public static final int up_from_bottom = 0x7f040017;
    public static final int up_from_bottom_rev = 0x7f040018;
}
