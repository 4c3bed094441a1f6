/*
 * Shows one category of emoticons in a vertical list backed by EmoticonsAdapter. The strings
 * arrive through setEmotions, which must be called before the view is created. They are not stored
 * in the arguments, so a fragment rebuilt by the system has none.
 */
package com.alveza.ghost.text.emoticons;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;

public class EmotionListFragment extends BaseFragment {
    /**
     * Null until setEmotions runs.
     */
    private String[] emotions;

    public static EmotionListFragment newInstance() {
        Bundle bundle = new Bundle();

        EmotionListFragment fragment = new EmotionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoticon_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated without its emoticons: leave the screen
        if (this.emotions == null) {
            activity.getSupportFragmentManager().popBackStack();
            return;
        }

        RecyclerView recyclerView = view.findViewById(R.id.rcv_emotion);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        EmoticonsAdapter adapter = new EmoticonsAdapter(activity, emotions);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns this so the pager can create and fill the fragment in one expression.
     */
    public EmotionListFragment setEmotions(String[] emotions) {
        this.emotions = emotions;
        return this;
    }
}
