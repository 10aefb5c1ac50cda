package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of inviting a coach to remark on the user's moment ("topicId") or video
 * ("videoId"), owned by "tjd": the coach categories (the levels of the coach application); a tap
 * opens the coaches of that category.
 */
public class CoachCategroyListActivity extends BaseActivity<EmptyPresenter> {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * The category codes sent to coach/findCoach; "" lists every coach.
     */
    private final List<String> codes = new ArrayList<>();

    /**
     * topicId for a moment or videoId for a video (the other one empty); tjd is the owner's.
     */
    public static void start(Context context, String topicId, String videoId, String tjd) {
        Intent intent = new Intent(context, CoachCategroyListActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("tjd", tjd);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_categroy_list;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tvCustomTitle.setText(R.string.coach_category);
        toolbar.setNavigationOnClickListener(v -> finish());
        List<String> names = new ArrayList<>();
        codes.add("");
        names.add("全部教练");
        int[] levels = {R.string.juvenile_coach, R.string.youth_coach, R.string.prime_coach,
                R.string.middle_age_coach, R.string.elder_coach};
        for (int i = 0; i < levels.length; i++) {
            codes.add(String.valueOf(i + 1));
            names.add(getString(levels[i]));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, v, position, id) -> AddCoachListActivity.start(this,
                codes.get(position), getIntent().getStringExtra("topicId"),
                getIntent().getStringExtra("videoId"), getIntent().getStringExtra("tjd")));
    }
}
