/*
 * Shows emoticon categories as swipeable tabs and opens the copy history. Setup waits 400 ms after
 * the view is created and runs only if the fragment is still attached. It then loads the
 * categories once, and the pager adapter builds one list fragment per category. Each list fragment
 * gets its category's texts through a setter rather than through arguments. The history button
 * hides the keyboard and hands InterAds a callback that adds the history screen.
 */
package com.alveza.ghost.text.emoticons;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class EmoticonFragment extends BaseFragment {
    /**
     * The arguments bundle is empty; the category data is loaded from EmoticonUtils inside init.
     */
    public static EmoticonFragment newInstance() {
        Bundle bundle = new Bundle();

        EmoticonFragment fragment = new EmoticonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoticons;
    }

    private void init() {
        ArrayList<Emoticon> emotions = new EmoticonUtils().getEmoticons();

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.pager_emoticon);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; neighbouring
        // pages may be created but stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return emotions.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Page contents and tab titles index the same list, so position 2 shows the third
                // category's texts under the third category's name.
                return EmotionListFragment.newInstance().setEmotions(emotions.get(position).getTexts());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return emotions.get(position).getName();
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        view.findViewById(R.id.bt_history).setOnClickListener(v -> {
            Utils.hideKeyboard(activity, true);
            InterAds.showAdsFull(activity, () -> BaseFragment.add(activity, EmoticonHistoryFragment.newInstance()));
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.hideKeyboard(activity, true);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isAdded()) return;
            init();
        }, 400);
    }
}
