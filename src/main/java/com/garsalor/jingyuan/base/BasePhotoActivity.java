/*
 * Lets a subclass get one image from the gallery or camera, optionally crop it to a square,
 * compress it and hand the resulting file to getHeadNet. initGetPhotoDialog builds the popup whose
 * buttons check permissions and launch the picker or camera. onActivityResult routes each result
 * by request code: camera and gallery images go to cropPhoto when isZoom is true, otherwise
 * straight to uploadFile, and the crop result goes to uploadFile. cameraUri and cropUri are fields
 * because they are chosen before a launch and read back when its result arrives.
 */
package com.garsalor.jingyuan.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.ui.SelectHeadPopupwindow;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.FileUtil;
import com.garsalor.jingyuan.utils.ImageUtil;

import java.io.File;
import java.io.InputStream;

public abstract class BasePhotoActivity extends BaseActivity {

    /**
     * These request codes tell the three launches apart in onActivityResult; REQUEST_RECORD_IMAGE
     * is used instead for the runtime permission request.
     */
    private final int REQUEST_CAMERA = 1;
    private final int REQUEST_PIC = 2;
    private final int REQUEST_CROP = 3;
    /**
     * Stays null until initGetPhotoDialog runs.
     */
    public SelectHeadPopupwindow headDialog;
    public static final int REQUEST_RECORD_IMAGE = 5;
    /**
     * Set just before the camera launches, so the camera result can find the file the camera wrote
     * to.
     */
    private Uri cameraUri; //照片原图的url
    /**
     * Replaced on every cropPhoto call and read only by the REQUEST_CROP branch.
     */
    private Uri cropUri;//截图后的图片url

    /**
     * Read when a camera or gallery result arrives, so a change through setZoom must happen before
     * that.
     */
    public boolean isZoom = true;

    public void setZoom(boolean isZoom) {
        this.isZoom = isZoom;
    }


    /**
     * Only creates the popup and its listener; nothing is launched until a button is clicked.
     */
    public void initGetPhotoDialog() {
        headDialog = new SelectHeadPopupwindow(BasePhotoActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each button starts an asynchronous permission check or launch, and the popup is
                // dismissed right after, without waiting for the outcome.
                switch (v.getId()) {
                    case R.id.btn_pick_photo:
                        // On API 33 and above gallery access is checked with READ_MEDIA_IMAGES
                        // directly; older versions request WRITE_EXTERNAL_STORAGE through
                        // CommonUtil with the explanation strings and the picker launch as a
                        // callback.
                        if (Build.VERSION.SDK_INT >= 33) {
                            //相册权限检测
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                                Intent picture = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(picture, REQUEST_PIC);
                            } else {
                                // The answer arrives in onRequestPermissionsResult under
                                // REQUEST_RECORD_IMAGE; the picker is not launched from there.
                                ActivityCompat.requestPermissions(BasePhotoActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, REQUEST_RECORD_IMAGE);
                            }
                        } else {
                            //读写存储和相册权限检测
                            CommonUtil.requestPermissionWithDialog(context, () -> {
                                Intent picture = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(picture, REQUEST_PIC);
                            }, getString(R.string.permission_storage_picture), getString(R.string.permission_storage_picture_detail), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                    case R.id.btn_take_photo:
                        //相机权限检测
                        CommonUtil.requestPermissionWithDialog(context, () -> {
                            // The current time in milliseconds makes each capture a new file name
                            // rather than overwriting an earlier photo.
                            String fileName = "photo_" + System.currentTimeMillis() + ".jpg";
                            File photoFile = FileUtil.getExternalCacheFile(fileName);
                            cameraUri = ImageUtil.getUriFromFile(photoFile, false);
                            Intent cameraPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // With EXTRA_OUTPUT the camera writes the image to cameraUri, so the
                            // camera branch of onActivityResult reads cameraUri and ignores the
                            // result intent.
                            cameraPicture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            startActivityForResult(cameraPicture, REQUEST_CAMERA);
                        }, getString(R.string.permission_request_camera), getString(R.string.permission_request_camera_to_upload), Manifest.permission.CAMERA);

                        break;
                }
                if (headDialog != null) {
                    headDialog.dismiss();
                }
            }
        });
    }


    /**
     * 获取选择照片的路径
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, leaving cameraUri and cropUri unchanged.
        if (resultCode == RESULT_OK) {
            // 获取选择照片的uri
            switch (requestCode) {
                case REQUEST_CAMERA:
                    //照相回调
                    if (cameraUri != null) {
                        if (isZoom) {
                            // Passing true makes cropPhoto grant the crop app read and write
                            // access to this app's own photo Uri.
                            cropPhoto(cameraUri, true);
                        } else {
                            uploadFile(cameraUri);
                        }

                    }
                    break;
                case REQUEST_PIC:
                    //照片回调
                    if (data != null && data.getData() != null) {
                        if (isZoom) {
                            cropPhoto(data.getData(), false);
                        } else {
                            uploadFile(data.getData());
                        }

                    }
                    break;
                case REQUEST_CROP:
                    //图片裁剪后回调
                    if (cropUri != null) {
                        uploadFile(cropUri);
                    }
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial of the media-images request is reported; an empty grantResults array, as
        // when the request is interrupted, shows nothing.
        if (requestCode == REQUEST_RECORD_IMAGE) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toastMsg(getString(R.string.no_permission_no_IMAGE));
                    return;
                }
            }
        }
    }

    /**
     * 开始裁剪
     */
    private void cropPhoto(Uri uri, boolean isFormCamera) {

        //裁剪后照片的路径
        cropUri = ImageUtil.getUriFromFile(FileUtil.getExternalCacheFile("crop_" + System.currentTimeMillis() + ".jpg"), true);
        // cropUri is created just above, one new file per crop, before the crop intent is built.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Only the camera Uri gets explicit grants, since it points at a file this app created and
        // the crop app must read it and write to it.
        if (isFormCamera && Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // These extras are read by whichever app handles the crop action: a 1:1 aspect and 300 by
        // 300 output ask for a square image.
        intent.putExtra("crop", "true");
        //宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        //裁剪图片的尺寸
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //发送数据
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        // The crop result is taken from the file at cropUri rather than as a bitmap in the result
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 压缩图片并获取文件后上传
     */
    private void uploadFile(Uri uri) {
        InputStream inputStream = null;
        try {
            // A Uri that cannot be opened throws here and is reported by the catch below.
            inputStream = getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode; the user is told and nothing
            // is uploaded.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                toastMsg(getString(R.string.fail_to_upload));
                return;
            }

            // getHeadNet receives this compressed file, not the original image behind the Uri.
            File file = ImageUtil.compressImage(bitmap, 500);
            getHeadNet(file);
        } catch (Exception e) {
            // Any failure, including one thrown by getHeadNet, is logged and shown to the user.
            e.printStackTrace();
            toastMsg(getString(R.string.fail_to_upload));
        } finally {
            // Runs on every path, including the early return for an undecodable image.
            FileUtil.closeStream(inputStream);
        }

    }


    /**
     * 重写此方法在其中上传
     * 文件
     */
    public abstract void getHeadNet(File file);


}
