/*
 * Looks up the form's views in the inflated layout, stores them in the activity's fields and
 * attaches debounced click listeners to the save and delete buttons; unbind reverses both. A
 * missing view or one of another type makes the constructor fail at once, naming the field.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * Binds the views of AddAddressActivity; 保存 and 删除 call onClick(View).
 */
public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
    /**
     * Null after unbind; the check there uses it to refuse a second call.
     */
    protected T target;
    private View viewBtSave;
    private View viewBtDelete;

    public AddAddressActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SmartToolbar.class);
        target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
        target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
        viewBtSave = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
        viewBtSave.setOnClickListener(new AddAddressClickListener(this, target));
        // The same bt_delete view as the btDelete field, looked up a second time to carry its
        // click listener.
        viewBtDelete = Utils.findRequiredView(source, R.id.bt_delete, "method 'onClick'");
        // AddAddressDeleteClickListener keeps this binding and the activity and passes the tapped
        // view to onClick, where the bt_delete id selects the delete branch.
        viewBtDelete.setOnClickListener(new AddAddressDeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind reaches the check above and throws.
        this.target = null;
        target.toolbar = null;
        target.tvCustomTitle = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.cbDefault = null;
        target.btDelete = null;
        // Removing the listeners drops the views' references to the listeners and, through them,
        // to the activity.
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
        viewBtDelete.setOnClickListener(null);
        viewBtDelete = null;
    }
}
