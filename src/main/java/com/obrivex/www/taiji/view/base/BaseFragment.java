package com.obrivex.www.taiji.view.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.data.event.PickDialogSelectedEvent;
import com.obrivex.www.taiji.presenter.base.ConfirmDialog;
import com.obrivex.www.taiji.presenter.base.LoadingDialogFragment;
import com.obrivex.www.taiji.presenter.base.dialog.ChooseCameraOrPhotoDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The UI half of a screen whose Activity or Fragment is its own presenter
 * ({@link com.obrivex.www.taiji.presenter.base.BasePresenter},
 * {@link com.obrivex.www.taiji.presenter.base.BaseMvpFragment}). The presenter makes it, calls
 * {@link #create} with itself as the lifecycle, and shows {@link #getRootView}. Clicks on views
 * passed to {@link #bindClick} reach the presenter as an {@link OnClickEvent} carrying this view.
 */
public abstract class BaseFragment {

    protected View rootView;
    protected LayoutInflater inflater;
    /** The presenter Activity or Fragment. */
    protected LifecycleProvider provider;
    private LoadingDialogFragment loadingFragment;

    /**
     * Builds the view. Subclasses extend any one of the steps below (each calls the next, the last
     * inflates and binds), calling super first.
     */
    public void create(LayoutInflater inflater, LifecycleProvider provider) {
        onCreateView(inflater, provider);
    }

    public void onCreateView(LayoutInflater inflater, LifecycleProvider provider) {
        initView(inflater, provider);
    }

    public void initView(LayoutInflater inflater, LifecycleProvider provider) {
        setupView(inflater, provider);
    }

    public void setupView(LayoutInflater inflater, LifecycleProvider provider) {
        setupViews(inflater, provider);
    }

    public void setupViews(LayoutInflater inflater, LifecycleProvider provider) {
        onViewCreated(inflater, provider);
    }

    public void onViewCreated(LayoutInflater inflater, LifecycleProvider provider) {
        this.inflater = inflater;
        this.provider = provider;
        rootView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initData();
    }

    protected void initData() {
    }

    public int getLayoutId() {
        return getRootLayoutId();
    }

    /** Older name of {@link #getLayoutId}, still overridden by some views. */
    public int getRootLayoutId() {
        return 0;
    }

    public View getRootView() {
        return rootView;
    }

    /** The screen's toolbar, or null; {@link #initBar} places it under the status bar. */
    public View getToolbar() {
        return null;
    }

    /**
     * Makes {@link #getToolbar} the host's action bar, without the default title. Both steps write
     * to a SmartToolbar's tv_custom_title, so the title the view set there is put back.
     */
    public void initBaseView() {
        if (getToolbar() instanceof Toolbar && getHostActivity() instanceof AppCompatActivity) {
            AppCompatActivity host = (AppCompatActivity) getHostActivity();
            TextView customTitle = getToolbar().findViewById(R.id.tv_custom_title);
            CharSequence title = customTitle == null ? null : customTitle.getText();
            host.setSupportActionBar((Toolbar) getToolbar());
            if (host.getSupportActionBar() != null) {
                host.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            if (customTitle != null) {
                customTitle.setText(title);
            }
        }
    }

    public void initBar() {
        ImmersionBar.with(getHostActivity()).titleBar(getToolbar()).statusBarDarkFont(true).init();
    }

    /** The presenter Fragment, or null when the presenter is an Activity. */
    public Fragment getHostFragment() {
        return provider instanceof Fragment ? (Fragment) provider : null;
    }

    public Activity getHostActivity() {
        return provider instanceof Fragment ? ((Fragment) provider).getActivity() : (Activity) provider;
    }

    public Activity getActivity() {
        return getHostActivity();
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    /** Sends the view's clicks to the presenter as OnClickEvents. */
    public void bindClick(View view) {
        view.setOnClickListener(clicked -> EventBus.getDefault().post(new OnClickEvent(this, clicked)));
    }

    public void addClickListener(View view) {
        bindClick(view);
    }

    /** Called by the presenter when it pauses. */
    public void onPause() {
    }

    /** Called by the presenter fragment when it resumes. */
    public void onResume() {
    }

    /** Called by the presenter when it is destroyed. */
    public void onDestroyView() {
    }

    public String getString(int resId) {
        return getHostActivity().getString(resId);
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    public String resolveString(int resId) {
        return getString(resId);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(getHostActivity(), resId);
    }

    public int getResColor(int resId) {
        return getColor(resId);
    }

    public int resolveColor(int resId) {
        return getColor(resId);
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showHint(String message) {
        showToast(message);
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showError(Throwable error) {
        showToast(error.getMessage());
    }

    public void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        if (!loadingFragment.isAdded()) {
            loadingFragment.show(((FragmentActivity) getHostActivity()).getSupportFragmentManager());
        }
    }

    public void hideLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * Shows the take-photo / gallery menu. Its buttons reach the presenter as clicks of this view
     * (bt_take_photo, bt_choose_from_gallera); every button closes the menu.
     */
    public void showPhotoSourceMenu(boolean unreadVisible) {
        ChooseCameraOrPhotoDialog dialog = new ChooseCameraOrPhotoDialog();
        dialog.setMenuDialogListener((fragment, view) -> {
            fragment.dismiss();
            EventBus.getDefault().post(new OnClickEvent(this, view));
        });
        dialog.showDialog(((FragmentActivity) getHostActivity()).getSupportFragmentManager(), unreadVisible);
    }

    /** Asks to confirm message; onConfirm runs when the confirm button is pressed. */
    public void showConfirmDialog(String message, Runnable onConfirm) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage(message);
        dialog.setClickListener((fragment, view) -> {
            if (view.getId() == com.obrivex.www.taiji.R.id.bt_confirm) {
                onConfirm.run();
            }
            fragment.dismiss();
        });
        dialog.show(((FragmentActivity) getHostActivity()).getSupportFragmentManager());
    }

    /** Shows a list titled title; the chosen item is posted as a PickDialogSelectedEvent tagged title. */
    public void showListDialog(String title, List<String> items) {
        String[] array = items.toArray(new String[0]);
        new AlertDialog.Builder(getHostActivity())
                .setTitle(title)
                .setItems(array, (dialog, which) ->
                        EventBus.getDefault().post(new PickDialogSelectedEvent(this, title, array[which])))
                .show();
    }

    /**
     * Shows a date picker starting at date (yyyy-MM-dd); the picked date is posted as an
     * onTimePickEvent tagged tag, its text in the same format.
     */
    public void showDatePicker(String date, String tag) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(format.parse(date));
        } catch (ParseException | NullPointerException e) {
            // an unreadable date starts the picker at today
        }
        new TimePickerBuilder(getHostActivity(), new TimePickEventDispatcher(this, tag, format))
                .setDate(start)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();
    }
}
