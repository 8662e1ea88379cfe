/*
 * Checks that the bottom bar switches tabs in MainActivity. Home is shown first, each button then
 * makes exactly one fragment visible inside fragment_container, and revisiting a tab reuses its
 * fragment instead of adding another.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altevio.minexhash.MainFragment.DashboardFragment;
import com.altevio.minexhash.MainFragment.HomeFragment;
import com.altevio.minexhash.MainFragment.MenuFragment;
import com.altevio.minexhash.MainFragment.WalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonShowsItsTabStartingWithHome() {
        TestAccounts.signInNew();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // 0 means no click, so the first pass checks the tab shown on start.
        int[] buttons = {0, R.id.btn_wallet, R.id.btn_dashboard, R.id.btn_menu, R.id.btn_home};
        Class<?>[] tabs = {HomeFragment.class, WalletFragment.class, DashboardFragment.class, MenuFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != 0) activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Only visible fragments count, because hidden tabs stay in the fragment manager.
            List<Fragment> shown = fragments.getFragments().stream().filter(Fragment::isVisible).collect(Collectors.toList());
            assertEquals(1, shown.size());
            assertEquals(tabs[i], shown.get(0).getClass());
            assertEquals(R.id.fragment_container, ((android.view.View) shown.get(0).requireView().getParent()).getId());
        }
        // Five visits over four tabs leave four fragments: home's second visit reused its first
        // instance.
        assertEquals(4, fragments.getFragments().size());
    }
}
