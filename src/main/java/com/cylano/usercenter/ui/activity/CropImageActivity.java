/*
 * Lets the user crop and rotate a picture file, then returns the result path to the caller under
 * key_ret_bmp_path. The source path and aspect ratio arrive in the start intent. loadImage decodes
 * the file on an io thread and shows it in the crop view, and the save button writes the cropped
 * bitmap to a fixed temp file on an io thread before finishing with RESULT_OK. Both background
 * jobs keep their Subscription in a field so onFinish can cancel whichever one is still running.
 */
package com.cylano.usercenter.ui.activity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.util.BitmapUtils;
import com.cylano.commonresource.util.FileUtils;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.usercenter.AppResources;
import com.edmodo.cropper.CropImageView;

import java.io.File;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    private CropImageView cropView;
    private String sourcePath;
    /**
     * Every save writes this one name, so each crop replaces the previous temp file.
     */
    private final String tempFileName = "crop_temp_file";
    private final int jpegQuality = 90;
    private Subscription loadSubscription;
    private Subscription saveSubscription;
    /**
     * onCreate replaces this with the shorter screen side minus 10. A bitmap smaller than this on
     * either side is scaled before display.
     */
    private int maxDisplaySize = 1000;
    private int loadSize = 0;

    /**
     * The crop frame is always requested as 3:3, that is, square. The result goes back to the
     * fragment that handles it.
     */
    public static void start(Fragment fragment, int requestCode, String path, int width, int height) {
        // The ratio travels in the extras that onCreate reads, and there any positive X and Y pair
        // fixes the frame.
        Intent intent = new Intent(fragment.getActivity(), CropImageActivity.class);
        intent.putExtra("key_src_path", path);
        intent.putExtra("AspectRatioX", 3);
        intent.putExtra("AspectRatioY", 3);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent there is no source path, so the activity closes before inflating its
        // layout.
        if (intent == null) {
            finish();
            return;
        }

        setContentView(AppResources.LayoutRes.activity_crop_image);

        sourcePath = intent.getStringExtra("key_src_path");
        loadSize = intent.getIntExtra("key_load_size", 0);
        int ratioX = intent.getIntExtra("AspectRatioX", -1);
        int ratioY = intent.getIntExtra("AspectRatioY", -1);

        cropView = (CropImageView) findViewById(AppResources.IdRes.crop_img_view);
        // The -1 defaults mean no ratio was sent, which leaves the crop frame free.
        if (ratioX > 0 && ratioY > 0) {
            cropView.setAspectRatio(ratioX, ratioY);
            cropView.setFixedAspectRatio(true);
        }
        cropView.setGuidelines(1);
        // The view stays hidden until loadImage has a bitmap to show, so no empty crop frame
        // appears while decoding.
        cropView.setVisibility(View.GONE);
        // Example: a 1080 by 1920 screen gives a minimum of 1080, so maxDisplaySize becomes 1070.
        maxDisplaySize = Math.min(UiUtils.getScreenWidth(), UiUtils.getScreenHeight()) - 10;

        findViewById(AppResources.IdRes.btn_rotate).setOnClickListener(this);
        findViewById(AppResources.IdRes.btn_save).setOnClickListener(this);

        loadImage();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Unsubscribing stops a pending load or save callback from running against the finished
        // activity, and clearing the fields keeps these checks accurate.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
            saveSubscription = null;
        }
    }

    private void loadImage() {
        showDefaultProgress();
        loadSubscription = Observable.just(sourcePath)
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String path) {
                        // Decoding runs on the io thread chosen by subscribeOn, with a requested
                        // size of 800 by 800 and the EXIF rotation read from the same file.
                        return BitmapUtils.decodeSampledBitmap(path, 800, 800, BitmapUtils.getExifRotation(path));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {

                    @Override
                    public void call(Bitmap bitmap) {
                        loadSubscription = null;
                        dismissProgressDialog();
                        if (bitmap == null) {
                            // Image could not be decoded: hand back the original file if it exists
                            if (FileUtils.fileExists(sourcePath)) {
                                Intent intent = new Intent();
                                // The untouched source path goes back under the same key a crop
                                // would use, so the caller receives a usable file either way.
                                intent.putExtra("key_ret_bmp_path", sourcePath);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                // With no file at the path there is nothing to return, so the user
                                // sees a failure toast and no result is set.
                                Toast.makeText(CropImageActivity.this, AppResources.StringRes.chose_image_txt_fail, Toast.LENGTH_LONG).show();
                                finish();
                            }
                        } else {
                            // Scaling applies when either side is below maxDisplaySize. With
                            // maxDisplaySize 1070, an 800 by 600 bitmap is scaled, while a 1200 by
                            // 1100 bitmap is shown as decoded.
                            if (bitmap.getWidth() < maxDisplaySize || bitmap.getHeight() < maxDisplaySize) {
                                bitmap = BitmapUtils.scaleBitmap(bitmap, maxDisplaySize);
                            }
                            cropView.setVisibility(View.VISIBLE);
                            cropView.setImageBitmap(bitmap);

                        }
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_src_path", sourcePath);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == AppResources.IdRes.btn_rotate) {
            // Each tap turns the image a quarter turn inside the crop view.
            cropView.rotateImage(90);
        } else if (id == AppResources.IdRes.btn_save) {
            showDefaultProgress();

            saveSubscription = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    try {
                        // getCroppedImage returns the part of the image inside the current frame,
                        // and that becomes the saved bitmap.
                        Bitmap bitmap = cropView.getCroppedImage();
                        // The cache directory is used when hasEnoughStorage(100L) reports true;
                        // otherwise the file goes to internal files storage.
                        File dir = FileUtils.hasEnoughStorage(100L) ? getCacheDir() : getFilesDir();
                        String filePath = new File(dir, tempFileName).getAbsolutePath();
                        // A failed write is reported as an empty path rather than an error, so the
                        // caller still gets RESULT_OK and must check the path.
                        subscriber.onNext(!BitmapUtils.saveBitmap(bitmap, filePath) ? "" : filePath);
                        subscriber.onCompleted();
                    } catch (Throwable throwable) {
                        // Exceptions from cropping or writing are passed to onError instead of
                        // escaping the io thread.
                        subscriber.onError(throwable);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                @Override
                public void call(String path) {
                    dismissProgressDialog();
                    // Success clears the subscription before returning the path and closing the
                    // screen.
                    saveSubscription = null;
                    Intent intent = new Intent();
                    intent.putExtra("key_ret_bmp_path", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
