package custom.android;

/**
 * Animation resource IDs. The values run one by one from 2130968576 to 2130968600, which is 25 IDs
 * for 25 names, in the same order as the names. Each is a compile-time constant, so callers copy
 * the number into their own code. A changed value only takes effect in classes compiled again, and
 * it must match the packaged resources.
 */
public final class R$anim
{
    /**
     * The lowest ID of the run. Taking a name out or putting one in moves every later value, so
     * change these only together with the resources they index.
     */
    public static final int activity_close_enter = 2130968576;
    public static final int activity_close_exit = 2130968577;
    public static final int camera_auto_focus_finished = 2130968578;
    public static final int composer_overlay_in = 2130968579;
    public static final int decelerate_interpolator = 2130968580;
    public static final int down_from_top = 2130968581;
    public static final int down_from_top_rev = 2130968582;
    public static final int fade_in = 2130968583;
    public static final int fade_in_fast = 2130968584;
    public static final int fade_in_medium = 2130968585;
    public static final int fade_in_super_fast = 2130968586;
    public static final int fade_out = 2130968587;
    public static final int fade_out_fast = 2130968588;
    public static final int fade_out_medium = 2130968589;
    public static final int fade_out_super_fast = 2130968590;
    public static final int from_below = 2130968591;
    public static final int hold = 2130968592;
    public static final int pull_down = 2130968593;
    public static final int pull_up = 2130968594;
    public static final int rotate_clockwise = 2130968595;
    public static final int rotate_counterclockwise = 2130968596;
    public static final int slide_down = 2130968597;
    public static final int tip_fade_in_out = 2130968598;
    public static final int up_from_bottom = 2130968599;
    public static final int up_from_bottom_rev = 2130968600;
}
