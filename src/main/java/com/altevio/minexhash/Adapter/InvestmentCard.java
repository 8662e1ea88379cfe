/*
 * Screen that lets the user swipe through five investment packages and pick one to buy. In
 * onCreate it reads a string extra and builds an InvestmentReturnDataModel from it, which supplies
 * each package's profit figure. It then fills a ViewPager through PackageSwipeAdapter. A page
 * listener keeps selectedPage in step with the visible card, and the select button passes that
 * index to PackagePurchaseActivity as a string.
 */
package com.altevio.minexhash.Adapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.altevio.minexhash.DataModel.InvestmentPackageDataModel;
import com.altevio.minexhash.DataModel.InvestmentReturnDataModel;
import com.altevio.minexhash.Investment.PackagePurchaseActivity;
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public class InvestmentCard extends AppCompatActivity {

    List<InvestmentPackageDataModel> investmentPackageDataModels;
    PackageSwipeAdapter packageSwipeAdapter;
    ViewPager viewPager;

    NeumorphFloatingActionButton btn_back;

    String retrievedString;
    InvestmentReturnDataModel irdm;

    /**
     * Index into investmentPackageDataModels. The starting value 2 points at the third entry,
     * Gold, matching the page the pager opens on.
     */
    int selectedPage=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_card);

//        retrieve data from Intent
        retrievedString = getIntent().getStringExtra("FirebaseStringExtra");

        // retrievedString must be assigned before this call, because inflate_data hands it to the
        // InvestmentReturnDataModel constructor.
        inflate_data();

        NeumorphButton btn_select_package = findViewById(R.id.package_select_btn);
        btn_select_package.setOnClickListener(v->{
            Intent intent_x = new Intent(InvestmentCard.this, PackagePurchaseActivity.class);
            // The index travels as text under "param", so swiping to Platinum (position 4) sends
            // "4".
            intent_x.putExtra("param", String.valueOf(selectedPage));
            startActivity(intent_x);
        });

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(v->{
            onBackPressed();
        });
    }

    private void inflate_data(){
        irdm = new InvestmentReturnDataModel(retrievedString);

        investmentPackageDataModels = new ArrayList<>();

        // The order of these adds fixes the page positions 0 to 4, so any code reading
        // selectedPage depends on it.
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.bronze_ribbon,"Bronze","100$ - 499$",irdm.getBronze()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.silver_ribbon,"Silver","500$ - 999$",irdm.getSilver()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.gold_ribbon,"Gold","1000$ - 1999$",irdm.getGold()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.diamond_ribbon,"Diamond","2000$ - 4999$",irdm.getDiamond()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.platinum_ribbon,"Platinum","5000$ - \u221e $",irdm.getPlatinum()));

        inflate_viewPager();
    }

    private void inflate_viewPager(){
        packageSwipeAdapter = new PackageSwipeAdapter(investmentPackageDataModels,InvestmentCard.this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(packageSwipeAdapter);
        // These values are in pixels, not dp, so the side gaps change in size with screen density.
        viewPager.setPadding(130,0,130,0);
        // Must stay equal to the initial value of selectedPage.
        viewPager.setCurrentItem(2);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a settled page selection updates the index; partial swipes reported through
                // onPageScrolled leave it unchanged.
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
