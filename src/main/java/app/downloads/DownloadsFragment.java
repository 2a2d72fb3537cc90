/*
 * Hosts a two-page downloads screen: a ViewPager with the videos list at page 0 and the images
 * list at page 1, two tab labels kept in step with it, and an interstitial ad. onCreateView builds
 * everything once and keeps rootView across calls. It registers as the activity's back handler,
 * starts loading the ad, wires the pager and the tab listeners, and adds both child fragments into
 * the pager's container. When the ad loads, InterstitialAdListener calls showLoadingAd, which
 * shows a dialog and posts DismissDialogTask. handleBack returns to the top of the activity's
 * fragment stack and removes this fragment.
 */
package app.downloads;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.search.FragmentStack;
import app.search.StackedFragment;
import app.ui.BaseFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.telnotia.AllVideoDownloader.vdActivity;
import com.telnotia.videodownloader.R;

import e.a.i_2;

public class DownloadsFragment extends BaseFragment implements     vdActivity.BackHandler {
    public ViewPager pager;
    /**
     * selectedTab is the highlighted label, either videosTab or imagesTab, or null just after
     * clearSelectedTab.
     */
    public TextView selectedTab, videosTab, imagesTab;
    public DownloadedVideosFragment videosFragment;
    public DownloadedImagesFragment imagesFragment;
    public InterstitialAd interstitialAd;

    /**
     * Removes the highlight and forgets the tab. It does nothing when no tab is selected, so
     * calling it twice is harmless.
     */
    public static void clearSelectedTab(DownloadsFragment downloadsFragment) {
        if (downloadsFragment.selectedTab != null) {
            downloadsFragment.selectedTab.setBackground(null);
            downloadsFragment.selectedTab = null;
        }
    }

    // Shows a loading dialog for three seconds, then the interstitial ad
    public static void showLoadingAd(DownloadsFragment downloadsFragment) {
        // Nothing happens, and no dialog is shown, unless interstitialAd.isLoaded() returns true.
        if (downloadsFragment.interstitialAd.isLoaded()) {

            // The dialog is built on the hosting activity with the Custom style; DismissDialogTask
            // later dismisses this same instance.
            final i_2 builder = new i_2(downloadsFragment.getVdActivity(), R.style.Custom);

            builder.show();

            // new Handler() binds to the current thread's looper, so DismissDialogTask runs on
            // that thread after 3000 ms.
            Handler handler = new Handler();
            handler.postDelayed(new DismissDialogTask(downloadsFragment, builder), 3000);
        }
    }

    /**
     * If the stack has entries, the topmost stacked fragment is shown again; with an empty stack
     * the activity is told to show no fragment. Either way this fragment is then removed.
     */
    @Override
    public void handleBack() {
        FragmentStack stack = getVdActivity().getFragmentStack();
        StackedFragment stackedFragment = null;
        // The last entry of stack.fragments is treated as the top. If its view is null, nothing is
        // shown, but removal still follows.
        if (stack.fragments.size() > 0)               {
             stackedFragment = stack.fragments.get(stack.fragments.size() - 1);
     
      if (stackedFragment.getView() != null) {
        stackedFragment.getView().setVisibility(View.VISIBLE);
          stack.getVdActivity().showFragment(stackedFragment);

      }
    } else {
      stack.getVdActivity().showFragment(null);
    }

        getFragmentManager().beginTransaction().remove(this).commit();

    }
    public View rootView;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRetainInstance(true);
        // Because the instance is retained, rootView survives. Later calls return the same view
        // without re-registering, reloading the ad or re-adding the children.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.downloads, container, false);
            getVdActivity().registerBackHandler(this);
            interstitialAd = new InterstitialAd(getVdActivity());
            interstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
            pager = rootView.findViewById(R.id.downloadsPager);
            pager.setAdapter(new DownloadsPagerAdapter());
            LinearLayout tabsLayout = rootView.findViewById(R.id.downloadsTabs);
            videosTab = tabsLayout.findViewById(R.id.videos);
            imagesTab = tabsLayout.findViewById(R.id.Images);
            pager.addOnPageChangeListener(new TabPageChangeListener(this));

            videosTab.setOnClickListener(new VideosTabClickListener(this));
            imagesTab.setOnClickListener(new ImagesTabClickListener(this));

            // A limit of 2 keeps two pages on each side attached, so neither of the two pages is
            // detached while paging.
            pager.setOffscreenPageLimit(2);
            imagesFragment = new DownloadedImagesFragment();
            videosFragment = new DownloadedVideosFragment();

            // Both children go into the pager's own container under the tags that onDestroy looks
            // up. The pager adapter returns these same instances instead of creating pages.
            getFragmentManager().beginTransaction().add(pager.getId(), imagesFragment,
                    "downloadsImages").commit();

            getFragmentManager().beginTransaction().add(pager.getId(), videosFragment,
                    "downloadedVideos").commit();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // Starts on the videos page with the videos tab highlighted; this runs on every
        // onViewCreated, not only the first.
        pager.setCurrentItem(0);
        selectedTab = videosTab;
        selectedTab.setBackground(getResources().getDrawable(R.drawable.tab_text_bg));

    }


    /**
     * Sets and highlights a tab without clearing the previous one, so callers call
     * clearSelectedTab first to keep only one tab highlighted.
     */
    public static void selectTab(DownloadsFragment downloadsFragment, TextView view) {
        downloadsFragment.selectedTab = view;
        downloadsFragment.selectedTab.setBackground(downloadsFragment.getResources().getDrawable
                (R.drawable.tab_text_bg));
    }

    /**
     * Static accessors for the listener classes in this package, which hold only a reference to
     * this fragment.
     */
    public static TextView getVideosTab(DownloadsFragment downloadsFragment) {
        return downloadsFragment.videosTab;
    }

    public static TextView getImagesTab(DownloadsFragment downloadsFragment) {
        return downloadsFragment.imagesTab;
    }

    public static ViewPager getPager(DownloadsFragment downloadsFragment) {
        return downloadsFragment.pager;
    }

    public static DownloadedVideosFragment getVideosFragment(DownloadsFragment downloadsFragment) {
        return downloadsFragment.videosFragment;
    }

    public static DownloadedImagesFragment getImagesFragment(DownloadsFragment downloadsFragment) {
        return downloadsFragment.imagesFragment;
    }

    public static InterstitialAd getInterstitialAd(DownloadsFragment downloadsFragment) {
        return downloadsFragment.interstitialAd;
    }


    @Override
    public void onDestroy() {
        // Removes both child fragments by tag before this fragment is destroyed, one commit each.
        // The activity's state may already be saved by then, so the commits allow state loss. A
        // tag that is not found is skipped.
        Fragment childFragment = getFragmentManager().findFragmentByTag("downloadedVideos");
        if (childFragment != null)
        {

                  getFragmentManager().beginTransaction().remove(childFragment).commitAllowingStateLoss();

        }
        childFragment = getFragmentManager().findFragmentByTag("downloadsImages");



        if (childFragment != null)
        {

            getFragmentManager().beginTransaction().remove(childFragment).commitAllowingStateLoss();

        }

        super.onDestroy();
    }

    /**
     * Pages map to the fragments made in onCreateView: 0 is videos and 1 is images.
     * instantiateItem returns those instances without adding them, and destroyItem is empty, so
     * this adapter neither removes nor recreates pages.
     */
    class DownloadsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page for each of the two fragments.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            switch (position) {
                case 0: {

                    return getVideosFragment(DownloadsFragment.this);
                }

                case 1: {

                    return getImagesFragment(DownloadsFragment.this);
                }

                // With getCount at 2, position 2 and the default case fall back to the videos
                // fragment.
                case 2: {

                    return getVideosFragment(DownloadsFragment.this);
                }

                default:
                    return getVideosFragment(DownloadsFragment.this);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Return true if the page we've created is associated with the View.
            // Here, object is our Fragment, and we can therefore just compare this with the view.
            // Note that we have to cast to Fragment here, so it works for each of our pages.
            return ((Fragment) object).getView() == view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }


}
