/*
 * Runs the about screen: device type, serial and app version, the IUmsFunction service's version,
 * connection and bind status, and editable server IP and port fields. onCreate injects and
 * attaches the presenter, then calls setUp. setUp asks the presenter to fill the address fields
 * through showAddress and binds to the remote service. The service replies are posted as Message
 * codes to the handler, which is the only code that updates the status views. Saving writes IP.txt
 * and PORT.txt on external storage and then hands the pair to the presenter. preIp and prePort
 * keep the loaded address so that leaving the screen can tell whether the fields were edited.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.databinding.ActivityAboutBinding;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.PdaHelper;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.uhome.IUmsCallback;
import com.selderix.uhome.IUmsFunction;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 关于应用市场Activity
 * @ClassName AboutActivity
 */
public class AboutActivity extends BaseActivity implements AboutMvpView {

    @Inject
    AboutMvpPresenter<AboutMvpView> mPresenter;

    ActivityAboutBinding binding;
    /**
     * These hold the address last given to showAddress. onBack compares the fields' raw text with
     * them to decide whether to offer saving. They start empty, so until showAddress runs, any
     * non-empty field counts as changed.
     */
    private String preIp = "", prePort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before onAttach, because mPresenter is null until then. onAttach
        // must come before setUp, because setAddress returns without doing anything when no view
        // is attached.
        getActivityComponent().inject(this);
        // Wires the @OnClick handlers for the back view and the version-check button; the back
        // view's listener is replaced later in setUp.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    /**
     * The handler is created in a field initializer on the main thread, so with no Looper given it
     * dispatches there. The service code and its callback send Messages here instead of touching
     * views from binder threads. Code 0 carries the version text, 1 the bind status, 2 the
     * connection status, and 3 sets the not_found text.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message gets its own formatter. A tap on the bind status shows the time of the
            // tap, not the time of the status.
            SimpleDateFormat std = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // obj is a status string. A leading "0" shows yizhuce in result_points colour, while
            // "1" and "2" (the failure callback) both show weizhuce. Any other leading character
            // leaves the text as it was.
            if (msg.what == 1) {
                if (((String) msg.obj).startsWith("0")) {
                    binding.tvLoginStatusValue.setTextColor(getColor(R.color.result_points));
                    binding.tvLoginStatusValue.setText(getString(R.string.yizhuce));
                } else if (((String) msg.obj).startsWith("1")){
                    binding.tvLoginStatusValue.setTextColor(getColor(R.color.dialog_text_color_confirm));
                    binding.tvLoginStatusValue.setText(getString(R.string.weizhuce));
                } else if (((String) msg.obj).startsWith("2")){
                    binding.tvLoginStatusValue.setTextColor(getColor(R.color.dialog_text_color_confirm));
                    binding.tvLoginStatusValue.setText(getString(R.string.weizhuce));
                }

                // The listener is replaced on every code-1 message, and it formats the current
                // time only when tapped.
                binding.mbRegisterStatus.setOnClickListener(v -> {
                    showToast(std.format(System.currentTimeMillis()), v);
                });
            } else if (msg.what == 0) {
                binding.tvUmsValue.setText((String) msg.obj);
            } else if (msg.what == 2) {
                // An empty or null obj leaves the connection text and its click listener
                // untouched.
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    // Fields are separated by the \035 control character. Field 0 equal to "0"
                    // shows the connected text.
                    String[] strings = ((String) msg.obj).split("\035");
                    if (strings[0].equals("0")) {
                        binding.tvConnectStatus.setTextColor(getColor(R.color.result_points));
                        binding.tvConnectStatus.setText(getString(R.string.yilianjie));
                    } else {
                        binding.tvConnectStatus.setTextColor(getColor(R.color.dialog_text_color_confirm));
                        // With exactly three fields, the label drops the last 19 characters of
                        // field 2; for example, a 25-character field shows its first 6. With any
                        // other count, field 2 is shown whole.
                        if (strings.length == 3) {
                            binding.tvConnectStatus.setText(getString(R.string.weilianjie) + " / " + strings[2].subSequence(0, strings[2].length() - 19));
                        } else {
                            binding.tvConnectStatus.setText(getString(R.string.weilianjie) + " / " + strings[2]);
                        }
                    }
                    binding.mbConnectStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With four fields a tap shows field 3. Otherwise it shows the last 19
                            // characters of field 2, which is the part cut from the label above in
                            // the three-field case.
                            if (strings.length == 4) {
                                showToast(strings[3], v);
                            } else {
                                showToast(strings[2].substring(strings[2].length() - 19, strings[2].length()), v);
                            }

                        }
                    });
                }
            } else if (msg.what == 3) {
                binding.tvConnectStatus.setTextColor(getColor(R.color.dialog_text_color_confirm));
                binding.tvConnectStatus.setText(R.string.not_found);
            }
            // Returning false lets the Handler's own handleMessage run as well, which adds nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * Despite its name, this shows a bubble popup anchored 6 dp below the tapped view, with no
     * dimmed background. isDestroyOnDismiss frees the popup after each showing, so every tap
     * builds a new one.
     */
    private void showToast(String msg, View view) {
        CustomBubbleAttachPopup customPopup = new CustomBubbleAttachPopup(AboutActivity.this, msg);
        new XPopup.Builder(AboutActivity.this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(XPopupUtils.dp2px(AboutActivity.this, 6))
                .asCustom(customPopup.setArrowWidth(XPopupUtils.dp2px(AboutActivity.this, 5)).setArrowHeight(XPopupUtils.dp2px(AboutActivity.this, 6)).setArrowRadius(XPopupUtils.dp2px(AboutActivity.this, 3)))
                .show();
    }

    @Override
    protected void setUp() {
        // Fills the IP and port fields through showAddress, which also records preIp and prePort.
        mPresenter.setAddress();
        binding.tvDvcTypeValue.setText(PdaHelper.getDeviceType());
        binding.tvDvcSnValue.setText(PdaHelper.getPdaId());
        binding.tvVersionValue.setText("1.3.3.20230726");
        try {
            // getPackageInfo throws when the service package is absent. The catch below only
            // prints the stack trace, leaving the status fields as the layout set them.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.selderix.uhome", 0);
            // Below version code 270 the service is not bound, and the login status shows the
            // ums_270 text instead.
            if (packageInfo.versionCode < 270) {
                binding.tvLoginStatusValue.setText(getString(R.string.ums_270));
            } else {
                Intent intent = new Intent("com.selderix.uhome.func");
                intent.setPackage("com.selderix.uhome");
                bindService(intent, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        Log.d("Appmarket", "已连接到uhome服务");
                        // Runs on the main thread. The remote calls are made in order: version
                        // (message 0), then connection status (message 2), then bind status
                        // through a callback.
                        IUmsFunction iUmsFunction = IUmsFunction.Stub.asInterface(binder);
                        try {
                            // 得到uhome版本信息
                            String umsVersion = iUmsFunction.getUmsVersion();
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = umsVersion;
                            handler.sendMessage(msg);

                            // 得到uhome连接状态
                            String connectStatus = iUmsFunction.getConnectStatus();
                            Message msg2 = new Message();
                            msg2.what = 2;
                            msg2.obj = connectStatus;
                            handler.sendMessage(msg2);

                            // 得到uhome绑定状态
                            iUmsFunction.getBindStatus(new IUmsCallback.Stub() {
                                @Override
                                public void onSuccess(String s, String s1, String s2) throws RemoteException {
                                    Message msg = new Message();
                                    // A null s posts nothing and leaves the status as it was. Any
                                    // value other than "0" counts as unbound.
                                    if (s != null) {
                                        // 绑定
                                        if (s.equals("0")) {
                                            msg.what = 1;
                                            msg.obj = "0";
                                            handler.sendMessage(msg);
                                        } else {
                                            // 未绑定
                                            msg.what = 1;
                                            msg.obj = "1";
                                            handler.sendMessage(msg);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String s, String s1, String s2) throws RemoteException {
                                    // 未绑定
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = "2";
                                    handler.sendMessage(msg);
                                }
                            });
                        } catch (RemoteException e) {
                            // A RemoteException stops the remaining calls, but messages already
                            // sent still update the views.
                            Log.e("Appmarket", Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                }, BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setUp runs after ButterKnife.bind, so this listener replaces the backEvent binding on
        // the same back view. The back arrow therefore goes through onBack.
        binding.back.setOnClickListener(v -> onBack());

        // 保存地址
        binding.btnSave.setOnClickListener(v -> {
            // Cancel closes the screen without saving. Confirm checks both trimmed fields and
            // writes the IP file, then the port file. Only if both writes succeed does it pass the
            // pair to the presenter and finish. An empty field or a failed write shows a toast and
            // keeps the screen open.
            DialogUtil.showCommonDialog(this, "save_address", new DialogEventListener() {
                @Override
                public void cancle(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                    String ip = binding.tvIpValue.getText().toString().trim();
                    String port = binding.tvPortValue.getText().toString().trim();

                    if (TextUtils.isEmpty(ip)) {
                        ToastUtils.showToast(getString(R.string.ip_is_null));
                        return;
                    }
                    if (TextUtils.isEmpty(port)) {
                        ToastUtils.showToast(getString(R.string.port_is_null));
                        return;
                    }
                    //保存设置的IP地
                    try {
                        String ipPath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
                        File file = null;
                        // createNewFile runs only when FileUtil.isExists reports the path missing.
                        // FileWriter then replaces any earlier content with the trimmed value,
                        // without a newline. If the parent folder is absent, either step throws an
                        // IOException, which is caught below.
                        if (!FileUtil.isExists(ipPath))
                            file = new File(ipPath);
                        if (file != null)
                            file.createNewFile();
                        BufferedWriter output;
                        output = new BufferedWriter(new FileWriter(ipPath));
                        output.write(ip);
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                        return;
                    }
                    // The IP file has already been written when this step runs, so a failure here
                    // leaves the new IP with the old port on disk.
                    try {
                        String portPath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
                        File portFile = null;
                        if (!FileUtil.isExists(portPath))
                            portFile = new File(portPath);
                        if (portFile != null)
                            portFile.createNewFile();
                        BufferedWriter output2;
                        output2 = new BufferedWriter(new FileWriter(portPath));
                        output2.write(port);
                        output2.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                        return;
                    }
                    // Reached only after both files are written. The presenter ignores the call if
                    // the view has detached.
                    mPresenter.saveAddress(ip, port);
                    ToastUtils.showToast(getString(R.string.save_successfully));
                    finish();
                }
            });

        });
    }

    @OnClick(R.id.back)
    void backEvent() {
        finish();
    }

    /**
     * The system back action goes through the same edit check as the back arrow.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    @OnClick(R.id.btn_check_new_version)
    void checkNewVersion() {
        mPresenter.checkNewVersion();
    }

    /**
     * Compares the raw, untrimmed field text with what showAddress loaded. If both match, it just
     * finishes. Otherwise it offers the same save dialog as the save button, with the same
     * validation and file writes.
     */
    private void onBack() {
        if (binding.tvIpValue.getText().toString().equals(preIp) && binding.tvPortValue.getText().toString().equals(prePort)) {
            finish();
        } else {
            DialogUtil.showCommonDialog(this, "save_address", new DialogEventListener() {
                @Override
                public void cancle(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                    String ip = binding.tvIpValue.getText().toString().trim();
                    String port = binding.tvPortValue.getText().toString().trim();

                    if (TextUtils.isEmpty(ip)) {
                        ToastUtils.showToast(getString(R.string.ip_is_null));
                        return;
                    }
                    if (TextUtils.isEmpty(port)) {
                        ToastUtils.showToast(getString(R.string.port_is_null));
                        return;
                    }
                    //保存设置的IP地
                    try {
                        String ipPath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
                        File file = null;
                        if (!FileUtil.isExists(ipPath))
                            file = new File(ipPath);
                        if (file != null)
                            file.createNewFile();
                        BufferedWriter output;
                        output = new BufferedWriter(new FileWriter(ipPath));
                        output.write(ip);
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                        return;
                    }
                    try {
                        String portPath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
                        File portFile = null;
                        if (!FileUtil.isExists(portPath))
                            portFile = new File(portPath);
                        if (portFile != null)
                            portFile.createNewFile();
                        BufferedWriter output2;
                        output2 = new BufferedWriter(new FileWriter(portPath));
                        output2.write(port);
                        output2.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(String.valueOf(e.getLocalizedMessage()));
                        return;
                    }
                    mPresenter.saveAddress(ip, port);
                    ToastUtils.showToast(getString(R.string.save_successfully));
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy, so later presenter callbacks find no attached view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showErrMsg(String msg) {
        // An empty message or the literal text "null" becomes a generic "error" toast.
        if (TextUtils.isEmpty(msg) || "null".equals(msg)) {
            ToastUtils.showToast("error");
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showSuccess(RecommendAppModel recommendAppModel) {
        // A non-null model opens the update dialog. A null model opens a prompt whose confirm
        // closes the screen and whose cancel does nothing.
        if (recommendAppModel != null) {
            DialogUtil.showUpdateAppDialog(this, recommendAppModel);
        } else {
            DialogUtil.showPromptDialog(this, new DialogEventListener() {
                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void cancle(Dialog dialog) {

                }
            });
        }
    }

    @Override
    public void showAddress(String preIp, String prePort) {
        binding.tvIpValue.setText(preIp);
        binding.tvPortValue.setText(prePort);
        // Stored so that onBack can detect edits. The parameters shadow the fields, which is why
        // the this. prefix is needed.
        this.preIp = preIp;
        this.prePort = prePort;
    }
}
