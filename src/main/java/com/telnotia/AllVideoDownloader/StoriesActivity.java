/*
 * Hosts a two-tab pager, with video stories at position 0 and image stories at position 1, and
 * keeps the tabs and the swipe position in step. On creation it loads a banner ad and an
 * interstitial ad that has a StoriesListener attached. isStarted follows onStart and onStop, so
 * showInterstitialIfReady shows the interstitial only while the activity is visible and the ad has
 * loaded. showInterstitialWithDialog instead shows a loading dialog and, three seconds later,
 * hands the activity and dialog to a StoriesDismissRunnable.
 */
package com.telnotia.AllVideoDownloader;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.StoriesDismissRunnable;
import app.ui.StoriesListener;
import app.ui.ImageStoriesFragment;
import app.video.ui.VideoStoriesFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.telnotia.videodownloader.R;

import e.a.i_2;

import java.util.ArrayList;
import java.util.List;

public class StoriesActivity extends AppCompatActivity {

    /**
     * Set only by loadInterstitialAd, which runs in onCreate. Both show methods dereference it
     * without a null check, so they must not run before onCreate.
     */
    public InterstitialAd interstitialAd;
    /**
     * True from onStart until onStop, meaning the activity is visible.
     */
    public boolean isStarted;
    public AdView adView;

    /**
     * Each call builds a new InterstitialAd and discards any previous one. The listener is
     * attached right after loadAd is issued.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
        // Load a fresh ad request into the interstitial
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new StoriesListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);
        // Both calls assume the theme provides a support action bar, because the returned value is
        // used without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        StoriesPagerAdapter mStoriesPagerAdapter = new StoriesPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mStoriesPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // These two listeners link the views in both directions: swiping the pager selects the
        // matching tab, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        loadInterstitialAd();

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void showInterstitialIfReady() {
        // If the activity is stopped or the ad has not finished loading, nothing is shown and
        // nothing is retried.
        if(isStarted  && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow in the action bar is treated as a Back press.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart(){
        super.onStart();
        isStarted = true;
    }

    @Override
    public void onStop(){
        super.onStop();
        isStarted = false;
    }

    /**
     * Pager adapter for the video and image tabs.
     */
    public class StoriesPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are parallel lists, so titles[i] labels fragments[i]. Both must
         * stay at the two entries that getCount() reports.
         */
        public final List<Fragment> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();

        /**
         * The order of the add calls fixes the page positions: index 0 is the video fragment
         * titled tab_video, and index 1 is the image fragment titled tab_image. getString resolves
         * against the enclosing activity.
         */
        public StoriesPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments.clear();
            fragments.add(new VideoStoriesFragment());
            titles.add(getString(R.string.tab_video));
            fragments.add(new ImageStoriesFragment());
            titles.add(getString(R.string.tab_image));

        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 throws IndexOutOfBoundsException.
            return  titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Unlike showInterstitialIfReady, this checks only isLoaded and not isStarted. The no-argument
     * Handler binds to the calling thread's looper, so the method must be called from a thread
     * that has one, such as the UI thread. The post runs after 3000 ms, which is 3 seconds.
     */
    public static void showInterstitialWithDialog(StoriesActivity instance){
        if(instance.interstitialAd.isLoaded()) {
            AlertDialog interstitialLoadingDialog = new i_2(instance, R.style.Custom);
            interstitialLoadingDialog.show();
            new Handler().postDelayed(new StoriesDismissRunnable(instance,interstitialLoadingDialog), 3000);
        }
    }
}
