/*
 * Hosts the mining history screen: a back button and a tab bar linked to a pager that holds an
 * Ongoing and a Completed fragment, in that order.
 */
package com.altevio.minexhash.Mining;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevio.minexhash.Adapter.MiningHistoryViewPagerAdapter;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class MiningHistory extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    NeumorphFloatingActionButton btn_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining_history);

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(v -> onBackPressed());

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // The tab bar is linked before the adapter is set; TabLayout fills its tabs from the
        // pager's adapter once one is attached.
        tabLayout.setupWithViewPager(viewPager);

        // Only the visible page is moved to the resumed state, while off-screen pages stay
        // started.
        MiningHistoryViewPagerAdapter adapter = new MiningHistoryViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new OngoingMiningFragment(), "Ongoing");
        adapter.addFragment(new CompleteMiningFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }
}
