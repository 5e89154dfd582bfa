package com.selderix.appmarket.ui.set.setcenter;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.selderix.appmarket.R;
import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.databinding.ActivitySetCenterBinding;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.desktop.DesktopActivity;
import com.selderix.appmarket.ui.set.setcenter.about.AboutActivity;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.ui.set.setcenter.address.SettingNetAddressActivity;
import com.selderix.appmarket.ui.set.setcenter.log.LogActivity;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeActivity;
import com.selderix.appmarket.ui.set.setcenter.qrcode.QrCodeActivity;
import com.selderix.appmarket.ui.set.setcenter.reportlog.InputPasswordActivity;
import com.selderix.appmarket.ui.set.setcenter.scan.ScanActivity;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.utils.ToastUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.inject.Inject;

/**
 * 设置中心: the hub of the settings screens, the "set as desktop" switch, and the server address
 * taken from a scanned code.
 */
public class SetActivity extends BaseActivity implements SetCenterMvpView {

    /**
     * Request code of the hardware scanner screen; its result carries "codedContent".
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @Inject
    SetCenterMvpPresenter<SetCenterMvpView> mPresenter;

    ActivitySetCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivitySetCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        binding.back.setOnClickListener(v -> finish());

        binding.aboutTheApplicationCenter.setOnClickListener(
                v -> ToActivity.toActivity(this, AboutActivity.class));
        binding.settingTheBackgroundIPPort.setOnClickListener(
                v -> ToActivity.toActivity(this, SettingNetAddressActivity.class));
        // QR code of the current server address.
        binding.settingExpertIp.setOnClickListener(
                v -> ToActivity.toActivity(this, QrCodeActivity.class));
        // Poll interval.
        binding.settingMeaasge.setOnClickListener(
                v -> ToActivity.toActivity(this, PollTimeActivity.class));
        binding.settingLog.setOnClickListener(
                v -> ToActivity.toActivity(this, LogActivity.class));
        binding.report.setOnClickListener(
                v -> ToActivity.toActivity(this, InputPasswordActivity.class,
                        AppConstants.CommonParamConstans.REPORT_LOG));
        // Scan a server address with the built-in scanner; the result comes to onActivityResult.
        binding.settingScanScanner.setOnClickListener(
                v -> ToActivity.toActivityForResult(this, ScanActivity.class, REQUEST_CODE_SCAN));
        binding.settingDesktop.setOnClickListener(
                v -> ToActivity.toActivity(this, DesktopActivity.class));

        // The stored state is shown before the listener is set, so showing it saves nothing.
        mPresenter.isDesktop();
        binding.tbSettingAsDesktop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.saveAsDesktop(isChecked);
            if (isChecked) {
                DeviceControl.getInstance().setDefaultLauncher(
                        new ComponentName(getPackageName(), DesktopActivity.class.getName()));
            } else {
                DeviceControl.getInstance().removeDefaultLauncher(getPackageName());
            }
        });
    }

    @Override
    public void showIsDesktop(boolean isDesktop) {
        binding.tbSettingAsDesktop.setChecked(isDesktop);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            saveScannedAddress(data.getStringExtra("codedContent"));
        }
    }

    /**
     * The content is "host:port", as QrCodeActivity encodes HttpUtils.getBase(). The host may
     * carry a scheme ("http://10.0.0.5:8080"), so the port is what follows the last colon, unless
     * that colon is the scheme's own ("http://10.0.0.5" has no port).
     * Saved the way SettingNetAddressActivity saves an address: IP.txt and PORT.txt, then the
     * presenter.
     */
    private void saveScannedAddress(String content) {
        String host = "";
        String port = "";
        if (content != null) {
            content = content.trim();
            int index = content.lastIndexOf(':');
            if (index >= 0 && !content.startsWith("//", index + 1)) {
                host = content.substring(0, index).trim();
                port = content.substring(index + 1).trim();
            } else {
                host = content;
            }
        }
        if (TextUtils.isEmpty(host)) {
            ToastUtils.showToast(getString(R.string.ip_is_null));
            return;
        }
        if (TextUtils.isEmpty(port)) {
            ToastUtils.showToast(getString(R.string.port_is_null));
            return;
        }

        String dir = Environment.getExternalStorageDirectory() + "/UhomeAppmarket";
        FileUtil.createDirectory(dir);
        boolean ipWritten = writeAddressFile(dir + "/IP.txt", host);
        boolean portWritten = writeAddressFile(dir + "/PORT.txt", port);
        if (!ipWritten || !portWritten) {
            return;
        }

        mPresenter.saveAddress(host, port);
        ToastUtils.showToast(getString(R.string.save_successfully));
    }

    /**
     * Replaces the file's content with the given line. Returns false, after a toast of the error,
     * when that fails.
     */
    private boolean writeAddressFile(String path, String content) {
        try {
            if (!FileUtil.isExists(path)) {
                File file = new File(path);
                file.createNewFile();
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(path));
            bufferedWriter.write(content);
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
