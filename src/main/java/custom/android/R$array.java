package custom.android;

/**
 * Array resource IDs. Their order by value is not their order here: the mqtt pair holds 2131165188
 * and 2131165189, while the web pair holds 2131165186 and 2131165187.
 */
public final class R$array
{
    public static final int logger_levels = 2131165184;
    public static final int logger_levels_values = 2131165185;
    /**
     * Each *_values ID is one above its partner's ID, but nothing in this code relies on that.
     */
    public static final int mqtt_server_tiers = 2131165188;
    public static final int mqtt_server_tiers_values = 2131165189;
    public static final int web_server_tiers = 2131165186;
    public static final int web_server_tiers_values = 2131165187;
}
