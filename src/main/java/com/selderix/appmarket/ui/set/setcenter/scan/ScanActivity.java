/*
 * Barcode scan screen driven by the device ScanManager. onCreate opens the scanner, saves its
 * output mode and switches to mode 0. While the screen is resumed, a receiver listens for the
 * scanner's decode broadcast, whose action name and extra key come from scanner parameters or from
 * defaults. On pause, decoding stops, the saved mode is restored and the receiver is removed. A
 * decoded barcode goes back to the caller as the "codedContent" extra with RESULT_OK, and every
 * exit slides out to the right.
 */
package com.selderix.appmarket.ui.set.setcenter.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.selderix.appmarket.R;

/**
 * 扫描页面Activity
 */
public class ScanActivity extends AppCompatActivity {

    private ScanManager mScanManager;
    /**
     * Set by registerReceiver(true); onReceive matches incoming actions against it and reads the
     * barcode from the extra named by ACTION_BARCODE_EXTRA.
     */
    String BARCODE_ACTION = "";
    String ACTION_BARCODE_EXTRA = "";
    /**
     * Holds the scanner's output mode from before this screen so onPause can restore it; the
     * initial 1 is overwritten in onCreate.
     */
    private int currentOutputMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_scan);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mScanManager = new ScanManager();
        mScanManager.openScanner();
        // Reading the mode before switching is what lets onPause put back the earlier setting.
        currentOutputMode = mScanManager.getOutputMode();
        mScanManager.switchOutputMode(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        registerReceiver(false);
    }

    @Override
    public void finish() {
        super.finish();
        //入场时左边划入，出场时向右划出。
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Overloads Context.registerReceiver with a flag. True registers mReceiver; false stops
     * decoding, restores the saved mode and unregisters. The calls must stay paired through
     * onResume and onPause, because unregistering a receiver that is not registered throws.
     */
    private void registerReceiver(boolean isRegister){
        if(isRegister && mScanManager != null) {
            IntentFilter filter = new IntentFilter();
            // broadcast action name and barcode extra key configured on the scanner
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            // The scanner's values are used only when the array and its first entry are non-null
            // and non-empty; otherwise the action and extra key both take the defaults below.
            if(value_buf != null && value_buf[0] != null && !value_buf[0].equals("")) {
                filter.addAction(value_buf[0]);
                ACTION_BARCODE_EXTRA = value_buf[1];
                BARCODE_ACTION = value_buf[0];
            } else {
                filter.addAction("android.intent.ACTION_DECODE_DATA");
                ACTION_BARCODE_EXTRA = "barcode_string";
                BARCODE_ACTION = "android.intent.ACTION_DECODE_DATA";
            }
            // Switched again on every resume because onPause restores the saved mode.
            mScanManager.switchOutputMode(0);
            registerReceiver(mReceiver, filter);
        } else if(mScanManager != null) {
            mScanManager.stopDecode();
            mScanManager.switchOutputMode(currentOutputMode);
            unregisterReceiver(mReceiver);
        }
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(BARCODE_ACTION)) {
                String barcode = intent.getStringExtra(ACTION_BARCODE_EXTRA);
                Log.v("ubx", "barcode:" + barcode);

                // Wraps the text in a zxing Result with no raw bytes, points or format, just the
                // text and a timestamp.
                Result rawResult = new Result(barcode, null, null, null, System.currentTimeMillis());
                handleDecode(rawResult);
            }
        }
    };


    public void handleDecode(Result rawResult){
        // Reuses the launching intent as the result data, adding the barcode text under
        // "codedContent".
        Intent intent = getIntent();
        intent.putExtra("codedContent", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
