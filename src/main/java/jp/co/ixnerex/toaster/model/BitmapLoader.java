/*
 * Fetches an image by URL through a file cache in the app's cache directory, and scales images
 * while keeping their aspect ratio. loadCachedBitmap first decodes the cached file. On a miss, and
 * only when the network is connected, it downloads the image with an HTTP GET and writes the body
 * to that file. It then decodes the file again and deletes it whenever writing or decoding fails,
 * so a bad download is not read again on the next call. The methods share no state; each works
 * only on its arguments and the file system.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.NetworkUtil;
import unnamed.Md5;

/**
 * 画像をキャッシュ付きで取得します。
 */
public final class BitmapLoader {

    /**
     * キャッシュにある画像を取得します。
     * キャッシュが無い場合はダウンロードしてキャッシュに保存します。
     *
     * @param context android.content.Context
     * @param url     URL
     * @return 読み込んだ画像。取得できない場合は{@code null}
     * @see android.graphics.BitmapFactory
     */
    public static Bitmap loadCachedBitmap(final Context context, final String url) {
        // Stays null for a null or empty URL, on an offline cache miss and on any failed download,
        // so callers must handle null.
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            // URLのハッシュをファイル名とする
            final File file = new File(context.getCacheDir(), "tiny_" + Md5.MODULE$.hex(url));

            // キャッシュ・データの有無を確認
            bitmap = decodeFile(file);
            if (bitmap == null) {
                // The download runs only when the network is connected; otherwise a cache miss returns
                // null.
                if (NetworkUtil.isNetworkConnected(context)) {
                    try {
                        final HttpGet get = new HttpGet(url);
                        try {
                            DefaultHttpClient client = new DefaultHttpClient();
                            HttpResponse response = client.execute(get);
                            // Only a 200 response writes the cache file; any other status writes
                            // nothing and leaves the decode below to decide the result.
                            if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                                final OutputStream output = new FileOutputStream(file);
                                try {
                                    final HttpEntity entity = response.getEntity();
                                    entity.writeTo(output);
                                } finally {
                                    // Closing before the decode below makes sure every written
                                    // byte is in the file when it is read.
                                    output.close();
                                }
                            }
                        } finally {
                            // Runs whether or not the body was read, including on a non-200
                            // status, so the request's connection is released each time.
                            get.abort();
                        }
                    } catch (final Exception e) {
                        // 画像を取得できない場合はファイルを削除する
                        file.delete();
                    }

                    // 取得した画像データを読み込む
                    bitmap = decodeFile(file);
                    // Also covers a body that was written but is not a decodable image, which
                    // would otherwise stay in the cache and fail on every later call.
                    if (bitmap == null) {
                        // 画像が読み込めない場合はキャッシュを削除する
                        file.delete();
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * 画像を指定サイズに合わせて拡大縮小します。
     *
     * @param in 拡大縮小する画像
     * @param w  横サイズ
     * @param h  縦サイズ
     * @return 生成された画像
     */
    public static Bitmap scaleBitmap(final Bitmap in, final float w, final float h) {
        Bitmap out = null;
        if (in != null) {
            final int width = in.getWidth();
            final int height = in.getHeight();
            // The smaller ratio makes the result fit inside w by h. For example, a 200x100 image
            // with w = 100 and h = 100 gives min(0.5, 1.0) = 0.5 and a 100x50 result.
            final float scale = Math.min(w / width, h / height);
            final Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Passing true requests filtering, which smooths the scaled pixels.
            out = Bitmap.createBitmap(in, 0, 0, width, height, matrix, true);
        }
        return out;
    }

    /**
     * 指定したファイルをデコードします。
     *
     * @param file デコードするファイル
     * @return 生成された画像。ファイルが無い場合は{@code null}
     */
    private static Bitmap decodeFile(File file) {
        // The exists check returns null for a missing file without calling BitmapFactory; a file
        // that exists but can't be decoded also gives null, from decodeFile.
        return (!file.exists()) ? null : BitmapFactory.decodeFile(file.getPath());
    }
}
