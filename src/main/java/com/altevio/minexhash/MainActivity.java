package com.altevio.minexhash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altevio.minexhash.MainFragment.DashboardFragment;
import com.altevio.minexhash.MainFragment.HomeFragment;
import com.altevio.minexhash.MainFragment.MenuFragment;
import com.altevio.minexhash.MainFragment.WalletFragment;

import soup.neumorphism.NeumorphImageButton;

/**
 * The main screen: a bottom bar of four buttons, each showing its tab in fragment_container.
 * Home comes first. A tab is made on its first visit and then only hidden and shown, so its
 * delayed loads and database listeners always run on an attached fragment.
 */
public class MainActivity extends AppCompatActivity {

    private static final String[] TAGS = {"home", "wallet", "dashboard", "menu"};

    NeumorphImageButton btn_home, btn_wallet, btn_dashboard, btn_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_home = findViewById(R.id.btn_home);
        btn_wallet = findViewById(R.id.btn_wallet);
        btn_dashboard = findViewById(R.id.btn_dashboard);
        btn_menu = findViewById(R.id.btn_menu);

        // A recreated activity gets its tabs back from the fragment manager.
        if (savedInstanceState == null) {
            show_tab(0);
        }

        btn_home.setOnClickListener(v -> show_tab(0));
        btn_wallet.setOnClickListener(v -> show_tab(1));
        btn_dashboard.setOnClickListener(v -> show_tab(2));
        btn_menu.setOnClickListener(v -> show_tab(3));
    }

    private void show_tab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : TAGS) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment tab = fragmentManager.findFragmentByTag(TAGS[index]);
        if (tab == null) {
            transaction.add(R.id.fragment_container, new_tab(index), TAGS[index]);
        } else {
            transaction.show(tab);
        }
        transaction.commit();
    }

    private Fragment new_tab(int index) {
        switch (index) {
            case 1:
                return new WalletFragment();
            case 2:
                return new DashboardFragment();
            case 3:
                return new MenuFragment();
            default:
                return new HomeFragment();
        }
    }
}
