/*
 * Converts any Throwable from a network call into a HandlerException.ResponseThrowable that
 * carries a string code and a message for the user, so callers handle a single exception type.
 * handleException tests the throwable against a fixed chain of instanceof checks, and the first
 * match picks the code from ERROR and the message, which is mostly loaded through
 * CommonUtil.getString from string resources. ResponseThrowable overrides getMessage to return its
 * own message field, so callers read the text set here rather than the wrapped cause's text.
 * ServerException carries a code and a message set by whoever throws it, and these pass through
 * unchanged.
 */
package com.garsalor.jingyuan.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.https.TokenException;
import com.garsalor.jingyuan.https.TokenOutTimeException;
import com.garsalor.jingyuan.utils.CommonUtil;
import com.garsalor.jingyuan.utils.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class HandlerException {

    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Never returns null, and an input that is already a ResponseThrowable comes back as the same
     * object. The branch order matters only where a throwable matches more than one check, since
     * the earliest match wins.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, "" + ERROR.HTTP_ERROR);
            Logger.e("OkHttp",  "错误号："+httpException.code());
            // Every status code, listed or not, falls through to default, so all HTTP errors get
            // the same server-error text with the code appended; for example, a 503 gives the
            // resource text followed by "(503)".
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.setMessage(CommonUtil.getString(R.string.network_error_server) + "(" + httpException.code() + ")");
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The numeric server code becomes the string code, for example 2001 becomes "2001",
            // and the server's message is kept as it is.
            ex = new ResponseThrowable(resultException, "" + resultException.code);
            ex.setMessage(resultException.message);
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, "" + ERROR.PARSE_ERROR);
            ex.setMessage(CommonUtil.getString(R.string.network_error_parse));
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, "" + ERROR.NETWORD_ERROR);
            ex.setMessage(CommonUtil.getString(R.string.network_error_connect));
            return ex;
        }else if (e instanceof SSLHandshakeException) {     //证书验证失败
            ex = new ResponseThrowable(e, "" + ERROR.SSL_ERROR);
            ex.setMessage(CommonUtil.getString(R.string.network_error_ssl));
            return ex;
        }else if(e instanceof SocketTimeoutException){
            // A socket timeout shares the SSL_ERROR code with handshake failures and differs only
            // in its message, so callers must compare messages, not codes, to tell the two apart.
            ex = new ResponseThrowable(e, "" + ERROR.SSL_ERROR);
            ex.setMessage(CommonUtil.getString(R.string.network_error_time_out));
            return ex;
        } else if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if(e instanceof TokenOutTimeException || e instanceof TokenException){
            // Token failures get an empty message, so callers that display getMessage show nothing
            // for them.
            ex = new ResponseThrowable(e, "" + ERROR.SSL_ERROR);
            ex.setMessage("");
            return ex;
        }else {
            ex = new ResponseThrowable(e, "" + ERROR.UNKNOWN);
            // TextUtils.isEmpty treats null and empty text alike, so a cause without text falls
            // back to the generic unknown-error resource.
            if (TextUtils.isEmpty(e.getMessage())) {
                ex.message = CommonUtil.getString(R.string.network_error_unknown);
            }else {
                ex.message = e.getMessage();
            }
            return ex;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

    }

    /**
     * Unchecked wrapper whose code and message are public fields and can also be reached through
     * the getters and setters.
     */
    public static class ResponseThrowable extends RuntimeException {
        public String code ;
        public String message ;

        /**
         * This constructor leaves message null, and handleException fills it in later with
         * setMessage or by assigning the field directly.
         */
        public ResponseThrowable(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Overrides Throwable.getMessage, so the superclass message and the cause's text are
         * ignored, and null is returned until message is set.
         */
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResponseThrowable(String message){
            super(message);
            this.message = message ;
        }

        /**
         * Builds an instance without a cause and puts the same text in both the superclass message
         * and the message field.
         */
        public ResponseThrowable(String message,String code){
            super(message);
            this.message = message ;
            this.code = code ;
        }

    }

    /**
     * 服务器返回的错误异常
     */
    public class ServerException extends RuntimeException {
      /**
       * handleException reads these fields directly: code becomes the ResponseThrowable code, and
       * message is copied with no fallback, so a null here stays null.
       */
      public int code;
      public String message;
    }

}
