package com.altevio.minexhash.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * The Active and Completed investment tabs; works as the mining history tabs do.
 */
public class InvestmentHistoryViewPagerAdapter extends MiningHistoryViewPagerAdapter {

    public InvestmentHistoryViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
