/*
 * Supplies a messages tab whose view is a new, empty View created on each onCreateView call, with
 * no content or behavior.
 */
package com.jalvelin.juliet.threadview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ThreadViewFakeMessagesFragmentTab extends Fragment
{

    public ThreadViewFakeMessagesFragmentTab()
    {
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return new View(getActivity());
    }
}
