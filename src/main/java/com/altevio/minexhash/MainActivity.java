package com.altevio.minexhash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.altevio.minexhash.MainFragment.DashboardFragment;
import com.altevio.minexhash.MainFragment.HomeFragment;
import com.altevio.minexhash.MainFragment.MenuFragment;
import com.altevio.minexhash.MainFragment.WalletFragment;

import soup.neumorphism.NeumorphImageButton;

/**
 * The main screen: a bottom bar of four buttons, each putting its tab into fragment_container.
 * Home comes first.
 */
public class MainActivity extends AppCompatActivity {

    NeumorphImageButton btn_home, btn_wallet, btn_dashboard, btn_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_home = findViewById(R.id.btn_home);
        btn_wallet = findViewById(R.id.btn_wallet);
        btn_dashboard = findViewById(R.id.btn_dashboard);
        btn_menu = findViewById(R.id.btn_menu);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            replace_fragment(new HomeFragment());
        }

        btn_home.setOnClickListener(v -> replace_fragment(new HomeFragment()));
        btn_wallet.setOnClickListener(v -> replace_fragment(new WalletFragment()));
        btn_dashboard.setOnClickListener(v -> replace_fragment(new DashboardFragment()));
        btn_menu.setOnClickListener(v -> replace_fragment(new MenuFragment()));
    }

    private void replace_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
