package custom.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The photo gallery's strip: the platform Gallery (a horizontally scrolling row that centres
 * the selected child, moved by drags, flings and the d-pad), which also hands out the child on
 * show now.
 */
@SuppressWarnings("deprecation")
public class Gallery extends android.widget.Gallery {

    public Gallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The child of the selected item, or null while there is none. */
    public View getCurrentView() {
        return getSelectedView();
    }
}
