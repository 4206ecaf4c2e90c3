/*
 * Hosts every home screen in one container, R.id.a_home_container, by swapping fragments through
 * replaceFragment. The category screen is the first fragment, and it is only added on a fresh
 * start.
 */
package com.garvovo.kidsallinonefree.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.fragments.CategoryFragment;

/**
 * Launcher screen. It only hosts the fragments; back goes through the fragment back stack.
 */
public class HomeActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            replaceFragment(new CategoryFragment(), false);
        }
    }

    /**
     * Replaces whatever fragment is in the container. With addToBackStack the transaction is
     * recorded, so back returns to the previous fragment; without it the old fragment is simply
     * dropped.
     */
    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.a_home_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void setHeaderTitle(int titleResId) {
    }
}
