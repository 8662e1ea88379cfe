/*
 * Runs the same script against both history pager adapters; the array's element type shows that
 * InvestmentHistoryViewPagerAdapter is used as a MiningHistoryViewPagerAdapter. Each adapter gets
 * two blank titled fragments and is attached to a fresh ViewPager in a Robolectric activity. The
 * test checks that with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page is resumed,
 * both before and after moving to the second tab.
 */
package com.altevio.minexhash.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryViewPagerAdapterTest {

    @Test
    public void tabsShowTheirTitlesAndOnlyTheCurrentPageResumes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MiningHistoryViewPagerAdapter[] adapters = {
                new MiningHistoryViewPagerAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
                new InvestmentHistoryViewPagerAdapter(activity.getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)};
        for (MiningHistoryViewPagerAdapter adapter : adapters) {
            Fragment first = new Fragment();
            Fragment second = new Fragment();
            adapter.addFragment(first, "Ongoing");
            adapter.addFragment(second, "Completed");
            assertEquals(2, adapter.getCount());
            assertEquals("Ongoing", adapter.getPageTitle(0));
            assertEquals("Completed", adapter.getPageTitle(1));

            ViewPager pager = new ViewPager(activity);
            // The adapter adds page fragments into the pager's view id, so the pager needs an id.
            pager.setId(View.generateViewId());
            // Replacing the content view gives each adapter in the loop its own pager.
            activity.setContentView(pager);
            pager.setAdapter(adapter);
            // Fragment transactions are committed asynchronously; idling the main looper runs them
            // before the lifecycle checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(first.isResumed());
            // The neighbouring page is created but held at STARTED under this behaviour, so second
            // exists but is not resumed until it is selected.
            assertFalse(second.isResumed());

            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(second, adapter.getItem(1));
            assertTrue(second.isResumed());
            assertFalse(first.isResumed());
        }
    }
}
