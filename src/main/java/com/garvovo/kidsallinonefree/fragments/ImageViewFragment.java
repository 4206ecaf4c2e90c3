/*
 * Inflates the page layout, looks up the icon and title views, and sets the title in the host
 * activity's custom font, bold. Both views are then filled from the arguments bundle. mActivity
 * must be set before getWidgetRefrence runs, because that method reads the font from it.
 */
package com.garvovo.kidsallinonefree.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;

/**
 * One page of the DetailsFragment pager: the icon and title at the given position of the arrays.
 */
public class ImageViewFragment extends Fragment {

    public View rootView;
    public BaseFragmentActivity mActivity;

    private ImageView mImageViewIcon;
    private TextView mTextViewTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_view, container, false);
        // The host must be a BaseFragmentActivity, otherwise this cast throws.
        mActivity = (BaseFragmentActivity) getActivity();
        getWidgetRefrence(rootView);
        // Arguments: the page index plus the index-aligned icon and title (string id) arrays.
        int position = getArguments().getInt(getString(R.string.bundle_position));
        int[] icons = getArguments().getIntArray(getString(R.string.bundle_icons));
        int[] titles = getArguments().getIntArray(getString(R.string.bundle_data));
        mImageViewIcon.setImageResource(icons[position]);
        mTextViewTitle.setText(titles[position]);
        return rootView;
    }

    private void getWidgetRefrence(View rootView) {
        mImageViewIcon = rootView.findViewById(R.id.f_image_view_imageview_icon);
        mTextViewTitle = rootView.findViewById(R.id.f_image_view_textview_title);
        mTextViewTitle.setTypeface(mActivity.getCustomFont(), Typeface.BOLD);
    }
}
