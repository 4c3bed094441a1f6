/*
 * Hosts two pages in a ViewPager, page 0 for the styled-text screen and page 1 for
 * NickNameFragment, switched by two header buttons. The selected button is drawn at full opacity
 * and the other at half, starting with page 0 marked. Leaving the screen hides the keyboard.
 */
package com.alveza.ghost.text.fancyText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

public class FancyTextFragment extends BaseFragment {

    public static FancyTextFragment newInstance() {
        Bundle args = new Bundle();
        FancyTextFragment fragment = new FancyTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fancy_text;
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.hideKeyboard(activity, true);
    }

    /**
     * Returns early when page 0 is already shown, so repeated taps change nothing; otherwise it
     * swaps the opacities and jumps without scroll animation.
     */
    private static void selectStylishBody(ViewPager pagerDecoration, View btStylish, View btNickname, View v) {
        if (pagerDecoration.getCurrentItem() == 0)
            return;
        btStylish.setAlpha(1f);
        btNickname.setAlpha(0.5f);
        pagerDecoration.setCurrentItem(0, false);
    }

    public static void selectStylish(ViewPager pagerDecoration, View btStylish, View btNickname, View v) {
        selectStylishBody(pagerDecoration, btStylish, btNickname, v);
    }

    /**
     * Mirror of selectStylishBody for page 1: returns early if page 1 is already current,
     * otherwise marks the nickname button and jumps there.
     */
    private static void selectNicknameBody(ViewPager pagerDecoration, View btStylish, View btNickname, View v) {
        if (pagerDecoration.getCurrentItem() == 1)
            return;
        btStylish.setAlpha(0.5f);
        btNickname.setAlpha(1f);
        pagerDecoration.setCurrentItem(1, false);
    }

    public static void selectNickname(ViewPager pagerDecoration, View btStylish, View btNickname, View v) {
        selectNicknameBody(pagerDecoration, btStylish, btNickname, v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pagerDecoration = view.findViewById(R.id.pager_decoration);
        // The child fragment manager ties the page fragments to this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
        pagerDecoration.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the nickname page; getCount keeps positions to
                // 0 and 1.
                if (position == 0) {
                    return CoolTextFragment.newInstance();
                } else {
                    return NickNameFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Runs after the pager has been laid out and writes its measured height into its own
        // layout params, so later layout passes use that fixed pixel height.
        pagerDecoration.post(() -> {
            ViewGroup.LayoutParams params = pagerDecoration.getLayoutParams();
            params.height = pagerDecoration.getHeight();
        });
        View btStylish = view.findViewById(R.id.bt_stylish);
        View btNickname = view.findViewById(R.id.bt_nickname);

        // Initial state matches page 0, the pager's first page.
        btStylish.setAlpha(1f);
        btNickname.setAlpha(0.5f);
        btStylish.setOnClickListener(v -> selectStylish(pagerDecoration, btStylish, btNickname, v));
        btNickname.setOnClickListener(v -> selectNickname(pagerDecoration, btStylish, btNickname, v));
    }
}
