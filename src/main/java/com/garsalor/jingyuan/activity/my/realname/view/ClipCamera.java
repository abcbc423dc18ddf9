/*
 * A SurfaceView that owns a camera preview and turns a shot into a cropped image file. The camera
 * opens when the surface is created, its preview starts when the surface changes, and it is
 * released when the surface is destroyed. takePicture and setAutoFocus therefore work only while
 * the surface exists. takePicture reapplies the parameters and shoots, and the jpeg callback crops
 * a centred region, compresses it into file, then either calls the host's upPhoto or restarts the
 * preview. Touches on the view are passed on to an optional IAutoFocus listener.
 */
package com.garsalor.jingyuan.activity.my.realname.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garsalor.jingyuan.activity.my.realname.CameraActivity;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ClipCamera extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {// 用于管理摄像头的预览

    private static final String TAG = "ClipCamera:";
    private Camera mCamera;
    private SurfaceHolder holder;
    /**
     * Screen pixel size, read once at construction. It stands in for the surface size when
     * choosing camera sizes, not the view's real size.
     */
    private int mScreenWidth, mScreenHeight;
    private IAutoFocus mIAutoFocus;
    Context ctx;

    public ClipCamera(Context context) {
        this(context, null);
    }

    public ClipCamera(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipCamera(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        initView();
    }

    private void initView() {
        getScreenMetrix(ctx);
        holder = getHolder();
        holder.addCallback(this);
        // The push-buffer type is what older platform versions required for a camera preview
        // surface.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 获取屏幕尺寸
     */
    private void getScreenMetrix(Context context) {
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            // Opens only when no camera is held, so a repeated create does not open a second one.
            // Camera.open() takes the first back-facing camera.
            mCamera = Camera.open();
            setCameraParams(mCamera, mScreenWidth, mScreenHeight);
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                // A failure here is only printed, and the camera stays open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mCamera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing and clearing the field lets surfaceCreated open the camera again when the
        // surface returns.
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * 自动对焦回调，对焦成功时记录日志
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success)
            Logger.i(TAG, "onAutoFocus success=" + success);
    }

    /**
     * 从相机支持的分辨率中计算出最适合的预览界面尺寸
     *
     * @param surfaceWidth 界面缓冲宽
     * @param surfaceHeight 界面缓冲高
     */
    private void setCameraParams(Camera camera, int surfaceWidth, int surfaceHeight) {
        Logger.i(TAG, "setCameraParams  width=" + surfaceWidth + "  height=" + surfaceHeight);
        Camera.Parameters parameters = mCamera.getParameters();

        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        for (Camera.Size size : pictureSizeList) {
            Logger.i(TAG, "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        /**从列表中选取合适的分辨率*/
        float realHeight = surfaceHeight;
        float realWidth = surfaceWidth;

        // Height over width, for example 1920/1080 ≈ 1.778. It is compared with camera width over
        // height because camera sizes are landscape.
        float screenRatio = realHeight / realWidth;
        Camera.Size picSize = getProperSize(pictureSizeList, screenRatio);
        if (null == picSize) {
            Logger.i(TAG, "null == picSize");
            // With no matching size, the camera's current picture size is kept.
            picSize = parameters.getPictureSize();
        }
        Logger.i(TAG, "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);
        float picWidth = picSize.width;
        float picHeight = picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);
        // 根据选出的PictureSize重新设置SurfaceView大小
        setLayoutParams(new RelativeLayout.LayoutParams(((int) (realHeight * (picHeight / picWidth))), surfaceHeight));

        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : previewSizeList) {
            Logger.i(TAG, "previewSizeList size.width=" + size.width + "  size.height=" + size.height);
        }
        Camera.Size preSize = getProperSize(previewSizeList, screenRatio);
        // With no matching preview size, the camera's default preview size stays.
        if (null != preSize) {
            Logger.i(TAG, "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        parameters.setJpegQuality(100);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            //1连续对焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.cancelAutoFocus();
        // The 90° turn shows the landscape sensor image upright in portrait. It affects only the
        // preview, not the JPEG bytes.
        mCamera.setDisplayOrientation(90);
        mCamera.setParameters(parameters);
    }

    /**
     * 从列表中选取合适的分辨率
     * 默认w:h = 4:3
     * <p>注意：这里的w对应屏幕的height
     * h对应屏幕的width<p/>
     */
    private Camera.Size getProperSize(List<Camera.Size> pictureSizeList, float screenRatio) {
        Logger.i(TAG, "screenRatio=" + screenRatio);
        Camera.Size result = null;
        for (Camera.Size size : pictureSizeList) {
            float currentRatio = ((float) size.width) / size.height;
            // Exact float equality, so only sizes whose ratio equals the screen ratio at float
            // precision match, such as 1920×1080 on a 1920×1080 screen.
            if (currentRatio - screenRatio == 0) {
                result = size;
                break;
            }
        }

        if (null == result) {
            for (Camera.Size size : pictureSizeList) {
                float curRatio = ((float) size.width) / size.height;
                // The fallback takes the first exact 4:3 size, such as 1600×1200. If neither loop
                // matches, the method returns null.
                if (curRatio == 4f / 3) {// 默认w:h = 4:3
                    result = size;
                    break;
                }
            }
        }

        return result;
    }

    public void takePicture() {

        // The parameters, view layout and display orientation are reapplied before every shot.
        setCameraParams(mCamera, mScreenWidth, mScreenHeight);
        // Only the JPEG callback is given, with no shutter or raw callback.
        mCamera.takePicture(null, null, jpeg);
    }

    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap resizedBitmap = null;
            try {
                resizedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                int realWidth = resizedBitmap.getWidth();
                int realHeight = resizedBitmap.getHeight();

                float maskHeight = realHeight;

                //对截取区域在原图中做对应的处理

                int regionWidth, regionHeight;
                // The region is 80% of the image height, with a width 1.6 times that height. For a
                // 4000×3000 image: height 2400, width 3840, left offset 2000 − 1920 = 80, top
                // offset 1500 − 1200 = 300. An image narrower than 1.28 times its height makes the
                // region exceed the bitmap, so createBitmap throws and the catch path runs.
                regionWidth = (int) (0.8 * maskHeight * 1.6);//将图片宽度根据宽高比转成高度的倍数
                regionHeight = (int) (0.8 * maskHeight);

                int leftOffset = realWidth / 2 - (int) (regionHeight * 1.6) / 2;
                int topOffset = realHeight / 2 - regionHeight / 2;
                Matrix matrix = new Matrix();
                // Rotating by 360° about the centre maps each pixel to itself, so the crop keeps
                // the sensor's orientation.
                matrix.postRotate(360, realWidth / 2, realHeight / 2);
                resizedBitmap = Bitmap.createBitmap(resizedBitmap, leftOffset, topOffset, regionWidth, regionHeight, matrix, false);

                // The result is stored in the field file, which the finally block checks to choose
                // the next step.
                file = StringUtil.compressImage(resizedBitmap, 100);
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
                Toast.makeText(ctx, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
            } finally {
                resizedBitmap.recycle();
                // The preview stays stopped after a successful shot. The cast requires ctx to be a
                // CameraActivity.
                mCamera.stopPreview();
                // A non-null file means decoding, cropping and compressing all succeeded.
                // Otherwise the preview restarts so the user can shoot again.
                if (null != file) {
                    ((CameraActivity) ctx).upPhoto();
                } else {
                    mCamera.startPreview();
                }
            }
        }
    };

    public void setIAutoFocus(IAutoFocus IAutoFocus) {
        mIAutoFocus = IAutoFocus;
    }

    public void setAutoFocus() {
        // The result goes to onAutoFocus above, which only logs a success. This needs an open
        // camera.
        mCamera.autoFocus(this);
    }

    File file;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, including down, move and up, calls the listener, so one gesture can
        // trigger several focus requests.
        if (null != mIAutoFocus)
            mIAutoFocus.autoFocus();
        return super.onTouchEvent(event);
    }

    /**
     * Implemented by the host to be told of touches, for example to start focusing.
     */
    public interface IAutoFocus {
        public void autoFocus();
    }

}
