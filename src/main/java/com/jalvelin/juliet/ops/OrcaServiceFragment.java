package com.jalvelin.juliet.ops;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.inject.FbInjector;
import com.google.inject.Key;

/**
 * A fragment without a view that keeps one OrcaServiceOperation across configuration changes:
 * it is retained, and its operation is bound through the application, not the activity. The
 * operation is reset when the fragment goes for good.
 */
public class OrcaServiceFragment extends Fragment {
    private OrcaServiceOperation operation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        operation = FbInjector.get(getActivity()).getInstance(Key.get(OrcaServiceOperation.class, FromApplication.class));
    }

    @Override
    public void onDestroy() {
        operation.reset();
        super.onDestroy();
    }
}
