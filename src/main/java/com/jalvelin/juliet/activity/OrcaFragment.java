package com.jalvelin.juliet.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.ops.OrcaServiceFragment;

/**
 * Base fragment with helpers for child fragments, view lookup and injection.
 */
public class OrcaFragment extends Fragment {

    protected void addFragment(String tag, Fragment fragment) {
        // Adds the fragment by tag only, with no container view.
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        trans.add(fragment, tag);
        trans.commit();
    }


    protected OrcaServiceFragment getServiceFragment(String tag) {
        // Looks up the fragment already registered under this tag, so repeated calls reuse it.
        OrcaServiceFragment serviceFragment =
                (OrcaServiceFragment) getFragmentManager().findFragmentByTag(tag);

        if (serviceFragment == null) {
            // First use of this tag: a new service fragment is created and added under it.
            serviceFragment = new OrcaServiceFragment();
            addFragment(tag, serviceFragment);
        }

        return serviceFragment;
    }

    /**
     * Find the specified view.<br>
     * This is shorthand for: <code>view.findViewById(id)</code>, but casts the
     * result to the proper type.
     */
    protected <T extends View> T findViewIn(View view, int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller. An
        // unknown id gives null.
        return (T) view.findViewById(id);
    }

    /**
     * Shorthand for <code>getView().findViewById(id)</code> that casts the
     * result to the proper type.
     */
    protected <T extends View> T findViewInContent(int id) {
        // Same unchecked cast and null result as findViewIn.
        return (T) getView().findViewById(id);
    }

    public FbInjector getInjector() {
        return FbInjector.get(getActivity());
    }
}
