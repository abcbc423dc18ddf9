/*
 * Logs each HTTP request and response on the OkHttp chain and reacts to a JSON response whose code
 * is "-100", which it treats as an expired token. In that case it calls refreshToken synchronously
 * under a lock on this instance. On success it retries the request once, with the new token in the
 * URL. If the refresh gives an empty token, it posts a logout event (unless the splash or login
 * screen is current) and throws TokenException. refreshToken reads the phone and refresh token
 * from SPUtils and stores the new tokens back there.
 */
package com.garsalor.jingyuan.https;

import android.app.Activity;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.activity.login.LoginActivity;
import com.garsalor.jingyuan.activity.login.SplashActivity;
import com.garsalor.jingyuan.base.AppManager;
import com.garsalor.jingyuan.bean.LoginBean;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Call;

public class MyInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Set only while refreshToken runs inside the synchronized block; a -100 response seen while
     * it is set throws at once.
     */
    private boolean isRefreshToken = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Logger.d(TAG, "--> " + request.method() + ' ' + request.url(), false);
        RequestBody requestBody = request.body();
        if (null != requestBody) {
            Buffer buffer = new Buffer();
            // Copies the body into a separate buffer only for logging; the request is still sent
            // with its original body.
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (null != contentType) {
                // The content type's charset parameter is used when present, otherwise UTF-8.
                charset = contentType.charset(UTF8);
            }
            String bodyString = buffer.readString(charset);
            // Only the first 1500 characters are logged; a 4000-character body logs characters 0
            // to 1499.
            if (bodyString.length() > 1500) {
                bodyString = bodyString.substring(0, 1500);
            }
            Logger.d(TAG, bodyString, false);
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Logger.d(TAG, "<-- HTTP FAILED: " + e, false);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        Logger.d(TAG, "<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message()) + ' '
                + response.request().url() + " (" + tookMs + "ms)", false);


        ResponseBody responseBody = response.body();
        // 响应体长度为0时不解析，直接返回
        if (responseBody.contentLength() == 0) {
            return response;
        }
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer so it can be read here without consuming
        // it.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (null != contentType) {
            charset = contentType.charset(UTF8);
        }

        // Reading a clone leaves the original buffer intact, so whoever reads the response body
        // later still gets all of it.
        String bodyString = buffer.clone().readString(charset);
        Logger.d(TAG, bodyString, false);

        JSONObject jsonObect = null;
        try {
            // A body that is not a JSON object leaves jsonObect null, and the response is returned
            // unchanged.
            jsonObect = new JSONObject(bodyString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != jsonObect) { //正常返回结果
            //token过期
            String code = jsonObect.optString("code", "");
            if (code.equals("-100")) {
                synchronized (this) {
                    // When the refresh request passes back through this same instance on the same
                    // thread, the reentrant lock admits it, and the set flag makes it throw
                    // instead of starting a nested refresh.
                    if (isRefreshToken) {  //在刷新过程中直接抛出
                        throw new TokenException();
                    }
                    isRefreshToken = true;
                    //确实过期刷新token
                    String newToken;
                    try {
                        // The finally clears the flag even if refreshToken throws, so an exception
                        // cannot leave the flag stuck on.
                        newToken = refreshToken();
                    } finally {
                        isRefreshToken = false;
                    }
                    if (!TextUtils.isEmpty(newToken)) {
                        // setEncodedQueryParameter removes every existing token parameter and
                        // appends one, so ?token=old&x=1 becomes ?x=1&token=new.
                        HttpUrl.Builder builder = request.url().
                                newBuilder();
                        HttpUrl newHttpUrl = builder
                                .setEncodedQueryParameter("token", newToken)
                                .build();
                        Request newRequest = request.newBuilder().url(newHttpUrl).build();
                        // The retried response comes from the rest of the chain, not from this
                        // method, so a second -100 on it is returned as it is.
                        return chain.proceed(newRequest);
                    } else {
                        // The logout event is skipped when the splash or login screen is current,
                        // since the user is not past login there.
                        Activity activity = AppManager.getInstance().getCurrent();
                        if (!(activity instanceof SplashActivity) && !(activity instanceof LoginActivity)) {
                            LiveEventBus.get("login_out_of_data").post("登录过期重登");//发送登录过期通知
                        }
                        // TokenException is unchecked, so it reaches the caller as a failure of
                        // this request.
                        throw new TokenException();
                    }
                }
            }
        }
        return response;
    }

    /**
     * 刷新token
     */
    private String refreshToken() {
        // Returns "" when the phone or refresh token is empty, when the call throws IOException,
        // when the body is null, or when the body's code is not "1".
        SPUtils instance = SPUtils.getInstance();
        String phone = instance.getPhone();
        String refresh_token = instance.getRefreshToken();
        String sign = "";
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(refresh_token)) {
            // The sign is the MD5 of the refresh token joined with a fixed suffix.
            sign = SignatureUtil.getMd5Value(refresh_token + "REALFLYSIG");
            HashMap map = new HashMap<>();
            map.put("phone", phone);
            map.put("sign", sign);
            String token = "";
            try {
                RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
                // The refresh call uses the shared api service, whose client includes an instance
                // of this interceptor.
                Call<?> call = RtRxOkHttp.getInstance().getApiService().getRefreshTokenNetOnRetry(requestBody);
                // execute runs synchronously on the thread already inside intercept, which holds
                // the lock for the whole round trip.
                retrofit2.Response<?> execute = call.execute();
                // The cast assumes this endpoint's body is a LoginBean.
                LoginBean loginBean = (LoginBean) execute.body();
                if (loginBean != null && loginBean.getCode().equals("1")) {//刷新token成功
                    // Both tokens are saved before the new token is returned, so later requests
                    // can read them from SPUtils.
                    instance.putToken(loginBean.getToken());
                    instance.putRefreshToken(loginBean.getRefresh_token());
                    token = loginBean.getToken();
                }
            } catch (IOException e) {
                Logger.d(TAG, "刷新token请求失败，" + e.getMessage());
            }
            return token;
        }
        return "";
    }
}
