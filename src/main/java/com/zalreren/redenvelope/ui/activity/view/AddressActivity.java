/*
 * Edits the single shipping address kept in DataUtils. init pre-fills the four fields from the
 * stored address. The save button checks the fields, writes a new address object back through
 * DataUtils and closes the screen, so each save replaces the stored address as a whole.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.entity.address;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.MyUtils;

public class AddressActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    EditText E_address;
    @BindView(R.id.info_address)
    EditText info_address;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected int getLayouId() {
        return R.layout.activity_address;
    }

    @Override
    protected void init() {
        back.setOnClickListener(view->finish());
        // getAddress may return null when no address has been saved yet, and in that case the
        // fields stay empty.
        address address = DataUtils.getInstance().getAddress();
        if (address != null) {
            name.setText(address.getName());
            phone.setText(address.getPhone());
            E_address.setText(address.getAddress());
            info_address.setText(address.getInfo_address());
        }
        save.setOnClickListener(view -> {
            // The fields are checked in this order: recipient, phone, address, detail. The first
            // empty field shows a toast and stops the save. Only an exactly empty string fails, so
            // a field holding only spaces passes.
            if (name.getText().toString().equals("")) {
                MyUtils.show("收货人不能为空");
                return;
            }
            if (phone.getText().toString().equals("")) {
                MyUtils.show( "电话不能为空" );
                return;
            }
            if (E_address.getText().toString().equals("")) {
                MyUtils.show( "地址不能为空" );
                return;
            }
            // The detail field reuses the address message, so the user sees the same prompt
            // whichever of the two is empty.
            if (info_address.getText().toString().equals("")) {
                MyUtils.show( "地址不能为空" );
                return;
            }
            // A fresh object is built instead of editing the loaded one, so a cancelled edit
            // leaves the stored address as it was.
            address newAddress = new address();
            newAddress.setName(name.getText().toString());
            newAddress.setAddress(E_address.getText().toString());
            newAddress.setPhone(phone.getText().toString());
            newAddress.setInfo_address(info_address.getText().toString());
            DataUtils.getInstance().setAddress(newAddress);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
