/*
 * Base for screens stacked inside the host activity. Each subclass supplies its layout id; the
 * base inflates it, wires an optional back button that pops the back stack, and hides an optional
 * bt_pro view on every resume. The static add places a new fragment over the current one in the
 * R.id.main container, with custom enter and exit animations and a back-stack entry. It keys the
 * fragment by its class name, so only one instance per class is added.
 */
package com.alveza.ghost.text.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.activities.MainActivity;

public abstract class BaseFragment extends Fragment {
    /**
     * Host cast to MainActivity in onCreate; any other host activity throws ClassCastException
     * there.
     */
    public MainActivity activity;
    protected View view;

    /**
     * The class name serves as both tag and back-stack name, so adding the same class again while
     * the first one is still attached does nothing.
     */
    public static void add(AppCompatActivity activity, Fragment nextFragment) { // Check in case there is a fragment of the same class
        if (activity.getSupportFragmentManager().findFragmentByTag(nextFragment.getClass().getName()) == null) {
            addFragmentStartToEnd(activity, nextFragment, nextFragment.getClass().getName());
        }
    }

    private static void addFragmentStartToEnd(AppCompatActivity activity, Fragment fragment, String nextFragmentName) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Throws IllegalStateException when adding to the back stack is not allowed, so nothing is
        // added in that case.
        if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(nextFragmentName);
            // Each animation id is assigned to two slots: anim_in to enter and pop enter, anim_out
            // to exit and pop exit.
            int animIn = R.anim.anim_in;
            int animOut = R.anim.anim_out;
            transaction.setCustomAnimations(animIn, animOut, animIn, animOut);
            transaction.add(R.id.main, fragment, nextFragmentName);
            // Commits even after the activity saved its state, where a plain commit would throw;
            // such a transaction can be lost if that state is later restored.
            transaction.commitAllowingStateLoss();
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    private static void onBackClick(BaseFragment fragment, View v) {
        fragment.popBackStack(v);
    }

    private void popBackStack(View v) {
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        view = inflater.inflate(getLayoutId(), container, false);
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

        // Reads the view saved in onCreateView, so this relies on that method having run first.
        View view = this.view.findViewById(R.id.bt_pro);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
