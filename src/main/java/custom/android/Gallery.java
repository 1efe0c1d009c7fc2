package custom.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * The photo gallery's strip: the platform Gallery (a horizontally scrolling row that centres
 * the selected child, moved by drags, flings and the d-pad), which also hands out the child on
 * show now. Its children may be as wide as the strip: the d-pad then selects a neighbour that is
 * not laid out directly, where the platform strip only scrolls to one on screen.
 */
@SuppressWarnings("deprecation")
public class Gallery extends android.widget.Gallery {

    public Gallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int step = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : 0;
        int target = getSelectedItemPosition() + step;
        if (step != 0 && target >= 0 && target < getCount() && getChildAt(target - getFirstVisiblePosition()) == null) {
            setSelection(target, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The child of the selected item, or null while there is none. */
    public View getCurrentView() {
        return getSelectedView();
    }
}
