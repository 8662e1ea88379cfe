/*
 * Shows the investment history as two tabs over a ViewPager, "Active" and "Completed". Each tab is
 * a fragment that reads the same investment node and filters it by end time, and the back button
 * simply calls onBackPressed.
 */
package com.altevio.minexhash.Investment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevio.minexhash.Adapter.InvestmentHistoryViewPagerAdapter;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class InvestmentHistoryActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    NeumorphFloatingActionButton btn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_history);

        btn_back = findViewById(R.id.btn_back);

        btn_back.setOnClickListener(v -> {
            onBackPressed();

        });

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);

        //giving references for view pager
        tabLayout.setupWithViewPager(viewPager);

        //creating the variable for view pager adapter class as pager adapter
        InvestmentHistoryViewPagerAdapter pagerAdapter = new InvestmentHistoryViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        pagerAdapter.addFragment(new ActiveInvestmentFragment(), "Active");
        pagerAdapter.addFragment(new CompleteInvestmentFragment(), "Completed");

        // set adapter to view pager
        viewPager.setAdapter(pagerAdapter);

    }
}
