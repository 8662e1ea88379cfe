/*
 * Supplies the investment package cards to a ViewPager. Each card view is inflated when the pager
 * asks for it and filled from the model at that position. The view itself serves as the page key,
 * so isViewFromObject and destroyItem work directly on views.
 */
package com.altevio.minexhash.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.altevio.minexhash.DataModel.InvestmentPackageDataModel;
import com.altevio.minexhash.R;

import java.util.List;

public class PackageSwipeAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<InvestmentPackageDataModel> investmentPackageDataModels;

    public PackageSwipeAdapter(List<InvestmentPackageDataModel> investmentPackageDataModels, Context context) {
        this.investmentPackageDataModels = investmentPackageDataModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return investmentPackageDataModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the inflated view as its key object.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_investment_package,container,false);

        ImageView imageView = view.findViewById(R.id.package_flag);
        TextView title = view.findViewById(R.id.package_name_txt);
        TextView desc = view.findViewById(R.id.desc);
        TextView profit = view.findViewById(R.id.profit);

        imageView.setImageResource(investmentPackageDataModels.get(position).getImage());
        title.setText(investmentPackageDataModels.get(position).getTitle());
        desc.setText(investmentPackageDataModels.get(position).getDesc());
        // For example, a profit of 12 is shown as "12%".
        profit.setText(investmentPackageDataModels.get(position).getProfit()+"%");

        // The view must be added to the container here; the pager does not add it itself, and a
        // card left out would never appear.
        container.addView(view,0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View)object);
    }
}
