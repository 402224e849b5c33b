/*
 * Draws QR code bitmaps with ZXing, optionally with a centered logo, and composes a share poster
 * from a background resource, the code and a line of text. It also saves bitmaps as JPEG files,
 * registers them with MediaStore and announces them with a media scan broadcast. generateShareImg
 * calls generateQRCode, which encodes the text to a BitMatrix, turns it into black and white
 * pixels in bitMatrix2Bitmap and, given a logo, overlays it through addLogo. The two save methods
 * differ in folder, file naming and error handling: saveBitmap only prints failures, while
 * saveImageToGallery shows a toast and stops.
 */
package com.lanrotro.basicmodule.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lanrotro.basicmodule.R;
import com.lanrotro.toast.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float scale) {
        // A null source gives null, and a null logo returns the source itself rather than a copy.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // An out-of-range scale falls back to 0.2, so the logo spans a fifth of each side.
        if (scale < 0 || scale > 1) {
            scale = 0.2f;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        //创建输出的Bitmap
        Bitmap newBmp = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);
        // The code is drawn first onto a new bitmap, leaving src unmodified.
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the center and then drawing the logo centered keeps it centered at its new
        // size. For a 300x300 code, a 100x100 logo and scale 0.2, the factor is 0.6, giving a
        // 60x60 logo around (150,150).
        int cenX = srcWidth / 2;
        int cenY = srcHeight / 2;
        //logo大小是二维码的scale
        canvas.scale(srcWidth * scale / logoWidth, srcHeight * scale / logoHeight, cenX, cenY);
        //logo居中
        canvas.drawBitmap(logo, cenX - logoWidth / 2, cenY - logoHeight / 2, null);

        return newBmp;
    }

    /**
     * Returns null when ZXing cannot encode the text. Width and height are the requested pixel
     * sizes, and bitmap is an optional logo.
     */
    public static Bitmap generateQRCode(String url, int width, int height, Bitmap bitmap, float scale) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);            //容错级别，最高，部分遮挡还可以扫描
            // MARGIN 1 keeps a one-module quiet border instead of ZXing's wider default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);

            return bitMatrix2Bitmap(bitMatrix, bitmap, scale);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Maps each matrix cell to one opaque pixel, black when set and white when unset, stored row
     * by row. In a 200-wide matrix, cell (3,2) lands at index 2*200+3 = 403.
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix matrix, Bitmap bmp, float scale) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * w + x] = 0xff000000;
                } else {
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);


        // The logo is overlaid only when one is supplied; otherwise the plain code is returned.
        if (bmp != null) {
            return addLogo(bitmap, bmp, scale);
        }

        return bitmap;
    }

    /**
     * 生成分享图片
     *
     * @param context
     * @param mType           小于0时不生成
     * @param url
     * @param shareTextString
     * @return
     */
    public static Bitmap generateShareImg(Context context, int mType, String url, String shareTextString) {
        // A negative mType or an empty or unencodable url gives null, and nothing is drawn.
        if (mType < 0)
            return null;

        Bitmap mBackground = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_share);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The code is requested as a 100dp square with ic_logo overlaid at 0.2 scale.
        Bitmap qrBit = generateQRCode(url, DpAndPx.INSTANCE.dip2px(100), DpAndPx.INSTANCE.dip2px(100), BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo), 0.2f);
        if (qrBit == null)
            return null;

        // The poster takes the background's size, and the code and text are placed relative to it.
        int bkWidth = mBackground.getWidth();
        int bkHeight = mBackground.getHeight();
        int qrWidth = qrBit.getWidth();
        int qrHeight = qrBit.getHeight();
        float density = context.getResources().getDisplayMetrics().density;

        Bitmap bitmap = Bitmap.createBitmap(bkWidth, bkHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //文本
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // The text size is 15dp converted to pixels, e.g. 45px at density 3.
        int size = (int) (15 * density);
        paint.setTextSize(size);
        paint.setFakeBoldText(true);
        Rect bounds = new Rect();
        // The text is measured before drawing so it can be centered, which means shareTextString
        // must not be null.
        paint.getTextBounds(shareTextString, 0, shareTextString.length(), bounds);
        paint.setColor(Color.parseColor("#000000"));

        //画布
        canvas.drawBitmap(mBackground, 0, 0, null);
        // The code is centered horizontally with its bottom edge 50dp above the poster's bottom; a
        // width of 1080 and a code width of 300 give x = 390.
        canvas.drawBitmap(qrBit, (bkWidth - qrWidth) / 2, bkHeight - qrHeight - DpAndPx.INSTANCE.dip2px(50), null);
        // The x value centers the measured text width, and 480dp is the text baseline, not its
        // top.
        canvas.drawText(shareTextString, (bkWidth - bounds.width()) / 2, DpAndPx.INSTANCE.dip2px(480), paint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 保存图片
     */
    public static void saveBitmap(Context context, String name, Bitmap bmp) {
        // Files go to an images folder under the app's internal files directory, created along
        // with any missing parents.
        String path = context.getFilesDir() + "/images/";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The current time in milliseconds is appended to the name so repeated saves do not
        // collide.
        File myCaptureFile = new File(path, name + System.currentTimeMillis() + ".jpg");
        // Write errors are only printed, and the MediaStore insert and broadcast below still run.
        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds the written file to the shared image collection with name as its
            // title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), myCaptureFile.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myCaptureFile)));
    }

    /** 保存方法 */
    public static void saveImageToGallery(Context context, Bitmap bmp, String name) {
        // A null bitmap stops here with an error toast, and nothing is written.
        if (bmp == null) {
            ToastUtil.show("保存出错了...");
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "jiangduoduo");
        // mkdir creates only this one folder, so the external storage root has to exist already.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name comes from name alone, so saving under the same name again overwrites the
        // earlier file.
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        // Any write failure shows a toast and returns before the gallery insert, so the success
        // toast appears only after the file was written.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            ToastUtil.show("文件未发现...");
            e.printStackTrace();
            return;
        } catch (IOException e) {
            ToastUtil.show("保存出错了...");
            e.printStackTrace();
            return;
        } catch (Exception e) {
            ToastUtil.show("保存出错了...");
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        ToastUtil.show("保存成功");

    }
}
