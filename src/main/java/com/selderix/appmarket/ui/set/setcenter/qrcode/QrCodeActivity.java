/*
 * Shows a QR code with a logo that encodes the string from HttpUtils.getBase(). Tapping tv_1 saves
 * the same code and text as a one-page PDF. The bitmap and content are computed once in onCreate
 * and captured by the click listener, so the PDF matches what is on screen. saveBitmapForPdf
 * reports success as a boolean, and the listener turns that into a toast naming the target path.
 * Every finish() call, including the one from the back view, plays the slide-out animation.
 */
package com.selderix.appmarket.ui.set.setcenter.qrcode;

import android.content.Context;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selderix.appmarket.R;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QrCodeActivity extends AppCompatActivity {
    private ScanManager mScanManager;
    String BARCODE_ACTION = "";
    String ACTION_BARCODE_EXTRA = "";
    private int currentOutputMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_qrcode);
        ((ImageView)findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final String content = HttpUtils.getBase();
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo_new);
        final Bitmap bitmap = AppUtil.createQRCodeWithLogo(content,logo);
        ((ImageView)findViewById(R.id.iv_1)).setImageBitmap(bitmap);

        // FileOutputStream does not create missing directories, so if this folder is absent the
        // save fails and the failure toast is shown.
        final String pathName = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.pdf";

        findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveBitmapForPdf(QrCodeActivity.this,bitmap,pathName,content)) {
                    Toast.makeText(QrCodeActivity.this,getString(R.string.ip_save_to)+pathName,Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QrCodeActivity.this,getString(R.string.ip_save_failed)+pathName,Toast.LENGTH_SHORT).show();
                }

            }
        });


    }




    @Override
    protected void onResume() {
        super.onResume();
    }

    public boolean saveBitmapForPdf(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull String pdfPath,String content){
        PdfDocument doc = new PdfDocument();
        // Media sizes are given in thousandths of an inch and PDF pages in points of 1/72 inch, so
        // multiplying by 72/1000 converts between them. Integer math truncates the result; for
        // example, 8000 mils gives 576 points, and the width then gets 100 extra points.
        int PAGEWIDTH = PrintAttributes.MediaSize.ISO_A4.getWidthMils()*72/1000+100;
        int PAGEHEIGHT = PrintAttributes.MediaSize.ISO_A4.getHeightMils()*72/1000;

        Matrix matrix = new Matrix();
        // Scales the bitmap to 80% of the page width whatever its pixel size. A 676-point page and
        // a 400-pixel bitmap give 1.69 × 0.8 ≈ 1.35, so the code is drawn about 541 points wide.
        float res = ((float) PAGEWIDTH / (float) bitmap.getWidth()) ;
        matrix.postScale(res*0.8f, res*0.8f);
        // postTranslate is applied after postScale, so the offset of 50 by 120 is in page points,
        // not bitmap pixels, and the image starts below the text baseline at 80.
        matrix.postTranslate(50,120);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(20);
        p.setTypeface(Typeface.DEFAULT);

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(PAGEWIDTH,PAGEHEIGHT,1).create();
        PdfDocument.Page page = doc.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        canvas.drawText(content,80,80,p);
        canvas.drawBitmap(bitmap,matrix,p);
        // writeTo refuses to run while a page is still open, so finishPage has to come first.
        doc.finishPage(page);

        File f = new File(pdfPath);
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(f);
            doc.writeTo(fos);
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The document is closed even if writing fails. Errors are printed, not thrown; the
            // result tells whether the file was written.
            doc.close();
            if (fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

}
