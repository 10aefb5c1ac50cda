/*
 * Lists the cities behind one province's venue markers and opens a city's venue map when a row is
 * tapped. The venue list comes in through the intent extra "message" as an ArrayList of
 * MapCityBean. loadCities turns runs of entries that share a city name into rows with counts,
 * using the province when the city is empty. It fills cityList, which the adapter displays.
 * initViews must run before loadCities, because loadCities refreshes mapAdapter. A tap filters the
 * full list again and passes every entry with that name to CityMapQGActivity.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TaijMapAllAdapter;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.data.model.TaijiMapCityBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class TaijAllQGActivity extends BaseActivity<EmptyPresenter> {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when the extra is missing. The click handler reads it again, so it has to outlive
     * the grouping pass.
     */
    private ArrayList<MapCityBean> mapCities;//这里最初加载的全部 数据
    /**
     * This same list is handed to mapAdapter in initViews, so clearing and adding to it and then
     * notifying the adapter is how rows reach the screen.
     */
    private List<TaijiMapCityBean> cityList = new ArrayList<>();
    private TaijMapAllAdapter mapAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taij_all_qg;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Builds the adapter first; loadCities calls mapAdapter.notifyDataSetChanged and would
        // find no adapter otherwise.
        initViews();
        loadCities();

    }

    private void loadCities() {
        mapCities = (ArrayList<MapCityBean>) getIntent().getSerializableExtra("message");
        if (mapCities != null && mapCities.size() != 0) {
            // The header takes the province of the first entry only, on the basis that every entry
            // shares it.
            tvProvince.setText(mapCities.get(0).getProvince());
            // The total is the number of raw venue entries, not the number of city rows.
            tvAllCount.setText("" + mapCities.size() + "");
            cityList.clear();
            String lastCity = "";
            TaijiMapCityBean cityBean = null;
            for (int i = 0; i < mapCities.size(); i++) {
                MapCityBean mcb = mapCities.get(i);
                String cityName = mcb.getCity();
                if(TextUtils.isEmpty(cityName)){
                    cityName = mcb.getProvince();
                }
                // Only adjacent entries are merged. For example, cities [A, A, B, A] give three
                // rows: A=2, B=1, A=1.
                if (TextUtils.equals(lastCity, cityName)) {
                    cityBean.setNum(cityBean.getNum() + 1);
                } else {
                    cityBean = new TaijiMapCityBean();
                    cityBean.setCityName(cityName);
                    cityBean.setNum(1);
                    cityList.add(cityBean);
                    lastCity = cityName;
                }

            }
            mapAdapter.notifyDataSetChanged();
            // The listener is attached only when there was data to show.
            mapAdapter.setOnItemClickListener((adapter, view,pos) -> onCityItemClick(adapter,view,pos));
        } else {
            tvAllCount.setText("");
        }
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes cityList. The filter below runs over every entry in mapCities, so with
        // [A, A, B, A] tapping the first A row collects three beans.
        String clickCity = cityList.get(position).getCityName();
        ArrayList<MapCityBean> cityChildList = new ArrayList<>();
        for (MapCityBean bean : mapCities) {
            String city = bean.getCity();
            // Uses the same fallback as loadCities so that province-only entries match their row's
            // name.
            if(TextUtils.isEmpty(city)){
                city = bean.getProvince();
            }
            if (TextUtils.equals(clickCity, city)) {
                cityChildList.add(bean);
            }
        }
        //开详细地图页面
        CityMapQGActivity.start(this, cityChildList);
    }

    private void initViews() {
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mapAdapter = new TaijMapAllAdapter(cityList);
        recyclerView.setAdapter(mapAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    public static void start(Context context, List<MapCityBean> addrs) {
        Intent intent = new Intent(context, TaijAllQGActivity.class);
        // The list is cast to ArrayList so it can go into the intent as a Serializable. Any other
        // List implementation fails this cast.
        intent.putExtra("message", (ArrayList<MapCityBean>) addrs);
        context.startActivity(intent);
    }
}
