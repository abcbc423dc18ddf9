/*
 * Holds one process-wide instance that builds two Retrofit BaseApi services lazily and keeps them
 * for reuse. It also subscribes Rx streams and delivers their results to an HttpRxListener on the
 * Android main thread. The main service uses 8-second timeouts, retry on connection failure,
 * HTTP/1.1 only and MyInterceptor. The second service sets only a connect timeout and has no
 * interceptor. Each callback passes the result with true, or an error message with false, together
 * with the caller's tag, so listeners must check the flag before using the value.
 */
package com.garsalor.jingyuan.https;

import android.content.Context;

import com.garsalor.jingyuan.net.HandlerException;
import com.garsalor.jingyuan.utils.FileUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RtRxOkHttp {


    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static RtRxOkHttp INSTANCE = null;
    private BaseApi apiService;
    private BaseApi apiServiceAli;
    /**
     * All three values are seconds, as the builders use TimeUnit.SECONDS.
     */
    private static final int connectTimeout = 8, readTimeout = 8, writeTimeout = 8;

    /**
     * The unlocked null check skips the lock once the instance exists; the second check inside the
     * lock stops two threads from each creating one.
     */
    public static RtRxOkHttp getInstance() {
        if (INSTANCE == null) {
            synchronized (RtRxOkHttp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RtRxOkHttp();
                }
            }
        }
        return INSTANCE;
    }

    private RtRxOkHttp() {


    }

    public BaseApi getApiService() {
        // The service is built on the first call and reused afterwards.
        if (apiService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);//设置失败重连
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated.
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            /**
             * addInterceptor(Interceptor interceptor)添加一个Interceptor，应用拦截器应用于OkHttp的同步和异步请求并且永远不会观察到由OkHttp间接触发的中间响应，比如重定向或者重试。
             */
            builder.addInterceptor(new MyInterceptor());//自定义打印日志
            apiService = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("jingyuan.api", "https://cloudrc.example/"))
                    .build()
                    .create(BaseApi.class);
        }

        return apiService;
    }
    public BaseApi getApiServiceAli() {
        if (apiServiceAli == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Only the connect timeout is set here; read and write timeouts keep OkHttp's
            // defaults.
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);

            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            apiServiceAli = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("jingyuan.tts", "https://nls-gateway-cn-shanghai.aliyuncs.com/"))
                    .build()
                    .create(BaseApi.class);
        }

        return apiServiceAli;
    }

    //添加http请求
    public void createRtRx(Flowable flowable, final HttpRxListener listener, final int tag) {
        // Delegates with a null context.
        createRtRx(null, flowable, listener, tag);
    }

    public void createRtRx(Context context, Flowable flowable, final HttpRxListener listener, final int tag) {
        // The work runs on the io scheduler, and callbacks move to the main thread, so the
        // listener may touch views.
        flowable.subscribeOn(Schedulers.io())//耗时操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE lets every item flow without backpressure
                        // limits.
                        s.request(Long.MAX_VALUE);
                    }


                    @Override
                    public void onNext(Object o) {
                        //网络数据返回
                        listener.httpResponse(o, true, tag);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // HandlerException turns the Throwable into a message, and the listener
                        // gets that String with success false.
                        HandlerException.ResponseThrowable responseThrowable = HandlerException.handleException(t);
                        listener.httpResponse(responseThrowable.getMessage(), false, tag);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //文件下载
    public void sendDownloadRequest(Observable observable, final HttpRxListener listener, final File downLoadFile, final int tag) {
        // Both the subscription and the disposal happen on the io scheduler.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                         @Override
                         public File apply(ResponseBody responseBody) {
                            // The body is written to the file on the io thread before the switch
                            // to main; any exception thrown here goes to onError.
                            FileUtil.writeFile(responseBody, downLoadFile);
                            return downLoadFile;
                         }
                     }
                ).observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File downLoadFile) {
                        // On success the listener receives the same File object that was passed in
                        // as downLoadFile.
                        listener.httpResponse(downLoadFile, true, tag);

                    }

                    @Override
                    public void onError(Throwable e) {
                        HandlerException.ResponseThrowable responseThrowable = HandlerException.handleException(e);
                        listener.httpResponse(responseThrowable.getMessage(), false, tag);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
