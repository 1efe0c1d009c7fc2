package custom.android;

/**
 * Menu resource IDs, three values in a row from 2131689472. They are separate from the R$layout
 * field named menu.
 */
public final class R$menu
{
    public static final int message_view_menu = 2131689472;
    public static final int thread_list_menu = 2131689473;
    public static final int thread_view_menu = 2131689474;
}
