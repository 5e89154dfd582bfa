/*
 * Screen for viewing and changing the server host and port. On creation it sets up the window,
 * injects and attaches the presenter, binds the views, then asks the presenter to fill the two
 * fields through showAddress. Saving needs confirmation and both fields filled in. It writes the
 * host to IP.txt and the port to PORT.txt on external storage. Only when both writes succeed does
 * it hand the values to the presenter and close the screen. The presenter is detached in
 * onDestroy.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.ToastUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.inject.Inject;

public class SettingNetAddressActivity extends BaseActivity implements NetAddressMvpView{

    @BindView(R.id.host)
    EditText mEdHost;
    @BindView(R.id.port)
    EditText mEdPort;

    @Inject
    NetAddressMvpPresenter<NetAddressMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the layout behind the status bar with dark status-bar icons.
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        setContentView(R.layout.activity_set_net_address);
        // Injection must come before onAttach, and binding before setUp, because setUp ends in
        // showAddress writing to mEdHost and mEdPort.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mPresenter.setAddress();
    }

    @OnClick(R.id.back)
    void backEvent(){
        finish();
    }

    @OnClick(R.id.iv_scan)
    void scanEvent(){

    }

    @OnClick(R.id.save)
    void saveAddressEvent(){

        // Nothing is saved until the user confirms; cancel only closes the dialog.
        DialogUtil.showCommonDialog(this, "save_address", new DialogEventListener() {
            @Override
            public void cancle(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(Dialog dialog) {
                dialog.dismiss();
                // Values are trimmed, so input made only of spaces counts as empty and is rejected
                // below.
                String host = mEdHost.getText().toString().trim();
                String port = mEdPort.getText().toString().trim();

                if(TextUtils.isEmpty(host)){
                    ToastUtils.showToast(getString(R.string.ip_is_null));
                    return;
                }
                if(TextUtils.isEmpty(port)){
                    ToastUtils.showToast(getString(R.string.port_is_null));
                    return;
                }

                try {
                    String path1 = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
                    // createNewFile needs the parent folder to exist. If it does not, the
                    // IOException is caught below, shown as a toast, and nothing more is saved.
                    if (!FileUtil.isExists(path1)) {
                        File file = new File(path1);
                        file.createNewFile();
                    }
                    // FileWriter without append truncates the file, so it holds only the new host
                    // with no line ending, which setAddress reads back as the first line.
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(path1));
                    bufferedWriter.write(host);
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                    return;
                }
                try {
                    String path1 = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
                    if (!FileUtil.isExists(path1)) {
                        File file = new File(path1);
                        file.createNewFile();
                    }
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(path1));
                    bufferedWriter.write(port);
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                    // Returning here leaves IP.txt already updated while PORT.txt and DataManager
                    // are not.
                    return;
                }

                // Reached only after both files were written, so DataManager gets the same values
                // as the files.
                mPresenter.saveAddress(host,port);
                ToastUtils.showToast(getString(R.string.save_successfully));
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Detached before the superclass teardown, so the presenter's isViewAttached checks fail
        // from now on.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showAddress(String host, String port) {
        mEdHost.setText(host);
        mEdPort.setText(port);
    }
}
