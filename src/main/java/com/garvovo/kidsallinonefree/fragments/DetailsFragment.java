/*
 * Shows a category's items one per page in a swipeable pager, speaks each selected item's title,
 * and puts pages past index 9 behind a premium check. onCreateView reads the title and icon
 * resource arrays and a category position from its arguments and finds the views. registerOnClick
 * then builds the adapter, picks the page transition and installs the page listener. A non-premium
 * user who goes past page 9 gets a dialog that can open the premium screen, and a successful
 * result reruns registerOnClick.
 */
package com.garvovo.kidsallinonefree.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;
import com.garvovo.kidsallinonefree.activities.PremiumActivity;
import com.garvovo.kidsallinonefree.commons.CubeOutScalingTransformation;
import com.garvovo.kidsallinonefree.commons.EventType;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.garvovo.kidsallinonefree.widgets.CustomDialog;
import com.garvovo.kidsallinonefree.widgets.TouchButton;
import com.q42.android.scrollingimageview.ScrollingImageView;

public class DetailsFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    /**
     * Cast from getActivity, so the host must be a BaseFragmentActivity; it supplies sounds,
     * animations, fonts and the premium flag.
     */
    public BaseFragmentActivity mActivity;

    private ViewPager mViewPager;

    private TouchButton mImageViewPreviouse;
    private TouchButton mImageViewNext;
    private TouchButton mImageViewBack;
    private TouchButton mImageViewGame;

    /**
     * Parallel arrays of string and drawable resource ids; index i in both describes the same item
     * and is also its pager page.
     */
    private int[] mIntArrayTitles;
    private int[] mIntArrayIcons;
    /**
     * Category position from the arguments; only 6 and 18 change behaviour here, choosing the fade
     * transition, and 6 also hides the game button.
     */
    private int mAnIntPosition = 0;

    private ScrollingImageView mScrollingImageView;

    private MyPagerAdapter myPagerAdapter;

    private CustomDialog mDialogComingSoon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_details, container, false);
        mActivity = (BaseFragmentActivity) getActivity();
        mActivity.getWindow().setBackgroundDrawableResource(R.drawable.app_bg_white);
        mActivity.setFirebaseScreenLogEvent(EventType.DETAIL_FRAGMENT);
        // All three argument keys are read straight from getArguments, so a fragment created
        // without a bundle fails here.
        mIntArrayTitles = getArguments().getIntArray(getString(R.string.bundle_data));
        mIntArrayIcons = getArguments().getIntArray(getString(R.string.bundle_icons));
        mAnIntPosition = getArguments().getInt(getString(R.string.bundle_position));
        // Views must be found before registerOnClick attaches listeners and the adapter to them.
        getWidgetRefrence(rootView);
        registerOnClick();
        loadAdsBanner(rootView);
        return rootView;
    }

    private void getWidgetRefrence(View rootView) {
        mViewPager = rootView.findViewById(R.id.f_details_viewpager_itme);
        mImageViewPreviouse = rootView.findViewById(R.id.f_details_imageview_previouse);
        mImageViewNext = rootView.findViewById(R.id.f_details_imageview_next);
        mImageViewBack = rootView.findViewById(R.id.f_details_imageview_back);
        mImageViewGame = rootView.findViewById(R.id.f_details_imageview_game);
        mScrollingImageView = rootView.findViewById(R.id.f_details_cloud_image);
        // The cloud strip is started but then set to GONE, so it takes no space on this screen.
        mScrollingImageView.start();
        mScrollingImageView.setVisibility(View.GONE);
        mActivity.blinkAnimation(mImageViewGame);
        mActivity.pulsAnimation(mImageViewBack);
    }

    /**
     * Besides listeners, this builds a new adapter and page listener. It runs at creation and
     * again after a successful purchase, so every step must tolerate being repeated.
     */
    private void registerOnClick() {
        mImageViewPreviouse.setOnClickListener(this);
        mImageViewNext.setOnClickListener(this);
        mImageViewBack.setOnClickListener(this);
        mImageViewGame.setOnClickListener(this);
        // The child fragment manager keeps the page fragments nested under this fragment.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);

        // Taken together with the second check below, categories 6 and 18 get the fade-in-place
        // effect and every other category gets the cube turn. The second check's else branch
        // excludes 6, so 6 is not switched back to the cube.
        if (mAnIntPosition == 6) {
            mImageViewGame.setVisibility(View.INVISIBLE);
            mViewPager.setPageTransformer(true, new CubeOutScalingTransformation(true));
        } else {
            mViewPager.setPageTransformer(true, new CubeOutScalingTransformation(false));
        }

        if (mAnIntPosition == 18) {
            mViewPager.setPageTransformer(true, new CubeOutScalingTransformation(true));
        } else if (mAnIntPosition != 6) {
            mViewPager.setPageTransformer(true, new CubeOutScalingTransformation(false));
        }

        // The first title is spoken here because the listener below speaks only when the page
        // changes.
        mActivity.setSound(getResources().getString(mIntArrayTitles[0]));
        // A rebuild after a purchase replaces the listener instead of adding a second one.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // At either end only the arrow pointing past that end is hidden; the other arrow
                // keeps its visibility.
                if (position == 0) {
                    mImageViewPreviouse.setVisibility(View.GONE);
                } else if (position == mIntArrayTitles.length - 1) {
                    mImageViewNext.setVisibility(View.GONE);
                } else {
                    // Free users may view pages 0 to 9. Selecting page 10 or later, for example by
                    // swiping from 9, shows the dialog and snaps the pager back to 9.
                    if (position > 9) {
                        if (!mActivity.getMyApplication().isPremiumMember()) {
                            showComingSoonDialog();
                            // Page 9's title was spoken by the listener call this redirect fires.
                            mViewPager.setCurrentItem(9);
                            // Returning here skips speaking the locked page's title.
                            return;
                        }
                    }
                    mImageViewPreviouse.setVisibility(View.VISIBLE);
                    mImageViewNext.setVisibility(View.VISIBLE);
                }
                // This speaks the selected title.
                mActivity.setSound(getResources().getString(mIntArrayTitles[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every button plays the click sound before its action.
        mActivity.buttonClickSound();
        if (v == mImageViewPreviouse) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        } else if (v == mImageViewNext) {
            // From page 9 onward a free user gets the dialog instead of advancing. On page 9, for
            // example, the test 9 < 9 fails, so tapping next shows the dialog and the pager stays
            // on 9.
            if (!(mViewPager.getCurrentItem() < 9) && !mActivity.getMyApplication().isPremiumMember()) {
                showComingSoonDialog();
                mViewPager.setCurrentItem(9);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }

        } else if (v == mImageViewBack) {
            mActivity.onBackPressed();
        } else if (v == mImageViewGame) {
            // Premium users get the quiz over the whole category.
            if (mActivity.getMyApplication().isPremiumMember()) {
                GameFragment gameFragment = new GameFragment();
                Bundle bundle = new Bundle();
                bundle.putIntArray(getString(R.string.bundle_data), mIntArrayTitles);
                bundle.putIntArray(getString(R.string.bundle_icons), mIntArrayIcons);
                gameFragment.setArguments(bundle);
                mActivity.replaceFragment(gameFragment, true);
            } else {
                // Free users get a quiz over items 0 to 9 only, matching the pages they can
                // browse, so the category arrays must hold at least ten entries.
                int[] anIntTitles = new int[10];
                int[] anIntIcons = new int[10];
                for (int an = 0; an <= 9; an++) {
                    anIntTitles[an] = mIntArrayTitles[an];
                    anIntIcons[an] = mIntArrayIcons[an];
                }
                GameFragment gameFragment = new GameFragment();
                Bundle bundle = new Bundle();
                bundle.putIntArray(getString(R.string.bundle_data), anIntTitles);
                bundle.putIntArray(getString(R.string.bundle_icons), anIntIcons);
                gameFragment.setArguments(bundle);
                mActivity.replaceFragment(gameFragment, true);
            }
        }
    }

    /**
     * Builds a fresh dialog on every call and stores it in mDialogComingSoon, so the click
     * handlers below cancel this instance.
     */
    public void showComingSoonDialog() {
        mDialogComingSoon = new CustomDialog(mActivity, R.style.DialogSlideAnim);
        mDialogComingSoon.setContentView(R.layout.dialog_coming_soon);
        mDialogComingSoon.showDialog();
        TextView textViewTitle = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_title);
        TextView textViewSupport = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_buy);

        textViewSupport.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        textViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);

        ScrollingImageView scrollingImageView = mDialogComingSoon.findViewById(R.id.d_coming_soon_cloud_image);
        scrollingImageView.start();

        ImageView imageViewBack = mDialogComingSoon.findViewById(R.id.d_coming_soon_imageview_back);
        mActivity.pulsAnimation(imageViewBack);

        // The back image only closes the dialog; both callers have already moved the pager back to
        // page 9.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.buttonClickSound();
                mDialogComingSoon.cancel();
            }
        });

        // Tapping the buy text closes the dialog before it opens the premium screen for a result.
        textViewSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogComingSoon.cancel();
                Intent intent = new Intent(mActivity, PremiumActivity.class);
                // This request code is matched in onActivityResult to refresh access after a
                // purchase.
                startActivityForResult(intent, StaticData.REQUEST_ID_PREMIUM);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the premium screen reruns registerOnClick, which rebuilds
        // the adapter, transition and page listener and speaks the first title again; any other
        // result changes nothing.
        if (requestCode == StaticData.REQUEST_ID_PREMIUM && resultCode == Activity.RESULT_OK) {
            registerOnClick();
        }
    }

    private void loadAdsBanner(View rootView) {
    }

    /**
     * One page per title; each page is an ImageViewFragment given its index and both arrays.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The title array sets the page count, so the icon array must be at least as long.
            return mIntArrayTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            ImageViewFragment imageViewFragment = new ImageViewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.bundle_position), position);
            bundle.putIntArray(getString(R.string.bundle_icons), mIntArrayIcons);
            bundle.putIntArray(getString(R.string.bundle_data), mIntArrayTitles);
            imageViewFragment.setArguments(bundle);
            return imageViewFragment;
        }
    }


}
