/*
 * Runs a picture quiz over the item arrays passed in. Each round shows four shuffled icons in a
 * two-column grid and repeatedly speaks a prompt that names one of them. getRandomItem draws a
 * round and uses mIntegersAnswers to skip items already asked; loadOptionList then rebinds the
 * grid. A tap on the right card plays a sound and explodes the card, and one second later the
 * answer is counted and the next round is drawn. When the correct count reaches the item count, a
 * summary replaces the grid; the repeated prompt is set to an empty string on pause, on destroy
 * and at game end.
 */
package com.garvovo.kidsallinonefree.fragments;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;
import com.garvovo.kidsallinonefree.commons.EventType;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.q42.android.scrollingimageview.ScrollingImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import tyrantgit.explosionfield.ExplosionField;

public class GameFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public BaseFragmentActivity mActivity;
    /**
     * Created once from the glass sound, reused for every correct answer and released in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;
    private RecyclerView mRecyclerViewOptions;
    private TextView mTextViewTotalQuestions;
    /**
     * Item index of the current round's answer; taps compare against it and onResume speaks it
     * again.
     */
    private int selectedOption = 0;
    private ImageView mImageViewBack;

    private int[] mIntArrayIcons;
    private int[] mIntArrayTitle;
    /**
     * Item indices of this round's four cards in grid order; adapter position p shows the icon of
     * mIntegersOptions.get(p).
     */
    private ArrayList<Integer> mIntegersOptions;
    /**
     * Adapter positions tapped wrongly this round; every new round resets it, so a card counts as
     * wrong at most once per round.
     */
    private ArrayList<Integer> mIntegersWrongOptions;
    /**
     * Every item index ever picked as an answer; it never shrinks, so each item is asked at most
     * once per game.
     */
    private ArrayList<Integer> mIntegersAnswers;
    private TextView mTextViewTotalTry;
    private TextView mTextViewTotalCorrect;
    private TextView mTextViewTotalWrong;
    private TextView mTextViewCount;
    private LinearLayout mLinearLayoutGameOver;
    private ExplosionField mExplosionField;
    /**
     * Correct answers so far; the game ends when this equals the title count.
     */
    private int totalQuestion = 0;
    /**
     * Each new wrong tap adds one to both totalTry and totalWrong, so they stay equal; the summary
     * adds totalTry to the correct count.
     */
    private int totalTry = 0;
    private int totalWrong = 0;
    private LinearLayout mLinearLayoutScore;
    private ScrollingImageView mScrollingImageView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game, container, false);
        mActivity = (BaseFragmentActivity) getActivity();
        mActivity.getWindow().setBackgroundDrawableResource(R.drawable.app_bg_old);
        mActivity.setFirebaseScreenLogEvent(EventType.GAME_FRAGMENT);
        mIntArrayTitle = getArguments().getIntArray(getString(R.string.bundle_data));
        mIntArrayIcons = getArguments().getIntArray(getString(R.string.bundle_icons));
        // Attached once here; correct taps explode cards through this field.
        mExplosionField = ExplosionField.attach2Window(mActivity);
        // Must exist before the first round, because getRandomItem records each answer into it.
        mIntegersAnswers = new ArrayList<Integer>();
        getWidgetRefrence(rootView);
        registerOnClick();
        // Starts the first round and its repeated prompt before the view is returned.
        getRandomItem();
        return rootView;
    }

    private void getWidgetRefrence(View rootView) {
        mImageViewBack = rootView.findViewById(R.id.f_game_imageview_back);
        mRecyclerViewOptions = rootView.findViewById(R.id.f_game_recyclerview_options);
        mScrollingImageView = rootView.findViewById(R.id.f_game_cloud_image);
        mTextViewTotalQuestions = rootView.findViewById(R.id.f_game_textview_total_questions);
        mTextViewTotalTry = rootView.findViewById(R.id.f_game_textview_total_try);
        mTextViewTotalCorrect = rootView.findViewById(R.id.f_game_textview_total_right_answer);
        mTextViewTotalWrong = rootView.findViewById(R.id.f_game_textview_total_wrong_answer);
        mTextViewCount = rootView.findViewById(R.id.f_game_textview_total_count);
        mLinearLayoutGameOver = rootView.findViewById(R.id.f_game_linear_total_questions);
        mLinearLayoutScore = rootView.findViewById(R.id.f_game_linear_score);
        mScrollingImageView.start();
        mTextViewTotalQuestions.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewTotalTry.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewTotalCorrect.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewTotalWrong.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewCount.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mediaPlayer = MediaPlayer.create(mActivity, R.raw.glass_break);

    }

    private void registerOnClick() {
        mImageViewBack.setOnClickListener(this);
        mActivity.pulsAnimation(mImageViewBack);
    }

    @Override
    public void onClick(View v) {
        mActivity.buttonClickSound();
        if (v == mImageViewBack) {
            mActivity.onBackPressed();
        }
    }

    private void getRandomItem() {
        // Labels are refreshed on every round. The counter receives the next question number and
        // the total, for example 3 and 10 after two correct answers out of ten.
        mTextViewTotalCorrect.setText(String.valueOf(totalQuestion));
        mTextViewTotalWrong.setText(String.valueOf(totalWrong));
        mTextViewCount.setText(getString(R.string.lbl_category_count, String.valueOf(totalQuestion + 1), String.valueOf(mIntArrayTitle.length)));
        // All items have been answered, so the prompt is replaced with an empty string and the
        // grid and score row give way to the summary. Its try total is correct answers plus wrong
        // taps, for example 10 + 4 = 14.
        if (totalQuestion == mIntArrayTitle.length) {
            mActivity.setSoundRepeted("");
            mRecyclerViewOptions.setVisibility(View.GONE);
            mLinearLayoutScore.setVisibility(View.GONE);
            mLinearLayoutGameOver.setVisibility(View.VISIBLE);
            mTextViewTotalQuestions.setText(getString(R.string.lbl_total_quetions, String.valueOf(mIntArrayTitle.length)));
            mTextViewTotalTry.setText(getString(R.string.lbl_total_try, String.valueOf((totalQuestion) + totalTry)));
            mActivity.pulsAnimation(mLinearLayoutGameOver);
        } else {
            // Each round starts with a fresh option list and a fresh wrong-tap list.
            mIntegersWrongOptions = new ArrayList<Integer>();
            mIntegersOptions = new ArrayList<Integer>();
            ArrayList<Integer> sequence = new ArrayList<>();
            // Shuffles every item index and keeps the first four, so the four cards are always
            // distinct; the title array needs at least four entries.
            for (int an = 0; an < mIntArrayTitle.length; an++) {
                sequence.add(an);
            }
            Collections.shuffle(sequence);
            for (int an = 0; an < 4; an++) {
                mIntegersOptions.add(sequence.get(an));
            }
            // The answer is one of the four cards, chosen with equal chance.
            selectedOption = mIntegersOptions.get(new Random().nextInt(mIntegersOptions.size()));
            // isAddedAnswer records a new answer as a side effect, and an answer already asked
            // makes the whole round be redrawn by recursion. With ten items and one left, a draw
            // hits it with chance 4/10 times 1/4, so about ten draws are needed on average.
            if (!isAddedAnswer(selectedOption)) {
                loadOptionList();
                // The answer's title is placed into the where-is string, which is handed to the
                // repeating speech call.
                String question = getString(R.string.lbl_where_is, getResources().getString(mIntArrayTitle[selectedOption]));
                mActivity.setSoundRepeted(question);
            } else {
                getRandomItem();
            }
        }
    }

    /**
     * Returns false and adds the index when it is new, and true when it was already asked; callers
     * rely on the add happening inside this check.
     */
    private boolean isAddedAnswer(int selectedOption) {
        boolean value = false;
        if (!mIntegersAnswers.contains(selectedOption)) {
            mIntegersAnswers.add(selectedOption);
        } else {
            value = true;
        }
        return value;
    }

    public void loadOptionList() {
        // Runs every round: a two-column layout manager lays the four cards out as a 2 by 2 grid,
        // and a new adapter binds them from mIntegersOptions.
        mRecyclerViewOptions.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerViewOptions.setHasFixedSize(true);
        mRecyclerViewOptions.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewOptions.setAdapter(new OptionListAdapter());
        // The fall-down layout animation plays as the fresh adapter lays out its cards.
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation_fall_down);
        mRecyclerViewOptions.setLayoutAnimation(controller);
    }

    /**
     * Compares against grid positions, not item indices, because wrong taps are stored by adapter
     * position.
     */
    private boolean isChecked(int adapterPosition) {
        for (int an = 0; an < mIntegersWrongOptions.size(); an++) {
            if (mIntegersWrongOptions.get(an).equals(adapterPosition))
                return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gives the repeating speech call an empty string, as onPause does, and frees the player's
        // native resources.
        mActivity.setSoundRepeted("");
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mActivity.setSoundRepeted("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Speaks the current answer's prompt again unless the game is over; this also runs right
        // after creation, where it repeats the first round's prompt.
        if (totalQuestion != mIntArrayTitle.length) {

            String question = getString(R.string.lbl_where_is, getResources().getString(mIntArrayTitle[selectedOption]));
            mActivity.setSoundRepeted(question);
        }

    }

    /**
     * Adapter over the current round's four options; loadOptionList makes a new instance for every
     * round.
     */
    public class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_option, parent, false);
            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(OptionListAdapter.MyViewHolder holder, int position) {
            // Maps the grid position to its item index, then to that item's icon.
            holder.mImageViewIcon.setImageResource(mIntArrayIcons[mIntegersOptions.get(position)]);
        }

        @Override
        public int getItemCount() {
            return mIntegersOptions.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ImageView mImageViewIcon;
            LinearLayout mLinearLayoutBg;

            public MyViewHolder(View itemView) {
                super(itemView);
                // The whole row takes the click, while the inner background is what gets shaken,
                // disabled and exploded.
                itemView.setOnClickListener(this);
                mImageViewIcon = itemView.findViewById(R.id.r_option_imageview_item);
                mLinearLayoutBg = itemView.findViewById(R.id.r_option_linear_bg);
            }

            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                mActivity.shakeAnimation(mLinearLayoutBg);
                // The tapped card's grid slot is looked up in this round's options and the result
                // is compared with the answer index.
                if (selectedOption == mIntegersOptions.get(getAdapterPosition())) {
                    mActivity.shakeAnimation(mTextViewTotalCorrect);
                    // A random praise clip is spoken; nextInt is bounded by the array length, so
                    // the index is always in range.
                    int an = new Random().nextInt(StaticData.answer_voice.length);
                    mActivity.setSound(getResources().getString(StaticData.answer_voice[an]));
                    mLinearLayoutBg.setEnabled(false);
                    // Playback and the explosion are wrapped separately, so a failure in either
                    // one is printed and the round still advances.
                    try {
                        mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mExplosionField.explode(mLinearLayoutBg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The answer is counted and the next round drawn only after the one-second
                    // wait.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A player who went back within the wait has left this screen.
                            if (!isAdded()) {
                                return;
                            }
                            totalQuestion += 1;
                            mTextViewTotalCorrect.setText(String.valueOf(totalQuestion));
                            getRandomItem();
                        }
                    }, 1000);

                } else {
                    // A card already marked wrong this round only shakes the score again and is
                    // not counted twice.
                    if (!isChecked(getAdapterPosition())) {
                        mIntegersWrongOptions.add(getAdapterPosition());
                        totalTry += 1;
                        totalWrong += 1;
                        mActivity.setSound(getString(R.string.lbl_try_next));
                        mTextViewTotalWrong.setText(String.valueOf(totalWrong));
                    }

                    mActivity.shakeAnimation(mTextViewTotalWrong);
                }

            }
        }
    }

}
