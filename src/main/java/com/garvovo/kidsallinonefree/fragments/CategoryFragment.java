/*
 * Shows learning categories as a carousel of cards, with previous and next arrows, a sound toggle
 * and a language menu, and turns a tap on a card into navigation. onResume builds a new
 * CategoryAdapter each time and scrolls to mIntCurrentPos. onPause saves that index and the
 * selection listener updates it, so the centered card is kept when the user leaves and comes back.
 * Both binding and tapping go through the two redirectPage overloads. One decides whether a card
 * shows the premium label; the other opens a DetailsFragment with that category's arrays, a
 * locked-content dialog, or the drawing screen. The language, locked-content and speech-support
 * dialogs are built anew on each call, and their fields hold the instance that the listeners
 * cancel.
 */
package com.garvovo.kidsallinonefree.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gtomato.android.ui.transformer.CoverFlowViewTransformer;
import com.gtomato.android.ui.widget.CarouselView;
import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;
import com.garvovo.kidsallinonefree.activities.DrawingActivity;
import com.garvovo.kidsallinonefree.activities.PremiumActivity;
import com.garvovo.kidsallinonefree.commons.EventType;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.garvovo.kidsallinonefree.widgets.CustomDialog;
import com.garvovo.kidsallinonefree.widgets.TouchButton;
import com.q42.android.scrollingimageview.ScrollingImageView;

import java.util.Locale;

/**
 * onClick handles the four header buttons directly; every other view in the fragment and its
 * dialogs gets an anonymous listener.
 */
public class CategoryFragment extends Fragment implements View.OnClickListener {


    /**
     * Set in onCreateView to the inflated fragment_category layout and returned from there.
     */
    public View rootView;

    /**
     * Assigned once in onCreateView. Nearly every method goes through it for fonts, click sounds,
     * animations, preferences, the media player and fragment swaps, so it must be set before
     * getWidgetRefrence runs.
     */
    public BaseFragmentActivity mActivity;
    private ScrollingImageView mScrollingImageView;
    private CarouselView mCarouselView;
    private TextView mTextViewTitle, mTextViewCount;
    private TouchButton mImageViewNext, mImageViewPrevious, mImageViewSound, mImageViewCountry;
    /**
     * Replaced by a new instance on every onResume. The selection listener calls
     * notifyDataSetChanged on whichever instance is current.
     */
    private CategoryAdapter mCategoryAdapter;
    /**
     * Each field is overwritten when its show method runs again. The listeners cancel whatever
     * instance the field holds at click time.
     */
    private CustomDialog mDialogComingSoon, mDialogCountry, mDialogLanguageNotSupport;
    /**
     * Index of the centered card. It starts at 0, is copied from the carousel in onPause and
     * updated on each selection. onBindViewHolder reads it to decide which card shows its full
     * face, and onResume reads it to scroll back.
     */
    private int mIntCurrentPos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // The host must be a BaseFragmentActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (BaseFragmentActivity) getActivity();
        // Replaces the window background, so the same drawable shows behind this fragment whatever
        // screen came before it.
        mActivity.getWindow().setBackgroundDrawableResource(R.drawable.app_bg_old);
        mActivity.setFirebaseScreenLogEvent(EventType.CATEGORY_FRAGMENT);

        // getWidgetRefrence reads fonts and animations from mActivity, so it must follow the
        // assignment above. registerOnClick needs the buttons that getWidgetRefrence finds, so the
        // order of these two calls matters.
        getWidgetRefrence(rootView);
        registerOnClick();


        // No adapter is attached here; onResume attaches it, so the carousel has no cards until
        // the first resume.
        return rootView;
    }


    /**
     * Adds nothing to the superclass call; the activity reference is taken in onCreateView, not
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Finds the fragment's views and starts the cloud scrolling at once. It applies the activity's
     * custom font in bold to the title and counter and starts the pulse on the title and the two
     * header buttons. It also sets the sound icon from the application's current flag, so the icon
     * matches the state before any tap.
     */
    private void getWidgetRefrence(View rootView) {
        mScrollingImageView = rootView.findViewById(R.id.f_category_cloud_image);
        mScrollingImageView.start();
        mCarouselView = rootView.findViewById(R.id.f_category_carousel);
        mTextViewTitle = rootView.findViewById(R.id.f_category_textview_title);
        mImageViewNext = rootView.findViewById(R.id.f_category_imageview_next);
        mImageViewPrevious = rootView.findViewById(R.id.f_category_imageview_previouse);
        mImageViewSound = rootView.findViewById(R.id.f_category_imageview_sound);
        mImageViewCountry = rootView.findViewById(R.id.f_category_imageview_country);
        mTextViewCount = rootView.findViewById(R.id.f_category_textview_count);
        mTextViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewCount.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mActivity.pulsAnimation(mTextViewTitle);
        mActivity.pulsAnimation(mImageViewSound);
        mActivity.pulsAnimation(mImageViewCountry);

        if (mActivity.getMyApplication().isSoundOn()) {
            mImageViewSound.setImageResource(R.drawable.icon_sound);
        } else {
            mImageViewSound.setImageResource(R.drawable.icon_sound_off);
        }

    }

    /**
     * Routes the four header buttons to this fragment's onClick. Each arrow plays its own slide
     * animation from a resource once, when the view is created.
     */
    private void registerOnClick() {
        mImageViewNext.setOnClickListener(this);
        mImageViewPrevious.setOnClickListener(this);
        mImageViewSound.setOnClickListener(this);
        mImageViewCountry.setOnClickListener(this);
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.to_right);
        mImageViewPrevious.startAnimation(animation);


        Animation animationNext = AnimationUtils.loadAnimation(mActivity, R.anim.from_left);
        mImageViewNext.startAnimation(animationNext);
    }


    @Override
    public void onClick(View view) {

        // Runs before the branch, so it plays for each of the four buttons, including the sound
        // toggle before the flag changes.
        mActivity.buttonClickSound();


        // The action is chosen by comparing against the stored button references. A view that
        // matches none of them only gets the click sound.
        if (view == mImageViewNext) {
            // Steps one card from the carousel's current index; for example, from 3 it scrolls to
            // 4. The selection listener set in onResume then updates mIntCurrentPos and the
            // counter.
            mCarouselView.smoothScrollToPosition(mCarouselView.getCurrentPosition() + 1);

        } else if (view == mImageViewPrevious) {
            mCarouselView.smoothScrollToPosition(mCarouselView.getCurrentPosition() - 1);
        } else if (view == mImageViewSound) {
            // Reads the current flag from the application and writes the opposite value under the
            // sp_is_sound_on key through the activity's editor. It then swaps the icon and pauses
            // or restarts the activity's media player.
            if (mActivity.getMyApplication().isSoundOn()) {
                mActivity.mEditor.putBoolean(getString(R.string.sp_is_sound_on), false);
                mActivity.mEditor.commit();
                mImageViewSound.setImageResource(R.drawable.icon_sound_off);
                mActivity.mediaPlayer.pause();

            } else {
                mActivity.mEditor.putBoolean(getString(R.string.sp_is_sound_on), true);
                mActivity.mEditor.commit();
                mImageViewSound.setImageResource(R.drawable.icon_sound);
                // Looping is set again after each restart, so the track keeps repeating instead of
                // stopping at its end.
                mActivity.mediaPlayer.start();
                mActivity.mediaPlayer.setLooping(true);


            }
        } else if (view == mImageViewCountry) {
            // Opens the language menu, which also holds the rating, premium and privacy entries.
            showCountrySelectDialog();
        }

    }

    /**
     * Shown when a user who is not a member taps one of the locked categories, 9 through 28. Back
     * closes the dialog. Buy closes it and starts PremiumActivity from this fragment, so the
     * result is delivered to this fragment rather than handled only by the activity.
     */
    public void showComingSoonDialog() {
        mDialogComingSoon = new CustomDialog(mActivity, R.style.DialogSlideAnim);
        mDialogComingSoon.setContentView(R.layout.dialog_coming_soon);
        // findViewById on the dialog depends on setContentView above, so the lookups that follow
        // must stay after it.
        mDialogComingSoon.showDialog();
        TextView textViewTitle, textViewBuy;
        ScrollingImageView images;
        ImageView imageViewBack;
        textViewTitle = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_title);
        textViewBuy = mDialogComingSoon.findViewById(R.id.d_coming_soon_textview_buy);
        textViewBuy.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);

        textViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        images = mDialogComingSoon.findViewById(R.id.d_coming_soon_cloud_image);
        // Starts the dialog's own cloud scrolling, separate from the one on the fragment's main
        // screen.
        images.start();
        imageViewBack = mDialogComingSoon.findViewById(R.id.d_coming_soon_imageview_back);
        mActivity.pulsAnimation(imageViewBack);


        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                mDialogComingSoon.cancel();

            }
        });

        textViewBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogComingSoon.cancel();
                // The result comes back with this request code in onActivityResult.
                startActivityForResult(new Intent(mActivity, PremiumActivity.class), StaticData.REQUEST_ID_PREMIUM);
            }
        });

    }

    /**
     * Builds the language menu and marks the stored language in white with a blink. English, Dutch
     * and Spanish switch language directly. Hindi and Chinese first ask the activity's
     * text-to-speech engine whether it supports them, and fall back to the not-supported dialog if
     * it does not. Each language entry closes the menu after it acts.
     */
    public void showCountrySelectDialog() {

        mDialogCountry = new CustomDialog(mActivity, R.style.DialogSlideAnim);
        mDialogCountry.setContentView(R.layout.dialog_country);
        mDialogCountry.showDialog();
        TextView mTextViewEnglish, mTextViewHindi, mTextViewDutch, mTextViewChinese, mTextViewSpanish, mTextViewPrivacyPolicy, mTextViewPremium;
        TouchButton mImageViewBack, mImageViewRating;
        ScrollingImageView images;
        mTextViewEnglish = mDialogCountry.findViewById(R.id.d_language_textview_english);
        mTextViewHindi = mDialogCountry.findViewById(R.id.d_language_textview_hindi);
        mTextViewDutch = mDialogCountry.findViewById(R.id.d_language_textview_dutch);
        mTextViewChinese = mDialogCountry.findViewById(R.id.d_language_textview_chinese);
        mTextViewSpanish = mDialogCountry.findViewById(R.id.d_language_textview_spanish);
        mTextViewPrivacyPolicy = mDialogCountry.findViewById(R.id.d_language_textview_privacy_policy);
        mTextViewPremium = mDialogCountry.findViewById(R.id.d_language_textview_premium);
        mImageViewBack = mDialogCountry.findViewById(R.id.d_language_imageview_back);
        mImageViewRating = mDialogCountry.findViewById(R.id.d_language_imageview_rating);
        mTextViewEnglish.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewHindi.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewDutch.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewChinese.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        mTextViewSpanish.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);


        // The privacy and premium labels slide in when the menu opens. Back and rating later play
        // a slide-out on the same two labels before the menu closes.
        mTextViewPrivacyPolicy.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_left));
        mTextViewPremium.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_left));
        images = mDialogCountry.findViewById(R.id.d_language_cloud_image);
        images.start();


        // The stored code is compared without regard to case against five two-letter codes; for
        // example, a stored "NL" still marks Dutch. If the stored code matches none of them, no
        // entry is marked.
        if (mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("en")) {
            mTextViewEnglish.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            mActivity.blinkAnimation(mTextViewEnglish);
        } else if (mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("hi")) {
            mTextViewHindi.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            mActivity.blinkAnimation(mTextViewHindi);
        } else if (mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("nl")) {
            mTextViewDutch.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            mActivity.blinkAnimation(mTextViewDutch);
        } else if (mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("zh")) {
            mTextViewChinese.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            mActivity.blinkAnimation(mTextViewChinese);
        } else if (mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("es")) {
            mTextViewSpanish.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            mActivity.blinkAnimation(mTextViewSpanish);
        }

        mActivity.pulsAnimation(mImageViewBack);
        mActivity.pulsAnimation(mImageViewRating);


        mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTextViewPrivacyPolicy.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_right));
                mTextViewPremium.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_right));
                mActivity.buttonClickSound();
                // Closing waits 500 ms, which gives the slide-out animations started above time to
                // play before the dialog goes away. The no-argument Handler posts to the looper of
                // the thread it is built on, here the main thread handling the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialogCountry.cancel();
                    }
                }, 500);

            }
        });

        mImageViewRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTextViewPrivacyPolicy.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_right));
                mTextViewPremium.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.from_right));
                mActivity.buttonClickSound();
                // After the same delay, closes the menu and opens this app's store listing by
                // package name. If no app handles the market scheme, the ActivityNotFoundException
                // falls through to the web address of the same listing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDialogCountry.cancel();
                        final String appPackageName = mActivity.getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                }, 500);

            }
        });

        mTextViewEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                // changeLanguage is called only when the code differs, so picking the current
                // language just closes the menu.
                if (!mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("en")) {
                    mActivity.getMyApplication().changeLanguage(mActivity, "en");
                }

                mDialogCountry.cancel();

            }
        });

        mTextViewHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                // isLanguageAvailable returns a negative value when the language or its data is
                // missing, and zero or above when the language is usable. Only a usable result
                // lets Hindi be applied; otherwise the not-supported dialog opens, and the menu
                // below is cancelled in both cases.
                if (mActivity.mTextToSpeech.isLanguageAvailable(new Locale("hi")) >= 0) {
                    if (!mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("hi")) {
                        mActivity.getMyApplication().changeLanguage(mActivity, "hi");
                    }
                } else {
                    showLanguageNotSupportedDialog();

                }

                mDialogCountry.cancel();

            }
        });

        // Like English and Spanish, Dutch is applied without asking the speech engine first.
        mTextViewDutch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                if (!mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("nl")) {
                    mActivity.getMyApplication().changeLanguage(mActivity, "nl");
                }

                mDialogCountry.cancel();
            }
        });

        mTextViewChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                // Same rule as Hindi: Chinese is applied only when the speech engine reports it
                // usable, otherwise the not-supported dialog opens.
                if (mActivity.mTextToSpeech.isLanguageAvailable(new Locale("zh")) >= 0) {
                    if (!mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("zh")) {
                        mActivity.getMyApplication().changeLanguage(mActivity, "zh");
                    }
                } else {
                    showLanguageNotSupportedDialog();

                }
                mDialogCountry.cancel();
            }
        });

        mTextViewSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                if (!mActivity.getMyApplication().getSelectedLanguage().equalsIgnoreCase("es")) {
                    mActivity.getMyApplication().changeLanguage(mActivity, "es");
                }
                mDialogCountry.cancel();
            }
        });

        // Opens the store listing for the fixed package id, with the same market-then-web fallback
        // as the rating entry. It plays no click sound and leaves the menu open.
        mTextViewPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.garvovo.kidsallinone")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.garvovo.kidsallinone")));
                }
            }
        });

        // Opens the privacy address from a string resource with ACTION_VIEW. Unlike the store
        // links, it has no fallback for ActivityNotFoundException.
        mTextViewPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = getString(R.string.lbl_web_privacy);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

    }


    /**
     * Reuses the save dialog layout, retitling it with the not-supported message and relabelling
     * its confirm button as yes. Yes opens the system text-to-speech settings if the speech engine
     * package is installed, or that package's store listing if not. In both paths the hosting
     * activity is finished and the dialog cancelled. No only closes the dialog.
     */
    public void showLanguageNotSupportedDialog() {

        mDialogLanguageNotSupport = new CustomDialog(mActivity, R.style.DialogSlideAnim);
        mDialogLanguageNotSupport.setContentView(R.layout.dialog_save);
        mDialogLanguageNotSupport.showDialog();
        TextView textViewTitle, textViewYes, textViewNo;
        textViewTitle = mDialogLanguageNotSupport.findViewById(R.id.d_coming_soon_textview_title);
        textViewYes = mDialogLanguageNotSupport.findViewById(R.id.d_save_textview_save);
        textViewNo = mDialogLanguageNotSupport.findViewById(R.id.d_save_textview_cancel);
        textViewTitle.setText(R.string.alt_msg_language_not_supported);
        textViewYes.setText(R.string.lbl_yes);
        textViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        textViewYes.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
        textViewNo.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);


        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                // appInstalledOrNot decides between the two paths: opening settings needs the
                // engine to be present, and installing it needs the store.
                if (appInstalledOrNot("com.google.android.tts")) {
                    Intent intent = new Intent();
                    // setFlags replaces any existing flags with CLEAR_TOP, and addFlags then adds
                    // NEW_TASK on top instead of overwriting it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Implicit intent addressed only by this settings action string, with no
                    // component named.
                    intent.setAction("com.android.settings.TTS_SETTINGS");
                    mActivity.finish();
                    mActivity.startActivity(intent);
                } else {
                    // Same market-then-web fallback as the other store links, here for the speech
                    // engine package and with CLEAR_TOP added to both intents.
                    try {
                        mActivity.finish();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.tts")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.tts")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
                mDialogLanguageNotSupport.cancel();
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.buttonClickSound();
                mDialogLanguageNotSupport.cancel();
            }
        });


    }

    /**
     * Takes a package name and asks PackageManager for its info. A package that is not installed
     * throws NameNotFoundException, which is logged and turned into false; any other return means
     * the package exists.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mActivity.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * One card per entry of StaticData.category. category, category_icon and category_item are
     * read at the same index, so the other two arrays must be at least as long as category. The
     * class is inner so it can read mIntCurrentPos and mActivity.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The small and main icons get the same drawable; only their visibility below tells
            // them apart.
            holder.mTextViewTitle.setText(StaticData.category[position]);
            holder.mImageViewIcon.setImageResource(StaticData.category_icon[position]);
            holder.mImageViewIconMain.setImageResource(StaticData.category_icon[position]);
            holder.mTextViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
            holder.mTextViewItems.setText(String.valueOf(StaticData.category_item[position]));
            // Holders are recycled, so both branches set every view's visibility. Otherwise a
            // reused holder would keep the face of the card it showed before. Only the centered
            // card asks redirectPage whether to show the premium label; every other card hides it.
            if (mIntCurrentPos == position) {
                holder.mTextViewTitle.setVisibility(View.VISIBLE);
                holder.mImageViewIconMain.setVisibility(View.VISIBLE);
                holder.mTextViewItems.setVisibility(View.VISIBLE);
                holder.mImageViewIcon.setVisibility(View.GONE);
                redirectPage(position, holder.mTextViewPremiumLabel);
            } else {
                holder.mTextViewTitle.setVisibility(View.GONE);
                holder.mImageViewIconMain.setVisibility(View.GONE);
                holder.mTextViewItems.setVisibility(View.GONE);
                holder.mImageViewIcon.setVisibility(View.VISIBLE);
                holder.mTextViewPremiumLabel.setVisibility(View.GONE);
            }

            // The pulse is applied on every bind, including to the main icon while it is hidden.
            mActivity.pulsAnimation(holder.mImageViewIconMain);

            // All three tappable views go to redirectPage with the position captured when this
            // holder was bound.
            holder.mImageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    redirectPage(position);
                }
            });

            holder.mImageViewIconMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    redirectPage(position);
                }
            });

            holder.mTextViewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    redirectPage(position);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes only from the category array, which is why the parallel arrays must
            // cover every index below it.
            return StaticData.category.length;
        }

        /**
         * Looks up the five row views once per inflated row, so binding does not search the layout
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private TouchButton mImageViewIcon, mImageViewIconMain;
            private TextView mTextViewTitle, mTextViewPremiumLabel, mTextViewItems;

            public ViewHolder(View itemView) {
                super(itemView);
                mImageViewIcon = itemView.findViewById(R.id.r_category_imageview_logo);
                mImageViewIconMain = itemView.findViewById(R.id.r_category_imageview_logo_main);
                mTextViewTitle = itemView.findViewById(R.id.r_menu_textview_title);
                mTextViewPremiumLabel = itemView.findViewById(R.id.r_menu_textview_premium_label);
                mTextViewItems = itemView.findViewById(R.id.r_menu_textview_items);
            }
        }
    }

    /**
     * Hides the label for positions 0 to 8 and 29, and for members; it is shown only for positions
     * 9 to 28 when the user is not a member. Example: position 12 for a non-member shows it, and
     * position 29 hides it whatever the membership. These ranges match the ones redirectPage(int)
     * leaves open without a membership check.
     */
    private void redirectPage(int position, TextView mTextViewPremiumLabel) {
        if (position <= 8) {
            mTextViewPremiumLabel.setVisibility(View.GONE);
        } else if (position == 29) {
            mTextViewPremiumLabel.setVisibility(View.GONE);
        } else if (mActivity.getMyApplication().isPremiumMember()) {
            mTextViewPremiumLabel.setVisibility(View.GONE);
        } else {
            mTextViewPremiumLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Centers the tapped card, plays the click sound, then acts by position. 0 to 8 always open a
     * DetailsFragment. 9 to 28 open one only for members and show the coming-soon dialog
     * otherwise. 29 starts DrawingActivity. Any other position only scrolls and plays the sound.
     */
    private void redirectPage(int position) {
        mCarouselView.smoothScrollToPosition(position);
        mActivity.buttonClickSound();

        DetailsFragment mDetailsFragment = new DetailsFragment();
        Bundle mBundle = new Bundle();
        // The index travels under the bundle_position key, together with the data and icon arrays
        // under bundle_data and bundle_icons, so DetailsFragment receives all three.
        mBundle.putInt(getString(R.string.bundle_position), position);


        if (position == 0) {

            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.fruits);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.fruits_icon);
            mDetailsFragment.setArguments(mBundle);
            // Each open branch sets the bundle as the fragment's arguments just before handing it
            // to replaceFragment with true.
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 1) {

            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.vegetables);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.vegetables_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 2) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.animal);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.animals_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 3) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.alphabet);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.alphabets_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 4) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.number);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.numbers_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 5) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.birds);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.birds_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 6) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.week_days);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.day_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);

        } else if (position == 7) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.vehicles);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.vehicle_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);
        } else if (position == 8) {
            mBundle.putIntArray(getString(R.string.bundle_data), StaticData.body_parts);
            mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.body_part_icon);
            mDetailsFragment.setArguments(mBundle);
            mActivity.replaceFragment(mDetailsFragment, true);
        } else if (position == 9) {
            // Membership is read from the application at tap time, so a purchase takes effect on
            // the next tap without rebuilding anything.
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.occupation);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.occupation_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 10) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.flower);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.flowers_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 11) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.dryfruit);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.dryfruits_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 12) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.color);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.color_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 13) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.shapes);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.shape_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }

        } else if (position == 14) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.months);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.months_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 15) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.foods);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.food_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 16) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.stationerys);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.school_stationeries_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 17) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.countries);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.country_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 18) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.directions);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.directions_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 19) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.sports);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.sport_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 20) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.aquatic_animals);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.aquatic_icon);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 21) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.reptile_insect);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.reptile_insect_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 22) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.my_home);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.my_home_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 23) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.wonders);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.wonder_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 24) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.festival);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.festival_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 25) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.music_instruments);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.music_instrument_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 26) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.natures);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.nature_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 27) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.nature_events);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.nature_events_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 28) {
            if (mActivity.getMyApplication().isPremiumMember()) {
                mBundle.putIntArray(getString(R.string.bundle_data), StaticData.seasons);
                mBundle.putIntArray(getString(R.string.bundle_icons), StaticData.season_icons);
                mDetailsFragment.setArguments(mBundle);
                mActivity.replaceFragment(mDetailsFragment, true);
            } else {
                showComingSoonDialog();
            }
        } else if (position == 29) {
            // Opens the drawing screen as a separate activity with no extras; the bundle built
            // above is not passed along.
            startActivity(new Intent(mActivity, DrawingActivity.class));
        }


    }


    /**
     * Saves the centered index before the fragment leaves, since onResume rebuilds the adapter and
     * needs it to scroll back.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIntCurrentPos = mCarouselView.getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so full-screen mode is restored after dialogs or other activities.
        mActivity.setFullScreenView();

        // Comes from a boolean resource, so its value follows the configuration qualifiers of the
        // resource folders.
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Raw pixel width of the default display in its current orientation.
        int width = metrics.widthPixels;

        // this sets the 3D view transformer to transform our cards into a 3D view
        final CoverFlowViewTransformer transformer = new CoverFlowViewTransformer();
        transformer.setYProjection(70);

        // Sets the horizontal card offset. Widths over 2000 px get 1.0, and narrower screens get
        // 0.8 on tablets and 0.9 otherwise. Example: a 1080 px phone gets 0.9, while a 2560 px
        // tablet gets 1.0 because width is checked first.
        if (width > 2000) {
            transformer.setOffsetXPercent(1f);
        } else {
            if (isTablet)
                transformer.setOffsetXPercent(0.8f);
            else
                transformer.setOffsetXPercent(0.9f);
        }


        // The transformer is rebuilt and set on every resume, so a change in width or orientation
        // is picked up.
        mCarouselView.setTransformer(transformer);
        //scrolls to center of the selected item
        mCarouselView.setScrollingAlignToViews(true);
        mCarouselView.setInfinite(true);
        mCarouselView.setClipChildren(true);
        // Fling is turned off; the arrows, taps and the carousel's own scrolling move the cards.
        mCarouselView.setEnableFling(false);

        // A new adapter on every resume rebinds all cards, so premium labels and the centered card
        // reflect the current state. The scroll then returns to the saved index.
        mCategoryAdapter = new CategoryAdapter();
        mCarouselView.setAdapter(mCategoryAdapter);
        mCarouselView.smoothScrollToPosition(mIntCurrentPos);

        // Set again on every resume, replacing the listener from the previous resume.
        mCarouselView.setOnItemSelectedListener(new CarouselView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CarouselView carouselView, int previousPosition, int position, RecyclerView.Adapter adapter) {
                try {
                    // Resolves the category's string and passes it to setSound, saves the index,
                    // and rebinds every card so the new center shows its full face. The counter
                    // shows a one-based index; for example, position 4 gives "5" and the category
                    // count. Any exception is logged and swallowed, so the steps after the failing
                    // one are skipped.
                    mActivity.setSound(getResources().getString(StaticData.category[position]));
                    mIntCurrentPos = position;
                    mCategoryAdapter.notifyDataSetChanged();
                    mTextViewCount.setText(getString(R.string.lbl_category_count, String.valueOf(position + 1), String.valueOf(StaticData.category.length)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onItemDeselected(CarouselView carouselView, int previousPosition, int position, RecyclerView.Adapter adapter) {

            }
        });


    }

    /**
     * Calling onResume directly also reapplies full-screen mode, the transformer and the selection
     * listener, and scrolls back to mIntCurrentPos.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the request code that showComingSoonDialog uses for PremiumActivity. On success
        // onResume is run again, so a new adapter rebinds every card and the premium labels follow
        // the new membership.
        if (requestCode == StaticData.REQUEST_ID_PREMIUM && resultCode == Activity.RESULT_OK) {
            onResume();
        }
    }


}
