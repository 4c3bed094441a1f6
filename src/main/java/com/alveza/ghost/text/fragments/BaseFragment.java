package com.alveza.ghost.text.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.X_2;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.activities.MainActivity;

import g.k_2;

public abstract class BaseFragment extends Fragment {
    public MainActivity activity;
    protected View view;

    /**
     * The class name is used both for the lookup and as the name given to the new transaction, so
     * a second add of the same class is skipped.
     */
    public static void add(k_2 activity, Fragment nextFragment) { // Check in case there is a fragment of the same class
        if (activity.getSupportFragmentManager().B(nextFragment.getClass().getName()) == null) {
            addFragmentStartToEnd(activity, nextFragment, nextFragment.getClass().getName());
        }
    }

    /**
     * Builds the transaction directly on the activity's support fragment manager and commits it at
     * the end.
     */
    private static void addFragmentStartToEnd(k_2 activity, Fragment fragment, String nextFragmentName) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        // Throws IllegalStateException when transaction.h is false, so nothing is added in that
        // case.
        if (transaction.h) {
            transaction.g = true;
            transaction.i = nextFragmentName;
            // Each animation id is assigned to two slots: anim_in to b and d, anim_out to c and e.
            int animIn = R.anim.anim_in;
            int animOut = R.anim.anim_out;
            transaction.b = animIn;
            transaction.c = animOut;
            transaction.d = animIn;
            transaction.e = animOut;
            transaction.c(R.id.main, fragment, nextFragmentName, 1);
            transaction.g(true);
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    private static void onBackClick(BaseFragment fragment, View v) {
        fragment.popBackStack(v);
    }

    /**
     * Relies on activity, which is set in onCreate, so this only works after onCreate has run.
     */
    private void popBackStack(View v) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        supportFragmentManager.v(new X_2(supportFragmentManager, -1, 0), false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // The back button is optional; layouts without bt_back get no listener.
        View backButton = view.findViewById(R.id.bt_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> onBackClick(BaseFragment.this, v));
        }
        return view;
    }

    public abstract int getLayoutId();

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so bt_pro stays hidden even if something shows it while the
        // fragment is paused.
        View view = this.view.findViewById(R.id.bt_pro);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
